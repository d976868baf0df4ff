/*
 * Wires the single button of the super-identity prompt to clickEvent. No view fields are assigned
 * on the fragment, so the binding keeps the button only so that it can detach the listener later.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**********************
 *超级认证：
 *提示框
 **********************/

public class SuperIdentityDialogFragment_ViewBinding implements Unbinder {
    private SuperIdentityDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public SuperIdentityDialogFragment_ViewBinding(final SuperIdentityDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws if dialog_btn is absent from source, and the message names clickEvent as the
        // binding that needed it.
        view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
        dialogBtnView = view;
        // Taps in quick succession are filtered out before clickEvent runs.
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
        SuperIdentityDialogFragment target = this.target;
        // Calling unbind twice throws, so callers must drop their reference after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;


        dialogBtnView.setOnClickListener(null);
        dialogBtnView=null;
    }
}
