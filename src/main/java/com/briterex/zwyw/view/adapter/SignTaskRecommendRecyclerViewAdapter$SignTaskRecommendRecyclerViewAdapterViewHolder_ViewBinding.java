/*
 * Attaches the four views of this task recommendation row holder. The constructor finds the
 * circular icon, the name text, the price text and the button text by id in the inflated row, and
 * unbind clears the stored target and then those four fields.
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

public class SignTaskRecommendRecyclerViewAdapter$SignTaskRecommendRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private SignTaskRecommendRecyclerViewAdapter.SignTaskRecommendRecyclerViewAdapterViewHolder target;

  @UiThread
  public SignTaskRecommendRecyclerViewAdapter$SignTaskRecommendRecyclerViewAdapterViewHolder_ViewBinding(SignTaskRecommendRecyclerViewAdapter.SignTaskRecommendRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", CircleImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemButtonTv = Utils.findRequiredViewAsType(source, R.id.item_button_tv, "field 'itemButtonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignTaskRecommendRecyclerViewAdapter.SignTaskRecommendRecyclerViewAdapterViewHolder target = this.target;
    // Bindings can be cleared only once; the target is nulled right after this check, so a second
    // unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemPriceTv = null;
    target.itemButtonTv = null;
  }
}
