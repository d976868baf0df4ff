/*
 * Attaches the header image and content text of one sign-show row to the holder's fields and
 * detaches them on unbind. The holder's ButterKnife.bind call finds this class by its name and
 * runs the constructor. unbind then nulls both fields and the target, and throws if it is called
 * again.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class FragmentEveryDayRedPackageSignShowRecyclerViewAdapter$FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private FragmentEveryDayRedPackageSignShowRecyclerViewAdapter.FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder target;

  @UiThread
  public FragmentEveryDayRedPackageSignShowRecyclerViewAdapter$FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder_ViewBinding(
      FragmentEveryDayRedPackageSignShowRecyclerViewAdapter.FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    // The header view must be a CircleImageView or a subclass of it. Any other view under this id
    // makes the lookup throw.
    target.itemHeaderIv = Utils.findRequiredViewAsType(source, R.id.item_header_iv, "field 'itemHeaderIv'", CircleImageView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FragmentEveryDayRedPackageSignShowRecyclerViewAdapter.FragmentEveryDayRedPackageSignShowRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemHeaderIv = null;
    target.itemContentTv = null;

    this.target = null;
  }
}
