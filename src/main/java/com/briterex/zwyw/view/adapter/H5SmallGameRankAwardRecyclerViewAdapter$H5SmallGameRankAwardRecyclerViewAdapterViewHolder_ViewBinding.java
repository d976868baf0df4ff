/*
 * Connects a rank-award row holder to its three child views. The constructor looks each one up by
 * id in source and stores it, and unbind clears them once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class H5SmallGameRankAwardRecyclerViewAdapter$H5SmallGameRankAwardRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private H5SmallGameRankAwardRecyclerViewAdapter.H5SmallGameRankAwardRecyclerViewAdapterViewHolder target;

  @UiThread
  public H5SmallGameRankAwardRecyclerViewAdapter$H5SmallGameRankAwardRecyclerViewAdapterViewHolder_ViewBinding(H5SmallGameRankAwardRecyclerViewAdapter.H5SmallGameRankAwardRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing from source or the view is not a
    // TextView.
    target.itemRankTv = Utils.findRequiredViewAsType(source, R.id.item_rank_tv, "field \'itemRankTv\'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field \'itemPriceTv\'", TextView.class);
    target.itemTipsTv = Utils.findRequiredViewAsType(source, R.id.item_tips_tv, "field \'itemTipsTv\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5SmallGameRankAwardRecyclerViewAdapter.H5SmallGameRankAwardRecyclerViewAdapterViewHolder target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the holder drop its references to the row views.
    target.itemRankTv = null;
    target.itemPriceTv = null;
    target.itemTipsTv = null;
  }
}
