/*
 * Replacement for the HighLight guide library (not served by any registry): the shape of the hole
 * cut into the mask over a highlighted view.
 */
package zhy.com.highlight.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public abstract class LightShape {
    public abstract void draw(Canvas canvas, RectF rect, Paint paint);
}
