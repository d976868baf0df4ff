/*
 * Connects the two views of a rule row holder to the row layout and later releases them. The
 * constructor finds each view by id inside the given row view and stores the typed view in the
 * holder. unbind clears the stored holder and then both fields, so it can run only once for each
 * binding.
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

public class ScreenShotTaskRuleRecyclerViewAdapter$ScreenShotTaskRuleRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private ScreenShotTaskRuleRecyclerViewAdapter.ScreenShotTaskRuleRecyclerViewAdapterViewHolder target;

  @UiThread
  public ScreenShotTaskRuleRecyclerViewAdapter$ScreenShotTaskRuleRecyclerViewAdapterViewHolder_ViewBinding(ScreenShotTaskRuleRecyclerViewAdapter.ScreenShotTaskRuleRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout has no view with this id, or if that view is not of the
    // requested class.
    target.itemFlagIv = Utils.findRequiredViewAsType(source, R.id.item_flag_iv, "field 'itemFlagIv'", ImageView.class);
    target.itemContentTv = Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotTaskRuleRecyclerViewAdapter.ScreenShotTaskRuleRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFlagIv = null;
    target.itemContentTv = null;
  }
}
