/*
 * Drives the invite-friends screen. The presenter loads the main invite data into
 * setInviteMainData. That method stores the bean and role, then lays out either the normal-user
 * steps or the promoter (role 1) steps. It fills the counters, builds the share popup once and
 * feeds the scrolling marquee. Clicks, EventBus messages and visibility changes call back into the
 * presenter, and it answers through the InviteView callbacks. Three PopupWindows (question, share,
 * limited-time activity) are built lazily and kept in fields. The share and activity popups dim
 * the host window to 0.4 alpha and restore it in their dismiss override.
 */
package com.briterex.zwyw.view.fragment;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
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
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.InviteLimitActivityBean;
import com.briterex.zwyw.bean.response_bean.InviteMainBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ShareHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ImmersiveUtils;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.utils.ClipboardUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.view.activity.QrCodeInviteActivity;
import com.briterex.zwyw.view.adapter.InviteFragmentMarqueeRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.InviteView;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.dialog.ApplyGeneralizeDialogFragment;
import com.briterex.zwyw.view.dialog.GeneralizeDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.InvitePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描    述：邀请好友
 */
public class InviteFragment extends BaseFragment implements InviteView {

    /**
     * Overlay used by showLoading, dismissLoading and showErrorUi: the whole layout is shown or
     * hidden, while its progress and error children are swapped inside it.
     */
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    //跑马灯
    @BindView(R.id.fragment_invite_marquee_cover_view)
    TextView fragmentInviteMarqueeCoverView;
    /**
     * Horizontal list that startMarquee scrolls forever; its rows come from marqueeList through
     * marqueeAdapter.
     */
    @BindView(R.id.fragment_invite_marquee_rv)
    RecyclerView fragmentInviteMarqueeRv;
    @BindView(R.id.fragment_invite_data_layout)
    LinearLayout fragmentInviteDataLayout;

    //顶部导航栏
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;

    @BindView(R.id.fragment_invite_top_tips1_tv)
    TextView fragmentInviteTopTips1Tv;
    @BindView(R.id.fragment_invite_top_tips1_flag_iv)
    ImageView fragmentInviteTopTips1FlagIv;
    @BindView(R.id.fragment_invite_top_tips2_tv)
    TextView fragmentInviteTopTips2Tv;
    /**
     * Despite the field name, this binds the award layout; it is visible only in the promoter
     * layout, and tapping it opens the reward-detail page.
     */
    @BindView(R.id.fragment_invite_award_layout)
    LinearLayout fragmentInviteAttentionLayout;
    @BindView(R.id.fragment_invite_tips_tv)
    TextView fragmentInviteTipsTv;
    @BindView(R.id.fragment_invite_award_detail_iv)
    ImageView fragmentInviteAwardDetailIv;
    /**
     * Background image whose height is reset on every load: 390dp for normal users, 312dp for
     * promoters.
     */
    @BindView(R.id.fragment_invite_bg_iv)
    ImageView fragmentInviteBgIv;

    @BindView(R.id.fragment_invite_normal_rule_iv)
    ImageView fragmentInviteNormalRuleIv;
    @BindView(R.id.fragment_invite_normal_apply_tips_tv)
    TextView fragmentInviteNormalApplyTipsTv;
    @BindView(R.id.fragment_invite_normal_rule_tv)
    TextView fragmentInviteNormalRuleTv;
    @BindView(R.id.fragment_invite_normal_tips_tv)
    TextView fragmentInviteNormalTipsTv;
    @BindView(R.id.fragment_invite_apply_btn)
    Button fragmentInviteApplyBtn;

    @BindView(R.id.fragment_invite_skill_tips_tv)
    TextView fragmentInviteSkillTipsTv;

    @BindView(R.id.fragment_invite_count_tv)
    TextView fragmentInviteCountTv;
    @BindView(R.id.fragment_invite_money_tv)
    TextView fragmentInviteMoneyTv;

    @BindView(R.id.fragment_invite_btn)
    Button fragmentInviteBtn;
    @BindView(R.id.fragment_invite_question_iv)
    ImageView fragmentInviteQuestionIv;

    //普通用户邀请步骤
    @BindView(R.id.fragment_invite_step_layout)
    LinearLayout fragmentInviteStepLayout;
    @BindView(R.id.fragment_invite_step_normal_layout)
    LinearLayout fragmentInviteStepNormalLayout;
    @BindView(R.id.fragment_invite_step_special_layout)
    LinearLayout fragmentInviteStepSpecialLayout;
    @BindView(R.id.fragment_invite_my_invite_code_tv)
    TextView fragmentInviteMyInviteCodeTv;
    @BindView(R.id.fragment_invite_my_special_invite_code_tv)
    TextView fragmentInviteMySpecialInviteCodeTv;
    @BindView(R.id.fragment_invite_invite_step2_tv)
    TextView fragmentInviteInviteStep2Tv;
    @BindView(R.id.fragment_invite_invite_step3_tv)
    TextView fragmentInviteInviteStep3Tv;

