/*
 * Connects H5SmallGameRankRuleDialogFragment to its layout. The required view with id dialog_btn
 * becomes dialogButton, and its debounced clicks call clickEvent. unbind clears the field and the
 * listener; once target is null, a second unbind throws IllegalStateException.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class H5SmallGameRankRuleDialogFragment_ViewBinding implements Unbinder {
    private H5SmallGameRankRuleDialogFragment target;

    private View clickView;

    @UiThread
    public H5SmallGameRankRuleDialogFragment_ViewBinding(final H5SmallGameRankRuleDialogFragment target, View source) {
        this.target = target;

        View view;
        // Uses dialog_btn, the id named in the fragment's @BindView and @OnClick; a layout without
        // it makes findRequiredView throw.
        view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogButton' and method 'clickEvent'");
        target.dialogButton = Utils.castView(view, R.id.dialog_btn, "field 'dialogButton'", Button.class);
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
        H5SmallGameRankRuleDialogFragment target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;
        target.dialogButton = null;

        clickView.setOnClickListener(null);
        clickView = null;

    }

}
