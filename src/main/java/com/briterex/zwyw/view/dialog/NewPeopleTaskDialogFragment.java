/*
 * Prompt dialog for the newcomer task centre. A tap on either the whole layout or the button opens
 * NewPeopleTaskActivity and closes the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.view.activity.NewPeopleTaskActivity;

/**
 * 新人任务中心 —— 显示弹窗
 */
public class NewPeopleTaskDialogFragment extends BaseDialogFragment {

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        configureDialog();
    }

    @OnClick({R.id.dialog_layout, R.id.dialog_btn})
    public void clickEvent(View view) {
        // All cases, including default, do the same thing: start the activity, then dismiss.
        switch (view.getId()) {
            case R.id.dialog_layout:
            case R.id.dialog_btn:
            default:
                startActivity(new Intent(getContext(), NewPeopleTaskActivity.class));
                dismissAllowingStateLoss();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_new_people_task;
    }

}
