/*
 * Wires the five views of one H5 small-game row into the fields of its view holder, and clears
 * them again on request. The constructor looks up each view by id inside the row view and casts it
 * to the field's type. unbind then drops the holder reference and nulls every field, and works
 * once per binding.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class H5SmallGameRecyclerViewAdapter$H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private H5SmallGameRecyclerViewAdapter.H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder target;

  @UiThread
  public H5SmallGameRecyclerViewAdapter$H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder_ViewBinding(
      H5SmallGameRecyclerViewAdapter.H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent from the row or the
    // view has another type, so the row layout and these ids must stay in step with the holder's
    // fields.
    target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field \'itemIconIv\'", ImageView.class);
    target.itemNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field \'itemNameTv\'", TextView.class);
    target.itemNumberTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_number_tv, "field \'itemNumberTv\'", TextView.class);
    target.itemContentLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field \'itemContentLayout\'", LinearLayout.class);
    target.itemNewFlagIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_new_flag_iv, "field \'itemNewFlagIv\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5SmallGameRecyclerViewAdapter.H5SmallGameLimitTimeSubRecyclerViewAdapterViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder outlive its views without keeping them reachable.
    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemNumberTv = null;
    target.itemContentLayout = null;
    target.itemNewFlagIv = null;
  }
}
