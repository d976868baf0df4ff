/*
 * Connects CPAGetAwardDialogFragment to its inflated layout. The constructor looks up each view by
 * id in source, casts it, stores it in the matching fragment field and wires four of them to
 * clickEvent. unbind reverses this: it nulls every field and clears the four listeners, which is
 * why the fragment's late callbacks null-check their views. The constructor needs the layout to be
 * inflated already, and unbind may be called only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPAGetAwardDialogFragment_ViewBinding implements Unbinder
{
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private CPAGetAwardDialogFragment fragment;
    /**
     * The four clickable views are kept here only so unbind can remove their listeners.
     */
    private View dialogBtnView;
    private View dialogBottomTipsView;
    private View dialogInviteActivityView;
    private View dialogRecommendTaskView;

    @UiThread
    public CPAGetAwardDialogFragment_ViewBinding(final CPAGetAwardDialogFragment fragment, View source)
    {
        this.fragment = fragment;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing or the view has another type.
        fragment.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
        // For clickable views the lookup and the cast are split, so the same View can fill the
        // field and also receive the listener.
        View view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        fragment.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        dialogBtnView = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first one has been
        // handled, so a quick double tap calls clickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.clickEvent(clickedView);
            }
        });
        fragment.dialogBalanceTv = Utils.findRequiredViewAsType(source, R.id.dialog_balance_tv, "field 'dialogBalanceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_bottom_tips_tv, "field 'dialogBottomTipsTv' and method 'clickEvent'");
        fragment.dialogBottomTipsTv = Utils.castView(view, R.id.dialog_bottom_tips_tv, "field 'dialogBottomTipsTv'", TextView.class);
        dialogBottomTipsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.clickEvent(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_invite_activity_layout, "field 'dialogInviteActivityLayout' and method 'clickEvent'");
        fragment.dialogInviteActivityLayout = Utils.castView(view, R.id.dialog_invite_activity_layout, "field 'dialogInviteActivityLayout'", LinearLayout.class);
        dialogInviteActivityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.clickEvent(clickedView);
            }
        });
        fragment.dialogInviteActivityTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_invite_activity_title_tv, "field 'dialogInviteActivityTitleTv'", TextView.class);
        fragment.dialogInviteActivityPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_invite_activity_price_tv, "field 'dialogInviteActivityPriceTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_recommend_task_layout, "field 'dialogRecommendTaskLayout' and method 'clickEvent'");
        fragment.dialogRecommendTaskLayout = Utils.castView(view, R.id.dialog_recommend_task_layout, "field 'dialogRecommendTaskLayout'", RelativeLayout.class);
        dialogRecommendTaskView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                fragment.clickEvent(clickedView);
            }
        });
        fragment.dialogRecommendTaskIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_task_icon_iv, "field 'dialogRecommendTaskIconIv'", ImageView.class);
        fragment.dialogRecommendTaskNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_task_name_tv, "field 'dialogRecommendTaskNameTv'", TextView.class);
        fragment.dialogRecommendTaskBtn = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_task_btn, "field 'dialogRecommendTaskBtn'", TextView.class);
        // This is the field clickEvent checks before acting on any click.
        fragment.dialogProgressBar = Utils.findRequiredViewAsType(source, R.id.dialog_progress_bar, "field 'dialogProgressBar'", ProgressBar.class);
        fragment.dialogUsedCardFlagIv = Utils.findRequiredViewAsType(source, R.id.dialog_used_card_flag_iv, "field 'dialogUsedCardFlagIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CPAGetAwardDialogFragment fragment = this.fragment;
        // A second call throws rather than passing silently, because fragment was nulled by the
        // first call.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Once these fields are null, the null checks in handleResponse and clickEvent make
            // late callbacks and clicks do nothing.
            this.fragment = null;
            fragment.dialogPriceTv = null;
            fragment.dialogBtn = null;
            fragment.dialogBalanceTv = null;
            fragment.dialogBottomTipsTv = null;
            fragment.dialogInviteActivityLayout = null;
            fragment.dialogInviteActivityTitleTv = null;
            fragment.dialogInviteActivityPriceTv = null;
            fragment.dialogRecommendTaskLayout = null;
            fragment.dialogRecommendTaskIconIv = null;
            fragment.dialogRecommendTaskNameTv = null;
            fragment.dialogRecommendTaskBtn = null;
            fragment.dialogProgressBar = null;
            fragment.dialogUsedCardFlagIv = null;
            // Removing the listeners drops the anonymous classes' references to the fragment.
            dialogBtnView.setOnClickListener(null);
            this.dialogBtnView = null;
            dialogBottomTipsView.setOnClickListener(null);
            this.dialogBottomTipsView = null;
            dialogInviteActivityView.setOnClickListener(null);
            this.dialogInviteActivityView = null;
            dialogRecommendTaskView.setOnClickListener(null);
            this.dialogRecommendTaskView = null;
        }
    }
}
