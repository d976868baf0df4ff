/*
 * Connects the left and right buttons of the give-up tips dialog to the fragment's
 * clickEvent(View), and removes that connection in unbind. Both buttons call the same handler with
 * the clicked view, so the fragment must tell them apart by that view. Each binding can be unbound
 * only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPATaskGiveUpTipsDialogFragment_ViewBinding implements Unbinder {
  private CPATaskGiveUpTipsDialogFragment fragment;

  private View leftButton;

  private View rightButton;

  @UiThread
  public CPATaskGiveUpTipsDialogFragment_ViewBinding(final CPATaskGiveUpTipsDialogFragment fragment, View view) {
    this.fragment = fragment;
    // findRequiredView fails at once if the layout has no view with this id, and the string only
    // names the target method in that error.
    leftButton = Utils.findRequiredView(view, R.id.dialog_left_btn, "method 'clickEvent'");
    leftButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clickEvent(view);
      }
    });
    rightButton = Utils.findRequiredView(view, R.id.dialog_right_btn, "method 'clickEvent'");
    rightButton.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        fragment.clickEvent(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The fragment reference is cleared first, so a second unbind call fails at the null check
    // above.
    fragment = null;
    leftButton.setOnClickListener(null);
    leftButton = null;
    rightButton.setOnClickListener(null);
    rightButton = null;
  }
}
