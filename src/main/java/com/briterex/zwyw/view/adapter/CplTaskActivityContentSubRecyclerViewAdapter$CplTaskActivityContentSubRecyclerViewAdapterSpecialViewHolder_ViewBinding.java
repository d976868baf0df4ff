/*
 * Connects the ten view fields of the flip-card holder to views found by id in its item layout,
 * and lets those fields be dropped again. The constructor looks up every view, stores it on the
 * holder, and keeps the holder in target. unbind nulls the same fields and clears target, so the
 * holder no longer refers to the views. The calls must come in that order: construct once, then
 * unbind once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CplTaskActivityContentSubRecyclerViewAdapter$CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private CplTaskActivityContentSubRecyclerViewAdapter.CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder target;

  @UiThread
  public CplTaskActivityContentSubRecyclerViewAdapter$CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder_ViewBinding(CplTaskActivityContentSubRecyclerViewAdapter.CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class.
    // The quoted field name only labels that error, so a layout missing any of these ids fails at
    // bind time rather than on first use.
    target.itemLayoutFront = Utils.findRequiredViewAsType(source, R.id.item_layout_front, "field 'itemLayoutFront'", ConstraintLayout.class);
    target.itemLayoutReverse = Utils.findRequiredViewAsType(source, R.id.item_layout_reverse, "field 'itemLayoutReverse'", ConstraintLayout.class);
    target.itemReverseRule1Iv = Utils.findRequiredViewAsType(source, R.id.item_reverse_rule1_iv, "field 'itemReverseRule1Iv'", ImageView.class);
    target.itemReverseRule2Iv = Utils.findRequiredViewAsType(source, R.id.item_reverse_rule2_iv, "field 'itemReverseRule2Iv'", ImageView.class);
    target.itemReverseRule2Tv = Utils.findRequiredViewAsType(source, R.id.item_reverse_rule2_tv, "field 'itemReverseRule2Tv'", TextView.class);
    target.itemReverseRule1Tv = Utils.findRequiredViewAsType(source, R.id.item_reverse_rule1_tv, "field 'itemReverseRule1Tv'", TextView.class);
    target.itemReverseChangeIv = Utils.findRequiredViewAsType(source, R.id.item_reverse_change_iv, "field 'itemReverseChangeIv'", ImageView.class);
    target.itemFrontPriceTv = Utils.findRequiredViewAsType(source, R.id.item_front_price_tv, "field 'itemFrontPriceTv'", TextView.class);
    target.itemFrontCurrentGoldTv = Utils.findRequiredViewAsType(source, R.id.item_front_current_gold_tv, "field 'itemFrontCurrentGoldTv'", TextView.class);
    target.itemFrontButtonTv = Utils.findRequiredViewAsType(source, R.id.item_front_button_tv, "field 'itemFrontButtonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read and cleared before any field is touched, so a repeated call hits the null
    // check and throws instead of doing nothing silently.
    CplTaskActivityContentSubRecyclerViewAdapter.CplTaskActivityContentSubRecyclerViewAdapterSpecialViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayoutFront = null;
    target.itemLayoutReverse = null;
    target.itemReverseRule1Iv = null;
    target.itemReverseRule2Iv = null;
    target.itemReverseRule2Tv = null;
    target.itemReverseRule1Tv = null;
    target.itemReverseChangeIv = null;
    target.itemFrontPriceTv = null;
    target.itemFrontCurrentGoldTv = null;
    target.itemFrontButtonTv = null;
  }
}
