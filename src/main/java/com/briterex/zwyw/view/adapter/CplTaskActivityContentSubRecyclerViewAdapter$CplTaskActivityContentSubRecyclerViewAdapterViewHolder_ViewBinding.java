/*
 * Fills the thirteen view fields of the plain reward-row holder from its inflated item view, and
 * clears them again when asked. The constructor records the holder in target and assigns each
 * field from a lookup by id. unbind reverses exactly those assignments and then forgets the
 * holder. The order is fixed: one construction, then at most one successful unbind. A second
 * unbind throws.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CplTaskActivityContentSubRecyclerViewAdapter$CplTaskActivityContentSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder only between construction and unbind. null here marks the bindings as already
   * released.
   */
  private CplTaskActivityContentSubRecyclerViewAdapter.CplTaskActivityContentSubRecyclerViewAdapterViewHolder target;

  @UiThread
  public CplTaskActivityContentSubRecyclerViewAdapter$CplTaskActivityContentSubRecyclerViewAdapterViewHolder_ViewBinding(CplTaskActivityContentSubRecyclerViewAdapter.CplTaskActivityContentSubRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw at once. The quoted text
    // names the field in that message. Every id below is therefore required in the plain row
    // layout, including the sign-in and flag images that some rows never show.
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemGetBtn = Utils.findRequiredViewAsType(source, R.id.item_get_btn, "field 'itemGetBtn'", TextView.class);
    target.itemCurrentGoldTv = Utils.findRequiredViewAsType(source, R.id.item_current_gold_tv, "field 'itemCurrentGoldTv'", TextView.class);
    target.itemRedPackageIv = Utils.findRequiredViewAsType(source, R.id.item_red_package_iv, "field 'itemRedPackageIv'", ImageView.class);
    target.itemRedPackageTv = Utils.findRequiredViewAsType(source, R.id.item_red_package_tv, "field 'itemRedPackageTv'", TextView.class);
    target.itemRedPackageLayout = Utils.findRequiredViewAsType(source, R.id.item_red_package_ll, "field 'itemRedPackageLayout'", LinearLayout.class);
    target.itemNewPeopleCardIv = Utils.findRequiredViewAsType(source, R.id.item_new_people_card_iv, "field 'itemNewPeopleCardIv'", ImageView.class);
    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", RelativeLayout.class);
    target.itemOldPriceTv = Utils.findRequiredViewAsType(source, R.id.item_old_price_tv, "field 'itemOldPriceTv'", TextView.class);
    target.itemSignTitleIv = Utils.findRequiredViewAsType(source, R.id.item_sign_title_iv, "field 'itemSignTitleIv'", ImageView.class);
    target.itemSignTipsIv = Utils.findRequiredViewAsType(source, R.id.item_sign_tips_iv, "field 'itemSignTipsIv'", ImageView.class);
    target.itemRewardWechatFlagIv = Utils.findRequiredViewAsType(source, R.id.item_reward_wechat_flag_iv, "field 'itemRewardWechatFlagIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared before the fields, so after a successful call the holder no longer refers
    // to any of the views, and a later call fails the null check.
    CplTaskActivityContentSubRecyclerViewAdapter.CplTaskActivityContentSubRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPriceTv = null;
    target.itemContentTv = null;
    target.itemGetBtn = null;
    target.itemCurrentGoldTv = null;
    target.itemRedPackageIv = null;
    target.itemRedPackageTv = null;
    target.itemRedPackageLayout = null;
    target.itemNewPeopleCardIv = null;
    target.itemLayout = null;
    target.itemOldPriceTv = null;
    target.itemSignTitleIv = null;
    target.itemSignTipsIv = null;
    target.itemRewardWechatFlagIv = null;
  }
}
