/*
 * Binds the fourteen views of the normal task row into the adapter's normal holder and nulls them
 * again on unbind. The constructor finds each view under source by id and checks its type. unbind
 * clears target first, so a repeated call is rejected.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterViewHolder_ViewBinding implements Unbinder {  private LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterViewHolder target;

  @UiThread
  public LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterViewHolder_ViewBinding(LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterViewHolder target, View source) {
    this.target = target;

    // Any id missing from the normal layout, or a view of the wrong class, makes this constructor
    // throw IllegalStateException with the field name. Changing the layout therefore needs the
    // holder fields to change too.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemSizeTv = Utils.findRequiredViewAsType(source, R.id.item_size_tv, "field 'itemSizeTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemContentLl = Utils.findRequiredViewAsType(source, R.id.item_content_ll, "field 'itemContentLl'", LinearLayout.class);
    target.itemRulePriceTv = Utils.findRequiredViewAsType(source, R.id.item_rule_price_tv, "field 'itemRulePriceTv'", TextView.class);
    target.itemRuleTv = Utils.findRequiredViewAsType(source, R.id.item_rule_tv, "field 'itemRuleTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    // The divider is taken as a plain View, so its type in the layout is not checked; the adapter
    // hides it together with the time text.
    target.itemLine1 = Utils.findRequiredView(source, R.id.item_line1, "field 'itemLine1'");
    // The install tag must be a TextView, because the adapter sets its text, color and background.
    target.itemInstallTv = Utils.findRequiredViewAsType(source, R.id.item_install_tv, "field 'itemInstallTv'", TextView.class);
    target.itemCloseLayout = Utils.findRequiredViewAsType(source, R.id.item_close_layout, "field 'itemCloseLayout'", RelativeLayout.class);
    target.itemCloseTv = Utils.findRequiredViewAsType(source, R.id.item_close_tv, "field 'itemCloseTv'", TextView.class);
    target.itemPacketCardIv = Utils.findRequiredViewAsType(source, R.id.item_packet_card_iv, "field 'itemPacketCardIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterViewHolder target = this.target;
    // Throws when unbind runs twice, since target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemTitleTv = null;
    target.itemSizeTv = null;
    target.itemTimeTv = null;
    target.itemPriceTv = null;
    target.itemContentLl = null;
    target.itemRulePriceTv = null;
    target.itemRuleTv = null;
    target.itemBtn = null;
    target.itemLine1 = null;
    target.itemInstallTv = null;
    target.itemCloseLayout = null;
    target.itemCloseTv = null;
    target.itemPacketCardIv = null;
  }
}
