/*
 * Connects the reward dialog's withdrawal text, close icon and ad image to
 * NewPeopleGiftGetAwardDialogFragment when built over the inflated view. All three feed the same
 * clickEvent, which tells them apart by view id. unbind clears the fragment field and each
 * listener, and may run only once.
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

public class NewPeopleGiftGetAwardDialogFragment_ViewBinding implements Unbinder {
  private  NewPeopleGiftGetAwardDialogFragment target;

  private  View viewDialogGoWithdrawalTv;

  private  View viewDialogCloseIv;

  private  View viewDialogAdvertIv;

  @UiThread
  public NewPeopleGiftGetAwardDialogFragment_ViewBinding( final NewPeopleGiftGetAwardDialogFragment target,  View source) {
    this.target = target;

    View view;
    // This view is both a field and a tap target, so it is looked up once. It is then cast to
    // TextView, and castView throws if the layout holds another type under this id.
    view = Utils.findRequiredView(source, R.id.dialog_go_withdrawal_tv, "field 'dialogGoWithdrawalTv' and method 'clickEvent'");
    target.dialogGoWithdrawalTv = Utils.castView(view, R.id.dialog_go_withdrawal_tv, "field 'dialogGoWithdrawalTv'", TextView.class);
    viewDialogGoWithdrawalTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        // The clicked view is passed through because clickEvent switches on its id.
        target.clickEvent(p0);
      }
    });
    // The close icon and ad image are only tap targets, so they are stored as plain Views with no
    // field on the fragment.
    view = Utils.findRequiredView(source, R.id.dialog_close_iv, "method 'clickEvent'");
    viewDialogCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_advert_iv, "method 'clickEvent'");
    viewDialogAdvertIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewPeopleGiftGetAwardDialogFragment target = this.target;
    // target is nulled before anything else, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's field is cleared so it holds no view after its layout is gone.
    target.dialogGoWithdrawalTv = null;

    viewDialogGoWithdrawalTv.setOnClickListener(null);
    viewDialogGoWithdrawalTv = null;
    viewDialogCloseIv.setOnClickListener(null);
    viewDialogCloseIv = null;
    viewDialogAdvertIv.setOnClickListener(null);
    viewDialogAdvertIv = null;
  }
}
