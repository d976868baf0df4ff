/*
 * Shows the result of a daily red-package sign-in, using an EveryDayRedPackageSignSuccessBean
 * passed as the "data" parcelable argument. onViewCreated fills in the streak title, today's and
 * tomorrow's reward amounts and an optional extra card line for each day. It then picks a
 * background and tips text from each day's payout type. The view fields are assigned by the
 * matching _ViewBinding class. Tapping the close icon finishes the host activity, dismisses the
 * dialog and posts a calendar-permission request event.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageSignSuccessBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtil;

import org.greenrobot.eventbus.EventBus;

public class EveryDayRedPackageSignSuccessDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_my_card_tv)
    TextView dialogMyCardTv;
    @BindView(R.id.dialog_content_layout)
    LinearLayout dialogContentLayout;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_tomorrow_title_tv)
    TextView dialogTomorrowTitleTv;
    @BindView(R.id.dialog_tomorrow_price_tv)
    TextView dialogTomorrowPriceTv;
    @BindView(R.id.dialog_tomorrow_my_card_tv)
    TextView dialogTomorrowMyCardTv;
    @BindView(R.id.dialog_tomorrow_content_layout)
    LinearLayout dialogTomorrowContentLayout;
    @BindView(R.id.dialog_close_iv)
    ImageView dialogCloseIv;


    /**
     * Every id bound above must exist in this layout, because each binding is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_sign_success;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        initDialogStyle();

        // If the bundle is missing or holds no "data" parcelable, every view keeps its layout
        // default and the dialog stays open.
        Bundle arguments = getArguments();
        if (arguments != null) {
            EveryDayRedPackageSignSuccessBean signSuccessBean = arguments.getParcelable("data");
            if (signSuccessBean != null) {
                // For example, signDays 5 gives "成功连续签到5天".
                dialogTitleTv.setText("成功连续签到" + signSuccessBean.getSignDays() + "天");
                if (signSuccessBean.getTodaySignConfigData() != null) {
                    // Only an exact empty string hides the extra card line. A null props text
                    // fails "".equals and goes to the else branch, so the line is shown. That line
                    // shows getNewRewardMoney, not the props text.
                    if ("".equals(signSuccessBean.getTodaySignConfigData().getRewardPropsText())) {
                        dialogMyCardTv.setVisibility(View.GONE);
                    } else {
                        dialogMyCardTv.setVisibility(View.VISIBLE);
                        dialogMyCardTv.setText(SpanUtil.applySize("￥" + signSuccessBean.getTodaySignConfigData().getNewRewardMoney(), 10, 0, 1));
                    }
                    // Today's price is set whenever today's config exists, whatever the props
                    // check above decided.
                    dialogPriceTv.setText(SpanUtil.applySize("￥" + signSuccessBean.getTodaySignConfigData().getRewardMoney(), 10, 0, 1));
                }
                // The tomorrow block is made visible even when tomorrow's config is null; its
                // price and card views then keep their layout text.
                dialogTomorrowContentLayout.setVisibility(View.VISIBLE);
                if (signSuccessBean.getTomorrowSignConfigData() != null) {
                    // Tomorrow's amounts pass 9 to SpanUtil.applySize where today's pass 10.
                    dialogTomorrowPriceTv.setText(SpanUtil.applySize("￥" + signSuccessBean.getTomorrowSignConfigData().getRewardMoney(), 9, 0, 1));
                    if ("".equals(signSuccessBean.getTomorrowSignConfigData().getRewardPropsText())) {
                        dialogTomorrowMyCardTv.setVisibility(View.GONE);
                    } else {
                        dialogTomorrowMyCardTv.setVisibility(View.VISIBLE);
                        dialogTomorrowMyCardTv.setText(SpanUtil.applySize("￥" + signSuccessBean.getTomorrowSignConfigData().getNewRewardMoney(), 9, 0, 1));
                    }

                }

                // Payout type 1 selects the balance background and tips. Any other value, for
                // example 0 or 2, selects the alternate background and the other tips text.
                // Without today's config the tips view keeps its layout text.
                if (signSuccessBean.getTodaySignConfigData() != null) {
                    if (signSuccessBean.getTodaySignConfigData().getToAccountType() == 1) {
                        dialogPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_get_bg);
                        dialogTipsTv.setText("奖励已自动入账余额！记得查收哦！");
                    } else {
                        dialogPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_get_wx_bg);
                        dialogTipsTv.setText("奖励已自动入账微信！记得查收哦！");
                    }
                }

                // Tomorrow's payout type changes only its price background; dialogTipsTv describes
                // today alone.
                if (signSuccessBean.getTomorrowSignConfigData() != null) {
                    if (signSuccessBean.getTomorrowSignConfigData().getToAccountType() == 1) {
                        dialogTomorrowPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_get_bg);
                    } else {
                        dialogTomorrowPriceTv.setBackgroundResource(R.drawable.dialog_every_day_red_package_get_wx_bg);
                    }
                }

            }
        }

    }

    /**
     * Only the close icon is routed here, so the switch has a single case.
     */
    @OnClick(R.id.dialog_close_iv)
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_close_iv:
                // getActivity() is null once the fragment is detached, so finish is skipped then;
                // the dismissal and the event post still run.
                if (getActivity() != null) {
                    getActivity().finish();
                }
                // dismissAllowingStateLoss does not throw if the host's state has already been
                // saved, which plain dismiss would.
                dismissAllowingStateLoss();
                //申请日历权限
                EventBus.getDefault().post(new EventBusEntity("requestCalendarPermission", new Bundle()));
                break;
        }
    }

    /**
     * Does nothing beyond the base class teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
