/*
 * Attaches the icon, title and subtitle views of a row to a NewPeopleGiftTaskRecyclerViewAdapter
 * holder, and detaches them later. The constructor runs from ButterKnife.bind in the holder.
 * unbind clears the three fields.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class NewPeopleGiftTaskRecyclerViewAdapter$NewPeopleGiftTaskRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private NewPeopleGiftTaskRecyclerViewAdapter.NewPeopleGiftTaskRecyclerViewAdapterViewHolder target;

    @UiThread
    public NewPeopleGiftTaskRecyclerViewAdapter$NewPeopleGiftTaskRecyclerViewAdapterViewHolder_ViewBinding(NewPeopleGiftTaskRecyclerViewAdapter.NewPeopleGiftTaskRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // The lookup throws if the row layout lacks the id or the view has the wrong type. The
        // quoted name is used only for that message.
        target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        target.itemTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
        target.itemSubTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPeopleGiftTaskRecyclerViewAdapter.NewPeopleGiftTaskRecyclerViewAdapterViewHolder target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are cleared so the holder stops referencing the row's views.
        target.itemIconIv = null;
        target.itemTitleTv = null;
        target.itemSubTitleTv = null;
    }
}
