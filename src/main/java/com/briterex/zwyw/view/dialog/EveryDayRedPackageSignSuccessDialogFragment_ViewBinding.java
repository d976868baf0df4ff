/*
 * Connects EveryDayRedPackageSignSuccessDialogFragment's view fields to views in its inflated
 * layout and sends close-icon clicks to its clickEvent. The constructor looks up each id under
 * source and throws if a view is missing or has the wrong type. unbind undoes this exactly once:
 * it clears the fragment's fields and removes the close icon's listener. The close view is held in
 * its own field, so the listener can still be detached after the fragment's field has been nulled.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageSignSuccessDialogFragment_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, so a second unbind finds it null and throws.
     */
    private EveryDayRedPackageSignSuccessDialogFragment target;

    /**
     * Kept apart from target.dialogCloseIv so the listener can be removed even though that field
     * is nulled first.
     */
    private View closeView;

    @UiThread
    public EveryDayRedPackageSignSuccessDialogFragment_ViewBinding(final EveryDayRedPackageSignSuccessDialogFragment target, View source) {
        this.target = target;

        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
        target.dialogContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_layout, "field 'dialogContentLayout'", LinearLayout.class);
        target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
        target.dialogTomorrowTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_title_tv, "field 'dialogTomorrowTitleTv'", TextView.class);
        target.dialogTomorrowPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_price_tv, "field 'dialogTomorrowPriceTv'", TextView.class);
        target.dialogTomorrowContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_content_layout, "field 'dialogTomorrowContentLayout'", LinearLayout.class);
        View view;
        // The close icon is looked up untyped because the same view serves both the field and the
        // listener; castView then checks that it is an ImageView.
        view = Utils.findRequiredView(source, R.id.dialog_close_iv, "field 'dialogCloseIv' and method 'clickEvent'");
        target.dialogCloseIv = Utils.castView(view, R.id.dialog_close_iv, "field 'dialogCloseIv'", ImageView.class);
        closeView = view;
        // DebouncingOnClickListener suppresses rapid repeat taps, so a quick double tap does not
        // finish and dismiss twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because clickEvent switches on its id.
                target.clickEvent(p0);
            }
        });
        target.dialogMyCardTv = Utils.findRequiredViewAsType(source, R.id.dialog_my_card_tv, "field 'dialogMyCardTv'", TextView.class);
        target.dialogTomorrowMyCardTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_my_card_tv, "field 'dialogTomorrowMyCardTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read and cleared before anything else, so a repeated call hits the
        // IllegalStateException guard.
        EveryDayRedPackageSignSuccessDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogTitleTv = null;
        target.dialogPriceTv = null;
        target.dialogContentLayout = null;
        target.dialogTipsTv = null;
        target.dialogTomorrowTitleTv = null;
        target.dialogTomorrowPriceTv = null;
        target.dialogTomorrowContentLayout = null;
        target.dialogCloseIv = null;
        target.dialogMyCardTv = null;
        target.dialogTomorrowMyCardTv = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
