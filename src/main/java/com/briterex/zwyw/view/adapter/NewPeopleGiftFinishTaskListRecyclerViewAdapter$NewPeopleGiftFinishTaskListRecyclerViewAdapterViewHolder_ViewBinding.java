/*
 * Attaches a row's icon, title and subtitle views to a
 * NewPeopleGiftFinishTaskListRecyclerViewAdapter holder, and detaches them later. The constructor
 * runs from ButterKnife.bind in the holder constructor. unbind sets the fields back to null.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class NewPeopleGiftFinishTaskListRecyclerViewAdapter$NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private NewPeopleGiftFinishTaskListRecyclerViewAdapter.NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder target;

    @UiThread
    public NewPeopleGiftFinishTaskListRecyclerViewAdapter$NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder_ViewBinding(NewPeopleGiftFinishTaskListRecyclerViewAdapter.NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // The lookup throws when the id is missing or the view is not an ImageView. The quoted
        // name appears only in that message.
        target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        target.itemTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
        target.itemSubTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPeopleGiftFinishTaskListRecyclerViewAdapter.NewPeopleGiftFinishTaskListRecyclerViewAdapterViewHolder target = this.target;
        // A repeated unbind is rejected, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the inflated views.
        target.itemIconIv = null;
        target.itemTitleTv = null;
        target.itemSubTitleTv = null;
    }
}
