/*
 * ButterKnife binding for RecommendTaskDialogFragment. It assigns the three display views to the
 * fragment's fields and wires both the action button and the change icon to the single
 * clickEvent(View), which tells them apart by id. unbind clears the fields and both listeners, and
 * throws if the bindings were already cleared.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class RecommendTaskDialogFragment_ViewBinding implements Unbinder{

    private RecommendTaskDialogFragment target;

    private View dialogBtnView;
    private View dialogChangeView;

    @UiThread
    public RecommendTaskDialogFragment_ViewBinding(final RecommendTaskDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, so
        // the layout must contain all three views.
        target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", CircleImageView.class);
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
        this.dialogBtnView = view;
        // The clicked view is passed through, which lets clickEvent switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.dialog_change_iv, "method 'clickEvent'");
        this.dialogChangeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendTaskDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so a repeated unbind hits the exception above
        // instead of clearing the fields twice.
        this.target = null;

        target.dialogIconIv = null;
        target.dialogTitleTv = null;
        target.dialogPriceTv = null;

        // Detaching the listeners stops the views from keeping the fragment reachable after
        // unbind.
        dialogBtnView.setOnClickListener(null);
        dialogBtnView = null;
        dialogChangeView.setOnClickListener(null);
        dialogChangeView = null;
    }
}
