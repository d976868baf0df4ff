/*
 * Connects MyCardUnusedFragment to its inflated layout. The constructor looks up the recycler
 * view, empty-state layout and hint text by id, stores them in the fragment's fields, and routes
 * clicks on the hint and on the empty-state button to clickEvent. unbind undoes all of this
 * exactly once, clearing the fragment's fields and the listeners so the views are no longer held
 * after teardown.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MyCardUnusedFragment_ViewBinding implements Unbinder {
  private MyCardUnusedFragment target;

  /**
   * Kept only so unbind can detach the hint's click listener.
   */
  private View titleTvView;

  private View nullBtnView;

  @UiThread
  public MyCardUnusedFragment_ViewBinding(final MyCardUnusedFragment target, View source) {
    this.target = target;

    target.fragmentMyCardUnusedRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_my_card_unused_recycler_view, "field 'fragmentMyCardUnusedRecyclerView'", RecyclerView.class);
    target.fragmentMyCardNullLl = Utils.findRequiredViewAsType(source, R.id.fragment_my_card_null_ll, "field 'fragmentMyCardNullLl'", LinearLayout.class);
    View view;
    // Required lookups throw if the id is missing from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.fragment_my_card_unused_title_tv, "field 'fragmentMyCardUnusedTitleTv' and method 'clickEvent'");
    target.fragmentMyCardUnusedTitleTv = Utils.castView(view, R.id.fragment_my_card_unused_title_tv, "field 'fragmentMyCardUnusedTitleTv'", TextView.class);
    titleTvView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap
    // calls clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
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
    MyCardUnusedFragment target = this.target;
    // A second unbind fails loudly, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyCardUnusedRecyclerView = null;
    target.fragmentMyCardNullLl = null;
    target.fragmentMyCardUnusedTitleTv = null;

    titleTvView.setOnClickListener(null);
    titleTvView = null;
    nullBtnView.setOnClickListener(null);
    nullBtnView = null;
  }
}
