/*
 * Wires the sign-task screen's views into a SignTaskActivity. The constructor looks up each id in
 * the inflated root, stores a typed reference in the matching activity field, and attaches click
 * listeners. Every listener forwards to the activity's single clickEvent(View) method. Eleven
 * views get both a field and a listener; five share entries get only a listener. The View fields
 * held here exist so that unbind() can detach those listeners later. unbind() may run once: it
 * nulls the activity's fields and this object's references, and it rejects a second call.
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

/**
 * Implements Butter Knife's Unbinder, so the activity can release every reference taken here with
 * one unbind() call.
 */
public class SignTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is also the sign that the
   * bindings are already cleared.
   */
  private SignTaskActivity target;

  /**
   * Kept only so unbind() can remove this view's click listener; the activity holds its own typed
   * reference to the same view.
   */
  private View topNavigationBarBackIvView;

  private View topNavigationBarRightIconIvView;

  /**
   * The require buttons, the main task button, the change and tips icons and the clickable layouts
   * are each kept here for the same reason as the back icon.
   */
  private View activitySignTaskRequire1BtnView;

  private View internetErrorLayoutView;

  private View activitySignTaskBtnTipsIvView;

  private View activitySignTaskShareCodeTvView;

  private View activitySignTaskRequire2AdvertTvView;

  private View activitySignTaskRequire2BtnView;

  private View activitySignTaskButtonView;

  private View activitySignTaskChangeIvView;

  private View activitySignTaskRequire1AdvertLayoutView;

  /**
   * The share entries are bound for clicks only. The activity gets no field for them, so these are
   * the only references to them that survive construction.
   */
  private View shareWxView;

  private View shareCircleView;

  private View shareQqView;

  private View shareQrcodeView;

  private View shareCopyView;

  /**
   * Must run on the UI thread, with source being an inflated root that contains every id below.
   * Each lookup throws an exception naming the field or method from its description string if an
   * id is missing or has the wrong type. A layout change that drops or retypes a view therefore
   * fails here rather than as a later NullPointerException.
   */
  @UiThread
  public SignTaskActivity_ViewBinding(SignTaskActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step, for views that need a field
    // but no listener.
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    // Scratch variable reused for views that need both a field and a listener: the raw View is
    // looked up, cast for the field, then kept for unbind().
    View view;
    // The description names both the field and clickEvent, so a missing id reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackIvView = view;
    // DebouncingOnClickListener drops a click that arrives before an earlier click's re-enable
    // step has run on the main thread, so a quick double tap reaches clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All sixteen listeners call the same method. The clicked view passed in is the only thing
        // clickEvent has to tell the sources apart.
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    topNavigationBarRightIconIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.activitySignTaskPriceTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_price_tv, "field 'activitySignTaskPriceTv'", TextView.class);
    target.activitySignTaskTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_tips_tv, "field 'activitySignTaskTipsTv'", TextView.class);
    // Both RecyclerViews are only looked up here; nothing in this class sets an adapter or a
    // layout manager on them.
    target.activitySignTaskRequire1RecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require1_recycler_view, "field 'activitySignTaskRequire1RecyclerView'", RecyclerView.class);
    target.activitySignTaskRecommendTaskRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_recommend_task_recycler_view, "field 'activitySignTaskRecommendTaskRecyclerView'", RecyclerView.class);
    target.activitySignTaskHoursTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_hours_tv, "field 'activitySignTaskHoursTv'", TextView.class);
    target.activitySignTaskMinuteTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_minute_tv, "field 'activitySignTaskMinuteTv'", TextView.class);
    target.activitySignTaskSecondTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_second_tv, "field 'activitySignTaskSecondTv'", TextView.class);
    target.activitySignTaskTimeLayout = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_time_layout, "field 'activitySignTaskTimeLayout'", LinearLayout.class);
    target.activitySignTaskRequire1TitleTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require1_title_tv, "field 'activitySignTaskRequire1TitleTv'", TextView.class);
    target.activitySignTaskRequire1CountTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require1_count_tv, "field 'activitySignTaskRequire1CountTv'", TextView.class);
    target.activitySignTaskRequire1ContentTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require1_content_tv, "field 'activitySignTaskRequire1ContentTv'", TextView.class);
    // Bound as Button, so the layout view with this id must be a Button or a subclass, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.activity_sign_task_require1_btn, "field 'activitySignTaskRequire1Btn' and method 'clickEvent'");
    target.activitySignTaskRequire1Btn = Utils.castView(view, R.id.activity_sign_task_require1_btn, "field 'activitySignTaskRequire1Btn'", Button.class);
    activitySignTaskRequire1BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activitySignTaskRequire2TitleTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require2_title_tv, "field 'activitySignTaskRequire2TitleTv'", TextView.class);
    target.activitySignTaskRequire2CountTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require2_count_tv, "field 'activitySignTaskRequire2CountTv'", TextView.class);
    target.activitySignTaskRequire2ContentTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require2_content_tv, "field 'activitySignTaskRequire2ContentTv'", TextView.class);
    // Requested as a plain View, so any widget type in the layout passes this lookup.
    target.activitySignTaskRequire2LineView = Utils.findRequiredView(source, R.id.activity_sign_task_require2_line_view, "field 'activitySignTaskRequire2LineView'");
    target.activitySignTaskRecommendTitleLayout = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_recommend_title_layout, "field 'activitySignTaskRecommendTitleLayout'", LinearLayout.class);
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    // The whole error layout is clickable, and a tap anywhere on it goes to clickEvent the same
    // way the buttons do.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    internetErrorLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_sign_task_btn_tips_iv, "field 'activitySignTaskBtnTipsIv' and method 'clickEvent'");
    target.activitySignTaskBtnTipsIv = Utils.castView(view, R.id.activity_sign_task_btn_tips_iv, "field 'activitySignTaskBtnTipsIv'", ImageView.class);
    activitySignTaskBtnTipsIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The cast expects the support-library ConstraintLayout imported above, so the layout must
    // declare that same class.
    target.activitySignTaskShareLayout = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_share_layout, "field 'activitySignTaskShareLayout'", ConstraintLayout.class);
    target.activitySignTaskRequire2Layout = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require2_layout, "field 'activitySignTaskRequire2Layout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.activity_sign_task_share_code_tv, "field 'activitySignTaskShareCodeTv' and method 'clickEvent'");
    target.activitySignTaskShareCodeTv = Utils.castView(view, R.id.activity_sign_task_share_code_tv, "field 'activitySignTaskShareCodeTv'", TextView.class);
    activitySignTaskShareCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sign_task_require2_advert_tv, "field 'activitySignTaskRequire2AdvertTv' and method 'clickEvent'");
    target.activitySignTaskRequire2AdvertTv = Utils.castView(view, R.id.activity_sign_task_require2_advert_tv, "field 'activitySignTaskRequire2AdvertTv'", TextView.class);
    activitySignTaskRequire2AdvertTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Unlike the require2 advert text, this TextView gets no listener; the require1 advert layout
    // bound further down is the clickable one.
    target.activitySignTaskRequire1AdvertTv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_require1_advert_tv, "field 'activitySignTaskRequire1AdvertTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_sign_task_require2_btn, "field 'activitySignTaskRequire2Btn' and method 'clickEvent'");
    target.activitySignTaskRequire2Btn = Utils.castView(view, R.id.activity_sign_task_require2_btn, "field 'activitySignTaskRequire2Btn'", Button.class);
    activitySignTaskRequire2BtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activitySignTaskbgIv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_bg_iv, "field 'activitySignTaskbgIv'", ImageView.class);
    // The field activitySignTaskButton maps to id activity_sign_task_btn. Fields and ids are
    // matched only by lines like this, so renaming either side means keeping this mapping in step.
    view = Utils.findRequiredView(source, R.id.activity_sign_task_btn, "field 'activitySignTaskButton' and method 'clickEvent'");
    target.activitySignTaskButton = Utils.castView(view, R.id.activity_sign_task_btn, "field 'activitySignTaskButton'", Button.class);
    activitySignTaskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sign_task_change_iv, "field 'activitySignTaskChangeIv' and method 'clickEvent'");
    target.activitySignTaskChangeIv = Utils.castView(view, R.id.activity_sign_task_change_iv, "field 'activitySignTaskChangeIv'", ImageView.class);
    activitySignTaskChangeIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activitySignTaskExplainLayout = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_explain_layout, "field 'activitySignTaskExplainLayout'", LinearLayout.class);
    target.activitySignTaskExplainIv = Utils.findRequiredViewAsType(source, R.id.activity_sign_task_explain_iv, "field 'activitySignTaskExplainIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.activity_sign_task_require1_advert_layout, "field 'activitySignTaskRequire1AdvertLayout' and method 'clickEvent'");
    target.activitySignTaskRequire1AdvertLayout = Utils.castView(view, R.id.activity_sign_task_require1_advert_layout, "field 'activitySignTaskRequire1AdvertLayout'", RelativeLayout.class);
    activitySignTaskRequire1AdvertLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // From here on, the views get a listener but no activity field, so the description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.activity_sign_task_share_wx_tv, "method 'clickEvent'");
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sign_task_share_circle_tv, "method 'clickEvent'");
    shareCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sign_task_share_qq_tv, "method 'clickEvent'");
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sign_task_share_qrcode_tv, "method 'clickEvent'");
    shareQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_sign_task_share_copy_tv, "method 'clickEvent'");
    shareCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  /**
   * After this runs, neither the activity's view fields nor this object's listener references
   * point at the old views. A second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below can still reach the
    // activity.
    SignTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call hits the null check even if a later step
    // here were to fail.
    this.target = null;

    // Nulls the same fields the constructor set, one line each. A field added to the constructor
    // has to be added here too, or the activity keeps holding the old view.
    target.topNavigationBarRl = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarTitleTv = null;
    target.activitySignTaskPriceTv = null;
    target.activitySignTaskTipsTv = null;
    target.activitySignTaskRequire1RecyclerView = null;
    target.activitySignTaskRecommendTaskRecyclerView = null;
    target.activitySignTaskHoursTv = null;
    target.activitySignTaskMinuteTv = null;
    target.activitySignTaskSecondTv = null;
    target.activitySignTaskTimeLayout = null;
    target.activitySignTaskRequire1TitleTv = null;
    target.activitySignTaskRequire1CountTv = null;
    target.activitySignTaskRequire1ContentTv = null;
    target.activitySignTaskRequire1Btn = null;
    target.activitySignTaskRequire2TitleTv = null;
    target.activitySignTaskRequire2CountTv = null;
    target.activitySignTaskRequire2ContentTv = null;
    target.activitySignTaskRequire2LineView = null;
    target.activitySignTaskRecommendTitleLayout = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarRightTv = null;
    target.loadingImg = null;
    target.loadingLayout = null;
    target.internetErrorLayout = null;
    target.loadingProgressLayout = null;
    target.activitySignTaskBtnTipsIv = null;
    target.activitySignTaskShareLayout = null;
    target.activitySignTaskRequire2Layout = null;
    target.activitySignTaskShareCodeTv = null;
    target.activitySignTaskRequire2AdvertTv = null;
    target.activitySignTaskRequire1AdvertTv = null;
    target.activitySignTaskRequire2Btn = null;
    target.activitySignTaskbgIv = null;
    target.activitySignTaskButton = null;
    target.activitySignTaskChangeIv = null;
    target.activitySignTaskExplainLayout = null;
    target.activitySignTaskExplainIv = null;
    target.activitySignTaskRequire1AdvertLayout = null;

    // Each anonymous listener captures target from the constructor's parameter. Removing the
    // listeners means the views no longer reference the activity.
    topNavigationBarBackIvView.setOnClickListener(null);
    topNavigationBarBackIvView = null;
    topNavigationBarRightIconIvView.setOnClickListener(null);
    topNavigationBarRightIconIvView = null;
    activitySignTaskRequire1BtnView.setOnClickListener(null);
    activitySignTaskRequire1BtnView = null;
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
    activitySignTaskBtnTipsIvView.setOnClickListener(null);
    activitySignTaskBtnTipsIvView = null;
    activitySignTaskShareCodeTvView.setOnClickListener(null);
    activitySignTaskShareCodeTvView = null;
    activitySignTaskRequire2AdvertTvView.setOnClickListener(null);
    activitySignTaskRequire2AdvertTvView = null;
    activitySignTaskRequire2BtnView.setOnClickListener(null);
    activitySignTaskRequire2BtnView = null;
    activitySignTaskButtonView.setOnClickListener(null);
    activitySignTaskButtonView = null;
    activitySignTaskChangeIvView.setOnClickListener(null);
    activitySignTaskChangeIvView = null;
    activitySignTaskRequire1AdvertLayoutView.setOnClickListener(null);
    activitySignTaskRequire1AdvertLayoutView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareCircleView.setOnClickListener(null);
    shareCircleView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQrcodeView.setOnClickListener(null);
    shareQrcodeView = null;
    // Share views are released last, in the same order they were bound.
    shareCopyView.setOnClickListener(null);
    shareCopyView = null;
  }
}
