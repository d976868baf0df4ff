/*
 * Attaches the icon, title and subtitle views of a row to a
 * NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter holder, and detaches them later. The
 * constructor runs from the holder's ButterKnife.bind call and sets the three fields. unbind
 * clears them once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter$NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter.NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder target;

    @UiThread
    public NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter$NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder_ViewBinding(NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter.NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // The icon must be an ImageView. A missing id or a wrong view type throws here, naming the
        // field in the message.
        target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        // The title and subtitle below must both be TextViews in the same row layout.
        target.itemTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
        target.itemSubTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter.NewPeopleGiftFinishDialogFragmentRecyclerViewAdapterViewHolder target = this.target;
        // Calling unbind twice throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All three fields are cleared so the holder no longer holds the row's views.
        target.itemIconIv = null;
        target.itemTitleTv = null;
        target.itemSubTitleTv = null;
    }
}