    //推广者邀请
    @BindView(R.id.fragment_invite_special_rule_layout)
    RelativeLayout fragmentInviteSpecialRuleLayout;
    @BindView(R.id.fragment_invite_special_rule_title_tv)
    TextView fragmentInviteSpecialRuleTitleTv;
    @BindView(R.id.fragment_invite_special_rule1_tv)
    TextView fragmentInviteSpecialRule1Tv;
    @BindView(R.id.fragment_invite_special_rule2_tv)
    TextView fragmentInviteSpecialRule2Tv;
    //滚动视图
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;

    /**
     * Built in initView, and rebuilt on click if it is still null; shown above the question icon
     * without dimming the window.
     */
    private PopupWindow questionPopup;
    /**
     * Created only once, by the first setInviteMainData whose bean carries share data, then
     * reused; null until then, so every show path checks it.
     */
    private PopupWindow sharePopup;
    /**
     * Created lazily by setInviteLimitActivityData the first time activity data arrives.
     */
    private PopupWindow inviteActivityPopup;
    /**
     * Frame ticker for the marquee; cancelled and cleared in onDestroyView.
     */
    private ValueAnimator marqueeAnimator;
    //判断初始化View是否已经创建完成
    private boolean isInitView = false;
    /**
     * Role from the most recent setInviteMainData; 1 selects the promoter layout and allows
     * loading the limited-time activity, and the default 0 means no data yet.
     */
    private int inviteRole = 0;
    /**
     * Cleared by the first startMarquee call, so at most one animator is started through that
     * method.
     */
    private boolean marqueeFlag = true;

    private InviteFragmentMarqueeRecyclerViewAdapter marqueeAdapter;
    /**
     * Same list instance handed to marqueeAdapter, so it is refilled in place and then the adapter
     * is notified, never replaced.
     */
    private List<InviteMainBean.PaomadengBean> marqueeList;

    /**
     * Null until the first successful load; the copy-code, apply and share handlers read it at
     * click time and check it first.
     */
    private InviteMainBean inviteMainBean;
    /**
     * Share links and texts from the latest load; the share popup listeners read this field when
     * clicked, so they see newer data after a reload.
     */
    private InviteMainBean.ShareDataBean shareData;

    /**
     * These seven views live inside the activity popup and stay null until initInviteActivityPopup
     * runs; setInviteLimitActivityData checks each before use.
     */
    private ImageView popupRuleIv;
    private TextView popupTipsTv;
    private TextView popupRule1Tv;
    private TextView popupRule2Tv;
    private TextView popupStageTv;
    private TextView popupCountTv;
    private Button popupBtn;

    /**
     * Supplies the presenter through createPresenter; every getPresenter cast to InvitePresenter
     * in this class relies on this type.
     */
    protected InvitePresenter newPresenter() {
        return new InvitePresenter();
    }

