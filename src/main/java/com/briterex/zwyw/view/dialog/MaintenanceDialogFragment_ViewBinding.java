/*
 * Binds MaintenanceDialogFragment. The content TextView is assigned by id, and the close view is
 * both cast into the dialogCloseIv field and wired to clickEvent through a debouncing listener.
 * unbind nulls both fields, removes the listener and throws on a second call.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MaintenanceDialogFragment_ViewBinding implements Unbinder {
  private MaintenanceDialogFragment target;

  private View dialogCloseView;

  @UiThread
  public MaintenanceDialogFragment_ViewBinding(final MaintenanceDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.dialogContentTextView = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTextView'", TextView.class);
    // One lookup serves both the field and the click, so the description names both; castView then
    // fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.dialog_close_iv, "field 'dialogCloseIv' and method 'clickEvent'");
    target.dialogCloseIv = Utils.castView(view, R.id.dialog_close_iv, "field 'dialogCloseIv'", ImageView.class);
    dialogCloseView = view;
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
    MaintenanceDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogContentTextView = null;
    target.dialogCloseIv = null;

    // dialogCloseView keeps the uncast reference so the listener can be removed here.
    dialogCloseView.setOnClickListener(null);
    dialogCloseView = null;
  }
}
