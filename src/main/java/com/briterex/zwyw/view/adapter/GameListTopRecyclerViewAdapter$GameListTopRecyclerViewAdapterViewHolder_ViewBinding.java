/*
 * Connects a top-list holder to its icon and name views. The constructor finds both by id in the
 * item view and stores them on the holder, and unbind clears them so the holder drops its view
 * references.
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

public class GameListTopRecyclerViewAdapter$GameListTopRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private GameListTopRecyclerViewAdapter.GameListTopRecyclerViewAdapterViewHolder target;

  @UiThread
  public GameListTopRecyclerViewAdapter$GameListTopRecyclerViewAdapterViewHolder_ViewBinding(GameListTopRecyclerViewAdapter.GameListTopRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup throw with the quoted field name
    // in the message.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListTopRecyclerViewAdapter.GameListTopRecyclerViewAdapterViewHolder target = this.target;
    // Because target is cleared here, a second unbind ends in this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
  }
}
