/*
 * Binds the five text views of EveryDayRedPackageGetAwardYesterdayDialogFragment from its inflated
 * layout. None of them is clickable, so there are no listeners to keep or remove.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageGetAwardYesterdayDialogFragment_ViewBinding implements Unbinder {
  private EveryDayRedPackageGetAwardYesterdayDialogFragment target;

  @UiThread
  public EveryDayRedPackageGetAwardYesterdayDialogFragment_ViewBinding(
      EveryDayRedPackageGetAwardYesterdayDialogFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in the source view and to be a TextView, and
    // assigns it straight to the fragment's field.
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    target.dialogYesterdayPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_yesterday_price_tv, "field 'dialogYesterdayPriceTv'", TextView.class);
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    target.dialogTimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_time_tv, "field 'dialogTimeTv'", TextView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRedPackageGetAwardYesterdayDialogFragment target = this.target;
    // A repeated unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogPriceTv = null;
    target.dialogYesterdayPriceTv = null;
    target.dialogTipsTv = null;
    // Once this is null, the fragment's countdown tick skips updating the seconds text.
    target.dialogTimeTv = null;
    target.dialogTitleTv = null;
  }
}
