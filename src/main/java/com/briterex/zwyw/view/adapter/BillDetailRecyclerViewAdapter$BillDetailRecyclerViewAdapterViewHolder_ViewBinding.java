/*
 * Binds a bill-detail group row by finding its time label, subtitle label and nested RecyclerView
 * in the inflated row view and assigning them to the holder's fields; unbind nulls the same three
 * fields so the holder stops referencing the views.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class BillDetailRecyclerViewAdapter$BillDetailRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private BillDetailRecyclerViewAdapter.BillDetailRecyclerViewAdapterViewHolder target;

  @UiThread
  public BillDetailRecyclerViewAdapter$BillDetailRecyclerViewAdapterViewHolder_ViewBinding(BillDetailRecyclerViewAdapter.BillDetailRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a wrong view type throws while the holder is built,
    // so the row layout must define all three ids with these types.
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailRecyclerViewAdapter.BillDetailRecyclerViewAdapterViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTimeTv = null;
    target.itemSubTitleTv = null;
    target.itemRv = null;
  }
}
