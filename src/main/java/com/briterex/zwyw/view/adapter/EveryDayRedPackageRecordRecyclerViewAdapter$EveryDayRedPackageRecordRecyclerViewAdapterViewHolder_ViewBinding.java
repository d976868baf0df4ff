/*
 * Assigns the four views of one record row to the matching holder fields by resource id when it is
 * constructed, and unbind() sets them back to null. The three text views are checked against
 * TextView. The divider is looked up as a plain View. unbind() may succeed only once per instance.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageRecordRecyclerViewAdapter$EveryDayRedPackageRecordRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private EveryDayRedPackageRecordRecyclerViewAdapter.EveryDayRedPackageRecordRecyclerViewAdapterViewHolder target;

  @UiThread
  public EveryDayRedPackageRecordRecyclerViewAdapter$EveryDayRedPackageRecordRecyclerViewAdapterViewHolder_ViewBinding(EveryDayRedPackageRecordRecyclerViewAdapter.EveryDayRedPackageRecordRecyclerViewAdapterViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, throws an exception that names the field from
    // the description string.
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    // The divider field is a plain View, so this lookup does no type check.
    target.itemLineView = Utils.findRequiredView(source, R.id.item_line_view, "field 'itemLineView'");
    target.itemPriceTv = Utils.findRequiredViewAsType(source, R.id.item_price_tv, "field 'itemPriceTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRedPackageRecordRecyclerViewAdapter.EveryDayRedPackageRecordRecyclerViewAdapterViewHolder target = this.target;
    // target is null after the first call, so a repeated unbind() throws instead of clearing
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemContentTv = null;
    target.itemTimeTv = null;
    target.itemLineView = null;
    target.itemPriceTv = null;
  }
}
