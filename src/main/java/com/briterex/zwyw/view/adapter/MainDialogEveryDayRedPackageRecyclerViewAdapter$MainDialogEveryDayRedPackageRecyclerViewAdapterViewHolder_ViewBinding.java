/*
 * Attaches the views of one row of MainDialogEveryDayRedPackageRecyclerViewAdapter to the fields
 * of its holder, and later detaches them. The constructor looks up each id inside the given row
 * view through Butter Knife's required-view helpers, which throw if the view is absent. unbind
 * then nulls the stored target and every field the constructor set. Build the binding once and
 * unbind it at most once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MainDialogEveryDayRedPackageRecyclerViewAdapter$MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private MainDialogEveryDayRedPackageRecyclerViewAdapter.MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder target;

  @UiThread
  public MainDialogEveryDayRedPackageRecyclerViewAdapter$MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder_ViewBinding(MainDialogEveryDayRedPackageRecyclerViewAdapter.MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    // These three are kept as plain View, so they are only checked for presence and are not cast
    // to a subclass.
    target.itemLeftLineView = Utils.findRequiredView(source, R.id.item_left_line_view, "field 'itemLeftLineView'");
    target.itemCircleView = Utils.findRequiredView(source, R.id.item_circle_view, "field 'itemCircleView'");
    target.itemRightLineView = Utils.findRequiredView(source, R.id.item_right_line_view, "field 'itemRightLineView'");
    target.itemProgressLl = Utils.findRequiredViewAsType(source, R.id.item_progress_ll, "field 'itemProgressLl'", LinearLayout.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDialogEveryDayRedPackageRecyclerViewAdapter.MainDialogEveryDayRedPackageRecyclerViewAdapterViewHolder target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemPriceTv = null;
    target.itemLeftLineView = null;
    target.itemCircleView = null;
    target.itemRightLineView = null;
    target.itemProgressLl = null;
    target.itemTimeTv = null;
  }
}
