/*
 * Fills the single icon field of a MyFriendListSubRecyclerViewAdapterViewHolder from its item
 * layout and clears it on unbind. The lookup fails if item_icon_iv is missing or is not an
 * ImageView.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MyFriendListSubRecyclerViewAdapter$MyFriendListSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
	private MyFriendListSubRecyclerViewAdapter.MyFriendListSubRecyclerViewAdapterViewHolder target;

	@UiThread
	public MyFriendListSubRecyclerViewAdapter$MyFriendListSubRecyclerViewAdapterViewHolder_ViewBinding(MyFriendListSubRecyclerViewAdapter.MyFriendListSubRecyclerViewAdapterViewHolder target, View source) {
		this.target = target;

		// The quoted field name identifies itemIconIv in the error if the lookup fails.
		target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MyFriendListSubRecyclerViewAdapter.MyFriendListSubRecyclerViewAdapterViewHolder target = this.target;
		// Reading and nulling target first makes unbind single-use, so a repeat call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.itemIconIv = null;
	}
}
