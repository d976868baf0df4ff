/*
 * Connects the four views of a stage row holder (stage image, status text, price text and arrow
 * image) by finding each id inside the row view and storing the typed view in the holder. unbind
 * clears the stored holder first and then its four fields, so a second call throws instead of
 * clearing twice.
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

public class ScreenShotTaskStageRecyclerViewAdapter$ScreenShotTaskStageRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private ScreenShotTaskStageRecyclerViewAdapter.ScreenShotTaskStageRecyclerViewAdapterViewHolder target;

  @UiThread
  public ScreenShotTaskStageRecyclerViewAdapter$ScreenShotTaskStageRecyclerViewAdapterViewHolder_ViewBinding(ScreenShotTaskStageRecyclerViewAdapter.ScreenShotTaskStageRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or names a view of another
    // class. Any layout change must keep these ids and view types.
    target.itemStageIv = Utils.findRequiredViewAsType(source, R.id.item_stage_iv, "field 'itemStageIv'", ImageView.class);
    target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field 'itemStatusTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemGoIv = Utils.findRequiredViewAsType(source, R.id.item_go_iv, "field 'itemGoIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotTaskStageRecyclerViewAdapter.ScreenShotTaskStageRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemStageIv = null;
    target.itemStatusTv = null;
    target.itemPriceTv = null;
    target.itemGoIv = null;
  }
}
