/*
 * Binds MyCardOverdueFragment's recycler view and empty-state layout from the inflated source and
 * sends clicks on the empty-state button to the fragment's clickEvent through a debounced
 * listener. The button has no fragment field, so its View is kept in nullBtnView. unbind may run
 * only once: it nulls the fragment's two fields and then removes the listener, which holds the
 * fragment.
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

public class MyCardOverdueFragment_ViewBinding implements Unbinder {
  private MyCardOverdueFragment target;

  private View nullBtnView;

  @UiThread
  public MyCardOverdueFragment_ViewBinding(final MyCardOverdueFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout lacks this id or declares another type.
    target.fragmentMyCardOverdueRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_card_overdue_recycler_view, "field 'fragmentMyCardOverdueRecyclerView'", RecyclerView.class);
    target.fragmentMyCardNullLl = Utils.findRequiredViewAsType(source, R.id.fragment_my_card_null_ll, "field 'fragmentMyCardNullLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fragment_my_card_null_btn, "method 'clickEvent'");
    nullBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(
          p0
        );
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardOverdueFragment target = this.target;
    // A second unbind throws here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyCardOverdueRecyclerView = null;
    target.fragmentMyCardNullLl = null;

    nullBtnView.setOnClickListener(null);
    nullBtnView = null;
  }
}
