/*
 * Asks the user to confirm giving up. The left button posts a getSignRedPackge event with an empty
 * Bundle on the default EventBus and then dismisses; the right button only dismisses.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class EveryDayRedPackageGiveUpDialogFragment extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_give_up;
    }

    /**
     * No views are bound as fields; both buttons arrive here and are told apart by id.
     */
    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                EventBus.getDefault().post(new EventBusEntity("getSignRedPackge", new Bundle()));
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_right_btn:
                dismissAllowingStateLoss();
                break;
        }
    }
}
