/*
 * Connects a WithdrawalSuccessDialogFragment to its inflated layout: the constructor looks up each
 * annotated view by id, assigns it to the fragment's field and wires the button to clickEvent.
 * unbind undoes this by nulling those fields and detaching the listener, and may be called only
 * once.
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

public class WithdrawalSuccessDialogFragment_ViewBinding implements Unbinder {
  private WithdrawalSuccessDialogFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own button field has been
   * cleared.
   */
  private View viewDialogBtn;

  @UiThread
  public WithdrawalSuccessDialogFragment_ViewBinding(final WithdrawalSuccessDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another class, so a
    // layout change shows up here at bind time.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    viewDialogBtn = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // processed the first, which keeps the dismiss-and-post sequence from running twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through so the fragment's switch on its id can match
        // dialog_btn.
        target.clickEvent(clickedView);
      }
    });
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalSuccessDialogFragment target = this.target;
    // Clearing target before the fields makes a second call fail here instead of touching the
    // fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.dialogBtn = null;
    target.dialogContentLl = null;
    target.dialogIconIv = null;
    target.dialogTipsTv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
