/*
 * Connects the task list item holder to one row's icon, name, progress bar, progress text and the
 * layout around them. The constructor looks up each of the five views by id in the row and stores
 * it on the holder. unbind() clears the holder reference first and then every view field. A second
 * call throws.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class EasterEggTaskListRecyclerViewAdapter$EasterEggTaskListRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null until unbind().
   */
  private EasterEggTaskListRecyclerViewAdapter.EasterEggTaskListRecyclerViewAdapterViewHolder target;

  @UiThread
  public EasterEggTaskListRecyclerViewAdapter$EasterEggTaskListRecyclerViewAdapterViewHolder_ViewBinding(EasterEggTaskListRecyclerViewAdapter.EasterEggTaskListRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // A missing id or wrong view type throws during holder creation, and the error names the
    // field. The holder's constructor reads the progress text and bar right after binding, so both
    // must exist.
    target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemProgressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'itemProgressBar'", ProgressBar.class);
    target.itemProgressTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_progress_tv, "field 'itemProgressTv'", TextView.class);
    target.itemProgressRl = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_progress_rl, "field 'itemProgressRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the field be nulled before the views are released.
    EasterEggTaskListRecyclerViewAdapter.EasterEggTaskListRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once this is null, a repeated unbind() fails the check above.
    this.target = null;

    // Releases all five view references.
    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemProgressBar = null;
    target.itemProgressTv = null;
    target.itemProgressRl = null;
  }
}
