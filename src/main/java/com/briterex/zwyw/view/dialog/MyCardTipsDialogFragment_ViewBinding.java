/*
 * Connects the dialog's close icon to MyCardTipsDialogFragment.clickEvent when built over the
 * inflated view, and undoes that link in unbind, which must run at most once per binding.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MyCardTipsDialogFragment_ViewBinding implements Unbinder {
  private  MyCardTipsDialogFragment target;

  private  View viewDialogCloseIv;

  @UiThread
  public MyCardTipsDialogFragment_ViewBinding( MyCardTipsDialogFragment target,  View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the text names the member that needed
    // the view, for the error message.
    view = Utils.findRequiredView(source, R.id.dialog_close_iv, "method 'clickEvent'");
    viewDialogCloseIv = view;
    // The debouncing listener drops rapid repeat taps, so one tap gives one dismiss.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick( View p0) {
        target.clickEvent();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardTipsDialogFragment target = this.target;
    // A second unbind call fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener drops the anonymous class's reference to the old fragment.
    viewDialogCloseIv.setOnClickListener(null);
    viewDialogCloseIv = null;
  }
}
