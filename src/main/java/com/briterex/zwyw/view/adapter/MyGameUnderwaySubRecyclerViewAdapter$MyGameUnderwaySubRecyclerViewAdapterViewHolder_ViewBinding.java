/*
 * Attaches the two text views of a row to a MyGameUnderwaySubRecyclerViewAdapter holder, and
 * detaches them later. The constructor runs when the holder calls ButterKnife.bind and fills the
 * holder's fields from the inflated row. unbind reverses this once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class MyGameUnderwaySubRecyclerViewAdapter$MyGameUnderwaySubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private MyGameUnderwaySubRecyclerViewAdapter.MyGameUnderwaySubRecyclerViewAdapterViewHolder target;

    @UiThread
    public MyGameUnderwaySubRecyclerViewAdapter$MyGameUnderwaySubRecyclerViewAdapterViewHolder_ViewBinding(MyGameUnderwaySubRecyclerViewAdapter.MyGameUnderwaySubRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the row layout lacks the id or the view is not a TextView. The
        // quoted field name is used only in that error message.
        target.itemPriceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
        target.itemContentTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGameUnderwaySubRecyclerViewAdapter.MyGameUnderwaySubRecyclerViewAdapterViewHolder target = this.target;
        // A second unbind ends here, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the holder from keeping references to the row's views.
        target.itemPriceTv = null;
        target.itemContentTv = null;
    }
}
