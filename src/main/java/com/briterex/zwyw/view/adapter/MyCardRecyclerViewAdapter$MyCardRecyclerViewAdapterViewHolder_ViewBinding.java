/*
 * Connects the fields of a MyCardRecyclerViewAdapterViewHolder to the views in its item layout and
 * later releases them. The constructor looks up each view under source by its id and stores it in
 * the matching holder field. unbind drops the holder reference and then nulls the same seven
 * fields. It can succeed only once per binding.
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

public class MyCardRecyclerViewAdapter$MyCardRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
	/**
	 * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
	 * detected.
	 */
	private MyCardRecyclerViewAdapter.MyCardRecyclerViewAdapterViewHolder target;

	@UiThread
	public MyCardRecyclerViewAdapter$MyCardRecyclerViewAdapterViewHolder_ViewBinding(MyCardRecyclerViewAdapter.MyCardRecyclerViewAdapterViewHolder target, View source) {
		this.target = target;

		// Each lookup requires the id to exist under source with the given view class, or it
		// fails. The quoted field name tells the error message which binding broke.
		target.itemBottomTipsTv = Utils.findRequiredViewAsType(source, R.id.item_bottom_tips_tv, "field 'itemBottomTipsTv'", TextView.class);
		target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
		target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
		target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
		target.itemButtonTv = Utils.findRequiredViewAsType(source, R.id.item_button_tv, "field 'itemButtonTv'", TextView.class);
		target.itemStatusIv = Utils.findRequiredViewAsType(source, R.id.item_status_iv, "field 'itemStatusIv'", ImageView.class);
		target.itemFlagTv = Utils.findRequiredViewAsType(source, R.id.item_flag_tv, "field 'itemFlagTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyCardRecyclerViewAdapter.MyCardRecyclerViewAdapterViewHolder target = this.target;
		// The reference is read, checked and cleared before the fields are nulled, so any later
		// call stops here with an exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemBottomTipsTv = null;
		target.itemPriceTv = null;
		target.itemTitleTv = null;
		target.itemTimeTv = null;
		target.itemButtonTv = null;
		target.itemStatusIv = null;
		target.itemFlagTv = null;
	}
}
