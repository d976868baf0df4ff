/*
 * Connects the three views of one close-task row to the fields of its holder and later disconnects
 * them. ButterKnife.bind in the holder finds this class by the holder's class name plus
 * "_ViewBinding" and calls the constructor below, which looks up each view by id in the row.
 * unbind can only follow that constructor, and it runs at most once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapter$FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapter.FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder target;

  @UiThread
  public FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapter$FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder_ViewBinding(
      FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapter.FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, quoting the field text, if the id is
    // absent from the row or the view is not of the given class.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapter.FragmentEveryDayRedPackageCloseTaskRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemBtn = null;

    this.target = null;
  }
}
