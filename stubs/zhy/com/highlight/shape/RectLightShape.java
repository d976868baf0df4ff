/*
 * Replacement for the HighLight guide library: a rectangular hole, the size of the highlighted view.
 */
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RectLightShape extends LightShape {

    @Override
    public void draw(Canvas canvas, RectF rect, Paint paint) {
        canvas.drawRect(rect, paint);
    }
}
