/*
 * Binds MyCardActivity's five view fields to its layout and sends taps on the back and right-hand
 * navigation icons to its clickEvent method. Both icons are stored as fields and also kept here as
 * clickable views. unbind clears every field, removes both listeners, and may be called only once.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class MyCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and a null value on a later call means the bindings
   * were already cleared.
   */
  private MyCardActivity target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View backIconView;

  /**
   * Kept only so unbind can remove the right icon's listener.
   */
  private View rightIconView;

  @UiThread
  public MyCardActivity_ViewBinding(final MyCardActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with their description if the id is missing from source or the view
    // has another type, so layout mismatches surface at bind time.
    target.activityMyCardViewPager = Utils.findRequiredViewAsType(source, R.id.activity_my_card_view_pager, "field 'activityMyCardViewPager'", ViewPager.class);
    target.activityMyCardTabLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_card_tab_layout, "field 'activityMyCardTabLayout'", TabLayout.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    // One lookup feeds both the field and the click binding, so the stored ImageView and the
    // clickable view are the same instance.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    backIconView = view;
    // The debouncing listener filters out rapid repeat taps and passes the view to clickEvent,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityMyCardViewPager = null;
    target.activityMyCardTabLayout = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarRightIconIv = null;

    // Both listeners are detached before the saved references are dropped, so the icons no longer
    // reach the activity.
    backIconView.setOnClickListener(null);
    backIconView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
