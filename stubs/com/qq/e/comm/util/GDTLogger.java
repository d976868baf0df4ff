/*
 * Stand-in for the GDT ads SDK's logger: writes to logcat.
 */
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {

    public static void e(String message, Throwable throwable) {
        Log.e("gdt_ad_mob", message, throwable);
    }
}
