/*
 * Binds the advert row's outer layout and image view into the adapter's advert holder and clears
 * them on unbind. If either id is missing or has another view type, the constructor throws
 * IllegalStateException naming the field.
 */
package com.briterex.zwyw.view.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterAdvertViewHolder_ViewBinding implements Unbinder {  private LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterAdvertViewHolder target;

  @UiThread
  public LeftAndRightPlayBottomContentAdapter2$LeftAndRightPlayBottomContentAdapterAdvertViewHolder_ViewBinding(LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterAdvertViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'itemLayout'", LinearLayout.class);
    // itemContentIv is the view whose background the adapter sets from hasCaidan.
    target.itemContentIv = Utils.findRequiredViewAsType(source, R.id.item_content_iv, "field 'itemContentIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LeftAndRightPlayBottomContentAdapter2.LeftAndRightPlayBottomContentAdapterAdvertViewHolder target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.itemContentIv = null;
  }
}
