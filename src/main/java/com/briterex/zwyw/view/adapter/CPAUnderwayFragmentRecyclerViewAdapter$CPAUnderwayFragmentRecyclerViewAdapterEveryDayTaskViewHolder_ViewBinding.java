/*
 * Wires the daily-task row holder of the underway adapter to its views. The constructor looks up
 * seven child views of the inflated row by id and stores each one in the holder's matching field,
 * and unbind later sets them all to null. The stored target is the only state: it is set once by
 * the constructor, and a second call to unbind fails.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.EveryDayTaskMultiIconView;

public class CPAUnderwayFragmentRecyclerViewAdapter$CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder target;

  @UiThread
  public CPAUnderwayFragmentRecyclerViewAdapter$CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder_ViewBinding(CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds a view of another type, and the quoted
    // text names the field in that error. This icon uses the custom multi-icon view class, unlike
    // the plain ImageView in the other holders.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", EveryDayTaskMultiIconView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemTimeTitleTv = Utils.findRequiredViewAsType(source, R.id.item_time_title_tv, "field 'itemTimeTitleTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemButtonTv = Utils.findRequiredViewAsType(source, R.id.item_button_tv, "field 'itemButtonTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterEveryDayTaskViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemPriceTv = null;
    target.itemSubTitleTv = null;
    target.itemTimeTitleTv = null;
    target.itemTimeTv = null;
    target.itemButtonTv = null;
  }
}
