/*
 * Wires the seven views of one sign row into the holder's fields and releases them on unbind. The
 * constructor resolves each id in the row view. The icon, price, progress layout and time views
 * are fetched with a type check, while the circle view and both line views are plain Views fetched
 * without one. ButterKnife.bind in the holder reaches this class through its name, so the
 * constructor runs once per holder.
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

public class FragmentEveryDayRedPackageSignRecyclerViewAdapter$FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private FragmentEveryDayRedPackageSignRecyclerViewAdapter.FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder target;

  @UiThread
  public FragmentEveryDayRedPackageSignRecyclerViewAdapter$FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder_ViewBinding(
      FragmentEveryDayRedPackageSignRecyclerViewAdapter.FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    // The field is a plain View, so no cast is made and any view type with this id is accepted.
    target.itemCircleView = Utils.findRequiredView(source, R.id.item_circle_view, "field 'itemCircleView'");
    target.itemProgressLl = Utils.findRequiredViewAsType(source, R.id.item_progress_ll, "field 'itemProgressLl'", LinearLayout.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemRightLineView = Utils.findRequiredView(source, R.id.item_right_line_view, "field 'itemRightLineView'");
    target.itemLeftLineView = Utils.findRequiredView(source, R.id.item_left_line_view, "field 'itemLeftLineView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentEveryDayRedPackageSignRecyclerViewAdapter.FragmentEveryDayRedPackageSignRecyclerViewAdapterViewHolder target = this.target;
    // Reading target into a local first lets the method fail fast on a repeated call, before any
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIconIv = null;
    target.itemPriceTv = null;
    target.itemCircleView = null;
    target.itemProgressLl = null;
    target.itemTimeTv = null;
    target.itemRightLineView = null;
    target.itemLeftLineView = null;

    this.target = null;
  }
}
