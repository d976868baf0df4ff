/*
 * Builds a custom-styled dialog that asks the user to grant the usage access permission, with a
 * title, a description, an optional icon and one button that forwards clicks to
 * PermissionDialogListener.onConfirm. The views are inflated once in initDialog, which the
 * constructor calls and show calls again if the first attempt found the activity finishing. Each
 * show overwrites the description and sets a fixed button label. A static timestamp shared by all
 * instances drops any show within 800 ms of the last accepted one.
 */
package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.drabevia.sdk.mdsdk.util.ImageLoader;

public class AppPermissionDialog {
    private TextView titleView,describeView,downloadView;
    private View dialogView;
    private ImageView iconView;
    private Activity activity;
    private PermissionDialogListener listener;
    private Dialog dialog;

    private String title,describe;

    public AppPermissionDialog(Activity activity,String title,String describe,PermissionDialogListener listener){
        this.activity=activity;
        this.title=title;
        this.describe=describe;
        this.listener=listener;
        initDialog();
    }

    public void setListener(PermissionDialogListener listener) {
        this.listener = listener;
    }

    private void initDialog() {
        // When the activity is gone or finishing, nothing is built and dialog stays null; show
        // then retries the build and returns if it still fails.
        if (activity!=null&&!activity.isFinishing()&&dialog==null) {
            dialog = new Dialog(activity, R.style.mdTaskDialog);
            dialogView = activity.getLayoutInflater().inflate(R.layout.mdtec_tip_dialog_ll_new, null);
            titleView = (TextView) dialogView.findViewById(R.id.tv_title);
            describeView = (TextView) dialogView.findViewById(R.id.tv_describe);
            downloadView = (TextView) dialogView.findViewById(R.id.tv_download);
            iconView = (ImageView) dialogView.findViewById(R.id.mdtec_iv_icon);
            if (title != null) {
                titleView.setText(title);
            }
            if (describe != null) {
                describeView.setText(describe);
            }
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(dialogView);
            // With no listener the button only shows a label. The click handler reads the field at
            // click time, so a listener set later with setListener still receives clicks.
            if (listener==null) {
                setButtonText("知道啦");
            }
            downloadView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null) {
                        listener.onConfirm();
                    }
                }
            });
        }
    }

    public void show(String describeText, String iconUrl) {
        if (isRapidClick()){
            return;
        }
        if (dialog==null){
            initDialog();
            if (dialog==null){
                return;
            }
        }
        if (!TextUtils.isEmpty(describeText)){
            describeView.setText(describeText);
        }else {
            describeView.setText("请开启有权查看使用情况权限");
        }
        // This replaces any label set in initDialog, so every shown dialog carries this label
        // whether or not a listener exists.
        setButtonText("去开启");
        if (dialog!=null&&!dialog.isShowing()){
            dialog.show();
        }

        // The icon is set after the dialog is shown; an empty URL hides the icon view completely.
        if (!TextUtils.isEmpty(iconUrl)){
            ImageLoader.load(iconUrl,iconView);
            iconView.setVisibility(View.VISIBLE);
        }else {
            iconView.setVisibility(View.GONE);
        }

    }

    /**
     * Static, so the 800 ms window is shared by every dialog instance; the method below is
     * synchronized for the same reason.
     */
    private static long lastClickTime;

    /**
     * 是否快速点击
     */
    public static synchronized boolean isRapidClick() {
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 800) {
            return true;
        }
        // The time is only stored when a call is accepted. For example, with calls at 0, 500 and
        // 900 ms, the one at 500 is dropped and the one at 900 passes, since it is measured from
        // 0.
        lastClickTime = curClickTime;
        return false;
    }

    public void dismiss() {
        if (dialog!=null){
            // cancel also fires any cancel listener. The dialog object is kept, so a later show
            // reuses the same views.
            dialog.cancel();
        }
    }

    public void setButtonText(String text) {
        if (text!=null) {
            downloadView.setText(text);
        }
    }

    public interface PermissionDialogListener{
        void onConfirm();
    }
}
