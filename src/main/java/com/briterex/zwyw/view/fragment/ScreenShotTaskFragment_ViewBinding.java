/*
 * Binds the views of a screenshot-task screen to fields of a ScreenShotTaskFragment and routes
 * clicks on five of them to the fragment's clickEvent method. The constructor looks up every view
 * by resource id in the given root view, casts it to the field's declared type and assigns it
 * straight into the fragment. For each clickable view it also keeps its own reference and attaches
 * a debouncing listener. unbind undoes both steps and may be called only once per instance; the
 * fields stay unusable after it until a new binding is made.
 */
package com.briterex.zwyw.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.customview.MarqueTextView;
import com.briterex.zwyw.utils.customview.MyScrollView;

/**
 * Holds the fragment being bound plus the five views that carry click listeners, so unbind can
 * detach exactly those listeners without searching the view tree again.
 */
public class ScreenShotTaskFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  private ScreenShotTaskFragment target;

  /**
   * Same view object as target.topNavigationBarBackIv, kept separately because unbind clears the
   * fragment's field before it detaches this view's listener.
   */
  private View backIconView;

  private View rightIconView;

  private View installTipsView;

  private View taskButtonView;

  private View progressBarLayoutView;

  /**
   * Expects source to contain every id used below with a view of the matching class; the first
   * missing or mistyped view makes the library's lookup throw, leaving the fragment partly bound.
   */
  @UiThread
  public ScreenShotTaskFragment_ViewBinding(final ScreenShotTaskFragment target, View source) {
    this.target = target;

    // Reused scratch reference for the five views that need both a field and a click listener.
    View view;
    // The quoted description string is only used to build the error message when this id is absent
    // or the view has another type.
    target.activityScreenShotTaskAppIconIv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_icon_iv, "field 'activityScreenShotTaskAppIconIv'", ImageView.class);
    target.activityScreenShotTaskAppNameTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_name_tv, "field 'activityScreenShotTaskAppNameTv'", TextView.class);
    target.activityScreenShotTaskAppAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_all_money_tv, "field 'activityScreenShotTaskAppAllMoneyTv'", TextView.class);
    target.activityScreenShotTaskAppTypeTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_type_tv, "field 'activityScreenShotTaskAppTypeTv'", TextView.class);
    target.activityScreenShotTaskAppSizeTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_size_tv, "field 'activityScreenShotTaskAppSizeTv'", TextView.class);
    target.activityScreenShotTaskAppStarIv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_star_iv, "field 'activityScreenShotTaskAppStarIv'", ImageView.class);
    target.activityScreenShotTaskAppInfoLl = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_info_ll, "field 'activityScreenShotTaskAppInfoLl'", LinearLayout.class);
    target.activityScreenShotTaskAppSubTitleTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_sub_title_tv, "field 'activityScreenShotTaskAppSubTitleTv'", TextView.class);
    target.activityScreenShotTaskAppInfoRl = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_info_rl, "field 'activityScreenShotTaskAppInfoRl'", RelativeLayout.class);
    target.activityScreenShotTaskStageRv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_stage_rv, "field 'activityScreenShotTaskStageRv'", RecyclerView.class);
    target.activityScreenShotTaskStep1Iv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_step1_iv, "field 'activityScreenShotTaskStep1Iv'", ImageView.class);
    target.activityScreenShotTaskStep1Tv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_step1_tv, "field 'activityScreenShotTaskStep1Tv'", TextView.class);
    target.activityScreenShotTaskStep2Iv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_step2_iv, "field 'activityScreenShotTaskStep2Iv'", ImageView.class);
    target.activityScreenShotTaskStep2Tv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_step2_tv, "field 'activityScreenShotTaskStep2Tv'", TextView.class);
    target.activityScreenShotTaskStep3Iv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_step3_iv, "field 'activityScreenShotTaskStep3Iv'", ImageView.class);
    target.activityScreenShotTaskStep3Tv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_step3_tv, "field 'activityScreenShotTaskStep3Tv'", TextView.class);
    target.fragmentScreenShotTaskStepLl = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_step_ll, "field 'fragmentScreenShotTaskStepLl'", LinearLayout.class);
    target.activityScreenShotTaskRuleRv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_rule_rv, "field 'activityScreenShotTaskRuleRv'", RecyclerView.class);
    target.activityScreenShotTaskExampleRv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_example_rv, "field 'activityScreenShotTaskExampleRv'", RecyclerView.class);
    target.activityScreenShotTaskUploadRv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_upload_rv, "field 'activityScreenShotTaskUploadRv'", RecyclerView.class);
    target.activityScreenShotTaskContentLl = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_content_ll, "field 'activityScreenShotTaskContentLl'", LinearLayout.class);
    // Clickable views are fetched in two steps, an untyped lookup then castView, so the plain View
    // can be stored for unbind and given a listener. The description names both the field and
    // clickEvent for error messages.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    backIconView = view;
    // DebouncingOnClickListener drops a click that arrives before the library re-enables clicking
    // on the main thread, so a rapid double tap on any of these bound views normally reaches
    // clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same handler with the tapped view, so clickEvent has to tell
        // them apart itself, for example by the view's id.
        target.clickEvent(v);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    rightIconView = view;
    // Same wiring as the back icon; tapping the right icon in the top bar also lands in
    // clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // Bound as a plain View with no cast, so any view class in the layout is accepted for this id.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    // The layout must declare this id as MyScrollView or a subclass, otherwise the typed lookup
    // fails.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    view = Utils.findRequiredView(source, R.id.fragment_screen_shot_task_install_tips_tv, "field 'fragmentScreenShotTaskInstallTipsTv' and method 'clickEvent'");
    target.fragmentScreenShotTaskInstallTipsTv = Utils.castView(view, R.id.fragment_screen_shot_task_install_tips_tv, "field 'fragmentScreenShotTaskInstallTipsTv'", TextView.class);
    installTipsView = view;
    // The install tips text is clickable and shares the single clickEvent entry point.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentScreenShotTaskDownloadTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_download_tips_tv, "field 'fragmentScreenShotTaskDownloadTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_screen_shot_task_btn, "field 'fragmentScreenShotTaskBtn' and method 'clickEvent'");
    target.fragmentScreenShotTaskBtn = Utils.castView(view, R.id.fragment_screen_shot_task_btn, "field 'fragmentScreenShotTaskBtn'", Button.class);
    taskButtonView = view;
    // The main task button routes through the same handler as the navigation icons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentScreenShotTaskProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_progress_bar, "field 'fragmentScreenShotTaskProgressBar'", ProgressBar.class);
    target.fragmentScreenShotTaskProgressTextTv = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_progress_text_tv, "field 'fragmentScreenShotTaskProgressTextTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_screen_shot_task_progress_bar_layout, "field 'fragmentScreenShotTaskProgressBarLayout' and method 'clickEvent'");
    target.fragmentScreenShotTaskProgressBarLayout = Utils.castView(view, R.id.fragment_screen_shot_task_progress_bar_layout, "field 'fragmentScreenShotTaskProgressBarLayout'", RelativeLayout.class);
    progressBarLayoutView = view;
    // The whole progress bar container is the click target, not the ProgressBar inside it, so taps
    // anywhere in that layout reach clickEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentScreenShotTaskBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_bottom_btn_layout, "field 'fragmentScreenShotTaskBottomBtnLayout'", LinearLayout.class);
    // Field name spelling differs from the id spelling; both must stay as written because the
    // field is assigned by name here.
    target.fragmentScreenShotCountDowntimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_count_down_time_tv, "field 'fragmentScreenShotCountDowntimeTv'", TextView.class);
    target.fragmentScreenShotGiveUpGuideRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_give_up_guide_rl, "field 'fragmentScreenShotGiveUpGuideRelativeLayout'", RelativeLayout.class);
    target.fragmentScreenShotGiveUpTimeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_give_up_time_tv, "field 'fragmentScreenShotGiveUpTimeTextView'", TextView.class);
    // Requires the layout to use MarqueTextView for this id; a plain TextView there would fail the
    // typed lookup.
    target.fragmentScreenShotTaskUsePacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_use_packet_card_tips_tv, "field 'fragmentScreenShotTaskUsePacketCardTipsTv'", MarqueTextView.class);
    target.fragmentCanUsePacketCardTipsIv = Utils.findRequiredViewAsType(source, R.id.fragment_can_use_packet_card_tips_iv, "field 'fragmentCanUsePacketCardTipsIv'", ImageView.class);
  }

  /**
   * Releases every reference this binding gave the fragment and removes the listeners it attached;
   * a second call throws instead of silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    ScreenShotTaskFragment target = this.target;
    // Guards against double unbinding: after the first call this.target is null, so the next call
    // stops here before touching the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field reset so the binding no longer points at the fragment even if a
    // later step throws.
    this.target = null;

    // Nulling each bound field lets the destroyed view hierarchy be collected while the fragment
    // object itself lives on, and any later use of these fields fails fast with a null
    // dereference.
    target.activityScreenShotTaskAppIconIv = null;
    target.activityScreenShotTaskAppNameTv = null;
    target.activityScreenShotTaskAppAllMoneyTv = null;
    target.activityScreenShotTaskAppTypeTv = null;
    target.activityScreenShotTaskAppSizeTv = null;
    target.activityScreenShotTaskAppStarIv = null;
    target.activityScreenShotTaskAppInfoLl = null;
    target.activityScreenShotTaskAppSubTitleTv = null;
    target.activityScreenShotTaskAppInfoRl = null;
    target.activityScreenShotTaskStageRv = null;
    target.activityScreenShotTaskStep1Iv = null;
    target.activityScreenShotTaskStep1Tv = null;
    target.activityScreenShotTaskStep2Iv = null;
    target.activityScreenShotTaskStep2Tv = null;
    target.activityScreenShotTaskStep3Iv = null;
    target.activityScreenShotTaskStep3Tv = null;
    target.fragmentScreenShotTaskStepLl = null;
    target.activityScreenShotTaskRuleRv = null;
    target.activityScreenShotTaskExampleRv = null;
    target.activityScreenShotTaskUploadRv = null;
    target.activityScreenShotTaskContentLl = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.scrollView = null;
    target.fragmentScreenShotTaskInstallTipsTv = null;
    target.fragmentScreenShotTaskDownloadTipsTv = null;
    target.fragmentScreenShotTaskBtn = null;
    target.fragmentScreenShotTaskProgressBar = null;
    target.fragmentScreenShotTaskProgressTextTv = null;
    target.fragmentScreenShotTaskProgressBarLayout = null;
    target.fragmentScreenShotTaskBottomBtnLayout = null;
    target.fragmentScreenShotCountDowntimeTv = null;
    target.fragmentScreenShotGiveUpGuideRelativeLayout = null;
    target.fragmentScreenShotGiveUpTimeTextView = null;
    target.fragmentScreenShotTaskUsePacketCardTipsTv = null;
    target.fragmentCanUsePacketCardTipsIv = null;

    // Each anonymous listener captures target, so a listener left on a view would keep the
    // fragment reachable from that view; detaching it breaks that link before the stored view is
    // dropped.
    backIconView.setOnClickListener(null);
    // Dropping the stored view means this binding no longer holds any part of the view hierarchy
    // once unbind returns.
    backIconView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    installTipsView.setOnClickListener(null);
    installTipsView = null;
    taskButtonView.setOnClickListener(null);
    taskButtonView = null;
    // Last of the five clickable views; any clickable view added in the constructor needs a
    // matching detach-and-null pair here.
    progressBarLayoutView.setOnClickListener(null);
    progressBarLayoutView = null;
  }
}
