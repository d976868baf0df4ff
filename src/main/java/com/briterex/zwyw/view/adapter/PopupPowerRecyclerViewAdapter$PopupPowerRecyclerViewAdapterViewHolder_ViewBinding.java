/*
 * Binds the six views of a power-list row (icon, title, subtitle, action text, tips text and
 * divider) to its holder, and clears them again. The constructor resolves each view by id from the
 * inflated row. Five of the lookups check the view's type; the divider is taken as a plain View.
 * The holder is kept so that unbind can null every field. Binding happens once in the constructor,
 * and unbind may be called only once after it.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class PopupPowerRecyclerViewAdapter$PopupPowerRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private com.briterex.zwyw.view.adapter.PopupPowerRecyclerViewAdapter.PopupPowerRecyclerViewAdapterViewHolder target;

    @UiThread
    public PopupPowerRecyclerViewAdapter$PopupPowerRecyclerViewAdapterViewHolder_ViewBinding(com.briterex.zwyw.view.adapter.PopupPowerRecyclerViewAdapter.PopupPowerRecyclerViewAdapterViewHolder holder, View source) {
        this.target = holder;
        // Each typed lookup throws at holder creation if the id is absent or the view is not of
        // the expected class.
        holder.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        holder.itemTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
        holder.itemSubTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
        holder.itemActionTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_action_tv, "field 'itemActionTv'", TextView.class);
        holder.itemTipsTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_tips_tv, "field 'itemTipsTv'", TextView.class);
        // No type check is needed here, because the divider is only ever hidden or shown as a
        // plain View.
        holder.itemLineView = butterknife.internal.Utils.findRequiredView(source, R.id.item_line_view, "field 'itemLineView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        com.briterex.zwyw.view.adapter.PopupPowerRecyclerViewAdapter.PopupPowerRecyclerViewAdapterViewHolder holder = this.target;
        // After the first unbind the target is null, so calling it again throws instead of doing
        // nothing.
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is dropped first, and then each of the six view references is released.
            this.target = null;
            holder.itemIconIv = null;
            holder.itemTitleTv = null;
            holder.itemSubTitleTv = null;
            holder.itemActionTv = null;
            holder.itemTipsTv = null;
            holder.itemLineView = null;
        }
    }
}
