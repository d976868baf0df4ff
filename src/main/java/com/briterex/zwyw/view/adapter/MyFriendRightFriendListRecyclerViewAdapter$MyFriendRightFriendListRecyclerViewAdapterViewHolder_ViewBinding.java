/*
 * Connects the four view fields of a friend-list row holder to the views inside its inflated item,
 * and clears them again. The constructor requires each id to be present with the expected type.
 * unbind nulls the fields and rejects a second call.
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

public class MyFriendRightFriendListRecyclerViewAdapter$MyFriendRightFriendListRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which marks the bindings as cleared.
   */
  private MyFriendRightFriendListRecyclerViewAdapter.MyFriendRightFriendListRecyclerViewAdapterViewHolder target;

  @UiThread
  public MyFriendRightFriendListRecyclerViewAdapter$MyFriendRightFriendListRecyclerViewAdapterViewHolder_ViewBinding(MyFriendRightFriendListRecyclerViewAdapter.MyFriendRightFriendListRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is absent or the view has another class, and the quoted field name is used
    // in that error message.
    target.itemHeaderIv = Utils.findRequiredViewAsType(source, R.id.item_header_iv, "field 'itemHeaderIv'", ImageView.class);
    target.itemGetFlag = Utils.findRequiredViewAsType(source, R.id.item_get_flag, "field 'itemGetFlag'", ImageView.class);
    target.itemTimeFlagTv = Utils.findRequiredViewAsType(source, R.id.item_time_flag_tv, "field 'itemTimeFlagTv'", TextView.class);
    target.itemNickNameTv = Utils.findRequiredViewAsType(source, R.id.item_nick_name_tv, "field 'itemNickNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendRightFriendListRecyclerViewAdapter.MyFriendRightFriendListRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemHeaderIv = null;
    target.itemGetFlag = null;
    target.itemTimeFlagTv = null;
    target.itemNickNameTv = null;
  }
}
