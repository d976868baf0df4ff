/*
 * Thin wrappers over Glide that load an image path into an ImageView. A request is skipped when
 * there is no context, or when the activity is already destroyed.
 */
package com.briterex.zwyw.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 封装一下图片加载工具类
 */
public class ImageLoaderUtil {

    public static void loadImage(Context context, String path, ImageView imageView) {
        if (context != null) {
            Glide.with(context).load(path).into(imageView);
        }
    }

    /**
     * Glide throws when asked to load for a destroyed activity, so the isDestroyed check avoids
     * that.
     */
    public static void loadImage(Activity activity, String path, ImageView imageView) {
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).load(path).into(imageView);
        }
    }

    public static void loadImage(Context context, String path, ImageView imageView, int radius) {
        if (context != null) {
            // The radius is given in dp and converted to px before the corners are rounded; a
            // radius of 8 at density 3.0 rounds by 24 px.
            RequestOptions options = new RequestOptions().transform(new RoundedCorners(DensityUtil.dpToPx(radius)));
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }

    public static void loadImage(Context context, String path, ImageView imageView, RequestOptions options) {
        if (context != null) {
            Glide.with(context).load(path).apply(options).into(imageView);
        }
    }
}
