/*
 * Explains the current period of a check-in task using the "content" argument and an optional
 * "packetTips" argument. When its button is tapped, it hands control back to the hosting
 * CplTaskActivity.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.view.activity.CplTaskActivity;

/**
 * description：签到类任务当前期数说明
 */
public class SignTaskCurrentInfoDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_packet_card_tips_tv)
    TextView dialogPacketCardTipsTv;

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle data = getArguments();
        if (data != null) {
            // A missing "content" key shows an empty string rather than the layout's text.
            dialogContentTv.setText(data.getString("content", ""));
            String packetTips = data.getString("packetTips", "");
            // Empty or missing tips hide the tip view with GONE, so it takes no space. Without any
            // arguments both views keep their layout state.
            if (!"".equals(packetTips)) {
                dialogPacketCardTipsTv.setVisibility(View.VISIBLE);
                dialogPacketCardTipsTv.setText(packetTips);
            } else {
                dialogPacketCardTipsTv.setVisibility(View.GONE);
            }
        }
    }


    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // Only a CplTaskActivity host gets doTaskStatusOperation and a dismiss. Under any other
        // activity the tap does nothing and the dialog stays open.
        if (getActivity() instanceof CplTaskActivity) {
            ((CplTaskActivity) getActivity()).doTaskStatusOperation();
            dismissAllowingStateLoss();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sign_task_current_info;
    }
}
