/*
 * Connects a sign-task row's views to its holder fields and later releases them. The constructor
 * looks up each view by id in the row and stores it in the holder, and unbind clears those fields.
 * The binding keeps the holder only until unbind, which must run at most once, because a second
 * call finds the target already null and throws.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class SignTaskRequire1RecyclerViewAdapter$SignTaskRequire1RecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
    private SignTaskRequire1RecyclerViewAdapter.SignTaskRequire1RecyclerViewAdapterViewHolder target;

    @UiThread
    public SignTaskRequire1RecyclerViewAdapter$SignTaskRequire1RecyclerViewAdapterViewHolder_ViewBinding(SignTaskRequire1RecyclerViewAdapter.SignTaskRequire1RecyclerViewAdapterViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent from the row layout
        // or the view has another type.
        target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
        target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
        target.itemButtomTv = Utils.findRequiredViewAsType(source, R.id.item_button_tv, "field 'itemButtomTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SignTaskRequire1RecyclerViewAdapter.SignTaskRequire1RecyclerViewAdapterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIconIv = null;
        target.itemNameTv = null;
        target.itemButtomTv = null;
    }
}
