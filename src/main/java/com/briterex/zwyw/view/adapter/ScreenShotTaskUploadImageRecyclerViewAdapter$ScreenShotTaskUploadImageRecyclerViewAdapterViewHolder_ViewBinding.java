/*
 * Wires the screenshot-upload row holder to its item layout and releases it again. The constructor
 * looks up the round image view and the cover text by id in the inflated row and stores them on
 * the holder. unbind clears the stored target first and then both holder fields.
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

public class ScreenShotTaskUploadImageRecyclerViewAdapter$ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private ScreenShotTaskUploadImageRecyclerViewAdapter.ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder target;

  @UiThread
  public ScreenShotTaskUploadImageRecyclerViewAdapter$ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder_ViewBinding(ScreenShotTaskUploadImageRecyclerViewAdapter.ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemUploadIv = Utils.findRequiredViewAsType(source, R.id.item_upload_iv, "field 'itemUploadIv'", RoundImageView.class);
    target.itemCoverTv = Utils.findRequiredViewAsType(source, R.id.item_cover_tv, "field 'itemCoverTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenShotTaskUploadImageRecyclerViewAdapter.ScreenShotTaskUploadImageRecyclerViewAdapterViewHolder target = this.target;
    // Unbinding twice is a usage error: the first call nulls target, so any later call lands here
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemUploadIv = null;
    target.itemCoverTv = null;
  }
}
