/*
 * Shows a dialog with an app logo, a rank line, a market button and a floating-window permission
 * prompt, and forwards market-button taps to TaskHelperCallback. The constructor builds the dialog
 * through initDialog when the activity is usable. showRank opens it and fills in the rank and
 * logo, and dismissDialog closes it. The permission prompt is visible only while
 * FloatWindowManager reports the permission as missing, and refreshPermissionState runs that check
 * again. showRank is throttled at 800 ms by a static timestamp.
 */
package com.drabevia.sdk.mdsdk.market;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.drabevia.sdk.mdsdk.util.ImageLoader;
import com.drabevia.sdk.mdsdk.rom.FloatWindowManager;

public class MarketTaskHelper {
    private Activity activity;
    private TaskHelperCallback listener;

    private Dialog dialog;
    private View contentView;
    private ImageView logoView;
    private ImageView closeView;
    private TextView rankView;
    private TextView windowPermissionView;
    private Button marketButton;


    /**
     * This reads windowPermissionView, so the dialog must have been built. It repeats the check
     * and click handler that initDialog sets up, so the prompt follows the current permission
     * state.
     */
    public void refreshPermissionState() {
        if (!FloatWindowManager.getInstance().checkPermission(activity)) {
            // 权限exp展示
            windowPermissionView.setVisibility(View.VISIBLE);
            windowPermissionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap hands off to FloatWindowManager to request the permission. The prompt
                    // stays visible until refreshPermissionState runs again.
                    FloatWindowManager.getInstance().applyPermissionForChannel(activity);
                }
            });

        } else {
            windowPermissionView.setVisibility(View.GONE);
        }
    }

    public MarketTaskHelper(Activity activity, TaskHelperCallback listener) {
        this.activity = activity;
        this.listener = listener;
        initDialog();
    }


    private void initDialog() {
        if (this.activity != null && !this.activity.isFinishing()) {
            if(dialog == null) {
                dialog = new Dialog(activity, R.style.mdTaskDialog);
                contentView = (View) activity.getLayoutInflater().inflate(R.layout.mdtec_market_dialog_ll, null);

                logoView = (ImageView) contentView.findViewById(R.id.iv_logo);
                closeView = (ImageView) contentView.findViewById(R.id.iv_close);
                rankView = (TextView) contentView.findViewById(R.id.tv_rank);
                windowPermissionView = (TextView) contentView.findViewById(R.id.tv_window);
                marketButton = (Button) contentView.findViewById(R.id.iv_market);

                // The market button only forwards the tap and leaves the dialog open; closing is
                // left to dismissDialog or the close icon.
                marketButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onMarketClick();
                        }
                    }
                });

                if (!FloatWindowManager.getInstance().checkPermission(activity)) {
                    // 权限exp展示
                    windowPermissionView.setVisibility(View.VISIBLE);
                    windowPermissionView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FloatWindowManager.getInstance().applyPermissionForChannel(activity);
                        }
                    });

                } else {
                    windowPermissionView.setVisibility(View.GONE);
                }

                closeView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close icon dismisses only an open dialog and does not notify the
                        // listener.
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                });

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(contentView);
            }
        }
    }

    public void showRank(String rank, String logo) {
        if (isRapidRepeat()) {
            return;
        }
        // Building is retried here in case the constructor ran while the activity was null or
        // finishing.
        if(dialog == null) {
            initDialog();
        }
        // The dialog is shown before its rank and logo are set, so these views update while it is
        // on screen.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        // A null or empty rank leaves the previous rank text in place. For example, a rank of "12"
        // puts 12 between the fixed prefix and suffix.
        if (!TextUtils.isEmpty(rank)) {
            String content = "应用排名大概在第" + rank + "名";
            rankView.setText(content);
        }
        // A non-empty logo is passed to ImageLoader.load for logoView and the view is shown. An
        // empty one hides the view so no earlier image stays visible.
        if (!TextUtils.isEmpty(logo)) {
            ImageLoader.load(logo, logoView);
            logoView.setVisibility(View.VISIBLE);
        } else {
            logoView.setVisibility(View.GONE);
        }
    }

    private static long lastClickTime;

    /**
     * This is the same 800 ms throttle as the other dialogs, but it uses this class's own static
     * timestamp, so it only holds back MarketTaskHelper calls.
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

    /**
     * cancel is used here; no cancel listener is registered in this class, so it simply closes the
     * dialog.
     */
    public void dismissDialog() {
        if(dialog != null) {
            dialog.cancel();
        }
    }

    public static interface TaskHelperCallback {
        void onMarketClick();
    }
}
