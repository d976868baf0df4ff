/*
 * Connects a left-list row holder to its views. The constructor finds the title text and the
 * selection marker inside the row view by id and stores them on the holder, and unbind clears them
 * again.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class GameListLeftRecyclerViewAdapter$GameListLeftRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private GameListLeftRecyclerViewAdapter.GameListLeftRecyclerViewAdapterViewHolder target;

  @UiThread
  public GameListLeftRecyclerViewAdapter$GameListLeftRecyclerViewAdapterViewHolder_ViewBinding(GameListLeftRecyclerViewAdapter.GameListLeftRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the row layout lacks that id, or
    // if the view found is not the requested class.
    target.itemTextView = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTextView'", TextView.class);
    target.itemFlag = Utils.findRequiredView(source, R.id.item_flag, "field 'itemFlag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListLeftRecyclerViewAdapter.GameListLeftRecyclerViewAdapterViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTextView = null;
    target.itemFlag = null;
  }
}
