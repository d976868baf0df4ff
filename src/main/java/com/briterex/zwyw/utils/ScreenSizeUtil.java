/*
 * Reports the default display size in pixels, measured once on first use and then cached for the
 * life of the process.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import com.briterex.zwyw.app.MyApplicationLike;

public class ScreenSizeUtil {
    private static Point screenSize;

    public static int getScreenWidth() {
        initScreenSize();
        return screenSize.x;    // 宽
    }

    public static int getScreenHeight() {
        initScreenSize();
        return screenSize.y;    // 高
    }

    private static void initScreenSize() {
        if (screenSize == null) {
            screenSize = new Point();
            WindowManager manager = (WindowManager) MyApplicationLike.getContext().getSystemService(Context.WINDOW_SERVICE);
            // The size is taken in the orientation current at the first call, and every later call
            // returns those same numbers.
            manager.getDefaultDisplay().getSize(screenSize);
        }
    }
}
