/*
 * Gates debug and error logging under one tag, using a level read once from UrlConfig: a level of
 * 1 or less allows both, 2 to 4 allows only errors, and anything above 4 allows neither.
 */
package com.briterex.zwyw.utils;

import android.util.Log;

import com.briterex.zwyw.net.api.UrlConfig;

public class LogUtils {

    private static final String TAG = "-ZuoWanYouWan-";

    private static final int logLevel = UrlConfig.getLogLevel();

    public static void d(String msg){
        if (logLevel <= 1){
            Log.d(TAG,msg);
        }
    }

    public static void e(String msg){
        if (logLevel <= 4){
            Log.e(TAG,msg);
        }
    }

}
