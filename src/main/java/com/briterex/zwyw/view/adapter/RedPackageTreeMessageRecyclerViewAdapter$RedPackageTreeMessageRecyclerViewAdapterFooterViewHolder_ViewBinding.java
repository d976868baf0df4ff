/*
 * Attaches the footer text view of the red-package message list to its footer holder and detaches
 * it again. unbind nulls the stored holder before clearing the field, so a second call fails at
 * the null check rather than touching the holder.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class RedPackageTreeMessageRecyclerViewAdapter$RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder_ViewBinding implements Unbinder {
  private RedPackageTreeMessageRecyclerViewAdapter.RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder target;

  @UiThread
  public RedPackageTreeMessageRecyclerViewAdapter$RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder_ViewBinding(RedPackageTreeMessageRecyclerViewAdapter.RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming itemFooterTv, if the inflated footer lacks this id or the view found there is
    // not a TextView.
    target.itemFooterTv = Utils.findRequiredViewAsType(source, R.id.item_footer_tv, "field 'itemFooterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageTreeMessageRecyclerViewAdapter.RedPackageTreeMessageRecyclerViewAdapterFooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFooterTv = null;
  }
}
