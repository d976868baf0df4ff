/*
 * Connects the open-task dialog's fields to views in the inflated layout and sends button clicks
 * to its clickEvent. The constructor looks up every view by id, failing if any is missing or of
 * the wrong type, and unbind reverses this so the dialog holds no views afterwards.
 */
package com.briterex.zwyw.view.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPLTaskOpenDialogFragment_ViewBinding implements Unbinder {
  private CPLTaskOpenDialogFragment target;

  private View buttonView;

  @UiThread
  public CPLTaskOpenDialogFragment_ViewBinding(CPLTaskOpenDialogFragment target, View source) {
    this.target = target;

    View view;
    target.dialogSubTitleTv = Utils.findRequiredViewAsType(source, R.id.dialog_sub_title_tv, "field 'dialogSubTitleTv'", TextView.class);
    target.dialogItemPrice1 = Utils.findRequiredViewAsType(source, R.id.dialog_item_price_1, "field 'dialogItemPrice1'", TextView.class);
    target.dialogItemContent1 = Utils.findRequiredViewAsType(source, R.id.dialog_item_content_1, "field 'dialogItemContent1'", TextView.class);
    target.dialogItemGold1 = Utils.findRequiredViewAsType(source, R.id.dialog_item_gold_1, "field 'dialogItemGold1'", TextView.class);
    target.dialogItem1 = Utils.findRequiredViewAsType(source, R.id.dialog_item_1, "field 'dialogItem1'", LinearLayout.class);
    target.dialogItemPrice2 = Utils.findRequiredViewAsType(source, R.id.dialog_item_price_2, "field 'dialogItemPrice2'", TextView.class);
    target.dialogItemContent2 = Utils.findRequiredViewAsType(source, R.id.dialog_item_content_2, "field 'dialogItemContent2'", TextView.class);
    target.dialogItemGold2 = Utils.findRequiredViewAsType(source, R.id.dialog_item_gold_2, "field 'dialogItemGold2'", TextView.class);
    target.dialogItem2 = Utils.findRequiredViewAsType(source, R.id.dialog_item_2, "field 'dialogItem2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_btn, "field 'dialogBtn' and method 'clickEvent'");
    target.dialogBtn = Utils.castView(view, R.id.dialog_btn, "field 'dialogBtn'", Button.class);
    // Kept so that unbind can detach the listener after the target's fields are cleared.
    buttonView= view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap does not start CplTaskActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent();
      }
    });
    target.dialogCardUsedTv = Utils.findRequiredViewAsType(source, R.id.dialog_card_used_tv, "field 'dialogCardUsedTv'", TextView.class);
    target.dialogGameTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_game_tips_tv, "field 'dialogGameTipsTv'", TextView.class);
    target.dialogPacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.dialog_packet_card_tips_tv, "field 'dialogPacketCardTipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPLTaskOpenDialogFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields is what lets the fragment's late callbacks detect that the views are
    // gone, as showSubtitleIcon does.
    target.dialogSubTitleTv = null;
    target.dialogItemPrice1 = null;
    target.dialogItemContent1 = null;
    target.dialogItemGold1 = null;
    target.dialogItem1 = null;
    target.dialogItemPrice2 = null;
    target.dialogItemContent2 = null;
    target.dialogItemGold2 = null;
    target.dialogItem2 = null;
    target.dialogBtn = null;
    target.dialogCardUsedTv = null;
    target.dialogGameTipsTv = null;
    target.dialogPacketCardTipsTv = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}
