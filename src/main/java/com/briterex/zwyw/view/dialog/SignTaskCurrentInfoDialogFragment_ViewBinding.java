/*
 * Connects the sign-in task continue prompt to its layout. The constructor fills the fragment's
 * content and packet-card tip text fields from the inflated view and routes taps on the dialog
 * button to clickEvent. unbind reverses all of this. The binding holds the target and the button
 * between the two calls, so unbind must run only once, after the views are no longer used.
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

/**********************
 *签到任务：
 *继续任务提示框
 **********************/

public class SignTaskCurrentInfoDialogFragment_ViewBinding implements Unbinder {
    private SignTaskCurrentInfoDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public SignTaskCurrentInfoDialogFragment_ViewBinding(final SignTaskCurrentInfoDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails at once if the id is missing from source or the view has another
        // class, and the quoted text names the field in the message.
        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        target.dialogPacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_packet_card_tips_tv, "field 'dialogPacketCardTipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
        dialogBtnView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap runs clickEvent only
        // once.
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
        SignTaskCurrentInfoDialogFragment target = this.target;
        // A second unbind throws here, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.dialogContentTv=null;
        target.dialogPacketCardTipsTv=null;

        // Removing the listener drops the anonymous class's captured reference to the fragment.
        dialogBtnView.setOnClickListener(null);
        dialogBtnView=null;
    }
}
