/*
 * Connects a QuestionTaskFragment to the views of its inflated layout and later disconnects it.
 * The constructor looks up each view by resource id under the source view, casts it to the field's
 * type and stores it on the fragment. Five of those views also get click listeners that forward to
 * the fragment's clickEvent, and the binding keeps its own references to those five so unbind can
 * detach the listeners. The constructor runs once before any bound field is read; unbind may run
 * only once after it, and it sets every view field assigned here back to null.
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
import com.briterex.zwyw.utils.customview.NoScrollViewPager;

public class QuestionTaskFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value as a sign it has already
   * run and throws.
   */
  private QuestionTaskFragment target;

  /**
   * Held only so unbind can remove the click listener; the fragment's topNavigationBarBackIv field
   * is the ImageView cast of this same object.
   */
  private View topNavigationBarBackIvView;

  /**
   * Same role as the back-icon reference, for the right icon in the top bar.
   */
  private View topNavigationBarRightIconIvView;

  /**
   * Same role for the clickable install-tips text.
   */
  private View installTipsView;

  /**
   * Same role for the task button.
   */
  private View taskBtnView;

  /**
   * Same role for the progress bar layout.
   */
  private View progressBarLayoutView;

  @UiThread
  public QuestionTaskFragment_ViewBinding(final QuestionTaskFragment target, View source) {
    this.target = target;

    // Reused by each of the five clickable entries to hold the raw View between lookup, cast and
    // listener setup.
    View view;
    target.fragmentQuestionTaskAppNameTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_name_tv, "field 'fragmentQuestionTaskAppNameTv'", TextView.class);
    target.fragmentQuestionTaskAppAllMoneyTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_all_money_tv, "field 'fragmentQuestionTaskAppAllMoneyTv'", TextView.class);
    target.fragmentQuestionTaskAppTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_type_tv, "field 'fragmentQuestionTaskAppTypeTv'", TextView.class);
    target.fragmentQuestionTaskAppSizeTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_size_tv, "field 'fragmentQuestionTaskAppSizeTv'", TextView.class);
    target.fragmentQuestionTaskAppStarIv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_star_iv, "field 'fragmentQuestionTaskAppStarIv'", ImageView.class);
    target.fragmentQuestionTaskAppInfoLl = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_info_ll, "field 'fragmentQuestionTaskAppInfoLl'", LinearLayout.class);
    target.fragmentQuestionTaskAppSubTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_sub_title_tv, "field 'fragmentQuestionTaskAppSubTitleTv'", TextView.class);
    target.fragmentQuestionTaskAppInfoRl = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_info_rl, "field 'fragmentQuestionTaskAppInfoRl'", RelativeLayout.class);
    target.fragmentQuestionTaskAppIconIv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_app_icon_iv, "field 'fragmentQuestionTaskAppIconIv'", ImageView.class);
    target.fragmentQuestionTaskStageRv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_stage_rv, "field 'fragmentQuestionTaskStageRv'", RecyclerView.class);
    target.fragmentQuestionTaskStep1Iv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_step1_iv, "field 'fragmentQuestionTaskStep1Iv'", ImageView.class);
    target.fragmentQuestionTaskStep1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_step1_tv, "field 'fragmentQuestionTaskStep1Tv'", TextView.class);
    target.fragmentQuestionTaskStep2Iv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_step2_iv, "field 'fragmentQuestionTaskStep2Iv'", ImageView.class);
    target.fragmentQuestionTaskStep2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_step2_tv, "field 'fragmentQuestionTaskStep2Tv'", TextView.class);
    target.fragmentQuestionTaskStep3Iv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_step3_iv, "field 'fragmentQuestionTaskStep3Iv'", ImageView.class);
    target.fragmentQuestionTaskStep3Tv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_step3_tv, "field 'fragmentQuestionTaskStep3Tv'", TextView.class);
    target.fragmentQuestionTaskStepLl = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_step_ll, "field 'fragmentQuestionTaskStepLl'", LinearLayout.class);
    target.fragmentQuestionTaskContentLl = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_content_ll, "field 'fragmentQuestionTaskContentLl'", LinearLayout.class);
    // The view with this id must be a MyScrollView or a subclass, or the cast throws.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    // Unlike the plain fields, lookup and cast are split here so the same uncast object can be
    // stored for unbind and given a listener. The description names both the field and the method,
    // so an error for a missing id explains both uses.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
    target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
    topNavigationBarBackIvView = view;
    // DebouncingOnClickListener ignores further clicks, on this view or any other debounced view,
    // until a runnable it posts to the main thread re-enables them. A quick second tap on any of
    // the five clickable views is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter. While the view keeps this listener, the
        // listener holds a strong reference to the fragment.
        target.clickEvent(v);
      }
    });
    target.topNavigationBarLeftTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_left_tv, "field 'topNavigationBarLeftTv'", TextView.class);
    target.topNavigationBarTitleTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_title_tv, "field 'topNavigationBarTitleTv'", TextView.class);
    target.topNavigationBarRightTv = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_right_tv, "field 'topNavigationBarRightTv'", TextView.class);
    // Same lookup, store and listen sequence as the back icon, for the right icon.
    view = Utils.findRequiredView(source, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv' and method 'clickEvent'");
    target.topNavigationBarRightIconIv = Utils.castView(view, R.id.top_navigation_bar_right_icon_iv, "field 'topNavigationBarRightIconIv'", ImageView.class);
    topNavigationBarRightIconIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // Bound without a type, so the fragment's field is a plain View and no cast can fail.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    // Must be a NoScrollViewPager or a subclass, or the cast throws.
    target.fragmentQuestionContentVp = Utils.findRequiredViewAsType(source, R.id.fragment_question_content_vp, "field 'fragmentQuestionContentVp'", NoScrollViewPager.class);
    target.fragmentQuestionTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_title_tv, "field 'fragmentQuestionTitleTv'", TextView.class);
    // This text view is clickable, so it follows the same pattern as the icons and sends its
    // clicks to clickEvent as well.
    view = Utils.findRequiredView(source, R.id.fragment_question_task_install_tips_tv, "field 'fragmentQuestionTaskInstallTipsTv' and method 'clickEvent'");
    target.fragmentQuestionTaskInstallTipsTv = Utils.castView(view, R.id.fragment_question_task_install_tips_tv, "field 'fragmentQuestionTaskInstallTipsTv'", TextView.class);
    installTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentQuestionTaskDownloadTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_download_tips_tv, "field 'fragmentQuestionTaskDownloadTipsTv'", TextView.class);
    // The task button shares the single clickEvent handler; the clicked View is passed so that one
    // method can serve all five views.
    view = Utils.findRequiredView(source, R.id.fragment_question_task_btn, "field 'fragmentQuestionTaskBtn' and method 'clickEvent'");
    target.fragmentQuestionTaskBtn = Utils.castView(view, R.id.fragment_question_task_btn, "field 'fragmentQuestionTaskBtn'", Button.class);
    taskBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentQuestionTaskProgressBar = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_progress_bar, "field 'fragmentQuestionTaskProgressBar'", ProgressBar.class);
    target.fragmentQuestionTaskProgressTextTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_progress_text_tv, "field 'fragmentQuestionTaskProgressTextTv'", TextView.class);
    // The click is set on the whole RelativeLayout, not on the ProgressBar or the progress text
    // bound just above it.
    view = Utils.findRequiredView(source, R.id.fragment_question_task_progress_bar_layout, "field 'fragmentQuestionTaskProgressBarLayout' and method 'clickEvent'");
    target.fragmentQuestionTaskProgressBarLayout = Utils.castView(view, R.id.fragment_question_task_progress_bar_layout, "field 'fragmentQuestionTaskProgressBarLayout'", RelativeLayout.class);
    progressBarLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentQuestionTaskBottomBtnLayout = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_bottom_btn_layout, "field 'fragmentQuestionTaskBottomBtnLayout'", LinearLayout.class);
    target.fragmentQuestionCountDownTimeTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_count_down_time_tv, "field 'fragmentQuestionCountDownTimeTv'", TextView.class);
    target.fragmentQuestionGiveUpGuideRelativeLayout = Utils.findRequiredViewAsType(source, R.id.fragment_question_give_up_guide_rl, "field 'fragmentQuestionGiveUpGuideRelativeLayout'", RelativeLayout.class);
    target.fragmentQuestionGiveUpTimeTextView = Utils.findRequiredViewAsType(source, R.id.fragment_question_give_up_time_tv, "field 'fragmentQuestionGiveUpTimeTextView'", TextView.class);
    // Must be a MarqueTextView or a subclass, or the cast throws.
    target.fragmentQuestionTaskUsePacketCardTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_question_task_use_packet_card_tips_tv, "field 'fragmentQuestionTaskUsePacketCardTipsTv'", MarqueTextView.class);
    target.fragmentCanUsePacketCardTipsIv = Utils.findRequiredViewAsType(source, R.id.fragment_can_use_packet_card_tips_iv, "field 'fragmentCanUsePacketCardTipsIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other work, so any later call stops at the guard above.
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be released while the fragment object
    // lives on. Any use of these fields after unbind then gets null instead of a stale view.
    target.fragmentQuestionTaskAppNameTv = null;
    target.fragmentQuestionTaskAppAllMoneyTv = null;
    target.fragmentQuestionTaskAppTypeTv = null;
    target.fragmentQuestionTaskAppSizeTv = null;
    target.fragmentQuestionTaskAppStarIv = null;
    target.fragmentQuestionTaskAppInfoLl = null;
    target.fragmentQuestionTaskAppSubTitleTv = null;
    target.fragmentQuestionTaskAppInfoRl = null;
    target.fragmentQuestionTaskAppIconIv = null;
    target.fragmentQuestionTaskStageRv = null;
    target.fragmentQuestionTaskStep1Iv = null;
    target.fragmentQuestionTaskStep1Tv = null;
    target.fragmentQuestionTaskStep2Iv = null;
    target.fragmentQuestionTaskStep2Tv = null;
    target.fragmentQuestionTaskStep3Iv = null;
    target.fragmentQuestionTaskStep3Tv = null;
    target.fragmentQuestionTaskStepLl = null;
    target.fragmentQuestionTaskContentLl = null;
    target.scrollView = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.fragmentQuestionContentVp = null;
    target.fragmentQuestionTitleTv = null;
    target.fragmentQuestionTaskInstallTipsTv = null;
    target.fragmentQuestionTaskDownloadTipsTv = null;
    target.fragmentQuestionTaskBtn = null;
    target.fragmentQuestionTaskProgressBar = null;
    target.fragmentQuestionTaskProgressTextTv = null;
    target.fragmentQuestionTaskProgressBarLayout = null;
    target.fragmentQuestionTaskBottomBtnLayout = null;
    target.fragmentQuestionCountDownTimeTv = null;
    target.fragmentQuestionGiveUpGuideRelativeLayout = null;
    target.fragmentQuestionGiveUpTimeTextView = null;
    target.fragmentQuestionTaskUsePacketCardTipsTv = null;
    target.fragmentCanUsePacketCardTipsIv = null;

    // Removing each listener drops the fragment reference that the listener captured. Nulling the
    // stored View afterwards means this binding no longer reaches the view either. None of these
    // five fields is null here, because the constructor either set all of them or threw before
    // returning.
    topNavigationBarBackIvView.setOnClickListener(null);
    topNavigationBarBackIvView = null;
    topNavigationBarRightIconIvView.setOnClickListener(null);
    topNavigationBarRightIconIvView = null;
    installTipsView.setOnClickListener(null);
    installTipsView = null;
    taskBtnView.setOnClickListener(null);
    taskBtnView = null;
    progressBarLayoutView.setOnClickListener(null);
    progressBarLayoutView = null;
  }
}
