/*
 * Binds the four views of a user-interest row (the icon, the text, the whole row layout and a
 * status mark) to the holder's fields, and clears them on unbind. The binding holds the holder
 * until unbind, which nulls every field and throws if called a second time.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class UserLabelMultipleRecyclerViewAdapter$UserLabelMultipleRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private UserLabelMultipleRecyclerViewAdapter.UserLabelMultipleRecyclerViewAdapterViewHolder target;

    @UiThread
    public UserLabelMultipleRecyclerViewAdapter$UserLabelMultipleRecyclerViewAdapterViewHolder_ViewBinding(UserLabelMultipleRecyclerViewAdapter.UserLabelMultipleRecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the row has no view with that id or the view
        // has another type.
        target.itemContentIv = Utils.findRequiredViewAsType(source, R.id.item_content_iv, "field 'itemContentIv'", ImageView.class);
        target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
        target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
        target.itemStatusIv = Utils.findRequiredViewAsType(source, R.id.item_status_iv, "field 'itemStatusIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserLabelMultipleRecyclerViewAdapter.UserLabelMultipleRecyclerViewAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first is what makes a repeat call hit the check above.
        this.target = null;

        target.itemContentIv = null;
        target.itemContentTv = null;
        target.itemLayout = null;
        target.itemStatusIv = null;
    }
}
