/*
 * Shows a three-column grid of mini-games with three reorderable tabs, and turns a time-limited
 * play event into a reward dialog. initData builds the list, adapter and EventBus registration,
 * and initEvents wires the grid and scroll listeners. Loads go through
 * SmallGamePresenter.loadAllH5SmallGames from onResume, tab switches and the error-layout retry,
 * each passing currentTab. The presenter calls back into setAllH5SmallGameData and the
 * loading/error hooks. The EventBus event "getSmallGameLimitTimeAwardInAllGame" triggers
 * loadH5SmallGameLimitTimeAward, whose result arrives in setSmallGameLimitTimeAward.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.AllH5SmallGameDataBean;
import com.briterex.zwyw.bean.response_bean.GetSmallGameLimitTimeAwardBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.view.adapter.AllH5SmallGameRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.SmallGameView;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.dialog.GetH5SmallGameAwardDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.SmallGamePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 全部小游戏
 */
public class AllLimitTimeH5SmallGameActivity extends BaseActivity implements SmallGameView {
    @BindView(R.id.activity_all_h5_small_game_need_time_tv)
    TextView activityAllH5SmallGameNeedTimeTv;

    @BindView(R.id.activity_h5_small_game_rank_empty_tv)
    TextView activityH5SmallGameRankEmptyTv;

    @BindView(R.id.activity_all_h5_small_game_step2_iv)
    ImageView activityAllH5SmallGameStep2Iv;
    @BindView(R.id.activity_all_h5_small_game_step1_iv)
    ImageView activityAllH5SmallGameStep1Iv;
    @BindView(R.id.activity_all_h5_small_game_step3_iv)
    ImageView activityAllH5SmallGameStep3Iv;
    @BindView(R.id.activity_all_h5_small_game_tab1_tv)
    TextView activityAllH5SmallGameTab1Tv;
    @BindView(R.id.activity_all_h5_small_game_tab2_tv)
    TextView activityAllH5SmallGameTab2Tv;
    @BindView(R.id.activity_all_h5_small_game_tab3_tv)
    TextView activityAllH5SmallGameTab3Tv;
    @BindView(R.id.activity_all_h5_small_game_recycler_view)
    RecyclerView activityAllH5SmallGameRecyclerView;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;

    /**
     * 全部小游戏列表
     */
    private List<AllH5SmallGameDataBean.GameListBean> mList;
    /**
     * The adapter wraps mList itself, so later list changes become visible after
     * notifyDataSetChanged.
     */
    private AllH5SmallGameRecyclerViewAdapter gameAdapter;

    /**
     * tab的顺序
     */
    private int[] tabOrder = {0, 1, 2};

