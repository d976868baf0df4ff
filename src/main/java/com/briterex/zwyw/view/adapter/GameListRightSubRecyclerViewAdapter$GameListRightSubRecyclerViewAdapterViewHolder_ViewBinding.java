/*
 * Connects a nested game row holder to its six views: icon, name, subtitle, price text, divider
 * line and action button. The constructor looks up each one by id in the row view and assigns it
 * to the matching holder field. unbind sets all six fields back to null and may be called only
 * once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class GameListRightSubRecyclerViewAdapter$GameListRightSubRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private GameListRightSubRecyclerViewAdapter.GameListRightSubRecyclerViewAdapterViewHolder target;

  @UiThread
  public GameListRightSubRecyclerViewAdapter$GameListRightSubRecyclerViewAdapterViewHolder_ViewBinding(GameListRightSubRecyclerViewAdapter.GameListRightSubRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not the requested class, makes the lookup throw with the
    // quoted field name in the message. itemLineView is fetched as a plain View, so only its
    // presence is checked.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemLineView = Utils.findRequiredView(source, R.id.item_line_view, "field 'itemLineView'");
    target.itemButton = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemButton'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListRightSubRecyclerViewAdapter.GameListRightSubRecyclerViewAdapterViewHolder target = this.target;
    // Nulling target first turns any second unbind call into this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemTitleTv = null;
    target.itemSubTitleTv = null;
    target.itemPriceTv = null;
    target.itemLineView = null;
    target.itemButton = null;
  }
}
