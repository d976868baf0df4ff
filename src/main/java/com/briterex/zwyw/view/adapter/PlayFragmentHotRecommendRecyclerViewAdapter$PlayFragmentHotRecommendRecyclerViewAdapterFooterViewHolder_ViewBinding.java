/*
 * Binds the footer row's single text view to its holder and later clears it. The constructor finds
 * the view by id in the inflated row, casts it to TextView and stores it on the holder. It also
 * keeps the holder so that unbind can null that field and release the holder. Binding happens
 * once, in the constructor, and unbind may be called only once after it.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class PlayFragmentHotRecommendRecyclerViewAdapter$PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder_ViewBinding implements Unbinder {
    private com.briterex.zwyw.view.adapter.PlayFragmentHotRecommendRecyclerViewAdapter.PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder target;

    @UiThread
    public PlayFragmentHotRecommendRecyclerViewAdapter$PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder_ViewBinding(com.briterex.zwyw.view.adapter.PlayFragmentHotRecommendRecyclerViewAdapter.PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder holder, View source) {
        this.target = holder;
        // findRequiredViewAsType throws if the row has no view with this id or the view is not a
        // TextView, so a layout mismatch fails when the holder is created.
        holder.itemFooterNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_footer_name_tv, "field 'itemFooterNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        com.briterex.zwyw.view.adapter.PlayFragmentHotRecommendRecyclerViewAdapter.PlayFragmentHotRecommendRecyclerViewAdapterFooterViewHolder holder = this.target;
        // A null target means unbind already ran, so a second call fails loudly.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            holder.itemFooterNameTv = null;
        }
    }
}
