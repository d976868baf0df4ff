/*
 * Binds the icon, rule and name views of the mini-program withdrawal prompt to the fragment and
 * wires its button to clickEvent. The button is kept here so unbind can detach the listener.
 * unbind clears the three fields and the listener, and it throws if called a second time.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**********************
 *提现：
 *打开小程序提示框
 **********************/

public class WithdrawalOpenMiniProgramDialogFragment_ViewBinding implements Unbinder {
    private WithdrawalOpenMiniProgramDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public WithdrawalOpenMiniProgramDialogFragment_ViewBinding(final WithdrawalOpenMiniProgramDialogFragment target,
            View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing from source or the view has the wrong class.
        target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
        target.dialogRuleTv = Utils.findRequiredViewAsType(source, R.id.dialog_rule_tv, "field 'dialogRuleTv'", TextView.class);
        target.dialogNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_name_tv, "field 'dialogNameTv'", TextView.class);
        // The button is only a click target, so no field on the fragment receives it.
        view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
        dialogBtnView = view;
        // Rapid repeat taps are dropped, so a double tap posts the event only once.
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
        WithdrawalOpenMiniProgramDialogFragment target = this.target;
        // Clearing target first makes any repeat unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.dialogIconIv=null;
        target.dialogRuleTv=null;
        target.dialogNameTv=null;

        // Without this, the listener would keep the fragment reachable from the button.
        dialogBtnView.setOnClickListener(null);
        dialogBtnView=null;
    }
}
