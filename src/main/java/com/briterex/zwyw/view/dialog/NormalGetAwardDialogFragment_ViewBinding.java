/*
 * Binds NormalGetAwardDialogFragment's two text views and attaches a debounced click listener to
 * the dialog button that passes the clicked view to clickEvent. Construction must come before
 * unbind. unbind clears both fields and the listener, then throws on any later call.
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

public class NormalGetAwardDialogFragment_ViewBinding implements Unbinder {
  private NormalGetAwardDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public NormalGetAwardDialogFragment_ViewBinding(final NormalGetAwardDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    target.dialogRedPackageTv = Utils.findRequiredViewAsType(source, R.id.dialog_red_package_tv, "field 'dialogRedPackageTv'", TextView.class);
    // The button is not stored on the target, only in viewDialogBtn, so that unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    viewDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalGetAwardDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogPriceTv = null;
    target.dialogRedPackageTv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;

    this.target = null;
  }
}
