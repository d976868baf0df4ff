/*
 * Binds PowerNotEnoughDialogFragment's icon, title, content and button fields to views looked up
 * by id, and sends button clicks to its no-argument clickEvent. unbind clears the four fields and
 * the listener, and throws IllegalStateException if called twice.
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

public class PowerNotEnoughDialogFragment_ViewBinding implements Unbinder {
  private PowerNotEnoughDialogFragment target;

  private View dialogBtnView;

  @UiThread
  public PowerNotEnoughDialogFragment_ViewBinding(final PowerNotEnoughDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    // The button is cast to TextView, so dialog_btn in the layout may be any TextView subclass.
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", TextView.class);
    dialogBtnView = view;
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
    PowerNotEnoughDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogIconIv = null;
    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.dialogBtn = null;

    // The button view is held separately because target.dialogBtn is already null at this point.
    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
