/*
 * Shows the user's in-progress trial tasks in a pull-to-refresh list and decides, on each tap,
 * whether to open a task screen, ask the presenter for a check, or show a blocking tips dialog.
 * The presenter loads the list on every resume, every refresh and every tap on the error layout,
 * and hands it back through setUnderwayCPATaskData. That method stores the response in the static
 * underwayTask and refills mList in place for the adapter. Row and sub-row taps read underwayTask
 * to see whether another task is already underway, and many paths call loadCheckForce, whose
 * answer arrives in setCheckForceData and is dispatched on its isHasForce code. Tips dialogs are
 * only added while the static DialogManager.dialogShowing flag is false.
 */
package com.briterex.zwyw.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.UnderwayCPATaskBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.adapter.CPAUnderwayFragmentRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.contract.UnderwayCPATaskView;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.presenter.UnderwayCPATaskPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own view for the presenter, since createView returns this, so the presenter's
 * callbacks land directly in the view methods below.
 */
public class CPAUnderwayTaskFragment extends BaseFragment<UnderwayCPATaskPresenter, UnderwayCPATaskView> implements UnderwayCPATaskView {
    @BindView(R.id.fragment_cpa_underway_task_rv)
    RecyclerView fragmentCPAUnderwayTaskRv;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Backing list of rows. The adapter is built on this same list object, so after initView it is
     * only cleared and refilled, never replaced.
     */
    private List<UnderwayCPATaskBean.MyUnderwayItemBean> mList;
    @BindView(R.id.loadingImg)
    ImageView loadingImg;
    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;
    /**
     * Doubles as a retry button; clickEvent reloads the list when it is tapped.
     */
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loadingProgressLayout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.fragment_cpa_underway_task_null_activity_iv)
    ImageView fragmentCpaUnderwayTaskNullActivityIv;
    @BindView(R.id.fragment_cpa_underway_null_btn)
    Button fragmentCpaUnderwayNullBtn;
    @BindView(R.id.fragment_cpa_underway_null_layout)
    LinearLayout fragmentCPAUnderwayNullLayout;
    @BindView(R.id.fragment_cpl_underway_task_null_tv)
    TextView fragmentCplUnderwayTaskNullTv;
    private CPAUnderwayFragmentRecyclerViewAdapter underwayAdapter;
    /**
     * Last list response from the presenter. It is static, so it is shared by every instance of
     * this fragment. It is null until the first load, and while it is null the non-daily row taps
     * and all sub-row taps do nothing.
     */
    private static UnderwayCPATaskBean underwayTask;
    /**
     * Per-instance flag so the selectUnderway2 event is posted only for the first non-empty
     * response this fragment receives.
     */
    private boolean firstLoad = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity eventBusEntity) {

    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Plays the loading animation in the placeholder image until dismissLoading hides its
        // layout.
        Glide.with(this)
                .load(R.drawable.loading_animation)
                .into(loadingImg);
        mList = new ArrayList<>();
        // The adapter holds the mList reference, which setUnderwayCPATaskData later clears and
        // fills before calling notifyDataSetChanged.
        underwayAdapter = new CPAUnderwayFragmentRecyclerViewAdapter(getContext(), "", mList, "");
        fragmentCPAUnderwayTaskRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        fragmentCPAUnderwayTaskRv.setAdapter(underwayAdapter);
        // Automatic load-more is turned off; only pull-to-refresh triggers a reload here.
        refreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from a task screen refetches the state; the result
        // comes back through setUnderwayCPATaskData.
        getPresenter().loadUnderwayCPATask();
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The listener is attached only if initView has already built the adapter; otherwise row
        // taps have no handler.
        if (underwayAdapter != null) {
            underwayAdapter.setItemClickListener(new CPAUnderwayFragmentRecyclerViewAdapter.ItemActionListener() {
                @Override
                public void onItemClick(int position) {
                    if (SystemHelper.isNetworkConnected()) {
                        if (mList != null) {
                            if (mList.size() > position) {
                                // Daily rows and rows of activity 71 skip the underway checks and
                                // go straight to the presenter's check with advert type and item
                                // id both 0.
                                if (mList.get(position).getIsDailyTask() == 1 || mList.get(position).getNowActivityId() == 71) {
                                    getPresenter().loadCheckForce(mList.get(position).getNowUnderWayTaskId(),
                                            0, 0, 0, mList.get(position).getNowActivityId());
                                } else {
                                    if (null != underwayTask) {
                                        // With no task underway, a row can be started only if it
                                        // carries a non-zero task id; id 0 just gets a fixed
                                        // toast.
                                        if (underwayTask.getIsHasUnderway() == 0) {
                                            if (mList.get(position).getNowUnderWayTaskId() != 0) {
                                                // The item id is a string on the row bean and is
                                                // parsed to an int for the check, while the advert
                                                // type is passed as 0.
                                                getPresenter().loadCheckForce(mList.get(position).getNowUnderWayTaskId(),
                                                        0, 0, Integer.parseInt(mList.get(position).getItemId()),
                                                        mList.get(position).getNowActivityId());
                                            } else {
                                                ToastUtil.showToastWithContext(getContext(), "今日试玩已完成，请关注明日的试玩");
                                            }
                                        } else {
                                            // When a task is underway, only its own row may
                                            // proceed to the check; any other row falls through to
                                            // a dialog about the underway task.
                                            if (mList.get(position).getNowUnderWayTaskId() == underwayTask.getUnderwayTaskId()) {
                                                getPresenter().loadCheckForce(mList.get(position).getNowUnderWayTaskId(),
                                                        0, 0, Integer.parseInt(mList.get(position).getItemId()), mList.get(position).getNowActivityId());
                                            } else {
                                                // The dialog type follows the underway task's
                                                // activity id: 71 gives type 23 with no extra
                                                // arguments, above 100 gives type 15, and anything
                                                // else gives type 6. For example, an underway task
                                                // with activity id 120 yields type 15 plus its task
                                                // id and app name.
                                                if (underwayTask.getActivityId() == 71) {
                                                    if (!DialogManager.dialogShowing) {
                                                        // The shared flag is set before the dialog is added,
                                                        // so a second tap cannot add another tips dialog
                                                        // while the flag stays set.
                                                        DialogManager.dialogShowing = true;
                                                        NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                                        Bundle bundle = new Bundle();
                                                        bundle.putInt("type", 23);
                                                        simpleTipsDialogFragment.setArguments(bundle);
                                                        // commitAllowingStateLoss lets the transaction go
                                                        // through even after the activity has saved its
                                                        // state, where a plain commit would throw.
                                                        getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                                                    }
                                                } else {
                                                    if (!DialogManager.dialogShowing) {
                                                        DialogManager.dialogShowing = true;
                                                        NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                                        Bundle bundle = new Bundle();
                                                        if (underwayTask.getActivityId() > 100) {
                                                            bundle.putInt("type", 15);
                                                        } else {
                                                            bundle.putInt("type", 6);
                                                        }
                                                        // Types 6 and 15 also receive the underway task's id
                                                        // and app name, unlike type 23.
                                                        bundle.putInt("taskId", underwayTask.getUnderwayTaskId());
                                                        bundle.putString("content", underwayTask.getUnderwayTaskAppName());
                                                        simpleTipsDialogFragment.setArguments(bundle);
                                                        if (getActivity() != null) {
                                                            getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // Every row tap needs a connection; offline, it only shows the network
                        // error toast.
                        ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
                    }
                }

                @Override
                public void onSubItemClick(int position, int subPosition) {
                    if (SystemHelper.isNetworkConnected()) {
                        if (null != underwayTask) {
                            // With no task underway, the sub-task's status decides: 1 opens its
                            // screen directly, 0 on a today task goes through the order check, and
                            // anything else shows a toast.
                            if (underwayTask.getIsHasUnderway() == 0) {
                                if (null != mList) {
                                    if (mList.size() > position) {
                                        List<UnderwayCPATaskBean.MyUnderwayItemBean.ListBean> subTaskList =
                                                mList.get(position).getList();
                                        if (subTaskList.get(subPosition).getStatus() == 1) {
                                            // Status 1 sub-tasks open without a presenter check;
                                            // activity 71 goes to the daily screen and every other
                                            // activity to the CPA screen.
                                            if (subTaskList.get(subPosition).getActivityId() == 71) {
                                                Intent intent = new Intent(getContext(), EveryDayTaskActivity.class);
                                                intent.putExtra("taskId", subTaskList.get(subPosition).getTaskId());
                                                startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                                intent.putExtra("taskId", subTaskList.get(subPosition).getTaskId());
                                                startActivity(intent);
                                            }
                                        } else if (subTaskList.get(subPosition).getStatus() == 0 &&
                                                subTaskList.get(subPosition).getIsToday() == 1) {
                                            // Today's sub-tasks must be started in order
                                            List<UnderwayCPATaskBean.MyUnderwayItemBean.ListBean> todayTaskList = new ArrayList<>();
                                            // Collects today's sub-tasks in list order; the
                                            // clicked one is among them because it passed the
                                            // isToday check.
                                            for (int i = 0; i < subTaskList.size(); i++) {
                                                if (subTaskList.get(i).getIsToday() == 1) {
                                                    todayTaskList.add(subTaskList.get(i));
                                                }
                                            }
                                            // nowId takes the id of a today task with status 0 or
                                            // -3, and isHas records an earlier today task with
                                            // status 1 whose sub status is not 4.
                                            int nowId = 0;
                                            boolean isHas = false;
                                            for (int i = 0; i < todayTaskList.size(); i++) {
                                                // At the first status 0 or -3 task, the loop stops
                                                // with a toast unless that task is the clicked one.
                                                // Example: today tasks A(status 0) and B(status 0),
                                                // with B clicked; at A, nowId becomes A's id, which
                                                // differs from B's, so the toast shows.
                                                if (todayTaskList.get(i).getStatus() == 0 || todayTaskList.get(i).getStatus() == -3) {
                                                    nowId = todayTaskList.get(i).getTaskId();
                                                }
                                                if (nowId != 0 && subTaskList.get(subPosition).getTaskId() != nowId) {
                                                    ToastUtil.showToastWithContext(getContext(), "请先完成之前的任务再来试玩此任务");
                                                    return;
                                                }
                                                // On reaching the clicked task, any earlier status 1
                                                // task not at sub status 4 blocks it. Example: A(1,
                                                // sub 4), B(1, sub 2), C(0) with C clicked; A leaves
                                                // isHas false, B sets it, so at C the toast shows
                                                // instead of the check.
                                                if (todayTaskList.get(i).getTaskId() == subTaskList.get(subPosition).getTaskId()) {
                                                    if (isHas) {
                                                        ToastUtil.showToastWithContext(getContext(), "请先完成当前任务，在开始下一个任务");
                                                        return;
                                                    }
                                                    if (getActivity() != null) {
                                                        // Unlike row taps, sub-row checks pass the
                                                        // sub-task's own advert type, item id and activity
                                                        // id.
                                                        getPresenter().loadCheckForce(subTaskList.get(subPosition).getTaskId(),
                                                                subTaskList.get(subPosition).getAdvertTypeId(), 0,
                                                                subTaskList.get(subPosition).getItemId(),
                                                                subTaskList.get(subPosition).getActivityId());
                                                    }
                                                    return;
                                                } else if (todayTaskList.get(i).getStatus() == 1) {
                                                    if (todayTaskList.get(i).getSubStatus() != 4) {
                                                        isHas = true;
                                                    }
                                                }
                                            }
                                        } else {
                                            // Other statuses, and non-today tasks, only show their
                                            // start date text followed by the status label.
                                            ToastUtil.showToastWithContext(getContext(), subTaskList.get(subPosition).getStartDateText() + subTaskList.get(subPosition).getStatusLabelText());
                                        }
                                    }
                                }
                            } else {
                                // With a task underway, a sub-row of the underway row goes to the
                                // check with every argument but the task id set to 0.
                                if (underwayTask.getUnderwayTaskId() == mList.get(position).getNowUnderWayTaskId()) {
                                    getPresenter().loadCheckForce(mList.get(position).getNowUnderWayTaskId(), 0, 0, 0, 0);
                                } else {
                                    // Any other sub-task listed in dailyTaskSubTaskId opens the
                                    // daily screen. That list holds strings, so the int id is
                                    // converted before comparing.
                                    int taskId = mList.get(position).getList().get(subPosition).getTaskId();
                                    for (int i = 0; i < underwayTask.getDailyTaskSubTaskId().size(); i++) {
                                        LogUtils.e("------------------------22");
                                        if (String.valueOf(taskId).equals(underwayTask.getDailyTaskSubTaskId().get(i))) {
                                            Intent intent = new Intent(getContext(), EveryDayTaskActivity.class);
                                            intent.putExtra("taskId", taskId);
                                            startActivity(intent);
                                            return;
                                        }
                                    }
                                    LogUtils.e("------------------------1");
                                    // Same dialog choice as for row taps: activity 71 gives type
                                    // 23, above 100 gives type 15, and anything else gives type 6.
                                    if (underwayTask.getActivityId() == 71) {
                                        if (!DialogManager.dialogShowing) {
                                            DialogManager.dialogShowing = true;
                                            NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("type", 23);
                                            simpleTipsDialogFragment.setArguments(bundle);
                                            getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                                        }
                                    } else {
                                        if (!DialogManager.dialogShowing) {
                                            DialogManager.dialogShowing = true;
                                            NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                                            Bundle bundle = new Bundle();
                                            if (underwayTask.getActivityId() > 100) {
                                                bundle.putInt("type", 15);
                                            } else {
                                                bundle.putInt("type", 6);
                                            }
                                            bundle.putInt("taskId", underwayTask.getUnderwayTaskId());
                                            bundle.putString("content", underwayTask.getUnderwayTaskAppName());
                                            simpleTipsDialogFragment.setArguments(bundle);
                                            if (getActivity() != null) {
                                                getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
                    }
                }
            });
        }
        // Pull-to-refresh runs the same load as onResume.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When the load runs, setUnderwayCPATaskData ends the spinner. Offline, the
                // spinner is ended here as failed so it does not keep spinning.
                if (SystemHelper.isNetworkConnected()) {
                    getPresenter().loadUnderwayCPATask();
                } else {
                    refreshLayout.finishRefresh(false);
                    ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
                }
            }
        });
    }

    @OnClick({R.id.fragment_cpa_underway_task_null_activity_iv, R.id.internet_error_layout, R.id.fragment_cpa_underway_null_btn})
    public void clickEvent(View view) {
        // The network check covers all three views, so even leaving through the empty-state button
        // needs a connection.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.fragment_cpa_underway_task_null_activity_iv:
                    // The banner opens the rank page in the in-app browser with isOurUrl set to
                    // true.
                    Intent intent = new Intent(getContext(), NoTitleBrowserActivity.class);
                    intent.putExtra("isOurUrl", true);
                    intent.putExtra("url", RetrofitInterface.H5_RANK_SPRINT);
                    startActivity(intent);
                    break;
                case R.id.internet_error_layout:
                    // Retries the same load that onResume triggers.
                    getPresenter().loadUnderwayCPATask();
                    break;
                case R.id.fragment_cpa_underway_null_btn:
                    if (getActivity() != null) {
                        // Finishes the host activity and posts selectFragment1 on the default bus
                        // for whichever subscriber handles it.
                        getActivity().finish();
                        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                    }
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cpa_underway_task;
    }

    @Override
    protected UnderwayCPATaskView createView() {
        return this;
    }

    @Override
    protected UnderwayCPATaskPresenter createPresenter() {
        // One presenter per fragment instance; loadUnderwayCPATask and loadCheckForce report back
        // through this fragment's view methods.
        return new UnderwayCPATaskPresenter();
    }

    @Override
    public void setUnderwayCPATaskData(UnderwayCPATaskBean underwayCPATaskBean) {
        // The response is kept for later taps before the rows are rebuilt from it.
        underwayTask = underwayCPATaskBean;
        mList.clear();
        // An empty list shows the empty-state layout instead of rows, and its banner appears only
        // when the image URL is not an empty string.
        if (underwayCPATaskBean.getMyUnderwayItem().size() == 0) {
            fragmentCPAUnderwayNullLayout.setVisibility(View.VISIBLE);
            if ("".equals(underwayCPATaskBean.getRankRewardActivityImg())) {
                fragmentCpaUnderwayTaskNullActivityIv.setVisibility(View.GONE);
            } else {
                fragmentCpaUnderwayTaskNullActivityIv.setVisibility(View.VISIBLE);
                Glide.with(CPAUnderwayTaskFragment.this)
                        .load(underwayCPATaskBean.getRankRewardActivityImg())
                        .into(fragmentCpaUnderwayTaskNullActivityIv);
            }
        } else {
            // The first non-empty response posts selectUnderway2 once; later refreshes skip it
            // because firstLoad stays false.
            if (firstLoad) {
                firstLoad = false;
                EventBus.getDefault().post(new EventBusEntity("selectUnderway2", new Bundle()));
            }
            fragmentCPAUnderwayNullLayout.setVisibility(View.GONE);
            mList.addAll(underwayCPATaskBean.getMyUnderwayItem());
            // The header's total and banner are refreshed only for non-empty lists.
            underwayAdapter.updateHeader(underwayCPATaskBean.getRewardTotalMoney(), underwayCPATaskBean.getRankRewardActivityImg());
        }
        // Runs in both branches, so an emptied mList also clears rows the adapter showed before.
        underwayAdapter.notifyDataSetChanged();
        // Ends a running pull-to-refresh; the null check skips this when the layout is not bound.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
        // A response with isHasPassTask 1 adds a type 8 dialog with the passed task's id and app
        // name. If another tips dialog holds the shared flag, nothing is shown for this response.
        if (underwayCPATaskBean.getIsHasPassTask() == 1 && !DialogManager.dialogShowing) {
            DialogManager.dialogShowing = true;
            NormalTipsDialogFragment normalTipsDialogFragment = DialogManager.getNormalTipsDialog();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 8);
            bundle.putInt("taskId", underwayCPATaskBean.getPassTask().getTaskId());
            bundle.putString("content", underwayCPATaskBean.getPassTask().getAppName());
            normalTipsDialogFragment.setArguments(bundle);
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().add(normalTipsDialogFragment, "").commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void setCheckForceData(CheckForceBean checkForceBean, int taskId, int advertTypeId, int itemId, int activityId) {
        // Dispatches on isHasForce: 0 opens a task screen, 1 shows the CPL open dialog with the
        // forced item, 2 to 7 show tips dialogs of fixed types, and any other value shows an error
        // toast.
        if (checkForceBean.getIsHasForce() == 0) {
            // Daily tasks and activity 71 go to the daily screen. Otherwise, advert type 10 picks
            // the CPL screen and any other type picks the CPA screen, and both receive itemId as
            // fromType.
            if (checkForceBean.getIsDailyTask() == 1 || activityId == 71) {
                Intent intent = new Intent(getContext(), EveryDayTaskActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
            } else {
                if (advertTypeId == 10) {
                    Intent intent = new Intent(getContext(), CplTaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("fromType", itemId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), CPATaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("fromType", itemId);
                    startActivity(intent);
                }
            }
        } else if (checkForceBean.getIsHasForce() == 1) {
            // The CPL open dialog is guarded by whether it is added rather than dialogShowing. The
            // same instance is fetched again to be shown.
            if (!DialogManager.getCplTaskOpenDialog().isAdded()) {
                CPLTaskOpenDialogFragment cplTaskOpenDialogFragment = DialogManager.getCplTaskOpenDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putParcelable("data", checkForceBean.getForceItem());
                cplTaskOpenDialogFragment.setArguments(bundle);
                if (getActivity() != null) {
                    // commitNowAllowingStateLoss adds the dialog synchronously, so isAdded is
                    // already true if another result arrives right after.
                    getActivity().getSupportFragmentManager().beginTransaction().add(cplTaskOpenDialogFragment, "").commitNowAllowingStateLoss();
                }
            }
        } else if (checkForceBean.getIsHasForce() == 2) {
            // Codes 2 and 4 both name the task returned as underway, with types 6 and 15
            // respectively; code 3 uses type 13 with no arguments.
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                bundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                simpleTipsDialogFragment.setArguments(bundle);
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                }
            }
        } else if (checkForceBean.getIsHasForce() == 3) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 13);
                simpleTipsDialogFragment.setArguments(bundle);
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                }
            }
        } else if (checkForceBean.getIsHasForce() == 4) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putInt("taskId", checkForceBean.getUnderwayTask().getTaskId());
                bundle.putString("content", checkForceBean.getUnderwayTask().getAppName());
                simpleTipsDialogFragment.setArguments(bundle);
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                }
            }
        } else if (checkForceBean.getIsHasForce() == 5) {
            // Code 5 reuses type 15, but with no task id and a fixed content string.
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 15);
                bundle.putString("content", "彩蛋");
                simpleTipsDialogFragment.setArguments(bundle);
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                }
            }
        } else if (checkForceBean.getIsHasForce() == 6 || checkForceBean.getIsHasForce() == 7) {
            // Codes 6 and 7 share type 23, the same type row taps use when the underway activity
            // is 71.
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment simpleTipsDialogFragment = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 23);
                simpleTipsDialogFragment.setArguments(bundle);
                // Like the other branches in this method, getActivity() is null-checked before
                // committing.
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(simpleTipsDialogFragment, "").commitAllowingStateLoss();
                }
            }
        } else {
            // Any unknown code falls back to a fixed toast.
            ToastUtil.showToastWithContext(getContext(), "任务类型错误，请联系客服");
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Shows the progress part of the loading layout and hides any earlier error view; the null
        // checks skip this when the views are not bound.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Only loadingLayout is hidden; the progress and error layouts keep their last visibility
        // until the next showLoading resets them.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // Leaves loadingLayout as it is and swaps the progress layout for the error layout, whose
        // tap handler in clickEvent retries the load.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }
}
