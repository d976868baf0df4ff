package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briterex.zwyw.utils.DensityUtil;

/**
 * Dashed lines between the cells of a grid: right of every cell but the last in its row, and
 * below every cell but those in the last row.
 */
public class DashedGridDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedGridDecoration(Context context) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(DensityUtil.dpToPx(1));
        paint.setColor(Color.parseColor("#e5e5e5"));
        float dash = DensityUtil.dpToPx(3);
        paint.setPathEffect(new DashPathEffect(new float[]{dash, dash}, 0));
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int itemCount = state.getItemCount();
        int lastRowStart = itemCount - ((itemCount - 1) % spanCount + 1);
        path.reset();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position % spanCount != spanCount - 1 && position != itemCount - 1) {
                path.moveTo(child.getRight(), child.getTop());
                path.lineTo(child.getRight(), child.getBottom());
            }
            if (position < lastRowStart) {
                path.moveTo(child.getLeft(), child.getBottom());
                path.lineTo(child.getRight(), child.getBottom());
            }
        }
        canvas.drawPath(path, paint);
    }
}
