/*
 * Looks up the task row's icon, name, subtitle, progress bar and status views by id in the row
 * view and stores them on the holder. unbind nulls all five fields and the target. Each lookup
 * requires the view to exist with its stated type. A second unbind call throws
 * IllegalStateException.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayTaskRecyclerViewAdapter$EveryDayTaskRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private EveryDayTaskRecyclerViewAdapter.EveryDayTaskRecyclerViewAdapterViewHolder target;

  @UiThread
  public EveryDayTaskRecyclerViewAdapter$EveryDayTaskRecyclerViewAdapterViewHolder_ViewBinding(EveryDayTaskRecyclerViewAdapter.EveryDayTaskRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws an error naming the field, so the row layout must
    // keep all five ids.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemProgressBar = Utils.findRequiredViewAsType(source, R.id.item_progress_bar, "field 'itemProgressBar'", ProgressBar.class);
    target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field 'itemStatusTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayTaskRecyclerViewAdapter.EveryDayTaskRecyclerViewAdapterViewHolder target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemSubTitleTv = null;
    target.itemProgressBar = null;
    target.itemStatusTv = null;
  }
}
