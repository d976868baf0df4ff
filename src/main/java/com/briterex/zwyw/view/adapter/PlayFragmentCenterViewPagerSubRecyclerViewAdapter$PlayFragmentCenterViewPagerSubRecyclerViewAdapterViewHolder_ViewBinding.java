/*
 * Connects the five views of one ranked-app row holder: icon, rank badge, name, reward line and
 * button text. The constructor resolves each by id with Utils.findRequiredViewAsType, which throws
 * if a view is missing or of the wrong type, and stores the holder. unbind nulls every bound field
 * and the stored target, so the holder no longer references its views. Construct first, then call
 * unbind once; a second unbind throws IllegalStateException.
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

public class PlayFragmentCenterViewPagerSubRecyclerViewAdapter$PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private PlayFragmentCenterViewPagerSubRecyclerViewAdapter.PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder target;

  @UiThread
  public PlayFragmentCenterViewPagerSubRecyclerViewAdapter$PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder_ViewBinding(
      PlayFragmentCenterViewPagerSubRecyclerViewAdapter.PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    // The rank badge is looked up by its own id and must be an ImageView.
    target.itemNumberIconIv = Utils.findRequiredViewAsType(source, R.id.item_number_icon_iv, "field 'itemNumberIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemAwardTv = Utils.findRequiredViewAsType(source, R.id.item_award_tv, "field 'itemAwardTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayFragmentCenterViewPagerSubRecyclerViewAdapter.PlayFragmentCenterViewPagerSubRecyclerViewAdapterViewHolder target = this.target;
    // A null target is how a repeated unbind is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNumberIconIv = null;
    target.itemNameTv = null;
    target.itemAwardTv = null;
    target.itemBtn = null;
  }
}
