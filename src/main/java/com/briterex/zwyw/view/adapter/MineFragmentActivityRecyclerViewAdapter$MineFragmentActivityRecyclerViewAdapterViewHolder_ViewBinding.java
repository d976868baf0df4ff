/*
 * Attaches the one icon view of a MineFragmentActivityRecyclerViewAdapter row to its holder and
 * detaches it again. The constructor finds item_icon_iv in the row view as an ImageView, throwing
 * if it is absent or of another class. unbind nulls the field and the stored target.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MineFragmentActivityRecyclerViewAdapter$MineFragmentActivityRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private MineFragmentActivityRecyclerViewAdapter.MineFragmentActivityRecyclerViewAdapterViewHolder target;

  @UiThread
  public MineFragmentActivityRecyclerViewAdapter$MineFragmentActivityRecyclerViewAdapterViewHolder_ViewBinding(MineFragmentActivityRecyclerViewAdapter.MineFragmentActivityRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragmentActivityRecyclerViewAdapter.MineFragmentActivityRecyclerViewAdapterViewHolder target = this.target;
    // Only one unbind is allowed per binding; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
  }
}
