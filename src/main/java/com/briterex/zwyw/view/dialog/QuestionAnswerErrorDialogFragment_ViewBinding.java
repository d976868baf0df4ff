/*
 * ButterKnife view binding for QuestionAnswerErrorDialogFragment. The constructor fills the
 * fragment's text field and routes button taps to clickEvent, and unbind reverses both. It may be
 * unbound only once: target is cleared on the first call, so a second call throws.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class QuestionAnswerErrorDialogFragment_ViewBinding implements Unbinder {
    private QuestionAnswerErrorDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public QuestionAnswerErrorDialogFragment_ViewBinding(final QuestionAnswerErrorDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or the view is not a TextView.
        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        // The button is kept here so unbind can detach its listener, because the fragment holds no
        // field for it.
        this.dialogBtnView = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
        // The debouncing listener drops taps that arrive before it has re-enabled itself after the
        // previous one, so a fast double tap does not run clickEvent twice.
        dialogBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionAnswerErrorDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogContentTv = null;

        dialogBtnView.setOnClickListener(null);
        dialogBtnView = null;
    }
}
