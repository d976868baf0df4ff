/*
 * Binds the layout views of CPATaskAfterActivity to its fields and routes clicks to its clickEvent
 * method, in the form ButterKnife uses. The constructor looks up every view by id, casts it to the
 * field's type and stores it on the target. For five views it also keeps its own reference and
 * installs a debouncing click listener that forwards to clickEvent. unbind reverses this by
 * clearing the target's fields, removing those five listeners and dropping its own references.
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

public class CPATaskAfterActivity_ViewBinding implements Unbinder
{
  /**
   * The target is cleared in unbind, and unbind uses a null target to detect a second call.
   */
  private CPATaskAfterActivity target;

  /**
   * These five fields hold the clickable views, so unbind can remove their listeners after the
   * activity's fields have been cleared.
   */
  private View topNavigationBarBackView;

  private View topNavigationBarRightIconView;

  private View recommendTaskLayoutView;

  private View buttonView;

  private View recommendTaskBtnView;

  @UiThread
  public CPATaskAfterActivity_ViewBinding(CPATaskAfterActivity target, View source)
  {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing in source or the view is of another type.
    // The quoted description is used in that error message.
    target.topNavigationBarRelativeLayout = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRelativeLayout'", RelativeLayout.class);
    View view;
    // Clickable views are found and cast in two steps so the raw View can also be stored for
    // listener removal. The description names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackView = view;
    // ButterKnife's debouncing listener ignores a click that comes in before an earlier one has
    // finished being handled, so a double tap does not run clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.clickEvent(p0);
      }

    });
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    topNavigationBarRightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.clickEvent(p0);
      }

    });
    // These divider and line views are kept as plain Views, so no cast is made.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.activityCpaTaskAfterIconIv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_icon_iv, "field 'activityCpaTaskAfterIconIv'", ImageView.class);
    target.activityCpaTaskAfterNameTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_name_tv, "field 'activityCpaTaskAfterNameTv'", TextView.class);
    target.activityCpaTaskAfterSubTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_sub_title_tv, "field 'activityCpaTaskAfterSubTitleTv'", TextView.class);
    target.activityCpaTaskAfterAllAwardTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_all_award_tv, "field 'activityCpaTaskAfterAllAwardTv'", TextView.class);
    target.activityCpaTaskAfterRv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_rv, "field 'activityCpaTaskAfterRv'", RecyclerView.class);
    target.activityCpaTaskAfterRecommendTaskIconIv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_recommend_task_icon_iv, "field 'activityCpaTaskAfterRecommendTaskIconIv'", ImageView.class);
    target.activityCpaTaskAfterRecommendTaskStageTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_recommend_task_stage_tv, "field 'activityCpaTaskAfterRecommendTaskStageTv'", TextView.class);
    target.activityCpaTaskAfterRecommendTaskTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_recommend_task_time_tv, "field 'activityCpaTaskAfterRecommendTaskTimeTv'", TextView.class);
    target.activityCpaTaskAfterRecommendTaskAllAwardTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_recommend_task_all_award_tv, "field 'activityCpaTaskAfterRecommendTaskAllAwardTv'", TextView.class);
    target.activityCpaTaskAfterRecommendTaskRuleTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_recommend_task_rule_tv, "field 'activityCpaTaskAfterRecommendTaskRuleTv'", TextView.class);
    // The card layout is a clickable ConstraintLayout and goes to the same clickEvent as its
    // button.
    view = Utils.findRequiredView(source, R.id.activity_cpa_task_after_recommend_task_layout, "field 'activityCpaTaskAfterRecommendTaskLayout' and method 'clickEvent'");
    target.activityCpaTaskAfterRecommendTaskLayout = Utils.castView(view, R.id.activity_cpa_task_after_recommend_task_layout, "field 'activityCpaTaskAfterRecommendTaskLayout'", ConstraintLayout.class);
    recommendTaskLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.clickEvent(p0);
      }

    });
    target.activityCpaTaskAfterRecommendTaskNameTv = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_recommend_task_name_tv, "field 'activityCpaTaskAfterRecommendTaskNameTv'", TextView.class);
    target.activityCpaTaskAfterContentLayout = Utils.findRequiredViewAsType(source, R.id.activity_cpa_task_after_content_layout, "field 'activityCpaTaskAfterContentLayout'", ConstraintLayout.class);
    target.internetErrorLayout = Utils.findRequiredViewAsType(source, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.activityCpaTaskAfterRecommendView1 = Utils.findRequiredView(source, R.id.activity_cpa_task_after_recommend_view_1, "field 'activityCpaTaskAfterRecommendView1'");
    target.activityCpaTaskAfterRecommendView2 = Utils.findRequiredView(source, R.id.activity_cpa_task_after_recommend_view_2, "field 'activityCpaTaskAfterRecommendView2'");
    // The bottom button is cast to TextView, matching its field type.
    view = Utils.findRequiredView(source, R.id.activity_cpa_task_after_button_tv, "field 'activityCpaTaskAfterButtonTv' and method 'clickEvent'");
    target.activityCpaTaskAfterButtonTv = Utils.castView(view, R.id.activity_cpa_task_after_button_tv, "field 'activityCpaTaskAfterButtonTv'", TextView.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.clickEvent(p0);
      }

    });
    // The recommended-task button is bound last. The order of lookups does not affect the result,
    // since each one reads source separately.
    view = Utils.findRequiredView(source, R.id.activity_cpa_task_after_recommend_task_btn, "field 'activityCpaTaskAfterRecommendTaskBtn' and method 'clickEvent'");
    target.activityCpaTaskAfterRecommendTaskBtn = Utils.castView(view, R.id.activity_cpa_task_after_recommend_task_btn, "field 'activityCpaTaskAfterRecommendTaskBtn'", Button.class);
    recommendTaskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.clickEvent(p0);
      }

    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    CPATaskAfterActivity target = this.target;
    // A second call throws instead of silently doing nothing. target is set to null before the
    // fields are cleared, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each bound field keeps the activity from reaching views that have already been
    // released.
    target.topNavigationBarRelativeLayout = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.activityCpaTaskAfterIconIv = null;
    target.activityCpaTaskAfterNameTv = null;
    target.activityCpaTaskAfterSubTitleTv = null;
    target.activityCpaTaskAfterAllAwardTv = null;
    target.activityCpaTaskAfterRv = null;
    target.activityCpaTaskAfterRecommendTaskIconIv = null;
    target.activityCpaTaskAfterRecommendTaskStageTv = null;
    target.activityCpaTaskAfterRecommendTaskTimeTv = null;
    target.activityCpaTaskAfterRecommendTaskAllAwardTv = null;
    target.activityCpaTaskAfterRecommendTaskRuleTv = null;
    target.activityCpaTaskAfterRecommendTaskLayout = null;
    target.activityCpaTaskAfterRecommendTaskNameTv = null;
    target.activityCpaTaskAfterContentLayout = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.activityCpaTaskAfterRecommendView1 = null;
    target.activityCpaTaskAfterRecommendView2 = null;
    target.activityCpaTaskAfterButtonTv = null;
    target.activityCpaTaskAfterRecommendTaskBtn = null;

    // Removing each listener drops the link from the view to the target activity. The stored
    // reference is then set to null.
    topNavigationBarBackView.setOnClickListener(null);
    topNavigationBarBackView = null;
    topNavigationBarRightIconView.setOnClickListener(null);
    topNavigationBarRightIconView = null;
    recommendTaskLayoutView.setOnClickListener(null);
    recommendTaskLayoutView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    recommendTaskBtnView.setOnClickListener(null);
    recommendTaskBtnView = null;
  }
}
