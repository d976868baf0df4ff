/*
 * Wraps a confirmation dialog built from the task_reward_dialog layout. Its single confirm button
 * notifies a TaskRewardListener and then cancels the dialog. The constructor creates all views
 * once through initDialog.
 */
package com.drabevia.sdk.mdsdk.shouguan;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.briterex.zwyw.R;

public class TaskRewardDialog {

    private Activity activity;

    private Dialog dialog;

    private View contentView;

    private TextView sureButton;

    private TextView titleView;

    private TextView describeView;

    private TaskRewardListener listener;

    public TaskRewardDialog(Activity activity, TaskRewardListener listener) {
        this.activity = activity;
        this.listener = listener;
        initDialog();
    }

    private void initDialog() {
        // Without a live activity nothing is built, and the dialog and every view field stay null.
        if (activity == null || activity.isFinishing()) return;
        // The null check makes a repeated initDialog call reuse the existing dialog.
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.mdTaskDialog);
            contentView = activity.getLayoutInflater().inflate(R.layout.task_reward_dialog, null);

            titleView = contentView.findViewById(R.id.tv_title);
            describeView = contentView.findViewById(R.id.tv_describe);
            sureButton = contentView.findViewById(R.id.tv_sure);

            sureButton.setText("确定");

            // requestWindowFeature must come before setContentView, because the window rejects
            // feature requests once content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);

            sureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed; the button then only cancels the dialog.
                    if (listener != null) {
                        listener.onConfirm();
                    }
                    dialog.cancel();
                }
            });
        }
    }


    /**
     * Called when the confirm button is pressed, before the dialog is cancelled.
     */
    public interface TaskRewardListener {
        void onConfirm();
    }

}
