/*
 * Binds the four view fields of EveryDayRedPackageSignTipsDialogFragment and sends button clicks
 * to its clickEvent. unbind can be called once; it nulls the fields and removes the button's
 * listener.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageSignTipsDialogFragment_ViewBinding implements Unbinder {
    private EveryDayRedPackageSignTipsDialogFragment target;

    /**
     * Kept so unbind can detach the listener after dialogBtn has been nulled.
     */
    private View buttonView;

    @UiThread
    public EveryDayRedPackageSignTipsDialogFragment_ViewBinding(final EveryDayRedPackageSignTipsDialogFragment target, View source) {
        this.target = target;

        target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
        target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
        View view;
        // One lookup serves both the field and the listener. findRequiredView throws if the id is
        // missing, and castView checks that the view is a Button.
        view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        buttonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent();
            }
        });
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call finds target null and throws.
        EveryDayRedPackageSignTipsDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogTipsTv = null;
        target.dialogPriceTv = null;
        target.dialogBtn = null;
        target.dialogTitleTv = null;

        // Drops the listener's reference to the fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
