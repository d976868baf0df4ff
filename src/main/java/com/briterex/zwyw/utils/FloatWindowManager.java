/*
 * Holds one app-wide floating button drawn in a system overlay window; the user can drag it, and
 * tapping it brings the task of the current activity back to the front. The eagerly built
 * singleton sets up the overlay layout parameters and the button once. After that, show adds the
 * button to the window manager and hide removes it. Any failure during setup is swallowed and
 * leaves the button null, and show and hide then do nothing.
 */
package com.briterex.zwyw.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.WindowManager;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.utils.customview.CustomMoveFloatingButton;
import com.umeng.analytics.MobclickAgent;

public class FloatWindowManager {

    private static final FloatWindowManager INSTANCE = new FloatWindowManager();
    private WindowManager windowManager = (WindowManager) MyApplicationLike.getContext().getSystemService(Context.WINDOW_SERVICE);
    private WindowManager.LayoutParams wmParams = MyApplicationLike.getWindowManagerParams();
    private CustomMoveFloatingButton floatButton;

    private FloatWindowManager() {
        try {
            DisplayMetrics dm = MyApplicationLike.getContext().getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            int height = dm.heightPixels;

            // The overlay type depends on API level: TYPE_SYSTEM_ALERT before Android 8.0, and
            // TYPE_APPLICATION_OVERLAY from 8.0 on, where apps may no longer use the older type.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            } else {
                wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            }

            wmParams.format = PixelFormat.RGBA_8888;
            // Not focusable and not touch-modal, so key input, and touches outside the 200 by 200
            // px button, go to the windows below.
            wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
            wmParams.gravity = Gravity.LEFT | Gravity.TOP;
            wmParams.x = 0;
            // Starts at the left edge, half way down the screen; on a 1920 px tall display y is
            // 960.
            wmParams.y = height / 2;
            wmParams.width = 200;
            wmParams.height = 200;

            floatButton = new CustomMoveFloatingButton(MyApplicationLike.getContext());
            floatButton.setImageResource(R.drawable.floating_window_bg);

            floatButton.setOnClickListener(new CustomMoveFloatingButton.ClickListener() {
                @Override
                public void clickEvent() {
                    MobclickAgent.onEvent(MyApplicationLike.getContext(), "click_float_window");
                    ActivityManager activityManager = (ActivityManager) MyApplicationLike.getContext().getSystemService(Context.ACTIVITY_SERVICE);
                    if (activityManager != null && ActivityJumper.getCurrentActivity() != null) {
                        // Brings the task of the current activity to the front; the flag value 1
                        // is ActivityManager.MOVE_TASK_WITH_HOME.
                        activityManager.moveTaskToFront(ActivityJumper.getCurrentActivity().getTaskId(), 1);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    public static FloatWindowManager getInstance() {
        return INSTANCE;
    }

    /**
     * If the button is already attached, addView throws and the catch removes it, so a second show
     * call takes the button off the screen rather than adding it twice.
     */
    public void show() {
        if (windowManager != null && floatButton != null && wmParams != null) {
            try {
                windowManager.addView(floatButton, wmParams);
            } catch (Exception e) {
                hide();
            }
        }
    }

    /**
     * Removing a button that is not attached throws, and that is ignored, so hide may be called
     * when the button is not showing.
     */
    public void hide() {
        if (windowManager != null && floatButton != null) {
            try {
                windowManager.removeView(floatButton);
            } catch (Exception e) {
            }
        }
    }
}
