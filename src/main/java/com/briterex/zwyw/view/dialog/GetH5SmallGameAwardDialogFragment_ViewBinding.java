/*
 * Binds GetH5SmallGameAwardDialogFragment's annotated fields using ButterKnife's generated-binding
 * pattern. The constructor looks up five views in the inflated source and assigns them to the
 * target. It also routes taps on the withdrawal text and the button to target.clickEvent through
 * debouncing listeners, which ignore rapid repeat taps. unbind reverses this work, and the two
 * clickable views are kept in their own fields so their listeners can still be detached after the
 * target's fields are cleared.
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

public class GetH5SmallGameAwardDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a later unbind call sees null and throws.
   */
  private GetH5SmallGameAwardDialogFragment target;

  private View goWithdrawalTvView;

  private View btnView;

  @UiThread
  public GetH5SmallGameAwardDialogFragment_ViewBinding(
      final GetH5SmallGameAwardDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing from the layout
    // or has the wrong type. The quoted text names the field in that error.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogPriceUnitTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_unit_tv, "field 'dialogPriceUnitTv'", TextView.class);
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    // A plain lookup first, because this view both fills a field and receives a click listener.
    view = Utils.findRequiredView(source, R.id.dialog_go_withdrawal_tv, "field 'dialogGoWithdrawalTv' and method 'clickEvent'");
    target.dialogGoWithdrawalTv = Utils.castView(view, R.id.dialog_go_withdrawal_tv, "field 'dialogGoWithdrawalTv'", TextView.class);
    goWithdrawalTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    btnView = view;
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
    GetH5SmallGameAwardDialogFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogPriceUnitTv = null;
    target.dialogPriceTv = null;
    target.dialogGoWithdrawalTv = null;
    target.dialogBtn = null;

    // Removing the listener drops the anonymous class's reference to the target fragment.
    goWithdrawalTvView.setOnClickListener(null);
    goWithdrawalTvView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
