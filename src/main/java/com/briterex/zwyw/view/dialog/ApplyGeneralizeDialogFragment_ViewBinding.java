/*
 * Binds the content text view and both buttons of ApplyGeneralizeDialogFragment. Each button gets
 * a debouncing listener that passes the clicked view to the shared clickEvent, which tells the
 * buttons apart by id. The button references are kept only so that unbind can detach the
 * listeners.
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

public class ApplyGeneralizeDialogFragment_ViewBinding implements Unbinder {
  private ApplyGeneralizeDialogFragment target;

  private View viewDialogLeftBtn;

  private View viewDialogRightBtn;

  @UiThread
  public ApplyGeneralizeDialogFragment_ViewBinding(final ApplyGeneralizeDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws at bind time if the view is missing or is not a TextView.
    target.dialogContentTextView = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTextView'", TextView.class);
    // The local view variable is reused for the second button once the first is stored in its
    // field.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "method 'clickEvent'");
    viewDialogLeftBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "method 'clickEvent'");
    viewDialogRightBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyGeneralizeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw instead of running twice.
    this.target = null;

    target.dialogContentTextView = null;

    viewDialogLeftBtn.setOnClickListener(null);
    viewDialogLeftBtn = null;
    viewDialogRightBtn.setOnClickListener(null);
    viewDialogRightBtn = null;
  }
}
