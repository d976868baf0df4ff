/*
 * Connects PeckTaskDialogFragment's view fields to the views under a given root and routes both
 * button clicks to clickEvent; unbind undoes all of it. Each lookup requires the id to exist with
 * the right view type, so a layout missing any of these ids throws in the constructor rather than
 * later. unbind may run only once: it nulls the target's fields, detaches both listeners and
 * throws IllegalStateException on a second call. After unbind, every view field is null, which the
 * fragment's null checks on views allow for.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class PeckTaskDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already released.
   */
  private PeckTaskDialogFragment target;

  /**
   * The button views are kept separately because unbind must detach their listeners after the
   * target's fields are already null.
   */
  private View dialogLeftBtnView;

  private View dialogRightBtnView;

  @UiThread
  public PeckTaskDialogFragment_ViewBinding(final PeckTaskDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogIconIv = Utils.findRequiredViewAsType(source, R.id.dialog_icon_iv, "field 'dialogIconIv'", ImageView.class);
    target.dialogNameTv = Utils.findRequiredViewAsType(source, R.id.dialog_name_tv, "field 'dialogNameTv'", TextView.class);
    target.dialogRuleRv = Utils.findRequiredViewAsType(source, R.id.dialog_rule_rv, "field 'dialogRuleRv'", RecyclerView.class);
    target.dialogSizeTv = Utils.findRequiredViewAsType(source, R.id.dialog_size_tv, "field 'dialogSizeTv'", TextView.class);
    target.dialogLine1View = Utils.findRequiredView(source, R.id.dialog_line1_view, "field 'dialogLine1View'");
    target.dialogLine2View = Utils.findRequiredView(source, R.id.dialog_line2_view, "field 'dialogLine2View'");
    target.dialogTimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_time_tv, "field 'dialogTimeTv'", TextView.class);
    target.dialogPriceTv = Utils.findRequiredViewAsType(source, R.id.dialog_price_tv, "field 'dialogPriceTv'", TextView.class);
    target.dialogAppContentLayout = Utils.findRequiredViewAsType(source, R.id.dialog_app_content_layout, "field 'dialogAppContentLayout'", LinearLayout.class);
    target.dialogFlagGameTv = Utils.findRequiredViewAsType(source, R.id.dialog_flag_game_tv, "field 'dialogFlagGameTv'", TextView.class);
    target.dialogFlagNewTv = Utils.findRequiredViewAsType(source, R.id.dialog_flag_new_tv, "field 'dialogFlagNewTv'", TextView.class);
    target.dialogFlagHighTv = Utils.findRequiredViewAsType(source, R.id.dialog_flag_high_tv, "field 'dialogFlagHighTv'", TextView.class);
    target.dialogFlagLimitTv = Utils.findRequiredViewAsType(source, R.id.dialog_flag_limit_tv, "field 'dialogFlagLimitTv'", TextView.class);
    target.dialogFlagInstallTv = Utils.findRequiredViewAsType(source, R.id.dialog_flag_install_tv, "field 'dialogFlagInstallTv'", TextView.class);
    target.dialogAppFlagLayout = Utils.findRequiredViewAsType(source, R.id.dialog_app_flag_layout, "field 'dialogAppFlagLayout'", LinearLayout.class);
    // One lookup serves both the field and the listener, and the description names both uses in
    // case the view is missing.
    view = Utils.findRequiredView(source, R.id.dialog_left_btn, "field 'dialogLeftBtn' and method 'clickEvent'");
    target.dialogLeftBtn = Utils.castView(view, R.id.dialog_left_btn, "field 'dialogLeftBtn'", Button.class);
    dialogLeftBtnView = view;
    // Clicks pass through ButterKnife's debouncing listener before clickEvent applies its own 1000
    // ms guard for the left button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_right_btn, "field 'dialogRightBtn' and method 'clickEvent'");
    target.dialogRightBtn = Utils.castView(view, R.id.dialog_right_btn, "field 'dialogRightBtn'", Button.class);
    dialogRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.dialogFlagAppTv = Utils.findRequiredViewAsType(source, R.id.dialog_flag_app_tv, "field 'dialogFlagAppTv'", TextView.class);
    target.dialogNewPeopleGiftCardIv = Utils.findRequiredViewAsType(source, R.id.dialog_new_people_gift_card_iv, "field 'dialogNewPeopleGiftCardIv'", ImageView.class);
    target.dialogProgressBar = Utils.findRequiredViewAsType(source, R.id.dialog_progress_bar, "field 'dialogProgressBar'", ProgressBar.class);
    target.dialogGameTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_game_tips_tv, "field 'dialogGameTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PeckTaskDialogFragment target = this.target;
    // A second unbind is treated as an error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogIconIv = null;
    target.dialogNameTv = null;
    target.dialogRuleRv = null;
    target.dialogSizeTv = null;
    target.dialogLine1View = null;
    target.dialogLine2View = null;
    target.dialogTimeTv = null;
    target.dialogPriceTv = null;
    target.dialogAppContentLayout = null;
    target.dialogFlagGameTv = null;
    target.dialogFlagNewTv = null;
    target.dialogFlagHighTv = null;
    target.dialogFlagLimitTv = null;
    target.dialogFlagInstallTv = null;
    target.dialogAppFlagLayout = null;
    target.dialogLeftBtn = null;
    target.dialogRightBtn = null;
    target.dialogFlagAppTv = null;
    target.dialogNewPeopleGiftCardIv = null;
    target.dialogProgressBar = null;
    target.dialogGameTipsTv = null;

    // The listeners are removed so these views no longer refer to the target through the
    // callbacks.
    dialogLeftBtnView.setOnClickListener(null);
    dialogLeftBtnView = null;
    dialogRightBtnView.setOnClickListener(null);
    dialogRightBtnView = null;
  }
}
