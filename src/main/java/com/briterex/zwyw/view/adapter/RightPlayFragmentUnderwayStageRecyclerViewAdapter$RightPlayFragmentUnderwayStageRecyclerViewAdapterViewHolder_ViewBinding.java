/*
 * Holds the four view lookups for the running-task stage row holder: the constructor finds each
 * view under the inflated row by its id and stores it, typed, on the holder's fields, and unbind
 * later clears those fields and its own reference to the holder.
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

public class RightPlayFragmentUnderwayStageRecyclerViewAdapter$RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private RightPlayFragmentUnderwayStageRecyclerViewAdapter.RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder target;

  @UiThread
  public RightPlayFragmentUnderwayStageRecyclerViewAdapter$RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder_ViewBinding(RightPlayFragmentUnderwayStageRecyclerViewAdapter.RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder target,
      View source) {
    // Keeping the holder here is what lets unbind clear its fields later and notice a second call.
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the row has no view with that
    // id, so these ids must match the layout the adapter inflates.
    target.itemStageIv = Utils.findRequiredViewAsType(source, R.id.item_stage_iv, "field 'itemStageIv'", ImageView.class);
    target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field 'itemStatusTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemGoIv = Utils.findRequiredViewAsType(source, R.id.item_go_iv, "field 'itemGoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RightPlayFragmentUnderwayStageRecyclerViewAdapter.RightPlayFragmentUnderwayStageRecyclerViewAdapterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStageIv = null;
    target.itemStatusTv = null;
    target.itemPriceTv = null;
    target.itemGoIv = null;
  }
}
