/*
 * Collects a written reason for giving up a CPA task and hands it off through EventBus, together
 * with the task data id read from the arguments. The left button accepts the reason only if it has
 * at least 5 characters, picks the event tag from the 'from' argument and then closes. The right
 * button just closes.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @decs ：CPA任务放弃提示弹框内容输入
 */
public class CPATaskGiveUpDialogFragment extends BaseDialogFragment
{
    @BindView(R.id.dialog_give_up_et)
    EditText dialogGiveUpEt;

    /**
     * Sent back unchanged in the event bundle; 0 when the argument is absent.
     */
    private int taskDataId = 0;
    private String from = "";

    @Override
    protected int getLayoutId()
    {
        return R.layout.dialog_fragment_cpa_task_give_up;
    }

    @Override
    protected void initView(View view)
    {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null)
        {
            taskDataId = bundle.getInt("taskDataId", 0);
            from = bundle.getString("from", "");
        }
    }

    @OnClick({R.id.dialog_left_btn,R.id.dialog_right_btn})
    public void clickEvent(View v)
    {
        switch (v.getId())
        {
            case R.id.dialog_left_btn:
                if(dialogGiveUpEt != null)
                {
                    String giveUpReason = dialogGiveUpEt.getText().toString();
                    // String length counts every character typed, spaces included. With 4
                    // characters the toast appears and the dialog stays open; with 5 the event is
                    // posted.
                    if(giveUpReason.length() >= 5)
                    {
                        Bundle bundle = new Bundle();
                        bundle.putString("giveUpReason",giveUpReason);
                        bundle.putInt("taskDataId",taskDataId);
                        // An absent or empty 'from' posts give_up_reason; any other value posts
                        // giveUpReasonFromRightPlayFragment with the same bundle.
                        if("".equals(from))
                            EventBus.getDefault().post(new EventBusEntity("give_up_reason", bundle));
                        else
                            EventBus.getDefault().post(new EventBusEntity("giveUpReasonFromRightPlayFragment", bundle));
                        dismissAllowingStateLoss();
                    }
                    else
                    {
                        ToastUtil.showToastWithContext(getContext(),"取消原因不可低于5个字，请补充原因");
                    }
                }
                break;
            case R.id.dialog_right_btn:
                dismissAllowingStateLoss();
                break;
        }
    }
}
