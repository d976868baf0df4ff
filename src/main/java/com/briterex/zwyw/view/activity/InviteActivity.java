/*
 * Shows the invite-a-friend screen. On each resume it asks the presenter for the main invite data,
 * and setInviteMainData fills in either a promoter layout (role 1) or a normal layout, plus the
 * reward counters, a scrolling marquee and, on the first suitable response, the share popup.
 * Clicks on the code, share, question, award and apply controls go through clickEvent, which only
 * shows a toast while the network is down. EventBus messages let dialogs trigger the apply
 * request, a reload, the share popup or, for role 1 users only, a request whose reply opens the
 * activity popup. The share and activity popups dim the window to 0.4 alpha when shown, and their
 * dismiss overrides restore it to 1.0.
 */
package com.briterex.zwyw.view.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.bean.response_bean.InviteLimitActivityBean;
import com.briterex.zwyw.bean.response_bean.InviteMainBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.ClipboardUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ShareHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.adapter.InviteFragmentMarqueeRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.InviteView;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.dialog.ApplyGeneralizeDialogFragment;
import com.briterex.zwyw.view.dialog.GeneralizeDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.InvitePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own InviteView, so presenter callbacks such as setInviteMainData,
 * setApplyGeneralizeData and setInviteLimitActivityData arrive here; the annotated fields below
 * are ButterKnife bindings into activity_invite.
 */
