/*
 * Binds the single RecyclerView inside one new-games page to its holder field, and clears it on
 * unbind. The lookup throws if the page layout has no view with that id or if the view is not a
 * RecyclerView. A second unbind throws because the stored holder is already null.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class H5SmallGameHaveNewRecyclerViewAdapter$H5SmallGameHaveNewRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private H5SmallGameHaveNewRecyclerViewAdapter.H5SmallGameHaveNewRecyclerViewAdapterViewHolder target;

    @UiThread
    public H5SmallGameHaveNewRecyclerViewAdapter$H5SmallGameHaveNewRecyclerViewAdapterViewHolder_ViewBinding(H5SmallGameHaveNewRecyclerViewAdapter.H5SmallGameHaveNewRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        target.itemRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'itemRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5SmallGameHaveNewRecyclerViewAdapter.H5SmallGameHaveNewRecyclerViewAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field releases the page's inner list view, so the holder must not be bound
        // again after this.
        target.itemRecyclerView = null;
    }
}
