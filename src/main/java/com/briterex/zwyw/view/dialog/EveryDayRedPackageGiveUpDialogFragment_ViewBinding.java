/*
 * Attaches debouncing click listeners to the left and right buttons of
 * EveryDayRedPackageGiveUpDialogFragment, each calling its clickEvent with the tapped view. unbind
 * removes both listeners and throws if it is called again.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageGiveUpDialogFragment_ViewBinding implements Unbinder {
  private EveryDayRedPackageGiveUpDialogFragment target;

  /**
   * The fragment has no fields for these buttons, so these two references are the only way unbind
   * can reach them to clear their listeners.
   */
  private View dialogLeftBtnView;

  private View dialogRightBtnView;

  @UiThread
  public EveryDayRedPackageGiveUpDialogFragment_ViewBinding(
      EveryDayRedPackageGiveUpDialogFragment target, View source) {
    this.target = target;

    View view;
    // Binding fails here if the layout lacks this id, so both buttons must exist in the dialog's
    // layout.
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
    EveryDayRedPackageGiveUpDialogFragment target = this.target;
    // The first call clears target, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    dialogLeftBtnView.setOnClickListener(null);
    dialogLeftBtnView = null;
    dialogRightBtnView.setOnClickListener(null);
    dialogRightBtnView = null;
  }
}
