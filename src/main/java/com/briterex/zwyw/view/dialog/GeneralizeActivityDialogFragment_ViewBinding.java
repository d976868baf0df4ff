/*
 * Binds the promotional dialog's price text view and routes taps on its container to clickEvent
 * through a debounced listener. The container is stored here because the fragment has no field for
 * it and unbind needs it to detach the listener. unbind also nulls the fragment's text-view field.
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

public class GeneralizeActivityDialogFragment_ViewBinding implements Unbinder {
  private GeneralizeActivityDialogFragment target;

  private View dialogLayoutView;

  @UiThread
  public GeneralizeActivityDialogFragment_ViewBinding(final GeneralizeActivityDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // This throws at bind time if dialog_price_tv is missing or is not a TextView, which is what
    // lets onViewCreated call setText without a null check.
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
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
    // The local copy lets the field be cleared after this.target is nulled, and a repeated unbind
    // hits the exception instead.
    GeneralizeActivityDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPriceTv = null;

    dialogLayoutView.setOnClickListener(null);
    dialogLayoutView = null;
  }
}
