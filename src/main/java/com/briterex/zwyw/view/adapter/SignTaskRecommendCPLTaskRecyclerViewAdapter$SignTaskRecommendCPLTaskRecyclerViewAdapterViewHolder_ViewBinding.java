/*
 * Connects the recommended CPL task row holder to its inflated layout. The constructor finds the
 * name text, icon image and button by id and assigns them to the holder, and unbind drops the
 * stored target before nulling those three fields.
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

public class SignTaskRecommendCPLTaskRecyclerViewAdapter$SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private SignTaskRecommendCPLTaskRecyclerViewAdapter.SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder target;

  @UiThread
  public SignTaskRecommendCPLTaskRecyclerViewAdapter$SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder_ViewBinding(SignTaskRecommendCPLTaskRecyclerViewAdapter.SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the
    // layout must contain all three views.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignTaskRecommendCPLTaskRecyclerViewAdapter.SignTaskRecommendCPLTaskRecyclerViewAdapterViewHolder target = this.target;
    // A null target means unbind already ran once, so a repeated call fails fast with an
    // IllegalStateException instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemIconIv = null;
    target.itemBtn = null;
  }
}
