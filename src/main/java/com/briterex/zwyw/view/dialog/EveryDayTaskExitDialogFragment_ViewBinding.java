/*
 * Wires the exit dialog's two buttons to its single clickEvent handler and passes the clicked
 * view, so the handler can branch on its id. Both button views are held here so unbind can remove
 * their listeners. No fragment fields are set, so unbind only clears listeners and its own
 * references.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayTaskExitDialogFragment_ViewBinding implements Unbinder {
  private EveryDayTaskExitDialogFragment target;

  private View dialogLeftBtnView;

  private View dialogRightBtnView;

  @UiThread
  public EveryDayTaskExitDialogFragment_ViewBinding(final EveryDayTaskExitDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Both ids route to the same method, and the error message names that method if a layout lacks
    // either button.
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
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialogLeftBtnView.setOnClickListener(null);
    dialogLeftBtnView = null;
    dialogRightBtnView.setOnClickListener(null);
    dialogRightBtnView = null;
  }
}
