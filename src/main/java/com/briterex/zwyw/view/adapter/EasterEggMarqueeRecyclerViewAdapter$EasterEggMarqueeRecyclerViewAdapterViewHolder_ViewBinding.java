/*
 * Connects the marquee item holder to one row's round avatar image and text. The constructor looks
 * up both views by id in the row and stores them on the holder. unbind() clears the holder
 * reference first and then both fields. A repeated call throws.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class EasterEggMarqueeRecyclerViewAdapter$EasterEggMarqueeRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  private EasterEggMarqueeRecyclerViewAdapter.EasterEggMarqueeRecyclerViewAdapterViewHolder target;

  @UiThread
  public EasterEggMarqueeRecyclerViewAdapter$EasterEggMarqueeRecyclerViewAdapterViewHolder_ViewBinding(EasterEggMarqueeRecyclerViewAdapter.EasterEggMarqueeRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // The avatar must be a CircleImageView under source. A missing or wrongly typed view throws,
    // with the field name in the message.
    target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field 'itemIconIv'", CircleImageView.class);
    target.itemContentTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field 'itemContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be nulled before the views are released.
    EasterEggMarqueeRecyclerViewAdapter.EasterEggMarqueeRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference here makes a second unbind() fail the null check.
    this.target = null;

    target.itemIconIv = null;
    target.itemContentTv = null;
  }
}
