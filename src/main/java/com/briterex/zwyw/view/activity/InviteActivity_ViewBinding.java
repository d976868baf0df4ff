/*
 * Connects an InviteActivity's views to its fields and sends clicks on eleven of them to the
 * activity's single clickEvent method. The constructor looks up each view by id under the given
 * source view and casts it to the field's type. For each clickable view it also keeps the found
 * view in a private field, so the listener can be removed later. unbind reverses this: it clears
 * the activity's fields, detaches the stored listeners and drops the target, so a second call
 * fails. The constructor must run first, on the UI thread, and unbind is meant to run once, when
 * the views are done with.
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
 * Implements ButterKnife's Unbinder, so the holder of this object can release every view reference
 * and listener through one unbind call without knowing which views were bound.
 */
public class InviteActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, and
     * unbind uses its null state to refuse a second call.
     */
    private InviteActivity target;

    /**
     * This and the following ten fields keep the clickable views as plain View references. unbind
     * can then detach their listeners after it has already nulled the activity's typed fields.
     */
    private View marqueeCoverView;
    private View myInviteCodeView;
    private View mySpecialInviteCodeView;
    private View inviteBtnView;
    private View questionView;
    private View awardDetailView;
    private View awardLayoutView;
    private View applyBtnView;
    private View backView;
    private View rightIconView;
    private View internetErrorView;

    /**
     * Every lookup below uses the required form. A missing id or a view of the wrong class stops
     * the constructor with an error that quotes the description string, so no field is left
     * silently null. source must be the root that contains all these ids.
     */
    @UiThread
    public InviteActivity_ViewBinding(InviteActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step. It is used for views
        // that only need a field and no click handler.
        target.fragmentInviteBgIv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_bg_iv, "field 'fragmentInviteBgIv'", ImageView.class);
        target.fragmentInviteMarqueeRv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_marquee_rv, "field 'fragmentInviteMarqueeRv'", RecyclerView.class);
        // For a clickable view the lookup and cast are split. findRequiredView returns a plain
        // View whose description names both the field and the method, castView then types it for
        // the field, and the untyped view is kept so the listener can be removed later.
        View view = Utils.findRequiredView(source, R.id.fragment_invite_marquee_cover_view, "field 'fragmentInviteMarqueeCoverView' and method 'clickEvent'");
        target.fragmentInviteMarqueeCoverView = Utils.castView(view, R.id.fragment_invite_marquee_cover_view, "field 'fragmentInviteMarqueeCoverView'", TextView.class);
        marqueeCoverView = view;
        // A ButterKnife DebouncingOnClickListener drops further clicks on any debounced view until
        // the main thread has run the re-enable step posted after the first click. A double tap
        // therefore calls clickEvent only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same clickEvent and pass the clicked view. The
                // activity has to branch on that view to know which control was pressed.
                target.clickEvent(v);
            }
        });
        target.fragmentInviteTopTips1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_top_tips1_tv, "field 'fragmentInviteTopTips1Tv'", TextView.class);
        target.fragmentInviteTopTips1FlagIv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_top_tips1_flag_iv, "field 'fragmentInviteTopTips1FlagIv'", ImageView.class);
        target.fragmentInviteTopTips2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_top_tips2_tv, "field 'fragmentInviteTopTips2Tv'", TextView.class);
        target.fragmentInviteTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_tips_tv, "field 'fragmentInviteTipsTv'", TextView.class);
        // The local view variable is reassigned for each clickable view. Once the listener is set,
        // the private field is the only reference this class keeps to that view.
        view = Utils.findRequiredView(source, R.id.fragment_invite_my_invite_code_tv, "field 'fragmentInviteMyInviteCodeTv' and method 'clickEvent'");
        target.fragmentInviteMyInviteCodeTv = Utils.castView(view, R.id.fragment_invite_my_invite_code_tv, "field 'fragmentInviteMyInviteCodeTv'", TextView.class);
        myInviteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentInviteStepNormalLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_step_normal_layout, "field 'fragmentInviteStepNormalLayout'", LinearLayout.class);
        // Same pattern as the plain invite-code view, with its own field and stored view. Both
        // code views end up in the same clickEvent.
        view = Utils.findRequiredView(source, R.id.fragment_invite_my_special_invite_code_tv, "field 'fragmentInviteMySpecialInviteCodeTv' and method 'clickEvent'");
        target.fragmentInviteMySpecialInviteCodeTv = Utils.castView(view, R.id.fragment_invite_my_special_invite_code_tv, "field 'fragmentInviteMySpecialInviteCodeTv'", TextView.class);
        mySpecialInviteCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentInviteInviteStep2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_invite_step2_tv, "field 'fragmentInviteInviteStep2Tv'", TextView.class);
        target.fragmentInviteInviteStep3Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_invite_step3_tv, "field 'fragmentInviteInviteStep3Tv'", TextView.class);
        target.fragmentInviteStepSpecialLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_step_special_layout, "field 'fragmentInviteStepSpecialLayout'", LinearLayout.class);
        target.fragmentInviteStepLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_step_layout, "field 'fragmentInviteStepLayout'", LinearLayout.class);
        // The field is typed as Button, so if the layout declares something else under this id,
        // castView fails here instead of later in the activity.
        view = Utils.findRequiredView(source, R.id.fragment_invite_btn, "field 'fragmentInviteBtn' and method 'clickEvent'");
        target.fragmentInviteBtn = Utils.castView(view, R.id.fragment_invite_btn, "field 'fragmentInviteBtn'", Button.class);
        inviteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_invite_question_iv, "field 'fragmentInviteQuestionIv' and method 'clickEvent'");
        target.fragmentInviteQuestionIv = Utils.castView(view, R.id.fragment_invite_question_iv, "field 'fragmentInviteQuestionIv'", ImageView.class);
        questionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentInviteCountTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_count_tv, "field 'fragmentInviteCountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.fragment_invite_award_detail_iv, "field 'fragmentInviteAwardDetailIv' and method 'clickEvent'");
        target.fragmentInviteAwardDetailIv = Utils.castView(view, R.id.fragment_invite_award_detail_iv, "field 'fragmentInviteAwardDetailIv'", ImageView.class);
        awardDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentInviteMoneyTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_money_tv, "field 'fragmentInviteMoneyTv'", TextView.class);
        // A LinearLayout is made clickable as a whole, so a tap anywhere inside it that no child
        // consumes reaches clickEvent with the layout as the view.
        view = Utils.findRequiredView(source, R.id.fragment_invite_award_layout, "field 'fragmentInviteAwardLayout' and method 'clickEvent'");
        target.fragmentInviteAwardLayout = Utils.castView(view, R.id.fragment_invite_award_layout, "field 'fragmentInviteAwardLayout'", LinearLayout.class);
        awardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentInviteNormalApplyTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_normal_apply_tips_tv, "field 'fragmentInviteNormalApplyTipsTv'", TextView.class);
        target.fragmentInviteNormalRuleIv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_normal_rule_iv, "field 'fragmentInviteNormalRuleIv'", ImageView.class);
        target.fragmentInviteNormalTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_normal_tips_tv, "field 'fragmentInviteNormalTipsTv'", TextView.class);
        target.fragmentInviteSpecialRuleTitleTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule_title_tv, "field 'fragmentInviteSpecialRuleTitleTv'", TextView.class);
        target.fragmentInviteSpecialRule1Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule1_tv, "field 'fragmentInviteSpecialRule1Tv'", TextView.class);
        target.fragmentInviteSpecialRule1Layout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule1_layout, "field 'fragmentInviteSpecialRule1Layout'", LinearLayout.class);
        target.fragmentInviteSpecialRule2Tv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule2_tv, "field 'fragmentInviteSpecialRule2Tv'", TextView.class);
        target.fragmentInviteSpecialRule2Layout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule2_layout, "field 'fragmentInviteSpecialRule2Layout'", LinearLayout.class);
        target.fragmentInviteSpecialRuleLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_special_rule_layout, "field 'fragmentInviteSpecialRuleLayout'", RelativeLayout.class);
        target.fragmentInviteDataLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_data_layout, "field 'fragmentInviteDataLayout'", LinearLayout.class);
        // Follows the invite button's pattern. The apply button is bound after the special-rule
        // and data layouts, and the lookup order only decides which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.fragment_invite_apply_btn, "field 'fragmentInviteApplyBtn' and method 'clickEvent'");
        target.fragmentInviteApplyBtn = Utils.castView(view, R.id.fragment_invite_apply_btn, "field 'fragmentInviteApplyBtn'", Button.class);
        applyBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragmentInviteAttentionLayout = Utils.findRequiredViewAsType(source, R.id.fragment_invite_attention_layout, "field 'fragmentInviteAttentionLayout'", LinearLayout.class);
        target.fragmentInviteSkillTipsTv = Utils.findRequiredViewAsType(source, R.id.fragment_invite_skill_tips_tv, "field 'fragmentInviteSkillTipsTv'", TextView.class);
        // The scroll view is cast to the app's MyScrollView class, so the layout must declare
        // exactly that class or a subclass of it under this id.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", MyScrollView.class);
        // The back arrow in the top navigation bar does not close the activity by itself. Its
        // click goes through clickEvent like every other bound control.
        view = Utils.findRequiredView(source, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv' and method 'clickEvent'");
        target.topNavigationBarBackIv = Utils.castView(view, R.id.top_navigation_bar_back_iv, "field 'topNavigationBarBackIv'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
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
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        // This view is taken with findRequiredView and no cast, so the field receives a plain View
        // and any view class in the layout is accepted.
        target.topNavigationBarLineView = Utils.findRequiredView(source, R.id.top_navigation_bar_line_view, "field 'topNavigationBarLineView'");
        target.topNavigationBarRl = Utils.findRequiredViewAsType(source, R.id.top_navigation_bar_rl, "field 'topNavigationBarRl'", RelativeLayout.class);
        // The network-error layout is clickable, so the activity's clickEvent receives taps on it
        // and decides what a tap there does.
        view = Utils.findRequiredView(source, R.id.internet_error_layout, "field 'internetErrorLayout' and method 'clickEvent'");
        target.internetErrorLayout = Utils.castView(view, R.id.internet_error_layout, "field 'internetErrorLayout'", LinearLayout.class);
        internetErrorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.loadingImg = Utils.findRequiredViewAsType(source, R.id.loading_img, "field 'loadingImg'", ImageView.class);
        target.loadingProgressLayout = Utils.findRequiredViewAsType(source, R.id.loading_progress_layout, "field 'loadingProgressLayout'", LinearLayout.class);
        // When the constructor returns, every listed field is non-null, because each required
        // lookup either finds its view or throws.
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InviteActivity target = this.target;
        // A second call finds target already null and throws an IllegalStateException, so unbind
        // works only once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first releases this object's hold on the activity and marks the binding
        // as spent before the fields are cleared.
        this.target = null;

        // Nulls each field the constructor set, in the same order, so the activity stops holding
        // its views. Any activity code that reads these fields after unbind gets null.
        target.fragmentInviteBgIv = null;
        target.fragmentInviteMarqueeRv = null;
        target.fragmentInviteMarqueeCoverView = null;
        target.fragmentInviteTopTips1Tv = null;
        target.fragmentInviteTopTips1FlagIv = null;
        target.fragmentInviteTopTips2Tv = null;
        target.fragmentInviteTipsTv = null;
        target.fragmentInviteMyInviteCodeTv = null;
        target.fragmentInviteStepNormalLayout = null;
        target.fragmentInviteMySpecialInviteCodeTv = null;
        target.fragmentInviteInviteStep2Tv = null;
        target.fragmentInviteInviteStep3Tv = null;
        target.fragmentInviteStepSpecialLayout = null;
        target.fragmentInviteStepLayout = null;
        target.fragmentInviteBtn = null;
        target.fragmentInviteQuestionIv = null;
        target.fragmentInviteCountTv = null;
        target.fragmentInviteAwardDetailIv = null;
        target.fragmentInviteMoneyTv = null;
        target.fragmentInviteAwardLayout = null;
        target.fragmentInviteNormalApplyTipsTv = null;
        target.fragmentInviteNormalRuleIv = null;
        target.fragmentInviteNormalTipsTv = null;
        target.fragmentInviteSpecialRuleTitleTv = null;
        target.fragmentInviteSpecialRule1Tv = null;
        target.fragmentInviteSpecialRule1Layout = null;
        target.fragmentInviteSpecialRule2Tv = null;
        target.fragmentInviteSpecialRule2Layout = null;
        target.fragmentInviteSpecialRuleLayout = null;
        target.fragmentInviteDataLayout = null;
        target.fragmentInviteApplyBtn = null;
        target.fragmentInviteAttentionLayout = null;
        target.fragmentInviteSkillTipsTv = null;
        target.scrollView = null;
        target.topNavigationBarBackIv = null;
        target.topNavigationBarLeftTv = null;
        target.topNavigationBarTitleTv = null;
        target.topNavigationBarRightTv = null;
        target.topNavigationBarRightIconIv = null;
        target.topNavigationBarLineView = null;
        target.topNavigationBarRl = null;
        target.internetErrorLayout = null;
        target.loadingImg = null;
        target.loadingProgressLayout = null;
        target.loadingLayout = null;

        // Each anonymous listener captured the constructor's target parameter. Setting the
        // listener to null on each stored view breaks the link from view back to activity, and
        // then the stored reference itself is dropped.
        marqueeCoverView.setOnClickListener(null);
        marqueeCoverView = null;
        myInviteCodeView.setOnClickListener(null);
        myInviteCodeView = null;
        mySpecialInviteCodeView.setOnClickListener(null);
        mySpecialInviteCodeView = null;
        inviteBtnView.setOnClickListener(null);
        inviteBtnView = null;
        questionView.setOnClickListener(null);
        questionView = null;
        awardDetailView.setOnClickListener(null);
        awardDetailView = null;
        awardLayoutView.setOnClickListener(null);
        awardLayoutView = null;
        applyBtnView.setOnClickListener(null);
        applyBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
        rightIconView.setOnClickListener(null);
        rightIconView = null;
        internetErrorView.setOnClickListener(null);
        // This is the last of the eleven stored views. After this line the binding holds no views
        // and no activity, and it cannot be reused.
        internetErrorView = null;
    }
}
