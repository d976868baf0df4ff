/*
 * Stand-in for the TMSDK context: init keeps the application context; the managers answer from
 * the local data file (no network), the setting tmsdk.data, default stubs/com/tmsdk/tmsdk.json:
 * {"coinTasks":[{"task_type":103,"order_id":"..."}],
 *  "ads":{"COIN_DOWNLOAD_APP_AD":[{"mPkgName":"...","mUniqueKey":"...","mDownloadUrl":"..."}],
 *         "COIN_VIDEO_EXIT":[...]}}
 */
package com.tmsdk;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;

public class TMSDKContext {
    public static final String DATA_PROPERTY = "tmsdk.data";
    public static final String DEFAULT_DATA = "stubs/com/tmsdk/tmsdk.json";
    private static Context appContext;
    private static boolean logEnable;

    public static boolean init(Context context, AbsTMSConfig config) {
        appContext = context.getApplicationContext();
        log("init");
        return true;
    }

    public static void setTMSDKLogEnable(boolean enable) {
        logEnable = enable;
    }

    /** The local data file, or null before init or when it is missing or unreadable. */
    public static JSONObject loadData() {
        if (appContext == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(System.getProperty(DATA_PROPERTY, DEFAULT_DATA))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new JSONObject(out.toString("UTF-8"));
        } catch (Exception e) {
            log("no data: " + e);
            return null;
        }
    }

    public static void log(String message) {
        if (logEnable) {
            Log.d("TMSDK", message);
        }
    }
}
