/*
 * Finds the content text view and the button of BindWechatTipsDialogFragment and sends debounced
 * button clicks to clickEvent. On unbind it clears the text view field and removes the listener.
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

public class BindWechatTipsDialogFragment_ViewBinding implements Unbinder {
  private BindWechatTipsDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public BindWechatTipsDialogFragment_ViewBinding(final BindWechatTipsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if dialog_content_tv is absent or is not a TextView.
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    viewDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local before nulling this.target lets unbind still clear the
    // fragment's field, while a repeated call throws.
    BindWechatTipsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentTv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
