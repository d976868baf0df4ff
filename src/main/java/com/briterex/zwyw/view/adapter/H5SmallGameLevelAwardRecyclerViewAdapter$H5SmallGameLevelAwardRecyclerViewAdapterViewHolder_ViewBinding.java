/*
 * Connects a level-award row holder to its layout: the constructor looks up six child views of the
 * row by id and stores them in the holder's fields, and unbind later clears them. Construction
 * must come first, and unbind succeeds only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class H5SmallGameLevelAwardRecyclerViewAdapter$H5SmallGameLevelAwardRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private H5SmallGameLevelAwardRecyclerViewAdapter.H5SmallGameLevelAwardRecyclerViewAdapterViewHolder target;

  @UiThread
  public H5SmallGameLevelAwardRecyclerViewAdapter$H5SmallGameLevelAwardRecyclerViewAdapterViewHolder_ViewBinding(H5SmallGameLevelAwardRecyclerViewAdapter.H5SmallGameLevelAwardRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent from source or the view is
    // not of the given class, so a layout change fails here rather than as a later null field.
    target.itemScoreTv = Utils.findRequiredViewAsType(source, R.id.item_score_tv, "field \'itemScoreTv\'", TextView.class);
    target.itemAwardTv = Utils.findRequiredViewAsType(source, R.id.item_award_tv, "field \'itemAwardTv\'", TextView.class);
    target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field \'itemStatusTv\'", TextView.class);
    target.itemSpecialStatusTv = Utils.findRequiredViewAsType(source, R.id.item_special_status_tv, "field \'itemSpecialStatusTv\'", TextView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field \'itemLayout\'", RelativeLayout.class);
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field \'itemIconIv\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5SmallGameLevelAwardRecyclerViewAdapter.H5SmallGameLevelAwardRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no references to the row views.
    target.itemScoreTv = null;
    target.itemAwardTv = null;
    target.itemStatusTv = null;
    target.itemSpecialStatusTv = null;
    target.itemLayout = null;
    target.itemIconIv = null;
  }
}
