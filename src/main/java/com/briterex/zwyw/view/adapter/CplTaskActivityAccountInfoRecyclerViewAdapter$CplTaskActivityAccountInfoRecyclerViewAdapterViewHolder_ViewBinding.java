/*
 * Binds the single text view of an account-info row holder: the constructor looks up
 * R.id.item_content in the row view and stores it on the holder, and unbind clears it again.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CplTaskActivityAccountInfoRecyclerViewAdapter$CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private CplTaskActivityAccountInfoRecyclerViewAdapter.CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder target;

  @UiThread
  public CplTaskActivityAccountInfoRecyclerViewAdapter$CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder_ViewBinding(
      CplTaskActivityAccountInfoRecyclerViewAdapter.CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView, so the row
    // layout must contain it.
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CplTaskActivityAccountInfoRecyclerViewAdapter.CplTaskActivityAccountInfoRecyclerViewAdapterViewHolder target = this.target;
    // A second unbind call fails here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContent = null;
  }
}
