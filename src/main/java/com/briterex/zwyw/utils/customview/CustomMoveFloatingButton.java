/*
 * An image view placed in a window through the application's WindowManager, which the user drags
 * vertically by touch while its window stays at x 0. Touch handling moves the window by writing
 * raw screen coordinates, less the status bar height, into the shared layout params. A short,
 * nearly stationary press is reported through ClickListener. The status bar height is looked up
 * once per instance by reflection on the platform's internal dimension resources.
 */
package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.WindowManager;

import com.briterex.zwyw.app.MyApplicationLike;

import java.lang.reflect.Field;

public class CustomMoveFloatingButton extends AppCompatImageView {
    private long pressTime, releaseTime;
    private float pressRawX, pressRawY;
    private float upX, upY;
    private float x;
    private float y;
    private float downX;
    private float downY;
    private Context context;
    private boolean isMoved = false;
    private WindowManager windowManager = (WindowManager) MyApplicationLike.getContext().getSystemService(Context.WINDOW_SERVICE);
    private WindowManager.LayoutParams wmParams = MyApplicationLike.getWindowManagerParams();
    /**
     * Holds -1 when the reflective lookup fails, which shifts every computed y down by one pixel.
     */
    private final int statusBarHeight;
    private ClickListener clickListener;

    //获取屏幕的宽和高
    int screenWidth = windowManager.getDefaultDisplay().getWidth();
    int screenHeight = windowManager.getDefaultDisplay().getHeight();

    public CustomMoveFloatingButton(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CustomMoveFloatingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        statusBarHeight = getStatusBarHeight(context);
    }

    /**
     * 通过反射获取状态栏高度，失败时返回 -1
     */
    public static int getStatusBarHeight (Context context) {
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0, statusBarHeight = -1;

        try {

            // Reads the resource id stored in the status_bar_height field and resolves it to
            // pixels through the context's resources; any exception, such as a missing class or
            // field, is printed and -1 is returned.
            c = Class.forName("com.android.internal.R$dimen");
            obj = c.newInstance();
            field = c.getField("status_bar_height");
            x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);

        } catch (Exception e) {
            e.printStackTrace();

        }
        return statusBarHeight;
    }

    public interface ClickListener {
        void clickEvent();
    }

    public CustomMoveFloatingButton(Context context) {
        this(context, null);
        this.context = context;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        x = event.getRawX();
        // Converts the raw screen y into the window's coordinate space below the status bar.
        y = event.getRawY() - statusBarHeight;

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Finger position inside the view; updatePosition subtracts downY so the window's
                // top keeps the same distance from the finger while dragging.
                downX = event.getX();
                downY = event.getY();
                pressRawX = event.getRawX();
                pressRawY = event.getRawY();
                pressTime = System.currentTimeMillis();
                isMoved = false;
                break;


            case MotionEvent.ACTION_MOVE:
                updatePosition();  //更新XY坐标
                isMoved = true;
                break;

            case MotionEvent.ACTION_UP:

                upX = event.getRawX();
                upY = event.getRawY();
                releaseTime = System.currentTimeMillis();
                // Click rule: released within 500 ms and moved under 20 px on each axis. Pressing
                // at (100, 300) and releasing 300 ms later at (110, 315) clicks, while releasing
                // at (100, 330) does not, because 30 is not under 20.
                if ((releaseTime - pressTime) < 500
                        && Math.abs(pressRawX - upX) < 20
                        && Math.abs(pressRawY - upY) < 20) {
                    if (clickListener != null) {
                        clickListener.clickEvent();
                    }
                }

                break;
        }
        // Consumes every event so the whole gesture keeps arriving here; super is never called, so
        // standard View click handling does not run from touches.
        return true;

    }

    private void updatePosition() {
        // x is forced to 0, so dragging changes only the vertical placement; wmParams is the
        // object obtained from the application class, so any other holder of it sees these values.
        wmParams.x = 0;
        wmParams.y = (int) (y - downY);
        // 刷新显示
        windowManager.updateViewLayout(this, wmParams);
    }

    /**
     * Overloads rather than replaces View.setOnClickListener, taking this class's own
     * ClickListener type.
     */
    public void setOnClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
