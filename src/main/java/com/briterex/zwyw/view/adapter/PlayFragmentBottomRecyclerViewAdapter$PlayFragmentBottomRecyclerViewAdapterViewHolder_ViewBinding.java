/*
 * Connects the five views of one feed grid cell holder: cover image, round avatar, name, reward
 * and marker text. The constructor looks up each view by id with Utils.findRequiredViewAsType,
 * which throws if a view is missing or cannot be cast to the declared type. unbind clears those
 * fields and the stored target. Calls must come in that order, construct then unbind once, because
 * a repeated unbind throws IllegalStateException.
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
import com.briterex.zwyw.utils.customview.CircleImageView;

public class PlayFragmentBottomRecyclerViewAdapter$PlayFragmentBottomRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private PlayFragmentBottomRecyclerViewAdapter.PlayFragmentBottomRecyclerViewAdapterViewHolder target;

  @UiThread
  public PlayFragmentBottomRecyclerViewAdapter$PlayFragmentBottomRecyclerViewAdapterViewHolder_ViewBinding(
      PlayFragmentBottomRecyclerViewAdapter.PlayFragmentBottomRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    // The avatar must be a CircleImageView in the layout, not just any ImageView, or the lookup
    // throws.
    target.itemHeaderIv = Utils.findRequiredViewAsType(source, R.id.item_header_iv, "field 'itemHeaderIv'", CircleImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayFragmentBottomRecyclerViewAdapter.PlayFragmentBottomRecyclerViewAdapterViewHolder target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemHeaderIv = null;
    target.itemNameTv = null;
    target.itemPriceTv = null;
    target.itemContent = null;
  }
}
