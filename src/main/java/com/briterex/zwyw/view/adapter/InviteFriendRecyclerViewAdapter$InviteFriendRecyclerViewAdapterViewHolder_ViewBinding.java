/*
 * Connects the icon, title, subtitle and right-arrow views of one invite-friend row to its holder,
 * and releases them on unbind. Each lookup is by id within the row and checked against the field's
 * type. After unbind, the holder keeps no view references and the binding cannot be reused.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class InviteFriendRecyclerViewAdapter$InviteFriendRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private InviteFriendRecyclerViewAdapter.InviteFriendRecyclerViewAdapterViewHolder target;

  @UiThread
  public InviteFriendRecyclerViewAdapter$InviteFriendRecyclerViewAdapterViewHolder_ViewBinding(
      InviteFriendRecyclerViewAdapter.InviteFriendRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view is not an ImageView.
    target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field \'itemIconIv\'", ImageView.class);
    target.itemTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field \'itemTitleTv\'", TextView.class);
    target.itemSubTitleTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field \'itemSubTitleTv\'", TextView.class);
    target.itemRightIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_right_iv, "field \'itemRightIv\'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendRecyclerViewAdapter.InviteFriendRecyclerViewAdapterViewHolder target = this.target;
    // A repeated unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemTitleTv = null;
    target.itemSubTitleTv = null;
    target.itemRightIv = null;
  }
}
