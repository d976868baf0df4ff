package com.drabevia.sdk.mdsdk.util;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class TaskScheduler {

    /**
     * Whether a service of the given class is among the first maxServices running services.
     */
    public static boolean isServiceRunning(Context context, String className, int maxServices) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(maxServices);
        if (services != null) {
            for (ActivityManager.RunningServiceInfo info : services) {
                if (info.service.getClassName().equals(className)) {
                    return true;
                }
            }
        }
        return false;
    }
}
