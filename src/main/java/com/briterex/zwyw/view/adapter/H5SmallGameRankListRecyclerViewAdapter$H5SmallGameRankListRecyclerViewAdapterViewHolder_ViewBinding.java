/*
 * Connects a rank-list row holder to its four child views, including a circular avatar image, by
 * looking each up by id in source. unbind clears them again and may run only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class H5SmallGameRankListRecyclerViewAdapter$H5SmallGameRankListRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private H5SmallGameRankListRecyclerViewAdapter.H5SmallGameRankListRecyclerViewAdapterViewHolder target;

  @UiThread
  public H5SmallGameRankListRecyclerViewAdapter$H5SmallGameRankListRecyclerViewAdapterViewHolder_ViewBinding(H5SmallGameRankListRecyclerViewAdapter.H5SmallGameRankListRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemRankTv = Utils.findRequiredViewAsType(source, R.id.item_rank_tv, "field \'itemRankTv\'", TextView.class);
    // The avatar view must be a CircleImageView, or the lookup throws with the quoted field name.
    target.itemHeaderIv = Utils.findRequiredViewAsType(source, R.id.item_header_iv, "field \'itemHeaderIv\'", CircleImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field \'itemNameTv\'", TextView.class);
    target.itemGradeTv = Utils.findRequiredViewAsType(source, R.id.item_grade_tv, "field \'itemGradeTv\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5SmallGameRankListRecyclerViewAdapter.H5SmallGameRankListRecyclerViewAdapterViewHolder target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the holder with no references to the row views.
    target.itemRankTv = null;
    target.itemHeaderIv = null;
    target.itemNameTv = null;
    target.itemGradeTv = null;
  }
}
