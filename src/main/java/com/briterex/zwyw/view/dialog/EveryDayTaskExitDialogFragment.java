/*
 * Asks the user to confirm leaving the daily task. The left button posts an 'exitEveryDayTask'
 * event on the default EventBus and closes the dialog, while the right button only closes it.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class EveryDayTaskExitDialogFragment extends BaseDialogFragment{

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_every_day_task_exit;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.dialog_left_btn:{
                // The event carries an empty Bundle, so only its name tells receivers what
                // happened.
                EventBusEntity busEntity = new EventBusEntity("exitEveryDayTask", new Bundle());
                EventBus.getDefault().post(busEntity);

                dismissAllowingStateLoss();
            }
            break;

            // This is the cancel path: nothing is posted, so no subscriber learns that the dialog
            // was shown.
            case R.id.dialog_right_btn:{
                dismissAllowingStateLoss();
            }
            break;
        }
    }
}
