/*
 * Connects the screenshot example row holder to its two views: the constructor looks up the round
 * image view and the text view by id and stores them on the holder, and unbind clears both fields
 * and its reference to the holder.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.RoundImageView;

public class ScreenShotExampleImageRecyclerViewAdapter$ScreenShotExampleImageRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private ScreenShotExampleImageRecyclerViewAdapter.ScreenShotExampleImageRecyclerViewAdapterViewHolder target;

  @UiThread
  public ScreenShotExampleImageRecyclerViewAdapter$ScreenShotExampleImageRecyclerViewAdapterViewHolder_ViewBinding(ScreenShotExampleImageRecyclerViewAdapter.ScreenShotExampleImageRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the row has no view with this id, and the view found must be of the
    // holder's declared field type.
    target.itemIconIv = Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", RoundImageView.class);
    target.itemTextTv = Utils.findRequiredViewAsType(source, R.id.item_text_tv, "field 'itemTextTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotExampleImageRecyclerViewAdapter.ScreenShotExampleImageRecyclerViewAdapterViewHolder target = this.target;
    // Throws on a repeat call, since the first call already set the reference to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemTextTv = null;
  }
}
