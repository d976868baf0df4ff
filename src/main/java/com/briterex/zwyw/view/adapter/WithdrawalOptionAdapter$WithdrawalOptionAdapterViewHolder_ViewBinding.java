/*
 * Looks up the four views of a WithdrawalOptionAdapter row by id when a holder is built and
 * assigns them to the holder's fields; unbind releases them again, and it can do so only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class WithdrawalOptionAdapter$WithdrawalOptionAdapterViewHolder_ViewBinding implements Unbinder {
    private WithdrawalOptionAdapter.WithdrawalOptionAdapterViewHolder target;

    @UiThread
    public WithdrawalOptionAdapter$WithdrawalOptionAdapterViewHolder_ViewBinding(WithdrawalOptionAdapter.WithdrawalOptionAdapterViewHolder target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the inflated row has no view with that id. A
        // layout that lacks any of the four ids therefore fails when the holder is created, not
        // when a row is bound.
        target.itemPriceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
        target.itemSubTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
        target.itemFloatFlag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_float_flag, "field 'itemFloatFlag'", TextView.class);
        target.itemLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalOptionAdapter.WithdrawalOptionAdapterViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing target first makes any later unbind hit the null check and throw.
            this.target = null;
            target.itemPriceTv = null;
            target.itemSubTitleTv = null;
            target.itemFloatFlag = null;
            target.itemLayout = null;
        }
    }
}
