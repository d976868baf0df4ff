/*
 * Fills the six @BindView fields of CPLSpecialTaskTipsDialogFragment from its inflated view and
 * sends debounced dialog_btn clicks to clickEvent. unbind reverses both. Each lookup uses the
 * required-view helpers, so a layout without one of these ids, or with a view of another class
 * under it, fails while binding, and the message names the field. Field assignment and listener
 * setup both happen in the constructor, so the fragment's fields are usable as soon as it returns.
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

public class CPLSpecialTaskTipsDialogFragment_ViewBinding implements Unbinder {
  private CPLSpecialTaskTipsDialogFragment fragment;

  private View buttonView;

  @UiThread
  public CPLSpecialTaskTipsDialogFragment_ViewBinding(final CPLSpecialTaskTipsDialogFragment fragment, View view) {
    this.fragment = fragment;
    fragment.dialogTitleTv = Utils.findRequiredViewAsType(view, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    fragment.dialogTipsTv = Utils.findRequiredViewAsType(view, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    fragment.dialogContentTv = Utils.findRequiredViewAsType(view, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    // The button View is found once, cast for the dialogBtn field, and also kept in buttonView so
    // unbind can still reach it after target.dialogBtn has been cleared.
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
    // Clearing fragment before the fields means any repeated unbind fails at this check instead of
    // touching a released fragment.
    CPLSpecialTaskTipsDialogFragment target = fragment;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    fragment = null;
    target.dialogTitleTv = null;
    target.dialogTipsTv = null;
    target.dialogContentTv = null;
    target.dialogBtn = null;

    target.dialogContentLl = null;
    target.dialogIconIv = null;

    // The listener comes off last through the kept reference. After this the fragment no longer
    // receives button clicks.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
