/*
 * Looks up the price, explanation, layout and flag views of a WithdrawalOptionNewPeopleAdapter row
 * by id and assigns them to the holder's fields; unbind sets them to null again.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class WithdrawalOptionNewPeopleAdapter$WithdrawalOptionNewPeopleAdapterViewHolder_ViewBinding implements Unbinder {
    private WithdrawalOptionNewPeopleAdapter.WithdrawalOptionNewPeopleAdapterViewHolder target;

    @UiThread
    public WithdrawalOptionNewPeopleAdapter$WithdrawalOptionNewPeopleAdapterViewHolder_ViewBinding(WithdrawalOptionNewPeopleAdapter.WithdrawalOptionNewPeopleAdapterViewHolder target, View source) {
        this.target = target;
        // Each lookup throws with the quoted field name if the row layout has no view under that
        // id, so a missing id fails when the holder is built.
        target.itemPriceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
        target.itemExplainTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_explain_tv, "field 'itemExplainTv'", TextView.class);
        target.itemLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
        target.itemFloatFlag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_float_flag, "field 'itemFloatFlag'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawalOptionNewPeopleAdapter.WithdrawalOptionNewPeopleAdapterViewHolder target = this.target;
        // target is cleared before the fields, so a second unbind finds null and throws instead of
        // clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.itemPriceTv = null;
            target.itemExplainTv = null;
            target.itemLayout = null;
            target.itemFloatFlag = null;
        }
    }
}
