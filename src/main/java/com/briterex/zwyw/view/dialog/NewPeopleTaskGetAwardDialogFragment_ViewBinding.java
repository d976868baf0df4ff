/*
 * Wires a NewPeopleTaskGetAwardDialogFragment to its inflated layout: the constructor looks up the
 * price text view and two clickable views, and unbind releases them. The constructor runs first,
 * on the UI thread. unbind may run only once, and a second call throws. Both clickable views
 * forward to the same target method, with the clicked view as the argument.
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

public class NewPeopleTaskGetAwardDialogFragment_ViewBinding implements Unbinder {
  private NewPeopleTaskGetAwardDialogFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the fragment itself holds no field
   * for it.
   */
  private View viewDialogCloseIv;

  private View viewDialogAdvertIv;

  @UiThread
  public NewPeopleTaskGetAwardDialogFragment_ViewBinding(final NewPeopleTaskGetAwardDialogFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or has the wrong view type, so a layout change
    // surfaces here at bind time rather than later as a null.
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_close_iv, "method 'clickEvent'");
    viewDialogCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_advert_iv, "method 'clickEvent'");
    viewDialogAdvertIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleTaskGetAwardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogPriceTv = null;

    viewDialogCloseIv.setOnClickListener(null);
    viewDialogCloseIv = null;
    viewDialogAdvertIv.setOnClickListener(null);
    viewDialogAdvertIv = null;

    this.target = null;
  }
}
