/*
 * Fills the view holder's widget fields with views found by ID inside one row's root view, and
 * clears them again on unbind. The constructor looks up all ten IDs under the given source view.
 * The eight image and text fields are also checked against their expected class. unbind nulls the
 * same fields and drops the holder reference, so a second call fails instead of passing silently.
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

public class RightPlayFragmentRecyclerViewAdapter$RightPlayFragmentRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it is set to null by unbind, and that null is how a repeated
   * unbind is detected.
   */
  private RightPlayFragmentRecyclerViewAdapter.RightPlayFragmentRecyclerViewAdapterViewHolder target;

  @UiThread
  public RightPlayFragmentRecyclerViewAdapter$RightPlayFragmentRecyclerViewAdapterViewHolder_ViewBinding(RightPlayFragmentRecyclerViewAdapter.RightPlayFragmentRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing under source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemTypeTv = Utils.findRequiredViewAsType(source, R.id.item_type_tv, "field 'itemTypeTv'", TextView.class);
    target.itemSizeTv = Utils.findRequiredViewAsType(source, R.id.item_size_tv, "field 'itemSizeTv'", TextView.class);
    target.itemStarIv = Utils.findRequiredViewAsType(source, R.id.item_star_iv, "field 'itemStarIv'", ImageView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_all_price_tv, "field 'itemAllPriceTv'", TextView.class);
    // The two lines are typed as plain View, so only their presence is checked, not their class.
    target.itemLine1 = Utils.findRequiredView(source, R.id.item_line1, "field 'itemLine1'");
    target.itemLine2 = Utils.findRequiredView(source, R.id.item_line2, "field 'itemLine2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RightPlayFragmentRecyclerViewAdapter.RightPlayFragmentRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call hits the
    // exception above.
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemPriceTv = null;
    target.itemTypeTv = null;
    target.itemSizeTv = null;
    target.itemStarIv = null;
    target.itemSubTitleTv = null;
    target.itemAllPriceTv = null;
    target.itemLine1 = null;
    target.itemLine2 = null;
  }
}
