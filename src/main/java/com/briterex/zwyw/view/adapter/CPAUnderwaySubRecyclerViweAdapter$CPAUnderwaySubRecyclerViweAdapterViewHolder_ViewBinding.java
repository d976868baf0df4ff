/*
 * Wires the sub-list row holder to its three text views (price, start time and status label),
 * found by id in the inflated sub-row. unbind clears them and the stored target, and a second
 * unbind throws.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPAUnderwaySubRecyclerViweAdapter$CPAUnderwaySubRecyclerViweAdapterViewHolder_ViewBinding implements Unbinder {
  private CPAUnderwaySubRecyclerViweAdapter.CPAUnderwaySubRecyclerViweAdapterViewHolder target;

  @UiThread
  public CPAUnderwaySubRecyclerViweAdapter$CPAUnderwaySubRecyclerViweAdapterViewHolder_ViewBinding(CPAUnderwaySubRecyclerViweAdapter.CPAUnderwaySubRecyclerViweAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the sub-row layout lacks the id or holds another view type there.
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPAUnderwaySubRecyclerViweAdapter.CPAUnderwaySubRecyclerViweAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPriceTv = null;
    target.itemTimeTv = null;
    target.itemContentTv = null;
  }
}
