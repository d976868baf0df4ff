/*
 * Connects H5SmallGameLevelActivity to its layout. The constructor looks up each required view in
 * source, casts it to the field's type and stores it on the activity. For the four clickable views
 * it also keeps the view and attaches a debouncing listener that forwards to clickEvent. unbind
 * reverses all of this: it clears the activity's fields, removes the four listeners and drops its
 * own references, and a second call throws.
 */
package com.briterex.zwyw.view.activity;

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
import com.briterex.zwyw.utils.customview.MyScrollView;

public class H5SmallGameLevelActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private H5SmallGameLevelActivity target;

  /**
   * The four clickable views are kept only so that unbind can remove their listeners later.
   */
  private View internetErrorLayoutView;

  private View levelButtonView;

  private View rightTextTvView;

  private View backIvView;

  @UiThread
  public H5SmallGameLevelActivity_ViewBinding(final H5SmallGameLevelActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores clicks that arrive too close together, so rapid taps reach
    // clickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_text_tv, "field 'topNavigationBarRightTextTv' and method 'clickEvent'");
    target.topNavigationBarRightTextTv = Utils.castView(view, R.id.top_navigation_bar_right_text_tv, "field 'topNavigationBarRightTextTv'", TextView.class);
    rightTextTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // This field is typed as a plain View, so no cast is needed.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    // For views without a click listener, findRequiredViewAsType does the lookup and the cast in
    // one step.
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.activityH5SmallGameLevelBgIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_level_bg_iv, "field 'activityH5SmallGameLevelBgIv'", ImageView.class);
    target.activityH5SmallGameLevelStepIv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_level_step_iv, "field 'activityH5SmallGameLevelStepIv'", ImageView.class);
    target.activityH5SmallGameLevelNameTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_level_name_tv, "field 'activityH5SmallGameLevelNameTv'", TextView.class);
    target.activityH5SmallGameLevelAwardTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_level_award_tips_tv, "field 'activityH5SmallGameLevelAwardTipsTv'", TextView.class);
    target.activityLevelH5SmallGameHighGradeTv = Utils.findRequiredViewAsType(source, R.id.activity_level_h5_small_game_high_grade_tv, "field 'activityLevelH5SmallGameHighGradeTv'", TextView.class);
    target.activityLevelH5SmallGameRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_level_h5_small_game_recycler_view, "field 'activityLevelH5SmallGameRecyclerView'", RecyclerView.class);
    target.nestScrollView = Utils.findRequiredViewAsType(source, R.id.nest_scroll_view, "field 'nestScrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.activity_h5_small_game_level_button, "field 'activityH5SmallGameLevelButton' and method 'clickEvent'");
    target.activityH5SmallGameLevelButton = Utils.castView(view, R.id.activity_h5_small_game_level_button, "field 'activityH5SmallGameLevelButton'", Button.class);
    levelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5SmallGameLevelActivity target = this.target;
    // A second unbind finds target already null and fails here instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the activity's null checks, such as the one in showLoading, skip
    // views that are gone.
    target.topNavigationBarBackIv = null;
    target.topNavigationBarRightTextTv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityH5SmallGameLevelBgIv = null;
    target.activityH5SmallGameLevelStepIv = null;
    target.activityH5SmallGameLevelNameTv = null;
    target.activityH5SmallGameLevelAwardTipsTv = null;
    target.activityLevelH5SmallGameHighGradeTv = null;
    target.activityLevelH5SmallGameRecyclerView = null;
    target.nestScrollView = null;
    target.activityH5SmallGameLevelButton = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;

    // Removing the listeners stops these views from holding the anonymous classes that reference
    // the activity.
    backIvView.setOnClickListener(null);
    backIvView = null;
    rightTextTvView.setOnClickListener(null);
    rightTextTvView = null;
    levelButtonView.setOnClickListener(null);
    levelButtonView = null;
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
  }
}
