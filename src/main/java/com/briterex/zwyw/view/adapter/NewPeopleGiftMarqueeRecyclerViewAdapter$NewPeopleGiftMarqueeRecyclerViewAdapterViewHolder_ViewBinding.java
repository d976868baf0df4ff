/*
 * Attaches the avatar and text views of a marquee row to a NewPeopleGiftMarqueeRecyclerViewAdapter
 * holder, and detaches them later. The constructor runs from the holder's ButterKnife.bind. unbind
 * clears both fields.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class NewPeopleGiftMarqueeRecyclerViewAdapter$NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private NewPeopleGiftMarqueeRecyclerViewAdapter.NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder target;

    @UiThread
    public NewPeopleGiftMarqueeRecyclerViewAdapter$NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder_ViewBinding(NewPeopleGiftMarqueeRecyclerViewAdapter.NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // The avatar view must be a CircleImageView, not just any ImageView. Otherwise the lookup
        // throws.
        target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", CircleImageView.class);
        target.itemContentTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewPeopleGiftMarqueeRecyclerViewAdapter.NewPeopleGiftMarqueeRecyclerViewAdapterViewHolder target = this.target;
        // unbind works only once. Afterwards target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing both fields releases the holder's hold on the row's views.
        target.itemIconIv = null;
        target.itemContentTv = null;
    }
}
