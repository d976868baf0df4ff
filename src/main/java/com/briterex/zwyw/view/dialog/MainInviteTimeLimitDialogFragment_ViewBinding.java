/*
 * Wires the dialog_layout view of MainInviteTimeLimitDialogFragment to its clickEvent through a
 * debouncing listener and undoes that in unbind. No fields of the fragment are set.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MainInviteTimeLimitDialogFragment_ViewBinding implements Unbinder {
  private MainInviteTimeLimitDialogFragment target;

  private View dialogLayoutView;

  @UiThread
  public MainInviteTimeLimitDialogFragment_ViewBinding(final MainInviteTimeLimitDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.dialog_layout, "method 'clickEvent'");
    dialogLayoutView = view;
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
    MainInviteTimeLimitDialogFragment target = this.target;
    // unbind is single-use; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the view's reference to the fragment.
    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
  }
}
