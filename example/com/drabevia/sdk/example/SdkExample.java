package com.drabevia.sdk.example;

import android.app.Activity;

import com.drabevia.sdk.mdsdk.AdManager;
import com.drabevia.sdk.mdsdk.CommonCallBack;
import com.drabevia.sdk.mdsdk.GetAdListListener;

/**
 * Example caller of the in-house SDK (no app class calls it): a host screen initialises the SDK
 * with its ids, and once the SDK has its token it loads the first page of the custom task list.
 */
public final class SdkExample {

    public static final String APP_ID = "demo-app";
    public static final String USER_ID = "demo-user";
    public static final String APP_KEY = "demo-key";

    private SdkExample() {
    }

    public static void showTasks(final Activity activity, final GetAdListListener listener) {
        final AdManager sdk = AdManager.getInstance(activity);
        sdk.init(activity, APP_ID, USER_ID, APP_KEY, new CommonCallBack() {
            @Override
            public void onSuccess(String token) {
                sdk.getAdListAsync(activity, listener, 1, 20);
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFailure() {
            }
        });
    }
}
