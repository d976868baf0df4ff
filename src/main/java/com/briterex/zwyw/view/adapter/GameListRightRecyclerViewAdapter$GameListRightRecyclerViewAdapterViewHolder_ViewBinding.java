/*
 * Connects a right-list section holder to the five views of its layout: the section title, the
 * nested list, the empty-state box with its message, and the footer. The constructor finds each of
 * them by id and stores it on the holder. unbind nulls the same five fields and can run only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class GameListRightRecyclerViewAdapter$GameListRightRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private GameListRightRecyclerViewAdapter.GameListRightRecyclerViewAdapterViewHolder target;

  @UiThread
  public GameListRightRecyclerViewAdapter$GameListRightRecyclerViewAdapterViewHolder_ViewBinding(GameListRightRecyclerViewAdapter.GameListRightRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the section layout or
    // the view found is not of the requested class.
    target.itemTextViewTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTextViewTitle'", TextView.class);
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRecyclerView'", RecyclerView.class);
    target.itemNullLayout = Utils.findRequiredViewAsType(source, R.id.item_null_ll, "field 'itemNullLayout'", LinearLayout.class);
    target.itemNullText = Utils.findRequiredViewAsType(source, R.id.item_null_text, "field 'itemNullText'", TextView.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.foot_view, "field 'footerView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListRightRecyclerViewAdapter.GameListRightRecyclerViewAdapterViewHolder target = this.target;
    // target is cleared before the fields so that a repeated unbind fails fast with this
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTextViewTitle = null;
    target.itemRecyclerView = null;
    target.itemNullLayout = null;
    target.itemNullText = null;
    target.footerView = null;
  }
}
