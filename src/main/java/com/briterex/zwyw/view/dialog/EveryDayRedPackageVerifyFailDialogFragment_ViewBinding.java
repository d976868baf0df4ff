/*
 * Binds the verification-failure dialog's avatar, name and tip views and forwards clicks on its
 * button to clickEvent. unbind clears those fields and detaches the listener, and it throws if
 * called twice.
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

public class EveryDayRedPackageVerifyFailDialogFragment_ViewBinding implements Unbinder {
  private EveryDayRedPackageVerifyFailDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public EveryDayRedPackageVerifyFailDialogFragment_ViewBinding(
      final EveryDayRedPackageVerifyFailDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", CircleImageView.class);
    target.dialogNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_name_tv, "field 'dialogNameTv'", TextView.class);
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    // The button has no field in the fragment, so only a listener is attached, and the view is
    // remembered so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    viewDialogBtn = view;
    // The listener captures the fragment, and detaching it in unbind drops that reference from the
    // button.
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
    EveryDayRedPackageVerifyFailDialogFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogIconIv = null;
    target.dialogNameTv = null;
    target.dialogTipsTv = null;

    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;
  }
}
