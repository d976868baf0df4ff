/*
 * Binds the mobile input and the confirm button of BindMobileDialogFragment and routes debounced
 * button clicks to clickEvent. unbind nulls those fields on the fragment and detaches the
 * listener, and it may run only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class BindMobileDialogFragment_ViewBinding implements Unbinder {
  private BindMobileDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public BindMobileDialogFragment_ViewBinding(final BindMobileDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogMobileEt = Utils.findRequiredViewAsType(source, R.id.dialog_mobile_et, "field 'dialogMobileEt'", EditText.class);
    // The button is both a field and a click target. It is found once, cast to Button for the
    // field, and kept as a plain View for the listener.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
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
    // The local copy keeps the fragment reachable for nulling its fields after this.target is
    // cleared.
    BindMobileDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMobileEt = null;
    target.dialogBtn = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
