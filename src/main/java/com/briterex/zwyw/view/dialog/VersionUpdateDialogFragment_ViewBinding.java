/*
 * Binds the version-update dialog's views to fields on the fragment: title, version, content,
 * button text, round progress view, button row, content row and icon. Taps on the button row go to
 * clickEvent together with the tapped view. unbind clears each of those fields and the listener,
 * and it throws if called again. The constructor is marked for the UI thread and takes the
 * inflated dialog view as source.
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
import com.briterex.zwyw.utils.customview.RoundProgressView;

/*****************************
 * 版本更新
 *****************************/

public class VersionUpdateDialogFragment_ViewBinding implements Unbinder {
    private VersionUpdateDialogFragment target;

    private View dialogBtnLlView;

    @UiThread
    public VersionUpdateDialogFragment_ViewBinding(final VersionUpdateDialogFragment target, View source) {
        this.target = target;

        View view;
        target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
        target.dialogVersionCodeTv = Utils.findRequiredViewAsType(source, R.id.dialog_version_code_tv, "field 'dialogVersionCodeTv'", TextView.class);
        target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
        target.dialogBtnTv = Utils.findRequiredViewAsType(source, R.id.dialog_btn_tv, "field 'dialogBtnTv'", TextView.class);
        // The progress view is looked up as the custom RoundProgressView, so a view of another
        // class under that id fails the type check.
        target.dialogProgressBar = Utils.findRequiredViewAsType(source, R.id.dialog_progress_bar, "field 'dialogProgressBar'", RoundProgressView.class);
        // The whole button row is the click target, and this one lookup feeds both dialogBtnLl and
        // the listener.
        view = Utils.findRequiredView(source, R.id.dialog_btn_ll, "field 'dialogBtnLl' and method 'clickEvent'");
        // castView fails if the view under dialog_btn_ll is not a LinearLayout.
        target.dialogBtnLl = Utils.castView(view, R.id.dialog_btn_ll, "field 'dialogBtnLl'", LinearLayout.class);
        dialogBtnLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The tapped view is passed on to clickEvent as its argument.
                target.clickEvent(v);
            }
        });
        target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
        target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VersionUpdateDialogFragment target = this.target;
        // A second call throws instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.dialogTitleTv=null;
        target.dialogVersionCodeTv=null;
        target.dialogContentTv=null;
        target.dialogBtnTv=null;
        target.dialogProgressBar=null;
        target.dialogBtnLl=null;
        target.dialogContentLl=null;
        target.dialogIconIv=null;

        // Removing the listener frees the fragment captured by the anonymous class.
        dialogBtnLlView.setOnClickListener(null);
        dialogBtnLlView=null;
    }
}
