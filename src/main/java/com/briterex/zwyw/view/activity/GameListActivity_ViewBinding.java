/*
 * Connects GameListActivity's annotated fields to views found by id inside a source view, and
 * routes clicks on the back icon, the service icon and the error layout to the activity's
 * clickEvent method. The constructor does all lookups and listener setup in one pass. unbind later
 * nulls every bound field and removes the three click listeners, after which the null checks in
 * the activity's loading methods apply. A binding can be unbound only once.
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

public class GameListActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the binding as already
   * cleared.
   */
  private GameListActivity target;

  /**
   * The three clickable views are kept here because unbind must still reach them to remove their
   * listeners after the activity fields are nulled.
   */
  private View topNavigationBarBackIvView;

  private View topNavigationBarRightIconIvView;

  private View internetErrorLayoutView;

  @UiThread
  public GameListActivity_ViewBinding(final GameListActivity target, View source) {
    this.target = target;

    View view;
    target.topNavigationBarTitleTextView = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTextView'", TextView.class);
    target.activityGameListHotRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_game_list_hot_recommend_rv, "field 'activityGameListHotRecommendRecyclerView'", RecyclerView.class);
    target.activityGameListLeftRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_game_list_left_rv, "field 'activityGameListLeftRecyclerView'", RecyclerView.class);
    target.activityGameListRightRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_game_list_right_rv, "field 'activityGameListRightRecyclerView'", RecyclerView.class);
    target.activityGameListAllNullLinearLayout = Utils.findRequiredViewAsType(source, R.id.activity_game_list_null_ll, "field 'activityGameListAllNullLinearLayout'", LinearLayout.class);
    // A clickable view is looked up once, cast for the activity field, kept for unbind, and given
    // a listener that forwards to clickEvent.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackIvView = view;
    // DebouncingOnClickListener drops clicks that come too close together before doClick runs, so
    // a quick double tap does not call clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    topNavigationBarRightIconIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // The line view is bound as a plain View, so no type cast is needed.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingImage = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImage'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets later calls in the activity see null instead of views that are no
    // longer shown.
    target.topNavigationBarTitleTextView = null;
    target.activityGameListHotRecommendRecyclerView = null;
    target.activityGameListLeftRecyclerView = null;
    target.activityGameListRightRecyclerView = null;
    target.activityGameListAllNullLinearLayout = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.internetErrorLayout = null;
    target.loadingProgressLayout = null;
    target.loadingImage = null;
    target.loadingLayout = null;

    // Removing the listeners stops a late click from calling clickEvent on an activity whose views
    // are gone.
    topNavigationBarBackIvView.setOnClickListener(null);
    topNavigationBarBackIvView = null;
    topNavigationBarRightIconIvView.setOnClickListener(null);
    topNavigationBarRightIconIvView = null;
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
  }
}
