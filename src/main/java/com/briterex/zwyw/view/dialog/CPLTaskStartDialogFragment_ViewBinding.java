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

/**
 * Binds CPLTaskStartDialogFragment's views and routes the button to clickEvent(). unbind() may be
 * called once only.
 */
public class CPLTaskStartDialogFragment_ViewBinding implements Unbinder {
    private CPLTaskStartDialogFragment target;

    private View dialogBtnView;

    @UiThread
    public CPLTaskStartDialogFragment_ViewBinding(final CPLTaskStartDialogFragment target, View source) {
        this.target = target;

        View view;
        target.dialogSubTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_sub_title_tv, "field 'dialogSubTitleTv'", TextView.class);
        target.dialogGuideText1 = Utils.findRequiredViewAsType(source, R.id.dialog_guide_text_1, "field 'dialogGuideText1'", TextView.class);
        target.dialogGuideText2 = Utils.findRequiredViewAsType(source, R.id.dialog_guide_text_2, "field 'dialogGuideText2'", TextView.class);
        target.dialogGuideText3 = Utils.findRequiredViewAsType(source, R.id.dialog_guide_text_3, "field 'dialogGuideText3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
        target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
        dialogBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickEvent();
            }
        });
        target.dialogPacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_packet_card_tips_tv, "field 'dialogPacketCardTipsTv'", TextView.class);
        target.dialogActivityTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_activity_tips_tv, "field 'dialogActivityTipsTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CPLTaskStartDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogSubTitleTv = null;
        target.dialogGuideText1 = null;
        target.dialogGuideText2 = null;
        target.dialogGuideText3 = null;
        target.dialogBtn = null;
        target.dialogPacketCardTipsTv = null;
        target.dialogActivityTipsTv = null;

        dialogBtnView.setOnClickListener(null);
        dialogBtnView = null;
    }
}
