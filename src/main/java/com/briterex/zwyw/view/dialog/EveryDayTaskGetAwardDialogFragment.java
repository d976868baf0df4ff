/*
 * Shows the amount received for a daily task, and its single button decides what to show next.
 * onViewCreated reads the 'data' argument once into awardBean and a sign-finished flag. The click
 * handler then opens, in priority order, a new-user withdrawal guide dialog, a real-time card
 * dialog, or the main activity followed by an EventBus event that picks a tab based on that flag.
 * The dialog is dismissed before any of these follow-ups start.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskGetAwardBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class EveryDayTaskGetAwardDialogFragment extends BaseDialogFragment{

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_balance_tv)
    TextView dialogBalanceTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    /**
     * This is true only when the award data reports isFinishedSign == 1, and it stays false when
     * no data arrived.
     */
    private boolean signFinished = false;

    private EveryDayTaskGetAwardBean awardBean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_task_get_award;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        initDialogStyle();
        Bundle bundle = getArguments();
        if(bundle!=null) {
            awardBean = bundle.getParcelable("data");
            if(awardBean != null){
                signFinished = awardBean.getIsFinishedSign() == 1;
                // For a receiveMoney of 0.5, the string handed to SpanUtils is 0.5 followed by the
                // currency character, and 13 is the size argument it receives alongside.
                dialogPriceTv.setText(SpanUtils.applyLastCharSize(awardBean.getReceiveMoney()+"元", 13));
            }
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent(View view){
        if(view.getId() == R.id.dialog_btn) {
            dismissAllowingStateLoss();
            // awardBean is set only when the 'data' argument was present. Each popup branch
            // requires its object and a non-empty title. When both qualify, the new-user guide
            // wins over the real-time card.
            if (awardBean.getNewUserUnLimitPop() != null && awardBean.getNewUserUnLimitPop().getTitle()!=null
                    && !"".equals(awardBean.getNewUserUnLimitPop().getTitle())) {
                NewUserFirstWithdrawalGuideDialogFragment first = NewUserFirstWithdrawalGuideDialogFragment.Companion.newInstance(awardBean.getNewUserUnLimitPop());
                // The follow-up dialog is added through the activity's fragment manager because
                // this dialog has just been dismissed. commitAllowingStateLoss lets the
                // transaction go through even after the activity has saved its state.
                getActivity().getSupportFragmentManager().beginTransaction().add(first, "").commitAllowingStateLoss();
            }else if (awardBean.getRealTimeCardPop() != null && awardBean.getRealTimeCardPop().getTitle()!=null
                    && !"".equals(awardBean.getRealTimeCardPop().getTitle())) {
                RealTimePacketCardDialogFragment card = RealTimePacketCardDialogFragment.Companion.newInstance(awardBean.getRealTimeCardPop(), 0);
                getActivity().getSupportFragmentManager().beginTransaction().add(card, "").commitAllowingStateLoss();
            }else {
                Intent intent = new Intent(getContext(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity
                // in the task instead of stacking them under a new copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

                // The event is posted immediately after startActivity returns, so it reaches only
                // subscribers that are registered at that moment.
                if (signFinished) {
                    EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                } else {
                    EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                }
            }
        }
    }
}
