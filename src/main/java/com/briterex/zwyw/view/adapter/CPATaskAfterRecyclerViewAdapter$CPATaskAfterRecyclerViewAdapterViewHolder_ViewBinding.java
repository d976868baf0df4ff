/*
 * Connects the five views of a task row to the holder of CPATaskAfterRecyclerViewAdapter: the
 * constructor looks up a ConstraintLayout container plus time, price, subtitle and status labels
 * by id, and unbind clears them.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPATaskAfterRecyclerViewAdapter$CPATaskAfterRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private CPATaskAfterRecyclerViewAdapter.CPATaskAfterRecyclerViewAdapterViewHolder target;

  @UiThread
  public CPATaskAfterRecyclerViewAdapter$CPATaskAfterRecyclerViewAdapterViewHolder_ViewBinding(CPATaskAfterRecyclerViewAdapter.CPATaskAfterRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of another type throws while the holder
    // is being built, naming the field.
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", ConstraintLayout.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field 'itemStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPATaskAfterRecyclerViewAdapter.CPATaskAfterRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call throw.
    this.target = null;

    // Releasing the fields drops the holder's references to the row's views.
    target.itemLayout = null;
    target.itemTimeTv = null;
    target.itemPriceTv = null;
    target.itemSubTitleTv = null;
    target.itemStatusTv = null;
  }
}
