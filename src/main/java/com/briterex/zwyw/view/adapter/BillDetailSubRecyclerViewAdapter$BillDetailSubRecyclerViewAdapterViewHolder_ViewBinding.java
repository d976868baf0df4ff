/*
 * Connects the eight views of a bill-detail entry row to the holder of
 * BillDetailSubRecyclerViewAdapter: the constructor looks each one up by id and casts it to the
 * field's type, and unbind sets every field back to null. The ids, field names and types must
 * match the entry row layout and the holder's annotations, or binding throws when the row is
 * created.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class BillDetailSubRecyclerViewAdapter$BillDetailSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private BillDetailSubRecyclerViewAdapter.BillDetailSubRecyclerViewAdapterViewHolder target;

  @UiThread
  public BillDetailSubRecyclerViewAdapter$BillDetailSubRecyclerViewAdapterViewHolder_ViewBinding(BillDetailSubRecyclerViewAdapter.BillDetailSubRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // itemIconIv is cast to the custom CircleImageView, so the layout must use that class for
    // item_icon_iv.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", CircleImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemBalanceTv = Utils.findRequiredViewAsType(source, R.id.item_balance_tv, "field 'itemBalanceTv'", TextView.class);
    // The field name itemWeCharTv differs from its id item_wechat_tv; the quoted text is the field
    // name, which is what a lookup error reports.
    target.itemWeCharTv = Utils.findRequiredViewAsType(source, R.id.item_wechat_tv, "field 'itemWeCharTv'", TextView.class);
    target.itemExtendLayout = Utils.findRequiredViewAsType(source, R.id.item_extend_layout, "field 'itemExtendLayout'", RelativeLayout.class);
    target.itemRewardTypeTv = Utils.findRequiredViewAsType(source, R.id.item_reward_type_tv, "field 'itemRewardTypeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillDetailSubRecyclerViewAdapter.BillDetailSubRecyclerViewAdapterViewHolder target = this.target;
    // Unbinding twice throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemTitleTv = null;
    target.itemSubTitleTv = null;
    target.itemPriceTv = null;
    target.itemBalanceTv = null;
    target.itemWeCharTv = null;
    target.itemExtendLayout = null;
    target.itemRewardTypeTv = null;
  }
}
