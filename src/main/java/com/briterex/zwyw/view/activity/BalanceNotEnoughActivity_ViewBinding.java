/*
 * Binds BalanceNotEnoughActivity's two amount text fields and routes taps on four views to its
 * clickEvent, which branches on view id. The four clickable views are kept in fields of this
 * class, because the activity has no fields for them. unbind uses those fields to detach the
 * listeners. unbind may run once only and leaves the activity's text fields null.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class BalanceNotEnoughActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value means the binding was already released.
   */
  private BalanceNotEnoughActivity target;

  private View topNavigationBarBackView;

  private View topNavigationBarRightIconView;

  private View playView;

  private View inviteView;

  @UiThread
  public BalanceNotEnoughActivity_ViewBinding(final BalanceNotEnoughActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, if the id is missing from source or the view is
    // not a TextView.
    target.activityBalanceNotEnoughBalanceTextView = Utils.findRequiredViewAsType(source, R.id.activity_balance_not_enough_balance_tv, "field 'activityBalanceNotEnoughBalanceTextView'", TextView.class);
    target.activityBalanceNotEnoughMinMoneyTextView = Utils.findRequiredViewAsType(source, R.id.activity_balance_not_enough_min_money_tv, "field 'activityBalanceNotEnoughMinMoneyTextView'", TextView.class);
    // Found without a cast because only its click is used. A missing id throws at bind time,
    // naming clickEvent.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "method 'clickEvent'");
    topNavigationBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "method 'clickEvent'");
    topNavigationBarRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_balance_not_enough_play, "method 'clickEvent'");
    playView = view;
    // Each listener is a debouncing one, so a quick double tap on play or invite does not start
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_balance_not_enough_invite, "method 'clickEvent'");
    inviteView = view;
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
    BalanceNotEnoughActivity target = this.target;
    // Calling unbind twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's text fields are null, so code touching them later must check
    // first.
    target.activityBalanceNotEnoughBalanceTextView = null;
    target.activityBalanceNotEnoughMinMoneyTextView = null;

    // Removing each listener drops that view's reference to the activity before the view field
    // itself is cleared.
    topNavigationBarBackView.setOnClickListener(null);
    topNavigationBarBackView = null;
    topNavigationBarRightIconView.setOnClickListener(null);
    topNavigationBarRightIconView = null;
    playView.setOnClickListener(null);
    playView = null;
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
