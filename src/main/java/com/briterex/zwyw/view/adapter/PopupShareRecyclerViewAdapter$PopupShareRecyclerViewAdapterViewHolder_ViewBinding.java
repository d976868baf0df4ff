package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

/**
 * Fills the share holder's icon and text fields from its layout and clears them on unbind.
 */
public class PopupShareRecyclerViewAdapter$PopupShareRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private com.briterex.zwyw.view.adapter.PopupShareRecyclerViewAdapter.PopupShareRecyclerViewAdapterViewHolder target;

    @UiThread
    public PopupShareRecyclerViewAdapter$PopupShareRecyclerViewAdapterViewHolder_ViewBinding(com.briterex.zwyw.view.adapter.PopupShareRecyclerViewAdapter.PopupShareRecyclerViewAdapterViewHolder holder, View source) {
        this.target = holder;
        // Both views are required, so the item layout must contain these ids of the matching
        // types.
        holder.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        holder.itemContentTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.briterex.zwyw.view.adapter.PopupShareRecyclerViewAdapter.PopupShareRecyclerViewAdapterViewHolder holder = this.target;
        // A repeated unbind throws instead of silently clearing fields a second time.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.itemIconIv = null;
            holder.itemContentTv = null;
        }
    }
}
