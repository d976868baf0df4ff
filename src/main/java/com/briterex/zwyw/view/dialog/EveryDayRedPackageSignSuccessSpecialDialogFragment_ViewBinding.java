/*
 * Binds the fifteen view fields of EveryDayRedPackageSignSuccessSpecialDialogFragment and sends
 * button clicks to its no-argument clickEvent. Every lookup is required, so binding throws if the
 * layout lacks an id or holds a view of a different type under it. unbind may run only once. It
 * clears the target reference, nulls all fifteen fields and removes the button's listener through
 * the separately kept buttonView.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageSignSuccessSpecialDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; when it is null, the binding has been cleared.
     */
    private EveryDayRedPackageSignSuccessSpecialDialogFragment target;

    /**
     * Separate reference to the button, so its listener can be removed after target.dialogBtn is
     * nulled.
     */
    private View buttonView;

    @UiThread
    public EveryDayRedPackageSignSuccessSpecialDialogFragment_ViewBinding(final EveryDayRedPackageSignSuccessSpecialDialogFragment target, View source) {
        this.target = target;

        // The description string passed with each lookup names the field in the error raised when
        // the view is missing or mistyped.
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
        target.dialogPriceUnitTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_unit_tv, "field 'dialogPriceUnitTv'", TextView.class);
        target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
        target.dialogTomorrowTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_title_tv, "field 'dialogTomorrowTitleTv'", TextView.class);
        target.dialogTomorrowCard0PriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_card0_price_tv, "field 'dialogTomorrowCard0PriceTv'", TextView.class);
        target.dialogTomorrowCard1TimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_card1_time_tv, "field 'dialogTomorrowCard1TimeTv'", TextView.class);
        target.dialogNewPeopleGiftCard1Tv = Utils.findRequiredViewAsType(source, R.id.dialog_new_people_gift_card1_tv, "field 'dialogNewPeopleGiftCard1Tv'", TextView.class);
        target.dialogTomorrowCard2TimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_card2_time_tv, "field 'dialogTomorrowCard2TimeTv'", TextView.class);
        target.dialogNewPeopleGiftCard2Tv = Utils.findRequiredViewAsType(source, R.id.dialog_new_people_gift_card2_tv, "field 'dialogNewPeopleGiftCard2Tv'", TextView.class);
        target.dialogTomorrowContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_content_layout, "field 'dialogTomorrowContentLayout'", LinearLayout.class);
        View view;
        // Looked up untyped because the view feeds both the field and the listener; castView then
        // requires a Button.
        view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        buttonView = view;
        // Debouncing suppresses rapid repeat taps, so a quick double tap does not start
        // MainActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is not passed on, because clickEvent takes no arguments.
                target.clickEvent();
            }
        });
        target.dialogLayout = Utils.findRequiredViewAsType(source, R.id.dialog_layout, "field 'dialogLayout'", RelativeLayout.class);
        target.dialogSignRv = Utils.findRequiredViewAsType(source, R.id.dialog_sign_rv, "field 'dialogSignRv'", RecyclerView.class);
        target.dialogTomorrowTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tomorrow_tips_tv, "field 'dialogTomorrowTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // this.target is read and cleared before any field is touched, so the null check catches a
        // second call.
        EveryDayRedPackageSignSuccessSpecialDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a layout that is being torn
        // down.
        target.dialogTitleTv = null;
        target.dialogPriceTv = null;
        target.dialogPriceUnitTv = null;
        target.dialogTipsTv = null;
        target.dialogTomorrowTitleTv = null;
        target.dialogTomorrowCard0PriceTv = null;
        target.dialogTomorrowCard1TimeTv = null;
        target.dialogNewPeopleGiftCard1Tv = null;
        target.dialogTomorrowCard2TimeTv = null;
        target.dialogNewPeopleGiftCard2Tv = null;
        target.dialogTomorrowContentLayout = null;
        target.dialogBtn = null;
        target.dialogLayout = null;
        target.dialogSignRv = null;
        target.dialogTomorrowTipsTv = null;

        // Clearing the listener drops the anonymous class's reference to the fragment.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }
}
