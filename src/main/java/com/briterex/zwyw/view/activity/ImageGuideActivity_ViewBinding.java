/*
 * Looks up ImageGuideActivity's top-bar views, pager and indicator layout under source and stores
 * them in the activity's fields. Clicks on the back icon go to clickEvent. The back view is also
 * kept here so unbind can remove its listener after the activity fields are cleared. unbind throws
 * if it is called a second time.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class ImageGuideActivity_ViewBinding implements Unbinder {
  private ImageGuideActivity target;

  private View topNavigationBarBackView;

  /**
   * Must run on the UI thread. A missing id or a view of the wrong class throws, and the quoted
   * description names the affected field in the message.
   */
  @UiThread
  public ImageGuideActivity_ViewBinding(final ImageGuideActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because one view fills the field and
    // also receives the click listener.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    target.topNavigationBarRightIconIv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    // Looked up with no cast, so any View class satisfies this field.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.activityImageGuideVp = Utils.findRequiredViewAsType(source, R.id.activity_image_guide_vp, "field 'activityImageGuideVp'", ViewPager.class);
    target.activityImageGuideViewPagerIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.activity_image_guide_view_pager_indicator_layout, "field 'activityImageGuideViewPagerIndicatorLayout'", LinearLayout.class);
  }

  /**
   * Clears target first, so a repeated call hits the guard. It then nulls every activity field
   * before it detaches the listener.
   */
  @CallSuper
  @Override
  public void unbind() {
    ImageGuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityImageGuideVp = null;
    target.activityImageGuideViewPagerIndicatorLayout = null;

    // The anonymous listener captures target, so removing it stops the back view from keeping the
    // activity reachable.
    topNavigationBarBackView.setOnClickListener(null);
    topNavigationBarBackView = null;
  }
}
