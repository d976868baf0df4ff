/*
 * Binds MainListDialogFragment. The constructor assigns the required time TextView to the fragment
 * and routes clicks on dialog_layout to clickEvent with a debouncing listener; unbind clears both
 * and can run once only.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MainListDialogFragment_ViewBinding implements Unbinder {
  private MainListDialogFragment target;

  private View dialogLayoutView;

  @UiThread
  public MainListDialogFragment_ViewBinding(final MainListDialogFragment target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with this description if the view is missing or is not a TextView.
    target.dialogTimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_time_tv, "field 'dialogTimeTv'", TextView.class);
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
    MainListDialogFragment target = this.target;
    // A second unbind throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTimeTv = null;

    // Removing the listener releases the view's hold on the fragment.
    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
  }
}
