/*
 * Wires the header holder of the underway adapter to its two views, the reward text and the icon
 * image, found by id in the inflated header layout. unbind releases them again and may run only
 * once per binder.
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

public class CPAUnderwayFragmentRecyclerViewAdapter$CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder_ViewBinding implements Unbinder {
  private CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder target;

  @UiThread
  public CPAUnderwayFragmentRecyclerViewAdapter$CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder_ViewBinding(CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder target,
      View source) {
    this.target = target;

    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterHeaderViewHolder target = this.target;
    // Reading the field into a local first lets the binder clear its own reference before the
    // holder fields are nulled; a repeated call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPriceTv = null;
    target.itemIconIv = null;
  }
}
