/*
 * Binds the views of the packet-card item layout to a MyPacketCardRecyclerViewAdapterViewHolder
 * and releases them again. It differs from the general card binding by binding an image view for
 * the card picture in place of a price text. The constructor fills all seven holder fields from
 * source. unbind clears the target and then nulls the same seven fields.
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

public class MyCardRecyclerViewAdapter$MyPacketCardRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
	/**
	 * The holder being bound. It becomes null after the first unbind, which makes any further
	 * unbind call throw.
	 */
	private MyCardRecyclerViewAdapter.MyPacketCardRecyclerViewAdapterViewHolder target;

	@UiThread
	public MyCardRecyclerViewAdapter$MyPacketCardRecyclerViewAdapterViewHolder_ViewBinding(MyCardRecyclerViewAdapter.MyPacketCardRecyclerViewAdapterViewHolder target, View source) {
		this.target = target;

		target.itemBottomTipsTv = Utils.findRequiredViewAsType(source, R.id.item_bottom_tips_tv, "field 'itemBottomTipsTv'", TextView.class);
		// The packet picture view must exist as an ImageView in this layout, or the lookup fails
		// and names itemPacketCardIv in the error.
		target.itemPacketCardIv = Utils.findRequiredViewAsType(source, R.id.item_packet_card_iv, "field 'itemPacketCardIv'", ImageView.class);
		target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
		target.itemFlagTv = Utils.findRequiredViewAsType(source, R.id.item_flag_tv, "field 'itemFlagTv'", TextView.class);
		target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
		target.itemButtonTv = Utils.findRequiredViewAsType(source, R.id.item_button_tv, "field 'itemButtonTv'", TextView.class);
		target.itemStatusIv = Utils.findRequiredViewAsType(source, R.id.item_status_iv, "field 'itemStatusIv'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyCardRecyclerViewAdapter.MyPacketCardRecyclerViewAdapterViewHolder target = this.target;
		// Clearing this.target before nulling the fields keeps unbind single-use.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemBottomTipsTv = null;
		target.itemPacketCardIv = null;
		target.itemTitleTv = null;
		target.itemFlagTv = null;
		target.itemTimeTv = null;
		target.itemButtonTv = null;
		target.itemStatusIv = null;
	}
}
