package com.drabevia.sdk.mdsdk.rom;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.drabevia.sdk.mdsdk.util.AppUtils;

/**
 * Overlay ("draw over other apps") permission: check, and open the system screen that grants it.
 */
public class FloatWindowManager {

    private static final FloatWindowManager instance = new FloatWindowManager();

    public static FloatWindowManager getInstance() {
        return instance;
    }

    public boolean checkPermission(Activity activity) {
        return AppUtils.canDrawOverlay(activity);
    }

    public void applyPermissionForChannel(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        }
    }
}
