/*
 * Connects the gift card holder's one ImageView to the view with id item_icon_iv when the holder
 * is built, and clears that reference again on unbind. The constructor must run first, and unbind
 * may run only once for each instance.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class ActivityGiftRecyclerViewAdapter$ActivityGiftRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private ActivityGiftRecyclerViewAdapter.ActivityGiftRecyclerViewAdapterViewHolder target;

    @UiThread
    public ActivityGiftRecyclerViewAdapter$ActivityGiftRecyclerViewAdapterViewHolder_ViewBinding(ActivityGiftRecyclerViewAdapter.ActivityGiftRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;
        target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityGiftRecyclerViewAdapter.ActivityGiftRecyclerViewAdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the field means any later unbind call hits the null check above
        // and throws.
        this.target = null;
        target.itemIconIv = null;
    }
}
