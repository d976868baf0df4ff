/*
 * Binds the views of NewPeopleTaskActivity's layout into the activity's fields and sends five
 * clickable views to its clickEvent method. The constructor resolves each id under source, casts
 * the view to the field's class, and saves a separate reference to each view that gets a listener.
 * unbind nulls the activity's fields, then detaches those listeners through the saved references,
 * and it throws if called a second time.
 */
package com.briterex.zwyw.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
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
import com.tencent.smtt.sdk.WebView;

public class NewPeopleTaskActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private NewPeopleTaskActivity target;

  /**
   * The five View fields hold only click targets, so unbind can still reach them after the
   * activity's fields are nulled.
   */
  private View topNavigationBarBackIvView;

  private View topNavigationBarRightIconIvView;

  private View activityNewPeopleTaskBtnView;

  private View activityNewPeopleTaskLookTvView;

  private View internetErrorLayoutView;

  /**
   * Must run on the main thread once the layout is in place. Any missing id, or a view of the
   * wrong class, throws IllegalStateException naming the field, leaving earlier fields assigned.
   */
  @UiThread
  public NewPeopleTaskActivity_ViewBinding(final NewPeopleTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView plus castView keeps the uncast View for the listener bookkeeping. Views
    // that get no listener use findRequiredViewAsType instead.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackIvView = view;
    // Every listener here forwards to one clickEvent, so the activity distinguishes the five views
    // by v's id. Debouncing drops a second click on any debounced view made before the main thread
    // runs the posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures the final target parameter, so the view keeps the activity reachable until
        // unbind clears this listener.
        target.clickEvent(v);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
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
    // Bound as a plain View with no cast, so any view class under this id is accepted.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.activityNewPeopleTaskIconIv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_icon_iv, "field 'activityNewPeopleTaskIconIv'", ImageView.class);
    target.activityNewPeopleTaskTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_title_tv, "field 'activityNewPeopleTaskTitleTv'", TextView.class);
    target.activityNewPeopleTaskTimeTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_time_tv, "field 'activityNewPeopleTaskTimeTv'", TextView.class);
    target.activityNewPeopleTaskPriceTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_price_tv, "field 'activityNewPeopleTaskPriceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_new_people_task_btn, "field 'activityNewPeopleTaskBtn' and method 'clickEvent'");
    target.activityNewPeopleTaskBtn = Utils.castView(view, R.id.activity_new_people_task_btn, "field 'activityNewPeopleTaskBtn'", Button.class);
    activityNewPeopleTaskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // This text view is clickable and reaches clickEvent like the button above it.
    view = Utils.findRequiredView(source, R.id.activity_new_people_task_look_tv, "field 'activityNewPeopleTaskLookTv' and method 'clickEvent'");
    target.activityNewPeopleTaskLookTv = Utils.castView(view, R.id.activity_new_people_task_look_tv, "field 'activityNewPeopleTaskLookTv'", TextView.class);
    activityNewPeopleTaskLookTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.activityNewPeopleTaskRule1Tv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_rule1_tv, "field 'activityNewPeopleTaskRule1Tv'", TextView.class);
    target.activityNewPeopleTaskRule2Tv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_rule2_tv, "field 'activityNewPeopleTaskRule2Tv'", TextView.class);
    target.activityNewPeopleTaskInfoLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_info_layout, "field 'activityNewPeopleTaskInfoLayout'", RelativeLayout.class);
    // The cast is to the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the layout
    // must use that class under this id.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_web_view, "field 'mWebView'", WebView.class);
    target.activityNewPeopleTaskFloatTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_float_tv, "field 'activityNewPeopleTaskFloatTv'", TextView.class);
    // Only the pager view is bound; no adapter is set on it here.
    target.activityNewPeopleTaskGuideVp = Utils.findRequiredViewAsType(source, R.id.activity_new_people_task_guide_vp, "field 'activityNewPeopleTaskGuideVp'", ViewPager.class);
    // The error layout is a click target too, sharing clickEvent with the buttons.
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

  /**
   * Overrides must call super. Afterward every bound field on the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPeopleTaskActivity target = this.target;
    // The first call clears this.target, so calling again throws here instead of failing on the
    // nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to its views; these assignments can run in any order.
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityNewPeopleTaskIconIv = null;
    target.activityNewPeopleTaskTitleTv = null;
    target.activityNewPeopleTaskTimeTv = null;
    target.activityNewPeopleTaskPriceTv = null;
    target.activityNewPeopleTaskBtn = null;
    target.activityNewPeopleTaskLookTv = null;
    target.activityNewPeopleTaskRule1Tv = null;
    target.activityNewPeopleTaskRule2Tv = null;
    target.activityNewPeopleTaskInfoLayout = null;
    target.mWebView = null;
    target.activityNewPeopleTaskFloatTv = null;
    target.activityNewPeopleTaskGuideVp = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;

    // Uses the saved references because the activity fields are already null. Removing each
    // listener drops the view's link back to the activity.
    topNavigationBarBackIvView.setOnClickListener(null);
    topNavigationBarBackIvView = null;
    topNavigationBarRightIconIvView.setOnClickListener(null);
    topNavigationBarRightIconIvView = null;
    activityNewPeopleTaskBtnView.setOnClickListener(null);
    activityNewPeopleTaskBtnView = null;
    activityNewPeopleTaskLookTvView.setOnClickListener(null);
    activityNewPeopleTaskLookTvView = null;
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
  }
}
