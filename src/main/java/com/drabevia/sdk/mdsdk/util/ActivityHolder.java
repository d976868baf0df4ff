package com.drabevia.sdk.mdsdk.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps the Activity that initialised the SDK, weakly.
 */
public class ActivityHolder {

    private static final ActivityHolder instance = new ActivityHolder();

    private WeakReference<Activity> activityRef;

    public static ActivityHolder getInstance() {
        return instance;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
