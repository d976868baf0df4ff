/*
 * Shows the signed-in user's account page: profile, balance, earnings, coupon total and a
 * horizontally paged strip of activity cards, plus entries to related screens. The presenter hands
 * a MineBean to setMineData, which fills the views, stores the user id, posts floating-window
 * events and may post a rank-dialog event, and starts a background carousel thread when more than
 * one activity card arrives. That thread wakes every three seconds and messages scrollHandler,
 * which moves the strip on by one card. Data is reloaded when the page becomes visible, on resume,
 * or on a refreshCurrentUI event, and onDestroyView stops the carousel thread.
 */
package com.briterex.zwyw.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.bean.response_bean.MineBean;
import com.briterex.zwyw.bean.utils_bean.ActivityListNewBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.ImmersiveUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.PushHelper;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.view.activity.AboutUsActivity;
import com.briterex.zwyw.view.activity.AccountInfoActivity;
import com.briterex.zwyw.view.activity.AppSettingActivity;
import com.briterex.zwyw.view.activity.BillDetailActivity;
import com.briterex.zwyw.view.activity.ChangeMobileActivity;
import com.briterex.zwyw.view.activity.MyCardActivity;
import com.briterex.zwyw.view.adapter.MineFragmentActivityRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.contract.MineView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.MinePresenter;
import com.umeng.analytics.MobclickAgent;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心UI
 */
public class MineFragment extends BaseFragment<MinePresenter, MineView> implements MineView {
    /**
     * Latest data from the presenter, null until the first setMineData call; the withdrawal and
     * change-mobile clicks do nothing while it is null.
     */
    private MineBean mineBean;
    /**
     * One intent reused by several click targets, so extras put on it for one screen stay on it
     * when it is later pointed at another activity.
     */
    private Intent mIntent;

    /**
     * Created lazily on the first tap of the red-package introduce icon and then reused.
     */
    private PopupWindow introducePopupWindow;
    private LinearLayoutManager linearLayoutManager;
    private MineFragmentActivityRecyclerViewAdapter activityAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ActivityListNewBean> activityList;
    /**
     * Holds at most one carousel thread; any previous executor is shut down before a new one is
     * made.
     */
    private ExecutorService carouselExecutor;

    /**
     * Set in initView so that setUserVisibleHint, which can run before the view exists, only loads
     * data once the bound views are ready.
     */
    private boolean viewCreated = false;
    /**
     * Starts false, so the first reply that carries a rank reward only arms the flag and later
     * replies show the dialog.
     */
    private boolean rankRewardShown = false;
    /**
     * Card count read by the carousel loop on its own thread; the loop keeps running while it is
     * above one.
     */
    private int activityCount = 0;
    private boolean resumed = false;

