/*
 * Wires the six view fields of a sign-list row holder to the views with matching ids inside the
 * row, and clears them again on unbind. The constructor looks up each view in the source view and
 * requires it to exist with the stated type. It also keeps the holder as target. unbind nulls the
 * same six fields and the target, so a second call throws IllegalStateException instead of
 * clearing twice.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageSignRecyclerViewAdapter$EveryDayRedPackageSignRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private EveryDayRedPackageSignRecyclerViewAdapter.EveryDayRedPackageSignRecyclerViewAdapterViewHolder target;

  @UiThread
  public EveryDayRedPackageSignRecyclerViewAdapter$EveryDayRedPackageSignRecyclerViewAdapterViewHolder_ViewBinding(EveryDayRedPackageSignRecyclerViewAdapter.EveryDayRedPackageSignRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an error naming the field if the id is absent from the row or the view
    // has another type, so the layout and this field list must change together.
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemOpenPriceTv = Utils.findRequiredViewAsType(source, R.id.item_open_price_tv, "field 'itemOpenPriceTv'", TextView.class);
    target.itemClosePriceTv = Utils.findRequiredViewAsType(source, R.id.item_close_price_tv, "field 'itemClosePriceTv'", TextView.class);
    target.itemOpenLayout = Utils.findRequiredViewAsType(source, R.id.item_open_layout, "field 'itemOpenLayout'", RelativeLayout.class);
    target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field 'itemStatusTv'", TextView.class);
    target.itemLimitTimeTv = Utils.findRequiredViewAsType(source, R.id.item_limit_time_tv, "field 'itemLimitTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRedPackageSignRecyclerViewAdapter.EveryDayRedPackageSignRecyclerViewAdapterViewHolder target = this.target;
    // The null target marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTimeTv = null;
    target.itemOpenPriceTv = null;
    target.itemClosePriceTv = null;
    target.itemOpenLayout = null;
    target.itemStatusTv = null;
    target.itemLimitTimeTv = null;
  }
}
