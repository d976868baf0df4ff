/*
 * Attaches a NormalTipsDialogFragment to its layout by filling seven view fields, from the title
 * and content text to the icon, tips text, sign-tips image and content container. Clicks on the
 * dialog button go to clickEvent through a debouncing listener. Every lookup is required, so the
 * layout must contain all seven ids with matching view types or construction throws. unbind
 * reverses this exactly once.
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

public class NormalTipsDialogFragment_ViewBinding implements Unbinder {
  private NormalTipsDialogFragment target;

  private View viewDialogBtn;

  @UiThread
  public NormalTipsDialogFragment_ViewBinding(final NormalTipsDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_title_tv, "field 'dialogTitleTv'", TextView.class);
    target.dialogContentTv = Utils.findRequiredViewAsType(source, R.id.dialog_content_tv, "field 'dialogContentTv'", TextView.class);
    // The button is both a field and a click source, so it is found once and then cast instead of
    // being looked up twice.
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    viewDialogBtn = view;
    // ButterKnife's debouncing listener ignores further clicks until the next main-loop pass, so a
    // rapid double tap reaches clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent();
      }
    });
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
    target.dialogTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_tips_tv, "field 'dialogTipsTv'", TextView.class);
    target.dialogSignTipsIv = Utils.findRequiredViewAsType(source, R.id.dialog_sign_tips_iv, "field 'dialogSignTipsIv'", ImageView.class);
    target.dialogContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalTipsDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.dialogTitleTv = null;
    target.dialogContentTv = null;
    target.dialogBtn = null;
    target.dialogIconIv = null;
    target.dialogTipsTv = null;
    target.dialogSignTipsIv = null;
    target.dialogContentLayout = null;

    // Removing the listener drops the anonymous class's reference to the target, so the view no
    // longer keeps the fragment reachable.
    viewDialogBtn.setOnClickListener(null);
    viewDialogBtn = null;

    this.target = null;
  }
}
