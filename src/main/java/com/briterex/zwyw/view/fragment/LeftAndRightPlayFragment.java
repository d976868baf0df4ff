/*
 * Drives a task-hall screen with three parts: a header showing the user's balance, sign-in money
 * and card count; a top card showing up to three in-progress tasks with a running countdown; and a
 * paged task list below. The list is switched by category tabs 2, 3 and 4 and, on tab 2, by label
 * sub-tabs. Requests go to HomePresenter through loadHomeUserInfo, loadTaskList and
 * loadCheckForce. The overridden HomeView methods write the results into the views and into two
 * fragment-owned lists, myUnderwayList and taskItemList. Tapping a task first calls
 * loadCheckForce, and setCheckForceData then either starts a task activity or adds a dialog
 * through the shared DialogManager. currentTabType and selectedLabelId are the state that list
 * requests are built from, and most tab clicks, resumes, visibility changes and EventBus messages
 * change them through selectTab.
 */
package com.briterex.zwyw.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.IntRange;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.HomeMainDataBean;
import com.briterex.zwyw.bean.response_bean.LeftAndRightPlayMainTaskListBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.ActivityJumper;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.ImageLoaderUtil;
import com.briterex.zwyw.utils.ImmersiveUtils;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.utils.customview.CustomWithdrawalProgressBar;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.activity.H5SmallGameActivity;
import com.briterex.zwyw.view.activity.MyCardActivity;
import com.briterex.zwyw.view.activity.MyGameActivity;
import com.briterex.zwyw.view.adapter.LeftAndRightPlayBottomContentAdapter2;
import com.briterex.zwyw.view.contract.HomeView;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageNewPeopleGiftTipsDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.presenter.HomePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LeftAndRightPlayFragment extends BaseFragment implements HomeView {
    @BindView(R.id.fragment_home_app_bar_layout)
    AppBarLayout fragmentHomeAppBarLayout;
    @BindView(R.id.fragment_home_user_header_iv)
    CircleImageView fragmentHomeUserHeaderIv;
    @BindView(R.id.fragment_home_user_balance_tv)
    TextView fragmentHomeUserBalanceTv;
    @BindView(R.id.fragment_home_sign_money_tv)
    TextView fragmentHomeSignMoneyTv;
    @BindView(R.id.fragment_home_card_tv)
    TextView fragmentHomeCardTv;
    @BindView(R.id.fragment_home_user_nick_name_tv)
    TextView fragmentHomeUserNickNameTv;
    @BindView(R.id.fragment_home_user_balance_progress_view)
    CustomWithdrawalProgressBar fragmentHomeUserBalanceProgressView;
    @BindView(R.id.fragment_home_sign_money_tips_tv)
    TextView fragmentHomeSignMoneyTipsTv;
    @BindView(R.id.fragment_home_card_tips_tv)
    TextView fragmentHomeCardTipsTv;
    @BindView(R.id.fragment_home_user_balance_tips_tv)
    TextView fragmentHomeUserBalanceTipsTv;
    @BindView(R.id.fragment_fix_tab_layout)
    TabLayout fragmentFixTabLayout;
    @BindView(R.id.fragment_fix_tab_ll)
    LinearLayout fragmentFixTabLl;
    @BindView(R.id.fragment_play_refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.fragment_play_bottom_rv)
    RecyclerView fragmentPlayBottomRv;
    @BindView(R.id.fix_game_title_tv)
    TextView fixGameTitleTv;
    @BindView(R.id.fix_game_sub_title_tv)
    TextView fixGameSubTitleTv;
    @BindView(R.id.fix_app_title_tv)
    TextView fixAppTitleTv;
    @BindView(R.id.fix_app_sub_title_tv)
    TextView fixAppSubTitleTv;
    @BindView(R.id.fix_time_title_tv)
    TextView fixTimeTitleTv;
    @BindView(R.id.fix_time_sub_title_tv)
    TextView fixTimeSubTitleTv;
    @BindView(R.id.fix_mine_title_tv)
    TextView fixMineTitleTv;
    @BindView(R.id.fix_mine_sub_title_tv)
    TextView fixMineSubTitleTv;
    @BindView(R.id.fragment_play_top_tab_status1_content)
    TextView fragmentPlayTopTabStatus1Content;
    @BindView(R.id.fragment_play_top_tab_status1_btn)
    TextView fragmentPlayTopTabStatus1Btn;
    /**
     * Top card for exactly one in-progress task; fragmentPlayTopTabStatus2Rl is the card used for
     * two or three tasks.
     */
    @BindView(R.id.fragment_play_top_tab_status1_rl)
    ConstraintLayout fragmentPlayTopTabStatus1Rl;
    @BindView(R.id.fragment_play_top_tab_status1_icon_iv)
    ImageView fragmentPlayTopTabStatus1IconIv;
    @BindView(R.id.fragment_play_top_tab_status1_title_tv)
    TextView fragmentPlayTopTabStatus1TitleTv;
    @BindView(R.id.fragment_play_top_tab_status1_price_tv)
    TextView fragmentPlayTopTabStatus1PriceTv;
    @BindView(R.id.fragment_play_top_tab_status1_time_tv)
    TextView fragmentPlayTopTabStatus1TimeTv;
    @BindView(R.id.fragment_play_top_tab_status2_content)
    TextView fragmentPlayTopTabStatus2Content;
    @BindView(R.id.fragment_play_top_tab_status2_item2_iv)
    ImageView fragmentPlayTopTabStatus2Item2Iv;
    @BindView(R.id.fragment_play_top_tab_status2_item2)
    LinearLayout fragmentPlayTopTabStatus2Item2;
    @BindView(R.id.fragment_play_top_tab_status2_icon1_iv)
    ImageView fragmentPlayTopTabStatus2Icon1Iv;
    @BindView(R.id.fragment_play_top_tab_status2_price_tv)
    TextView fragmentPlayTopTabStatus2PriceTv;
    @BindView(R.id.fragment_play_top_tab_status2_title_tv)
    TextView fragmentPlayTopTabStatus2TitleTv;
    @BindView(R.id.fragment_play_top_tab_status2_rl)
    RelativeLayout fragmentPlayTopTabStatus2Rl;
    @BindView(R.id.fragment_play_top_tab_status2_item1)
    LinearLayout fragmentPlayTopTabStatus2Item1;
    @BindView(R.id.fragment_play_top_tab_status2_item1_iv)
    ImageView fragmentPlayTopTabStatus2Item1Iv;
    @BindView(R.id.fragment_play_top_tab_status2_time_tv)
    TextView fragmentPlayTopTabStatus2TimeTv;
    @BindView(R.id.fragment_play_top_tab_status2_item2_tv)
    TextView fragmentPlayTopTabStatus2Item2Tv;
    @BindView(R.id.fragment_play_top_tab_status2_item1_tv)
    TextView fragmentPlayTopTabStatus2Item1Tv;
    /**
     * Badge on the my-tasks entry; setLeftAndRightPlayMainTaskListData also checks this field for
     * null to detect that the views are no longer bound.
     */
    @BindView(R.id.fix_mine_flag_view)
    View fixMineFlagView;
    @BindView(R.id.fix_time_line_view)
    View fixTimeLineView;
    @BindView(R.id.fix_time_ll)
    LinearLayout fixTimeLayout;
    /**
     * Shown only while the app bar is fully collapsed, toggled by the offset listener in
     * initEvents.
     */
    @BindView(R.id.fix_help_view)
    View fixHelpView;
    @BindView(R.id.fix_game_ll)
    LinearLayout fixGameLl;
    @BindView(R.id.fix_app_ll)
    LinearLayout fixAppLl;

    /**
     * Only one timer runs at a time: startCountdown cancels the previous one before creating
     * another, and onDestroyView cancels and clears it so no tick writes to views after they are
     * unbound.
     */
    private CountDownTimer countDownTimer;
    /**
     * In-progress tasks from setHomeMainData; index 0 is the task shown large on the top card, and
     * indexes 1 and 2 are the small side entries. swapFirstTask and setHomeMainData clear and
     * refill this list rather than replacing it, and each countdown tick decrements leftTime on
     * its items.
     */
    private List<HomeMainDataBean.MyUnderwayData> myUnderwayList;
    /**
     * Rows of the bottom list; the list is only cleared and appended to, never reassigned, and
     * item clicks index into it by position.
     */
    private List<LeftAndRightPlayMainTaskListBean.ItemListBean> taskItemList;
    private LeftAndRightPlayBottomContentAdapter2 bottomContentAdapter;
    /**
     * False between onPause and onResume; setCheckForceData ignores results that arrive while it
     * is false, so nothing is started from a paused screen.
     */
    private boolean isResumed = true;
    /**
     * Set in initView; setUserVisibleHint can be called before the view exists, and this flag
     * stops it from loading into unbound views then.
     */
    private boolean isViewCreated = false;
    private boolean isViewAlive = true; // 视图是否存活
    /**
     * Position in myUnderwayList whose leftTime the first countdown block decrements; set by
     * updateTaskViews except when the first task has advert type 10.
     */
    private int currentTaskIndex = 0;
    /**
     * Selected category tab, one of 2, 3 or 4 as accepted by selectTab; only tab 2 pages with
     * load-more and shows the label bar.
     */
    private int currentTabType = 2;
    /**
     * Stays 1 until the first visible onResume, so that resume always loads the list even on tab
     * 2; it is 0 afterwards.
     */
    private int isInitialLoad = 1;
    /**
     * False until showRankReward has run once with a non-empty reward; only later calls post the
     * rank dialog event.
     */
    private boolean isRankRewardShown = false;
    /**
     * When true, list-item clicks show the new-people gift dialog instead of checking the task.
     */
    private boolean isNewPeopleMode = false;
    public static boolean isTaskListVisible = false;
    /**
     * False until the first onTabSelected call, which is skipped so the automatic selection of the
     * first added tab does not trigger a load.
     */
    private boolean isTabInitialized = false;
    /**
     * Label id taken from the selected label tab's tag; 0 is the tag of the leading all-labels
     * tab. It persists across category switches and is passed with every selectTab and load-more
     * request.
     */
    private int selectedLabelId = 0;
    private Intent mIntent;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    /**
     * Set from the money data's app jump type in setHomeMainData; it decides which fragment-switch
     * message the sign-money text posts.
     */
    private boolean isMoneyJumpType2 = false;


    /**
     * Delegates to newPresenter, which is protected so a subclass can supply its own
     * HomePresenter; every presenter call in this class casts to HomePresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        ImmersiveUtils.setImmersiveStatusBar(mActivity);
        // Must be set here so a later setUserVisibleHint(true) is allowed to load data and select
        // a tab.
        isViewCreated = true;
        // Animation for the loading overlay that showLoading makes visible.
        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);
        myUnderwayList = new ArrayList<>();
        taskItemList = new ArrayList<>();
        // The adapter receives the same taskItemList reference that
        // setLeftAndRightPlayMainTaskListData later clears and fills.
        bottomContentAdapter = new LeftAndRightPlayBottomContentAdapter2(getContext(), taskItemList);
        fragmentPlayBottomRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fragmentPlayBottomRv.setAdapter(bottomContentAdapter);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The callback's status is the clicked row position in taskItemList.
        bottomContentAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {
                // New-people mode turns every item click into one shared gift dialog.
                // DialogManager.dialogShowing is set before the add, so later taps add nothing
                // while the flag stays true.
                if (isNewPeopleMode) {
                    EveryDayRedPackageNewPeopleGiftTipsDialogFragment dialogFragment = DialogManager.getEveryDayRedPackageDialog();
                    if (!DialogManager.dialogShowing) {
                        DialogManager.dialogShowing = true;
                        if (getActivity() != null) {
                            // commitAllowingStateLoss lets the add go through without throwing if
                            // the activity has already saved its state.
                            getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitAllowingStateLoss();
                        }
                    }
                } else {
                    // A status equal to or past the list size returns before get() is reached.
                    if (taskItemList == null || taskItemList.size() <= status) return;
                    ((HomePresenter) getPresenter()).loadCheckForce(
                            taskItemList.get(status).getTaskId(),
                            taskItemList.get(status).getAdvertTypeId(),
                            16,
                            taskItemList.get(status).getItemId(),
                            taskItemList.get(status).getIsDailyTask());
                }
            }
        });
        // Pull-to-refresh is off; the layout is used only for load-more, and full reloads happen
        // through selectTab.
        refreshLayout.setEnableRefresh(false);
        // Asks for the next page of the current tab and label, passing false in the position where
        // selectTab passes its isShow flag.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                ((HomePresenter) getPresenter()).loadTaskList(currentTabType, false, selectedLabelId);
            }
        });
        fragmentFixTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Tabs carry their label id as an Integer tag; a tab without a tag only marks the
                // layout as initialized.
                if (tab.getTag() != null) {
                    // Skips the first selection and reselection of the current label. Because
                    // addTab selects the first tab of an empty TabLayout, a rebuild in
                    // setLeftAndRightPlayMainTaskListData selects the tag-0 tab again, which
                    // reloads with label 0 whenever another label was selected.
                    if (isTabInitialized && selectedLabelId != (Integer) tab.getTag()) {
                        ((HomePresenter) getPresenter()).loadTaskList(currentTabType, true, (Integer) tab.getTag());
                        // Stored after the request, which already used the tag directly, so later
                        // load-more and selectTab calls use the new label.
                        selectedLabelId = (Integer) tab.getTag();
                    }
                }
                isTabInitialized = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        fragmentHomeAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Example: with a total scroll range of 300 px, an offset of -300 counts as fully
                // collapsed and the help view shows; at -299 it is hidden again.
                if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    if (fixHelpView.getVisibility() == View.GONE) {
                        fixHelpView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (fixHelpView.getVisibility() == View.VISIBLE) {
                        fixHelpView.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // While false, check-force results are dropped; see setCheckForceData.
        isResumed = false;
    }

    @OnClick({R.id.fragment_home_withdrawal_tv, R.id.fragment_home_sign_money_tv,
            R.id.fragment_home_card_tv, R.id.fragment_play_top_tab_status1_btn,
            R.id.fragment_play_top_tab_status2_btn, R.id.fragment_play_top_tab_status2_item1,
            R.id.fragment_play_top_tab_status2_item2, R.id.fragment_play_top_tab_status2_item3,
            R.id.fix_game_ll, R.id.fix_app_ll, R.id.fix_small_game_ll, R.id.fix_mine_ll,
            R.id.fix_time_ll, R.id.fragment_home_only_one_underway_task_layout,
            R.id.internet_error_layout})
    public void clickEvent(final View v) {
        switch (v.getId()) {
            case R.id.fragment_home_withdrawal_tv:
                // 提现
                EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                break;
            case R.id.fragment_home_sign_money_tv:
                // 今日签到红包
                if (isMoneyJumpType2) {
                    EventBus.getDefault().post(new EventBusEntity("selectFragment5", new Bundle()));
                } else {
                    EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                }
                break;
            case R.id.fragment_home_card_tv:
                // 我的卡券
                startActivity(new Intent(getContext(), MyCardActivity.class));
                break;
            // All three continue the first in-progress task with 4 as the from-type and a daily
            // flag of 0, where list rows pass 16. An empty list makes the tap do nothing.
            case R.id.fragment_home_only_one_underway_task_layout:
            case R.id.fragment_play_top_tab_status1_btn:
            case R.id.fragment_play_top_tab_status2_btn:
                // 继续做任务
                if (myUnderwayList == null || myUnderwayList.size() == 0) return;
                ((HomePresenter) getPresenter()).loadCheckForce(myUnderwayList.get(0).getTaskId(), myUnderwayList.get(0).getAdvertTypeId(),
                        4, myUnderwayList.get(0).getItemId(), 0);
                break;
            case R.id.fragment_play_top_tab_status2_item1:
                // 把第二个任务换到第一位
                swapFirstTask(1);
                break;
            case R.id.fragment_play_top_tab_status2_item2:
                // 把第三个任务换到第一位
                swapFirstTask(2);
                break;
            case R.id.fragment_play_top_tab_status2_item3:
                // 查看所有任务
                mIntent = new Intent(getContext(), MyGameActivity.class);
                startActivity(mIntent);
                break;
            // Analytics event names end in the tab number for tabs 2 to 4, and in 5 for my tasks.
            case R.id.fix_game_ll:
                // 游戏
                MobclickAgent.onEvent(getContext(), "left_and_right_list_index_2");
                selectTab(2, true);
                break;
            case R.id.fix_app_ll:
                // App
                MobclickAgent.onEvent(getContext(), "left_and_right_list_index_3");
                selectTab(3, true);
                break;
            case R.id.fix_small_game_ll:
                // 小游戏
                startActivity(new Intent(getContext(), H5SmallGameActivity.class));
                break;
            case R.id.fix_mine_ll:
                // 我的任务
                MobclickAgent.onEvent(getContext(), "left_and_right_list_index_5");
                startActivity(new Intent(getContext(), MyGameActivity.class));
                break;
            case R.id.fix_time_ll:
                // 保持时长
                MobclickAgent.onEvent(getContext(), "left_and_right_list_index_4");
                selectTab(4, true);
                break;
            // Retry from the offline layout: reloads user info and resets to the game tab, and
            // isShow true also turns load-more back on.
            case R.id.internet_error_layout:
                // 断网页面
                ((HomePresenter) getPresenter()).loadHomeUserInfo();
                currentTabType = 2;
                selectTab(currentTabType, true);
                break;
            default:
                break;
        }
    }

    /**
     * 切换第一位任务
     *
     * @param index 位置
     */
    private void swapFirstTask(int index) {
        // 重排序后传入更新UI的方法即可
        // 注意需要将该位置的任务放到myUnderwayList.get(0)中
        try {
            // Builds the swapped order in a copy and writes it back into myUnderwayList, so the
            // list object itself stays the same. Example: [A, B, C] with index 2 becomes [C, B,
            // A].
            List<HomeMainDataBean.MyUnderwayData> swappedList = new ArrayList<>();
            swappedList.clear();
            swappedList.addAll(myUnderwayList);
            // An index past the list, such as 2 when only two tasks exist, throws here before
            // myUnderwayList is cleared, so the catch leaves the list unchanged.
            swappedList.set(0, myUnderwayList.get(index));
            swappedList.set(index, myUnderwayList.get(0));
            myUnderwayList.clear();
            myUnderwayList.addAll(swappedList);
            // Passes index on; updateTaskViews stores it as currentTaskIndex unless the new first
            // task has advert type 10.
            updateTaskViews(myUnderwayList, index);
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Switches category and requests its list. It greys all three category titles, highlights the
     * chosen one, shows the label bar only for tab 2, and then calls loadTaskList with the kept
     * selectedLabelId. isShow true also re-enables load-more. setLeftAndRightPlayMainTaskListData
     * passes false when it falls back from an empty tab 4, which leaves the no-more-data state as
     * it is.
     */
    public void selectTab(@IntRange(from = 2, to = 4) int index, boolean isShow) {
        if (isShow && refreshLayout != null) {
            refreshLayout.setNoMoreData(false);
        }
        // Set before the request, so the list callback reads the new tab when it decides paging.
        currentTabType = index;
        resetTabColors();

        // The view fields are null-checked, so a call with no bound views still updates
        // currentTabType and still requests the list.
        if (fragmentFixTabLayout != null) {
            if (index == 2) {
                fragmentFixTabLayout.setVisibility(View.VISIBLE);
            } else {
                fragmentFixTabLayout.setVisibility(View.GONE);
            }
        }

        // The case picks which title pair gets the blue highlight; any other index leaves all
        // three grey but still loads.
        switch (index) {
            case 2:
                if (fixGameTitleTv != null)
                    fixGameTitleTv.setTextColor(Color.parseColor("#009cff"));
                if (fixGameSubTitleTv != null) {
                    fixGameSubTitleTv.setTextColor(Color.WHITE);
                    fixGameSubTitleTv.setBackgroundResource(R.drawable.circle_rect_009cff);
                }
                break;
            case 3:
                if (fixAppTitleTv != null)
                    fixAppTitleTv.setTextColor(Color.parseColor("#009cff"));
                if (fixAppSubTitleTv != null) {
                    fixAppSubTitleTv.setTextColor(Color.WHITE);
                    fixAppSubTitleTv.setBackgroundResource(R.drawable.circle_rect_009cff);
                }
                break;
            case 4:
                if (fixTimeTitleTv != null)
                    fixTimeTitleTv.setTextColor(Color.parseColor("#009cff"));
                if (fixTimeSubTitleTv != null) {
                    fixTimeSubTitleTv.setTextColor(Color.WHITE);
                    fixTimeSubTitleTv.setBackgroundResource(R.drawable.circle_rect_009cff);
                }
                break;
        }
        ((HomePresenter) getPresenter()).loadTaskList(currentTabType, isShow, selectedLabelId);
    }

    /**
     * Greys every category title and removes the highlight background from each sub-title, so
     * selectTab can re-highlight exactly one.
     */
    private void resetTabColors() {
        if (fixGameTitleTv != null)
            fixGameTitleTv.setTextColor(Color.parseColor("#999999"));
        if (fixGameSubTitleTv != null) {
            fixGameSubTitleTv.setTextColor(Color.parseColor("#999999"));
            fixGameSubTitleTv.setBackgroundResource(0);
        }
        if (fixAppTitleTv != null)
            fixAppTitleTv.setTextColor(Color.parseColor("#999999"));
        if (fixAppSubTitleTv != null) {
            fixAppSubTitleTv.setTextColor(Color.parseColor("#999999"));
            fixAppSubTitleTv.setBackgroundResource(0);
        }
        if (fixTimeTitleTv != null)
            fixTimeTitleTv.setTextColor(Color.parseColor("#999999"));
        if (fixTimeSubTitleTv != null) {
            fixTimeSubTitleTv.setTextColor(Color.parseColor("#999999"));
            fixTimeSubTitleTv.setBackgroundResource(0);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_left_and_right_play;
    }

    protected HomePresenter newPresenter() {
        return new HomePresenter();
    }

    protected HomeView newView() {
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        // Refreshes only while visible to the user. User info reloads on every visible resume, and
        // the list reloads on the first one or whenever the tab is 3 or 4. Example: returning on
        // tab 2 skips the list request, while returning on tab 3 reloads it.
        if (getUserVisibleHint()) {
            ((HomePresenter) getPresenter()).loadHomeUserInfo();
            if (currentTabType != 2 || isInitialLoad == 1)
                selectTab(currentTabType, true);
            // Cleared on any visible resume, so later resumes on tab 2 skip the list reload.
            isInitialLoad = 0;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewAlive = false;
        // Stops the countdown so its ticks no longer write to the unbound time views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Delivered on the main thread because handled messages can touch views or call selectTab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity msgEvent) {
        switch (msgEvent.getMsg()) {
            case "refreshCurrentUI":
                // 刷新本页
                onResume();
                break;
            case "scrollAndChangeIndexToGame":
                // Only changes the stored tab; the list follows on the next selectTab call, such
                // as from setUserVisibleHint.
                currentTabType = 2;
                break;
            case "homeTabSelectGame":
                selectTab(2, true);
                break;
            case "homeTabSelectApp":
                selectTab(3, true);
                break;
            // These messages are accepted and ignored here.
            case "scrollLeftAndRightMain":
            case "scrollLeftAndRightMainTask":
                break;
            case "getTask":
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Base handling runs first; the view changes are skipped while any of the three layouts is
        // unbound.
        if (loadingLayout == null || internetErrorLayout == null || loadingProgressLayout == null)
            return;
        // Shows the spinner and hides any earlier error layout inside the loading overlay.
        loadingLayout.setVisibility(View.VISIBLE);
        internetErrorLayout.setVisibility(View.GONE);
        loadingProgressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Only the outer overlay is hidden; showLoading resets its inner children the next time.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingLayout == null || internetErrorLayout == null || loadingProgressLayout == null)
            return;
        // Keeps the overlay up but swaps the spinner for the error layout, whose click retries
        // through clickEvent.
        loadingProgressLayout.setVisibility(View.GONE);
        internetErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Pager-driven visibility can arrive before initView, which isViewCreated guards against.
        // On becoming visible it reloads user info and the current tab's list, then reapplies the
        // status bar style.
        if (isViewCreated && isVisibleToUser) {
            ((HomePresenter) getPresenter()).loadHomeUserInfo();
            selectTab(currentTabType, true);
            ImmersiveUtils.setImmersiveStatusBar(mActivity);
        }
    }

    /**
     * 显示排名奖励
     *
     * @param rankRewardData 排名奖励数据
     */
    private void showRankReward(HomeMainDataBean.IsHasRankRewardData rankRewardData) {
        // An empty reward amount returns before the flag is touched, so it does not count as the
        // first showing.
        if ("".equals(rankRewardData.getRewardMoney())) return;
        // The first call with a reward only sets the flag; the event is posted on the second and
        // later calls.
        if (isRankRewardShown) {
            Bundle bundle = new Bundle();
            bundle.putString("rankNum", String.valueOf(rankRewardData.getRandNum()));// 排名
            bundle.putString("rewardMoney", rankRewardData.getRewardMoney());// 奖励金额
            bundle.putString("stage", rankRewardData.getStageText()); // 展示几号
            // Only the message with this bundle is posted; no dialog is added by this fragment.
            EventBus.getDefault().post(new EventBusEntity("showMainDialogRank", bundle));
        }
        isRankRewardShown = true;
    }

    /**
     * 更新任务
     * <p>
     * 注意当前任务id变化需要同时改变这里的index位置
     *
     * @param myUnderway 进行中的任务
     * @param index      当前任务index，注意这地方一定要同步改变
     */
    private void updateTaskViews(List<HomeMainDataBean.MyUnderwayData> myUnderway, int index) {
        // Records the task the countdown decrements unless the first task has advert type 10. The
        // check reads myUnderwayList, which both callers also pass as myUnderway.
        if (myUnderwayList != null && myUnderwayList.size() >= 1 && myUnderwayList.get(0).getAdvertTypeId() != 10) {
            currentTaskIndex = index;
        }
        if (myUnderway.size() == 0) {
            fragmentPlayTopTabStatus1Rl.setVisibility(View.GONE);
            fragmentPlayTopTabStatus2Rl.setVisibility(View.GONE);
        }
        // One task uses the single card; two and three tasks use the combined card with one or two
        // side entries. Four or more match no branch, so the cards keep their earlier state.
        if (myUnderway.size() == 1) {
            fragmentPlayTopTabStatus1Rl.setVisibility(View.VISIBLE);
            fragmentPlayTopTabStatus2Rl.setVisibility(View.GONE);
            // Every icon uses the same options: a placeholder and error image and 13 dp rounded
            // corners.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.normal_loading_header_icon)
                    .error(R.drawable.normal_loading_header_icon)
                    .transform(new RoundedCorners(DensityUtil.dpToPx(13.0F)));

            Glide.with(getContext())
                    .load(myUnderway.get(0).getIconUrl())
                    .apply(options)
                    .into(fragmentPlayTopTabStatus1IconIv);
            fragmentPlayTopTabStatus1TitleTv
                    .setText(myUnderway.get(0).getAppName());
            fragmentPlayTopTabStatus1PriceTv
                    .setText("￥" + myUnderway.get(0).getRewardMoney());
            fragmentPlayTopTabStatus1Content
                    .setText(myUnderway.get(0).getMarkedWords());
            // Advert type 10 shows remaining days as text with no timer; any other type starts a
            // countdown from leftTime.
            if (myUnderway.get(0).getAdvertTypeId() == 10) {
                fragmentPlayTopTabStatus1TimeTv
                        .setText("剩余" + myUnderway.get(0).getLeftDays() + "天");
            } else {
                startCountdown(myUnderway.get(0).getLeftTime());
            }
        } else if (myUnderway.size() == 2) {
            fragmentPlayTopTabStatus1Rl.setVisibility(View.GONE);
            fragmentPlayTopTabStatus2Rl.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.normal_loading_header_icon)
                    .error(R.drawable.normal_loading_header_icon)
                    .transform(new RoundedCorners(DensityUtil.dpToPx(13.0F)));
            Glide.with(getContext())
                    .load(myUnderway.get(0).getIconUrl())
                    .apply(options)
                    .into(fragmentPlayTopTabStatus2Icon1Iv);
            fragmentPlayTopTabStatus2TitleTv
                    .setText(myUnderway.get(0).getAppName());
            fragmentPlayTopTabStatus2PriceTv
                    .setText("￥" + myUnderway.get(0).getRewardMoney());
            fragmentPlayTopTabStatus2Content
                    .setText(myUnderway.get(0).getMarkedWords());

            Glide.with(getContext())
                    .load(myUnderway.get(1).getIconUrl())
                    .apply(options)
                    .into(fragmentPlayTopTabStatus2Item1Iv);
            fragmentPlayTopTabStatus2Item1Tv
                    .setText(myUnderway.get(1).getAppName());
            fragmentPlayTopTabStatus2Item1.setVisibility(View.VISIBLE);
            // Hides the second side entry, so a third task left over from an earlier three-task
            // list does not stay visible.
            fragmentPlayTopTabStatus2Item2.setVisibility(View.GONE);
            if (myUnderway.get(0).getAdvertTypeId() == 10) {
                fragmentPlayTopTabStatus2TimeTv
                        .setText("剩余" + myUnderway.get(0).getLeftDays() + "天");
            } else {
                startCountdown(myUnderway.get(0).getLeftTime());
            }
        } else if (myUnderway.size() == 3) {
            fragmentPlayTopTabStatus1Rl.setVisibility(View.GONE);
            fragmentPlayTopTabStatus2Rl.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.normal_loading_header_icon)
                    .error(R.drawable.normal_loading_header_icon)
                    .transform(new RoundedCorners(DensityUtil.dpToPx(13.0F)));

            Glide.with(getContext())
                    .load(myUnderway.get(0).getIconUrl())
                    .apply(options)
                    .into(fragmentPlayTopTabStatus2Icon1Iv);
            fragmentPlayTopTabStatus2TitleTv
                    .setText(myUnderway.get(0).getAppName());
            fragmentPlayTopTabStatus2PriceTv
                    .setText("￥" + myUnderway.get(0).getRewardMoney());
            fragmentPlayTopTabStatus2Content
                    .setText(myUnderway.get(0).getMarkedWords());

            Glide.with(getContext())
                    .load(myUnderway.get(1).getIconUrl())
                    .apply(options)
                    .into(fragmentPlayTopTabStatus2Item1Iv);
            fragmentPlayTopTabStatus2Item1Tv
                    .setText(myUnderway.get(1).getAppName());

            Glide.with(getContext())
                    .load(myUnderway.get(2).getIconUrl())
                    .apply(options)
                    .into(fragmentPlayTopTabStatus2Item2Iv);
            fragmentPlayTopTabStatus2Item2Tv
                    .setText(myUnderway.get(2).getAppName());
            // Shows the second side entry that the two-task branch hides.
            fragmentPlayTopTabStatus2Item2.setVisibility(View.VISIBLE);
            if (myUnderway.get(0).getAdvertTypeId() == 10) {
                fragmentPlayTopTabStatus2TimeTv
                        .setText("剩余" + myUnderway.get(0).getLeftDays() + "天");
            } else {
                startCountdown(myUnderway.get(0).getLeftTime());
            }
        }
    }

    /**
     * 启动倒计时
     *
     * @param leftTime 剩余时长
     */
    private void startCountdown(int leftTime) {
        // Cancels the running timer first, so a redraw never leaves two timers writing to the same
        // text views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // A leftTime of 0 marks both cards as timed out and starts no timer.
        if (leftTime == 0) {
            if (fragmentPlayTopTabStatus1TimeTv != null)
                fragmentPlayTopTabStatus1TimeTv.setText("已超时");
            if (fragmentPlayTopTabStatus2TimeTv != null)
                fragmentPlayTopTabStatus2TimeTv.setText("已超时");
        } else {
            // Each one-second tick subtracts 1 from leftTime, so it counts seconds, and the timer
            // runs 2 seconds beyond it. Example: a leftTime of 60 gives a 62,000 ms timer ticking
            // about every second.
            countDownTimer = new CountDownTimer((leftTime + 2) * 1000, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The bounds checks keep currentTaskIndex inside a list that may have been
                    // reloaded shorter; tasks of advert type 10 are never counted down.
                    if (myUnderwayList != null && myUnderwayList.size() > 0 &&
                            myUnderwayList.size() > currentTaskIndex &&
                            myUnderwayList.get(currentTaskIndex) != null &&
                            myUnderwayList.get(currentTaskIndex).getAdvertTypeId() != 10) {
                        // The displayed time is formatted from the remaining milliseconds plus a
                        // fixed 16-hour offset.
                        fragmentPlayTopTabStatus1TimeTv.setText("剩余 " + DateFormatUtil.formatTime(millisUntilFinished + 16 * 60 * 60 * 1000));
                        // Keeps the stored leftTime in step with the timer, so a redraw from
                        // swapFirstTask restarts the countdown near the current remaining time.
                        myUnderwayList.get(currentTaskIndex).setLeftTime(myUnderwayList.get(currentTaskIndex).getLeftTime() - 1);
                    }
                    // With two or more tasks, the combined card's time text and stored leftTime
                    // follow task 0.
                    if (myUnderwayList != null && myUnderwayList.size() > 1 &&
                            myUnderwayList.get(0).getAdvertTypeId() != 10) {
                        if (fragmentPlayTopTabStatus2TimeTv != null) {
                            fragmentPlayTopTabStatus2TimeTv.setText("剩余 " + DateFormatUtil.formatTime(millisUntilFinished + 16 * 60 * 60 * 1000));
                            myUnderwayList.get(0).setLeftTime(myUnderwayList.get(0).getLeftTime() - 1);
                        }
                    } else if (myUnderwayList != null && myUnderwayList.size() == 1 &&
                            myUnderwayList.get(0).getAdvertTypeId() != 10) {
                        if (fragmentPlayTopTabStatus1TimeTv != null) {
                            myUnderwayList.get(0).setLeftTime(myUnderwayList.get(0).getLeftTime() - 1);
                        }
                    }
                }

                @Override
                public void onFinish() {
                    // Writes the timeout text on the card that matches the current list size,
                    // skipping tasks of advert type 10.
                    if (myUnderwayList != null && myUnderwayList.size() > 1 &&
                            myUnderwayList.get(0).getAdvertTypeId() != 10) {
                        if (fragmentPlayTopTabStatus2TimeTv != null)
                            fragmentPlayTopTabStatus2TimeTv.setText("已超时");
                    } else if (myUnderwayList != null && myUnderwayList.size() == 1 &&
                            myUnderwayList.get(0).getAdvertTypeId() != 10) {
                        if (fragmentPlayTopTabStatus1TimeTv != null)
                            fragmentPlayTopTabStatus1TimeTv.setText("已超时");
                    }
                }
            };
            countDownTimer.start();
        }
    }

    @Override
    public void setLeftAndRightPlayMainTaskListData(LeftAndRightPlayMainTaskListBean leftAndRightPlayMainTaskListBean, boolean isCallback321) {
        // Tabs 3 and 4 arrive as one complete list, so load-more is turned off and the adapter
        // gets setHasNextPeriod(true). Tab 2 pages, and a result of at least 10 items means more
        // may follow. Example: 12 items keep load-more on, while 7 items switch it off.
        if (refreshLayout != null) {
            if (currentTabType != 2) {
                bottomContentAdapter.setHasNextPeriod(true);
                refreshLayout.setNoMoreData(true);
                // An empty app tab also shows a toast.
                if (currentTabType == 3) {
                    if (leftAndRightPlayMainTaskListBean.getItemList().size() == 0) {
                        ToastUtil.showToastWithContext(getContext(), "应用被抢完啦~下个时段来看看");
                    }
                }
            } else {
                refreshLayout.finishLoadMore(true);
                if (leftAndRightPlayMainTaskListBean.getItemList().size() >= 10 &&
                        leftAndRightPlayMainTaskListBean.getItemList().size() != 0) {
                    refreshLayout.setNoMoreData(false);
                    bottomContentAdapter.setHasNextPeriod(false);
                } else {
                    refreshLayout.setNoMoreData(true);
                    bottomContentAdapter.setHasNextPeriod(true);
                }
            }
        }
        // isCallback321 true replaces the rows; false appends this page to the existing ones.
        if (isCallback321) {
            taskItemList.clear();
        }
        taskItemList.addAll(leftAndRightPlayMainTaskListBean.getItemList());
        bottomContentAdapter.setUnlockInfo(currentTabType, leftAndRightPlayMainTaskListBean.getDiffMoney());
        // An empty keep-time tab falls back to the game tab with isShow false, which keeps the
        // no-more-data flag set above.
        if (currentTabType == 4 && leftAndRightPlayMainTaskListBean.getItemList().size() == 0) {
            // 如果是保持时长为空，就跳回游戏tab
            selectTab(2, false);
        }
        // A null badge view means the views are unbound, so the method hands off to ActivityJumper
        // and stops before touching any view.
        if (fixMineFlagView == null) {
            // 视图已销毁
            ActivityJumper.jump(getContext());
            return;
        }
        // The badge shows whenever the server reports at least one in-progress task.
        if (leftAndRightPlayMainTaskListBean.getUnderwayTaskCount() > 0) {
            fixMineFlagView.setVisibility(View.VISIBLE);
        } else {
            fixMineFlagView.setVisibility(View.GONE);
        }
        // Label tabs are one leading tab tagged 0 plus one per label, tagged with its label id,
        // and they are rebuilt only when the count differs. Example: 3 labels with 4 existing tabs
        // keep the old tabs, while 4 labels rebuild to 5 tabs. Zero labels hide the bar, even on
        // tab 2.
        int size = leftAndRightPlayMainTaskListBean.getCplLabelList().size();
        if (size == 0) {
            fragmentFixTabLayout.setVisibility(View.GONE);
        } else if (size + 1 != fragmentFixTabLayout.getTabCount()) {
            // Removing all tabs and adding the first one fires onTabSelected for the new tag-0
            // tab; see the listener in initEvents.
            fragmentFixTabLayout.removeAllTabs();
            fragmentFixTabLayout.addTab(fragmentFixTabLayout.newTab().setText("全部").setTag(0));
            for (int i = 0; i < size; i++) {
                fragmentFixTabLayout.addTab(fragmentFixTabLayout.newTab().setText(leftAndRightPlayMainTaskListBean.getCplLabelList().get(i).getTitle())
                        .setTag(leftAndRightPlayMainTaskListBean.getCplLabelList().get(i).getLabelId()));
            }
        }
    }

    @Override
    public void setCheckForceData(CheckForceBean checkForceBean, int taskId, int advertType,
                                  int isFromMe, int isDailyTask) {
        // Results arriving while paused are dropped entirely, so no activity or dialog appears.
        if (isResumed) {
            // isHasForce 0 lets the task open; values 1 to 6 each add a different dialog, and any
            // other value shows an error toast.
            if (checkForceBean.getIsHasForce() == 0) {
                // A daily task is recognised from either the server's flag or the caller's
                // isDailyTask, and it opens without a fromType extra.
                if (checkForceBean.getIsDailyTask() == 1 || isDailyTask == 1) {
                    // 每日任务
                    Intent intent = new Intent(getContext(), EveryDayTaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                } else {
                    // Advert type 10 opens the CPL task screen and any other type opens the CPA
                    // screen. Both receive the caller's from-type, 4 from the top card or 16 from
                    // the list.
                    if (advertType == 10) {
                        Intent intent = new Intent(getContext(), CplTaskActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("fromType", isFromMe);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), CPATaskActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("fromType", isFromMe);
                        startActivity(intent);
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 1) {
                // The shared CPL dialog is added only when it is not already added, since adding
                // the same fragment twice fails.
                if (!DialogManager.getCplTaskOpenDialog().isAdded()) {
                    CPLTaskOpenDialogFragment cplTaskOpenDialogFragment = DialogManager.getCplTaskOpenDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    // Passes the server's force item to the dialog. commitNowAllowingStateLoss
                    // adds it at once, so a later isAdded check already sees it.
                    bundle.putParcelable("data", checkForceBean.getForceItem());
                    cplTaskOpenDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager()
                                .beginTransaction().add(cplTaskOpenDialogFragment, "").commitNowAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 2) {
                // Cases 2 to 6 share DialogManager.dialogShowing, which is set before adding, so
                // none of these tips dialogs is added while the flag stays true.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    // Type 6 carries the in-progress task's id and app name.
                    bundle.putInt("type", 6);
                    bundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                    bundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                    normalTipsDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 3) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    // Type 13 carries no task data.
                    bundle.putInt("type", 13);
                    normalTipsDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 4) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    // Type 15 carries the in-progress task; case 5 reuses type 15 with fixed
                    // content and no task id.
                    bundle.putInt("type", 15);
                    bundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                    bundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                    normalTipsDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 5) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 15);
                    bundle.putString("content", "彩蛋");
                    normalTipsDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 6) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    // Type 26 carries only the in-progress task's app name.
                    bundle.putInt("type", 26);
                    bundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                    normalTipsDialogFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager()
                            .beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
                }
            } else {
                ToastUtil.showToastWithContext(getContext(), "任务类型错误，请联系客服");
            }
        }
    }

    @Override
    public void setHomeMainData(HomeMainDataBean homeMainDataBean) {
        // Stored here and read by the sign-money click in clickEvent.
        isMoneyJumpType2 = homeMainDataBean.getMoneyData().getAppJumpType() == 2;
        ImageLoaderUtil.loadImage(getActivity(), homeMainDataBean.getUserData().getAvatar(), fragmentHomeUserHeaderIv);
        fragmentHomeUserNickNameTv.setText(homeMainDataBean.getUserData().getNickname());
        // The balance number is highlighted in yellow at size 16 inside the full label.
        fragmentHomeUserBalanceTv.setText(SpanUtils.highlightColorAndSize(
                "我的余额：" + homeMainDataBean.getUserData().getBalance() + "元",
                "" + homeMainDataBean.getUserData().getBalance(),
                Color.parseColor("#fff726"), 16
        ));
        fragmentHomeUserBalanceTipsTv.setText(homeMainDataBean.getUserData().getMinWithdrawBalanceDesc());
        // The sign-money and card texts highlight their number in blue inside the server's
        // description.
        fragmentHomeSignMoneyTv.setText(SpanUtils.highlightColor(
                homeMainDataBean.getMoneyData().getMoneyDesc(),
                homeMainDataBean.getMoneyData().getMoney(),
                Color.parseColor("#009cff")
        ));
        fragmentHomeCardTv.setText(SpanUtils.highlightColor(
                homeMainDataBean.getCardData().getCardNumDesc(),
                homeMainDataBean.getCardData().getCardNum(),
                Color.parseColor("#009cff")
        ));
        // Only an empty pop string hides a tip; any other value is shown as the tip text.
        if ("".equals(homeMainDataBean.getMoneyData().getPop())) {
            fragmentHomeSignMoneyTipsTv.setVisibility(View.GONE);
        } else {
            fragmentHomeSignMoneyTipsTv.setVisibility(View.VISIBLE);
            fragmentHomeSignMoneyTipsTv.setText(homeMainDataBean.getMoneyData().getPop());
        }
        if ("".equals(homeMainDataBean.getCardData().getPop())) {
            fragmentHomeCardTipsTv.setVisibility(View.GONE);
        } else {
            fragmentHomeCardTipsTv.setVisibility(View.VISIBLE);
            fragmentHomeCardTipsTv.setText(homeMainDataBean.getCardData().getPop());
        }
        // The progress bar receives the balance and the minimum withdrawable balance.
        fragmentHomeUserBalanceProgressView.setAmount(homeMainDataBean.getUserData().getBalance(), homeMainDataBean.getUserData().getMinWithdrawBalance());
        // 显示保持时长布局
        if (homeMainDataBean.isHasKeep() == 1) {
            fixTimeLayout.setVisibility(View.VISIBLE);
            fixTimeLineView.setVisibility(View.VISIBLE);
        } else {
            fixTimeLayout.setVisibility(View.GONE);
            fixTimeLineView.setVisibility(View.GONE);
        }
        // Refills the shared list in place and redraws with index 0, which resets currentTaskIndex
        // unless the first task has advert type 10.
        myUnderwayList.clear();
        myUnderwayList.addAll(homeMainDataBean.getMyUnderWay());
        updateTaskViews(myUnderwayList, 0);
        // Runs after the views are filled; see showRankReward for when the event is posted.
        showRankReward(homeMainDataBean.isHasRankReward());
    }
}
