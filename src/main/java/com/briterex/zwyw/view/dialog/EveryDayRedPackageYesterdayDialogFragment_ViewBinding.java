/*
 * Connects the red-package dialog to its inflated layout. The constructor looks up the price text
 * view and the clickable container, and stores the container so that unbind can detach its
 * listener. unbind clears both references, so a binding serves one bind/unbind cycle and a second
 * unbind throws.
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

public class EveryDayRedPackageYesterdayDialogFragment_ViewBinding implements Unbinder {
  private EveryDayRedPackageYesterdayDialogFragment target;

  private View dialogLlView;

  @UiThread
  public EveryDayRedPackageYesterdayDialogFragment_ViewBinding(final EveryDayRedPackageYesterdayDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change shows up here at bind time rather than later in onViewCreated.
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_ll, "method 'clickEvent'");
    dialogLlView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap posts the claim event once.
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
    EveryDayRedPackageYesterdayDialogFragment target = this.target;
    // Clearing target before anything else makes a repeated unbind fail fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPriceTv = null;

    dialogLlView.setOnClickListener(null);
    dialogLlView = null;
  }
}
