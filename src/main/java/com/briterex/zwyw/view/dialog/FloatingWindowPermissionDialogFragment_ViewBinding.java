/*
 * Attaches debounced click listeners to the permission dialog's left and right buttons. Both call
 * clickEvent with the clicked view, so the handler can tell them apart by id. No fragment fields
 * are set; the binding keeps the two button views itself so unbind can detach their listeners, and
 * a second unbind throws.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class FloatingWindowPermissionDialogFragment_ViewBinding implements Unbinder {
  private FloatingWindowPermissionDialogFragment target;

  private View dialogLeftBtnView;

  private View dialogRightBtnView;

  @UiThread
  public FloatingWindowPermissionDialogFragment_ViewBinding(final FloatingWindowPermissionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // A layout without either id makes this lookup throw, and the message names clickEvent.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'clickEvent'");
    dialogLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'clickEvent'");
    dialogRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the listeners, so a repeated call fails on the check above rather
    // than on the nulled views.
    target = null;

    dialogLeftBtnView.setOnClickListener(null);
    dialogLeftBtnView = null;
    dialogRightBtnView.setOnClickListener(null);
    dialogRightBtnView = null;
  }
}
