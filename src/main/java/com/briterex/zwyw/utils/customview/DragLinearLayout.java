/*
 * A LinearLayout the user drags around the screen; when released it rests against the left or
 * right screen edge. onInterceptTouchEvent records the down point and claims the gesture once the
 * finger moves 5 px. onTouchEvent then shifts the layout with offset calls and accumulates the
 * vertical shift in mDy. A parent layout pass puts the view back at its laid-out position, so
 * onLayout reapplies mDy and re-docks to the side in isLeft. Attributes choose vertical-only
 * dragging and a fixed docking side.
 */
package com.briterex.zwyw.utils.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.ScreenSizeUtil;
import com.briterex.zwyw.utils.DensityUtil;

public class DragLinearLayout extends LinearLayout {
    private float downX = 0;
    private float downY = 0;
    /**
     * Screen size is read once, when the class is initialised, and shared by every instance.
     */
    private static final int screenWidth = ScreenSizeUtil.getScreenWidth();
    private static final int screenHeight = ScreenSizeUtil.getScreenHeight();
    /**
     * Pixel margins converted from dp: a move that would put the top above topLimit, or the bottom
     * within bottomLimit of the screen bottom, is dropped.
     */
    private float topLimit = DensityUtil.dpToPx(24.0f), bottomLimit = DensityUtil.dpToPx(60.0f);
    private boolean isLeft = false;
    boolean overflowRight = false,overflowLeft = false;
    private boolean verticalOnly = false;
    /**
     * mDy is the total vertical offset applied since layout; onLayout and the release clamping
     * both depend on it staying in step with the real position.
     */
    private int mDx, mDy;
    //自动吸边移动
    private boolean dockRight = false, dockLeft = false;

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DragLinearLayout,
                defStyleAttr, 0);
        verticalOnly = typedArray.getBoolean(0, false);
        dockRight = typedArray.getBoolean(1, false);
        dockLeft = typedArray.getBoolean(2, false);
        typedArray.recycle();

        // With dockLeft the first layout pass already places the view on the left; otherwise
        // onLayout puts it on the right.
        if (dockLeft)
            isLeft = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // Intercepts once either axis moved at least 5 px, so purely horizontal or
                // vertical drags move the layout too.
                return !(Math.abs(moveX - downX) < 5) || !(Math.abs(moveY - downY) < 5);
        }
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                overflowRight = false;
                overflowLeft = false;
                float moveX = ev.getX();
                float moveY = ev.getY();

                // Each move offsets the view by the delta, so the finger returns to the same local
                // position and the delta is the motion since the previous event. Example: down at
                // local x 30, finger moves 8 px right, so moveX is 38, delta is 8, and after the
                // shift the finger is at local 30 again.
                float deltaX = moveX - downX;
                float deltaY = moveY - downY;
                float left = getLeft() + deltaX;
                float top = getTop() + deltaY;
                float right = getRight() + deltaX;
                float bottom = getBottom() + deltaY;
                // Only the overflow flags are used from here on; the actual clamp to the edge
                // happens after offsetLeftAndRight below.
                if (left < 0) {
                    overflowLeft = true;
                    left = 0 + getWidth();
                    right = 0 + getWidth();
                }
                if (right > screenWidth) {
                    overflowRight = true;
                    right = screenWidth;
                    left = screenWidth - getWidth();
                }
                // An out-of-limit vertical position drops the whole event, horizontal part
                // included, while still returning true to keep the gesture.
                if (top < topLimit || bottom > screenHeight - bottomLimit) {
                    return true;
                }
                //竖直方向可滑动到屏幕顶部，或屏幕底部
                mDx += (int) deltaX;
                mDy += (int) deltaY;
                // The vertical shift is applied before the verticalOnly check, so vertical-only
                // layouts still move up and down.
                offsetTopAndBottom((int) deltaY);
                //水平方向有限制
                if (verticalOnly)
                    break;
                offsetLeftAndRight((int) deltaX);
                // Pulls the view back after overshooting: if left became -12, offsetting by +12
                // makes left 0.
                if (overflowLeft) {
                    offsetLeftAndRight(0 - getLeft());
                }
                if (overflowRight) {
                    offsetLeftAndRight(screenWidth - getRight());
                }
                break;
            case MotionEvent.ACTION_UP:
                // Fixed docking sides take priority; otherwise the side follows the raw finger x.
                // On a 1080 px screen, a release at x 600 docks right with isLeft false, and a
                // release at 400 docks left.
                if (dockRight) {
                    offsetLeftAndRight(screenWidth - getRight());
                } else if (dockLeft) {
                    offsetLeftAndRight(0 - getLeft());
                } else {
                    int rawx = (int) ev.getRawX();
                    if (rawx > screenWidth / 2) {
                        isLeft = false;
                        offsetLeftAndRight(screenWidth - getRight());
                        invalidate();
                    } else {
                        isLeft = true;
                        offsetLeftAndRight(0 - getLeft());
                        invalidate();
                    }
                }
                // Clamps the top and bottom to the screen and folds each correction into mDy, so
                // the next onLayout reproduces the clamped position.
                if (getTop() < 0) {
                    mDy = mDy + 0 - getTop();
                    offsetTopAndBottom(0 - getTop());
                }
                if (getBottom() > screenHeight) {
                    mDy = mDy + screenHeight - getBottom();
                    offsetTopAndBottom(screenHeight - getBottom());
                }
                break;
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // super.onLayout has just placed the view at its parent-assigned position, so the saved
        // vertical shift and the docking side must be reapplied or the view would jump back.
        offsetTopAndBottom(mDy);
        if (isLeft) {
            offsetLeftAndRight(0 - getLeft());
        } else {
            offsetLeftAndRight(screenWidth - getRight());
        }
    }
}
