/*
 * Replacement for the HighLight guide library: the overlay, a FrameLayout that paints the mask
 * colour with holes cut for the highlighted views and holds the tip views.
 */
package zhy.com.highlight.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import zhy.com.highlight.shape.LightShape;

public class HightLightView extends FrameLayout {
    private final int maskColor;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<RectF> rects = new ArrayList<>();
    private final List<LightShape> shapes = new ArrayList<>();

    public HightLightView(Context context, int maskColor) {
        super(context);
        this.maskColor = maskColor;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
    }

    public void addLight(RectF rect, LightShape shape) {
        rects.add(rect);
        shapes.add(shape);
        invalidate();
    }

    public void clearLights() {
        rects.clear();
        shapes.clear();
        removeAllViews();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(maskColor);
        for (int i = 0; i < rects.size(); i++) {
            shapes.get(i).draw(canvas, rects.get(i), clearPaint);
        }
        canvas.restoreToCount(saved);
    }
}
