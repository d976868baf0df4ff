/*
 * Binds the ten child views of one all-level list row to the fields of its view holder, and later
 * clears them. The constructor finds each view by id inside the row view and stores it on the
 * holder. The holder's own constructor starts this binding, so the fields are filled before the
 * adapter's first bind call reads them.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class H5SmallGameAllLevelRecyclerAdapter$H5SmallGameAllLevelRecyclerAdapterViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
     */
    private H5SmallGameAllLevelRecyclerAdapter.H5SmallGameAllLevelRecyclerAdapterViewHolder target;

    @UiThread
    public H5SmallGameAllLevelRecyclerAdapter$H5SmallGameAllLevelRecyclerAdapterViewHolder_ViewBinding(H5SmallGameAllLevelRecyclerAdapter.H5SmallGameAllLevelRecyclerAdapterViewHolder target, View source) {
        this.target = target;

        // Each lookup searches the row view by id and casts the result to the given type, throwing
        // if the view is missing or is another type. The quoted field description names the field
        // in that error. The price views, the progress image and the new flag must all exist in
        // the inflated layout.
        target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        target.itemNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemProgressIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_progress_iv, "field 'itemProgressIv'", ImageView.class);
        target.itemPriceTv1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv1, "field 'itemPriceTv1'", TextView.class);
        target.itemPriceTv2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv2, "field 'itemPriceTv2'", TextView.class);
        target.itemPriceTv3 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv3, "field 'itemPriceTv3'", TextView.class);
        target.itemPriceTv4 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv4, "field 'itemPriceTv4'", TextView.class);
        target.itemAllPriceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_all_price_tv, "field 'itemAllPriceTv'", TextView.class);
        target.itemCurrentPriceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_current_price_tv, "field 'itemCurrentPriceTv'", TextView.class);
        target.itemNewFlagTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_new_flag_tv, "field 'itemNewFlagTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5SmallGameAllLevelRecyclerAdapter.H5SmallGameAllLevelRecyclerAdapterViewHolder target = this.target;
        // A second unbind on the same binding fails here instead of clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the holder's hold on the row's views. The adapter reads
        // these fields without null checks, so the holder must not be bound again after this.
        target.itemIconIv = null;
        target.itemNameTv = null;
        target.itemProgressIv = null;
        target.itemPriceTv1 = null;
        target.itemPriceTv2 = null;
        target.itemPriceTv3 = null;
        target.itemPriceTv4 = null;
        target.itemAllPriceTv = null;
        target.itemCurrentPriceTv = null;
        target.itemNewFlagTv = null;
    }
}
