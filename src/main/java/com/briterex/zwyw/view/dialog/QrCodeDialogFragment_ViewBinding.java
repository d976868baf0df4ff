/*
 * Binds QrCodeDialogFragment's image field and attaches a debounced click listener on the close
 * view that calls clickEvent. unbind nulls the field, detaches the listener and throws if called
 * twice.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class QrCodeDialogFragment_ViewBinding implements Unbinder {
  private QrCodeDialogFragment target;

  private View qrCloseView;

  @UiThread
  public QrCodeDialogFragment_ViewBinding(final QrCodeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.qrImage = Utils.findRequiredViewAsType(source, R.id.qr_img, "field 'qrImage'", ImageView.class);
    // The close view has no field; it is looked up only to attach the listener, and is kept in
    // qrCloseView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.qr_close, "method 'clickEvent'");
    qrCloseView = view;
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
    QrCodeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.qrImage = null;

    qrCloseView.setOnClickListener(null);
    qrCloseView = null;
  }
}
