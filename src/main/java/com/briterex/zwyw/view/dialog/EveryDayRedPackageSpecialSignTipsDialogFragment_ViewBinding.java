/*
 * Connects the special sign-tips dialog's annotated fields to views in its layout and routes
 * clicks on the close icon to clickEvent. The constructor looks up each view by id and casts it to
 * the declared type. unbind later clears those fields and the listener, so the layout no longer
 * reaches the fragment. Construction and unbind pair up once per binding, and a second unbind
 * throws.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageSpecialSignTipsDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as spent.
   */
  private EveryDayRedPackageSpecialSignTipsDialogFragment target;

  /**
   * Kept apart from the target's fields so unbind can still detach the click listener after those
   * fields are nulled.
   */
  private View viewDialogCloseIv;

  @UiThread
  public EveryDayRedPackageSpecialSignTipsDialogFragment_ViewBinding(final EveryDayRedPackageSpecialSignTipsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // text names the field in that error.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    target.dialogPriceUnitTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_unit_tv, "field 'dialogPriceUnitTv'", TextView.class);
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    target.dialogTomorrowTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_title_tv, "field 'dialogTomorrowTitleTv'", TextView.class);
    target.dialogTomorrowCard0PriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_card0_price_tv, "field 'dialogTomorrowCard0PriceTv'", TextView.class);
    target.dialogTomorrowCard1TimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_card1_time_tv, "field 'dialogTomorrowCard1TimeTv'", TextView.class);
    target.dialogNewPeopleGiftCard1Tv = Utils.findRequiredViewAsType(source, R.id.dialog_new_people_gift_card1_tv, "field 'dialogNewPeopleGiftCard1Tv'", TextView.class);
    target.dialogTomorrowCard2TimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_card2_time_tv, "field 'dialogTomorrowCard2TimeTv'", TextView.class);
    target.dialogNewPeopleGiftCard2Tv = Utils.findRequiredViewAsType(source, R.id.dialog_new_people_gift_card2_tv, "field 'dialogNewPeopleGiftCard2Tv'", TextView.class);
    target.dialogTomorrowContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_content_layout, "field 'dialogTomorrowContentLayout'", LinearLayout.class);
    target.dialogAdvertIv = Utils.findRequiredViewAsType(source, R.id.dialog_advert_iv, "field 'dialogAdvertIv'", ImageView.class);
    target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", RelativeLayout.class);
    // The close icon is both a field and a click handler, so it is found once as a plain View,
    // cast for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.dialog_close_iv, "field 'dialogCloseIv' and method 'clickEvent'");
    target.dialogCloseIv = Utils.castView(view, R.id.dialog_close_iv, "field 'dialogCloseIv'", ImageView.class);
    viewDialogCloseIv = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to clickEvent. It
    // captures target, which is why unbind must remove it.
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
    EveryDayRedPackageSpecialSignTipsDialogFragment target = this.target;
    // Guards against a double unbind. The check and the null assignment come first, so a repeat
    // call fails fast instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogPriceTv = null;
    target.dialogPriceUnitTv = null;
    target.dialogTipsTv = null;
    target.dialogTomorrowTitleTv = null;
    target.dialogTomorrowCard0PriceTv = null;
    target.dialogTomorrowCard1TimeTv = null;
    target.dialogNewPeopleGiftCard1Tv = null;
    target.dialogTomorrowCard2TimeTv = null;
    target.dialogNewPeopleGiftCard2Tv = null;
    target.dialogTomorrowContentLayout = null;
    target.dialogAdvertIv = null;
    target.dialogLayout = null;
    target.dialogCloseIv = null;

    // Removing the listener breaks the view-to-fragment reference held through the anonymous
    // listener.
    viewDialogCloseIv.setOnClickListener(null);
    viewDialogCloseIv = null;
  }
}
