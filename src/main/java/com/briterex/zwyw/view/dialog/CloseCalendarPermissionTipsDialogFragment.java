package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before the daily sign-in reminder is turned off (EveryDayRedPackageFragment's alert icon
 * while reminders are on). Confirming posts "closeCalendarTips", on which the page turns the
 * reminder off and deletes its calendar events. Closing the dialog clears
 * DialogManager.dialogShowing, which the opener set.
 */
public class CloseCalendarPermissionTipsDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_close_calendar_permission_tips;
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view) {
        if (view.getId() == R.id.dialog_right_btn) {
            EventBus.getDefault().post(new EventBusEntity("closeCalendarTips", new Bundle()));
        }
        dismissAllowingStateLoss();
    }
}