    /**
     * 当前选中的tab
     */
    private int currentTab = 0;
    /**
     * 避免快速切换tab
     */
    private long lastSwitchTime = 0;
    /**
     * 是否是第一次加载
     */
    private boolean firstLoad = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_h5_small_game;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Goes through the overridable newAllGamePresenter hook. The casts to SmallGamePresenter
        // elsewhere rely on that hook returning one.
        return newAllGamePresenter();
    }

    protected SmallGamePresenter newAllGamePresenter() {
        return new SmallGamePresenter();
    }

    @Override
    protected BaseView createView() {
        return newAllGameView();
    }

    protected SmallGameView newAllGameView() {
        // The activity is its own SmallGameView, so presenter callbacks land in the overrides
        // below.
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        // Paired with unregister in onDestroy, so onEvent only receives events while the activity
        // exists.
        EventBus.getDefault().register(this);
        com.bumptech.glide.Glide.with(this)
                .load(R.drawable.loading_animation)
                .into(loadingImg);

        //设置为透明
        topNavigationBarRl.setBackgroundColor(0);
        topNavigationBarTitleTv.setText("小游戏任务");
        topNavigationBarTitleTv.setTextColor(0xffffffff);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
        topNavigationBarLineView.setVisibility(View.GONE);

        mList = new ArrayList<>();
        gameAdapter = new AllH5SmallGameRecyclerViewAdapter(this, mList);

        // Three columns per row, scrolling vertically, not reversed.
        activityAllH5SmallGameRecyclerView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        activityAllH5SmallGameRecyclerView.setAdapter(gameAdapter);

        // The grid sits inside MyScrollView, so the outer view does the scrolling and the grid
        // does not take focus in touch mode.
        activityAllH5SmallGameRecyclerView.setNestedScrollingEnabled(false);
        activityAllH5SmallGameRecyclerView.setFocusableInTouchMode(false);

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        gameAdapter.setClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                // Guards against a position past the current list, for example a click arriving
                // after a shorter reload.
                if (mList != null && mList.size() > position) {
                    Intent intent = new Intent(AllLimitTimeH5SmallGameActivity.this, H5GameBrowserActivity.class);
                    intent.putExtra("url", mList.get(position).getOpenUrl());
                    intent.putExtra("gameType", mList.get(position).getRewardType());
                    intent.putExtra("gameId", mList.get(position).getId());
                    // fromType 2 tells the browser where it was opened from. isCanReceive is true
                    // only when getIsRewardUpper() is 0.
                    intent.putExtra("fromType", 2);
                    intent.putExtra("isCanReceive", mList.get(position).getIsRewardUpper() == 0);
                    // The constant-first equals gives false instead of throwing when
                    // getIsLandScape() is null.
                    intent.putExtra("isLandscape", "1".equals(mList.get(position).getIsLandScape()));
                    startActivity(intent);
                }
            }
        });

        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollTop() {
                // At the top the bar returns to transparent with white icons and title and no
                // divider. While scrolling, onScrolling switches it to opaque white with dark
                // icons, a 333 title and the divider.
                topNavigationBarRl.setBackgroundColor(0);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
                topNavigationBarTitleTv.setTextColor(0xffffffff);
                topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
                topNavigationBarLineView.setVisibility(View.GONE);
            }

            @Override
            public void onScrolling() {
                topNavigationBarRl.setBackgroundColor(0xffffffff);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarTitleTv.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon);
                topNavigationBarLineView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollBottom() {

            }
        });
    }

    @OnClick({R.id.activity_all_h5_small_game_tab1_tv, R.id.activity_all_h5_small_game_tab2_tv,
            R.id.activity_all_h5_small_game_tab3_tv, R.id.top_navigation_bar_back_iv,
            R.id.top_navigation_bar_right_icon_iv, R.id.internet_error_layout})
    public void clickEvent(View view) {
        // The connectivity check covers every bound click. While offline, even back and the
        // service icon only show the toast.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    finish();
                    break;
                case R.id.top_navigation_bar_right_icon_iv:
                    // commitAllowingStateLoss lets the dialog be added even after the activity
                    // state has been saved, instead of throwing.
                    getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                    break;
                case R.id.activity_all_h5_small_game_tab1_tv:
                    //快速点击
                    if (System.currentTimeMillis() - lastSwitchTime > 1000) {
                        lastSwitchTime = System.currentTimeMillis();
                        switchTab(0);
                    }
                    break;
                case R.id.activity_all_h5_small_game_tab2_tv:
                    //快速点击
                    if (System.currentTimeMillis() - lastSwitchTime > 1000) {
                        lastSwitchTime = System.currentTimeMillis();
                        switchTab(1);
                    }
                    break;
                case R.id.activity_all_h5_small_game_tab3_tv:
                    //快速点击
                    if (System.currentTimeMillis() - lastSwitchTime > 1000) {
                        lastSwitchTime = System.currentTimeMillis();
                        switchTab(2);
                    }
                    break;
                case R.id.internet_error_layout:
                    ((SmallGamePresenter) getPresenter()).loadAllH5SmallGames(currentTab, true);
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }

    }

    /**
     * 切换tab
     *
     * @param clickedPosition 选中的位置
     */
    private void switchTab(int clickedPosition) {
        // Swaps the clicked slot with slot 0, using currentTab as the old tabOrder[0]. Example:
        // from {0,1,2}, clicking tab 3 (position 2) gives {2,1,0} and currentTab 2. Clicking tab 1
        // leaves the order unchanged but still reloads.
        tabOrder[0] = tabOrder[clickedPosition];
        tabOrder[clickedPosition] = currentTab;
        currentTab = tabOrder[0];
        LogUtils.e(tabOrder[0] + "  " + tabOrder[1] + "   " + tabOrder[2]);
        // Relabels each of the three tab views from the value now in its slot. From {2,1,0} this
        // gives "最近在玩", "热门", "全部".
        for (int i = 0; i < tabOrder.length; i++) {
            switch (i) {

                case 0:
                    switch (tabOrder[0]) {
                        case 0:
                            activityAllH5SmallGameTab1Tv.setText("全部");
                            break;
                        case 1:
                            activityAllH5SmallGameTab1Tv.setText("热门");
                            break;
                        case 2:
                            activityAllH5SmallGameTab1Tv.setText("最近在玩");
                            break;
                    }
                    break;
                case 1:
                    switch (tabOrder[1]) {
                        case 0:
                            activityAllH5SmallGameTab2Tv.setText("全部");
                            break;
                        case 1:
                            activityAllH5SmallGameTab2Tv.setText("热门");
                            break;
                        case 2:
                            activityAllH5SmallGameTab2Tv.setText("最近在玩");
                            break;
                    }
                    break;
                case 2:
                    switch (tabOrder[2]) {
                        case 0:
                            activityAllH5SmallGameTab3Tv.setText("全部");
                            break;
                        case 1:
                            activityAllH5SmallGameTab3Tv.setText("热门");
                            break;
                        case 2:
                            activityAllH5SmallGameTab3Tv.setText("最近在玩");
                            break;
                    }
                    break;
            }
        }

        ((SmallGamePresenter) getPresenter()).loadAllH5SmallGames(currentTab, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        ((SmallGamePresenter) getPresenter()).loadAllH5SmallGames(currentTab, firstLoad);
        firstLoad = false;
    }

    /**
     * 加载全部小游戏
     *
     * @param data 数据
     */
    @Override
    public void setAllH5SmallGameData(AllH5SmallGameDataBean data, int sortType) {
        // The required continuous-play minutes come from the response on every load, including an
        // empty one.
        activityAllH5SmallGameNeedTimeTv.setText("- 连续试玩" + data.getStartVal() + "分钟以上即可获得现金奖励 -");

        // getGameList() must not be null here. On an empty list only visibility changes, and mList
        // keeps the previous items behind the hidden grid.
        if (data.getGameList().size() == 0) {
            activityH5SmallGameRankEmptyTv.setVisibility(View.VISIBLE);
            activityAllH5SmallGameRecyclerView.setVisibility(View.GONE);
        } else {
            activityH5SmallGameRankEmptyTv.setVisibility(View.GONE);
            activityAllH5SmallGameRecyclerView.setVisibility(View.VISIBLE);
            // Refills the list the adapter holds in place rather than replacing the reference.
            mList.clear();
            mList.addAll(data.getGameList());
            gameAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setSmallGameLimitTimeAward(GetSmallGameLimitTimeAwardBean data) {
        GetH5SmallGameAwardDialogFragment getH5SmallGameAwardDialogFragment = new GetH5SmallGameAwardDialogFragment();
        Bundle args = new Bundle();
        // Type 0 and the reward amount string are the only arguments passed to the award dialog.
        args.putInt("type", 0);
        args.putString("rewardMoney", data.getRewardMoney());
        getH5SmallGameAwardDialogFragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().add(getH5SmallGameAwardDialogFragment, "").commitAllowingStateLoss();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The views are null once the bindings are cleared, so late presenter callbacks do nothing
        // instead of throwing.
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
            // Hides the whole overlay, covering both the progress and the error state.
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            // The overlay stays visible with the progress hidden and the error layout shown.
            // Tapping it goes to the retry branch of clickEvent.
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        // ThreadMode.MAIN delivers this on the UI thread, so the presenter call and the later
        // dialog run there.
        switch (event.getMsg()) {
            case "getSmallGameLimitTimeAwardInAllGame":
                Bundle bundle = event.getData();
                // Both values default to "0" when missing. A missing or "0" gameId skips the award
                // request, while playTime is forwarded as received.
                String gameId = bundle.getString("gameId", "0");
                String playTime = bundle.getString("playTime", "0");
                if (!"0".equals(gameId)) {
                    ((SmallGamePresenter) getPresenter()).loadH5SmallGameLimitTimeAward(gameId, playTime);
                }
                break;
        }
    }
}
