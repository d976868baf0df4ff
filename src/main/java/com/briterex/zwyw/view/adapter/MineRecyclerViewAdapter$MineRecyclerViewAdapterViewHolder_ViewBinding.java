/*
 * Attaches the icon, title and price views of a MineRecyclerViewAdapter row to its holder and
 * detaches them again. The constructor looks up each id in the row view and casts it to ImageView
 * or TextView, throwing if a view is missing or of another class. unbind nulls the stored target
 * and all three fields, and throws if called a second time.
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

public class MineRecyclerViewAdapter$MineRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private MineRecyclerViewAdapter.MineRecyclerViewAdapterViewHolder target;

  @UiThread
  public MineRecyclerViewAdapter$MineRecyclerViewAdapterViewHolder_ViewBinding(MineRecyclerViewAdapter.MineRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineRecyclerViewAdapter.MineRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemTitleTv = null;
    target.itemPriceTv = null;
  }
}
