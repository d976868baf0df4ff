/*
 * Binds OpenSpecialPermissionDialogFragment's content text view and puts a debounced listener on
 * the dialog button that calls the no-argument clickEvent. The constructor runs on the UI thread
 * with the inflated layout as source. unbind nulls the field, removes the listener and clears the
 * target; a second call throws.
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

public class OpenSpecialPermissionDialogFragment_ViewBinding implements Unbinder {
  private OpenSpecialPermissionDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public OpenSpecialPermissionDialogFragment_ViewBinding(final OpenSpecialPermissionDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    // The button is not a field on the fragment, so only this binding holds it, for use by unbind.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    viewDialogBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenSpecialPermissionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogContentTv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;

    this.target = null;
  }
}
