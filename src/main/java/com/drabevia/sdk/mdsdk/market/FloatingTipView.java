package com.drabevia.sdk.mdsdk.market;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.TextView;

import com.drabevia.sdk.mdsdk.common.AdData;

/**
 * Floating tip over other apps during a market task: the task name and what to do. It can be
 * dragged; the window position is kept in the LayoutParams it was added with.
 */
public class FloatingTipView extends TextView {

    private WindowManager windowManager;
    private WindowManager.LayoutParams params;
    private boolean isShowing;
    private float lastX;
    private float lastY;

    public FloatingTipView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        setBackgroundColor(Color.parseColor("#CC000000"));
        setTextColor(Color.WHITE);
        setTextSize(13f);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }

    public void setParams(WindowManager.LayoutParams params) {
        this.params = params;
    }

    public void setIsShowing(boolean isShowing) {
        this.isShowing = isShowing;
    }

    public void bind(AdData adData, String message) {
        setText((adData == null ? "" : adData.getName() + "\n") + (message == null ? "" : message));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (isShowing && params != null) {
                    params.x += (int) (event.getRawX() - lastX);
                    params.y += (int) (event.getRawY() - lastY);
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                    windowManager.updateViewLayout(this, params);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
