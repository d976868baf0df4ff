/*
 * A RecyclerView capped at 300 dp tall: onMeasure replaces the parent's height spec with AT_MOST
 * that size, so short content wraps and longer content scrolls.
 */
package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.briterex.zwyw.utils.DensityUtil;

public class MaxHeightRecyclerView extends RecyclerView {
    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Because the incoming spec is discarded, even an exact height set in the layout is
        // ignored; three 50 dp rows measure 150 dp, while ten rows stop at 300 dp.
        heightSpec = View.MeasureSpec.makeMeasureSpec(DensityUtil.dpToPx(300), View.MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, heightSpec);
    }
}
