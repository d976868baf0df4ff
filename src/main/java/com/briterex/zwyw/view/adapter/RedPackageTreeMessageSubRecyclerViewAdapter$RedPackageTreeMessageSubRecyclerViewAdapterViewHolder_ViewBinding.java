/*
 * Attaches the six views of one nested message entry to its holder and detaches them again. The
 * constructor looks each view up in the inflated entry row. unbind drops the stored holder, then
 * nulls every field, and throws if the binding was already cleared.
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

public class RedPackageTreeMessageSubRecyclerViewAdapter$RedPackageTreeMessageSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private RedPackageTreeMessageSubRecyclerViewAdapter.RedPackageTreeMessageSubRecyclerViewAdapterViewHolder target;

  @UiThread
  public RedPackageTreeMessageSubRecyclerViewAdapter$RedPackageTreeMessageSubRecyclerViewAdapterViewHolder_ViewBinding(RedPackageTreeMessageSubRecyclerViewAdapter.RedPackageTreeMessageSubRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // The two connector lines are only shown or hidden, so they are found as plain Views with no
    // type check.
    target.itemTopLineView = Utils.findRequiredView(source, R.id.item_top_line_view, "field 'itemTopLineView'");
    target.itemBottomLineView = Utils.findRequiredView(source, R.id.item_bottom_line_view, "field 'itemBottomLineView'");
    // The remaining four views are cast to their declared types, failing with the field's name if
    // the id is absent or holds a view of another type.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNickNameTv = Utils.findRequiredViewAsType(source, R.id.item_nick_name_tv, "field 'itemNickNameTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageTreeMessageSubRecyclerViewAdapter.RedPackageTreeMessageSubRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTopLineView = null;
    target.itemBottomLineView = null;
    target.itemIconIv = null;
    target.itemNickNameTv = null;
    target.itemPriceTv = null;
    target.itemTimeTv = null;
  }
}
