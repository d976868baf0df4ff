/*
 * Connects AllRankH5SmallGameActivity's annotated view fields and its two click handlers to views
 * in an inflated layout, and undoes that in unbind. The constructor looks up each view by id in
 * source and writes it into the matching activity field. The back and service icons also get
 * listeners that forward to clickEvent. unbind clears the same fields and listeners and may run
 * only once; the activity's null checks in showLoading and dismissLoading rely on those fields
 * being nulled there.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AllRankH5SmallGameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null value marks the binding as already released.
   */
  private AllRankH5SmallGameActivity target;

  /**
   * Held here as well as in the activity field, so unbind can still detach the listener after it
   * has nulled the activity's fields.
   */
  private View topNavigationBarBackView;

  private View topNavigationBarRightIconView;

  @UiThread
  public AllRankH5SmallGameActivity_ViewBinding(final AllRankH5SmallGameActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is absent from source or
    // the view has another type. A layout mismatch therefore shows up when binding, not later on
    // first use.
    target.activityAllRankH5SmallGameTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_all_rank_h5_small_game_tips_tv, "field 'activityAllRankH5SmallGameTipsTv'", TextView.class);
    target.activityAllRankH5SmallGameStep2Iv = Utils.findRequiredViewAsType(source, R.id.activity_all_rank_h5_small_game_step2_iv, "field 'activityAllRankH5SmallGameStep2Iv'", ImageView.class);
    target.activityAllRankH5SmallGameStep1Iv = Utils.findRequiredViewAsType(source, R.id.activity_all_rank_h5_small_game_step1_iv, "field 'activityAllRankH5SmallGameStep1Iv'", ImageView.class);
    target.activityAllRankH5SmallGameStep3Iv = Utils.findRequiredViewAsType(source, R.id.activity_all_rank_h5_small_game_step3_iv, "field 'activityAllRankH5SmallGameStep3Iv'", ImageView.class);
    target.activityAllRankH5SmallGameStep4Iv = Utils.findRequiredViewAsType(source, R.id.activity_all_rank_h5_small_game_step4_iv, "field 'activityAllRankH5SmallGameStep4Iv'", ImageView.class);
    target.activityAllRankH5SmallGameRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_all_rank_h5_small_game_recycler_view, "field 'activityAllRankH5SmallGameRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.activityH5SmallGameLevelEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_level_empty_tv, "field 'activityH5SmallGameLevelEmptyTv'", TextView.class);
    // The back icon is found first and cast afterwards, because the same view is needed both as
    // the typed field and as the click source. The message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so one double tap
    // does not run clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    topNavigationBarRightIconView = view;
    // Same pattern for the service icon. Both buttons share clickEvent, which tells them apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // Looked up without a cast because the field is declared as a plain View.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.internetErrorLayout = Utils.findRequiredViewAsType(source, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllRankH5SmallGameActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the activity drop its view references. Any later code touching
    // them must check for null, as showLoading and dismissLoading do.
    target.activityAllRankH5SmallGameTipsTv = null;
    target.activityAllRankH5SmallGameStep2Iv = null;
    target.activityAllRankH5SmallGameStep1Iv = null;
    target.activityAllRankH5SmallGameStep3Iv = null;
    target.activityAllRankH5SmallGameStep4Iv = null;
    target.activityAllRankH5SmallGameRecyclerView = null;
    target.refreshLayout = null;
    target.activityH5SmallGameLevelEmptyTv = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;

    // Removing the listeners stops these views from holding the activity through target. The
    // private references are then released too.
    topNavigationBarBackView.setOnClickListener(null);
    topNavigationBarBackView = null;
    topNavigationBarRightIconView.setOnClickListener(null);
    topNavigationBarRightIconView = null;
  }
}
