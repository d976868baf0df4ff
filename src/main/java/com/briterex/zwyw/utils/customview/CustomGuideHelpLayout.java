/*
 * Cuts a rounded transparent hole into everything this layout has drawn so far, wherever a child
 * tagged "target_view" sits. The corner radius is read from a styled attribute. The hole is drawn
 * just before that child, so the child itself is painted on top inside the cleared area.
 */
package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.DensityUtil;

public class CustomGuideHelpLayout extends RelativeLayout {

    private Paint mPaint;
    private float highlightRadius = 0;//高亮部位圆角
    private RectF highlightRect;//高亮部位矩形

    public CustomGuideHelpLayout(Context context) {
        this(context, null);
    }

    public CustomGuideHelpLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomGuideHelpLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomGuideHelpLayout,
                defStyleAttr, 0);
        // The value at index 0 of the styleable, which defaults to 10, is passed through
        // DensityUtil.dpToPx.
        highlightRadius = DensityUtil.dpToPx(typedArray.getInt(0, 10));
        typedArray.recycle();
        //使用软件图层绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        highlightRect = new RectF();
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        // DST_OUT erases the destination pixels under the shape instead of painting colour, and
        // the software layer set above gives it this view's own bitmap to erase from.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        if ("target_view".equals(child.getTag())) {
            // The bounds are the child's layout position within this parent, so the hole matches
            // the child's frame. Anything drawn earlier in that area, including earlier children,
            // is erased as well.
            highlightRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
            canvas.drawRoundRect(highlightRect, highlightRadius, highlightRadius, mPaint);
        }
        return super.drawChild(canvas, child, drawingTime);
    }
}
