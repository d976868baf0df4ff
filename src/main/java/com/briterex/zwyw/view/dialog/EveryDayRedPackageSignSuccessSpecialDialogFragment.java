/*
 * Shows a special sign-in success dialog with a horizontal list of sign-in days, up to three
 * newcomer gift cards and a line about tomorrow's reward. All of this comes from an
 * EveryDayRedPackageSignSuccessBean in the "data" argument. onViewCreated fills the views once; a
 * missing bundle or bean leaves them at their layout defaults. The gift-card slots are filled by
 * position in getNewcomerGiftCardInfo, and each slot is guarded by the list size. The single
 * button dismisses the dialog, brings MainActivity forward and posts a "selectFragment1" event.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageSignSuccessBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.adapter.DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter;

import org.greenrobot.eventbus.EventBus;

public class EveryDayRedPackageSignSuccessSpecialDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_price_unit_tv)
    TextView dialogPriceUnitTv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_tomorrow_title_tv)
    TextView dialogTomorrowTitleTv;
    @BindView(R.id.dialog_tomorrow_card0_price_tv)
    TextView dialogTomorrowCard0PriceTv;
    @BindView(R.id.dialog_tomorrow_card1_time_tv)
    TextView dialogTomorrowCard1TimeTv;
    @BindView(R.id.dialog_new_people_gift_card1_tv)
    TextView dialogNewPeopleGiftCard1Tv;
    @BindView(R.id.dialog_tomorrow_card2_time_tv)
    TextView dialogTomorrowCard2TimeTv;
    @BindView(R.id.dialog_new_people_gift_card2_tv)
    TextView dialogNewPeopleGiftCard2Tv;
    @BindView(R.id.dialog_tomorrow_content_layout)
    LinearLayout dialogTomorrowContentLayout;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_layout)
    RelativeLayout dialogLayout;
    @BindView(R.id.dialog_sign_rv)
    RecyclerView dialogSignRv;
    @BindView(R.id.dialog_tomorrow_tips_tv)
    TextView dialogTomorrowTipsTv;


    /**
     * Every id bound above must exist in this layout, because each binding is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_sign_success_special;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        initDialogStyle();

        Bundle arguments = getArguments();
        if (arguments != null) {
            EveryDayRedPackageSignSuccessBean signSuccessBean = arguments.getParcelable("data");
            if (signSuccessBean != null) {
                dialogPriceTv.setText("3");
                // HORIZONTAL with reverseLayout false lays the sign list out left to right in list
                // order.
                dialogSignRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                // getSignList is passed to the adapter unchanged; what an empty list shows is up
                // to the adapter.
                dialogSignRv.setAdapter(new DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter(getContext(), signSuccessBean.getSignList()));

                // For example, a list of two cards fills slot 0's price plus slot 1's time, price
                // and button label. Slot 2's views keep their layout text. An empty list changes
                // none of them.
                if (signSuccessBean.getNewcomerGiftCardInfo() != null) {
                    if (signSuccessBean.getNewcomerGiftCardInfo().size() > 0) {
                        dialogTomorrowCard0PriceTv.setText(SpanUtil.applySize("￥" + signSuccessBean.getNewcomerGiftCardInfo().get(0).getRewardMoney(), 12, 0, 1));
                    }
                    if (signSuccessBean.getNewcomerGiftCardInfo().size() > 1) {
                        dialogTomorrowCard1TimeTv.setText(signSuccessBean.getNewcomerGiftCardInfo().get(1).getSubTitle());
                        dialogNewPeopleGiftCard1Tv.setText(SpanUtil.applySize("￥" + signSuccessBean.getNewcomerGiftCardInfo().get(1).getRewardMoney(), 12, 0, 1));
                        // The button label comes from card 1 only; for example, rewardMoney 0.5
                        // gives "首个试玩赚0.5元". With fewer than two cards the button keeps its layout
                        // text.
                        dialogBtn.setText("首个试玩赚" + signSuccessBean.getNewcomerGiftCardInfo().get(1).getRewardMoney() + "元");
                    }
                    if (signSuccessBean.getNewcomerGiftCardInfo().size() > 2) {
                        dialogTomorrowCard2TimeTv.setText(signSuccessBean.getNewcomerGiftCardInfo().get(2).getSubTitle());
                        dialogNewPeopleGiftCard2Tv.setText(SpanUtil.applySize("￥" + signSuccessBean.getNewcomerGiftCardInfo().get(2).getRewardMoney(), 12, 0, 1));
                    }
                }

                // Only an exact empty props text takes this branch; any other value goes to the
                // else branch and is appended after "元+".
                if ("".equals(signSuccessBean.getTomorrowSignConfigData().getRewardPropsText())) {
                    dialogTomorrowTipsTv.setText("明日拿" + signSuccessBean.getTomorrowSignConfigData().getRewardMoney() + "元");
                    // The cast requires the parent of dialogTomorrowTipsTv to be a RelativeLayout;
                    // otherwise it throws ClassCastException.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) dialogTomorrowTipsTv.getLayoutParams();
                    // The 38dp margin is converted to pixels by DensityUtil.dpToPx and applied
                    // only in this branch. setLayoutParams is called again so the view is laid out
                    // with the new margin.
                    layoutParams.leftMargin = DensityUtil.dpToPx(38.0F);
                    dialogTomorrowTipsTv.setLayoutParams(layoutParams);
                } else {
                    // For example, money 1 and props text X give "明日拿1元+X".
                    dialogTomorrowTipsTv.setText("明日拿" + signSuccessBean.getTomorrowSignConfigData().getRewardMoney() + "元+" + signSuccessBean.getTomorrowSignConfigData().getRewardPropsText());
                }
            }
        }

    }

    /**
     * Takes no view parameter because only the button is bound to it.
     */
    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // The dialog is dismissed first, then MainActivity is started, and the event is posted
        // last.
        dismissAllowingStateLoss();

        Intent intent = new Intent(getContext(), MainActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing MainActivity in the
        // task, instead of stacking a new copy on top of them.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
    }

}
