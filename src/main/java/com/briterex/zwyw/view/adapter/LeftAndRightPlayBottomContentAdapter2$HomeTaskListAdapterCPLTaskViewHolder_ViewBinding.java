/*
 * Binds the views of the CPL task row into the adapter's nested holder and releases them again.
 * The constructor looks up each view under source by its resource id and writes it into the
 * matching holder field. unbind later nulls those same fields. Each instance serves one holder,
 * and unbind may be called only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * target holds the holder between binding and unbind; a null value means the bindings are already
 * cleared.
 */
public class LeftAndRightPlayBottomContentAdapter2$HomeTaskListAdapterCPLTaskViewHolder_ViewBinding implements Unbinder {  private LeftAndRightPlayBottomContentAdapter2.HomeTaskListAdapterCPLTaskViewHolder target;

  @UiThread
  public LeftAndRightPlayBottomContentAdapter2$HomeTaskListAdapterCPLTaskViewHolder_ViewBinding(LeftAndRightPlayBottomContentAdapter2.HomeTaskListAdapterCPLTaskViewHolder target, View source) {
    this.target = target;

    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemInstallTv = Utils.findRequiredViewAsType(source, R.id.item_install_tv, "field 'itemInstallTv'", TextView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemPacketCardIv = Utils.findRequiredViewAsType(source, R.id.item_packet_card_iv, "field 'itemPacketCardIv'", ImageView.class);
    target.itemSizeTv = Utils.findRequiredViewAsType(source, R.id.item_size_tv, "field 'itemSizeTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemRulePriceTv = Utils.findRequiredViewAsType(source, R.id.item_rule_price_tv, "field 'itemRulePriceTv'", TextView.class);
    target.itemRuleTv = Utils.findRequiredViewAsType(source, R.id.item_rule_tv, "field 'itemRuleTv'", TextView.class);
    target.itemRechargeRulePriceTv = Utils.findRequiredViewAsType(source, R.id.item_recharge_rule_price_tv, "field 'itemRechargeRulePriceTv'", TextView.class);
    target.itemRechargeRuleTv = Utils.findRequiredViewAsType(source, R.id.item_recharge_rule_tv, "field 'itemRechargeRuleTv'", TextView.class);
    target.itemLabelTv1 = Utils.findRequiredViewAsType(source, R.id.item_label_tv1, "field 'itemLabelTv1'", TextView.class);
    target.itemLabelTv2 = Utils.findRequiredViewAsType(source, R.id.item_label_tv2, "field 'itemLabelTv2'", TextView.class);
    target.itemLabelTv3 = Utils.findRequiredViewAsType(source, R.id.item_label_tv3, "field 'itemLabelTv3'", TextView.class);
    target.itemAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_all_price_tv, "field 'itemAllPriceTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    target.itemCloseLayout = Utils.findRequiredViewAsType(source, R.id.item_close_layout, "field 'itemCloseLayout'", RelativeLayout.class);
    target.itemCloseTv = Utils.findRequiredViewAsType(source, R.id.item_close_tv, "field 'itemCloseTv'", TextView.class);
    // The divider is fetched as a plain View with no type check, so any view kind under item_line1
    // is accepted; the holder calls it itemLineView.
    target.itemLineView = Utils.findRequiredView(source, R.id.item_line1, "field 'itemLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local first, so the field can be nulled before the holder's
    // fields are cleared.
    LeftAndRightPlayBottomContentAdapter2.HomeTaskListAdapterCPLTaskViewHolder target = this.target;
    // A second unbind fails here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the holder from keeping the row's view tree reachable after
    // unbinding.
    target.itemIconIv = null;
    target.itemInstallTv = null;
    target.itemTitleTv = null;
    target.itemPacketCardIv = null;
    target.itemSizeTv = null;
    target.itemTimeTv = null;
    target.itemRulePriceTv = null;
    target.itemRuleTv = null;
    target.itemRechargeRulePriceTv = null;
    target.itemRechargeRuleTv = null;
    target.itemLabelTv1 = null;
    target.itemLabelTv2 = null;
    target.itemLabelTv3 = null;
    target.itemAllPriceTv = null;
    target.itemBtn = null;
    target.itemCloseLayout = null;
    target.itemCloseTv = null;
    target.itemLineView = null;
  }
}
