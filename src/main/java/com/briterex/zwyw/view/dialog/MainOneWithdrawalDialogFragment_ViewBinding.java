/*
 * Routes clicks on both buttons of MainOneWithdrawalDialogFragment to its clickEvent, passing the
 * clicked view so the handler can tell the buttons apart. No fragment fields are set; unbind only
 * removes the two listeners and throws if called twice.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MainOneWithdrawalDialogFragment_ViewBinding implements Unbinder {
  private MainOneWithdrawalDialogFragment target;

  private View dialogLeftBtnView;

  private View dialogRightBtnView;

  @UiThread
  public MainOneWithdrawalDialogFragment_ViewBinding(final MainOneWithdrawalDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The same local is reused for each button, while each field keeps its own reference so unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'clickEvent'");
    dialogLeftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v rather than a fixed view is what lets clickEvent's switch choose the event.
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
    MainOneWithdrawalDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    dialogLeftBtnView.setOnClickListener(null);
    dialogLeftBtnView = null;
    dialogRightBtnView.setOnClickListener(null);
    dialogRightBtnView = null;
  }
}
