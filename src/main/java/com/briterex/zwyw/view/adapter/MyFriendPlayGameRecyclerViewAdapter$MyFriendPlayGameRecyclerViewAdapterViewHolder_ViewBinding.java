/*
 * Connects the five view fields of a play-game row holder to the views inside its inflated item,
 * and clears them again. The constructor looks up each id in the source view and requires that it
 * exists with the expected type. unbind then nulls the same fields, and a second unbind call is
 * rejected.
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
import com.briterex.zwyw.utils.customview.CircleImageView;

public class MyFriendPlayGameRecyclerViewAdapter$MyFriendPlayGameRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private MyFriendPlayGameRecyclerViewAdapter.MyFriendPlayGameRecyclerViewAdapterViewHolder target;

  @UiThread
  public MyFriendPlayGameRecyclerViewAdapter$MyFriendPlayGameRecyclerViewAdapterViewHolder_ViewBinding(MyFriendPlayGameRecyclerViewAdapter.MyFriendPlayGameRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different class, and the quoted
    // field name is used in that error message.
    target.itemIv = Utils.findRequiredViewAsType(source, R.id.item_iv, "field 'itemIv'", ImageView.class);
    target.itemHeaderIv = Utils.findRequiredViewAsType(source, R.id.item_header_iv, "field 'itemHeaderIv'", CircleImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'itemContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendPlayGameRecyclerViewAdapter.MyFriendPlayGameRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIv = null;
    target.itemHeaderIv = null;
    target.itemNameTv = null;
    target.itemPriceTv = null;
    target.itemContent = null;
  }
}
