/*
 * Binds a WithdrawalTipsDialogFragment to its inflated layout: the constructor fills the
 * fragment's seven view fields by id and routes button clicks to clickEvent, and unbind clears
 * those fields and the listener. The binding holds the fragment until unbind, and a second unbind
 * throws.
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

public class WithdrawalTipsDialogFragment_ViewBinding implements Unbinder {
  private WithdrawalTipsDialogFragment target;

  /**
   * Held only so unbind can detach the click listener from the button.
   */
  private View viewDialogBtn;

  @UiThread
  public WithdrawalTipsDialogFragment_ViewBinding(final WithdrawalTipsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong class throws at bind time.
    target.dialogCountTv = Utils.findRequiredViewAsType(source, R.id.dialog_count_tv, "field 'dialogCountTv'", TextView.class);
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    viewDialogBtn = view;
    // Debounced so a click arriving before the main thread has handled the previous one is
    // ignored, preventing duplicate event posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because this fragment's clickEvent takes no arguments.
        target.clickEvent();
      }
    });
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    target.dialogTimesTv = Utils.findRequiredViewAsType(source, R.id.dialog_times_tv, "field 'dialogTimesTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalTipsDialogFragment target = this.target;
    // target doubles as the bound flag; nulling it before clearing the fields makes a repeated
    // unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCountTv = null;
    target.dialogTitleTv = null;
    target.dialogBtn = null;
    target.dialogContentLl = null;
    target.dialogIconIv = null;
    target.dialogContentTv = null;
    target.dialogTimesTv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
