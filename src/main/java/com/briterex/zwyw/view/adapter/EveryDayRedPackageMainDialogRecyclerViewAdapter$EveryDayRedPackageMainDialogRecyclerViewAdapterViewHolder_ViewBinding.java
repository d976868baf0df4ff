/*
 * Assigns the three views of one daily reward cell to the matching holder fields by resource id
 * when it is constructed, and unbind() sets those fields back to null. The constructor runs once
 * per holder. unbind() may succeed only once per instance.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageMainDialogRecyclerViewAdapter$EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private EveryDayRedPackageMainDialogRecyclerViewAdapter.EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder target;

  @UiThread
  public EveryDayRedPackageMainDialogRecyclerViewAdapter$EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder_ViewBinding(EveryDayRedPackageMainDialogRecyclerViewAdapter.EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field from the description string, if the id is not in the
    // inflated layout or the view is not of the requested class. A layout change therefore fails
    // as soon as a holder is built.
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemFlagIv = Utils.findRequiredViewAsType(source, R.id.item_flag_iv, "field 'itemFlagIv'", ImageView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRedPackageMainDialogRecyclerViewAdapter.EveryDayRedPackageMainDialogRecyclerViewAdapterViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind() throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPriceTv = null;
    target.itemFlagIv = null;
    target.itemTimeTv = null;
  }
}
