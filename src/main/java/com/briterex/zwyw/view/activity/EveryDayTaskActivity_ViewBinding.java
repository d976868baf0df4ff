/*
 * Binds the views of an inflated layout to the fields of an EveryDayTaskActivity, and later clears
 * them. The constructor looks up each view by resource id under the given source view, casts it to
 * the field's type and stores it on the activity. Five of those views also get a debounced click
 * listener that forwards to the activity's clickEvent method. The binding keeps its own references
 * to those five views so that unbind can remove their listeners. The expected order is one
 * construction followed by at most one unbind; a second unbind throws IllegalStateException.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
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

/**
 * Implements ButterKnife's Unbinder, so the caller holds this object and calls unbind when the
 * activity's views should be released.
 */
public class EveryDayTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EveryDayTaskActivity target;

  /**
   * Untyped handle on the rule-one button, kept only so unbind can detach its click listener.
   */
  private View rule1BtnView;

  /**
   * Untyped handle on the navigation bar's back icon, used by unbind in the same way.
   */
  private View backIconView;

  /**
   * Untyped handle on the navigation bar's right icon, also kept for listener removal.
   */
  private View rightIconView;

  /**
   * Untyped handle on the main task button, also kept for listener removal.
   */
  private View startButtonView;

  /**
   * Untyped handle on the clickable advert layout, also kept for listener removal.
   */
  private View require1AdvertLayoutView;

  /**
   * Precondition: source must contain a view for every id below. A missing id or a view of the
   * wrong class makes the lookup fail with an exception whose message includes the quoted field
   * description.
   */
  @UiThread
  public EveryDayTaskActivity_ViewBinding(EveryDayTaskActivity target, View source) {
    this.target = target;

    // Reused temporary for the five views that need both a field and a click listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call, which is enough for views
    // that only need a field.
    target.activityEveryDayTaskCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_count_down_time_tv, "field 'activityEveryDayTaskCountDownTimeTv'", TextView.class);
    target.activityEveryDayTaskTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_title_tv, "field 'activityEveryDayTaskTitleTv'", TextView.class);
    target.activityEveryDayTaskMoneyTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_money_tv, "field 'activityEveryDayTaskMoneyTv'", TextView.class);
    target.activityEveryDayTaskInfoLayout = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_info_layout, "field 'activityEveryDayTaskInfoLayout'", ConstraintLayout.class);
    target.activityEveryDayTaskStep1Tv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_step1_tv, "field 'activityEveryDayTaskStep1Tv'", TextView.class);
    target.activityEveryDayTaskStep1Layout = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_step1_layout, "field 'activityEveryDayTaskStep1Layout'", LinearLayout.class);
    target.activityEveryDayTaskStep2Tv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_step2_tv, "field 'activityEveryDayTaskStep2Tv'", TextView.class);
    target.activityEveryDayTaskStep2Layout = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_step2_layout, "field 'activityEveryDayTaskStep2Layout'", LinearLayout.class);
    target.activityEveryDayTaskStep3Tv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_step3_tv, "field 'activityEveryDayTaskStep3Tv'", TextView.class);
    target.activityEveryDayTaskStep3Layout = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_step3_layout, "field 'activityEveryDayTaskStep3Layout'", LinearLayout.class);
    target.activityEveryDayTaskRule1Iv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule1_iv, "field 'activityEveryDayTaskRule1Iv'", ImageView.class);
    target.activityEveryDayTaskRule1TitleTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule1_title_tv, "field 'activityEveryDayTaskRule1TitleTv'", TextView.class);
    target.activityEveryDayTaskRule1CountTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule1_count_tv, "field 'activityEveryDayTaskRule1CountTv'", TextView.class);
    target.activityEveryDayTaskRule1ContentTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule1_content_tv, "field 'activityEveryDayTaskRule1ContentTv'", TextView.class);
    // The lookup and the cast are split here because the same untyped view is also stored in
    // rule1BtnView and given a listener. Its description names both the field and the clickEvent
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.activity_every_day_task_rule1_btn, "field 'activityEveryDayTaskRule1Btn' and method 'clickEvent'");
    target.activityEveryDayTaskRule1Btn = Utils.castView(view, R.id.activity_every_day_task_rule1_btn, "field 'activityEveryDayTaskRule1Btn'", Button.class);
    rule1BtnView = view;
    // The debouncing listener drops further clicks that arrive in quick succession after the
    // first, so a fast double tap does not call clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This captures the constructor's target parameter, not the field. It would still reach
        // the activity after unbind nulls the field, which is why unbind also removes the
        // listeners.
        target.clickEvent(v);
      }
    });
    target.activityEveryDayTaskRule1Layout = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule1_layout, "field 'activityEveryDayTaskRule1Layout'", ConstraintLayout.class);
    target.activityEveryDayTaskRule2Iv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule2_iv, "field 'activityEveryDayTaskRule2Iv'", ImageView.class);
    target.activityEveryDayTaskRule2TitleTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule2_title_tv, "field 'activityEveryDayTaskRule2TitleTv'", TextView.class);
    target.activityEveryDayTaskRule2CountTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule2_count_tv, "field 'activityEveryDayTaskRule2CountTv'", TextView.class);
    target.activityEveryDayTaskRule2ContentTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule2_content_tv, "field 'activityEveryDayTaskRule2ContentTv'", TextView.class);
    target.activityEveryDayTaskRule2Rv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule2_rv, "field 'activityEveryDayTaskRule2Rv'", RecyclerView.class);
    target.activityEveryDayTaskRule2Layout = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule2_layout, "field 'activityEveryDayTaskRule2Layout'", ConstraintLayout.class);
    target.activityEveryDayTaskRuleLayout = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule_layout, "field 'activityEveryDayTaskRuleLayout'", ConstraintLayout.class);
    // All five listeners call the same clickEvent, so the View argument is the only thing that
    // tells that method which control was tapped.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    // The right icon uses the same split lookup, cast, stored handle and listener as the back
    // icon.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // No cast is requested here, so the field receives the view exactly as found.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    // The main task button is found by the same split pattern as the other clickable views.
    view = Utils.findRequiredView(source, R.id.activity_every_day_task_btn, "field 'activityEveryDayTaskBtn' and method 'clickEvent'");
    // The main task button is bound as a TextView, not a Button, so the layout may use any
    // TextView subclass for it.
    target.activityEveryDayTaskBtn = Utils.castView(view, R.id.activity_every_day_task_btn, "field 'activityEveryDayTaskBtn'", TextView.class);
    startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // This cast succeeds only if the layout declares the custom MyScrollView class, or a subclass
    // of it, for this id.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.activityEveryDayTaskRule1AdvertTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_rule1_advert_tv, "field 'activityEveryDayTaskRule1AdvertTv'", TextView.class);
    target.activityEveryDayTaskFloatTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_every_day_task_float_tips_tv, "field 'activityEveryDayTaskFloatTipsTv'", TextView.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.internetErrorLayout = Utils.findRequiredViewAsType(source, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    // The advert layout uses the same split lookup and listener pattern.
    view = Utils.findRequiredView(source, R.id.activity_every_day_task_require1_advert_layout, "field 'activityEveryDayTaskRequire1AdvertLayout' and method 'clickEvent'");
    // A RelativeLayout receives clicks here as well. Any view type can forward to clickEvent
    // through this pattern.
    target.activityEveryDayTaskRequire1AdvertLayout = Utils.castView(view, R.id.activity_every_day_task_require1_advert_layout, "field 'activityEveryDayTaskRequire1AdvertLayout'", RelativeLayout.class);
    require1AdvertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  /**
   * unbind clears the activity's view fields first and then detaches the five listeners. After it
   * runs, this binding cannot be used again.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local before it is nulled, so the lines below can still reach the
    // activity.
    EveryDayTaskActivity target = this.target;
    // This guard makes a second unbind fail instead of failing silently. Any later call throws,
    // because this.target stays null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the view hierarchy be released even while the activity object
    // is still referenced. A field read after this point yields null.
    target.activityEveryDayTaskCountDownTimeTv = null;
    target.activityEveryDayTaskTitleTv = null;
    target.activityEveryDayTaskMoneyTv = null;
    target.activityEveryDayTaskInfoLayout = null;
    target.activityEveryDayTaskStep1Tv = null;
    target.activityEveryDayTaskStep1Layout = null;
    target.activityEveryDayTaskStep2Tv = null;
    target.activityEveryDayTaskStep2Layout = null;
    target.activityEveryDayTaskStep3Tv = null;
    target.activityEveryDayTaskStep3Layout = null;
    target.activityEveryDayTaskRule1Iv = null;
    target.activityEveryDayTaskRule1TitleTv = null;
    target.activityEveryDayTaskRule1CountTv = null;
    target.activityEveryDayTaskRule1ContentTv = null;
    target.activityEveryDayTaskRule1Btn = null;
    target.activityEveryDayTaskRule1Layout = null;
    target.activityEveryDayTaskRule2Iv = null;
    target.activityEveryDayTaskRule2TitleTv = null;
    target.activityEveryDayTaskRule2CountTv = null;
    target.activityEveryDayTaskRule2ContentTv = null;
    target.activityEveryDayTaskRule2Rv = null;
    target.activityEveryDayTaskRule2Layout = null;
    target.activityEveryDayTaskRuleLayout = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityEveryDayTaskBtn = null;
    target.scrollView = null;
    target.activityEveryDayTaskRule1AdvertTv = null;
    target.activityEveryDayTaskFloatTipsTv = null;
    target.loadingImg = null;
    target.loadingLayout = null;
    target.internetErrorLayout = null;
    target.loadingProgressLayout = null;
    target.activityEveryDayTaskRequire1AdvertLayout = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which still
    // captures the activity. Each stored handle is nulled right after its listener is removed.
    rule1BtnView.setOnClickListener(null);
    rule1BtnView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    startButtonView.setOnClickListener(null);
    startButtonView = null;
    require1AdvertLayoutView.setOnClickListener(null);
    // After this line every reference held by the binding is null.
    require1AdvertLayoutView = null;
  }
}
