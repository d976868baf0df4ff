/*
 * Two-button dialog whose layout comes from getLayoutId. The left button only dismisses, while the
 * right one posts an EventBusEntity tagged "bindMobile" on the default EventBus and then
 * dismisses.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class BindInviteCodeDialogFragment extends BaseDialogFragment {

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_right_btn:
                // The empty bundle means subscribers get no data beyond the "bindMobile" tag.
                EventBus.getDefault().post(new EventBusEntity("bindMobile", new Bundle()));
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_bind_invite_code;
    }
}
