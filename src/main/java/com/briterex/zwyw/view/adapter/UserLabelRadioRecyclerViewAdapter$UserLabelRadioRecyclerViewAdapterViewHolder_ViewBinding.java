/*
 * Binds the one TextView of a UserLabelRadioRecyclerViewAdapter row to its holder by looking it up
 * under R.id.item_content_tv in the inflated row, and releases it again on unbind.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class UserLabelRadioRecyclerViewAdapter$UserLabelRadioRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private UserLabelRadioRecyclerViewAdapter.UserLabelRadioRecyclerViewAdapterViewHolder target;

    @UiThread
    public UserLabelRadioRecyclerViewAdapter$UserLabelRadioRecyclerViewAdapterViewHolder_ViewBinding(UserLabelRadioRecyclerViewAdapter.UserLabelRadioRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;
        // The lookup throws an exception that names the field if the row layout has no view with
        // this id.
        target.itemContentTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLabelRadioRecyclerViewAdapter.UserLabelRadioRecyclerViewAdapterViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemContentTv = null;
        }
    }
}
