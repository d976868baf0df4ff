/*
 * Connects the six view fields of a game ranking holder to views in the inflated item, each found
 * by id and cast to its declared type. The six are the icon, name, total reward, rank rule, start
 * button and detail text. unbind clears target first and then all six fields, so a later call
 * finds target null and throws.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class AllRankH5SmallGameRecyclerViewAdapter$AllRankH5SmallGameRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private AllRankH5SmallGameRecyclerViewAdapter.AllRankH5SmallGameRecyclerViewAdapterViewHolder target;

    @UiThread
    public AllRankH5SmallGameRecyclerViewAdapter$AllRankH5SmallGameRecyclerViewAdapterViewHolder_ViewBinding(AllRankH5SmallGameRecyclerViewAdapter.AllRankH5SmallGameRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;
        target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemAllPriceTv = Utils.findRequiredViewAsType(source, R.id.item_all_price_tv, "field 'itemAllPriceTv'", TextView.class);
        target.itemRankTv = Utils.findRequiredViewAsType(source, R.id.item_rank_tv, "field 'itemRankTv'", TextView.class);
        // The field is typed Button, so the layout must place a Button or a subclass under
        // item_start_button, or the lookup fails.
        target.itemStartButton = Utils.findRequiredViewAsType(source, R.id.item_start_button, "field 'itemStartButton'", Button.class);
        target.itemGoDetailTv = Utils.findRequiredViewAsType(source, R.id.item_go_detail_tv, "field 'itemGoDetailTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllRankH5SmallGameRecyclerViewAdapter.AllRankH5SmallGameRecyclerViewAdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling every field releases the item's views from the holder; the adapter must not
        // touch them after this.
        target.itemIconIv = null;
        target.itemNameTv = null;
        target.itemAllPriceTv = null;
        target.itemRankTv = null;
        target.itemStartButton = null;
        target.itemGoDetailTv = null;
    }
}
