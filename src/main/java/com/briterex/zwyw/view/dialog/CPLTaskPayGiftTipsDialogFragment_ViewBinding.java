/*
 * Wires the pay-gift tip dialog to its layout: the constructor looks up all eight display views by
 * id, failing on a missing or wrongly typed view, and hooks dialog_btn to clickEvent. unbind
 * clears those fields and the listener, and is meant to run once per binding.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPLTaskPayGiftTipsDialogFragment_ViewBinding implements Unbinder {
  private CPLTaskPayGiftTipsDialogFragment target;

  private View buttonView;

  @UiThread
  public CPLTaskPayGiftTipsDialogFragment_ViewBinding(CPLTaskPayGiftTipsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogleftPayTv = Utils.findRequiredViewAsType(source, R.id.dialog_left_pay_tv, "field 'dialogleftPayTv'", TextView.class);
    target.dialogRightPayTv = Utils.findRequiredViewAsType(source, R.id.dialog_right_pay_tv, "field 'dialogRightPayTv'", TextView.class);
    target.dialogLeftGetAwardTv = Utils.findRequiredViewAsType(source, R.id.dialog_left_get_award_tv, "field 'dialogLeftGetAwardTv'", TextView.class);
    target.dialogRightGetAwardTv = Utils.findRequiredViewAsType(source, R.id.dialog_right_get_award_tv, "field 'dialogRightGetAwardTv'", TextView.class);
    target.dialogContentLayout2 = Utils.findRequiredViewAsType(source, R.id.dialog_content_layout2, "field 'dialogContentLayout2'", ConstraintLayout.class);
    target.dialogContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_layout, "field 'dialogContentLayout'", ConstraintLayout.class);
    target.dialogCenterGetAwardTv = Utils.findRequiredViewAsType(source, R.id.dialog_center_get_award_tv, "field 'dialogCenterGetAwardTv'", TextView.class);
    target.dialogCenterPayTv = Utils.findRequiredViewAsType(source, R.id.dialog_center_pay_tv, "field 'dialogCenterPayTv'", TextView.class);
    // The button is not stored in a field on the dialog; it is only looked up here to receive the
    // click listener.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    // Stored here because the dialog keeps no reference to the button, and unbind needs it to
    // remove the listener.
    buttonView = view;
    // The debounced listener ignores rapid repeat taps, so the scrollToBottom event is not posted
    // twice by a quick double tap.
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
    CPLTaskPayGiftTipsDialogFragment target = this.target;
    // Calling unbind a second time throws an exception rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogleftPayTv = null;
    target.dialogRightPayTv = null;
    target.dialogLeftGetAwardTv = null;
    target.dialogRightGetAwardTv = null;
    target.dialogContentLayout2 = null;
    target.dialogContentLayout = null;
    target.dialogCenterGetAwardTv = null;
    target.dialogCenterPayTv = null;

    // Detaching the listener stops a click that arrives after unbind from reaching the dialog.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
