/*
 * Binds the four views of H5SmallGameRankInvalidDialogFragment by id and routes the button's
 * clicks to clickEvent. Every lookup is a required one, so a layout missing any of these ids makes
 * construction throw. unbind clears each bound field, removes the click listener and nulls target,
 * so calling it a second time throws IllegalStateException.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class H5SmallGameRankInvalidDialogFragment_ViewBinding implements Unbinder {
    private H5SmallGameRankInvalidDialogFragment target;

    /**
     * Holds the button apart from the fragment field so unbind can still reach it after that field
     * is cleared.
     */
    private View clickView;

    @UiThread
    public H5SmallGameRankInvalidDialogFragment_ViewBinding(final H5SmallGameRankInvalidDialogFragment target, View source) {
        this.target = target;

        View view;
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
        // The button is fetched as a plain View first because it serves both the field cast below
        // and the click listener.
        view = Utils.findRequiredView(source, R.id.dialog_button, "field 'dialogButton' and method 'clickEvent'");
        target.dialogButton = Utils.castView(view, R.id.dialog_button, "field 'dialogButton'", Button.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent();
            }

        });
    }

    @Override
    @CallSuper
    public void unbind() {
        H5SmallGameRankInvalidDialogFragment target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared.");}
        // Cleared before the fields, so a repeat call stops at the null check above instead of
        // clearing twice.
        this.target = null;
        target.dialogTitleTv = null;
        target.dialogContentTv = null;
        target.dialogTipsTv = null;
        target.dialogButton = null;

        clickView.setOnClickListener(null);
        clickView = null;

    }

}
