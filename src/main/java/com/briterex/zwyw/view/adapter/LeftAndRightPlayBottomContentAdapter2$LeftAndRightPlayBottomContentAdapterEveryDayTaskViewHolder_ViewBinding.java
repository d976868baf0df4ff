/*
 * Binds the six views of the daily task row into the adapter's daily holder and clears them on
 * unbind. It follows the same order as the other row bindings: look up by id with a type check,
 * then null the holder fields once.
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
import com.briterex.zwyw.utils.customview.EveryDayTaskMultiIconView;

public class LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder_ViewBinding implements Unbinder {  private LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder target;

  @UiThread
  public LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder_ViewBinding(LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder target, View source) {
    this.target = target;

    target.itemPacketCardIv = Utils.findRequiredViewAsType(source, R.id.item_packet_card_iv, "field 'itemPacketCardIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemRuleTv = Utils.findRequiredViewAsType(source, R.id.item_rule_tv, "field 'itemRuleTv'", TextView.class);
    // item_btn is checked only as a TextView here, unlike the Button in the normal and CPL rows.
    // Button extends TextView, so the daily layout may use either.
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // The icon slot must be the app's EveryDayTaskMultiIconView, whose setIconUrl the adapter
    // calls with the item's icon list. A plain ImageView under this id fails the type check.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", EveryDayTaskMultiIconView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterEveryDayTaskViewHolder target = this.target;
    // Throws when unbind runs a second time, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPacketCardIv = null;
    target.itemTitleTv = null;
    target.itemRuleTv = null;
    target.itemBtn = null;
    target.itemIconIv = null;
    target.itemPriceTv = null;
  }
}
