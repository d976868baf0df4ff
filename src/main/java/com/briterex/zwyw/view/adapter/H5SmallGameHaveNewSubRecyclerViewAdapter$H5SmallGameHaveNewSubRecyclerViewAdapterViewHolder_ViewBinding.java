/*
 * Binds the icon, flag image and name views of one game tile to the fields of its holder, and
 * clears them on unbind. Each lookup searches the tile view by id and throws if the view is
 * missing or is the wrong type.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class H5SmallGameHaveNewSubRecyclerViewAdapter$H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private H5SmallGameHaveNewSubRecyclerViewAdapter.H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder target;

    @UiThread
    public H5SmallGameHaveNewSubRecyclerViewAdapter$H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder_ViewBinding(H5SmallGameHaveNewSubRecyclerViewAdapter.H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        target.itemFlagIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_flag_iv, "field 'itemFlagIv'", ImageView.class);
        target.itemNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5SmallGameHaveNewSubRecyclerViewAdapter.H5SmallGameHaveNewSubRecyclerViewAdapterViewHolder target = this.target;
        // A second unbind fails here because the first one already dropped the stored holder.
        // After unbind the three fields are null, and the holder must not be bound again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIconIv = null;
        target.itemFlagIv = null;
        target.itemNameTv = null;
    }
}
