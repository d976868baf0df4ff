/*
 * Prompts about the draw-over-other-apps permission. The left button records a
 * 'closedFloatingWindow' preference and, if a non-empty 'packageName' argument was given, launches
 * that app through SystemHelper. The right button opens the system overlay-permission screen for
 * this app on API 23 and up. It records the same preference when that screen cannot be opened or
 * when the device is older. Both buttons close the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.PrefsUtil;

public class FloatingWindowPermissionDialogFragment extends BaseDialogFragment{

    /**
     * Kept from onViewCreated so the click handler can read the package name. It is null when the
     * dialog was shown without arguments.
     */
    private Bundle mBundle;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_floating_window_permission;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        initDialogStyle();
        mBundle = getArguments();
    }

    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.dialog_left_btn:{
                PrefsUtil.saveData("closedFloatingWindow", true);

                // The empty-string default sends a missing key and an empty value down the same
                // skip path.
                if(mBundle!=null && !"".equals(mBundle.getString("packageName", ""))){
                    SystemHelper.launchApp(mBundle.getString("packageName", ""));
                }
                dismissAllowingStateLoss();
            }
            break;

            case R.id.dialog_right_btn:{
                // ACTION_MANAGE_OVERLAY_PERMISSION exists only from API 23. Below that level the
                // overlay permission is granted at install time, so no screen is opened.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The package URI names this app, so the settings screen opens on its own
                        // entry.
                        intent.setData(Uri.parse("package:com.briterex.zwyw"));
                        startActivityForResult(intent, 1);
                    } catch (Exception e) {
                        PrefsUtil.saveData("closedFloatingWindow", true);
                    }
                } else {
                    PrefsUtil.saveData("closedFloatingWindow", true);
                }
                dismissAllowingStateLoss();
            }
            break;
        }
    }
}