    @Override
    public void onDestroyView() {
        // Cancelling stops the per-frame scrollBy calls once the view hierarchy is torn down.
        super.onDestroyView();
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
            marqueeAnimator = null;
        }
    }

    /**
     * 作用:初始化所有视图（findViewById）
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initView(View view) {
        super.initView(view);
        // Glide plays the loading animation drawable into the overlay image.
        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);

        // The bar starts transparent with white text and a white service icon so it sits over the
        // background image; the scroll listener turns it opaque once the page scrolls.
        topNavigationBarBackIv.setVisibility(View.GONE);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);

        // 布局管理器。
        fragmentInviteMarqueeRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The adapter keeps this list, and setInviteMainData later clears and refills it.
        marqueeList = new ArrayList<>();
        marqueeAdapter = new InviteFragmentMarqueeRecyclerViewAdapter(getContext(), marqueeList);
        fragmentInviteMarqueeRv.setAdapter(marqueeAdapter);

        // setFlags replaces all paint flags, so anti-aliasing is listed again next to underline to
        // keep the text smooth.
        fragmentInviteMyInviteCodeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        fragmentInviteMySpecialInviteCodeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        // Built up front so the first tap on the question icon needs no inflate.
        initQuestionPopup();

        isInitView = true;
    }

    /**
     * 作用:设置监听事件
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    protected void initEvents() {
        super.initEvents();
        // Tints the bar solid blue while scrolling and back to transparent when the top is
        // reached, so content does not show through it; nothing happens at the bottom.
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

    @OnClick({R.id.top_navigation_bar_right_icon_iv, R.id.fragment_invite_my_invite_code_tv, R.id.fragment_invite_my_special_invite_code_tv
            , R.id.fragment_invite_btn, R.id.fragment_invite_question_iv, R.id.fragment_invite_award_layout, R.id.fragment_invite_award_detail_iv,
            R.id.fragment_invite_apply_btn, R.id.internet_error_layout})
    public void clickEvent(View v) {
        // The network check comes first for every bound id, including the error-layout retry, so
        // no click does anything while offline except showing the toast.
        if (!SystemHelper.isNetworkConnected()) {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
            return;
        }
        switch (v.getId()) {
            case R.id.top_navigation_bar_right_icon_iv:
                //获取Fragment管理器
                if (getActivity() != null) {
                    // Opens the service dialog as a fragment; commitAllowingStateLoss avoids an
                    // exception if the activity has already saved its state, at the cost of the
                    // transaction possibly being lost.
                    FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                    //开启事务
                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    fragmentTransaction.add(new ServiceDialogFragment(), "service").commitAllowingStateLoss();
                }
                break;
            case R.id.fragment_invite_my_invite_code_tv:
            case R.id.fragment_invite_my_special_invite_code_tv:
                // Both invite-code views, normal and promoter, copy the same code, and only after
                // data has loaded.
                if(inviteMainBean != null){
                    //复制到剪贴板
                    SystemHelper.copyToClipboard(inviteMainBean.getInviteCode());
                    ToastUtil.showToastWithContext(getContext(), "复制成功");
                }
                break;
            // Tapping the error layout retries the main load; showLoading then swaps the error
            // view back to the progress view.
            case R.id.internet_error_layout://网络错误布局
                ((InvitePresenter) getPresenter()).loadInviteMain();//加载主页数据
                break;
            case R.id.fragment_invite_btn:
                // The window is dimmed to 0.4 after showing; the overridden dismiss in
                // initSharePopup puts alpha back to 1.
                if (sharePopup != null && getActivity() != null) {
                    ViewGroup parent = (ViewGroup) getActivity().getWindow().findViewById(android.R.id.content);
                    sharePopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                    if (getActivity() != null) {
                        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                        params.alpha = 0.4f;
                        getActivity().getWindow().setAttributes(params);
                    }
                }
                break;
            case R.id.fragment_invite_question_iv:
                if (questionPopup != null) {
                    // Measuring with unspecified specs (0, 0) gives the content height before the
                    // popup is shown, which the y offset needs.
                    questionPopup.getContentView().measure(0, 0);
                    // The y offset of minus the content height minus 10dp lifts the popup from
                    // below the anchor to above it, and the x offset shifts it 60dp left.
                    questionPopup.showAsDropDown(fragmentInviteQuestionIv, -DensityUtil.dpToPx(60), -questionPopup.getContentView().getMeasuredHeight() - DensityUtil.dpToPx(10));
                } else {
                    // Fallback if the popup was never built: build it, then show it the same way.
                    initQuestionPopup();
                    if (questionPopup != null) {
                        questionPopup.getContentView().measure(0, 0);
                        questionPopup.showAsDropDown(fragmentInviteQuestionIv, -DensityUtil.dpToPx(60), -questionPopup.getContentView().getMeasuredHeight() - DensityUtil.dpToPx(10));
                    }
                }
                break;
            case R.id.fragment_invite_award_layout:
            case R.id.fragment_invite_award_detail_iv://奖励明细
                // Opens the reward list page in the no-title browser; the extras name the URL and
                // mark it as the app's own page.
                Intent intent = new Intent(getContext(), NoTitleBrowserActivity.class);
                intent.putExtra("url", RetrofitInterface.H5_INVITE_LIST);
                intent.putExtra("isOurUrl", true);
                startActivity(intent);
                break;
            case R.id.fragment_invite_apply_btn://申请成为推广者
                if (inviteMainBean != null) {
                    // A zero remaining count means the promoter condition is met, so the apply
                    // dialog is shown; any other value shows the explanation dialog instead.
                    if (inviteMainBean.getLeftConditionRewardCount() == 0) {//已满足申请条件
                        ApplyGeneralizeDialogFragment generalizeDialogFragment = new ApplyGeneralizeDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("inviteCount", inviteMainBean.getConditionRewardCount());
                        generalizeDialogFragment.setArguments(arguments);
                        //获取Fragment管理器
                        if (getActivity() != null) {
                            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                            //开启事务
                            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                            // Added with an empty tag, so no later lookup by tag can find this
                            // dialog.
                            fragmentTransaction.add(generalizeDialogFragment, "").commitAllowingStateLoss();
                        }
                    } else {//未满足申请条件(弹出弹窗告诉用户未满足条件)
                        // Type 1 together with the achieved and the still-required counts tells
                        // the dialog what to show; for example, inviteCount 3 and requestCount 2.
                        GeneralizeDialogFragment generalizeDialogFragment = new GeneralizeDialogFragment();
                        Bundle arguments = new Bundle();
                        arguments.putInt("type", 1);
                        arguments.putInt("inviteCount", inviteMainBean.getConditionRewardCount());
                        arguments.putInt("requestCount", inviteMainBean.getLeftConditionRewardCount());
                        generalizeDialogFragment.setArguments(arguments);
                        //获取Fragment管理器
                        if (getActivity() != null) {
                            FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
                            //开启事务
                            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                            fragmentTransaction.add(generalizeDialogFragment, "").commitAllowingStateLoss();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread, so each branch may touch views and popups directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        switch (entity.getMsg()){
            // The apply dialog posts this message, and the presenter answers with
            // setApplyGeneralizeData.
            case "apply_generalize"://申请成为推广者
                ((InvitePresenter) getPresenter()).applyGeneralize();
                break;
            case "refreshCurrentUI"://刷新当前页面UI
                // Calls onResume directly, so the reload happens only while the fragment's visible
                // hint is true.
                onResume();
                break;
            case "showInviteActivityPopupWindow"://手动显示拉新活动窗口
                // The activity popup is only for promoters, and the role comes from the last
                // main-data load.
                if(inviteRole == 1){
                    ((InvitePresenter) getPresenter()).loadInviteLimitActivity();
                }
                break;
            case "showSharePopupWindow"://手动分享窗口
                // Same share-popup display and dimming as the invite button.
                if (sharePopup != null && getActivity() != null) {
                    ViewGroup parent = (ViewGroup) getActivity().getWindow().findViewById(android.R.id.content);
                    sharePopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                    if (getActivity() != null) {
                        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                        params.alpha = 0.4f;
                        getActivity().getWindow().setAttributes(params);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint keeps fragments that are resumed but not the visible page from loading.
        if(getUserVisibleHint()){
            ((InvitePresenter) getPresenter()).loadInviteMain();//加载主页数据
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads only once views are bound and the page becomes visible; with a hint that arrives
        // earlier, onResume does the first load instead.
        if (isInitView && isVisibleToUser) {
            ((InvitePresenter) getPresenter()).loadInviteMain();//加载主页数据
            // Uses the role from the previous load, so on the very first visibility (role still 0)
            // no activity request is made.
            if(inviteRole == 1){//邀请好友需要弹出活动窗口
                ((InvitePresenter) getPresenter()).loadInviteLimitActivity();//加载拉新活动数据
            }
            // Reapplies the immersive status bar each time this page becomes visible.
            ImmersiveUtils.setImmersiveStatusBar(mActivity);
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Views may not be bound yet or may already be released when the presenter calls back,
        // hence the null checks.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Hides the whole overlay, progress and error views alike.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 作用:获取当前界面布局文件 id
     */
    @Override
    protected int getLayoutId() {
        // Layout inflated by the base fragment; the bound views above must exist in it.
        return R.layout.fragment_invite;
    }

    /**
     * Returns this fragment as the view that createView passes to the presenter.
     */
    protected InviteView asView() {
        return InviteFragment.this;
    }

    /**
     * Together with createView, this gives the base class the presenter and view pair it connects.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return asView();
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // Leaves the overlay visible but swaps progress for the error layout, whose click retries
        // the load.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setInviteMainData(InviteMainBean bean) {
        // Stores the bean, share data and role first, because later click handlers and popups read
        // these fields.
        inviteMainBean = bean;
        shareData = bean.getShareData();
        inviteRole = bean.getRole();
        // Role 1 gets the promoter layout and any other value the normal one; both branches set
        // the visibility of the same group of views, so a role change on reload switches the whole
        // layout.
        if (bean.getRole() == 1) {
            showSpecialInviteUi(bean);
        } else {
            showNormalInviteUi(bean);
        }
        // Shared by both roles: invite count and total reward money.
        fragmentInviteCountTv.setText(String.valueOf(bean.getRewardCount()));
        fragmentInviteMoneyTv.setText(bean.getRewardMoneyTotal());
        // The share popup is built only once, from the role and invite code of this first load
        // with share data.
        if (bean.getShareData() != null && sharePopup == null) {
            initSharePopup(bean.getRole());
        }
        // Expects a non-null marquee list from the bean; addAll would throw on null.
        marqueeList.clear();
        marqueeList.addAll(bean.getPaomadeng());
        marqueeAdapter.notifyDataSetChanged();

        // Only the first call after creation starts the animator; later loads only refresh the
        // list.
        startMarquee();
    }

    /**
     * Normal-user layout: shows the normal step row, rule image, rule texts and apply button, and
     * hides the promoter blocks.
     */
    private void showNormalInviteUi(InviteMainBean mainBean) {
        topNavigationBarTitleTv.setText("邀请好友赚更多钱");

        fragmentInviteStepNormalLayout.setVisibility(View.VISIBLE);
        fragmentInviteStepSpecialLayout.setVisibility(View.GONE);

        fragmentInviteInviteStep2Tv.setText("好友下载，领取1次任务奖励");
        fragmentInviteMyInviteCodeTv.setText("我的邀请码：" + mainBean.getInviteCode());
        // The color span runs from index 2 to length of the money text plus 3, covering the amount
        // and the character after it; for example, money text 1.5 gives span 2 to 6 over "1.5"
        // plus that character.
        fragmentInviteInviteStep3Tv.setText(SpanUtil.applyColor("获得" + mainBean.getRewardConfig().getTaskRewardMoney() + "元奖励\n上限" +
                mainBean.getRewardConfig().getTaskRewardMoneyTotal() + "元", Color.parseColor("#009cff"), 2, String.valueOf(mainBean.getRewardConfig().getTaskRewardMoney()).length() + 2 + 1));
        fragmentInviteNormalTipsTv.setText(mainBean.getNormalUserShowInviteRuleTips());
        fragmentInviteNormalRuleTv.setText(mainBean.getNormalUserInviteRewardTips());

        fragmentInviteNormalRuleIv.setVisibility(View.VISIBLE);
        fragmentInviteNormalApplyTipsTv.setVisibility(View.VISIBLE);
        fragmentInviteNormalTipsTv.setVisibility(View.VISIBLE);
        fragmentInviteSpecialRuleLayout.setVisibility(View.GONE);
        fragmentInviteAttentionLayout.setVisibility(View.GONE);
        fragmentInviteApplyBtn.setVisibility(View.VISIBLE);

        fragmentInviteNormalApplyTipsTv.setText(mainBean.getNormalUserLeftConditionRewardCountTips());
        // Taller background than the promoter layout, 390dp versus 312dp, and the value is set on
        // every call because the role can change between loads.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentInviteBgIv.getLayoutParams();
        layoutParams.height = +DensityUtil.dpToPx(390);
        fragmentInviteBgIv.setLayoutParams(layoutParams);
        fragmentInviteBgIv.setBackgroundResource(R.drawable.fragment_invite_normal_bg);

        fragmentInviteTopTips1Tv.setVisibility(View.GONE);
        fragmentInviteTopTips1FlagIv.setVisibility(View.GONE);
        fragmentInviteTopTips2Tv.setVisibility(View.GONE);
        fragmentInviteTipsTv.setText("好友每领取1次任务奖励，您即可获得1元邀请奖励");

        // INVISIBLE rather than GONE keeps the tips view's space in the layout, and its top margin
        // moves to 158dp.
        fragmentInviteTipsTv.setVisibility(View.INVISIBLE);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) fragmentInviteTipsTv.getLayoutParams();
        layoutParams1.topMargin = DensityUtil.dpToPx(158);
        fragmentInviteTipsTv.setLayoutParams(layoutParams1);

        // Bottom padding is 50dp here and 30dp in the promoter layout.
        fragmentInviteDataLayout.setPadding(0,0,0,DensityUtil.dpToPx(50));
    }

    /**
     * Promoter layout: shows the promoter step row, rule block, award layout and top tips, hides
     * the normal rule and apply views, and colors the amounts inside each text.
     */
    private void showSpecialInviteUi(InviteMainBean mainBean) {
        fragmentInviteMySpecialInviteCodeTv.setText("我的邀请码：" + mainBean.getInviteCode());

        fragmentInviteStepNormalLayout.setVisibility(View.GONE);
        fragmentInviteStepSpecialLayout.setVisibility(View.VISIBLE);

        InviteMainBean.RewardConfigBean rewardConfigBean = mainBean.getRewardConfig();

        topNavigationBarTitleTv.setText("邀请好友(推广者)");

        String step2Content = "好友首个任务\n奖励+" + rewardConfigBean.getFirstTaskRewardMoney() + "元";
        // The span starts 2 plus the amount length before the end, so it covers the plus sign, the
        // amount and the last character; with amount 2 the 12-character text is colored from 9 to
        // 12.
        fragmentInviteInviteStep2Tv.setText(SpanUtil.applyColor(step2Content, Color.parseColor("#ff4f49"), step2Content.length() - 2 - String.valueOf(rewardConfigBean.getFirstTaskRewardMoney()).length(), step2Content.length()));

        String step3Content = "好友后续任务\n奖励+" + rewardConfigBean.getOtherTaskRewardMoney() + "元";
        fragmentInviteInviteStep3Tv.setText(SpanUtil.applyColor(step3Content, Color.parseColor("#ff4f49"), step3Content.length() - 2 - String.valueOf(rewardConfigBean.getOtherTaskRewardMoney()).length(), step3Content.length()));

        fragmentInviteNormalRuleIv.setVisibility(View.GONE);
        fragmentInviteNormalApplyTipsTv.setVisibility(View.GONE);
        fragmentInviteNormalTipsTv.setVisibility(View.GONE);
        fragmentInviteSpecialRuleLayout.setVisibility(View.VISIBLE);
        fragmentInviteAttentionLayout.setVisibility(View.VISIBLE);
        fragmentInviteApplyBtn.setVisibility(View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragmentInviteBgIv.getLayoutParams();
        layoutParams.height = +DensityUtil.dpToPx(312);
        fragmentInviteBgIv.setLayoutParams(layoutParams);
        fragmentInviteBgIv.setBackgroundResource(R.drawable.fragment_invite_special_bg);

        String topTips1Content = rewardConfigBean.getTotalRewardMoney() + "元";
        // The whole "amount + unit" text is colored, so the span is 0 to its length.
        fragmentInviteTopTips1Tv.setText(SpanUtil.applyColor(topTips1Content, Color.parseColor("#fff000"), 0, topTips1Content.length()));
        fragmentInviteTopTips1Tv.setVisibility(View.VISIBLE);

        String topTips2Content = rewardConfigBean.getFirstTaskRewardMoney() + "元首个任务奖励+" + mainBean.getRewardConfig().getOtherTaskRewardMoney() + "元任务奖励";
        // Two nested spans over one string: the first covers the first amount plus one character,
        // the second ends 4 before the end; with first 3 and other 1 the text has 15 characters,
        // and the spans are 0 to 2 and 9 to 11.
        fragmentInviteTopTips2Tv.setText(SpanUtil.applyColor(SpanUtil.applyColor(topTips2Content, Color.parseColor("#fff000"), 0, String.valueOf(rewardConfigBean.getFirstTaskRewardMoney()).length() + 1), Color.parseColor("#fff000")
                , topTips2Content.length() - 5 - String.valueOf(rewardConfigBean.getOtherTaskRewardMoney()).length(), topTips2Content.length() - 4));
        fragmentInviteTopTips2Tv.setVisibility(View.VISIBLE);

        String ruleTitleContent = rewardConfigBean.getFirstTaskRewardMoney() + "元首个任务奖励+" + rewardConfigBean.getOtherTaskRewardMoney() + "元任务奖励=" + rewardConfigBean.getTotalRewardMoney() + "元奖励/人";
        // Enlarges the tail: the span starts at the total amount and runs to the end, which is the
        // amount plus the last five characters.
        fragmentInviteSpecialRuleTitleTv.setText(SpanUtil.applySize(ruleTitleContent, 14, (ruleTitleContent.length() - String.valueOf(rewardConfigBean.getTotalRewardMoney()).length() - 5), ruleTitleContent.length()));

        String rule1Content = "好友完成首个任务，您可赚" + rewardConfigBean.getFirstTaskRewardMoney() + "元；后续每完成1个任务，您可赚" + rewardConfigBean.getTaskRewardMoney() + "元;";
        // Colors the given substrings wherever SpanUtils finds them in the text, instead of
        // computing indices.
        fragmentInviteSpecialRule1Tv.setText(SpanUtils.highlightColors(rule1Content, new String[]{rewardConfigBean.getFirstTaskRewardMoney() + "元", rewardConfigBean.getTaskRewardMoney() + "元"}, Color.parseColor("#009cff")));

        // Shows server-provided text, visible, with a 87dp top margin instead of the normal
        // layout's 158dp.
        fragmentInviteTipsTv.setText(mainBean.getPreText());
        fragmentInviteTipsTv.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) fragmentInviteTipsTv.getLayoutParams();
        layoutParams1.topMargin = DensityUtil.dpToPx(87);
        fragmentInviteTipsTv.setLayoutParams(layoutParams1);

        // Status 1 shows the activity flag beside the top tips; any other value hides it.
        if (mainBean.getInviteActivityStatus() == 1) {
            fragmentInviteTopTips1FlagIv.setVisibility(View.VISIBLE);
        } else {
            fragmentInviteTopTips1FlagIv.setVisibility(View.GONE);
        }

        fragmentInviteDataLayout.setPadding(0,0,0,DensityUtil.dpToPx(30));
    }

    /**
     * Shows a success toast, then reloads so the new role switches the layout.
     */
    @Override
    public void setApplyGeneralizeData() {
        ToastUtil.showToastWithContext(getContext(), "恭喜您已成为左玩右玩推广者！");
        ((InvitePresenter) getPresenter()).loadInviteMain();//加载主页数据
    }

    /**
     * Builds the activity popup on first use, fills whichever of its views exist from the bean,
     * then dims the window and shows it at the bottom.
     */
    @Override
    public void setInviteLimitActivityData(InviteLimitActivityBean bean) {
        if (inviteActivityPopup == null) {
            initInviteActivityPopup();
        }
        if (popupRule1Tv != null) {
            String rule1Content = "邀好友奖" + bean.getRewardConfig().getTotalRewardMoney() + "元（注册" + bean.getRewardConfig().getRegRewardMoney() + "元+任务" + bean.getRewardConfig().getTaskRewardMoneyTotal() + "元）+活动奖励";
            // The outer span enlarges and colors from index 4 through the total plus one
            // character. The inner span greys the bracketed part: it starts 14 plus both amount
            // lengths before the end and stops 5 before it.
            popupRule1Tv.setText(SpanUtil.applyColorAndSize(SpanUtil.applyColorAndSize(rule1Content, 16, Color.parseColor("#009cff"), 4, 4 + String.valueOf(bean.getRewardConfig().getTotalRewardMoney()).length() + 1), 11, Color.parseColor("#999999")
                    , rule1Content.length() - 14 - String.valueOf(bean.getRewardConfig().getRegRewardMoney()).length() - String.valueOf(bean.getRewardConfig().getTaskRewardMoneyTotal()).length(), rule1Content.length() - 5));
        }

        if (popupRule2Tv != null) {
            String rule2Content = "活动奖励：（好友需完成1个任务才算有效邀请！）";
            // Index 5 skips the leading five-character label, so only the bracketed remainder is
            // greyed and shrunk.
            popupRule2Tv.setText(SpanUtil.applyColorAndSize(rule2Content, 11, Color.parseColor("#999999"), 5, rule2Content.length()));
        }

        if (popupRuleIv != null) {
            Glide.with(this).load(bean.getActivityImg()).into(popupRuleIv);
        }

        if (popupCountTv != null) {
            String count = "您目前活动有效人数：" + bean.getActiveCount() + "人";
            // The span runs from 1 plus the count length before the end to 1 before the end, so
            // only the number is colored; for count 12 in a 13-character text it is 10 to 12.
            popupCountTv.setText(SpanUtil.applyColor(count, Color.parseColor("#009cff"), count.length() - 1 - String.valueOf(bean.getActiveCount()).length(), count.length() - 1));
        }

        if (popupTipsTv != null) {
            // The description lines are joined with no separator, and the second-to-last line is
            // colored by measuring back from the end with the last two lines' lengths; fewer than
            // two lines makes the get calls throw.
            StringBuilder stringBuilder = new StringBuilder();
            for (String text : bean.getDescText()) {
                stringBuilder.append(text);
            }
            String tipsContent = stringBuilder.toString();
            popupTipsTv.setText(SpanUtil.applyColor(tipsContent, Color.parseColor("#009cff")
                    , tipsContent.length() - bean.getDescText().get(bean.getDescText().size() - 1).length() - bean.getDescText().get(bean.getDescText().size() - 2).length(), tipsContent.length() - bean.getDescText().get(bean.getDescText().size() - 1).length()));
        }

        if (popupBtn != null) {
            popupBtn.setText(bean.getInviteButtonText());
        }

        if (popupStageTv != null) {
            popupStageTv.setText(bean.getStageText());
        }

        // Only while attached: dim to 0.4, then show at the bottom of the content view; the
        // popup's dismiss override restores alpha.
        if (getActivity() != null) {
            WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.4f;
            getActivity().getWindow().setAttributes(params);
            ViewGroup parent = (ViewGroup) getActivity().getWindow().findViewById(android.R.id.content);
            inviteActivityPopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * Starts an endless horizontal auto-scroll of the marquee list, gated by marqueeFlag and by
     * the animator not existing yet.
     */
    private void startMarquee() {
        if (marqueeFlag) {
            marqueeFlag = false;
            if (marqueeAnimator == null) {//仅生效一次
                // The animated value is never read; the animator only provides per-frame
                // callbacks, so the measured width, even 0, does not affect the scroll.
                marqueeAnimator = ValueAnimator.ofInt(0, fragmentInviteMarqueeRv.getMeasuredWidth());
                marqueeAnimator.setRepeatCount(ValueAnimator.INFINITE);
                marqueeAnimator.setRepeatMode(ValueAnimator.RESTART);
                // 当值改变的时候
                marqueeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        if (fragmentInviteMarqueeRv != null) {
                            // Each frame scrolls the list 3px right; the null check covers frames
                            // that arrive after the views are released.
                            fragmentInviteMarqueeRv.scrollBy(3, 0);
                        }
                    }
                });

                // The maximum duration, with infinite restarts, keeps the callbacks running until
                // onDestroyView cancels the animator.
                marqueeAnimator.setDuration(Integer.MAX_VALUE);
                marqueeAnimator.start();
            }
        }
    }

    /**
     * Inflates the activity popup, stores its views in the popup fields, and wires the close and
     * invite buttons.
     */
    private void initInviteActivityPopup() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_invite_activity, null, false);
        // The dismiss override undoes the 0.4 window dimming applied when the popup is shown,
        // whatever closes it.
        inviteActivityPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT){
            @Override
            public void dismiss() {
                super.dismiss();
                if (getActivity() != null) {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                }
            }
        };
        // 这里设置背景和没有设置背景会响应不同的事件
        inviteActivityPopup.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches do not dismiss it; focus lets the back key close it.
        inviteActivityPopup.setOutsideTouchable(false);
        // 这里设置后可以在弹出后还可以响应返回键，不设置不响应
        inviteActivityPopup.setFocusable(true);
        // 添加进入退出动画
        inviteActivityPopup.setAnimationStyle(R.style.popup_window_anim_style);

        // These fields are what setInviteLimitActivityData fills on each call.
        popupRule1Tv = (TextView) contentView.findViewById(R.id.popup_window_rule1_tv);
        popupRule2Tv = (TextView) contentView.findViewById(R.id.popup_window_rule2_tv);
        popupCountTv = (TextView) contentView.findViewById(R.id.popup_window_count_tv);
        popupTipsTv = (TextView) contentView.findViewById(R.id.popup_window_tips_tv);
        popupRuleIv = (ImageView) contentView.findViewById(R.id.popup_window_rule_iv);
        popupStageTv = (TextView) contentView.findViewById(R.id.popup_window_invite_stage_tv);
        popupBtn = (Button) contentView.findViewById(R.id.popup_window_btn);

        // Closing goes through dismiss, so the window alpha is restored.
        contentView.findViewById(R.id.popup_new_people_gift_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(inviteActivityPopup != null){
                    inviteActivityPopup.dismiss();
                }
            }
        });

        // Dismiss comes first because it resets alpha to 1; the share popup then dims the window
        // again, and the reverse order would leave it undimmed.
        contentView.findViewById(R.id.popup_window_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(inviteActivityPopup != null){
                    inviteActivityPopup.dismiss();
                }
                if (sharePopup != null && getActivity() != null) {
                    ViewGroup parent = (ViewGroup) getActivity().getWindow().findViewById(android.R.id.content);
                    sharePopup.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
                    if (getActivity() != null) {
                        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                        params.alpha = 0.4f;
                        getActivity().getWindow().setAttributes(params);
                    }
                }
            }
        });
    }

    /**
     * Inflates the share popup and attaches one listener per share target plus the invite-code
     * copy; it runs only once, while sharePopup is still null.
     */
    private void initSharePopup(int role) {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_share, null, false);
        sharePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT){
            @Override
            public void dismiss() {
                super.dismiss();
                if (getActivity() != null) {
                    WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1f;
                    getActivity().getWindow().setAttributes(params);
                }
            }
        };
        // 这里设置背景和没有设置背景会响应不同的事件
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        sharePopup.setOutsideTouchable(false);
        // 这里设置后可以在弹出后还可以响应返回键，不设置不响应
        sharePopup.setFocusable(true);
        // 添加进入退出动画
        sharePopup.setAnimationStyle(R.style.popup_window_anim_style);

        TextView popupTitleTv = (TextView) contentView.findViewById(R.id.popup_title_tv);
        // Both roles currently get the same title text.
        if (role == 1) {
            popupTitleTv.setText("邀请好友");
        } else {
            popupTitleTv.setText("邀请好友");
        }
        TextView popupShareFriendTv = (TextView) contentView.findViewById(R.id.popup_share_friend_tv);
        TextView popupShareCircleTv = (TextView) contentView.findViewById(R.id.popup_share_circle_tv);
        TextView popupShareQQTv = (TextView) contentView.findViewById(R.id.popup_share_qq_tv);
        TextView popupShareQRCodeTv = (TextView) contentView.findViewById(R.id.popup_share_qrcode_tv);
        TextView popupShareCopyTv = (TextView) contentView.findViewById(R.id.popup_share_copy_tv);
        TextView popupShareCodeTv = (TextView) contentView.findViewById(R.id.popup_share_invite_code_tv);
        // Underlined like the page's own invite-code views, with anti-aliasing set again because
        // setFlags replaces all flags.
        popupShareCodeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The code text is set only here; since the popup is built once, this label keeps the code
        // from the first load.
        if (inviteMainBean != null) {
            popupShareCodeTv.setText("我的邀请码：" + inviteMainBean.getInviteCode());
        }
        // Reads inviteMainBean at click time and copies the current code.
        popupShareCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //复制到剪贴板
                if(inviteMainBean != null){
                    SystemHelper.copyToClipboard(inviteMainBean.getInviteCode());
                    ToastUtil.showToastWithContext(getContext(), "复制成功");
                }
            }
        });

        // Checked only at creation; the listeners read shareData and inviteMainBean when clicked,
        // so a reload's share links are used without rebuilding the popup.
        if (shareData != null && inviteMainBean != null) {
            //分享到微信
            popupShareFriendTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Friend share via ShareHelper.shareWebToWeChat using the friend link; each
                    // share action closes the popup afterwards, which restores the window alpha.
                    ShareHelper.shareWebToWeChat("分享至好友", shareData.getLinkUrlFrend(), shareData.getTitle(), shareData.getDescription(), shareData.getIconUrl());
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
            //分享至朋友圈
            popupShareCircleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same helper with the circle link and a different label.
                    ShareHelper.shareWebToWeChat("分享至朋友圈", shareData.getLinkUrlCircle(), shareData.getTitle(), shareData.getDescription(), shareData.getIconUrl());
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
            //分享到QQ好友
            popupShareQQTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Needs the current activity; the argument order differs from the helper
                    // above, with the link passed last.
                    ShareHelper.shareWebToQQ(getActivity(), shareData.getTitle(), shareData.getDescription(), shareData.getIconUrl(), shareData.getLinkUrlQQ());
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });

            //分享二维码
            popupShareQRCodeTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the QR image URL and the current invite code to the QR invite screen.
                    Intent intent = new Intent(getContext(), QrCodeInviteActivity.class);
                    intent.putExtra("iconUrl", shareData.getQrcode());
                    intent.putExtra("inviteCode", inviteMainBean.getInviteCode());
                    startActivity(intent);
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
            //复制链接
            popupShareCopyTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Copies the share link, not the invite code, shows a toast, then closes the
                    // popup.
                    ClipboardUtil.copyToClipboard(shareData.getLinkCopy());
                    ToastUtil.showToastWithContext(getContext(), "链接复制成功");
                    if (sharePopup != null) {
                        sharePopup.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Builds the wrap-content question popup that the question icon shows above itself.
     */
    private void initQuestionPopup() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_fragment_invite_question_layout, null, false);
        // 创建一个PopupWindow, 大小设置成自适应就ok.
        questionPopup = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        // The content view was already given to the constructor, so this call sets the same view
        // again.
        questionPopup.setContentView(contentView);
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        questionPopup.setBackgroundDrawable(new BitmapDrawable());
        // Outside touches do not dismiss it; focus lets the back key close it.
        questionPopup.setOutsideTouchable(false);
        // 这里设置后可以在弹出后还可以响应返回键，不设置不响应
        questionPopup.setFocusable(true);

        TextView popupRule2Tv = (TextView) contentView.findViewById(R.id.popup_rule2);
        TextView popupRule3Tv = (TextView) contentView.findViewById(R.id.popup_rule3);

        // Bolds the first five characters of each rule's layout-defined text, indices 0 to 5.
        popupRule2Tv.setText(SpanUtil.bold(popupRule2Tv.getText().toString(), 0, 5));
        popupRule3Tv.setText(SpanUtil.bold(popupRule3Tv.getText().toString(), 0, 5));

    }

}
