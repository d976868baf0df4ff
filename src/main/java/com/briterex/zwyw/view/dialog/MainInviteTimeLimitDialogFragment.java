/*
 * Shows a fixed layout; a tap on it closes the dialog and then posts an "isClickInviteDialog"
 * event on the default EventBus.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class MainInviteTimeLimitDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_main_invite_time_limit;
    }

    @OnClick(R.id.dialog_layout)
    public void clickEvent() {
        dismissAllowingStateLoss();
        EventBus.getDefault().post(new EventBusEntity("isClickInviteDialog", new Bundle()));
    }
}
