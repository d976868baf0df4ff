/*
 * Shows the user's in-progress tasks as a paged, pull-to-refresh list that label tabs can filter,
 * with a horizontal activity banner that advances on its own. Tapping a task turns into either a
 * navigation or a dialog. The presenter from newPresenter drives the screen: initListeners asks
 * for page one of tag "0", and the MyGameView callbacks setLabelsData, setMyGameData,
 * setCheckForceData and getDataFail write the results back into the views. The tab listener, the
 * refresh callbacks and the empty-state text all share selectedTabId. A background executor and
 * scrollHandler work together to scroll the banner until onDestroyView stops both.
 */
package com.briterex.zwyw.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.MyGameBean;
import com.briterex.zwyw.bean.utils_bean.ActivityListNewBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.adapter.MineFragmentActivityRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.MyGameUnderwayRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.contract.MyGameView;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.presenter.MyGamePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CPLUnderwayTaskFragment extends BaseFragment implements MyGameView {

    /**
     * ButterKnife fills these fields from the layout by ID when the view is bound.
     */
    @BindView(R.id.fragment_cpl_underway_task_rv)
    RecyclerView fragmentCplUnderwayTaskRv;
    @BindView(R.id.fragment_cpl_underway_task_scroll_view)
    LinearLayout fragmentCplUnderwayTaskScrollView;
    @BindView(R.id.fragment_cpl_underway_task_null_ll)
    LinearLayout fragmentCplUnderwayTaskNullLl;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.fragment_cpl_underway_task_open_iv)
    ImageView fragmentCplUnderwayTaskOpenIv;
    @BindView(R.id.fragment_cpl_underway_task_null_btn)
    Button fragmentCplUnderwayTaskNullBtn;
    @BindView(R.id.fragment_cpl_underway_task_activity_recycler_view)
    RecyclerView fragmentCplUnderwayTaskActivityRecyclerView;
    @BindView(R.id.fragment_cpl_underway_task_tab_layout)
    TabLayout fragmentCplUnderwayTaskTabLayout;
    @BindView(R.id.fragment_cpl_underway_task_null_activity_iv)
    ImageView fragmentCplUnderwayTaskNullActivityIv;
    @BindView(R.id.fragment_cpl_underway_task_null_tv)
    TextView fragmentCplUnderwayTaskNullTv;

    /**
     * The banner adapter's backing list. It is only cleared and refilled, never reassigned after
     * initView, so the adapter keeps reading the same list object.
     */
    private List<ActivityListNewBean> activityList;
    private MineFragmentActivityRecyclerViewAdapter activityAdapter;
    private LinearLayoutManager activityLayoutManager;
    /**
     * The banner size from the last reload. The auto-scroll loop keeps running only while this is
     * above 1.
     */
    private int activityCount = 0;
    /**
     * Stays false until the tab listener has seen its first selection, so that first selection
     * does not start a load of its own.
     */
    private boolean tabInitialized = false;
    /**
     * The tag of the chosen label tab, where 0 is the leading tab. Refresh and load-more reuse it,
     * and setMyGameData picks the empty-state text from it.
     */
    private int selectedTabId = 0;
    private boolean hasPendingRefresh = false;
    /**
     * Set by onResume and onPause so that setCheckForceData acts only while the fragment is
     * resumed.
     */
    private boolean isResumed = true;
    /**
     * Makes sure the "selectUnderway1" event is posted only once, on the first non-empty first
     * page.
     */
    private boolean firstUnderwayLoad = true;

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can swap the presenter there. Every cast of
        // getPresenter to MyGamePresenter depends on that method returning one.
        return newPresenter();
    }

    private List<MyGameBean.UnderwayListBean> underwayList;

    private MyGameUnderwayRecyclerViewAdapter underwayAdapter;

    /**
     * Runs the banner timer. It is null when no timer is active and is replaced whenever the
     * banner list is reloaded.
     */
    private ExecutorService executor;

    @SuppressLint("HandlerLeak")
    private ActivityHandler scrollHandler = new ActivityHandler(getActivity()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (activityLayoutManager != null
                        && fragmentCplUnderwayTaskActivityRecyclerView != null
                        && activityList != null
                        && activityList.size() > 1) {
                    // The PagerSnapHelper attached in initView makes each smooth scroll settle on
                    // a whole item.
                    fragmentCplUnderwayTaskActivityRecyclerView
                            .smoothScrollToPosition(activityLayoutManager.findFirstVisibleItemPosition() + 1);
                }
            }
        }
    };

    @Override
    protected BaseView createView() {
        return newView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cpl_underway_task;
    }

    @Override
    protected void initView(View view) {
        // Loads the animated loading drawable as a GIF into the spinner image, using the
        // application context.
        Glide.with(MyApplicationLike.getContext()).asGif().load(R.drawable.loading_animation).into(loadingImg);
        activityList = new ArrayList<>();
        activityAdapter = new MineFragmentActivityRecyclerViewAdapter(activityList, getContext());
        activityLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        fragmentCplUnderwayTaskActivityRecyclerView.setLayoutManager(activityLayoutManager);
        fragmentCplUnderwayTaskActivityRecyclerView.setAdapter(activityAdapter);
        fragmentCplUnderwayTaskActivityRecyclerView.setNestedScrollingEnabled(false);
        fragmentCplUnderwayTaskActivityRecyclerView.setFocusableInTouchMode(false);
        //初始化Rv_activity
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(fragmentCplUnderwayTaskActivityRecyclerView);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        underwayList = new ArrayList<>();
        // The list and adapter are created before the first load below, so the first setMyGameData
        // call has a list to fill.
        underwayAdapter = new MyGameUnderwayRecyclerViewAdapter(getContext(), underwayList, "1", "");
        fragmentCplUnderwayTaskRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fragmentCplUnderwayTaskRv.setAdapter(underwayAdapter);
        fragmentCplUnderwayTaskRv.setNestedScrollingEnabled(false);
        fragmentCplUnderwayTaskRv.setFocusableInTouchMode(false);
        // The bounds check drops a callback whose position is no longer in the list. A valid tap
        // asks the presenter to check that task, and the answer comes back through
        // setCheckForceData.
        underwayAdapter.setListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                if (underwayList != null && underwayList.size() > position)
                    ((MyGamePresenter) getPresenter()).loadCheckForce(underwayList.get(position).getTaskId(), 10, 10, underwayList.get(position).getItemId());
            }
        });
        ((MyGamePresenter) getPresenter()).loadMyGames("0", true);
    }

    @Override
    protected void initEvents() {
        fragmentCplUnderwayTaskTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first selection only sets tabInitialized. After that, a tagged tab reloads
                // page one for its tag and becomes selectedTabId. Example: labels with IDs 5 and 8
                // give tags 0, 5 and 8, and tapping the second tab loads "5" and sets
                // selectedTabId to 5. Because TabLayout selects the first tab added to an empty
                // layout, a later rebuild in setLabelsData fires this with tag 0.
                if (tab.getTag() != null && tabInitialized) {
                    ((MyGamePresenter) getPresenter()).loadMyGames(tab.getTag().toString(), true);
                    selectedTabId = (int) tab.getTag();
                }
                tabInitialized = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both callbacks use selectedTabId; onLoadMore passes false (next page) and onRefresh passes
        // true (first page), matching the isFirstPage flag in setMyGameData.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                ((MyGamePresenter) getPresenter()).loadMyGames("" + selectedTabId, false);
            }

            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                ((MyGamePresenter) getPresenter()).loadMyGames("" + selectedTabId, true);
            }
        });

    }

    @OnClick({R.id.internet_error_layout, R.id.fragment_cpl_underway_task_null_btn, R.id.fragment_cpl_underway_task_null_activity_iv})
    public void clickEvent(View view) {
        Intent intent;
        // Each branch is chosen by the clicked view's ID, for the three views listed in @OnClick.
        switch (view.getId()) {
            case R.id.internet_error_layout:
                ((MyGamePresenter) getPresenter()).loadMyGames("0", true);
                break;
            case R.id.fragment_cpl_underway_task_null_btn:
                // The empty-state button posts "scrollLeftAndRightMainTask" with an empty Bundle,
                // then finishes the host activity if one is attached.
                EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                if (getActivity() != null)
                    getActivity().finish();
                break;
            case R.id.fragment_cpl_underway_task_null_activity_iv:
                // The activity image opens the ranking page in NoTitleBrowserActivity, with
                // isOurUrl set to true.
                intent = new Intent(getContext(), NoTitleBrowserActivity.class);
                intent.putExtra("isOurUrl", true);
                intent.putExtra("url", RetrofitInterface.H5_RANK_SPRINT);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void setLabelsData(List<MyGameBean.LabelsListBean> labelsList) {
        // Tabs are rebuilt from scratch on each call. With no labels the tab layout is hidden.
        // Otherwise a tab tagged 0 comes first and each label follows, tagged with its label ID,
        // so three labels give four tabs.
        int size = labelsList.size();
        fragmentCplUnderwayTaskTabLayout.removeAllTabs();
        if (size == 0) {
            fragmentCplUnderwayTaskTabLayout.setVisibility(View.GONE);
        } else {
            fragmentCplUnderwayTaskTabLayout.setVisibility(View.VISIBLE);
            fragmentCplUnderwayTaskTabLayout.addTab(fragmentCplUnderwayTaskTabLayout.newTab().setText("全部").setTag(0));
            for (int i = 0; i < size; i++) {
                fragmentCplUnderwayTaskTabLayout.addTab(fragmentCplUnderwayTaskTabLayout.newTab().setText(labelsList.get(i).getTitle()).setTag(labelsList.get(i).getLableId()));
            }
        }
    }

    @Override
    public void setMyGameData(MyGameBean data, boolean isFirstPage) {
        // end the pending refresh and load-more requests
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A first-page response replaces the list and re-enables load-more. Any later page is
        // appended in the else branch.
        if (isFirstPage) {
            refreshLayout.setNoMoreData(false);
            List<MyGameBean.UnderwayListBean> list = data.getUnderwayList();
            // An empty first page swaps the content for the empty-state layout. Its text depends
            // on whether tag 0 is selected, and the activity image is shown and loaded unless its
            // field is the empty string.
            if (list.size() == 0) {
                fragmentCplUnderwayTaskScrollView.setVisibility(View.GONE);
                fragmentCplUnderwayTaskNullLl.setVisibility(View.VISIBLE);
                if (selectedTabId == 0) {
                    fragmentCplUnderwayTaskNullTv.setText("暂还没试玩游戏");
                } else {
                    fragmentCplUnderwayTaskNullTv.setText("该分类下暂还没试玩游戏");
                }
                if ("".equals(data.getRankRewardActivityImg())) {
                    fragmentCplUnderwayTaskNullActivityIv.setVisibility(View.GONE);
                } else {
                    fragmentCplUnderwayTaskNullActivityIv.setVisibility(View.VISIBLE);
                    Glide.with(this).load(data.getRankRewardActivityImg()).into(fragmentCplUnderwayTaskNullActivityIv);
                }
            } else {
                // Runs only the first time a non-empty first page arrives.
                if (firstUnderwayLoad) {
                    firstUnderwayLoad = false;
                    EventBus.getDefault().post(new EventBusEntity("selectUnderway1", new Bundle()));
                }
                fragmentCplUnderwayTaskNullLl.setVisibility(View.GONE);
                fragmentCplUnderwayTaskScrollView.setVisibility(View.VISIBLE);
                // The list is cleared and refilled in place because the adapter holds this same
                // list.
                underwayList.clear();
                underwayList.addAll(list);
                underwayAdapter.updateReward(data.getRewardMoneyAllTotal(), data.getRankRewardActivityImg());
                if (data.getActivityListNew().size() == 0) {
                    fragmentCplUnderwayTaskActivityRecyclerView.setVisibility(View.GONE);
                } else {
                    fragmentCplUnderwayTaskActivityRecyclerView.setVisibility(View.VISIBLE);
                    // The banner is reloaded only when its item count changes, so a response with
                    // the same count keeps the items already shown. Example: 3 items followed by 3
                    // different items leaves the old 3 in place; 3 followed by 4 reloads and
                    // restarts the timer.
                    if (data.getActivityListNew().size() != activityList.size()) {
                        activityList.clear();
                        activityCount = data.getActivityListNew().size();
                        activityList.addAll(data.getActivityListNew());
                        activityAdapter.notifyDataSetChanged();
                        // Any previous timer is stopped before a new one may start, so at most one
                        // loop sends scroll messages.
                        if (executor != null) {
                            executor.shutdownNow();
                            executor = null;
                        }
                        if (activityCount > 1) {
                            // auto-scroll the activity banner every 3 seconds
                            executor = Executors.newSingleThreadExecutor();
                            // The loop checks activityCount on each pass, sleeps 3000 ms and then
                            // sends message 1 to scrollHandler. shutdownNow interrupts the sleep,
                            // and the catch returns, which ends the thread.
                            executor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    while (activityCount > 1) {
                                        try {
                                            Thread.sleep(3000);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        scrollHandler.sendEmptyMessage(1);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        } else {
            // A later page is appended. An empty page marks no more data so load-more stops, and a
            // non-empty page keeps load-more open.
            underwayList.addAll(data.getUnderwayList());
            if (data.getUnderwayList().size() == 0) {
                refreshLayout.setNoMoreData(true);
            } else {
                refreshLayout.setNoMoreData(false);
            }
            underwayAdapter.updateReward(data.getRewardMoneyAllTotal(), data.getRankRewardActivityImg());
        }
    }

    @Override
    public void setCheckForceData(CheckForceBean checkForceBean, int taskId, int taskType, int fromType) {
        // Results that arrive while the fragment is paused are dropped without any action.
        if (isResumed) {
            // getIsHasForce picks the outcome. 0 opens a task page, 1 shows the task-open dialog
            // with the force item, 2 to 7 show the shared tips dialog with per-case arguments, and
            // any other value shows a toast.
            if (checkForceBean.getIsHasForce() == 0) {
                //没有强制任务，进入任务详情页
                if (checkForceBean.getIsDailyTask() == 1) {
                    Intent intent = new Intent(getContext(), EveryDayTaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                } else {
                    if (taskType == 10) {
                        Intent intent = new Intent(getContext(), CplTaskActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("fromType", fromType);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), CPATaskActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("fromType", fromType);
                        startActivity(intent);
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 1) {
                // Checks that the shared dialog is not added before adding it, so the same
                // dialog instance is not added twice.
                if (!DialogManager.getCplTaskOpenDialog().isAdded()) {
                    CPLTaskOpenDialogFragment cplTaskOpenDialogFragment = DialogManager.getCplTaskOpenDialog();
                    // The dialog's arguments carry type 1 and the force item as a Parcelable.
                    Bundle arguments = new Bundle();
                    arguments.putInt("type", 1);
                    arguments.putParcelable("data", checkForceBean.getForceItem());
                    cplTaskOpenDialogFragment.setArguments(arguments);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(cplTaskOpenDialogFragment, "").commitNowAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 2) {
                // DialogManager.dialogShowing is set before the dialog is added, so another result
                // that arrives while it is set cannot add a second tips dialog. Nothing in this
                // fragment clears the flag.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment cplDoubtDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 6);
                    // Case 2 passes the underway task's ID and its app name as the dialog content.
                    bundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                    bundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                    cplDoubtDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(cplDoubtDialogFragment, "").commit();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 3) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment cplDoubtDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    // Case 3 passes only a dialog type, with no task details.
                    bundle.putInt("type", 13);
                    cplDoubtDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(cplDoubtDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 4) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment cplDoubtDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    // Cases 4 and 5 use the same dialog type. Case 4 takes the taskId and content
                    // from the underway task, while case 5 passes a fixed content string and no
                    // taskId.
                    bundle.putInt("type", 15);
                    bundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                    bundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                    cplDoubtDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(cplDoubtDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 5) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment cplDoubtDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 15);
                    bundle.putString("content", "彩蛋");
                    cplDoubtDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(cplDoubtDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else if (checkForceBean.getIsHasForce() == 6 || checkForceBean.getIsHasForce() == 7) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    // Cases 6 and 7 show the same dialog type and pass no other arguments.
                    NormalTipsDialogFragment cplDoubtDialogFragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 23);
                    cplDoubtDialogFragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().add(cplDoubtDialogFragment, "").commitAllowingStateLoss();
                }
            } else {
                // Any value not handled above shows a toast instead of navigating.
                ToastUtil.showToastWithContext(getContext(), "任务类型错误，请联系客服");
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity data) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The null checks let this run when the views are not bound.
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
        // Swaps the spinner for the retry layout inside loadingLayout, which stays visible until
        // dismissLoading hides it.
        super.showErrorUi();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getDataFail(int code, String msg) {
        super.getDataFail(code, msg);
        // Ends both the refresh and load-more indicators, so a failed request of either kind stops
        // its spinner.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    protected MyGamePresenter newPresenter() {
        return new MyGamePresenter();
    }

    protected MyGameView newView() {
        // Returns this fragment, so the presenter's MyGameView callbacks arrive here.
        return this;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the banner timer, whose interrupt ends the loop, and removes any queued scroll
        // message so none reaches the released views.
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        scrollHandler.removeMessages(1);
    }

}
