/*
 * Looks up the fragment's views under the given root view, writes each into a fragment field, and
 * makes six of them forward their clicks to the fragment's single clickEvent method through
 * debounced listeners. The constructor does the whole binding in one pass. unbind undoes it by
 * nulling the fragment's fields and then removing the six listeners. The six clickable views are
 * also kept in this object's own fields, because unbind still needs them after the fragment's
 * fields are cleared, and the see-all view has no fragment field at all. Construction happens
 * once, and unbind may follow at most once.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.customview.MyFloatView;
import com.briterex.zwyw.utils.customview.MyScrollView;

/**
 * Binds the views of H5SmallGameFragment to its fields and routes six of them to clickEvent.
 * Every lookup is required, so the layout must contain each id, or construction throws before the
 * fragment can use any field.
 */
public class H5SmallGameFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set by the constructor and reset to null by unbind, which
   * relies on that null to refuse a second call.
   */
  private H5SmallGameFragment target;

  /**
   * Saved click targets. They stay reachable after the fragment's own fields are nulled, which is
   * how unbind can still detach their listeners.
   */
  private View viewAllGame;

  private View viewRankGame;

  private View viewLevelGame;

  /**
   * The see-all view is bound only for its click, so this field is the only reference to it.
   */
  private View viewSeeAll;

  private View viewRightIcon;

  private View viewNewGameFloat;

  @UiThread
  public H5SmallGameFragment_ViewBinding(final H5SmallGameFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same instance gets the fragment field, the listener
    // and the saved reference.
    View view;
    target.fragmentH5SmallGameRecommendRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_h5_small_game_recommend_recycler_view, "field 'fragmentH5SmallGameRecommendRecyclerView'", RecyclerView.class);
    target.fragmentH5SmallGameRecommendLayout = Utils.findRequiredViewAsType(source, R.id.fragment_h5_small_game_recommend_layout, "field 'fragmentH5SmallGameRecommendLayout'", ConstraintLayout.class);
    // The description names both the field and clickEvent, so an error reports both uses of the
    // id. The cast to TextView is a separate step so the uncast view can also be stored and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.fragment_h5_small_game_all_game_tv, "field 'fragmentH5SmallGameAllGameTv' and method 'clickEvent'");
    target.fragmentH5SmallGameAllGameTv = Utils.castView(view, R.id.fragment_h5_small_game_all_game_tv, "field 'fragmentH5SmallGameAllGameTv'", TextView.class);
    viewAllGame = view;
    // The debounced listener ignores a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, then calls doClick. All six listeners call the
    // same clickEvent, so the fragment must tell the views apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // Indicator views are bound as plain View, so any view class under this id is accepted.
    target.fragmentH5SmallGameAllGameIndicatorView = Utils.findRequiredView(source, R.id.fragment_h5_small_game_all_game_indicator_view, "field 'fragmentH5SmallGameAllGameIndicatorView'");
    view = Utils.findRequiredView(source, R.id.fragment_h5_small_game_rank_game_tv, "field 'fragmentH5SmallGameRankGameTv' and method 'clickEvent'");
    target.fragmentH5SmallGameRankGameTv = Utils.castView(view, R.id.fragment_h5_small_game_rank_game_tv, "field 'fragmentH5SmallGameRankGameTv'", TextView.class);
    viewRankGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentH5SmallGameRankGameIndicatorView = Utils.findRequiredView(source, R.id.fragment_h5_small_game_rank_game_indicator_view, "field 'fragmentH5SmallGameRankGameIndicatorView'");
    view = Utils.findRequiredView(source, R.id.fragment_h5_small_game_level_game_tv, "field 'fragmentH5SmallGameLevelGameTv' and method 'clickEvent'");
    target.fragmentH5SmallGameLevelGameTv = Utils.castView(view, R.id.fragment_h5_small_game_level_game_tv, "field 'fragmentH5SmallGameLevelGameTv'", TextView.class);
    viewLevelGame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentH5SmallGameLevelGameIndicatorView = Utils.findRequiredView(source, R.id.fragment_h5_small_game_level_game_indicator_view, "field 'fragmentH5SmallGameLevelGameIndicatorView'");
    // Only the listener is attached here; the description omits a field and no cast is made.
    view = Utils.findRequiredView(source, R.id.fragment_h5_small_game_see_all_tv, "method 'clickEvent'");
    viewSeeAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.topNavigationBarBackIv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    viewRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_h5_small_game_new_game_float_view, "field 'activityH5SmallGameNewGameFloatView' and method 'clickEvent'");
    // The cast fails unless the layout declares a MyFloatView under this id.
    target.activityH5SmallGameNewGameFloatView = Utils.castView(view, R.id.activity_h5_small_game_new_game_float_view, "field 'activityH5SmallGameNewGameFloatView'", MyFloatView.class);
    viewNewGameFloat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.activityH5SmallGameNewGameIconIv1 = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_new_game_icon_iv1, "field 'activityH5SmallGameNewGameIconIv1'", CircleImageView.class);
    target.activityH5SmallGameNewGameIconIv2 = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_new_game_icon_iv2, "field 'activityH5SmallGameNewGameIconIv2'", CircleImageView.class);
    target.activityH5SmallGameNewGameIconIv3 = Utils.findRequiredViewAsType(source, R.id.activity_h5_small_game_new_game_icon_iv3, "field 'activityH5SmallGameNewGameIconIv3'", CircleImageView.class);
    target.internetErrorLayout = Utils.findRequiredViewAsType(source, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.fragmentH5SmallGameTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_h5_small_game_type_recycler_view, "field 'fragmentH5SmallGameTypeRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the lines below can still reach the
    // fragment.
    H5SmallGameFragment target = this.target;
    // A second call finds null and throws here. Without this check, it would reach the saved view
    // references, which are already null, and fail there.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 25 fragment fields the constructor assigned, so the fragment holds no views after
    // unbind.
    target.fragmentH5SmallGameRecommendRecyclerView = null;
    target.fragmentH5SmallGameRecommendLayout = null;
    target.fragmentH5SmallGameAllGameTv = null;
    target.fragmentH5SmallGameAllGameIndicatorView = null;
    target.fragmentH5SmallGameRankGameTv = null;
    target.fragmentH5SmallGameRankGameIndicatorView = null;
    target.fragmentH5SmallGameLevelGameTv = null;
    target.fragmentH5SmallGameLevelGameIndicatorView = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityH5SmallGameNewGameFloatView = null;
    target.activityH5SmallGameNewGameIconIv1 = null;
    target.activityH5SmallGameNewGameIconIv2 = null;
    target.activityH5SmallGameNewGameIconIv3 = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.scrollView = null;
    target.fragmentH5SmallGameTypeRecyclerView = null;

    // Listeners are removed through the saved references, because the fragment fields were just
    // nulled and the see-all view never had one. Clearing them also drops each listener's hold on
    // target.
    viewAllGame.setOnClickListener(null);
    viewAllGame = null;
    viewRankGame.setOnClickListener(null);
    viewRankGame = null;
    viewLevelGame.setOnClickListener(null);
    viewLevelGame = null;
    viewSeeAll.setOnClickListener(null);
    viewSeeAll = null;
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewNewGameFloat.setOnClickListener(null);
    viewNewGameFloat = null;
  }
}
