/*
 * Binds the icon, title, subtitle, button and tips views of one task row to the holder's fields,
 * and clears them on unbind. ButterKnife.bind in the holder finds this class by name and calls the
 * constructor. The constructor looks up each id in the row view and throws if any view is missing
 * or of the wrong class.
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

public class FragmentEveryDayRedPackageTaskRecyclerViewAdapter$FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private FragmentEveryDayRedPackageTaskRecyclerViewAdapter.FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder target;

  @UiThread
  public FragmentEveryDayRedPackageTaskRecyclerViewAdapter$FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder_ViewBinding(
      FragmentEveryDayRedPackageTaskRecyclerViewAdapter.FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    // itemBtn is checked as a TextView, so the view under this id may be a TextView or any
    // subclass, such as Button.
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    target.itemTipsTv = Utils.findRequiredViewAsType(source, R.id.item_tips_tv, "field 'itemTipsTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentEveryDayRedPackageTaskRecyclerViewAdapter.FragmentEveryDayRedPackageTaskRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemIconIv = null;
    target.itemTitleTv = null;
    target.itemSubTitleTv = null;
    target.itemBtn = null;
    target.itemTipsTv = null;

    // Clearing target makes any later unbind throw instead of running twice.
    this.target = null;
  }
}
