/*
 * Guides the user through two system actions from a host Activity: granting usage-access
 * permission and uninstalling a package. checkUsagePermission shows an AppPermissionDialog when
 * usage access is supported but not granted. Confirming it opens the system usage-access settings
 * and a TipActivity. After 1.2 seconds the button is relabelled, and a swapped-in listener makes
 * the next press check the result and close the dialog. showUninstallDialog reuses one
 * ConfirmDialog, whose confirm action launches ACTION_DELETE for the package passed in the latest
 * call.
 */
package com.drabevia.sdk.mdsdk.shouguan;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import com.drabevia.sdk.mdsdk.AdManager;
import com.drabevia.sdk.mdsdk.AppPermissionDialog;
import com.drabevia.sdk.mdsdk.TipActivity;
import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.ToastUtil;
import com.drabevia.sdk.mdsdk.market.ConfirmDialog;

public class UsagePermissionHelper {

    private Activity activity;
    /**
     * Kept in a field so the delayed runnable and the replacement listener can reach the same
     * dialog.
     */
    AppPermissionDialog permissionDialog;

    public UsagePermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void checkUsagePermission() {
        // Usage-access settings exist only from API 21, so older devices skip the check entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity)) {

            if (!AppUtils.hasUsageAccess(activity)) {
                // The app name feeds both the dialog message and the TipActivity "name" extra.
                final String appName = AdManager.getInstance(activity).getValue("app_name");
                final String iconUrl = AdManager.getInstance(activity).getValue("iconUrl");
                permissionDialog = new AppPermissionDialog(activity, null, "请开启" + appName + "有权查看使用情况权限", new AppPermissionDialog.PermissionDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Rechecked at confirm time because access may have been granted while the
                        // dialog was open; if it has been, this press does nothing.
                        if (AppUtils.isUsageAccessSupported(activity)) {

                            if (!AppUtils.hasUsageAccess(activity)) {
                                activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));

                                final Intent intent = new Intent(activity, TipActivity.class);
                                intent.putExtra("name", appName);
                                // Above API 24 the tip opens right away over the settings screen;
                                // on 24 and below only the delayed runnable opens it.
                                if (Build.VERSION.SDK_INT > 24) {
                                    activity.startActivity(intent);
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (Build.VERSION.SDK_INT <= 24) {
                                            final Intent intent = new Intent(activity, TipActivity.class);
                                            intent.putExtra("name", appName);
                                            activity.startActivity(intent);
                                        }
                                        // Relabels the button so the next press reads as the
                                        // "finished" confirmation handled by the listener set
                                        // below.
                                        permissionDialog.setButtonText("设置好了");
                                    }
                                }, 1200);

                                // Replaces the first listener, so later presses only verify
                                // access, show a toast if it is still missing, and dismiss the
                                // dialog either way.
                                permissionDialog.setListener(new AppPermissionDialog.PermissionDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        if (!AppUtils.hasUsageAccess(activity)) {
                                            ToastUtil.show(activity, "还没有设置好哦");
                                        }
                                        permissionDialog.dismiss();
                                    }
                                });
                            }
                        }
                    }
                });
                permissionDialog.show(appName, iconUrl);

            }
        }
    }


    private ConfirmDialog confirmDialog;

    /**
     * Fixed message shown in the uninstall dialog.
     */
    private String uninstallMessage = "请先卸载本地应用再下载";

    private String uninstallPackageName;


    public void showUninstallDialog(final String packageName) {
        // Stored in a field rather than captured, because the callback is created only on the
        // first call; each call updates the package that the existing callback will uninstall.
        uninstallPackageName = packageName;
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(activity, null, uninstallMessage, new ConfirmDialog.ConfirmDialogCallback() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Intent.ACTION_DELETE);
                    // The package: URI tells ACTION_DELETE which app the system should offer to
                    // uninstall.
                    intent.setData(Uri.parse("package:" + uninstallPackageName));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }

                @Override
                public void onCancel() {
                }
            });
            confirmDialog.setDownloadText("卸载");
            confirmDialog.setCancelText("取消");
        }
        confirmDialog.show();
    }

}
