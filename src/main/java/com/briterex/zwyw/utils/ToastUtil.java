/*
 * Shows short toasts, or long toasts centred on screen, through two cached Toast objects, so each
 * new message replaces the one on screen instead of queuing behind it.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.widget.Toast;

import com.briterex.zwyw.app.MyApplicationLike;

public class ToastUtil {
    private static Toast shortToast;
    private static Toast centerToast;

    public static void showToast(String content) {
        if (shortToast == null) {
            shortToast = Toast.makeText(MyApplicationLike.getContext(), content, Toast.LENGTH_SHORT);
        } else {
            // From Android 8.1 the cached toast is cancelled and rebuilt; on earlier versions the
            // toast already showing is updated with setText.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                shortToast.cancel();
                shortToast = Toast.makeText(MyApplicationLike.getContext(), content, Toast.LENGTH_SHORT);
            } else {
                shortToast.setText(content);
            }
        }
        shortToast.show();
    }

    /**
     * Shares the shortToast field with showToast, so the two methods replace each other's
     * messages. The toast is built from the given context, and the cached toast keeps a reference
     * to it.
     */
    public static void showToastWithContext(Context context, String content) {
        if (shortToast == null) {
            shortToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                shortToast.cancel();
                shortToast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            } else {
                shortToast.setText(content);
            }
        }
        shortToast.show();
    }

    /**
     * 显示在屏幕中间的 Toast
     */
    public static void showCenterToast(String content) {
        if (centerToast == null) {
            centerToast = Toast.makeText(MyApplicationLike.getContext(), content, Toast.LENGTH_LONG);
            centerToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                centerToast.cancel();
                centerToast = Toast.makeText(MyApplicationLike.getContext(), content, Toast.LENGTH_LONG);
                // Gravity has to be set again after each rebuild, because a new Toast starts at
                // the default position.
                centerToast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                centerToast.setText(content);
            }
        }
        centerToast.show();
    }
}
