package com.drabevia.sdk.mdsdk.util;

import android.util.Log;

import com.drabevia.sdk.mdsdk.AdManager;

/**
 * SDK log; writes only while AdManager.logEnabled is on (AdManager.enableLog).
 */
public class Logger {

    public static void d(String tag, String msg) {
        if (AdManager.logEnabled) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (AdManager.logEnabled) {
            Log.i(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (AdManager.logEnabled) {
            Log.v(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (AdManager.logEnabled) {
            Log.e(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (AdManager.logEnabled) {
            Log.w(tag, msg);
        }
    }
}
