/*
 * Connects the left and right buttons of BindInviteCodeDialogFragment to its clickEvent, each
 * through a DebouncingOnClickListener that hands over the clicked view. It keeps both buttons so
 * that unbind can remove those listeners.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class BindInviteCodeDialogFragment_ViewBinding implements Unbinder {
  private BindInviteCodeDialogFragment target;

  private View viewDialogLeftBtn;

  private View viewDialogRightBtn;

  @UiThread
  public BindInviteCodeDialogFragment_ViewBinding(final BindInviteCodeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Both lookups throw if the layout lacks the id, and the message names clickEvent.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'clickEvent'");
    viewDialogLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'clickEvent'");
    viewDialogRightBtn = view;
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
    // Only listeners are cleared, because the fragment has no bound fields. A second unbind throws
    // because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewDialogLeftBtn.setOnClickListener(null);
    viewDialogLeftBtn = null;
    viewDialogRightBtn.setOnClickListener(null);
    viewDialogRightBtn = null;
  }
}
