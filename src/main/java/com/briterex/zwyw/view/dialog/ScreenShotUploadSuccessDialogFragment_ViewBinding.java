/*
 * ButterKnife binding for ScreenShotUploadSuccessDialogFragment. It assigns the content and button
 * fields and routes button taps to clickEvent. unbind clears both fields and the listener, and
 * throws on a second call because target is nulled first.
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

public class ScreenShotUploadSuccessDialogFragment_ViewBinding implements Unbinder {
    private ScreenShotUploadSuccessDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public ScreenShotUploadSuccessDialogFragment_ViewBinding(final ScreenShotUploadSuccessDialogFragment target, View source) {
        this.target = target;

        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        // A single lookup backs both the dialogBtn field and the click listener. castView fails if
        // the view is not a Button.
        View view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        this.dialogBtnView = view;
        // The debounced listener drops taps that arrive before it re-enables itself.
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
        ScreenShotUploadSuccessDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogContentTv = null;
        target.dialogBtn = null;

        // Removing the listener drops the reference it holds to the fragment.
        dialogBtnView.setOnClickListener(null);
        dialogBtnView = null;
    }
}
