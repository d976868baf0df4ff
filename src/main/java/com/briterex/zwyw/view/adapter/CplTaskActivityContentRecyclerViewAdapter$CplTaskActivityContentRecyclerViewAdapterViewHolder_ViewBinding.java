/*
 * Binds the five views of a reward-dimension row holder: the constructor looks each id up in the
 * row view and assigns it to the matching holder field, and unbind nulls them all so the holder no
 * longer references the views.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CplTaskActivityContentRecyclerViewAdapter$CplTaskActivityContentRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private CplTaskActivityContentRecyclerViewAdapter.CplTaskActivityContentRecyclerViewAdapterViewHolder target;

  @UiThread
  public CplTaskActivityContentRecyclerViewAdapter$CplTaskActivityContentRecyclerViewAdapterViewHolder_ViewBinding(
      CplTaskActivityContentRecyclerViewAdapter.CplTaskActivityContentRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or holds another view type, so the row layout must
    // contain all five ids with these types.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemContentRv = Utils.findRequiredViewAsType(source, R.id.item_content_rv, "field 'itemContentRv'", RecyclerView.class);
    target.itemTipsTv = Utils.findRequiredViewAsType(source, R.id.item_tips_tv, "field 'itemTipsTv'", TextView.class);
    target.itemSignTipsTv = Utils.findRequiredViewAsType(source, R.id.item_sign_tips_tv, "field 'itemSignTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CplTaskActivityContentRecyclerViewAdapter.CplTaskActivityContentRecyclerViewAdapterViewHolder target = this.target;
    // Clearing target first means a repeated unbind throws instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemTitleTv = null;
    target.itemContentRv = null;
    target.itemTipsTv = null;
    target.itemSignTipsTv = null;
  }
}
