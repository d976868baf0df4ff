/*
 * Draws a horizontal rounded track with a fill that grows from the left in proportion to a 0..1
 * progress value, plus a square marker image whose center rides on the fill's end. Colors, marker
 * image, thickness and an optional gradient are read from styled attributes in the constructor.
 * onSizeChanged then scales the marker to the view height and builds the gradient across the full
 * width. onDraw derives every rectangle from those sizes, and setProgress stores the fraction and
 * requests a redraw.
 */
package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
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

public class CustomLevelProgressBar extends View{
    private int mHeight = 0;
    private int mWidth = 0;
    private float mProgress = 0;

    private int gradientStartColor, gradientEndColor;
    private Paint progressPaint;

    private Paint bitmapPaint = new Paint();
    private Paint backgroundPaint = new Paint();

    private RectF backgroundRect, progressRect;

    private Bitmap markerBitmap;

    /**
     * Track height in pixels, centered vertically in the view; the corner radius is half of it, so
     * both ends of the track and the fill are fully rounded.
     */
    private float barThickness = 0f;

    private boolean useGradient;

    public CustomLevelProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLevelProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        backgroundPaint.setAntiAlias(false);
        backgroundPaint.setStyle(Paint.Style.FILL);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(false);
        progressPaint.setStyle(Paint.Style.FILL);

        backgroundRect = new RectF();
        progressRect = new RectF();

        // Runs after super so getResources() is available for decoding the marker bitmap.
        readAttributes(context, attrs);
        bitmapPaint.setAntiAlias(false);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomLevelProgressBar);
        // Indices are positions in the CustomLevelProgressBar styleable: 0 background, 1 fill
        // color, 2 and 3 gradient ends, 4 marker drawable, 5 thickness (10 px default), 6 gradient
        // switch.
        backgroundPaint.setColor(typedArray.getColor(0, Color.parseColor("#006bd8")));
        progressPaint.setColor(typedArray.getColor(1, Color.WHITE));
        markerBitmap = BitmapFactory.decodeResource(getResources(),
                typedArray.getResourceId(4, R.drawable.level_progress_bar_marker_img));
        barThickness = typedArray.getDimension(5, 10);
        useGradient = typedArray.getBoolean(6, false);
        gradientStartColor = typedArray.getColor(2, Color.parseColor("#daecff"));
        gradientEndColor = typedArray.getColor(3, Color.WHITE);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
        mWidth = w;
        // The marker becomes an mHeight by mHeight square, so its center is mHeight/2 from its
        // left edge; the track is inset by that amount at both ends so the marker never leaves the
        // view.
        markerBitmap = Bitmap.createScaledBitmap(markerBitmap, mHeight, mHeight, true);
        if (useGradient) {
            // The gradient spans the whole width, so a partial fill shows only the colors under
            // its extent; at progress 0.5 the fill ends near the midpoint color.
            Shader mShader = new LinearGradient(0, 0,
                    mWidth, 0,
                    new int[]{gradientStartColor, gradientEndColor},
                    null, Shader.TileMode.CLAMP);
            progressPaint.setShader(mShader);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example with width 200, height 20 and thickness 10: the track rect is (10, 5, 190, 15);
        // mHeight/2 is integer division, so odd heights lose half a pixel.
        backgroundRect.set(mHeight / 2, mHeight / 2 - barThickness / 2, mWidth - mHeight / 2, mHeight / 2 + barThickness / 2);
        canvas.drawRoundRect(backgroundRect, barThickness / 2, barThickness / 2, backgroundPaint);

        // Fill right edge = (mWidth - mHeight) * progress + mHeight/2. With 200x20 and progress
        // 0.5 this gives 90 + 10 = 100, the track center; progress 0 gives a zero-width rect.
        progressRect.set(mHeight / 2, mHeight / 2 - barThickness / 2, (mWidth - mHeight) * mProgress + mHeight / 2, mHeight / 2 + barThickness / 2);
        canvas.drawRoundRect(progressRect, barThickness / 2, barThickness / 2, progressPaint);

        // Marker left = (mWidth - mHeight) * progress, so its center matches the fill end:
        // progress 0.5 gives left 90 and center 100, and progress 1 puts its right edge at 200.
        canvas.drawBitmap(markerBitmap, (mWidth - mHeight) * mProgress, 0, bitmapPaint);
    }

    /**
     * progress runs from 0 to 1; 0.5 puts the marker in the middle of the track.
     */
    public void setProgress(float progress) {
        // The value is not clamped, so anything outside 0..1 pushes the fill and marker past the
        // track ends.
        mProgress = progress;
        invalidate();
    }

}
