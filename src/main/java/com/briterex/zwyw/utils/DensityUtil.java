/*
 * Converts between dp and pixels using the display density of the application context.
 */
package com.briterex.zwyw.utils;

import android.util.TypedValue;

import com.briterex.zwyw.app.MyApplicationLike;

public class DensityUtil {

    /**
     * 根据手机的分辨率从 dp (设计稿中的单位) 的单位 转成为 px(像素)
     */
    public static int dpToPx(float dnValue) {
        // The float result is truncated, not rounded: 1.5 dp at density 3.0 gives 4.5, returned as
        // 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dnValue, MyApplicationLike.getContext().getResources().getDisplayMetrics());
    }

    /**
     * 根据手机的分辨率从 px(像素)的单位 转成为 dp(设计稿中的单位)
     */
    public static float pxToDp(float pxValue) {
        // Inverse of dpToPx with no truncation, so 45 px at density 3.0 gives 15.0 dp.
        float scale = MyApplicationLike.getContext().getResources().getDisplayMetrics().density;
        return (pxValue / scale);
    }
}
