/*
 * Connects the header holder's price text and icon to the views inside the inflated header layout,
 * requiring each id to exist with the expected type. unbind nulls both fields, and a second call
 * throws IllegalStateException.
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

public class MyGameUnderwayRecyclerViewAdapter$MyGameUnderwayRecyclerViewAdapterHeaderViewHolder_ViewBinding implements Unbinder {
  private MyGameUnderwayRecyclerViewAdapter.MyGameUnderwayRecyclerViewAdapterHeaderViewHolder target;

  @UiThread
  public MyGameUnderwayRecyclerViewAdapter$MyGameUnderwayRecyclerViewAdapterHeaderViewHolder_ViewBinding(MyGameUnderwayRecyclerViewAdapter.MyGameUnderwayRecyclerViewAdapterHeaderViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing or of another class, and the quoted field name is used in that
    // error message.
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameUnderwayRecyclerViewAdapter.MyGameUnderwayRecyclerViewAdapterHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPriceTv = null;
    target.itemIconIv = null;
  }
}
