/*
 * Binds the views of the daily-red-packet fragment's layout to fields of
 * EveryDayRedPackageFragment. These include the top navigation bar, the loading and network-error
 * layouts, the sign-in section and several RecyclerViews. Clicks on five of these views (the right
 * nav icon, the error layout, the sign button and both alert views) all go to the fragment's
 * single clickEvent method. Those five views are kept in private fields so that unbind can remove
 * their listeners. The constructor expects the inflated root that contains every id, and unbind
 * must be called at most once.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;

public class EveryDayRedPackageFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which uses that null to reject a repeated call.
   */
  private EveryDayRedPackageFragment target;

  /**
   * Each of these private View fields holds one clickable view solely so that unbind can call
   * setOnClickListener(null) on it.
   */
  private View rightIconIvView;

  private View internetErrorLayoutView;

  private View signBtnView;

  private View alertTvView;

  private View alertIvView;

  @UiThread
  public EveryDayRedPackageFragment_ViewBinding(final EveryDayRedPackageFragment target,
          View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id in source and casts the result to the given class,
    // throwing IllegalStateException if the view is missing or has a different type.
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    // The separator line is stored as a plain View, so it is looked up without any cast.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarBackIv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    // The lookup and the cast are split here because the same View must also get a listener and be
    // saved in rightIconIvView.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    rightIconIvView = view;
    // Every listener in this class forwards to target.clickEvent and keeps the fragment reachable
    // through the captured parameter until unbind runs. The debouncing base class ignores clicks
    // that come in before the previous click has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    target.everyDayRedPackageRequestRv = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_request_rv, "field 'everyDayRedPackageRequestRv'", RecyclerView.class);
    target.everyDayRedPackageBgIv = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_bg_iv, "field 'everyDayRedPackageBgIv'", ImageView.class);
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    target.everyDayRedPackageSignLayout = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_sign_layout, "field 'everyDayRedPackageSignLayout'", RelativeLayout.class);
    target.everyDayRedPackageRequestTitleLayout = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_request_title_layout, "field 'everyDayRedPackageRequestTitleLayout'", LinearLayout.class);
    // The error layout is bound the same way as in the other fragment binding, with a click
    // handler added, so tapping it reaches clickEvent like the other clickable views.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.everyDayRedPackageTipsRv = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_tips_rv, "field 'everyDayRedPackageTipsRv'", RecyclerView.class);
    target.everyDayRedPackageSignRv = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_sign_rv, "field 'everyDayRedPackageSignRv'", RecyclerView.class);
    target.everyDayRedPackageSignKeepDayTv = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_sign_keep_day_tv, "field 'everyDayRedPackageSignKeepDayTv'", TextView.class);
    // The sign button goes to the same clickEvent as the other four clickable views, so the
    // fragment must branch on the id of the View it receives.
    view = Utils.findRequiredView(source, R.id.every_day_red_package_sign_btn, "field 'everyDayRedPackageSignBtn' and method 'clickEvent'");
    target.everyDayRedPackageSignBtn = Utils.castView(view, R.id.every_day_red_package_sign_btn, "field 'everyDayRedPackageSignBtn'", Button.class);
    signBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    // Both the text and the icon of the alert are made clickable; a tap on either one reaches
    // clickEvent with its own view.
    view = Utils.findRequiredView(source, R.id.every_day_red_package_alert_tv, "field 'everyDayRedPackageAlertTv' and method 'clickEvent'");
    target.everyDayRedPackageAlertTv = Utils.castView(view, R.id.every_day_red_package_alert_tv, "field 'everyDayRedPackageAlertTv'", TextView.class);
    alertTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.every_day_red_package_alert_iv, "field 'everyDayRedPackageAlertIv' and method 'clickEvent'");
    target.everyDayRedPackageAlertIv = Utils.castView(view, R.id.every_day_red_package_alert_iv, "field 'everyDayRedPackageAlertIv'", ImageView.class);
    alertIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickEvent(view);
      }
    });
    // This is the last view bound; it has no listener, so it needs no kept field.
    target.everyDayRedPackageAllAwardTv = Utils.findRequiredViewAsType(source, R.id.every_day_red_package_all_award_tv, "field 'everyDayRedPackageAllAwardTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayRedPackageFragment target = this.target;
    // Because this.target is cleared right after this check, any later call to unbind throws here
    // instead of running a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-two view fields of the fragment are reset, so it holds no views from the
    // discarded layout.
    target.topNavigationBarRl = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightIconIv = null;
    target.everyDayRedPackageRequestRv = null;
    target.everyDayRedPackageBgIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarRightTv = null;
    target.everyDayRedPackageSignLayout = null;
    target.everyDayRedPackageRequestTitleLayout = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.everyDayRedPackageTipsRv = null;
    target.everyDayRedPackageSignRv = null;
    target.everyDayRedPackageSignKeepDayTv = null;
    target.everyDayRedPackageSignBtn = null;
    target.everyDayRedPackageAlertTv = null;
    target.everyDayRedPackageAlertIv = null;
    target.everyDayRedPackageAllAwardTv = null;

    // Clearing the five listeners breaks the path from the views back to the fragment through the
    // captured target, and each kept view field is then set to null.
    rightIconIvView.setOnClickListener(null);
    rightIconIvView = null;
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
    signBtnView.setOnClickListener(null);
    signBtnView = null;
    alertTvView.setOnClickListener(null);
    alertTvView = null;
    alertIvView.setOnClickListener(null);
    alertIvView = null;
  }
}
