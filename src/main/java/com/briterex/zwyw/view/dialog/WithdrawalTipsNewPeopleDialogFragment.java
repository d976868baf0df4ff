/*
 * Shows how many reward claims a user still needs before a withdrawal, filled from the "type",
 * "times" and "currentTimes" arguments. The layout id comes from getLayoutId and the text is set
 * in initViews, both overrides of BaseDialogFragment methods. The button posts one EventBus event
 * and dismisses.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalTipsNewPeopleDialogFragment extends BaseDialogFragment {


    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_times_tv)
    TextView dialogTimesTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLl;
    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        Bundle data = getArguments();
        if (data != null) {
            int type = data.getInt("type", 0);
            int times = data.getInt("times", 0);
            int currentTimes = data.getInt("currentTimes", 0);
            // Type 0 selects the text with the 1 yuan threshold; any other value selects the 0.5
            // yuan text.
            if(type == 0){
                dialogContentTv.setText("试玩应用/游戏并成功领取"+times+"次奖励后，可提现1元(不包含每日任务和限时任务)");
            }else{
                dialogContentTv.setText("试玩应用/游戏并成功领取"+times+"次奖励后，可提现0.5元(不包含每日任务和限时任务)");
            }
            // The remaining count is times minus currentTimes as given: times 10 and currentTimes
            // 3 show a remaining count of 7. Absent keys default to 0.
            dialogTimesTv.setText("当前领奖次数："+currentTimes+"次，还差"+(times - currentTimes)+"次");
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        EventBus.getDefault().post(new EventBusEntity("scrollToWithdrawalBottom", new Bundle()));
        // Posts before dismissing; state loss is allowed so a click after the host saved its state
        // does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_withdrawal_tips_new_people;
    }
}
