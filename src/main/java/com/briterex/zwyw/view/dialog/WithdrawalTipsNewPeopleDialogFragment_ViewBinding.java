/*
 * Binds a WithdrawalTipsNewPeopleDialogFragment to its inflated layout by assigning its six view
 * fields by id and sending button clicks to clickEvent. unbind reverses both and may run only
 * once; the binding keeps a reference to the fragment until then.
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

public class WithdrawalTipsNewPeopleDialogFragment_ViewBinding implements Unbinder {
  private WithdrawalTipsNewPeopleDialogFragment target;

  /**
   * Retained so unbind can clear the listener after the fragment's button field is nulled.
   */
  private View viewDialogBtn;

  @UiThread
  public WithdrawalTipsNewPeopleDialogFragment_ViewBinding(
      final WithdrawalTipsNewPeopleDialogFragment target, View source) {
    this.target = target;

    View view;
    // Lookups are required, so a layout missing any of these ids, or holding a different view
    // class under one, fails here rather than later with a null field.
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    target.dialogTimesTv = Utils.findRequiredViewAsType(source, R.id.dialog_times_tv, "field 'dialogTimesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    viewDialogBtn = view;
    // Debouncing ignores a click that comes before the main thread has processed the previous one,
    // so a double tap does not post the event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent();
      }
    });
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalTipsNewPeopleDialogFragment target = this.target;
    // A second unbind hits this check because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.dialogTimesTv = null;
    target.dialogBtn = null;
    target.dialogContentLl = null;
    target.dialogIconIv = null;

    // Detaching the listener drops the anonymous listener, which captured the fragment as target,
    // from the button.
    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
