/*
 * Fills the five view fields of a small game list holder from the inflated item, looking each one
 * up by id and checking its type. It drops all five references when unbind is called. The
 * constructor runs once per holder, and a second unbind throws because target has already been set
 * to null.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class AllH5SmallGameRecyclerViewAdapter$AllH5SmallGameRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private AllH5SmallGameRecyclerViewAdapter.AllH5SmallGameRecyclerViewAdapterViewHolder target;

    @UiThread
    public AllH5SmallGameRecyclerViewAdapter$AllH5SmallGameRecyclerViewAdapterViewHolder_ViewBinding(AllH5SmallGameRecyclerViewAdapter.AllH5SmallGameRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;
        target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemNumberTv = Utils.findRequiredViewAsType(source, R.id.item_number_tv, "field 'itemNumberTv'", TextView.class);
        // This LinearLayout is the view whose background the adapter replaces with a gradient on
        // every bind.
        target.itemContentLayout = Utils.findRequiredViewAsType(source, R.id.item_content_layout, "field 'itemContentLayout'", LinearLayout.class);
        target.itemNewFlagTv = Utils.findRequiredViewAsType(source, R.id.item_new_flag_tv, "field 'itemNewFlagTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllH5SmallGameRecyclerViewAdapter.AllH5SmallGameRecyclerViewAdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All five fields go back to null, so the holder no longer keeps the item's views.
        target.itemIconIv = null;
        target.itemNameTv = null;
        target.itemNumberTv = null;
        target.itemContentLayout = null;
        target.itemNewFlagTv = null;
    }
}
