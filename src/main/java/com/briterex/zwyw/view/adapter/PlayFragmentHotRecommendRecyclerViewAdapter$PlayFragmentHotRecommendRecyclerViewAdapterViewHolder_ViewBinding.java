/*
 * Binds the icon and name views of a regular hot-recommend row to its holder, and clears them on
 * unbind. The constructor looks up each view by id in the inflated row and casts it to the
 * declared type. The holder is kept so unbind can null both fields and then drop it. The
 * constructor must run before unbind, and unbind may run only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class PlayFragmentHotRecommendRecyclerViewAdapter$PlayFragmentHotRecommendRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private com.briterex.zwyw.view.adapter.PlayFragmentHotRecommendRecyclerViewAdapter.PlayFragmentHotRecommendRecyclerViewAdapterViewHolder target;

    @UiThread
    public PlayFragmentHotRecommendRecyclerViewAdapter$PlayFragmentHotRecommendRecyclerViewAdapterViewHolder_ViewBinding(com.briterex.zwyw.view.adapter.PlayFragmentHotRecommendRecyclerViewAdapter.PlayFragmentHotRecommendRecyclerViewAdapterViewHolder holder, View source) {
        this.target = holder;
        // Each lookup throws at holder creation if the id is missing or the view has another type,
        // naming the field in the message.
        holder.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        holder.itemNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.briterex.zwyw.view.adapter.PlayFragmentHotRecommendRecyclerViewAdapter.PlayFragmentHotRecommendRecyclerViewAdapterViewHolder holder = this.target;
        // The target is cleared on the first unbind, so a repeated call lands here and throws.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped before the fields are cleared, so the holder is no longer
            // reachable through this binding.
            this.target = null;
            holder.itemIconIv = null;
            holder.itemNameTv = null;
        }
    }
}
