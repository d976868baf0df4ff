/*
 * Keeps an Activity's content view sized to the part of the window that stays visible, for example
 * above the soft keyboard. init must be called after the content view is set, because it takes the
 * first child of android.R.id.content. It then registers a global-layout listener on that child
 * and captures the child's FrameLayout layout params, which the listener later changes. On each
 * layout pass the bottom of the visible frame is compared with the last value seen, and only a
 * change sets a new height and requests a relayout.
 */
package com.briterex.zwyw.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 使用方法：KeyboardAdjuster.create(this).init();
 */
public class KeyboardAdjuster {
    private View contentView;
    private int lastVisibleHeight;
    private FrameLayout.LayoutParams contentLayoutParams;
    private Activity activity;

    /**
     * 创建一个KeyboardAdjuster
     *
     * @param activity 包含View的Activity
     * @return 一个KeyboardAdjuster
     */
    public static KeyboardAdjuster create(Activity activity) {
        KeyboardAdjuster keyboardAdjuster = new KeyboardAdjuster(activity);
        return keyboardAdjuster;
    }

    public KeyboardAdjuster(Activity activity) {
        this.activity = activity;
    }

    public void init() {
        // 获取Activity的根视图
        FrameLayout content = activity.findViewById(android.R.id.content);
        // 视图变化监听器
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeToVisibleFrame();
            }
        });
        // 获取内容视图的布局参数
        contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    /**
     * 重置view大小，以适应可视区域
     */
    private void resizeToVisibleFrame() {
        // 获取当前可见区域
        int visibleHeight = getVisibleFrameBottom();

        // lastVisibleHeight starts at 0, so the first layout pass always applies a height.
        // Skipping unchanged values stops the relayout requested here from resizing again on the
        // pass it triggers.
        if (visibleHeight != lastVisibleHeight) {
            // 根布局高度有变化时才重置视图大小
            int displayHeight = contentView.getRootView().getHeight();
            int notVisibleHeight = displayHeight - visibleHeight;
            // 更改布局高度
            contentLayoutParams.height = displayHeight - notVisibleHeight;
            contentView.requestLayout();
            lastVisibleHeight = visibleHeight;
        }
    }

    /**
     * 获取可视区域底部
     * @return bottom
     */
    private int getVisibleFrameBottom() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        return rect.bottom;
    }
}
