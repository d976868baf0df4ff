package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**
 * Binds CplSpecialGetAwardDialogFragment's views and routes the button to clickEvent(). unbind()
 * may be called once only.
 */
public class CplSpecialGetAwardDialogFragment_ViewBinding implements Unbinder {
    private CplSpecialGetAwardDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public CplSpecialGetAwardDialogFragment_ViewBinding(final CplSpecialGetAwardDialogFragment target, View source) {
        this.target = target;

        View view;
        target.dialogSignTipsIv = Utils.findRequiredViewAsType(source, R.id.dialog_sign_tips_iv, "field 'dialogSignTipsIv'", ImageView.class);
        target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
        target.dialogBalanceTv = Utils.findRequiredViewAsType(source, R.id.dialog_balance_tv, "field 'dialogBalanceTv'", TextView.class);
        target.dialogWxTv = Utils.findRequiredViewAsType(source, R.id.dialog_wx_tv, "field 'dialogWxTv'", TextView.class);
        target.dialogCardTv = Utils.findRequiredViewAsType(source, R.id.dialog_card_tv, "field 'dialogCardTv'", TextView.class);
        target.dialogNextTv = Utils.findRequiredViewAsType(source, R.id.dialog_next_tv, "field 'dialogNextTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        dialogBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CplSpecialGetAwardDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogSignTipsIv = null;
        target.dialogPriceTv = null;
        target.dialogBalanceTv = null;
        target.dialogWxTv = null;
        target.dialogCardTv = null;
        target.dialogNextTv = null;
        target.dialogBtn = null;

        dialogBtnView.setOnClickListener(null);
        dialogBtnView = null;
    }
}
