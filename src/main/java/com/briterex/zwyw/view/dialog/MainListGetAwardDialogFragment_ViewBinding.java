/*
 * Binds MainListGetAwardDialogFragment. The rank, money and stage TextViews are looked up by id
 * and assigned to the fragment, and dialog_btn calls clickEvent through a debouncing listener.
 * unbind nulls the fields, removes the listener and throws if called again.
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

public class MainListGetAwardDialogFragment_ViewBinding implements Unbinder {
  private MainListGetAwardDialogFragment target;

  private View dialogBtnView;

  @UiThread
  public MainListGetAwardDialogFragment_ViewBinding(final MainListGetAwardDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with its quoted description when the id is missing or the view has the
    // wrong type.
    target.dialogRankTv = Utils.findRequiredViewAsType(source, R.id.dialog_rank_tv, "field 'dialogRankTv'", TextView.class);
    target.dialogMoneyTv = Utils.findRequiredViewAsType(source, R.id.dialog_money_tv, "field 'dialogMoneyTv'", TextView.class);
    target.dialogStageTv = Utils.findRequiredViewAsType(source, R.id.dialog_stage_tv, "field 'dialogStageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "method 'clickEvent'");
    dialogBtnView = view;
    // DebouncingOnClickListener drops further clicks until the next frame, so a quick double tap
    // calls clickEvent once.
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
    MainListGetAwardDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRankTv = null;
    target.dialogMoneyTv = null;
    target.dialogStageTv = null;

    dialogBtnView.setOnClickListener(null);
    dialogBtnView = null;
  }
}
