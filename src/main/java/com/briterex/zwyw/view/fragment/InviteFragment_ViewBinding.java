/*
 * Binds the invite fragment's layout. The constructor finds each required view under source,
 * assigns it to the matching fragment field with a type check, and attaches debounced click
 * listeners to ten views, all of which forward to the fragment's single clickEvent method. Ten
 * private fields keep those clickable views so unbind can later remove their listeners; the award
 * layout is clickable but has no fragment field, so its only reference is here. unbind clears
 * every fragment field the constructor set and then the listeners, and may run once per binding.
 * Any id missing from the layout, or present with the wrong class, makes the constructor throw
 * partway through.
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
import com.briterex.zwyw.utils.customview.MyScrollView;

/**
 * Implements Unbinder so the owner can release every binding with one call. The fragment's bound
 * fields cannot be private, because this class assigns them directly.
 */
public class InviteFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which checks it for null to refuse a second call.
   */
  private InviteFragment target;

  /**
   * Saved click targets, declared in a different order from the bind order; unbind walks them in
   * bind order. They outlive the nulling of the fragment's fields so their listeners can still be
   * removed.
   */
  private View viewInviteBtn;

  private View viewAwardDetail;

  private View viewApplyBtn;

  private View viewRightIcon;

  private View viewMyInviteCode;

  private View viewQuestion;

  private View viewMarqueeCover;

  private View viewInternetError;

  private View viewMySpecialInviteCode;

  /**
   * The award layout has no fragment field, so this is the only handle for removing its listener.
   */
  private View viewAwardLayout;

  @UiThread
  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    // Non-clickable fields use findRequiredViewAsType, which finds and casts in one call.
    target.fragmentInviteBgIv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_bg_iv, "field 'fragmentInviteBgIv'", ImageView.class);
    target.fragmentInviteMarqueeRv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_marquee_rv, "field 'fragmentInviteMarqueeRv'", RecyclerView.class);
    target.fragmentInviteTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_tips_tv, "field 'fragmentInviteTipsTv'", TextView.class);
    target.fragmentInviteStepLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_step_layout, "field 'fragmentInviteStepLayout'", LinearLayout.class);
    // Clickable fields take two steps. First a find whose description names both the field and
    // clickEvent, then castView, so the same uncast View can also be saved and given a listener.
    view = Utils.findRequiredView(source, R.id.fragment_invite_btn, "field 'fragmentInviteBtn' and method 'clickEvent'");
    target.fragmentInviteBtn = Utils.castView(view, R.id.fragment_invite_btn, "field 'fragmentInviteBtn'", Button.class);
    viewInviteBtn = view;
    // The debounced listener skips a click that arrives while an earlier click from any such
    // listener is still pending on the main thread, then calls doClick. doClick passes the tapped
    // view to clickEvent, so the fragment has to branch on v to know which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_invite_award_detail_iv, "field 'fragmentInviteAwardDetailIv' and method 'clickEvent'");
    target.fragmentInviteAwardDetailIv = Utils.castView(view, R.id.fragment_invite_award_detail_iv, "field 'fragmentInviteAwardDetailIv'", ImageView.class);
    viewAwardDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentInviteNormalApplyTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_normal_apply_tips_tv, "field 'fragmentInviteNormalApplyTipsTv'", TextView.class);
    target.fragmentInviteNormalRuleIv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_normal_rule_iv, "field 'fragmentInviteNormalRuleIv'", ImageView.class);
    target.fragmentInviteNormalTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_normal_tips_tv, "field 'fragmentInviteNormalTipsTv'", TextView.class);
    target.fragmentInviteSpecialRuleLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule_layout, "field 'fragmentInviteSpecialRuleLayout'", RelativeLayout.class);
    target.fragmentInviteDataLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_data_layout, "field 'fragmentInviteDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fragment_invite_apply_btn, "field 'fragmentInviteApplyBtn' and method 'clickEvent'");
    target.fragmentInviteApplyBtn = Utils.castView(view, R.id.fragment_invite_apply_btn, "field 'fragmentInviteApplyBtn'", Button.class);
    viewApplyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentInviteAttentionLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_attention_layout, "field 'fragmentInviteAttentionLayout'", LinearLayout.class);
    target.fragmentInviteSkillTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_skill_tips_tv, "field 'fragmentInviteSkillTipsTv'", TextView.class);
    // The top navigation bar ids carry no fragment prefix, but they are still looked up under this
    // fragment's source view and must be present there.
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
    // Bound as plain View, so any view class under this id is accepted.
    target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
    target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
    target.fragmentInviteInviteStep2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_invite_step2_tv, "field 'fragmentInviteInviteStep2Tv'", TextView.class);
    target.fragmentInviteInviteStep3Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_invite_step3_tv, "field 'fragmentInviteInviteStep3Tv'", TextView.class);
    target.fragmentInviteCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_count_tv, "field 'fragmentInviteCountTv'", TextView.class);
    target.fragmentInviteMoneyTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_money_tv, "field 'fragmentInviteMoneyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_invite_question_iv, "field 'fragmentInviteQuestionIv' and method 'clickEvent'");
    target.fragmentInviteQuestionIv = Utils.castView(view, R.id.fragment_invite_question_iv, "field 'fragmentInviteQuestionIv'", ImageView.class);
    viewQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_invite_marquee_cover_view, "field 'fragmentInviteMarqueeCoverView' and method 'clickEvent'");
    // Cast to TextView; a view of another class under this id makes castView throw.
    target.fragmentInviteMarqueeCoverView = Utils.castView(view, R.id.fragment_invite_marquee_cover_view, "field 'fragmentInviteMarqueeCoverView'", TextView.class);
    viewMarqueeCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // The error layout is both a fragment field and a click target, so a tap on it reaches
    // clickEvent like the buttons do. The fragment decides what that tap does.
    view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
    target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
    viewInternetError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
    target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    target.fragmentInviteTopTips1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_top_tips1_tv, "field 'fragmentInviteTopTips1Tv'", TextView.class);
    target.fragmentInviteTopTips1FlagIv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_top_tips1_flag_iv, "field 'fragmentInviteTopTips1FlagIv'", ImageView.class);
    target.fragmentInviteTopTips2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_top_tips2_tv, "field 'fragmentInviteTopTips2Tv'", TextView.class);
    target.fragmentInviteStepNormalLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_step_normal_layout, "field 'fragmentInviteStepNormalLayout'", LinearLayout.class);
    target.fragmentInviteStepSpecialLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_step_special_layout, "field 'fragmentInviteStepSpecialLayout'", LinearLayout.class);
    // The special and normal invite-code views each get their own listener and saved reference,
    // although both route to the same clickEvent.
    view = Utils.findRequiredView(source, R.id.fragment_invite_my_special_invite_code_tv, "field 'fragmentInviteMySpecialInviteCodeTv' and method 'clickEvent'");
    target.fragmentInviteMySpecialInviteCodeTv = Utils.castView(view, R.id.fragment_invite_my_special_invite_code_tv, "field 'fragmentInviteMySpecialInviteCodeTv'", TextView.class);
    viewMySpecialInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // Bound after the special invite-code view even though its field is declared earlier. unbind
    // follows this bind order.
    view = Utils.findRequiredView(source, R.id.fragment_invite_my_invite_code_tv, "field 'fragmentInviteMyInviteCodeTv' and method 'clickEvent'");
    target.fragmentInviteMyInviteCodeTv = Utils.castView(view, R.id.fragment_invite_my_invite_code_tv, "field 'fragmentInviteMyInviteCodeTv'", TextView.class);
    viewMyInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragmentInviteSpecialRule1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule1_tv, "field 'fragmentInviteSpecialRule1Tv'", TextView.class);
    target.fragmentInviteSpecialRule2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule2_tv, "field 'fragmentInviteSpecialRule2Tv'", TextView.class);
    target.fragmentInviteSpecialRuleTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule_title_tv, "field 'fragmentInviteSpecialRuleTitleTv'", TextView.class);
    target.fragmentInviteNormalRuleTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_normal_rule_tv, "field 'fragmentInviteNormalRuleTv'", TextView.class);
    // Only a click target: the description omits a field and no cast is made, so any view class is
    // accepted.
    view = Utils.findRequiredView(source, R.id.fragment_invite_award_layout, "method 'clickEvent'");
    viewAwardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before this.target is cleared, so the remaining lines still reach the
    // fragment.
    InviteFragment target = this.target;
    // Guards against a second unbind. Otherwise that call would reach the saved view references,
    // which are already null, and fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 43 fragment fields the constructor assigned, so the fragment holds no views after
    // unbind.
    target.fragmentInviteBgIv = null;
    target.fragmentInviteMarqueeRv = null;
    target.fragmentInviteTipsTv = null;
    target.fragmentInviteStepLayout = null;
    target.fragmentInviteBtn = null;
    target.fragmentInviteAwardDetailIv = null;
    target.fragmentInviteNormalApplyTipsTv = null;
    target.fragmentInviteNormalRuleIv = null;
    target.fragmentInviteNormalTipsTv = null;
    target.fragmentInviteSpecialRuleLayout = null;
    target.fragmentInviteDataLayout = null;
    target.fragmentInviteApplyBtn = null;
    target.fragmentInviteAttentionLayout = null;
    target.fragmentInviteSkillTipsTv = null;
    target.topNavigationBarBackIv = null;
    target.topNavigationBarLeftTv = null;
    target.topNavigationBarTitleTv = null;
    target.topNavigationBarRightTv = null;
    target.topNavigationBarRightIconIv = null;
    target.topNavigationBarLineView = null;
    target.topNavigationBarRl = null;
    target.scrollView = null;
    target.fragmentInviteInviteStep2Tv = null;
    target.fragmentInviteInviteStep3Tv = null;
    target.fragmentInviteCountTv = null;
    target.fragmentInviteMoneyTv = null;
    target.fragmentInviteQuestionIv = null;
    target.fragmentInviteMarqueeCoverView = null;
    target.internetErrorLayout = null;
    target.loadingImg = null;
    target.loadingProgressLayout = null;
    target.loadingLayout = null;
    target.fragmentInviteTopTips1Tv = null;
    target.fragmentInviteTopTips1FlagIv = null;
    target.fragmentInviteTopTips2Tv = null;
    target.fragmentInviteStepNormalLayout = null;
    target.fragmentInviteStepSpecialLayout = null;
    target.fragmentInviteMySpecialInviteCodeTv = null;
    target.fragmentInviteMyInviteCodeTv = null;
    target.fragmentInviteSpecialRule1Tv = null;
    target.fragmentInviteSpecialRule2Tv = null;
    target.fragmentInviteSpecialRuleTitleTv = null;
    target.fragmentInviteNormalRuleTv = null;

    // Listeners are detached through the saved references rather than the fragment fields just
    // nulled. Setting null also releases each listener, which captures target.
    viewInviteBtn.setOnClickListener(null);
    viewInviteBtn = null;
    viewAwardDetail.setOnClickListener(null);
    viewAwardDetail = null;
    viewApplyBtn.setOnClickListener(null);
    viewApplyBtn = null;
    viewRightIcon.setOnClickListener(null);
    viewRightIcon = null;
    viewQuestion.setOnClickListener(null);
    viewQuestion = null;
    viewMarqueeCover.setOnClickListener(null);
    viewMarqueeCover = null;
    viewInternetError.setOnClickListener(null);
    viewInternetError = null;
    viewMySpecialInviteCode.setOnClickListener(null);
    viewMySpecialInviteCode = null;
    viewMyInviteCode.setOnClickListener(null);
    viewMyInviteCode = null;
    // The award layout is detached last and is reachable only through this saved reference.
    viewAwardLayout.setOnClickListener(null);
    viewAwardLayout = null;
  }
}
