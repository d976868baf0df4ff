/*
 * Looks up the footer row's one TextView in the inflated footer view and stores it on the holder,
 * then clears it again in unbind, following the ButterKnife Unbinder pattern.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class BillDetailRecyclerViewAdapter$BillDetailRecyclerViewAdapterFooterViewHolder_ViewBinding implements Unbinder {
  private BillDetailRecyclerViewAdapter.BillDetailRecyclerViewAdapterFooterViewHolder target;

  @UiThread
  public BillDetailRecyclerViewAdapter$BillDetailRecyclerViewAdapterFooterViewHolder_ViewBinding(BillDetailRecyclerViewAdapter.BillDetailRecyclerViewAdapterFooterViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup throws if item_footer_tv is absent or is not a TextView, and
    // the quoted field name appears in that error.
    target.itemFooterTv = Utils.findRequiredViewAsType(source, R.id.item_footer_tv, "field 'itemFooterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailRecyclerViewAdapter.BillDetailRecyclerViewAdapterFooterViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind fail with this exception instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFooterTv = null;
  }
}
