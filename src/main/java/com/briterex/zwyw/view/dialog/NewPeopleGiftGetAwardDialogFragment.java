/*
 * Reward dialog of the newcomer gift flow, whose three tap targets lead on to different places.
 * Every tap closes the dialog and posts "newPeopleGiftFinish" over EventBus. The close icon and
 * the withdrawal link also bring MainActivity to the front and then post events naming which tab
 * to select. The ad image opens an ad page instead.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 新人特权礼包 —— 领奖弹窗
 */
public class NewPeopleGiftGetAwardDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_go_withdrawal_tv)
    TextView dialogGoWithdrawalTv;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        configureDialog();

        // The last 6 characters, "去提现 >>", form the link. The text is 15 characters long, so both
        // spans cover 9 to 15. The underline is applied first, and the blue colour is applied over
        // the underlined result.
        String text = "一元提现已生效！ 去提现 >>";
        dialogGoWithdrawalTv.setText(SpanUtil.applyColor(
                SpanUtil.underline(text, text.length() - 6, text.length()),
                Color.parseColor("#009cff"), text.length() - 6, text.length()));
    }

    @OnClick({R.id.dialog_close_iv, R.id.dialog_go_withdrawal_tv, R.id.dialog_advert_iv})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_close_iv:
                // Dismissing comes first, so the dialog is gone before MainActivity is brought
                // forward.
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new EventBusEntity("newPeopleGiftFinish", new Bundle()));
                Intent intent = new Intent(getContext(), MainActivity.class);
                // CLEAR_TOP finishes any activities above an existing MainActivity in the task and
                // brings that instance forward, instead of stacking another copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Both events are posted after the activity start is requested, in this order.
                // Reordering them changes which selection a subscriber sees last.
                EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
                EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                break;
            case R.id.dialog_go_withdrawal_tv:
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new EventBusEntity("newPeopleGiftFinish", new Bundle()));
                Intent intent1 = new Intent(getContext(), MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                // The withdrawal link asks for tab 4, where the close icon asks for tab 1.
                EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                break;
            case R.id.dialog_advert_iv:
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new EventBusEntity("newPeopleGiftFinish", new Bundle()));
                ActivityJumper.openAdvertPage(getContext());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_new_people_gift_get_award;
    }


}
