package com.briterex.zwyw.utils;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Card strip effect for the horizontal sign list: the card at the centre is full size and the
 * others shrink with their distance from it, up to one card width.
 */
public class SignRecyclerScrollListener extends RecyclerView.OnScrollListener {

    private static final float MIN_SCALE = 0.9f;

    private final RecyclerView recyclerView;
    private final int itemWidth;

    public SignRecyclerScrollListener(RecyclerView recyclerView, int itemWidth) {
        this.recyclerView = recyclerView;
        this.itemWidth = itemWidth;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        updateScale();
    }

    /**
     * Gives every card the scale its current position calls for, e.g. after the snap behaviour
     * changed.
     */
    public void resetScrollState() {
        updateScale();
    }

    private void updateScale() {
        float center = recyclerView.getWidth() / 2f;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            float childCenter = (child.getLeft() + child.getRight()) / 2f;
            float fraction = Math.min(1f, Math.abs(childCenter - center) / itemWidth);
            float scale = 1f - (1f - MIN_SCALE) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
