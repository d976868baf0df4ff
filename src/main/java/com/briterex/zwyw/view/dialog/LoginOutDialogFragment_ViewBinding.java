/*
 * Binds six views of LoginOutDialogFragment by id and routes both buttons to the single
 * clickEvent(View), which tells them apart by view id. Every lookup is required, so the layout
 * must contain all six ids. Each button's View is kept in its own field so that unbind can remove
 * both listeners after clearing the fragment's fields. unbind throws if called a second time.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class LoginOutDialogFragment_ViewBinding implements Unbinder {
    private LoginOutDialogFragment target;

    /**
     * The left button as a plain View, kept so unbind can detach its listener.
     */
    private View leftClickView;

    private View rightClickView;

    @UiThread
    public LoginOutDialogFragment_ViewBinding(final LoginOutDialogFragment target, View source) {
        this.target = target;

        View view;
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'dialogLeftBtn' and method 'clickEvent'");
        target.dialogLeftBtn = Utils.castView(view, R.id.dialog_left_btn, "field 'dialogLeftBtn'", Button.class);
        leftClickView = view;
        // Passes the clicked view through so clickEvent can switch on its id; debouncing drops a
        // second click that comes too quickly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }

        });
        // The same local is reused for the right button once the left one is wired.
        view = Utils.findRequiredView(source, R.id.dialog_right_btn, "field 'dialogRightBtn' and method 'clickEvent'");
        target.dialogRightBtn = Utils.castView(view, R.id.dialog_right_btn, "field 'dialogRightBtn'", Button.class);
        rightClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }

        });
        target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
        target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LoginOutDialogFragment target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared.");}
        // Nulling target first makes a second unbind fail at the check above.
        this.target = null;
        target.dialogTitleTv = null;
        target.dialogContentTv = null;
        target.dialogLeftBtn = null;
        target.dialogRightBtn = null;
        target.dialogContentLl = null;
        target.dialogIconIv = null;

        leftClickView.setOnClickListener(null);
        leftClickView = null;

        rightClickView.setOnClickListener(null);
        rightClickView = null;

    }

}
