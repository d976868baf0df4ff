/*
 * A NestedScrollView, with its scroll bar hidden, that reports through ScrollListener whether it
 * sits at the top, at the bottom or in between, judged on each onOverScrolled call.
 */
package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

public class MyScrollView extends NestedScrollView {
    private boolean atTop = true;
    private boolean atBottom = false;

    private ScrollListener scrollListener;

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setVerticalScrollBarEnabled(false);
    }

    public interface ScrollListener {
        void onScrolling();
        void onScrollTop();
        void onScrollBottom();
    }

    public void setScanScrollChangedListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // clampedY means the scroll hit a limit; at scrollY 0 that is the top, otherwise the
        // bottom. So scrollY 0 with a clamp reports top, and scrollY 0 without one reports
        // scrolling.
        if (scrollY == 0) {
            atTop = clampedY;
            atBottom = false;
        } else {
            atTop = false;
            atBottom = clampedY;
        }

        notifyScrollState();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

    }

    private void notifyScrollState() {
        // Each onOverScrolled call yields exactly one of the three callbacks; with no listener set
        // the state is still updated but nothing is reported.
        if (atTop) {
            if (scrollListener != null)
                scrollListener.onScrollTop();
        } else if (atBottom) {
            if (scrollListener != null)
                scrollListener.onScrollBottom();
        } else {
            if (scrollListener != null)
                scrollListener.onScrolling();
        }
    }
}
