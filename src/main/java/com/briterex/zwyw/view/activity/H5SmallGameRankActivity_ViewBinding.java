/*
 * Looks up the rank screen's views under a layout root, stores them in fields of
 * H5SmallGameRankActivity, and sends clicks on seven of them to the activity's single clickEvent
 * method, passing the clicked view so the activity can branch on its id. The constructor does
 * every lookup and sets every listener, so the activity fields are ready as soon as it returns.
 * The seven clickable views are also kept in this object's own fields, because unbind needs them
 * to remove their listeners after the activity fields are nulled. unbind is meant to run once
 * after construction, and a second call throws.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class H5SmallGameRankActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private H5SmallGameRankActivity target;

  /**
   * This field and the six View fields below are held only so unbind can clear each view's click
   * listener. The activity fields cannot serve for this because unbind nulls them first.
   */
  private View topNavigationBarBackView;

  private View tab1View;

  private View tab2View;

  private View internetErrorView;

  private View backTopView;

  private View rightTextView;

  /**
   * The rank button gets no activity field, so this field is the only reference kept to that view.
   */
  private View rankButtonView;

  /**
   * Must run on the UI thread because it reads views and sets listeners. source is the root
   * searched for every id. A missing id makes findRequiredView throw, and a view of the wrong
   * class makes the cast helpers throw. The quoted description names the field or method in the
   * error message. Fields assigned before a failing lookup stay set.
   */
  @UiThread
  public H5SmallGameRankActivity_ViewBinding(final H5SmallGameRankActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view. The view is looked up once, cast into the activity field,
    // stored here, and given its listener, so the field, the stored reference and the listener
    // always refer to the same view object.
    View view;
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackView = view;
    // DebouncingOnClickListener guards against rapid repeat clicks before it calls doClick. Every
    // click handler here forwards to the same clickEvent, so the activity must tell the views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Looked up with no cast, so any View subclass satisfies this field.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.activityH5SmallGameRankBgIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_bg_iv, "field 'activityH5SmallGameRankBgIv'", ImageView.class);
    target.activityH5SmallGameRankNameTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_name_tv, "field 'activityH5SmallGameRankNameTv'", TextView.class);
    target.activityH5SmallGameRankAwardRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_award_recycler_view, "field 'activityH5SmallGameRankAwardRecyclerView'", RecyclerView.class);
    target.activityH5SmallGameRankFirstUserIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_first_user_iv, "field 'activityH5SmallGameRankFirstUserIv'", CircleImageView.class);
    target.activityH5SmallGameRankFirstNameTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_first_name_tv, "field 'activityH5SmallGameRankFirstNameTv'", TextView.class);
    target.activityH5SmallGameRankFirstPriceTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_first_price_tv, "field 'activityH5SmallGameRankFirstPriceTv'", TextView.class);
    target.activityH5SmallGameRankSecondUserIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_second_user_iv, "field 'activityH5SmallGameRankSecondUserIv'", CircleImageView.class);
    target.activityH5SmallGameRankSecondNameTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_second_name_tv, "field 'activityH5SmallGameRankSecondNameTv'", TextView.class);
    target.activityH5SmallGameRankSecondPriceTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_second_price_tv, "field 'activityH5SmallGameRankSecondPriceTv'", TextView.class);
    target.activityH5SmallGameRankThirdUserIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_third_user_iv, "field 'activityH5SmallGameRankThirdUserIv'", CircleImageView.class);
    target.activityH5SmallGameRankThirdNameTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_third_name_tv, "field 'activityH5SmallGameRankThirdNameTv'", TextView.class);
    target.activityH5SmallGameRankThirdPriceTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_third_price_tv, "field 'activityH5SmallGameRankThirdPriceTv'", TextView.class);
    // Both tabs are bound the same way: a TextView field plus a listener that forwards to
    // clickEvent.
    view = Utils.findRequiredView(source, R.id.activity_h5_small_game_rank_tab1_tv, "field 'activityH5SmallGameRankTab1Tv' and method 'clickEvent'");
    target.activityH5SmallGameRankTab1Tv = Utils.castView(view, R.id.activity_h5_small_game_rank_tab1_tv, "field 'activityH5SmallGameRankTab1Tv'", TextView.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_h5_small_game_rank_tab2_tv, "field 'activityH5SmallGameRankTab2Tv' and method 'clickEvent'");
    target.activityH5SmallGameRankTab2Tv = Utils.castView(view, R.id.activity_h5_small_game_rank_tab2_tv, "field 'activityH5SmallGameRankTab2Tv'", TextView.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activityH5SmallGameRankMineRankTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_mine_rank_tv, "field 'activityH5SmallGameRankMineRankTv'", TextView.class);
    target.activityH5SmallGameRankMineHeaderIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_mine_header_iv, "field 'activityH5SmallGameRankMineHeaderIv'", CircleImageView.class);
    target.activityH5SmallGameRankMineNameTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_mine_name_tv, "field 'activityH5SmallGameRankMineNameTv'", TextView.class);
    target.activityHuSmallGameMineGradeTv = Utils.findRequiredViewAsType(source, R.id.activity_hu_small_game_mine_grade_tv, "field 'activityHuSmallGameMineGradeTv'", TextView.class);
    target.activityH5SmallGameRankRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_recycler_view, "field 'activityH5SmallGameRankRecyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.activityH5SmallGameRankEmptyTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_empty_tv, "field 'activityH5SmallGameRankEmptyTv'", TextView.class);
    target.activityH5SmallGameRankTimeHoursTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_time_hours_tv, "field 'activityH5SmallGameRankTimeHoursTv'", TextView.class);
    target.activityH5SmallGameRankTimeMinuteTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_time_minute_tv, "field 'activityH5SmallGameRankTimeMinuteTv'", TextView.class);
    target.activityH5SmallGameRankTimeSecondTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_time_second_tv, "field 'activityH5SmallGameRankTimeSecondTv'", TextView.class);
    // The whole error layout is clickable, not a child inside it. A tap anywhere on it reaches
    // clickEvent with this layout as the view.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestedScrollView'", MyScrollView.class);
    target.activityH5SmallGameRankMineLayout = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_mine_layout, "field 'activityH5SmallGameRankMineLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_h5_small_game_back_top_ib, "field 'activityH5SmallGameBackTopIb' and method 'clickEvent'");
    target.activityH5SmallGameBackTopIb = Utils.castView(view, R.id.activity_h5_small_game_back_top_ib, "field 'activityH5SmallGameBackTopIb'", ImageButton.class);
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activityH5SmallGameRankMineTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_rank_mine_tips_tv, "field 'activityH5SmallGameRankMineTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_text_tv, "field 'topNavigationBarRightTextTv' and method 'clickEvent'");
    target.topNavigationBarRightTextTv = Utils.castView(view, R.id.top_navigation_bar_right_text_tv, "field 'topNavigationBarRightTextTv'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activityH5SmallGameIconIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_icon_iv, "field 'activityH5SmallGameIconIv'", ImageView.class);
    // Only a listener is set here. The description says just "method 'clickEvent'" because no
    // field receives this view.
    view = Utils.findRequiredView(source, R.id.activity_h5_small_game_rank_button, "method 'clickEvent'");
    rankButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  /**
   * Overrides must call this. The local copy lets target be cleared before the field nulling, so a
   * later call fails at the guard instead of touching fields again.
   */
  @CallSuper
  @Override
  public void unbind() {
    H5SmallGameRankActivity target = this.target;
    // Second and later calls end here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the activity holds. Any activity code that reads these fields
    // after unbind sees null.
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityH5SmallGameRankBgIv = null;
    target.activityH5SmallGameRankNameTv = null;
    target.activityH5SmallGameRankAwardRecyclerView = null;
    target.activityH5SmallGameRankFirstUserIv = null;
    target.activityH5SmallGameRankFirstNameTv = null;
    target.activityH5SmallGameRankFirstPriceTv = null;
    target.activityH5SmallGameRankSecondUserIv = null;
    target.activityH5SmallGameRankSecondNameTv = null;
    target.activityH5SmallGameRankSecondPriceTv = null;
    target.activityH5SmallGameRankThirdUserIv = null;
    target.activityH5SmallGameRankThirdNameTv = null;
    target.activityH5SmallGameRankThirdPriceTv = null;
    target.activityH5SmallGameRankTab1Tv = null;
    target.activityH5SmallGameRankTab2Tv = null;
    target.activityH5SmallGameRankMineRankTv = null;
    target.activityH5SmallGameRankMineHeaderIv = null;
    target.activityH5SmallGameRankMineNameTv = null;
    target.activityHuSmallGameMineGradeTv = null;
    target.activityH5SmallGameRankRecyclerView = null;
    target.refreshLayout = null;
    target.activityH5SmallGameRankEmptyTv = null;
    target.activityH5SmallGameRankTimeHoursTv = null;
    target.activityH5SmallGameRankTimeMinuteTv = null;
    target.activityH5SmallGameRankTimeSecondTv = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.nestedScrollView = null;
    target.activityH5SmallGameRankMineLayout = null;
    target.activityH5SmallGameBackTopIb = null;
    target.activityH5SmallGameRankMineTipsTv = null;
    target.topNavigationBarRightTextTv = null;
    target.activityH5SmallGameIconIv = null;

    // Each listener is an anonymous class that captures target, so it is removed before the stored
    // view reference is dropped. Otherwise the view would keep the activity reachable.
    topNavigationBarBackView.setOnClickListener(null);
    topNavigationBarBackView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    internetErrorView.setOnClickListener(null);
    internetErrorView = null;
    backTopView.setOnClickListener(null);
    backTopView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    rankButtonView.setOnClickListener(null);
    rankButtonView = null;
  }
}
