package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Routes CloseCalendarPermissionTipsDialogFragment's two buttons to clickEvent. unbind() may be
 * called once only.
 */
public class CloseCalendarPermissionTipsDialogFragment_ViewBinding implements Unbinder {
    private CloseCalendarPermissionTipsDialogFragment target;

    private View leftBtnView;

    private View rightBtnView;

    @UiThread
    public CloseCalendarPermissionTipsDialogFragment_ViewBinding(final CloseCalendarPermissionTipsDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'clickEvent'");
        leftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'clickEvent'");
        rightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        leftBtnView.setOnClickListener(null);
        leftBtnView = null;
        rightBtnView.setOnClickListener(null);
        rightBtnView = null;
    }
}
