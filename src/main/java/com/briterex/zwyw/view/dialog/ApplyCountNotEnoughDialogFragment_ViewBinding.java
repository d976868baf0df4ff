/*
 * Wires the dialog button of ApplyCountNotEnoughDialogFragment to its clickEvent through a
 * debouncing listener. It keeps the button so that unbind can detach the listener, and unbind
 * throws if it is called twice.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class ApplyCountNotEnoughDialogFragment_ViewBinding implements Unbinder {
  private ApplyCountNotEnoughDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public ApplyCountNotEnoughDialogFragment_ViewBinding(final ApplyCountNotEnoughDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the inflated layout has no dialog_btn, so the fragment's layout
    // must contain that id.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    viewDialogBtn = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
