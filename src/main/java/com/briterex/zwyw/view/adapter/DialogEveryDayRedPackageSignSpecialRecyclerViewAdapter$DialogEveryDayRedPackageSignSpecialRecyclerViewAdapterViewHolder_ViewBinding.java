/*
 * Connects the sign-in reward item holder to the coin icon, price text, background layout and flag
 * icon of one row. The constructor looks up each of the four views by id in the row and stores it
 * on the holder. unbind() clears the holder reference and then every view field. Calling unbind()
 * twice throws, because the reference is already null.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter$DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set until unbind() nulls it.
   */
  private DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter.DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder target;

  @UiThread
  public DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter$DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder_ViewBinding(DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter.DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or has the wrong type, naming the field
    // in the message.
    target.itemCoinIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_coin_iv, "field 'itemCoinIv'", ImageView.class);
    target.itemPriceTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemBgLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_bg_layout, "field 'itemBgLayout'", LinearLayout.class);
    target.itemFlagIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_flag_iv, "field 'itemFlagIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is read into a local so the field can be cleared before the views are released.
    DialogEveryDayRedPackageSignSpecialRecyclerViewAdapter.DialogEveryDayRedPackageSignSpecialRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, any later unbind() fails the null check above.
    this.target = null;

    // Releases all four view references held by the holder.
    target.itemCoinIv = null;
    target.itemPriceTv = null;
    target.itemBgLayout = null;
    target.itemFlagIv = null;
  }
}
