/*
 * A RelativeLayout that follows the finger inside its parent and, on release, animates
 * horizontally to the left edge or the right edge. Down records raw coordinates and the parent's
 * size. Each move adds the raw delta since the previous event to the view's x and y, clamped to
 * the parent. Up starts the animation unless the view is already resting at an edge. snapToEdge
 * (default true) chooses between free horizontal dragging with a nearest-side snap and a view kept
 * at the right edge.
 */
package com.briterex.zwyw.utils.customview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import com.briterex.zwyw.R;

public class MyFloatView extends RelativeLayout {
    private int downRawX, downRawY;
    private int parentWidth, parentHeight;
    private boolean isDragging;
    private boolean snapToEdge;

    public MyFloatView(Context context) {
        this(context, null);
    }

    public MyFloatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFloatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.MyFloatView);
        snapToEdge = typedArray.getBoolean(0, true);
        typedArray.recycle();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                setPressed(true);
                isDragging = false;
                // Stops ancestors, such as scrolling containers, from taking the drag away; this
                // call runs before the null check on getParent below.
                getParent().requestDisallowInterceptTouchEvent(true);
                downRawX = rawX;
                downRawY = rawY;
                if (getParent() != null) {
                    ViewGroup parent = (ViewGroup) this.getParent();
                    // Parent size is re-read on every press, so a resized parent is picked up on
                    // the next gesture; until the first press both values are 0 and moves are
                    // ignored.
                    parentHeight = parent.getHeight();
                    parentWidth = parent.getWidth();
                }
                break;

            case MotionEvent.ACTION_MOVE:
                if (parentHeight > 0 && parentWidth != 0) {
                    isDragging = true;
                    int xOffset = rawX - downRawX;
                    int yOffset = rawY - downRawY;
                    int distance = (int) Math.sqrt(xOffset * xOffset + yOffset * yOffset);
                    // rawX and rawY are truncated to int, so distance is 0 only when neither axis
                    // changed; such events leave the view where it is.
                    if (distance == 0) {
                        isDragging = false;
                        break;
                    }
                    float desX = getX() + xOffset;
                    float desY = getY() + yOffset;
                    float desToLeft = 0;
                    float desToTop = desY;
                    // Keeps x within [0, parentWidth - width]; with a 1080 px parent and a 200 px
                    // view, a desX of 950 becomes 880.
                    if (desX < 0) {
                        desToLeft = 0;
                    } else if (desX > parentWidth - getWidth()) {
                        desToLeft = parentWidth - getWidth();
                    } else
                        desToLeft = desX;
                    // The vertical check tests the current y rather than desY, so a move can carry
                    // the view past the top or bottom and the next move pulls it back to 0 or
                    // parentHeight - height.
                    if (getY() < 0) {
                        desToTop = 0;
                    } else if (getY() + getHeight() > parentHeight) {
                        desToTop = parentHeight - getHeight();
                    }

                    if (snapToEdge) {
                        this.setX(desToLeft);
                    } else {
                        // Without snapToEdge the view stays at the right edge and only y follows
                        // the finger.
                        this.setX(parentWidth - getWidth());
                    }
                    this.setY(desToTop);
                    // Resetting the baseline makes the next offset incremental instead of measured
                    // from the press.
                    downRawX = rawX;
                    downRawY = rawY;
                } else {
                    isDragging = false;
                }

                break;

            case MotionEvent.ACTION_UP:
                // isDragging stays true from the last move until the next press, so after any drag
                // isAtEdge is false and the animation runs.
                if (!isAtEdge()) {
                    setPressed(false);
                    // The left half with snapToEdge animates to x 0; every other case moves by the
                    // distance to the right edge, so with parent 1080, width 200 and x 300,
                    // xBy(580) ends at 880.
                    if (rawX < parentWidth / 2 && snapToEdge) {
                        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "x",
                                getX(), 0);
                        objectAnimator.setInterpolator(new DecelerateInterpolator());
                        objectAnimator.setDuration(300);
                        objectAnimator.start();
                    } else {
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(300)
                                .xBy(parentWidth - getWidth() - getX())
                                .start();
                    }
                }

                break;
        }
        // Returns true unless the view is resting at an edge; only then is super called, and its
        // result is used unless snapToEdge is false.
        return !isAtEdge() || super.onTouchEvent(event) || !snapToEdge;
    }

    private boolean isAtEdge() {
        // Exact float comparison; the edge values are reached through the clamping above and the
        // animation end values.
        return !isDragging && (getX() == 0 || getX() == parentWidth - getWidth());
    }

}
