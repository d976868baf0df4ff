/*
 * Shows a recharge-and-reward tip dialog: the arguments decide whether one centred offer or a
 * left/right pair is displayed, and each amount is wrapped in fixed Chinese prefix and suffix
 * text. Pressing the button closes the dialog and then posts a "scrollToBottom" event with an
 * empty Bundle on the default EventBus for whatever screen listens for it.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class CPLTaskPayGiftTipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_left_pay_tv)
    TextView dialogleftPayTv;
    @BindView(R.id.dialog_right_pay_tv)
    TextView dialogRightPayTv;
    @BindView(R.id.dialog_left_get_award_tv)
    TextView dialogLeftGetAwardTv;
    @BindView(R.id.dialog_right_get_award_tv)
    TextView dialogRightGetAwardTv;
    @BindView(R.id.dialog_content_layout2)
    ConstraintLayout dialogContentLayout2;
    @BindView(R.id.dialog_content_layout)
    ConstraintLayout dialogContentLayout;
    @BindView(R.id.dialog_center_get_award_tv)
    TextView dialogCenterGetAwardTv;
    @BindView(R.id.dialog_center_pay_tv)
    TextView dialogCenterPayTv;


    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_cpl_task_pay_gift_tips;
    }
    @Override
    protected void initViews(View view) {
        super.initViews(view);
        Bundle bundle = getArguments();
        if(bundle!=null){
            String rightPayStr =  bundle.getString("rightPay", "");
            // An empty or missing "rightPay" is read as a single offer, so only the centred layout
            // is shown and the right-hand keys are never read.
            if("".equals(rightPayStr)){
                //一个礼包
                dialogContentLayout2.setVisibility(View.VISIBLE);
                dialogContentLayout.setVisibility(View.GONE);
                // A missing amount is inserted as an empty string, so the text still appears but
                // has no number in it.
                dialogCenterPayTv.setText("充" + bundle.getString("leftPay", "")+"元");
                dialogCenterGetAwardTv.setText("返" + bundle.getString("leftGet","")+"元");
            }else{
                dialogContentLayout2.setVisibility(View.GONE);
                dialogContentLayout.setVisibility(View.VISIBLE);
                dialogleftPayTv.setText("充" + bundle.getString("leftPay","")+"元");
                dialogLeftGetAwardTv.setText("返" + bundle.getString("leftGet","")+"元");
                dialogRightPayTv.setText("充" + bundle.getString("rightPay", "")+"元");
                dialogRightGetAwardTv.setText("返" + bundle.getString("rightGet", "")+"元");
            }
        }
    }

    @OnClick({R.id.dialog_btn})
    public void clickEvent(){
        // Dismisses the dialog before posting, so any subscriber handles the event after the
        // dialog has already been asked to close.
        dismissAllowingStateLoss();
        EventBus.getDefault().post(new EventBusEntity("scrollToBottom",new Bundle()));
    }
}
