/*
 * Looks up the tips row's content and position text views by id in the row view and stores them on
 * the holder. unbind nulls both fields and the target. Each lookup requires a view of type
 * TextView. Calling unbind a second time throws IllegalStateException.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageTipsRecyclerViewAdapter$EveryDayRedPackageTipsRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private EveryDayRedPackageTipsRecyclerViewAdapter.EveryDayRedPackageTipsRecyclerViewAdapterViewHolder target;

  @UiThread
  public EveryDayRedPackageTipsRecyclerViewAdapter$EveryDayRedPackageTipsRecyclerViewAdapterViewHolder_ViewBinding(EveryDayRedPackageTipsRecyclerViewAdapter.EveryDayRedPackageTipsRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a non-TextView view throws an error naming the field.
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemPositionTv = Utils.findRequiredViewAsType(source, R.id.item_position_tv, "field 'itemPositionTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRedPackageTipsRecyclerViewAdapter.EveryDayRedPackageTipsRecyclerViewAdapterViewHolder target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContentTv = null;
    target.itemPositionTv = null;
  }
}