    @SuppressLint("HandlerLeak")
    private ActivityHandler scrollHandler = new ActivityHandler(getActivity()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // The null checks cover messages that arrive when the list or its views are not
                // set, and a single card gives nothing to scroll to.
                if (linearLayoutManager != null && fragmentMineActivityRecyclerView != null && activityList != null && activityList.size() > 1) {
                    // Scrolls one position past the first visible card; together with the
                    // PagerSnapHelper this advances the strip by one page, e.g. from card 0 to
                    // card 1.
                    fragmentMineActivityRecyclerView.smoothScrollToPosition(linearLayoutManager.findFirstVisibleItemPosition() + 1);
                }
            }
        }
    };

    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_title_text_view)
    TextView topNavigationBarTitleTextView;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_back_image_view)
    ImageView topNavigationBarBackImageView;
    @BindView(R.id.top_navigation_bar_relative_layout)
    RelativeLayout topNavigationBarRelativeLayout;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.fragment_mine_message_icon)
    ImageView fragmentMineMessageIcon;
    @BindView(R.id.fragment_mine_header_image_iv)
    CircleImageView fragmentMineHeaderImageIv;
    @BindView(R.id.fragment_mine_name_tv)
    TextView fragmentMineNameTv;
    @BindView(R.id.fragment_mine_qrcode_iv)
    ImageView fragmentMineQrcodeIv;
    @BindView(R.id.fragment_mine_id_tv)
    TextView fragmentMineIdTv;
    @BindView(R.id.fragment_mine_balance_tv)
    TextView fragmentMineBalanceTv;
    @BindView(R.id.fragment_mine_withdrawal_btn)
    TextView fragmentMineWithdrawalBtn;
    @BindView(R.id.fragment_mine_user_info_rl)
    RelativeLayout fragmentMineUserInfoRelativeLayout;
    @BindView(R.id.fragment_mine_activity_recycler_view)
    RecyclerView fragmentMineActivityRecyclerView;
    @BindView(R.id.fragment_mine_red_package_tv)
    TextView fragmentMineRedPackageTv;
    @BindView(R.id.fragment_mine_red_package_introduce_iv)
    ImageView fragmentMineRedPackageIntroduceIv;
    @BindView(R.id.fragment_mine_share_content_tv)
    TextView fragmentMineShareContentTv;
    @BindView(R.id.fragment_mine_my_card_content_tv)
    TextView fragmentMineMyCardContentTv;
    @BindView(R.id.fragment_mine_withdrawal_detail_btn)
    TextView fragmentMineWithdrawalDetailBtn;
    @BindView(R.id.fragment_mine_my_bill_detail_tv)
    TextView fragmentMineMyBillDetailTv;
    @BindView(R.id.fragment_mine_right_iv)
    ImageView fragmentMineRightIv;
    @BindView(R.id.loadingImage)
    ImageView loadingImage;
    @BindView(R.id.loadingProgressLayout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;
    @BindView(R.id.fragment_mine_service_icon)
    ImageView fragmentMineServiceIcon;
    @BindView(R.id.fragment_mine_share_icon)
    ImageView fragmentMineShareIcon;
    @BindView(R.id.fragment_mine_about_us_icon)
    ImageView fragmentMineAboutUsIcon;
    @BindView(R.id.fragment_mine_service_rl)
    RelativeLayout fragmentMineServiceRl;
    @BindView(R.id.fragment_mine_about_us_rl)
    RelativeLayout fragmentMineAboutUsRl;
    @BindView(R.id.fragment_mine_change_mobile_rl)
    RelativeLayout fragmentMineChangeMobileRl;

    @Override
    protected void initView(View rootView) {
        viewCreated = true;
        mIntent = new Intent();
        topNavigationBarTitleTextView.setText("个人中心");
        topNavigationBarBackImageView.setVisibility(View.GONE);
        // Plays the loading GIF in the overlay that showLoading, dismissLoading and showErrorUi
        // toggle.
        Glide.with(MyApplicationLike.getContext()).asGif().load(R.drawable.loading_animation).into(loadingImage);

        activityList = new ArrayList<>();
        activityAdapter = new MineFragmentActivityRecyclerViewAdapter(activityList, getContext());
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentMineActivityRecyclerView.setLayoutManager(linearLayoutManager);
        fragmentMineActivityRecyclerView.setAdapter(activityAdapter);
        // Nested scrolling is turned off so a drag on the horizontal strip is not shared with a
        // scrolling parent.
        fragmentMineActivityRecyclerView.setNestedScrollingEnabled(false);
        fragmentMineActivityRecyclerView.setFocusableInTouchMode(false);
        // The snap helper settles the strip on one whole card after each swipe or programmatic
        // scroll.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(fragmentMineActivityRecyclerView);
    }

    private void initPopupWindow() {
        // Inflated with a null parent because the popup window, not a view group, owns the
        // content.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine_introduce_popup_window, null, false);
        introducePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        introducePopupWindow.setContentView(contentView);
        // A background drawable is set so the popup can be dismissed by touch once it is
        // focusable.
        introducePopupWindow.setBackgroundDrawable(new BitmapDrawable());
        introducePopupWindow.setOutsideTouchable(false);
        introducePopupWindow.setFocusable(true);
    }

    @OnClick({R.id.fragment_mine_withdrawal_btn, R.id.fragment_mine_balance_layout, R.id.fragment_mine_user_info_rl,
            R.id.fragment_mine_generalize_rl, R.id.fragment_mine_red_package_introduce_iv, R.id.fragment_mine_bill_detail_rl,
            R.id.fragment_mine_withdrawal_detail_btn, R.id.fragment_mine_my_card_rl, R.id.fragment_mine_strategy_rl,
            R.id.fragment_mine_service_rl, R.id.top_navigation_bar_right_icon_iv, R.id.fragment_mine_change_mobile_rl,
            R.id.fragment_mine_user_service_rl, R.id.fragment_mine_user_privacy_policy_rl, R.id.fragment_mine_setting_rl,
            R.id.fragment_mine_about_us_rl, R.id.internet_error_layout})
    public void clickEvent(View view) {
        // Every listed click, including the retry on the error layout, is gated on connectivity;
        // when offline only a toast is shown.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.fragment_mine_withdrawal_btn:
                case R.id.fragment_mine_balance_layout:
                    if (mineBean != null) {
                        // Posts a tab-selection event on the default bus instead of opening an
                        // activity, then records an analytics event.
                        EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                        MobclickAgent.onEvent(getContext(), "fragment_mine_withdrawal_btn");
                    }
                    break;
                case R.id.fragment_mine_user_info_rl:
                    mIntent.setClass(MyApplicationLike.getContext(), AccountInfoActivity.class);
                    startActivity(mIntent);
                    break;
                case R.id.fragment_mine_generalize_rl:
                    MobclickAgent.onEvent(getContext(), "fragment_mine_tuiguang");
                    ActivityJumper.openGeneralize(getContext());
                    // Opens the promotion page and also posts a tab-selection event so the host
                    // can switch tabs.
                    EventBus.getDefault().post(new EventBusEntity("selectFragment3", new Bundle()));
                    break;
                case R.id.fragment_mine_red_package_introduce_iv:
                    if (introducePopupWindow != null) {
                        // The content view has never been laid out, so it is measured with
                        // UNSPECIFIED specs first; otherwise its measured size would read zero and
                        // the offsets below would be wrong.
                        introducePopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        // Offsets place the popup above the icon: x = -(width - 18dp) puts its
                        // right edge 18dp right of the icon's left edge, and y = -height - 10dp
                        // lifts its bottom 10dp above the icon's bottom. With width 300 px and
                        // 18dp as 54 px, x is -246.
                        introducePopupWindow.showAsDropDown(fragmentMineRedPackageIntroduceIv, -(introducePopupWindow.getContentView().getMeasuredWidth() - DensityUtil.dpToPx(18f)), -introducePopupWindow.getContentView().getMeasuredHeight() - DensityUtil.dpToPx(10f));
                    } else {
                        // First tap builds the window, then shows it with the same measuring and
                        // offsets as the branch above.
                        initPopupWindow();
                        if (introducePopupWindow != null) {
                            introducePopupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                            introducePopupWindow.showAsDropDown(fragmentMineRedPackageIntroduceIv, -(introducePopupWindow.getContentView().getMeasuredWidth() - DensityUtil.dpToPx(18f)), -introducePopupWindow.getContentView().getMeasuredHeight() - DensityUtil.dpToPx(10f));
                        }
                    }
                    break;
                case R.id.fragment_mine_bill_detail_rl:
                case R.id.fragment_mine_withdrawal_detail_btn:
                    mIntent.setClass(MyApplicationLike.getContext(), BillDetailActivity.class);
                    startActivity(mIntent);
                    break;
                case R.id.fragment_mine_my_card_rl:
                    startActivity(new Intent(getContext(), MyCardActivity.class));
                    break;
                case R.id.fragment_mine_strategy_rl:
                    if (mIntent == null) {
                        mIntent = new Intent();
                    }
                    mIntent.setClass(MyApplicationLike.getContext(), NoTitleBrowserActivity.class);
                    mIntent.putExtra("isOurUrl", true);
                    mIntent.putExtra("url", RetrofitInterface.H5_USER_STRATEGY);
                    startActivity(mIntent);
                    break;
                case R.id.fragment_mine_service_rl:
                case R.id.top_navigation_bar_right_icon_iv: {//客服中心
                    if (getActivity() != null) {
                        // commitAllowingStateLoss lets the dialog be added even if the activity's
                        // state has already been saved, where a plain commit would throw.
                        getActivity().getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "service").commitAllowingStateLoss();
                    }
                    break;
                }
                case R.id.fragment_mine_change_mobile_rl:
                    if (mIntent == null) {
                        mIntent = new Intent();
                    }
                    if (mineBean != null) {
                        mIntent.setClass(MyApplicationLike.getContext(), ChangeMobileActivity.class);
                        // Passes the current mobile number and card-binding flag, read from the
                        // loaded data, to the change-mobile screen.
                        mIntent.putExtra("mobile", mineBean.getMobile());
                        mIntent.putExtra("isBindCard", mineBean.getIsBindCardId());
                        startActivity(mIntent);
                    }
                    break;
                case R.id.fragment_mine_user_service_rl: {
                    // A fresh intent is used here, so extras left on mIntent, such as isOurUrl, do
                    // not reach this page.
                    Intent intent = new Intent(requireContext(), NoTitleBrowserActivity.class);
                    intent.putExtra("url", RetrofitInterface.H5_USER_SERVICE_AGREEMENT);
                    startActivity(intent);
                    break;
                }
                case R.id.fragment_mine_user_privacy_policy_rl: {
                    Intent intent = new Intent(requireContext(), NoTitleBrowserActivity.class);
                    intent.putExtra("url", RetrofitInterface.H5_USER_PRIVACY_POLICY);
                    startActivity(intent);
                    break;
                }
                case R.id.fragment_mine_setting_rl: {
                    mIntent.setClass(getContext(), AppSettingActivity.class);
                    startActivity(mIntent);
                    break;
                }
                case R.id.fragment_mine_about_us_rl: {
                    mIntent.setClass(MyApplicationLike.getContext(), AboutUsActivity.class);
                    startActivity(mIntent);
                    break;
                }
                case R.id.internet_error_layout: {//网络出错布局，点击重新请求
                    // Retries the load; showLoading then swaps the error layout back to the
                    // progress view.
                    getPresenter().loadMine();
                    break;
                }
            }
        } else {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
        }
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected MineView createView() {
        // The fragment is its own MineView, so presenter callbacks land on the methods below.
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void setMineData(MineBean data) {
        mineBean = data;
        // Only an exactly empty mobile hides the change-mobile row; a null value counts as
        // non-empty and shows it.
        if ("".equals(data.getMobile())) {
            fragmentMineChangeMobileRl.setVisibility(View.GONE);
        } else {
            fragmentMineChangeMobileRl.setVisibility(View.VISIBLE);
        }
        // The user id is stored as text in preferences and later used as the push alias.
        PrefsUtil.saveData("userId", String.valueOf(data.getUserId()));
        RequestOptions rOptions = new RequestOptions().error(R.drawable.normal_header_image_98).placeholder(R.drawable.normal_header_image_98);
        Glide.with(MyApplicationLike.getContext()).load(data.getHeadimgUrl()).apply(rOptions).into(fragmentMineHeaderImageIv);
        fragmentMineNameTv.setText(data.getNickName());
        fragmentMineIdTv.setText("ID：" + data.getUserId());
        // Only the activity reward parse is guarded; a reward that fails to parse counts as zero
        // and the shown figure is the balance alone.
        BigDecimal balance = new BigDecimal(data.getBalance());
        BigDecimal activityReward = BigDecimal.ZERO;
        try {
            activityReward = new BigDecimal(data.getActivityRewardMoney());
        } catch (Exception ignored) {
        }
        // The shown figure is the exact sum, e.g. "12.5" and "0.3" give 12.8.
        fragmentMineBalanceTv.setText(balance.add(activityReward).toPlainString());

        fragmentMineMyBillDetailTv.setText("累计收益 " + data.getIncome() + "元");
        fragmentMineRedPackageTv.setText(data.getActivityRedRewardMoney());

        fragmentMineShareContentTv.setText(data.getInviteConfig());
        //是否显示排名弹窗
        showRankReward(data.getIsHasRankReward());
        PushHelper.setAlias(getContext(), String.valueOf(data.getUserId()));
        //是否显示主页面悬浮窗
        if (data.getFloatingWindow() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("data", data.getFloatingWindowCardNum());
            EventBus.getDefault().post(new EventBusEntity("showMainFloat1", bundle));
        } else {
            EventBus.getDefault().post(new EventBusEntity("notShowMainFloat", new Bundle()));
        }

        // Only an exactly empty total hides the coupon line; otherwise the amount is wrapped in
        // the label text.
        if ("".equals(data.getTotalCardMoney())) {
            fragmentMineMyCardContentTv.setVisibility(View.GONE);
        } else {
            fragmentMineMyCardContentTv.setVisibility(View.VISIBLE);
            fragmentMineMyCardContentTv.setText("卡券可用" + data.getTotalCardMoney() + "元");
        }

        // An empty card list hides the strip but leaves activityList, activityCount and any
        // running carousel as they were.
        if (data.getActivityListNew().size() == 0) {
            fragmentMineActivityRecyclerView.setVisibility(View.GONE);
        } else {
            fragmentMineActivityRecyclerView.setVisibility(View.VISIBLE);
            // The list is replaced only when the card count changes: a reply with 3 cards after 3
            // keeps the shown cards, while a reply with 2 replaces them and restarts the carousel.
            if (data.getActivityListNew().size() != activityList.size()) {
                activityList.clear();
                activityCount = data.getActivityListNew().size();
                activityList.addAll(data.getActivityListNew());
                activityAdapter.notifyDataSetChanged();
                if (carouselExecutor != null) {//如果已经开启了线程，先关闭
                    // shutdownNow interrupts the sleeping thread, which returns from its loop, so
                    // two carousels never post scrolls together.
                    carouselExecutor.shutdownNow();
                    carouselExecutor = null;
                }
                // With exactly one card no thread is started, and any earlier one has just been
                // stopped.
                if (activityCount > 1) {//活动轮播
                    carouselExecutor = Executors.newSingleThreadExecutor();
                    carouselExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            // The condition is re-read on each pass, so the loop reacts to later
                            // changes of activityCount.
                            while (activityCount > 1) {
                                try {
                                    Thread.sleep(3000);
                                } catch (InterruptedException e1) {
                                    e1.printStackTrace();
                                    // An interrupt from shutdownNow lands here during the sleep
                                    // and ends the thread.
                                    return;
                                }
                                // what = 1 is the only message code scrollHandler acts on.
                                scrollHandler.sendEmptyMessage(1);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * 排名说明弹窗
     */
    private void showRankReward(MineBean.IsHasRankRewardBean bean) {
        // A null reward money means no rank reward, so the flag is left as it was and no event is
        // posted.
        if (bean.getRewardMoney() != null) {
            if (rankRewardShown) {
                Bundle bundle = new Bundle();
                bundle.putString("rankNum", String.valueOf(bean.getRandNum()));
                bundle.putString("rewardMoney", bean.getRewardMoney());
                bundle.putString("stage", bean.getStageText());
                // The host receives rank number, reward amount and stage text in a Bundle to build
                // the rank dialog.
                EventBus.getDefault().post(new EventBusEntity("showMainDialogRank", bundle));
            }
            rankRewardShown = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only loads when the page turns visible; becoming hidden triggers nothing, and the status
        // bar is set immersive for this page.
        if (viewCreated) {
            if (isVisibleToUser) {//对用户可见
                getPresenter().loadMine();
                ImmersiveUtils.setImmersiveStatusBar(mActivity);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        // Loads on resume only when this page is the visible one, so pages that are merely kept
        // alive stay idle.
        if (getUserVisibleHint()) {
            getPresenter().loadMine();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // All three views are checked before any is touched, so nothing changes if one of them is
        // null.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Hides the whole overlay, which also covers the error layout shown by showErrorUi.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            // The overlay stays visible but swaps its progress view for the tappable error layout
            // that retries the load.
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the carousel before the views go away so its thread no longer wakes to post scroll
        // messages.
        if (carouselExecutor != null) {
            carouselExecutor.shutdownNow();
            carouselExecutor = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void initListeners() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        String msg = entity.getMsg();
        switch (msg) {
            case "refreshCurrentUI":
                // Reruns the resume path, which reloads data if this page is currently visible.
                onResume();
                break;
        }
    }
}
