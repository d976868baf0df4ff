/*
 * Binds the views of NewPeopleGiftActivity's layout into the activity's fields and sends eight
 * clickable views to its single clickEvent method. The constructor looks up each view by id under
 * source and casts it to the field's class. For every view that gets a listener, it also keeps a
 * private reference. unbind first nulls the activity's fields, then uses those private references
 * to detach the listeners. So it must follow one successful construction and works only once.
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

/**
 * Each instance serves one activity at a time: construction assigns the fields and listeners, and
 * unbind releases them.
 */
public class NewPeopleGiftActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private NewPeopleGiftActivity target;

  /**
   * The eight View fields below hold only click targets, kept apart from the activity's own fields
   * because unbind nulls those before it detaches listeners.
   */
  private View topNavigationBarBackIvView;

  private View topNavigationBarRightIconIvView;

  private View activityNewPeopleGiftBtnView;

  private View internetErrorLayoutView;

  /**
   * Holds the view bound to activityCoverView despite the differing name, and is released like the
   * others.
   */
  private View activityCoverClickView;

  private View activityNewPeopleGiftTaskBtnView;

  private View activityNewPeopleGiftTaskChangeTvView;

  private View activityNewPeopleGiftTaskContentLayoutView;

  /**
   * Must run on the main thread after the layout containing every id below is in place. A missing
   * id, or a view of another class, throws IllegalStateException quoting the description string.
   * Fields assigned before the failure stay set.
   */
  @UiThread
  public NewPeopleGiftActivity_ViewBinding(final NewPeopleGiftActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView plus castView so the raw View can be saved for unbind.
    // Views without listeners use findRequiredViewAsType, which does both steps in one call.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackIvView = view;
    // All eight listeners call the same clickEvent, so the activity must tell them apart by v's
    // id. The debouncing listener ignores a second click on any debounced view until the main
    // thread runs the re-enable it posts, so a fast double tap fires clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter, so this listener keeps the activity reachable
        // from the view until unbind removes it.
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
    // Only the view is bound here. No adapter or layout manager is set on this or the other
    // RecyclerView in this class.
    target.activityNewPeopleGiftMarqueeRv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_marquee_rv, "field 'activityNewPeopleGiftMarqueeRv'", RecyclerView.class);
    target.activityNewPeopleGiftTipsTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_tips_tv, "field 'activityNewPeopleGiftTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_new_people_gift_btn, "field 'activityNewPeopleGiftBtn' and method 'clickEvent'");
    target.activityNewPeopleGiftBtn = Utils.castView(view, R.id.activity_new_people_gift_btn, "field 'activityNewPeopleGiftBtn'", Button.class);
    activityNewPeopleGiftBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.activityNewPeopleGiftTaskLayout = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_task_layout, "field 'activityNewPeopleGiftTaskLayout'", RelativeLayout.class);
    target.activityNewPeopleGiftRuleTitle = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_rule_title, "field 'activityNewPeopleGiftRuleTitle'", TextView.class);
    target.activityNewPeopleGiftRule1Flag = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_rule1_flag, "field 'activityNewPeopleGiftRule1Flag'", TextView.class);
    target.activityNewPeopleGiftRule1Tv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_rule1_tv, "field 'activityNewPeopleGiftRule1Tv'", TextView.class);
    target.activityNewPeopleGiftRule2Flag = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_rule2_flag, "field 'activityNewPeopleGiftRule2Flag'", TextView.class);
    target.activityNewPeopleGiftRule2Tv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_rule2_tv, "field 'activityNewPeopleGiftRule2Tv'", TextView.class);
    target.activityNewPeopleGiftRule3Flag = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_rule3_flag, "field 'activityNewPeopleGiftRule3Flag'", TextView.class);
    // The network error layout is itself a click target and reaches clickEvent just like the
    // buttons do.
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
    // The cast is to TextView even though the field name suggests a cover. The saved reference
    // goes into activityCoverClickView.
    view = Utils.findRequiredView(source, R.id.activity_cover_view, "field 'activityCoverView' and method 'clickEvent'");
    target.activityCoverView = Utils.castView(view, R.id.activity_cover_view, "field 'activityCoverView'", TextView.class);
    activityCoverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.activityNewPeopleGiftTaskIconIv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_task_icon_iv, "field 'activityNewPeopleGiftTaskIconIv'", ImageView.class);
    target.activityNewPeopleGiftTaskAppNameTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_task_app_name_tv, "field 'activityNewPeopleGiftTaskAppNameTv'", TextView.class);
    target.activityNewPeopleGiftTaskSubTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_task_sub_title_tv, "field 'activityNewPeopleGiftTaskSubTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_new_people_gift_task_btn, "field 'activityNewPeopleGiftTaskBtn' and method 'clickEvent'");
    target.activityNewPeopleGiftTaskBtn = Utils.castView(view, R.id.activity_new_people_gift_task_btn, "field 'activityNewPeopleGiftTaskBtn'", Button.class);
    activityNewPeopleGiftTaskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_new_people_gift_task_change_tv, "field 'activityNewPeopleGiftTaskChangeTv' and method 'clickEvent'");
    target.activityNewPeopleGiftTaskChangeTv = Utils.castView(view, R.id.activity_new_people_gift_task_change_tv, "field 'activityNewPeopleGiftTaskChangeTv'", TextView.class);
    activityNewPeopleGiftTaskChangeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // A RelativeLayout, not a button, is the click target here, and it dispatches to the same
    // clickEvent.
    view = Utils.findRequiredView(source, R.id.activity_new_people_gift_task_content_layout, "field 'activityNewPeopleGiftTaskContentLayout' and method 'clickEvent'");
    target.activityNewPeopleGiftTaskContentLayout = Utils.castView(view, R.id.activity_new_people_gift_task_content_layout, "field 'activityNewPeopleGiftTaskContentLayout'", RelativeLayout.class);
    activityNewPeopleGiftTaskContentLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.activityNewPeopleGiftTaskFinishRv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_task_finish_rv, "field 'activityNewPeopleGiftTaskFinishRv'", RecyclerView.class);
    target.activityNewPeopleGiftTaskPsTv = Utils.findRequiredViewAsType(source, R.id.activity_new_people_gift_task_ps_tv, "field 'activityNewPeopleGiftTaskPsTv'", TextView.class);
    // Last lookup. MyScrollView is the app's own class, so a plain ScrollView under this id would
    // make the cast throw.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
  }

  /**
   * Overrides must call super. Afterward every field listed below is null on the activity, so code
   * running later in the activity must not assume they are set.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewPeopleGiftActivity target = this.target;
    // this.target is cleared on the first call, so a second call throws here. Without this check
    // it would fail later on the already-nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the view tree. The order of these
    // assignments has no effect.
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.activityNewPeopleGiftMarqueeRv = null;
    target.activityNewPeopleGiftTipsTv = null;
    target.activityNewPeopleGiftBtn = null;
    target.activityNewPeopleGiftTaskLayout = null;
    target.activityNewPeopleGiftRuleTitle = null;
    target.activityNewPeopleGiftRule1Flag = null;
    target.activityNewPeopleGiftRule1Tv = null;
    target.activityNewPeopleGiftRule2Flag = null;
    target.activityNewPeopleGiftRule2Tv = null;
    target.activityNewPeopleGiftRule3Flag = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.activityCoverView = null;
    target.activityNewPeopleGiftTaskIconIv = null;
    target.activityNewPeopleGiftTaskAppNameTv = null;
    target.activityNewPeopleGiftTaskSubTitleTv = null;
    target.activityNewPeopleGiftTaskBtn = null;
    target.activityNewPeopleGiftTaskChangeTv = null;
    target.activityNewPeopleGiftTaskContentLayout = null;
    target.activityNewPeopleGiftTaskFinishRv = null;
    target.activityNewPeopleGiftTaskPsTv = null;
    target.scrollView = null;

    // The saved references are needed because the activity fields are already null. Clearing each
    // listener breaks the link from the view back to the captured activity.
    topNavigationBarBackIvView.setOnClickListener(null);
    topNavigationBarBackIvView = null;
    topNavigationBarRightIconIvView.setOnClickListener(null);
    topNavigationBarRightIconIvView = null;
    activityNewPeopleGiftBtnView.setOnClickListener(null);
    activityNewPeopleGiftBtnView = null;
    internetErrorLayoutView.setOnClickListener(null);
    internetErrorLayoutView = null;
    activityCoverClickView.setOnClickListener(null);
    activityCoverClickView = null;
    activityNewPeopleGiftTaskBtnView.setOnClickListener(null);
    activityNewPeopleGiftTaskBtnView = null;
    activityNewPeopleGiftTaskChangeTvView.setOnClickListener(null);
    activityNewPeopleGiftTaskChangeTvView = null;
    activityNewPeopleGiftTaskContentLayoutView.setOnClickListener(null);
    activityNewPeopleGiftTaskContentLayoutView = null;
  }
}
