/*
 * Connects the award-egg item holder's view fields to the views inside one inflated row, and can
 * later cut those links again. The constructor looks up each view by id in the row and stores it
 * on the holder. unbind() clears the holder reference first and then nulls every view field on it.
 * A second unbind() call fails, because the holder reference is already gone.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.briterex.zwyw.R;

public class DialogEasterEggGetAwardRecyclerViewAdapter$DialogEasterEggGetAwardRecyclerViewAdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is non-null from construction until unbind(), and unbind()
   * treats null as already cleared.
   */
  private DialogEasterEggGetAwardRecyclerViewAdapter.DialogEasterEggGetAwardRecyclerViewAdapterViewHolder target;

  @UiThread
  public DialogEasterEggGetAwardRecyclerViewAdapter$DialogEasterEggGetAwardRecyclerViewAdapterViewHolder_ViewBinding(DialogEasterEggGetAwardRecyclerViewAdapter.DialogEasterEggGetAwardRecyclerViewAdapterViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class. If the
    // view is missing it throws, and the quoted field name appears in that error, so a layout
    // lacking any of these seven ids fails at holder creation rather than at bind time.
    target.itemEggIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_egg_iv, "field 'itemEggIv'", ImageView.class);
    target.itemDecorateIv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_decorate_iv, "field 'itemDecorateIv'", ImageView.class);
    target.itemSmallTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_small_tv, "field 'itemSmallTv'", TextView.class);
    target.itemBigTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_big_tv, "field 'itemBigTv'", TextView.class);
    target.itemBigTipsTv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_big_tips_tv, "field 'itemBigTipsTv'", TextView.class);
    target.itemOpenSmallLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_open_small_layout, "field 'itemOpenSmallLayout'", LinearLayout.class);
    target.itemOpenBigLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.item_open_big_layout, "field 'itemOpenBigLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local so that it can be nulled before the views are released.
    DialogEasterEggGetAwardRecyclerViewAdapter.DialogEasterEggGetAwardRecyclerViewAdapterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any later unbind() hit the check above.
    this.target = null;

    // Drops the holder's references to row views so the holder no longer keeps them alive.
    target.itemEggIv = null;
    target.itemDecorateIv = null;
    target.itemSmallTv = null;
    target.itemBigTv = null;
    target.itemBigTipsTv = null;
    target.itemOpenSmallLayout = null;
    target.itemOpenBigLayout = null;
  }
}
