/*
 * Asks once more before giving up a CPA task: the left button posts showGiveUpDialog through
 * EventBus and then closes, while the right button only closes.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

/**
 * @decs ：CPA任务放弃二次提示
 */
public class CPATaskGiveUpTipsDialogFragment extends BaseDialogFragment
{
    @Override
    protected int getLayoutId()
    {
        return R.layout.dialog_cpa_give_up_tips;
    }

    @OnClick({R.id.dialog_left_btn,R.id.dialog_right_btn})
    public void clickEvent(View v)
    {
        switch (v.getId())
        {
            case R.id.dialog_left_btn:
                // The bundle is empty, so the tag alone carries the choice, and it is posted
                // before the dismissal.
                EventBus.getDefault().post(new EventBusEntity("showGiveUpDialog",new Bundle()));
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_right_btn:
                dismissAllowingStateLoss();
                break;
        }
    }
}
