/*
 * Connects the three text views of one reward row holder to the inflated row view, and later
 * detaches them. The constructor looks up each view by id with Utils.findRequiredViewAsType, which
 * throws if a view is missing or has the wrong type. unbind nulls the holder's fields and this
 * binding's target, so it can run once after construction.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class PeckTaskDialogRecyclerViewAdapter$PeckTaskDialogRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private PeckTaskDialogRecyclerViewAdapter.PeckTaskDialogRecyclerViewAdapterViewHolder target;

  @UiThread
  public PeckTaskDialogRecyclerViewAdapter$PeckTaskDialogRecyclerViewAdapterViewHolder_ViewBinding(
      PeckTaskDialogRecyclerViewAdapter.PeckTaskDialogRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemOldPriceTv = Utils.findRequiredViewAsType(source, R.id.item_old_price_tv, "field 'itemOldPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeckTaskDialogRecyclerViewAdapter.PeckTaskDialogRecyclerViewAdapterViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContentTv = null;
    target.itemPriceTv = null;
    target.itemOldPriceTv = null;
  }
}
