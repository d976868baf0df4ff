/*
 * Binds H5SmallGameHaveNewDialogFragment's six annotated fields using ButterKnife's
 * generated-binding pattern. Only the bottom button receives a listener, and that listener calls
 * the fragment's no-argument clickEvent. unbind clears the fields, then detaches the button
 * listener through the view kept in buttonView.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class H5SmallGameHaveNewDialogFragment_ViewBinding implements Unbinder {
  /**
   * Nulled on unbind; calling unbind again throws IllegalStateException.
   */
  private H5SmallGameHaveNewDialogFragment target;

  private View buttonView;

  @UiThread
  public H5SmallGameHaveNewDialogFragment_ViewBinding(
      final H5SmallGameHaveNewDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogSubTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_sub_title_tv, "field 'dialogSubTitleTv'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.dialogContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_content_recycler_view, "field 'dialogContentRecyclerView'", RecyclerView.class);
    target.dialogIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.dialog_indicator_layout, "field 'dialogIndicatorLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_button, "field 'dialogButton' and method 'clickEvent'");
    target.dialogButton = Utils.castView(view, R.id.dialog_button, "field 'dialogButton'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is not passed, because clickEvent takes no parameters.
        target.clickEvent();
      }
    });
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5SmallGameHaveNewDialogFragment target = this.target;
    // Prevents a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleTv = null;
    target.dialogSubTitleTv = null;
    target.dialogContentRecyclerView = null;
    target.dialogIndicatorLayout = null;
    target.dialogButton = null;
    target.dialogTipsTv = null;

    // Removing the listener drops its captured reference to the fragment.
    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
