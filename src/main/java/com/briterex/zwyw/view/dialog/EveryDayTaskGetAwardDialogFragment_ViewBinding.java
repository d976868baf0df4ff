/*
 * Binds the award dialog's three text views and its button, and routes button clicks to clickEvent
 * with the clicked view. The button is assigned to a fragment field and is also kept here as
 * dialogBtnView, because unbind must remove its listener after the fragment field has been nulled.
 * unbind clears all four fragment fields and then the listener, and it may run only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayTaskGetAwardDialogFragment_ViewBinding implements Unbinder {
  private EveryDayTaskGetAwardDialogFragment target;

  private View dialogBtnView;

  @UiThread
  public EveryDayTaskGetAwardDialogFragment_ViewBinding(final EveryDayTaskGetAwardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    target.dialogBalanceTv = Utils.findRequiredViewAsType(source, R.id.dialog_balance_tv, "field 'dialogBalanceTv'", TextView.class);
    // One lookup serves both the field and the click handler. castView then checks that the found
    // view is a Button and throws otherwise.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    dialogBtnView = view;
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
    // The local copy keeps the fragment reachable for the field clearing below after this.target
    // has been nulled.
    EveryDayTaskGetAwardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogPriceTv = null;
    target.dialogBalanceTv = null;
    target.dialogBtn = null;

    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
