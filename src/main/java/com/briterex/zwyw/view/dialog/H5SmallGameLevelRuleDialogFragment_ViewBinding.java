/*
 * Wires the dialog's button for H5SmallGameLevelRuleDialogFragment. The constructor looks up the
 * required view, stores it in the fragment's dialogButton field and routes its clicks to
 * clickEvent. unbind undoes both, and a second call throws because target is already null.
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

public class H5SmallGameLevelRuleDialogFragment_ViewBinding implements Unbinder {
    private H5SmallGameLevelRuleDialogFragment target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View clickView;

    @UiThread
    public H5SmallGameLevelRuleDialogFragment_ViewBinding(final H5SmallGameLevelRuleDialogFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.dialog_button, "field 'dialogButton' and method 'clickEvent'");
        target.dialogButton = Utils.castView(view, R.id.dialog_button, "field 'dialogButton'", Button.class);
        clickView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a double
        // tap does not run clickEvent twice.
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
        H5SmallGameLevelRuleDialogFragment target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;
        target.dialogButton = null;

        clickView.setOnClickListener(null);
        clickView = null;

    }

}
