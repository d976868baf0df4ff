/*
 * Wires EasterEggTipsDialog to its layout: the constructor finds the button and content text view
 * in the source view, stores them on the dialog's fields, and sends button clicks to the dialog's
 * no-argument clickEvent. unbind undoes all of this and may run only once.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EasterEggTipsDialog_ViewBinding implements Unbinder {
  private EasterEggTipsDialog target;

  /**
   * Kept so that unbind can still remove the button's listener after the dialog's own field has
   * been set to null.
   */
  private View dialogBtnView;

  @UiThread
  public EasterEggTipsDialog_ViewBinding(EasterEggTipsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    dialogBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent();
      }
    });
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EasterEggTipsDialog target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBtn = null;
    target.dialogContentTv = null;

    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
