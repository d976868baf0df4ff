/*
 * Shows a task-completion notice from a tip layout, with a title, a message, and confirm and
 * cancel buttons reported through MarketTipDialogCallback. The constructor stores the texts and
 * callback and builds the views. showReward hides the icon, writes the reward message and opens
 * the dialog, building it first if the activity was unusable at construction. Without a callback
 * it becomes a single-button notice. Cancelling the dialog, for example with the back key, reaches
 * callback.onCancel through the cancel listener, while confirm dismisses. showReward calls within
 * 800 ms of the last accepted one are dropped.
 */
package com.drabevia.sdk.mdsdk.market;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterex.zwyw.R;

public class MarketTipDialog {
    private Activity activity;
    private MarketTipDialogCallback callback;

    private Dialog dialog;

    private View contentView;
    private TextView titleView;
    private TextView describeView;
    private ImageView iconView;
    private TextView downloadView;
    private TextView cancelView;

    private String titleText;
    private String messageText;

    public MarketTipDialog(Activity activity, String title, String message, MarketTipDialogCallback marketTipDialogCallback) {
        this.activity = activity;
        this.titleText = title;
        this.messageText = message;
        this.callback = marketTipDialogCallback;
        initDialog();
    }

    private void initDialog() {
        if(activity != null && !activity.isFinishing()) {
            if(dialog == null) {
                dialog = new Dialog(activity, R.style.mdTaskDialog);
                contentView = (View) activity.getLayoutInflater().inflate(R.layout.mdtec_tip_dialog_ll, null);
                titleView = (TextView)contentView.findViewById(R.id.tv_title);
                describeView = (TextView)contentView.findViewById(R.id.tv_describe);
                downloadView = (TextView)contentView.findViewById(R.id.tv_download);
                cancelView = (TextView) contentView.findViewById(R.id.tv_cancel);
                iconView = (ImageView) contentView.findViewById(R.id.mdtec_iv_icon);

                if(titleText != null) {
                    titleView.setText(titleText);
                }

                if(messageText != null) {
                    describeView.setText(messageText);
                }

                // The cancel listener covers cancellation that does not go through the buttons,
                // such as the back key, so the caller still hears that the dialog went away.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if(callback != null) {
                            callback.onCancel();
                        }
                    }
                });
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(contentView);
                // With no callback, the confirm button gets a fixed label and the cancel button is
                // hidden, leaving one button that only closes the dialog.
                if(callback == null) {
                    setDownloadText("知道啦");
                    setCancelText(null);
                }

                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(callback != null) {
                            callback.onCancel();
                        }
                        dialog.cancel();
                    }
                });

                downloadView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(callback != null) {
                            callback.onConfirm();
                        }
                        // dismiss rather than cancel keeps the OnCancelListener from firing, so a
                        // confirm is not also reported as onCancel.
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    public void showReward(String money) {
        if (isRapidRepeat()) {
            return;
        }
        if(dialog == null) {
            initDialog();
            // If the second build attempt also fails, the method returns here so that iconView and
            // describeView below are never used while null.
            if(dialog == null) {
                return;
            }
        }

        // The icon is hidden on every reward notice.
        iconView.setVisibility(View.GONE);

        // With an amount, the message is HTML and Html.fromHtml renders the amount in red; for
        // example, money "5" becomes <font color='red'>5</font> inside the fixed sentence. Without
        // an amount, a plain fixed sentence is used instead.
        if (!TextUtils.isEmpty(money)) {
            String content = "任务已完成,已获得<font color='red'>" + money + "</font>奖励";
            describeView.setText(Html.fromHtml(content));
        }
        else {
            String content = "任务已完成，奖励将在稍后发放";
            describeView.setText(content);
        }

        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }

    private static long lastClickTime;

    /**
     * This class keeps its own static timestamp, so its throttle is separate from those in
     * ConfirmDialog and MarketTaskHelper.
     */
    public synchronized static boolean isRapidRepeat() {
        long current = System.currentTimeMillis();
        long timeD = current - lastClickTime;
        if (timeD < 800) {
            return true;
        }
        lastClickTime = current;
        return false;
    }

    public void setDownloadText(String text) {
        if(text != null) {
            downloadView.setText(text);
        }
    }

    /**
     * null hides the cancel button with GONE; any non-null text shows it with that label.
     */
    public void setCancelText(String text) {
        if(text != null) {
            cancelView.setText(text);
            cancelView.setVisibility(View.VISIBLE);
        } else {
            cancelView.setVisibility(View.GONE);
        }
    }

    public interface MarketTipDialogCallback {
        void onConfirm();

        void onCancel();
    }
}
