/*
 * Shows the daily red-packet exclusive sign-in tips dialog. When the view is created, it reads a
 * SignTaskBean parcel from the arguments and copies up to three newcomer gift-card entries into
 * fixed card slots by position. It then sets the reward amount text. The close icon is the only
 * click target, and it dismisses the dialog. The matching binding class injects the views, so the
 * fields hold no views before binding or after unbind.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.utils.SpanUtil;

/**
 * 每日红包 专享签到提示弹窗
 */
public class EveryDayRedPackageSpecialSignTipsDialogFragment extends BaseDialogFragment {
    @BindView(R.id.dialog_close_iv)
    ImageView dialogCloseIv;//关闭弹窗
    @BindView(R.id.dialog_layout)
    RelativeLayout dialogLayout;
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;

    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;//领取金额

    @BindView(R.id.dialog_price_unit_tv)
    TextView dialogPriceUnitTv;//领取金额单位

    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;//描述
    @BindView(R.id.dialog_tomorrow_title_tv)
    TextView dialogTomorrowTitleTv;//明日签到 标题
    @BindView(R.id.dialog_tomorrow_card0_price_tv)
    TextView dialogTomorrowCard0PriceTv;//新手红包

    @BindView(R.id.dialog_tomorrow_card1_time_tv)
    TextView dialogTomorrowCard1TimeTv;//明日档期签到 时间

    @BindView(R.id.dialog_new_people_gift_card1_tv)
    TextView dialogNewPeopleGiftCard1Tv;//新手礼金卡

    @BindView(R.id.dialog_tomorrow_card2_time_tv)
    TextView dialogTomorrowCard2TimeTv;//明日档期签到 时间

    @BindView(R.id.dialog_new_people_gift_card2_tv)
    TextView dialogNewPeopleGiftCard2Tv;//新手礼金卡


    @BindView(R.id.dialog_tomorrow_content_layout)
    LinearLayout dialogTomorrowContentLayout;//明日签到 内容区域
    @BindView(R.id.dialog_advert_iv)
    ImageView dialogAdvertIv;//广告图


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_special_sign_tips;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The caller must put the bean under the key "data"; a missing entry yields null and
            // skips all card filling.
            SignTaskBean signTaskBean = (SignTaskBean) bundle.getParcelable("data");
            if(signTaskBean != null){
                // Cards are filled only when today's sign config is present.
                if (signTaskBean.getTodaySignConfigData() != null) {
                    dialogTipsTv.setText("仅需完成视频观看，即签到成功");
                    // Entry 0 sets only the card-0 price, while entries 1 and 2 each set a
                    // subtitle and a price; with a two-entry list, card 2 keeps its layout text.
                    // applySize gets size 12 over range 0 to 1, the leading ￥ of text such as
                    // "￥5".
                    if(signTaskBean.getNewcomerGiftCardInfo().size() > 0){
                        dialogTomorrowCard0PriceTv.setText(SpanUtil.applySize("￥" + signTaskBean.getNewcomerGiftCardInfo().get(0).getRewardMoney(),12,0,1));//明日签到 签到奖励
                    }
                    if(signTaskBean.getNewcomerGiftCardInfo().size() > 1){
                        dialogTomorrowCard1TimeTv.setText(signTaskBean.getNewcomerGiftCardInfo().get(1).getSubTitle());
                        dialogNewPeopleGiftCard1Tv.setText(SpanUtil.applySize("￥" + signTaskBean.getNewcomerGiftCardInfo().get(1).getRewardMoney(),12,0,1));
                    }
                    if(signTaskBean.getNewcomerGiftCardInfo().size() > 2){
                        dialogTomorrowCard2TimeTv.setText(signTaskBean.getNewcomerGiftCardInfo().get(2).getSubTitle());
                        dialogNewPeopleGiftCard2Tv.setText(SpanUtil.applySize("￥" + signTaskBean.getNewcomerGiftCardInfo().get(2).getRewardMoney(),12,0,1));
                    }
                }
            }
            // Runs whenever arguments exist, even when the bean or its today config is null, so
            // the amount reads 3 in every such case.
            dialogPriceTv.setText("3");
        }
    }


    /**
     * Reached through the binding's debounced listener. dismissAllowingStateLoss lets the
     * dismissal go through even after the host has saved its state.
     */
    @OnClick({R.id.dialog_close_iv})
    public void clickEvent(View view) {
        if (view.getId() == R.id.dialog_close_iv) {//关闭弹窗
            dismissAllowingStateLoss();
        }
    }


}
