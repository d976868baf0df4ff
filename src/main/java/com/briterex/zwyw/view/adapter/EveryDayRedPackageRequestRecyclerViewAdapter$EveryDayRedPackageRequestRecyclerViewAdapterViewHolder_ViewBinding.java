/*
 * Assigns the five views of one condition row, including its action button, to the matching holder
 * fields by resource id when it is constructed. unbind() sets every field back to null. Lookups
 * throw as soon as the holder is built if the layout does not match. unbind() may succeed only
 * once per instance.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageRequestRecyclerViewAdapter$EveryDayRedPackageRequestRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private EveryDayRedPackageRequestRecyclerViewAdapter.EveryDayRedPackageRequestRecyclerViewAdapterViewHolder target;

  @UiThread
  public EveryDayRedPackageRequestRecyclerViewAdapter$EveryDayRedPackageRequestRecyclerViewAdapterViewHolder_ViewBinding(EveryDayRedPackageRequestRecyclerViewAdapter.EveryDayRedPackageRequestRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    // The button is checked against Button, so the layout must declare a Button or a subclass of
    // it under this id.
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    target.itemTipsTv = Utils.findRequiredViewAsType(source, R.id.item_tips_tv, "field 'itemTipsTv'", TextView.class);
    // The divider is looked up without a class, because the field is a plain View.
    target.itemLineView = Utils.findRequiredView(source, R.id.item_line_view, "field 'itemLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRedPackageRequestRecyclerViewAdapter.EveryDayRedPackageRequestRecyclerViewAdapterViewHolder target = this.target;
    // target is cleared on the first call, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContentTv = null;
    target.itemPriceTv = null;
    target.itemBtn = null;
    target.itemTipsTv = null;
    target.itemLineView = null;
  }
}
