/*
 * Binds the single footer text view into the footer holder and clears it on unbind.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterFooterViewHolder_ViewBinding implements Unbinder {  private LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterFooterViewHolder target;

  @UiThread
  public LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterFooterViewHolder_ViewBinding(LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterFooterViewHolder target, View source) {
    this.target = target;

    // The adapter writes one of two messages into this view, depending on hasNextPeriod.
    target.itemFooterTv = Utils.findRequiredViewAsType(source, R.id.item_footer_tv, "field 'itemFooterTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterFooterViewHolder target = this.target;
    // Throws if unbind is called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFooterTv = null;
  }
}
