/*
 * Links the title, time and price text views and the line view of one history row to the holder's
 * fields, and clears them again on unbind. The holder's ButterKnife.bind call locates this class
 * by name and invokes the constructor, so the two class names must stay in step.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class FragmentEveryDayRedPackageHistoryRecyclerViewAdapter$FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private FragmentEveryDayRedPackageHistoryRecyclerViewAdapter.FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder target;

  @UiThread
  public FragmentEveryDayRedPackageHistoryRecyclerViewAdapter$FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder_ViewBinding(
      FragmentEveryDayRedPackageHistoryRecyclerViewAdapter.FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    // findRequiredView is used here without a cast because the field is a plain View. It still
    // throws if the id is missing from the row.
    target.itemLineView = Utils.findRequiredView(source, R.id.item_line_view, "field 'itemLineView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentEveryDayRedPackageHistoryRecyclerViewAdapter.FragmentEveryDayRedPackageHistoryRecyclerViewAdapterViewHolder target = this.target;
    // A second unbind finds target already null and throws here, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemTitleTv = null;
    target.itemTimeTv = null;
    target.itemPriceTv = null;
    target.itemLineView = null;

    this.target = null;
  }
}
