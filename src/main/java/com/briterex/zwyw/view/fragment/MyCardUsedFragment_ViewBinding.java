/*
 * Binds MyCardUsedFragment to its layout. The constructor finds the recycler view and empty-state
 * layout by id, sets them on the fragment, and sends clicks on the empty-state button through a
 * debouncing listener to clickEvent. unbind must run once: it clears those fields, detaches the
 * listener and throws if called again.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MyCardUsedFragment_ViewBinding implements Unbinder {
  private MyCardUsedFragment target;

  /**
   * Held so unbind can remove the listener, since the button has no field in the fragment.
   */
  private View nullBtnView;

  @UiThread
  public MyCardUsedFragment_ViewBinding(final MyCardUsedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, naming the field in
    // its message.
    target.fragmentMyCardUsedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_card_used_recycler_view, "field 'fragmentMyCardUsedRecyclerView'", RecyclerView.class);
    target.fragmentMyCardNullLl = Utils.findRequiredViewAsType(source, R.id.fragment_my_card_null_ll, "field 'fragmentMyCardNullLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_my_card_null_btn, "method 'clickEvent'");
    nullBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardUsedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyCardUsedRecyclerView = null;
    target.fragmentMyCardNullLl = null;

    nullBtnView.setOnClickListener(null);
    nullBtnView = null;
  }
}
