/*
 * Wraps a Handler around only a weak reference to an Activity, so a queued message does not by
 * itself keep that Activity reachable.
 */
package com.briterex.zwyw.utils;

import android.app.Activity;
import android.os.Handler;

import java.lang.ref.WeakReference;

/**
 * Handler放到Activity中使用，因为它是弱引用
 */
public class ActivityHandler extends Handler {

    private final WeakReference<Activity> activityRef;

    public ActivityHandler(Activity activity) {
        activityRef = new WeakReference<Activity>(activity);
    }

}
