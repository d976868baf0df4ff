/*
 * Fills dialogGiveUpEt from the layout and attaches debouncing listeners that forward both buttons
 * to clickEvent. unbind clears the field and both listeners, and it throws if called a second
 * time.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPATaskGiveUpDialogFragment_ViewBinding implements Unbinder
{
    private CPATaskGiveUpDialogFragment fragment;
    /**
     * Neither button has a fragment field; they are kept here only so unbind can remove their
     * listeners.
     */
    private View dialogLeftBtnView;
    private View dialogRightBtnView;

    @UiThread
    public CPATaskGiveUpDialogFragment_ViewBinding(final CPATaskGiveUpDialogFragment fragment, View source)
    {
        this.fragment = fragment;
        fragment.dialogGiveUpEt = Utils.findRequiredViewAsType(source, R.id.dialog_give_up_et, "field 'dialogGiveUpEt'", EditText.class);
        // The description names only the method, since this button is not bound to a field.
        View view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'clickEvent'");
        dialogLeftBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.clickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'clickEvent'");
        dialogRightBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.clickEvent(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CPATaskGiveUpDialogFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            fragment.dialogGiveUpEt = null;
            // Removing the listeners drops the anonymous classes' references to the fragment.
            dialogLeftBtnView.setOnClickListener(null);
            this.dialogLeftBtnView = null;
            dialogRightBtnView.setOnClickListener(null);
            this.dialogRightBtnView = null;
        }
    }
}
