package com.drabevia.sdk.mdsdk.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts on the main thread, so callers on worker threads can use it too.
 */
public class ToastUtil {

    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(Context context, final String message) {
        final Context toastContext = appContext != null ? appContext : context.getApplicationContext();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(toastContext, message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
