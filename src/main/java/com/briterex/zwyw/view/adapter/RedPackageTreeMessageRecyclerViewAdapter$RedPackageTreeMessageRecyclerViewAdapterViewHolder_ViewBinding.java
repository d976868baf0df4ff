/*
 * Attaches the date title and the nested list view of a message-group row to its holder and
 * detaches them again. The constructor fills both fields from the inflated row. unbind clears the
 * stored holder and then both fields, and it throws if called twice.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class RedPackageTreeMessageRecyclerViewAdapter$RedPackageTreeMessageRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private RedPackageTreeMessageRecyclerViewAdapter.RedPackageTreeMessageRecyclerViewAdapterViewHolder target;

  @UiThread
  public RedPackageTreeMessageRecyclerViewAdapter$RedPackageTreeMessageRecyclerViewAdapterViewHolder_ViewBinding(RedPackageTreeMessageRecyclerViewAdapter.RedPackageTreeMessageRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    // The nested list is looked up as a RecyclerView so that the adapter can give it a layout
    // manager and a sub-adapter for each group.
    target.itemContentRv = Utils.findRequiredViewAsType(source, R.id.item_content_rv, "field 'itemContentRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackageTreeMessageRecyclerViewAdapter.RedPackageTreeMessageRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;
    target.itemContentRv = null;
  }
}
