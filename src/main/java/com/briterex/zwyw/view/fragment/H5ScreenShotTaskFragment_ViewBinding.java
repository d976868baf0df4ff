/*
 * Connects the views of an inflated layout to fields of H5ScreenShotTaskFragment and sends clicks
 * from four of them to the fragment's clickEvent, then undoes both in unbind. The constructor
 * finds each required id under source, checks its type and writes it into the matching target
 * field. The four clickable views are also kept in this binding's own fields, so unbind can remove
 * their listeners after the target's fields are nulled. The constructor runs once, and unbind may
 * then be called at most once, because a second call throws IllegalStateException.
 */
package com.briterex.zwyw.view.fragment;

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
import com.briterex.zwyw.utils.customview.MarqueTextView;
import com.briterex.zwyw.utils.customview.MyScrollView;

/**
 * H5截图任务页面的视图绑定
 */
public class H5ScreenShotTaskFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first thing in unbind, so a null value marks the bindings as
   * already cleared.
   */
  private H5ScreenShotTaskFragment target;

  /**
   * Raw back-icon view saved so its listener can be removed in unbind after
   * target.topNavigationBarBackIv has been nulled.
   */
  private View backIconView;

  /**
   * Saved for the same reason as backIconView, here for the install-tips text view.
   */
  private View installTipsView;

  /**
   * Saved for the same reason as backIconView, here for the right navigation icon.
   */
  private View rightIconView;

  /**
   * Saved for the same reason as backIconView, here for the main task button.
   */
  private View taskButtonView;

  /**
   * Must run on the main thread, with source as the root view that holds every listed id. If any
   * id is absent or has the wrong type, ButterKnife throws, naming the field in its message.
   * Fields assigned before that point stay set, and no listeners after it are attached.
   */
  @UiThread
  public H5ScreenShotTaskFragment_ViewBinding(final H5ScreenShotTaskFragment target, View source) {
    this.target = target;

    // Temporary that holds each of the four clickable views between lookup, cast, saving and
    // listener setup.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. The quoted string is used
    // only in the error message when the view is missing or is not an ImageView.
    target.activityScreenShotTaskAppIconIv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_icon_iv, "field 'activityScreenShotTaskAppIconIv'", ImageView.class);
    target.activityScreenShotTaskAppNameTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_name_tv, "field 'activityScreenShotTaskAppNameTv'", TextView.class);
    target.activityScreenShotTaskAppAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_all_money_tv, "field 'activityScreenShotTaskAppAllMoneyTv'", TextView.class);
    target.activityScreenShotTaskAppTypeTv = Utils.findRequiredViewAsType(source, R.id.activity_screen_shot_task_app_type_tv, "field 'activityScreenShotTaskAppTypeTv'", TextView.class);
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
    // Lookup and cast are split here because the same uncast view is also saved in backIconView
    // and given a listener. The description names both the field and the handler for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    backIconView = view;
    // ButterKnife's debouncing listener ignores a click that comes before its re-enable step has
    // run, so a quick double tap calls clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same handler, so clickEvent must tell the sources apart by
        // clickedView, for example by its id.
        target.clickEvent(clickedView);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    // The layout must declare this id with MyScrollView or a subclass of it, or else the cast
    // check throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    // The install-tips text is clickable, unlike the download-tips text bound after it, which gets
    // a field only.
    view = Utils.findRequiredView(source, R.id.fragment_screen_shot_task_install_tips_tv, "field 'fragmentScreenShotTaskInstallTipsTv' and method 'clickEvent'");
    target.fragmentScreenShotTaskInstallTipsTv = Utils.castView(view, R.id.fragment_screen_shot_task_install_tips_tv, "field 'fragmentScreenShotTaskInstallTipsTv'", TextView.class);
    installTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.fragmentScreenShotTaskDownloadTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_download_tips_tv, "field 'fragmentScreenShotTaskDownloadTipsTv'", TextView.class);
    // The cast target is Button, so the layout element for this id must be a Button or a subclass
    // of it.
    view = Utils.findRequiredView(source, R.id.fragment_screen_shot_task_btn, "field 'fragmentScreenShotTaskBtn' and method 'clickEvent'");
    target.fragmentScreenShotTaskBtn = Utils.castView(view, R.id.fragment_screen_shot_task_btn, "field 'fragmentScreenShotTaskBtn'", Button.class);
    taskButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    target.fragmentScreenShotTaskBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_task_bottom_btn_layout, "field 'fragmentScreenShotTaskBottomBtnLayout'", LinearLayout.class);
    target.fragmentScreenShotCountDowntimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_count_down_time_tv, "field 'fragmentScreenShotCountDowntimeTv'", TextView.class);
    target.fragmentScreenShotGiveUpGuideRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_give_up_guide_rl, "field 'fragmentScreenShotGiveUpGuideRelativeLayout'", RelativeLayout.class);
    target.fragmentScreenShotGiveUpTimeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_screen_shot_give_up_time_tv, "field 'fragmentScreenShotGiveUpTimeTextView'", TextView.class);
    // The field type is MarqueTextView, so a plain TextView under this id fails the type check.
    target.fragmentH5ScreenShotTaskUsePacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_h5_screen_shot_task_use_packet_card_tips_tv, "field 'fragmentH5ScreenShotTaskUsePacketCardTipsTv'", MarqueTextView.class);
    target.fragmentCanUsePacketCardTipsIv = Utils.findRequiredViewAsType(source, R.id.fragment_can_use_packet_card_tips_iv, "field 'fragmentCanUsePacketCardTipsIv'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super, or these fields and listeners are never
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy, because this.target is cleared on the next lines and the fields below are still
    // reached through it.
    H5ScreenShotTaskFragment target = this.target;
    // A second unbind, or one after the target was already released, fails here before anything
    // else changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor assigned, in the same order, so the fragment
    // keeps no views once it is unbound. Fragment code that reads these fields afterwards gets
    // null.
    target.activityScreenShotTaskAppIconIv = null;
    target.activityScreenShotTaskAppNameTv = null;
    target.activityScreenShotTaskAppAllMoneyTv = null;
    target.activityScreenShotTaskAppTypeTv = null;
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
    target.fragmentScreenShotTaskBottomBtnLayout = null;
    target.fragmentScreenShotCountDowntimeTv = null;
    target.fragmentScreenShotGiveUpGuideRelativeLayout = null;
    target.fragmentScreenShotGiveUpTimeTextView = null;
    target.fragmentH5ScreenShotTaskUsePacketCardTipsTv = null;
    target.fragmentCanUsePacketCardTipsIv = null;

    // Each anonymous listener holds target, so clearing it stops the views from keeping the
    // fragment reachable. The saved fields are used because the target's own copies were nulled
    // above.
    backIconView.setOnClickListener(null);
    backIconView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    installTipsView.setOnClickListener(null);
    installTipsView = null;
    taskButtonView.setOnClickListener(null);
    taskButtonView = null;
  }
}
