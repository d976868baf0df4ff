/*
 * Wires the ordinary task row holder of the underway adapter to its six views by id. Besides the
 * icon, name, subtitle, time and button text, it binds the nested RecyclerView that the adapter
 * fills with a sub-adapter on each bind. unbind nulls the same six fields and clears the stored
 * target, so it may be called only once.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class CPAUnderwayFragmentRecyclerViewAdapter$CPAUnderwayFragmentRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterViewHolder target;

  @UiThread
  public CPAUnderwayFragmentRecyclerViewAdapter$CPAUnderwayFragmentRecyclerViewAdapterViewHolder_ViewBinding(CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, with the quoted description
    // naming the field.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemSubTitleTv = Utils.findRequiredViewAsType(source, R.id.item_sub_title_tv, "field 'itemSubTitleTv'", TextView.class);
    target.itemTimeTv = Utils.findRequiredViewAsType(source, R.id.item_time_tv, "field 'itemTimeTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", TextView.class);
    // Only the nested list view is bound here; the outer adapter sets its layout manager and
    // adapter on every bind.
    target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CPAUnderwayFragmentRecyclerViewAdapter.CPAUnderwayFragmentRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemNameTv = null;
    target.itemSubTitleTv = null;
    target.itemTimeTv = null;
    target.itemBtn = null;
    target.itemRv = null;
  }
}
