/*
 * A Glide transformation that draws a loaded bitmap with rounded corners inside a white rounded
 * frame, at the source's own size. First a white rounded rectangle fills the whole result. Then
 * the image, painted through a clamped shader, is drawn as a rounded rectangle inset by the border
 * width on each side.
 */
package com.briterex.zwyw.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedBitmapTransform extends BitmapTransformation {
    /**
     * Corner radius in pixels, held per instance.
     */
    private float radius = 0f;
    /**
     * Border width in dp, shared by all instances and converted to px each time it is used.
     */
    private static int borderWidth = 2;

    public RoundedBitmapTransform(Context context, int radiusWidth) {
        // The radius uses the system display density, not the passed context; a value of 10 at
        // density 3.0 gives 30 px.
        radius = Resources.getSystem().getDisplayMetrics().density * radiusWidth;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The requested output size is ignored; the result always has the source's dimensions.
        return createRoundedBitmap(pool, toTransform);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest digest) {
        // 不向缓存键写入任何内容
    }

    /**
     * 进行圆角处理
     */
    private Bitmap createRoundedBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) {
            return null;
        }

        Bitmap result = null;
        // An ARGB_8888 bitmap keeps the area outside the rounded corners transparent; a pooled one
        // is reused when the pool has it.
        result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        RectF mRectF = new RectF(0, 0, source.getWidth(), source.getHeight());
        Paint paint = new Paint();
        //白色圆角底
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFFFFFFFF);
        paint.setAntiAlias(true);
        paint.setDither(true);
        canvas.drawRoundRect(mRectF, radius, radius, paint);

        //图片绘制在边框内侧
        RectF mRectF1 = new RectF(0 + DensityUtil.dpToPx(borderWidth), 0 + DensityUtil.dpToPx(borderWidth), source.getWidth() - DensityUtil.dpToPx(borderWidth), source.getHeight() - DensityUtil.dpToPx(borderWidth));
        Paint paint1 = new Paint();
        // The shader places source pixels at the same canvas positions without scaling, so the
        // inset crops the image edges instead of shrinking the image.
        paint1.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint1.setAntiAlias(true);
        paint1.setDither(true);

        canvas.drawRoundRect(mRectF1, radius, radius, paint1);

        return result;
    }
}
