/*
 * ButterKnife binding for ScreenShotCheckFailDialogFragment. It assigns the title, content and
 * button fields and routes button taps to clickEvent. unbind clears all three fields and the
 * listener, and throws if it is called again after the first time.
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

public class ScreenShotCheckFailDialogFragment_ViewBinding implements Unbinder {
    private ScreenShotCheckFailDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public ScreenShotCheckFailDialogFragment_ViewBinding(final ScreenShotCheckFailDialogFragment target, View source) {
        this.target = target;

        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        // One lookup serves both the dialogBtn field and the click handler. castView then checks
        // that the view is a Button.
        View view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        this.dialogBtnView = view;
        // Repeated taps are debounced, so a quick double tap does not start MainActivity twice.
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
        ScreenShotCheckFailDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind call fail at the check above.
        this.target = null;

        target.dialogTitleTv = null;
        target.dialogContentTv = null;
        target.dialogBtn = null;

        dialogBtnView.setOnClickListener(null);
        dialogBtnView = null;
    }
}
