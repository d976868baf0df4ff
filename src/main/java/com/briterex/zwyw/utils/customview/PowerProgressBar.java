/*
 * Draws a 7 dp progress bar along the bottom of the view, with a flag bitmap above it whose center
 * follows the fill's end, and draws progressText centered on the flag. onMeasure sets the height
 * to the flag height plus 9 dp, takes the width from the spec, and builds a blue gradient across
 * that width. onDraw derives track, fill and flag positions from mProgress, with separate branches
 * for 0 and 1. It then translates the canvas to the flag's center to draw the text.
 */
package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.DensityUtil;

public class PowerProgressBar extends View {
    private int mWidth = 0;
    private int mHeight = 0;
    private float mProgress = 0;
    private String progressText = "0/0";
    private float textWidth = 0;
    private int barHeight = 0;
    private Paint progressPaint;
    private Paint backgroundPaint = new Paint();
    private Paint textPaint;
    private RectF backgroundRect, progressRect;
    private Bitmap mBitmap;

    public PowerProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PowerProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backgroundPaint.setColor(Color.parseColor("#cce5ff"));
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#cce5ff"));
        progressPaint.setAntiAlias(true);
        progressPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(DensityUtil.dpToPx(7));

        backgroundRect = new RectF();
        progressRect = new RectF();

        mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.popup_power_progress_flag);

        // Bar thickness in pixels; the corner radius is half of it.
        barHeight = DensityUtil.dpToPx(7);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Leaves 2 dp between the flag and the 7 dp bar; at density 3 a 60 px flag gives mHeight
        // 87, a bar from 66 to 87, and a 6 px gap.
        mHeight = DensityUtil.dpToPx(9) + mBitmap.getHeight();
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        Shader mShader = new LinearGradient(0, 0,
                mWidth, 0,
                new int[]{Color.parseColor("#6cb4ff"), Color.parseColor("#278ffb")},
                null, Shader.TileMode.CLAMP);
        progressPaint.setShader(mShader);

        setMeasuredDimension(widthMeasureSpec, mHeight);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is inset by half the flag width on each side, so the flag's center can sit
        // over either end.
        backgroundRect.set(mBitmap.getWidth()/2, mHeight - barHeight, mWidth - mBitmap.getWidth()/2, mHeight);
        canvas.drawRoundRect(backgroundRect, barHeight / 2, barHeight / 2, backgroundPaint);

        if (mProgress == 0) {
            progressRect.set(mBitmap.getWidth()/2, mHeight - barHeight, mBitmap.getWidth()/2, mHeight);
        } else if (mProgress == 1) {
            progressRect.set(mBitmap.getWidth()/2, mHeight - barHeight, mWidth - mBitmap.getWidth()/2, mHeight);
        } else {
            // Example: width 300, flag width 40, progress 0.25, so the fill ends at 20 + 260 *
            // 0.25 = 85.
            progressRect.set(mBitmap.getWidth()/2, mHeight - barHeight, mBitmap.getWidth()/2 +
                    (mWidth - mBitmap.getWidth()) * mProgress, mHeight);
        }
        canvas.drawRoundRect(progressRect, barHeight / 2, barHeight / 2, progressPaint);

        // The flag's left edge sits at (mWidth - flag width) * progress, putting its center on the
        // fill end; continuing the example, left is 65 and center is 85. The 0 and 1 branches give
        // the same positions as this formula.
        if (mProgress == 0) {
            canvas.drawBitmap(mBitmap, 0, 0, textPaint);
            // Moves the origin to the flag's horizontal center and to (flag height - 3 dp) / 2
            // vertically, where the label is centered.
            canvas.translate(mWidth * mProgress + mBitmap.getWidth()/2,
                    (mBitmap.getHeight() - DensityUtil.dpToPx(3)) / 2);
        } else if (mProgress == 1) {
            canvas.drawBitmap(mBitmap, mWidth - mBitmap.getWidth(), 0, textPaint);
            canvas.translate(mWidth * mProgress - mBitmap.getWidth()/2,
                    (mBitmap.getHeight() - DensityUtil.dpToPx(3)) / 2);
        } else {
            canvas.drawBitmap(mBitmap, (mWidth - mBitmap.getWidth()) * mProgress, 0, textPaint);
            canvas.translate(mBitmap.getWidth()/2 + (mWidth - mBitmap.getWidth()) * mProgress,
                    (mBitmap.getHeight() - DensityUtil.dpToPx(3)) / 2);
        }

        // x of -textWidth/2 centers the text horizontally on the translated origin; the baseline
        // offset |ascent + descent| / 2 centers the glyphs vertically on it.
        canvas.drawText(progressText, 0 - textWidth / 2, Math.abs(textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }

}
