/*
 * Stand-in for umeng analytics' MobclickAgent. The served SDK (com.umeng.umsdk:analytics 8.0.0 with its common
 * jar) cannot run under Robolectric here: its shrunk classes carry no stack map frames, so the instrumented
 * classes fail the JVM's verifier. This stand-in logs each event and sends nothing.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {

    public static void onEvent(Context context, String eventId) {
        Log.i("MobclickAgent", "event " + eventId);
    }
}
