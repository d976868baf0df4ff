/*
 * Binds the six view fields of CPLTaskInstallDialogFragment to the ids in its inflated layout and
 * routes dialog_btn clicks, debounced, to the fragment's clickEvent. unbind releases everything it
 * set. Any absent id or wrongly typed view makes the constructor fail, and the error message names
 * the affected field. The fragment's icon callback relies on unbind having cleared
 * dialogContentTv.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPLTaskInstallDialogFragment_ViewBinding implements Unbinder {
  private CPLTaskInstallDialogFragment fragment;

  private View buttonView;

  @UiThread
  public CPLTaskInstallDialogFragment_ViewBinding(final CPLTaskInstallDialogFragment fragment, View view) {
    this.fragment = fragment;
    fragment.dialogTitleTv = Utils.findRequiredViewAsType(view, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    fragment.dialogContentTv = Utils.findRequiredViewAsType(view, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    fragment.dialogTipsTv = Utils.findRequiredViewAsType(view, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    // One lookup serves both the typed dialogBtn field and buttonView. The second reference lets
    // unbind remove the listener after the field is nulled.
    View btnView = Utils.findRequiredView(view, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    fragment.dialogBtn = Utils.castView(btnView, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    buttonView = btnView;
    btnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.clickEvent();
      }
    });

    fragment.dialogContentLl = Utils.findRequiredViewAsType(view, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    fragment.dialogIconIv = Utils.findRequiredViewAsType(view, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment reference is taken into a local and cleared before the fields, so calling
    // unbind again fails at this check.
    CPLTaskInstallDialogFragment target = fragment;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment = null;

    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.dialogTipsTv = null;
    target.dialogBtn = null;
    target.dialogContentLl = null;
    target.dialogIconIv = null;

    // Removing the listener stops clicks that arrive after unbind from reaching the released
    // fragment.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
