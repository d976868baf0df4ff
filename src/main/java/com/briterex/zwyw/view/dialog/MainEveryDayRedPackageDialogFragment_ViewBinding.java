/*
 * Connects MainEveryDayRedPackageDialogFragment to its inflated view. The constructor finds the
 * three required views by id and assigns them to the fragment's fields, then wires the button to
 * clickEvent through a debouncing listener. unbind reverses this and may run once only.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MainEveryDayRedPackageDialogFragment_ViewBinding implements Unbinder {
  private MainEveryDayRedPackageDialogFragment target;

  private View dialogBtnView;

  @UiThread
  public MainEveryDayRedPackageDialogFragment_ViewBinding(final MainEveryDayRedPackageDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted description if the id is missing or the view
    // has another type, so a layout change fails at bind time.
    target.dialogSignRv = Utils.findRequiredViewAsType(source, R.id.dialog_sign_rv, "field 'dialogSignRv'", RecyclerView.class);
    target.dialogTimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_time_tv, "field 'dialogTimeTv'", TextView.class);
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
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
    MainEveryDayRedPackageDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogSignRv = null;
    target.dialogTimeTv = null;
    target.dialogTipsTv = null;

    // Removing the listener drops the view's reference to the fragment.
    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
