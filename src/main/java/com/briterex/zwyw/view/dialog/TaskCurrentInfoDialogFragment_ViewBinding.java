/*
 * Binds the eight views of the task-continue dialog to fields on the fragment and routes taps on
 * the dialog button to clickEvent. The button is stored in dialogBtn and also kept here, so unbind
 * can remove its listener. unbind nulls every assigned field and can be called only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

/**********************
 *任务详情：
 *继续任务提示框
 **********************/

public class TaskCurrentInfoDialogFragment_ViewBinding implements Unbinder {
    private TaskCurrentInfoDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public TaskCurrentInfoDialogFragment_ViewBinding(final TaskCurrentInfoDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has a different class, and
        // it quotes the field name in the message.
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
        // One lookup serves both the dialogBtn field and the click handler, so the message names
        // both.
        view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        // castView checks that the found view is a Button before assigning it.
        target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        dialogBtnView = view;
        // Taps that quickly follow the first are ignored, so a double tap does not run clickEvent
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent();
            }
        });
        target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
        target.dialogSignTipsIv = Utils.findRequiredViewAsType(source, R.id.dialog_sign_tips_iv, "field 'dialogSignTipsIv'", ImageView.class);
        target.dialogContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLayout'", LinearLayout.class);
        target.dialogPacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_packet_card_tips_tv, "field 'dialogPacketCardTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskCurrentInfoDialogFragment target = this.target;
        // Throws on a second unbind; target is cleared first so that this check catches repeats.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.dialogTitleTv=null;
        target.dialogContentTv=null;
        target.dialogPriceTv=null;
        target.dialogBtn=null;
        target.dialogIconIv=null;
        target.dialogSignTipsIv=null;
        target.dialogContentLayout=null;
        target.dialogPacketCardTipsTv=null;

        // Detaching the listener drops its captured reference to the fragment.
        dialogBtnView.setOnClickListener(null);
        dialogBtnView=null;
    }
}
