/*
 * Attaches the icon, badge, name, reward text and button views of one recommended-app row to the
 * holder's fields. It detaches them in unbind. A missing id or wrong view type makes construction
 * throw, naming the field. After unbind, a further call throws, so each binding is released once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class LeftAndRightPlayRecommendRecyclerViewAdapter$LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Reset to null in unbind, which is the only state the binding keeps.
   */
  private LeftAndRightPlayRecommendRecyclerViewAdapter.LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder target;

  @UiThread
  public LeftAndRightPlayRecommendRecyclerViewAdapter$LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder_ViewBinding(
      LeftAndRightPlayRecommendRecyclerViewAdapter.LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field \'itemIconIv\'", ImageView.class);
    // The badge image view, filled by the adapter according to the row's number.
    target.itemNumberIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_number_icon_iv, "field \'itemNumberIconIv\'", ImageView.class);
    target.itemNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field \'itemNameTv\'", TextView.class);
    target.itemAwardTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_award_tv, "field \'itemAwardTv\'", TextView.class);
    target.itemBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_btn, "field \'itemBtn\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftAndRightPlayRecommendRecyclerViewAdapter.LeftAndRightPlayRecommendRecyclerViewAdapterViewHolder target = this.target;
    // Guards against a second release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNumberIconIv = null;
    target.itemNameTv = null;
    target.itemAwardTv = null;
    target.itemBtn = null;
  }
}
