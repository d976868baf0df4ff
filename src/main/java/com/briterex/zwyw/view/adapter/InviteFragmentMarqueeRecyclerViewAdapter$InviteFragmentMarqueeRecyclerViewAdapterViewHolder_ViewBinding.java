/*
 * Links the avatar and text views of one invite marquee row to its holder's fields, then nulls
 * them on unbind. The avatar is looked up as a CircleImageView, so the layout's view at that id
 * must have that type or binding throws.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;

public class InviteFragmentMarqueeRecyclerViewAdapter$InviteFragmentMarqueeRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value marks the binding as already released.
   */
  private InviteFragmentMarqueeRecyclerViewAdapter.InviteFragmentMarqueeRecyclerViewAdapterViewHolder target;

  @UiThread
  public InviteFragmentMarqueeRecyclerViewAdapter$InviteFragmentMarqueeRecyclerViewAdapterViewHolder_ViewBinding(
      InviteFragmentMarqueeRecyclerViewAdapter.InviteFragmentMarqueeRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    target.itemIconIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_icon_iv, "field \'itemIconIv\'", CircleImageView.class);
    target.itemContentTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_content_tv, "field \'itemContentTv\'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFragmentMarqueeRecyclerViewAdapter.InviteFragmentMarqueeRecyclerViewAdapterViewHolder target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIconIv = null;
    target.itemContentTv = null;
  }
}
