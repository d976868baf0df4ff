/*
 * Connects the seven view fields of an ongoing-game row holder, including a nested RecyclerView,
 * to the views of its inflated item. The constructor requires every id to be present with the
 * expected type. unbind nulls all of the fields and rejects a repeated call.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MyGameUnderwayRecyclerViewAdapter$MyGameUnderwayRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Once unbind sets this to null, further unbind calls throw.
   */
  private MyGameUnderwayRecyclerViewAdapter.MyGameUnderwayRecyclerViewAdapterViewHolder target;

  @UiThread
  public MyGameUnderwayRecyclerViewAdapter$MyGameUnderwayRecyclerViewAdapterViewHolder_ViewBinding(MyGameUnderwayRecyclerViewAdapter.MyGameUnderwayRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different class, and the quoted
    // field name is used in that error message.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // The nested list that the adapter fills with a sub-adapter on each bind.
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
    target.itemGetMoneyTv = Utils.findRequiredViewAsType(source, R.id.item_get_money_tv, "field 'itemGetMoneyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGameUnderwayRecyclerViewAdapter.MyGameUnderwayRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemSubTitleTv = null;
    target.itemTimeTv = null;
    target.itemBtn = null;
    target.itemRv = null;
    target.itemGetMoneyTv = null;
  }
}
