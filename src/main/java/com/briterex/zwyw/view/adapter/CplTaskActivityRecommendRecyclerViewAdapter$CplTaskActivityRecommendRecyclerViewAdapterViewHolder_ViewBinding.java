/*
 * Binds the icon and name views of a recommended-app row holder: the constructor assigns them from
 * the row view and unbind clears them.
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

public class CplTaskActivityRecommendRecyclerViewAdapter$CplTaskActivityRecommendRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private CplTaskActivityRecommendRecyclerViewAdapter.CplTaskActivityRecommendRecyclerViewAdapterViewHolder target;

  @UiThread
  public CplTaskActivityRecommendRecyclerViewAdapter$CplTaskActivityRecommendRecyclerViewAdapterViewHolder_ViewBinding(
      CplTaskActivityRecommendRecyclerViewAdapter.CplTaskActivityRecommendRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the row layout lacks the id or the view there has another type.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CplTaskActivityRecommendRecyclerViewAdapter.CplTaskActivityRecommendRecyclerViewAdapterViewHolder target = this.target;
    // Because target is nulled right after this check, only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
  }
}