public class InviteActivity extends BaseActivity<InvitePresenter, InviteView> implements InviteView {
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.fragment_invite_bg_iv)
    ImageView fragmentInviteBgIv;
    @BindView(R.id.fragment_invite_top_tips1_flag_iv)
    ImageView fragmentInviteTopTips1FlagIv;
    @BindView(R.id.fragment_invite_tips_tv)
    TextView fragmentInviteTipsTv;
    @BindView(R.id.fragment_invite_top_tips1_tv)
    TextView fragmentInviteTopTips1Tv;
    @BindView(R.id.fragment_invite_top_tips2_tv)
    TextView fragmentInviteTopTips2Tv;
    @BindView(R.id.fragment_invite_question_iv)
    ImageView fragmentInviteQuestionIv;
    @BindView(R.id.fragment_invite_data_layout)
    LinearLayout fragmentInviteDataLayout;
    @BindView(R.id.fragment_invite_my_invite_code_tv)
    TextView fragmentInviteMyInviteCodeTv;
    @BindView(R.id.fragment_invite_my_special_invite_code_tv)
    TextView fragmentInviteMySpecialInviteCodeTv;
    @BindView(R.id.fragment_invite_invite_step2_tv)
    TextView fragmentInviteInviteStep2Tv;
    @BindView(R.id.fragment_invite_invite_step3_tv)
    TextView fragmentInviteInviteStep3Tv;
    @BindView(R.id.fragment_invite_award_layout)
    LinearLayout fragmentInviteAwardLayout;
    @BindView(R.id.fragment_invite_award_detail_iv)
    ImageView fragmentInviteAwardDetailIv;
    @BindView(R.id.fragment_invite_count_tv)
    TextView fragmentInviteCountTv;
    @BindView(R.id.fragment_invite_money_tv)
    TextView fragmentInviteMoneyTv;
    @BindView(R.id.fragment_invite_marquee_rv)
    RecyclerView fragmentInviteMarqueeRv;
    @BindView(R.id.fragment_invite_normal_tips_tv)
    TextView fragmentInviteNormalTipsTv;
    @BindView(R.id.fragment_invite_skill_tips_tv)
    TextView fragmentInviteSkillTipsTv;
    @BindView(R.id.fragment_invite_special_rule_layout)
    RelativeLayout fragmentInviteSpecialRuleLayout;
    @BindView(R.id.fragment_invite_special_rule_title_tv)
    TextView fragmentInviteSpecialRuleTitleTv;
    @BindView(R.id.fragment_invite_special_rule1_layout)
    LinearLayout fragmentInviteSpecialRule1Layout;
    @BindView(R.id.fragment_invite_special_rule1_tv)
    TextView fragmentInviteSpecialRule1Tv;
    @BindView(R.id.fragment_invite_special_rule2_layout)
    LinearLayout fragmentInviteSpecialRule2Layout;
    @BindView(R.id.fragment_invite_special_rule2_tv)
    TextView fragmentInviteSpecialRule2Tv;
    @BindView(R.id.fragment_invite_attention_layout)
    LinearLayout fragmentInviteAttentionLayout;
    @BindView(R.id.fragment_invite_normal_rule_iv)
    ImageView fragmentInviteNormalRuleIv;
    @BindView(R.id.fragment_invite_step_layout)
    LinearLayout fragmentInviteStepLayout;
    @BindView(R.id.fragment_invite_step_special_layout)
    LinearLayout fragmentInviteStepSpecialLayout;
    @BindView(R.id.fragment_invite_step_normal_layout)
    LinearLayout fragmentInviteStepNormalLayout;
    @BindView(R.id.fragment_invite_btn)
    Button fragmentInviteBtn;
    @BindView(R.id.fragment_invite_marquee_cover_view)
    TextView fragmentInviteMarqueeCoverView;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.fragment_invite_apply_btn)
    Button fragmentInviteApplyBtn;
    @BindView(R.id.fragment_invite_normal_apply_tips_tv)
    TextView fragmentInviteNormalApplyTipsTv;

    /**
     * The popups are built lazily: questionPopup in initData, sharePopup on the first response
     * that carries share data, and limitPopup on the first activity response. A null field means
     * that popup has not been built yet.
     */
    private PopupWindow sharePopup, questionPopup, limitPopup;
    /**
     * Share data from the latest response. The share popup's click listeners read this field at
     * click time, so they use the newest data rather than the data present when the popup was
     * built.
     */
    private InviteMainBean.ShareDataBean shareData;
    /**
     * Latest main response. It is null until the first load succeeds, which is why the copy, apply
     * and share handlers check it before use.
     */
    private InviteMainBean inviteInfo;
    private InviteFragmentMarqueeRecyclerViewAdapter marqueeAdapter;
    private ValueAnimator marqueeAnimator;
    /**
     * The same list instance is handed to the marquee adapter; each load clears and refills it in
     * place and then notifies the adapter.
     */
    private List<InviteMainBean.PaomadengBean> marqueeItems;
    //view是否已全部设置好
    private boolean viewsReady = false;
    /**
     * References into the activity popup's views, set only by initLimitPopup; they stay null until
     * the first activity response arrives.
     */
    private TextView popupRule1Text, popupRule2Text, popupCountText, popupTipsText, popupStageText;
    private ImageView popupRuleIv;
    private Button popupBtn;
    /**
     * Role from the last main response. A value of 1 selects the promoter layout and is the only
     * role that requests the activity popup; the initial 0 means that event is ignored before the
     * first load.
     */
    private int userRole = 0;
    private boolean hasLoaded = false;
    /**
     * Cleared by the first startMarquee call and never set back, so the marquee animator is
     * created and started at most once per activity.
     */
    private boolean marqueePending = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    protected InvitePresenter createPresenter() {
        // Goes through newPresenterInstance so a subclass can supply another presenter; createView
        // likewise returns this through getViewInstance.
        return newPresenterInstance();
    }

    @Override
    protected InviteView createView() {
        return getViewInstance();
    }

    protected InvitePresenter newPresenterInstance() {
        return new InvitePresenter();
    }

    protected InviteView getViewInstance() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy; onEvent receives the messages.
        EventBus.getDefault().register(this);
        // Glide plays the loading animation resource in the loading image while a request is
        // pending.
        Glide.with(this).load(Integer.valueOf(R.drawable.loading_animation)).into(loadingImg);
        // The bar starts transparent over the header image, with a white title and white icons.
        // The scroll listener in initEvents switches its background as the page moves.
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        // Horizontal layout so the marquee can be scrolled sideways by startMarquee.
        fragmentInviteMarqueeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        marqueeItems = new ArrayList<>();
        marqueeAdapter = new InviteFragmentMarqueeRecyclerViewAdapter(this, marqueeItems);
        fragmentInviteMarqueeRv.setAdapter(marqueeAdapter);
        // setFlags replaces all of the paint's flags, so anti-aliasing is set again alongside the
        // underline.
        fragmentInviteMyInviteCodeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        fragmentInviteMySpecialInviteCodeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Built up front; clickEvent rebuilds it if the field is still null when the question icon
        // is tapped.
        initQuestionPopup();
        viewsReady = true;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The bar turns solid blue while the page scrolls and goes back to transparent when it
        // returns to the top; reaching the bottom changes nothing.
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {

            @Override
            public void onScrolling() {
                topNavigationBarRl.setBackgroundColor(Color.parseColor("#3d9cff"));
            }

            @Override
            public void onScrollTop() {
                topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
            }

            @Override
            public void onScrollBottom() {

            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.fragment_invite_my_invite_code_tv, R.id.fragment_invite_my_special_invite_code_tv, R.id.fragment_invite_btn, R.id.fragment_invite_question_iv, R.id.fragment_invite_award_layout, R.id.fragment_invite_award_detail_iv, R.id.internet_error_layout, R.id.fragment_invite_apply_btn})
    public void clickEvent(View v) {
        // Every listed click, the back icon included, acts only while the network is connected;
        // otherwise the network error toast is the only effect.
        if (SystemHelper.isNetworkConnected()) {
            switch (v.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    finish();
                    break;
                case R.id.top_navigation_bar_right_icon_iv:
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved, at the cost of losing it if the activity is recreated.
                    getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "service").commitAllowingStateLoss();
                    break;
                case R.id.fragment_invite_my_invite_code_tv:
                case R.id.fragment_invite_my_special_invite_code_tv:
                    // Before the first successful load there is no code to copy, so the tap does
                    // nothing.
                    if (inviteInfo != null) {
                        SystemHelper.copyToClipboard(inviteInfo.getInviteCode());
                        ToastUtil.showToastWithContext(this, "复制成功");
                    }
                    break;
                case R.id.fragment_invite_btn:
                    // sharePopup exists only after a response with share data. It is anchored at
                    // the bottom of the content root, and the window is dimmed to 0.4; the popup's
                    // dismiss override undoes the dimming.
                    if (sharePopup != null) {
                        ViewGroup root = (ViewGroup) getWindow().findViewById(android.R.id.content);
                        sharePopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                        WindowManager.LayoutParams params = getWindow().getAttributes();
                        params.alpha = 0.4f;
                        getWindow().setAttributes(params);
                    }
                    break;
                case R.id.fragment_invite_question_iv:
                    if (questionPopup != null) {
                        // measure(0, 0) measures the content without constraints, so its height is
                        // known before showing. A y offset of minus that height minus 10dp lifts
                        // the popup from below the icon to above it, and the x offset moves it
                        // 60dp left.
                        questionPopup.getContentView().measure(0, 0);
                        questionPopup.showAsDropDown(fragmentInviteQuestionIv, -DensityUtil.dpToPx(60), -questionPopup.getContentView().getMeasuredHeight() - DensityUtil.dpToPx(10));
                    } else {
                        initQuestionPopup();
                        if (questionPopup != null) {
                            questionPopup.getContentView().measure(0, 0);
                            questionPopup.showAsDropDown(fragmentInviteQuestionIv, -DensityUtil.dpToPx(60), -questionPopup.getContentView().getMeasuredHeight() - DensityUtil.dpToPx(10));
                        }
                    }
                    break;
                case R.id.fragment_invite_award_layout:
                case R.id.fragment_invite_award_detail_iv:
                    // Both the award row and its detail icon open the H5 invite list in the
                    // browser activity, flagged as an own URL.
                    Intent intent = new Intent(this, NoTitleBrowserActivity.class);
                    intent.putExtra("url", RetrofitInterface.H5_INVITE_LIST);
                    intent.putExtra("isOurUrl", true);
                    startActivity(intent);
                    break;
                case R.id.fragment_invite_apply_btn:
                    if (inviteInfo != null) {
                        //可以申请
                        if (inviteInfo.getLeftConditionRewardCount() == 0) {
                            ApplyGeneralizeDialogFragment fragment = new ApplyGeneralizeDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("inviteCount", inviteInfo.getConditionRewardCount());
                            fragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                        } else {
                            GeneralizeDialogFragment fragment = new GeneralizeDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putInt("inviteCount", inviteInfo.getConditionRewardCount());
                            bundle.putInt("requestCount", inviteInfo.getLeftConditionRewardCount());
                            fragment.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                        }
                    }
                    break;
                case R.id.internet_error_layout:
                    // Retry from the error layout; the result comes back through the same
                    // callbacks as a normal load.
                    getPresenter().loadInviteMain();
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        switch (entity.getMsg()) {
            case "apply_generalize":
                // A successful apply request leads to setApplyGeneralizeData, which reloads the
                // page.
                getPresenter().applyGeneralize();
                break;
            case "refreshCurrentUI":
                // Calls onResume directly to reuse its reload of the main data.
                onResume();
                break;
            case "showSharePopupWindow":
                if (sharePopup != null) {
                    ViewGroup root = (ViewGroup) getWindow().findViewById(android.R.id.content);
                    sharePopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.4f;
                    getWindow().setAttributes(params);
                }
                break;
            case "showInviteActivityPopupWindow":
                // Only role 1 users request the activity data. The reply arrives in
                // setInviteLimitActivityData, which builds the popup if needed and shows it.
                if (userRole == 1) {
                    getPresenter().loadInviteLimitActivity();
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the browser, the QR screen or a dialog
        // refreshes the counts, role and layout.
        getPresenter().loadInviteMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the registration made in initData and cancels the endless marquee animator, so
        // its frame callbacks stop scrolling the RecyclerView.
        EventBus.getDefault().unregister(this);
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
            marqueeAnimator = null;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // A callback can arrive after the views are unbound, so each view is checked. The progress
        // part is shown and the error part is hidden inside the loading layout.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            // The loading layout stays visible, and only its progress part is swapped for the
            // error part, whose click triggers a reload.
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-promoter layout: the normal steps, rule image, apply tip and apply button are shown, the
     * promoter rule sections are hidden, the header is 390dp tall and the data layout has 50dp
     * bottom padding.
     */
    private void setupNormalLayout(InviteMainBean inviteInfo) {
        //非推广员的界面
        topNavigationBarTitleTv.setText("邀请好友赚更多钱");
        fragmentInviteStepNormalLayout.setVisibility(View.VISIBLE);
        fragmentInviteStepSpecialLayout.setVisibility(View.GONE);
        //普通推广员的第2步
        fragmentInviteInviteStep2Tv.setText("好友下载，领取1次任务奖励");
        fragmentInviteMyInviteCodeTv.setText("我的邀请码：" + inviteInfo.getInviteCode());
        //普通推广员的第3步
        String step3Tips = "获得" + String.valueOf(inviteInfo.getRewardConfig().getTaskRewardMoney()) + "元奖励\n上限"
                + inviteInfo.getRewardConfig().getOtherTaskRewardMoney() + "元";
        fragmentInviteInviteStep3Tv.setText(
                SpanUtil.applyColor(
                        step3Tips,
                        Color.parseColor("#009cff"),
                        2,
                        String.valueOf(inviteInfo.getRewardConfig().getTaskRewardMoney()).length() + 2 + 1));

        fragmentInviteNormalRuleIv.setVisibility(View.VISIBLE);
        //中间的申请Tip
        fragmentInviteNormalApplyTipsTv.setVisibility(View.VISIBLE);
        fragmentInviteNormalTipsTv.setVisibility(View.VISIBLE);
        fragmentInviteSpecialRuleLayout.setVisibility(View.GONE);
        fragmentInviteAttentionLayout.setVisibility(View.GONE);
        fragmentInviteApplyBtn.setVisibility(View.VISIBLE);

        // The background's params are cast to RelativeLayout params and shared with the promoter
        // layout, so each layout sets the height explicitly: 390dp here and 312dp there.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentInviteBgIv.getLayoutParams();
        layoutParams.height = DensityUtil.dpToPx(390);
        fragmentInviteBgIv.setLayoutParams(layoutParams);
        fragmentInviteBgIv.setBackgroundResource(R.drawable.fragment_invite_normal_bg);
        fragmentInviteTopTips1Tv.setVisibility(View.GONE);
        fragmentInviteTopTips1FlagIv.setVisibility(View.GONE);
        fragmentInviteTopTips2Tv.setVisibility(View.GONE);

        fragmentInviteTipsTv.setText("好友每领取1次任务奖励，您即可获得1元邀请奖励");
        // The text is set but kept INVISIBLE, so it still takes up space while its top margin
        // moves to 158dp.
        fragmentInviteTipsTv.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams normalTipsLayoutParams = (RelativeLayout.LayoutParams) fragmentInviteTipsTv.getLayoutParams();
        normalTipsLayoutParams.topMargin = DensityUtil.dpToPx(158);
        fragmentInviteTipsTv.setLayoutParams(normalTipsLayoutParams);

        // Bottom padding is 50dp here and 30dp in the promoter layout; each call sets it, so
        // switching roles on reload leaves no stale value.
        fragmentInviteDataLayout.setPadding(0, 0, 0, DensityUtil.dpToPx(50));
    }

    /**
     * Promoter layout: the special steps, rule title, rule text and attention section are shown,
     * the normal rule image, tips and apply button are hidden, and the header background shrinks
     * to 312dp with the top reward tips visible.
     */
    private void setupSpecialLayout(InviteMainBean inviteInfo) {
        fragmentInviteMySpecialInviteCodeTv.setText("我的邀请码：" + inviteInfo.getInviteCode());
        //推广员的界面
        fragmentInviteStepNormalLayout.setVisibility(View.GONE);
        fragmentInviteStepSpecialLayout.setVisibility(View.VISIBLE);
        InviteMainBean.RewardConfigBean rewardConfig = inviteInfo.getRewardConfig();
        topNavigationBarTitleTv.setText("邀请好友(推广者)");
        // The span runs from length - 2 - the money length to the end. With a first reward of 2,
        // the string ends in "+2元", so the start is length - 3 and the span covers the plus sign,
        // the amount and the unit.
        String step2Tips = "好友领取首个任\n务奖励+" + rewardConfig.getFirstTaskRewardMoney() + "元";
        fragmentInviteInviteStep2Tv.setText(
                SpanUtil.applyColor(
                        step2Tips,
                        Color.parseColor("#ff4f49"),
                        step2Tips.length() - 2 - String.valueOf(rewardConfig.getFirstTaskRewardMoney()).length(),
                        step2Tips.length()));
        String step3Tips = "好友领取任务\n奖励+" + rewardConfig.getOtherTaskRewardMoney() + "元";
        fragmentInviteInviteStep3Tv.setText(
                SpanUtil.applyColor(
                        step3Tips,
                        Color.parseColor("#ff4f49"),
                        step3Tips.length() - 2 - String.valueOf(rewardConfig.getOtherTaskRewardMoney()).length(),
                        step3Tips.length()));

        fragmentInviteNormalRuleIv.setVisibility(View.GONE);
        //中间的申请Tip
        fragmentInviteNormalApplyTipsTv.setVisibility(View.GONE);
        fragmentInviteNormalTipsTv.setVisibility(View.GONE);
        fragmentInviteSpecialRuleLayout.setVisibility(View.VISIBLE);
        fragmentInviteAttentionLayout.setVisibility(View.VISIBLE);
        fragmentInviteApplyBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentInviteBgIv.getLayoutParams();
        layoutParams.height = DensityUtil.dpToPx(312);
        fragmentInviteBgIv.setLayoutParams(layoutParams);
        fragmentInviteBgIv.setBackgroundResource(R.drawable.fragment_invite_special_bg);
        // The whole string, amount and unit, is coloured.
        String topTipStr1 = rewardConfig.getTotalRewardMoney() + "元";
        fragmentInviteTopTips1Tv.setText(
                SpanUtil.applyColor(
                        topTipStr1,
                        Color.parseColor("#fff000"),
                        0, topTipStr1.length()));
        fragmentInviteTopTips1Tv.setVisibility(View.VISIBLE);

        // Two spans share one colour. The first covers the first reward and its unit, from 0 to
        // the money length + 1. The second ends before the last four characters of the
        // five-character suffix, so it keeps the unit. With other = 0.5 it runs from length - 8 to
        // length - 4, which is "0.5" plus the unit.
        String topTipStr2 = rewardConfig.getFirstTaskRewardMoney() + "元首个任务奖励+"
                + inviteInfo.getRewardConfig().getOtherTaskRewardMoney()
                + "元任务奖励";
        fragmentInviteTopTips2Tv.setText(
                SpanUtil.applyColor(
                        SpanUtil.applyColor(topTipStr2, Color.parseColor("#fff000"), 0,
                                String.valueOf(rewardConfig.getFirstTaskRewardMoney()).length() + 1),
                        Color.parseColor("#fff000"),
                        topTipStr2.length() - 5 - String.valueOf(rewardConfig.getOtherTaskRewardMoney()).length(),
                        topTipStr2.length() - 4));
        fragmentInviteTopTips2Tv.setVisibility(View.VISIBLE);

        String specialTitle = rewardConfig.getFirstTaskRewardMoney() + "元首个任务奖励+"
                + rewardConfig.getOtherTaskRewardMoney() + "元后续任务奖励";
        fragmentInviteSpecialRuleTitleTv.setText(specialTitle);
        // The fixed prefix before the first amount is 14 characters long, so the span from 14 to
        // 14 + 1 + the money length colours the amount and its unit. With 3 that is 14 to 16.
        String specialRule1Tips = "好友领取首个任务奖励，您可赚" + rewardConfig.getFirstTaskRewardMoney()
                + "元；后续每次领取任务奖励，您可赚" + rewardConfig.getTaskRewardMoney() + "元(上限" + rewardConfig.getTaskRewardMoneyTotal() + "元);";
        fragmentInviteSpecialRule1Tv.setText(SpanUtil.applyColor(specialRule1Tips,
                Color.parseColor("#009cff"),
                14,
                14 + 1 + String.valueOf(rewardConfig.getFirstTaskRewardMoney()).length())
        );
        fragmentInviteTipsTv.setText(inviteInfo.getPreText());
        fragmentInviteTipsTv.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams specialTipsLayoutParams = (RelativeLayout.LayoutParams) fragmentInviteTipsTv.getLayoutParams();
        specialTipsLayoutParams.topMargin = DensityUtil.dpToPx(87);
        fragmentInviteTipsTv.setLayoutParams(specialTipsLayoutParams);
        // The flag image is shown only while the response's activity status is 1.
        if (inviteInfo.getInviteActivityStatus() == 1) {
            fragmentInviteTopTips1FlagIv.setVisibility(View.VISIBLE);
        } else {
            fragmentInviteTopTips1FlagIv.setVisibility(View.GONE);
        }

        fragmentInviteDataLayout.setPadding(0, 0, 0, DensityUtil.dpToPx(30));
    }

    @Override
    public void setInviteMainData(InviteMainBean inviteInfo) {
        // The response is stored first, because the share popup builder and the click handlers
        // read these fields.
        this.inviteInfo = inviteInfo;
        shareData = inviteInfo.getShareData();
        userRole = inviteInfo.getRole();
        // A left count of 0 means the user may apply now; otherwise the tip states how many more
        // friends are needed.
        if (inviteInfo.getLeftConditionRewardCount() == 0) {
            //可以申请
            fragmentInviteNormalApplyTipsTv.setText("您已符合条件，可申请成为推广者，每位奖励10.0元");

        } else {
            String textOriginal = "再邀请" + inviteInfo.getLeftConditionRewardCount() + "位好友，即可申请成为推广者，每位奖励10.0元!";
            fragmentInviteNormalApplyTipsTv.setText(textOriginal);
        }
        // Any role other than 1 gets the normal layout.
        if (inviteInfo.getRole() == 1) {
            setupSpecialLayout(inviteInfo);
        } else {
            setupNormalLayout(inviteInfo);
        }
        fragmentInviteCountTv.setText(String.valueOf(inviteInfo.getRewardCount()));
        fragmentInviteMoneyTv.setText(inviteInfo.getRewardMoneyTotal());
        // The share popup is built once. Later responses update shareData, which its listeners
        // read, but its title and invite code text keep the values from the first build.
        if (inviteInfo.getShareData() != null && sharePopup == null) {
            initSharePopup(inviteInfo.getRole());
        }
        // The list is refilled from the response, and the adapter is notified before the marquee
        // is started; startMarquee does nothing after its first call.
        marqueeItems.clear();
        marqueeItems.addAll(inviteInfo.getPaomadeng());
        marqueeAdapter.notifyDataSetChanged();
        startMarquee();
    }

    @Override
    public void setApplyGeneralizeData() {
        // Reloading after a successful apply fetches the new role, so setInviteMainData switches
        // to the promoter layout.
        ToastUtil.showToastWithContext(this, "恭喜您已成为示例乐园推广者！");
        getPresenter().loadInviteMain();
    }

    @Override
    public void setInviteLimitActivityData(InviteLimitActivityBean inviteLimitActivityBean) {
        // Built on the first response; later responses refill the same views and show the popup
        // again.
        if (limitPopup == null) {
            initLimitPopup();
        }
        if (popupRule1Text != null) {
            // Two nested spans. The first colours the total and its unit from index 4 (after the
            // four leading characters) at size 16. The second greys at size 11 from the full-width
            // opening parenthesis to the closing one: the bracketed part is 9 fixed characters
            // plus both amounts, and the trailing suffix is 5 more, giving length - 14 - both
            // lengths. Its end of length - 5 stops before that suffix.
            String rule1 = "邀好友奖" + inviteLimitActivityBean.getRewardConfig().getTotalRewardMoney()
                    + "元（注册" + inviteLimitActivityBean.getRewardConfig().getRegRewardMoney()
                    + "元+任务" + inviteLimitActivityBean.getRewardConfig().getTaskRewardMoneyTotal()
                    + "元）+活动奖励";
            popupRule1Text.setText(SpanUtil.applyColorAndSize(
                    SpanUtil.applyColorAndSize(rule1,
                            16,
                            Color.parseColor("#009cff"),
                            4,
                            4 + String.valueOf(inviteLimitActivityBean.getRewardConfig().getTotalRewardMoney()).length() + 1),
                    11,
                    Color.parseColor("#999999"),
                    rule1.length() - 14 - String.valueOf(inviteLimitActivityBean.getRewardConfig().getRegRewardMoney()).length() - String.valueOf(inviteLimitActivityBean.getRewardConfig().getTaskRewardMoneyTotal()).length(),
                    rule1.length() - 5));
        }
        if (popupRule2Text != null) {
            // The first five characters stay as they are; everything from index 5 onward is greyed
            // and made smaller.
            String activityRule = "活动奖励：（好友需完成1个任务才算有效邀请！）";
            popupRule2Text.setText(SpanUtil.applyColorAndSize(activityRule, 11, Color.parseColor("#999999"), 5, activityRule.length()));
        }
        if (popupRuleIv != null) {
            Glide.with(this).load(inviteLimitActivityBean.getActivityImg()).into(popupRuleIv);
        }
        if (popupCountText != null) {
            // Only the number is coloured: with 12 people the span runs from length - 3 to length
            // - 1, leaving the final unit character plain.
            String joinCountStr = "您目前活动有效人数：" + inviteLimitActivityBean.getActiveCount() + "人";
            popupCountText.setText(SpanUtil.applyColor(joinCountStr,
                    Color.parseColor("#009cff"),
                    joinCountStr.length() - 1 - String.valueOf(inviteLimitActivityBean.getActiveCount()).length(),
                    joinCountStr.length() - 1));
        }
        if (popupTipsText != null) {
            // All descText entries are joined, and the second-to-last entry is coloured. For
            // entries "a", "bb", "c" the text "abbc" has length 4, giving a span from 4 - 1 - 2 =
            // 1 to 3, which is "bb". The list needs at least two entries, or get throws on a
            // negative index.
            StringBuilder tipsStringBuilder = new StringBuilder();
            for (String tips : inviteLimitActivityBean.getDescText()) {
                tipsStringBuilder.append(tips);
            }
            String tipsStr = tipsStringBuilder.toString();

            popupTipsText.setText(SpanUtil.applyColor(tipsStr,
                    Color.parseColor("#009cff"),
                    tipsStr.length()
                            - inviteLimitActivityBean.getDescText().get(inviteLimitActivityBean.getDescText().size() - 1).length()
                            - inviteLimitActivityBean.getDescText().get(inviteLimitActivityBean.getDescText().size() - 2).length(),
                    tipsStr.length()
                            - inviteLimitActivityBean.getDescText().get(inviteLimitActivityBean.getDescText().size() - 1).length()
            ));
        }
        if (popupBtn != null) {
            popupBtn.setText(inviteLimitActivityBean.getInviteButtonText());
        }
        if (popupStageText != null) {
            popupStageText.setText(inviteLimitActivityBean.getStageText());
        }

        // The window is dimmed before the popup is shown; the popup's dismiss override restores
        // full alpha.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.4f;
        getWindow().setAttributes(params);
        ViewGroup root = (ViewGroup) getWindow().findViewById(android.R.id.content);
        limitPopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The animated value itself is ignored. Each frame callback scrolls the marquee 3px, so the
     * speed depends on the frame rate, and infinite repeat with a duration of Integer.MAX_VALUE
     * keeps it running until onDestroy cancels it.
     */
    private void startMarquee() {
        if (marqueePending) {
            marqueePending = false;
            if (marqueeAnimator == null) {
                //值具体是多少，不重要。
                marqueeAnimator = ValueAnimator.ofInt(0, fragmentInviteMarqueeRv.getMeasuredWidth());
                marqueeAnimator.setRepeatCount(ValueAnimator.INFINITE);
                marqueeAnimator.setRepeatMode(ValueAnimator.RESTART);
                marqueeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // The view may be unbound after destruction while a frame is still
                        // delivered.
                        if (fragmentInviteMarqueeRv != null)
                            fragmentInviteMarqueeRv.scrollBy(3, 0);
                    }
                });
                marqueeAnimator.setDuration(Integer.MAX_VALUE);
                marqueeAnimator.start();
            }
        }
    }

    private void initLimitPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_window_invite_activity, null, false);
        // Overriding dismiss restores the window alpha on every dismissal path: the close icon,
        // the button and the back key.
        limitPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void dismiss() {
                super.dismiss();

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        };
        // A background drawable together with setFocusable(true) lets the back key dismiss the
        // popup, which runs the override above.
        limitPopup.setBackgroundDrawable(new BitmapDrawable());
        limitPopup.setOutsideTouchable(false);
        limitPopup.setFocusable(true);
        limitPopup.setAnimationStyle(R.style.popup_window_anim_style);
        // The views are cached in fields so setInviteLimitActivityData can fill them on each
        // response.
        popupRule1Text = (TextView) popupView.findViewById(R.id.popup_window_rule1_tv);
        popupRule2Text = (TextView) popupView.findViewById(R.id.popup_window_rule2_tv);
        popupCountText = (TextView) popupView.findViewById(R.id.popup_window_count_tv);
        popupTipsText = (TextView) popupView.findViewById(R.id.popup_window_tips_tv);
        popupRuleIv = (ImageView) popupView.findViewById(R.id.popup_window_rule_iv);
        popupStageText = (TextView) popupView.findViewById(R.id.popup_window_invite_stage_tv);
        popupBtn = (Button) popupView.findViewById(R.id.popup_window_btn);
        View closeIv = popupView.findViewById(R.id.popup_new_people_gift_close_iv);
        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (limitPopup != null) {
                    limitPopup.dismiss();
                }
            }
        });
        View btn = popupView.findViewById(R.id.popup_window_btn);
        // The button dismisses this popup, which restores the alpha, and then opens the share
        // popup if it exists, dimming again.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (limitPopup != null) {
                    limitPopup.dismiss();
                }

                if (sharePopup != null) {
                    ViewGroup root = (ViewGroup) getWindow().findViewById(android.R.id.content);
                    sharePopup.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                    WindowManager.LayoutParams params = getWindow().getAttributes();
                    params.alpha = 0.4f;
                    getWindow().setAttributes(params);
                }
            }
        });
    }

    /**
     * Builds the bottom share popup and wires its share targets to the current shareData and
     * inviteInfo fields; like the activity popup, its dismiss override restores the window alpha.
     */
    private void initSharePopup(int role) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_share, null, false);
        sharePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
            @Override
            public void dismiss() {
                super.dismiss();

                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        };
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setOutsideTouchable(false);
        sharePopup.setFocusable(true);
        sharePopup.setAnimationStyle(R.style.popup_window_anim_style);
        TextView titleTv = (TextView) popupView.findViewById(R.id.popup_title_tv);

        // Both roles get the same title text.
        if (role == 1) {
            titleTv.setText("邀请好友");
        } else {
            titleTv.setText("邀请好友");
        }

        TextView friendTv = (TextView) popupView.findViewById(R.id.popup_share_friend_tv);
        TextView moementTv = (TextView) popupView.findViewById(R.id.popup_share_circle_tv);
        TextView qqTv = (TextView) popupView.findViewById(R.id.popup_share_qq_tv);
        TextView qrTv = (TextView) popupView.findViewById(R.id.popup_share_qrcode_tv);
        TextView copyTv = (TextView) popupView.findViewById(R.id.popup_share_copy_tv);
        TextView inviteCodeTv = (TextView) popupView.findViewById(R.id.popup_share_invite_code_tv);
        inviteCodeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The code text is set only here; the click listener below reads the current inviteInfo
        // when tapped.
        if (inviteInfo != null) {
            inviteCodeTv.setText("我的邀请码：" + inviteInfo.getInviteCode());
        }
        inviteCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (inviteInfo != null) {
                    SystemHelper.copyToClipboard(inviteInfo.getInviteCode());
                    ToastUtil.showToastWithContext(InviteActivity.this, "复制成功");
                }
            }
        });

        // The share targets get listeners only if both fields are set when the popup is built;
        // otherwise only the invite code row responds.
        if (shareData != null && inviteInfo != null) {
            friendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Friend and moments sharing use separate link fields from shareData with the
                    // same title, description and icon, and each closes the popup afterwards.
                    ShareHelper.shareWebToWeChat(
                            "分享至好友",
                            shareData.getLinkUrlFrend(),
                            shareData.getTitle(),
                            shareData.getDescription(),
                            shareData.getIconUrl());
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
            moementTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareHelper.shareWebToWeChat(
                            "分享至朋友圈",
                            shareData.getLinkUrlCircle(),
                            shareData.getTitle(),
                            shareData.getDescription(),
                            shareData.getIconUrl());
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
            qqTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The QQ helper takes the activity plus the QQ-specific link and closes the
                    // popup afterwards.
                    ShareHelper.shareWebToQQ(InviteActivity.this,
                            shareData.getTitle(),
                            shareData.getDescription(),
                            shareData.getIconUrl(),
                            shareData.getLinkUrlQQ());
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
            qrTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The QR screen receives the response's QR code under the iconUrl key,
                    // together with the invite code.
                    Intent intent = new Intent(InviteActivity.this, QrCodeInviteActivity.class);
                    intent.putExtra("iconUrl", shareData.getQrcode());
                    intent.putExtra("inviteCode", inviteInfo.getInviteCode());
                    startActivity(intent);
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
            copyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the share link through ClipboardUtil, whereas the invite code taps
                    // use SystemHelper.
                    ClipboardUtil.copyToClipboard(shareData.getLinkCopy());
                    ToastUtil.showToastWithContext(InviteActivity.this, "链接复制成功");
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });

        }
    }


    /**
     * Builds the wrap-content question popup and bolds the first five characters of its second and
     * third rule texts, taking the text already set by the layout.
     */
    private void initQuestionPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_fragment_invite_question_layout, null, false);
        questionPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        questionPopup.setContentView(popupView);
        questionPopup.setBackgroundDrawable(new BitmapDrawable());
        questionPopup.setOutsideTouchable(false);
        questionPopup.setFocusable(true);
        TextView rule2TextView = (TextView) popupView.findViewById(R.id.popup_rule2);
        TextView rule3TextView = (TextView) popupView.findViewById(R.id.popup_rule3);
        rule2TextView.setText(SpanUtil.bold(rule2TextView.getText().toString(), 0, 5));
        rule3TextView.setText(SpanUtil.bold(rule3TextView.getText().toString(), 0, 5));
    }
}
