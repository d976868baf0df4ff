/*
 * Drives the screen for one try-play task: app card, stage strip, play rules and deadline
 * countdown, then download, install, open and reward claim. initListeners decodes the task from
 * the arguments, and updateTaskStatus turns its server sub-status into userTaskSubStatus and the
 * main button's label. EventBus messages in onEvent then advance that field through 0, 1, 2 and 3.
 * handleTaskAction dispatches the main button on that field, posting EventBus requests or asking
 * TryPlayPresenter to submit, and results arrive through the QuestionAnswerListView callbacks.
 * Static flags on CPATaskActivity and DialogManager.dialogShowing gate dialog display, and a
 * CountDownTimer posts cpaTaskTimeOut at the deadline.
 */
package com.briterex.zwyw.view.fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MarqueTextView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.RoundedBitmapTransform;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.view.presenter.TryPlayPresenter;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.adapter.ScreenShotTaskStageRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.TryPlayRuleRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.QuestionAnswerListView;
import com.briterex.zwyw.view.browser.BrowserActivity;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment;
import com.briterex.zwyw.view.dialog.FloatingWindowPermissionDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleGiftTaskListDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.OpenSpecialPermissionDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.dialog.TryPlayTimeNotEnoughDialogFragment;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements QuestionAnswerListView itself: createView returns this instance through newView, and
 * that interface's callbacks are the last methods of the class.
 */
public class TryPlayTaskFragment extends BaseFragment implements QuestionAnswerListView {

    /**
     * Views bound by ButterKnife ids from the layout that getLayoutId returns.
     */
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.fragment_try_play_task_app_info_ll)
    LinearLayout fragmentTryPlayTaskAppInfoLl;
    @BindView(R.id.fragment_try_play_task_stage_rv)
    RecyclerView fragmentTryPlayTaskStageRv;
    @BindView(R.id.fragment_try_play_task_content_ll)
    LinearLayout fragmentTryPlayTaskContentLl;
    @BindView(R.id.fragment_try_play_task_app_icon_iv)
    ImageView fragmentTryPlayTaskAppIconIv;
    @BindView(R.id.fragment_try_play_task_app_name_tv)
    TextView fragmentTryPlayTaskAppNameTv;
    @BindView(R.id.fragment_try_play_task_app_all_money_tv)
    TextView fragmentTryPlayTaskAppAllMoneyTv;
    @BindView(R.id.fragment_try_play_task_app_type_tv)
    TextView fragmentTryPlayTaskAppTypeTv;
    @BindView(R.id.fragment_try_play_task_app_size_tv)
    TextView fragmentTryPlayTaskAppSizeTv;
    @BindView(R.id.fragment_try_play_task_app_sub_title_tv)
    TextView fragmentTryPlayTaskAppSubTitleTv;
    @BindView(R.id.fragment_try_play_task_app_star_iv)
    ImageView fragmentTryPlayTaskAppStarIv;
    @BindView(R.id.fragment_try_play_task_btn)
    Button fragmentTryPlayTaskBtn;
    @BindView(R.id.fragment_try_play_task_app_info_rl)
    RelativeLayout fragmentTryPlayTaskAppInfoRl;
    @BindView(R.id.fragment_try_play_get_award_btn)
    Button fragmentTryPlayGetAwardBtn;
    @BindView(R.id.fragment_try_play_get_award_ll)
    LinearLayout fragmentTryPlayGetAwardLl;
    @BindView(R.id.fragment_try_play_content_rv)
    RecyclerView fragmentTryPlayContentRv;
    @BindView(R.id.fragment_try_play_time_require_tv)
    TextView fragmentTryPlayTimeRequireTv;
    @BindView(R.id.fragment_try_play_open_app_btn)
    Button fragmentTryPlayOpenAppBtn;
    @BindView(R.id.fragment_try_play_task_bottom_btn_layout)
    LinearLayout fragmentTryPlayTaskBottomBtnLayout;
    @BindView(R.id.fragment_try_play_count_down_time_tv)
    TextView fragmentTryPlayCountDownTimeTv;
    @BindView(R.id.fragment_try_play_task_step1_iv)
    ImageView fragmentTryPlayTaskStep1Iv;
    @BindView(R.id.fragment_try_play_task_step1_tv)
    TextView fragmentTryPlayTaskStep1Tv;
    @BindView(R.id.fragment_try_play_task_step2_iv)
    ImageView fragmentTryPlayTaskStep2Iv;
    @BindView(R.id.fragment_try_play_task_step2_tv)
    TextView fragmentTryPlayTaskStep2Tv;
    @BindView(R.id.fragment_try_play_task_step3_iv)
    ImageView fragmentTryPlayTaskStep3Iv;
    @BindView(R.id.fragment_try_play_task_step3_tv)
    TextView fragmentTryPlayTaskStep3Tv;
    @BindView(R.id.fragment_try_play_task_step_ll)
    LinearLayout fragmentTryPlayTaskStepLl;
    @BindView(R.id.fragment_try_play_task_install_tips_tv)
    TextView fragmentTryPlayTaskInstallTipsTv;
    @BindView(R.id.fragment_try_play_task_progress_bar_layout)
    RelativeLayout fragmentTryPlayTaskProgressBarLayout;
    @BindView(R.id.fragment_try_play_task_progress_bar)
    ProgressBar fragmentTryPlayTaskProgressBar;
    @BindView(R.id.fragment_try_play_task_progress_text_tv)
    TextView fragmentTryPlayTaskProgressTextTv;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.fragment_try_play_give_up_guide_relative_layout)
    RelativeLayout fragmentTryPlayGiveUpGuideRelativeLayout;
    @BindView(R.id.fragment_try_play_give_up_time_text_view)
    TextView fragmentTryPlayGiveUpTimeTextView;
    @BindView(R.id.fragment_can_use_packet_card_tips_iv)
    ImageView fragmentCanUsePacketCardTipsIv;
    @BindView(R.id.fragment_try_play_task_use_packet_card_tips_tv)
    MarqueTextView fragmentTryPlayTaskUsePacketCardTipsTv;
    @BindView(R.id.fragment_try_play_task_download_tips_tv)
    TextView fragmentTryPlayTaskDownloadTipsTv;
    /**
     * Adapter for the horizontal stage strip, kept as a field so onTaskStarted can call
     * notifyDataSetChanged after changing the current stage's status and label. It stays null when
     * the task has no stage list, which is why that call is null-checked.
     */
    private ScreenShotTaskStageRecyclerViewAdapter stageAdapter;
    /**
     * Task decoded from the arguments in initListeners and changed later (user task id, start
     * time, download URL). It is null when the arguments are missing or decoding returns null.
     * Many handlers check for that, but updateTaskStatus, the countdown's onFinish,
     * showStartDialog, restoreTaskUi and several onEvent cases dereference it directly and need it
     * set.
     */
    private CPATaskBean.ContentDataBean taskData;
    private PopupWindow rightTopPopupWindow;
    /**
     * Deadline timer built by startCountDown; onDestroyView cancels it and clears the field so its
     * callbacks stop once the view is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Local copy of task progress that selects the button label and the branch taken in
     * handleTaskAction. The code uses -3 (not started, give-up refused), -2 (timed out), 0 to 3
     * for download, install, open and claim, and 6 (finished). It is loaded from the server in
     * updateTaskStatus and afterwards changed only by onEvent messages.
     */
    private int userTaskSubStatus;
    /**
     * True while the progress bar stands for a running download. Tapping the bar, or the main
     * button in status 0, flips it between pause and resume; progress events update the bar only
     * while it is true, and the completed event clears it.
     */
    private boolean isDownloading = false;
    /**
     * Working copy of the stage list handed to the adapter. The stage click listener reads it and
     * onTaskStarted edits its entries in place, so the adapter has to be notified after such
     * edits.
     */
    private List<CPATaskBean.ContentDataBean.AllTaskListBean> allTaskList = new ArrayList<>();
    public static boolean sTryPlayFlag = false;
    /**
     * Overlay permission prompt created only in handleTaskAction (statuses 2 and 3) when drawing
     * over other apps is not allowed. Until then it is null and onResume does not prompt.
     * Afterwards onResume adds it again on each resume while the permission is still missing, the
     * prompt has not been switched off and no other dialog is flagged.
     */
    private FloatingWindowPermissionDialogFragment floatingPermissionDialog;
    /**
     * activityId, tips and cardType come from the arguments bundle and are forwarded to the start
     * and play-time dialogs. activityId 51 swaps the title, claim label, stage label and reward
     * dialog for the new-user gift versions.
     */
    private int activityId = 0;
    private String tips = "";
    private int cardType = 0;
    /**
     * Time of the last accepted tap on the main button; clickEvent drops taps that come within
     * 1000 ms of it.
     */
    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_try_play_task;
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected factory behind createPresenter, so a subclass can supply another presenter. The
     * casts in the click handlers require whatever it returns to be a TryPlayPresenter.
     */
    protected TryPlayPresenter newPresenter() {
        return new TryPlayPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    /**
     * Factory behind createView that returns this fragment as the view. A subclass that overrides
     * it must still return a QuestionAnswerListView.
     */
    protected QuestionAnswerListView newView() {
        return this;
    }

    /**
     * Sets up the transparent navigation bar with white icons, which the scroll listener restores
     * whenever the page is back at the top. Shows the packet-card tip only when CPATaskActivity
     * supplies both texts, and builds the top-right popup once.
     */
    @Override
    protected void initView(View view) {
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_white);
        // Both statics are set outside this class. The tip needs non-empty text and a non-null
        // highlight; otherwise it stays hidden.
        if (CPATaskActivity.sPacketCardText != null && !"".equals(CPATaskActivity.sPacketCardText)
                && CPATaskActivity.sPacketCardHighLightText != null) {
            fragmentTryPlayTaskUsePacketCardTipsTv.setVisibility(View.VISIBLE);
            fragmentTryPlayTaskUsePacketCardTipsTv.setText(SpanUtils.highlightColor(CPATaskActivity.sPacketCardText, CPATaskActivity.sPacketCardHighLightText, Color.parseColor("#FFEA5B")));
            // The focus request runs in a posted runnable, after the current layout pass. The null
            // check covers the bound field being null by the time the runnable runs.
            fragmentTryPlayTaskUsePacketCardTipsTv.post(new Runnable() {
                @Override
                public void run() {
                    if (fragmentTryPlayTaskUsePacketCardTipsTv != null) {
                        fragmentTryPlayTaskUsePacketCardTipsTv.requestFocus();
                    }
                }
            });
        } else {
            fragmentTryPlayTaskUsePacketCardTipsTv.setVisibility(View.GONE);
        }
        // The popup is built here rather than on each tap. Its give-up row reads userTaskSubStatus
        // when clicked, so it sees any status changes made after this call.
        initPopupWindow();
    }

    @Override
    protected void initListeners() {
        // Everything that fills the screen comes from the arguments. Without a bundle, or when the
        // data decodes to null, the view keeps its layout defaults, no status is applied and
        // taskData stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            activityId = bundle.getInt("activityId", 0);
            tips = bundle.getString("tips", "");
            cardType = bundle.getInt("cardType", 0);
            // The task arrives as encrypted JSON under data and is decoded into a ContentDataBean.
            // Each section below is filled only when its part of the bean is present.
            taskData = EncryptedJsonUtils.fromEncryptedJson(bundle.getString("data", ""), CPATaskBean.ContentDataBean.class);
            if (taskData != null) {
                // activityId 51 replaces the server title with a fixed label; any other id shows
                // taskData's title.
                if (activityId == 51) {
                    topNavigationBarTitleTv.setText("新人礼包");
                } else {
                    topNavigationBarTitleTv.setText(taskData.getTitle());
                }
                if (taskData.getApp() != null) {
                    showAppInfo(taskData.getApp());
                }
                if (taskData.getAllTaskList() != null) {
                    setupStageList(taskData.getAllTaskList());
                }
                if (taskData.getTryplayRule() != null) {
                    showTryPlayRule(taskData.getTryplayRule());
                }
                // The card icon shows only when hasRealTimeCard equals 1; any other value, 0
                // included, hides it.
                if (taskData.getHasRealTimeCard() == 1) {
                    fragmentCanUsePacketCardTipsIv.setVisibility(View.VISIBLE);
                } else {
                    fragmentCanUsePacketCardTipsIv.setVisibility(View.GONE);
                }
                // time is a millisecond timestamp passed as a string, and 0 or an absent key means
                // the device clock is used. It becomes the reference "now" for the countdown. A
                // non-numeric value throws NumberFormatException here.
                updateTaskStatus(Long.parseLong(bundle.getString("time", "0")) == 0 ? System.currentTimeMillis() : Long.parseLong(bundle.getString("time", "0")));
            }
        }
    }

    @Override
    protected void initEvents() {
        // MyScrollView reports scroll state. At the top, the bar returns to transparent with a
        // white title and white icons. While scrolling, it switches to a light background with
        // dark text and gray icons, the same look scrollToBottomTryPlay applies. Reaching the
        // bottom changes nothing.
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrollTop() {
                topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
                topNavigationBarTitleTv.setTextColor(Color.WHITE);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
                topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_white);
            }

            @Override
            public void onScrollBottom() {

            }

            @Override
            public void onScrolling() {
                topNavigationBarRl.setBackgroundColor(Color.parseColor("#fbfbfb"));
                topNavigationBarTitleTv.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_gray);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, a task whose app uses download method 2 and is now installed is
        // reported with installCPATaskFinish. For that method the status 0 button only hands the
        // URL to SystemHelper.openUrl, so the installation is detected here instead.
        if (taskData != null && taskData.getApp() != null
                && taskData.getApp().getDownloadMethod() == 2 && SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
            // The range check admits -2, -1, 0 and 1. A task not yet started (-3), or already at 2
            // or higher, posts nothing.
            if (userTaskSubStatus > -3 && userTaskSubStatus < 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                bundle.putString("packageName", taskData.getApp().getPackageName());
                EventBus.getDefault().post(new EventBusEntity("installCPATaskFinish", bundle));
            }
        }
        // On API 22 and up, a forced task (isForce 1) gets the special permission dialog when
        // SystemHelper.hasUsageStatsPermission returns false. The specialDialog tag lookup keeps
        // later resumes from adding a second copy while one is attached.
        if (Build.VERSION.SDK_INT >= 22) {
            boolean flag = SystemHelper.hasUsageStatsPermission();
            if (!flag && taskData != null && taskData.getIsForce() == 1) {
                OpenSpecialPermissionDialogFragment fragment = new OpenSpecialPermissionDialogFragment();
                if (getActivity() != null) {
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    Fragment prev = getActivity().getSupportFragmentManager().findFragmentByTag("specialDialog");
                    if (prev == null) {
                        transaction.add(fragment, "specialDialog");
                        transaction.commitAllowingStateLoss();
                    }
                }
            }
        }
        // The overlay prompt is shown again only when the closedFloatingWindow preference is
        // false, the dialog was created earlier, the API is 23 or higher and the permission is
        // still missing. DialogManager.dialogShowing is set before adding, so other code that
        // checks the flag holds back its own dialog.
        boolean closedWindow = (Boolean) PrefsUtil.getData("closedFloatingWindow", false);
        if (!closedWindow) {
            if (floatingPermissionDialog != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(getContext())) {
                    if (!DialogManager.dialogShowing) {
                        DialogManager.dialogShowing = true;
                        getActivity().getSupportFragmentManager().beginTransaction().add(floatingPermissionDialog, "").commitAllowingStateLoss();
                    }
                }
            }
        }
    }

    /**
     * Applies the server's sub-status once, at setup. It copies the status into userTaskSubStatus,
     * starts the countdown for states 0 to 3, and sets the button and progress-bar layout for each
     * state. Statuses not listed leave the layout untouched. Most cases need taskData's app to be
     * non-null.
     */
    private void updateTaskStatus(long time) {
        userTaskSubStatus = taskData.getUserTaskSubStatus();
        switch (userTaskSubStatus) {
            case 0:
                // timeOutLimit is in seconds and userStartTime in epoch seconds; both are scaled
                // to milliseconds. The int product timeOutLimit * 1000 stays positive only for
                // limits below 2,147,484 seconds. Example: a 1800 s limit that started 600 s
                // before time leaves 1,800,000 + 2000 - 600,000 = 1,202,000 ms.
                startCountDown(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, time);
                // Method 0, or method 1 with a non-empty preference stored under the current
                // download URL, shows the progress bar with the resume label. Every other case
                // shows the button that asks the user to open the link.
                if (taskData.getApp().getDownloadMethod() == 0 || (taskData.getApp().getDownloadMethod() == 1 && !"".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), "")))) {
                    fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                    fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    fragmentTryPlayTaskProgressTextTv.setText("继续下载");
                } else {
                    fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                    fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                    fragmentTryPlayTaskBtn.setText("打开链接，进行下载");
                }
                break;
            case 1:
                // Status 1 follows a finished download. It shows the install tip, which restarts
                // the download when tapped, together with the install button.
                fragmentTryPlayTaskInstallTipsTv.setVisibility(View.VISIBLE);
                startCountDown(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, time);
                fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentTryPlayTaskBtn.setText("安装【" + taskData.getApp().getAppName() + "】");
                break;
            case 2:
                startCountDown(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, time);
                fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentTryPlayTaskBtn.setText("打开【" + taskData.getApp().getAppName() + "】");
                // From status 2 on, the step strip takes its second-step background, just as
                // startInstallCPATaskFinish sets it at run time.
                fragmentTryPlayTaskStepLl.setBackgroundResource(R.drawable.fragment_try_play_step2_bg);
                break;
            case 3:
                startCountDown(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, time);
                fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                if (activityId == 51) {
                    fragmentTryPlayTaskBtn.setText("领新人大礼包");
                } else {
                    fragmentTryPlayTaskBtn.setText("领取" + taskData.getPrice() + "奖励");
                }
                fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentTryPlayTaskStepLl.setBackgroundResource(R.drawable.fragment_try_play_step2_bg);
                break;
            // Status 6 only relabels the button: no countdown starts and no other layout changes.
            case 6:
                fragmentTryPlayTaskBtn.setText("任务成功");
                break;
            // Not started (-3). Main-mode tasks offer download; other modes offer open when the
            // app is already installed and download otherwise. The give-up guide is shown on the
            // first few visits.
            case -3:
                if ("main".equals(taskData.getTaskMode())) {
                    fragmentTryPlayTaskBtn.setText("下载【" + taskData.getApp().getAppName() + "】");
                } else {
                    if (SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
                        fragmentTryPlayTaskBtn.setText("打开【" + taskData.getApp().getAppName() + "】");
                    } else {
                        fragmentTryPlayTaskBtn.setText("下载【" + taskData.getApp().getAppName() + "】");
                    }
                }
                showGiveUpGuide();
                break;
            // Timed out (-2). No countdown is started; the button is relabelled and the type 7
            // tips dialog appears, unless another dialog holds DialogManager.dialogShowing.
            case -2:
                fragmentTryPlayTaskBtn.setText("任务超时");
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment fragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    fragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    }
                }
                break;
        }
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.fragment_try_play_task_install_tips_tv
            , R.id.fragment_try_play_task_btn, R.id.fragment_try_play_get_award_btn, R.id.fragment_try_play_open_app_btn
            , R.id.fragment_try_play_task_progress_bar_layout})
    public void clickEvent(View view) {
        // Every handled click, back and the popup icon included, is dropped with a network-error
        // toast when SystemHelper.isNetworkConnected reports no connection.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    if (getActivity() != null) {
                        // Before the first task has begun, back shows the start dialog in its
                        // isBack form, but only while sIsShowStartOrBackDialog is clear; if that
                        // flag is already set, the tap does nothing. Once the first task has
                        // begun, back finishes the activity.
                        if (!CPATaskActivity.sIsBeginFirstTask) {
                            if (!CPATaskActivity.sIsShowStartOrBackDialog) {
                                CPATaskActivity.sIsShowStartOrBackDialog = true;
                                CPATaskStartDialogFragment fragment = new CPATaskStartDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isBack", true);
                                bundle.putString("appName", taskData.getApp().getAppName());
                                bundle.putString("iconUrl", taskData.getApp().getIconUrl());
                                bundle.putInt("activityId", activityId);
                                bundle.putString("tips", tips);
                                bundle.putInt("cardType", cardType);
                                bundle.putString("bottomTips", CPATaskActivity.sAlertDownText);
                                fragment.setArguments(bundle);
                                getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "cpaStartDialog").commitAllowingStateLoss();
                            }
                        } else {
                            getActivity().finish();
                        }
                    }
                    break;
                case R.id.top_navigation_bar_right_icon_iv:
                    // The popup is built in initView; showAsDropDown anchors it under the right
                    // icon.
                    if (rightTopPopupWindow != null) {
                        rightTopPopupWindow.showAsDropDown(topNavigationBarRightIconIv);
                    }
                    break;
                case R.id.fragment_try_play_task_install_tips_tv:
                    if (taskData != null && taskData.getApp() != null) {
                        // Tapping the install tip deletes the apk and its .temp file under
                        // DOWNLOAD_PATH, both named after the app name. It then starts a fresh
                        // download through the startDownloadCPATask event with the progress bar
                        // shown.
                        SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + taskData.getApp().getAppName() + ".apk");
                        SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + taskData.getApp().getAppName() + ".apk" + ".temp");
                        isDownloading = true;
                        fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                        fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentTryPlayTaskInstallTipsTv.setVisibility(View.GONE);
                        Bundle bundle = new Bundle();
                        bundle.putString("appName", taskData.getApp().getAppName());
                        bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                        bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                    }
                    break;
                case R.id.fragment_try_play_task_btn:
                    // Drops repeat taps. A tap 1,500 ms after the last accepted one runs
                    // handleTaskAction; a tap at 800 ms is ignored and does not reset
                    // lastClickTime.
                    if (System.currentTimeMillis() - lastClickTime > 1000) {
                        lastClickTime = System.currentTimeMillis();
                        handleTaskAction();
                    }
                    break;
                case R.id.fragment_try_play_get_award_btn:
                    if (taskData != null) {
                        // Claim button. A forced task in status 3 on API 22 and up must have
                        // enough foreground minutes first. Every other case, including an
                        // exception while reading foreground time, submits straight away.
                        if (userTaskSubStatus == 3 && taskData.getIsForce() == 1) {
                            if (Build.VERSION.SDK_INT >= 22) {
                                try {
                                    long foregroundTime = SystemHelper.getForegroundTime(taskData.getApp().getPackageName());
                                    // Foreground time is in milliseconds and is floored to whole
                                    // minutes. Example: 305,000 ms counts as 5 minutes. With
                                    // playTime 6 the toast asks for 1 more minute; with playTime 5
                                    // the task is submitted.
                                    if ((foregroundTime / 1000 / 60) >= taskData.getPlayTime()) {
                                        ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                    } else {
                                        ToastUtil.showToastWithContext(getContext(), "请再体验" + (taskData.getPlayTime() - (foregroundTime / 1000 / 60)) + "分钟，再来领取奖励");
                                    }
                                } catch (Exception e) {
                                    ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                }
                            } else {
                                ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                            }
                        } else {
                            ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                        }
                    }
                    break;
                case R.id.fragment_try_play_open_app_btn:
                    // Acts only in status 3. If launchApp returns false, the app is treated as
                    // uninstalled, and a new download starts with the progress bar shown.
                    if (userTaskSubStatus == 3) {
                        if (!SystemHelper.launchApp(taskData.getApp().getPackageName())) {
                            ToastUtil.showToastWithContext(getContext(), "该应用已经被卸载");
                            Bundle bundle = new Bundle();
                            bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                            bundle.putString("appName", taskData.getApp().getAppName());
                            bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                            fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                            fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                            EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                            isDownloading = true;
                        }
                    }
                    break;
                case R.id.fragment_try_play_task_progress_bar_layout:
                    if (taskData != null && taskData.getApp() != null) {
                        // The progress bar also toggles pause and resume. Pausing shows the resume
                        // label. Resuming shows the starting label until the next progress event
                        // replaces it with a percentage.
                        if (isDownloading) {
                            SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
                            fragmentTryPlayTaskProgressTextTv.setText("继续下载");
                            isDownloading = false;
                        } else {
                            SystemHelper.startDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName(), taskData.getApp().getPackageSizeNoUnit());
                            isDownloading = true;
                            fragmentTryPlayTaskProgressTextTv.setText("即将开始");
                        }
                    }
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
        }
    }

    /**
     * Shows the give-up guide with a short countdown, but only for the first three calls, counted
     * in the startTaskCount preference.
     */
    private void showGiveUpGuide() {
        // The count is read, checked, then read again for the increment. Values 0, 1 and 2 show
        // the guide and raise the count; 3 or more skip it.
        int size = (int) PrefsUtil.getData("startTaskCount", 0);
        if (size < 3) {
            PrefsUtil.saveData("startTaskCount", (int) PrefsUtil.getData("startTaskCount", 0) + 1);
            fragmentTryPlayGiveUpGuideRelativeLayout.setVisibility(View.VISIBLE);
            // intervalRange(1, 8, 0, 1 s) emits 1 to 8, one second apart, starting at once.
            // Mapping 8 - n turns these into 7, 6, ..., 0, so the label counts from 7s down to 0s
            // and the guide hides on completion, about seven seconds after it appears.
            Observable.intervalRange(1, 8, 0, 1, TimeUnit.SECONDS).map(new Function<Long, Long>() {
                @Override
                public Long apply(Long aLong) throws Exception {
                    return 8 - aLong;
                }
            }).compose(RxSchedulerHelper.<Long>io2MainObservable()).subscribe(new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (fragmentTryPlayGiveUpTimeTextView != null) {
                        fragmentTryPlayGiveUpTimeTextView.setText(aLong + "s");
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                // Completion hides the guide, with a null check for the view field being null by
                // then; errors are ignored.
                @Override
                public void onComplete() {
                    if (fragmentTryPlayGiveUpGuideRelativeLayout != null) {
                        fragmentTryPlayGiveUpGuideRelativeLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Builds the top-right menu with two rows. The service row opens ServiceDialogFragment; the
     * give-up row picks a dialog by task state. Both rows dismiss the popup after acting.
     */
    private void initPopupWindow() {
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_cpa_right_top, null, false);
        // The popup is 144 by 125 dp, converted to pixels by DensityUtil.
        rightTopPopupWindow = new PopupWindow(inflate, DensityUtil.dpToPx(144.0f), DensityUtil.dpToPx(125.0f));  // 创建PopupWindow
        rightTopPopupWindow.setContentView(inflate);
        rightTopPopupWindow.setOutsideTouchable(true);  //设置外部可点击
        // 设置点击外部可以消失
        rightTopPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile("")));
        RelativeLayout serviceLayout = inflate.findViewById(R.id.popup_window_service_rl);
        RelativeLayout giveUpLayout = inflate.findViewById(R.id.popup_window_give_up_rl);
        serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                }
                rightTopPopupWindow.dismiss();
            }
        });
        giveUpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Give-up is refused before the task starts (-3). Daily keep tasks get the tips
                // dialog instead. Other tasks get the give-up dialog with the user task id, and
                // nothing is shown when taskData is null.
                if (userTaskSubStatus == -3) {
                    ToastUtil.showToastWithContext(getContext(), "任务还未开始，不能放弃哦");
                } else {
                    if (CPATaskActivity.sIsDailyKeepTask) {
                        if (getActivity() != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().add(new CPATaskGiveUpTipsDialogFragment(), "").commitAllowingStateLoss();
                        }
                    } else {
                        if (getActivity() != null && taskData != null) {
                            CPATaskGiveUpDialogFragment fragment = new CPATaskGiveUpDialogFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                            fragment.setArguments(bundle);
                            getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                        }
                    }
                }
                rightTopPopupWindow.dismiss();
            }
        });
    }

    /**
     * Fills the rule section: the required-time line, the second step's text, and a vertical list
     * of play demands.
     */
    private void showTryPlayRule(CPATaskBean.ContentDataBean.TryplayRuleBean tryplayRule) {
        String fragment_time_required = "* 试玩时长 必须>" + tryplayRule.getPlayTimeX() + "分钟 以上 *";
        // SpanUtil.applySize gets size 15 and the index range 7 to length - 4. With playTimeX 5
        // the text has 18 characters, so the range runs from index 7, at 必, to index 14, where the
        // trailing 以上 * begins.
        fragmentTryPlayTimeRequireTv.setText(SpanUtil.applySize(fragment_time_required, 15, 7, fragment_time_required.length() - 4));
        fragmentTryPlayTaskStep2Tv.setText("试玩时间大于" + tryplayRule.getPlayTimeX() + "分钟");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        fragmentTryPlayContentRv.setLayoutManager(linearLayoutManager);
        TryPlayRuleRecyclerViewAdapter tryPlayRuleAdapter = new TryPlayRuleRecyclerViewAdapter(getContext(), tryplayRule.getPlayDemand());
        fragmentTryPlayContentRv.setAdapter(tryPlayRuleAdapter);
        // With nested scrolling off, the outer MyScrollView moves the page when the list is
        // dragged.
        fragmentTryPlayContentRv.setNestedScrollingEnabled(false);
        fragmentTryPlayContentRv.setFocusableInTouchMode(false);
    }

    /**
     * Shows the stage strip and decides what tapping a stage does. It needs taskData, so it does
     * nothing when taskData is null.
     */
    private void setupStageList(List<CPATaskBean.ContentDataBean.AllTaskListBean> taskList) {
        if (taskData != null) {
            this.allTaskList = new ArrayList<>();
            this.allTaskList.clear();
            this.allTaskList.addAll(taskList);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            fragmentTryPlayTaskStageRv.setLayoutManager(linearLayoutManager);
            stageAdapter = new ScreenShotTaskStageRecyclerViewAdapter(getContext(), this.allTaskList, taskData.getTaskId(), activityId);
            fragmentTryPlayTaskStageRv.setAdapter(stageAdapter);
            fragmentTryPlayTaskStageRv.setNestedScrollingEnabled(false);
            // Scrolls so the current task's stage sits at the left edge; if the task id appears
            // more than once, the last match wins.
            for (int i = 0; i < this.allTaskList.size(); i++) {
                if (this.allTaskList.get(i).getTaskId() == taskData.getTaskId()) {
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
            // statusCode is the tapped stage's index into allTaskList. Nothing happens for taps on
            // the current task, on out-of-range indexes, or on stages that are neither in progress
            // (status 1) nor today's open stage (isToday 1, status 0).
            stageAdapter.setListener(new StatusCallback() {
                @Override
                public void onStatus(int statusCode) {
                    if (taskData != null) {
                        if (allTaskList.size() > statusCode) {
                            if (taskData.getTaskId() != allTaskList.get(statusCode).getTaskId()) {
                                // An in-progress stage opens by finishing this activity and
                                // starting CPATaskActivity with that stage's taskId.
                                if (allTaskList.get(statusCode).getStatus() == 1) {
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                        Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                        intent.putExtra("taskId", allTaskList.get(statusCode).getTaskId());
                                        startActivity(intent);
                                    }
                                } else {
                                    if (allTaskList.get(statusCode).getIsToday() == 1 && allTaskList.get(statusCode).getStatus() == 0) {
                                        List<CPATaskBean.ContentDataBean.AllTaskListBean> dayTasks = new ArrayList<>();
                                        for (int i = 0; i < allTaskList.size(); i++) {
                                            if (allTaskList.get(i).getIsToday() == 1) {
                                                dayTasks.add(allTaskList.get(i));
                                            }
                                        }
                                        // When today has only one stage, the tapped one opens
                                        // directly.
                                        if (dayTasks.size() == 1) {
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                                Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                                intent.putExtra("taskId", allTaskList.get(statusCode).getTaskId());
                                                startActivity(intent);
                                            }
                                        } else {
                                            // Otherwise today's stages are walked in order.
                                            // needFinishId holds the last status 0 or -3 stage
                                            // seen; if that is not the tapped stage, the walk
                                            // stops with a finish-earlier-tasks toast. Reaching
                                            // the tapped stage opens it, unless an earlier stage
                                            // is in progress, which gives a finish-current-task
                                            // toast. Example: [A in progress, B tapped with status
                                            // 0] gives the current-task toast; [A status 0, B
                                            // tapped] gives the earlier-tasks toast; [A status 2,
                                            // B tapped] opens B.
                                            boolean needFinishFlag = false;
                                            int needFinishId = 0;
                                            for (int i = 0; i < dayTasks.size(); i++) {
                                                if (dayTasks.get(i).getStatus() == 0 || dayTasks.get(i).getStatus() == -3) {
                                                    needFinishId = dayTasks.get(i).getTaskId();
                                                }
                                                if (needFinishId != 0 && allTaskList.get(statusCode).getTaskId() != needFinishId) {
                                                    ToastUtil.showToastWithContext(getContext(), "请先完成之前的任务再来试玩此任务");
                                                    break;
                                                }
                                                if (allTaskList.get(statusCode).getTaskId() == dayTasks.get(i).getTaskId()) {
                                                    if (needFinishFlag) {
                                                        ToastUtil.showToastWithContext(getContext(), "请先完成当前任务，在开始下一个任务");
                                                    } else {
                                                        if (getActivity() != null) {
                                                            getActivity().finish();
                                                            Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                                            intent.putExtra("taskId", allTaskList.get(statusCode).getTaskId());
                                                            startActivity(intent);
                                                        }
                                                    }
                                                    break;
                                                }
                                                if (dayTasks.get(i).getStatus() == 1) {
                                                    needFinishFlag = true;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Fills the app card from the app bean and the task: the icon with corners rounded to 15 by
     * RoundedBitmapTransform, name, total price, category, size, subtitle and a star image. The
     * countdown label also gets its starting value here, before any timer runs.
     */
    private void showAppInfo(CPATaskBean.ContentDataBean.AppBean tryplayInfo) {
        RequestOptions requestOptions = new RequestOptions().transform(new RoundedBitmapTransform(getContext(), 15));
        Glide.with(TryPlayTaskFragment.this).load(tryplayInfo.getIconUrl()).apply(requestOptions).into(fragmentTryPlayTaskAppIconIv);
        fragmentTryPlayTaskAppNameTv.setText(tryplayInfo.getAppName());
        fragmentTryPlayTaskAppAllMoneyTv.setText("总" + taskData.getTotalPrice() + "元");
        fragmentTryPlayTaskAppTypeTv.setText(tryplayInfo.getCategoryName());
        fragmentTryPlayTaskAppSizeTv.setText(tryplayInfo.getPackageSize());
        fragmentTryPlayTaskAppSubTitleTv.setText(tryplayInfo.getSubtitle());
        // Star grade is compared exactly. 4 shows star3, 4.5 shows star2, and any other value,
        // such as 3.5 or 5, shows star1.
        if (4f == tryplayInfo.getStarGrade()) {
            fragmentTryPlayTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star3);
        } else if (4.5f == tryplayInfo.getStarGrade()) {
            fragmentTryPlayTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star2);
        } else {
            fragmentTryPlayTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star1);
        }
        // Adds the fixed 3600 * 8 * 1000 * 2 = 57,600,000 ms to the full limit before formatting,
        // the same offset onTick adds, so the idle label is formatted like the ticking one.
        // timeOutLimit * 1000 is computed as an int before being widened to long.
        long l = taskData.getTimeOutLimit() * 1000 + (3600 * 8 * 1000 * 2);
        fragmentTryPlayCountDownTimeTv.setText(DateFormatUtil.formatTime(l));
        // For download method 1, a non-empty preference stored under the current download URL
        // replaces that URL on the bean. That preference is what the isOurDownload4 event saves.
        if (taskData.getApp().getDownloadMethod() == 1) {
            if (!"".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""))) {
                taskData.getApp().setDownloadUrl((String) PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""));
            }
        }
    }

    /**
     * 开始任务成功
     */
    private void onTaskStarted(CPATaskStartBean cpaTaskStartBean, long time) {
        // Runs on startCPATaskSuccess with the start response and the server's current time. It
        // records whether the first task has begun (isbeginFirstTask 2 or more), which switches
        // back from showing the start dialog to finishing the activity.
        CPATaskActivity.sIsBeginFirstTask = (cpaTaskStartBean.getIsbeginFirstTask() >= 2);
        if (taskData != null && taskData.getApp() != null) {
            // Marks the current task's stage as in progress, with the new-user gift label for
            // activityId 51 and the in-progress label otherwise, and refreshes the strip after
            // each match.
            for (int i = 0; i < allTaskList.size(); i++) {
                if (allTaskList.get(i).getTaskId() == taskData.getTaskId()) {
                    allTaskList.get(i).setStatus(1);
                    if (activityId == 51) {
                        allTaskList.get(i).setStatusLabelText("新人礼包");
                    } else {
                        allTaskList.get(i).setStatusLabelText("进行中");
                    }
                    if (stageAdapter != null) {
                        stageAdapter.notifyDataSetChanged();
                    }
                }
            }
            // Copies the new user task id and start time onto taskData, because later events,
            // dialogs and the countdown's onFinish read them. Then starts the countdown from the
            // response's limit, measured against the passed time.
            if (cpaTaskStartBean != null) {
                taskData.setUserTaskDataId(cpaTaskStartBean.getUserTaskDataId());
                taskData.setUserStartTime(cpaTaskStartBean.getUserStartTime());
                startCountDown(cpaTaskStartBean.getTimeOutLimit() * 1000, cpaTaskStartBean.getUserStartTime() * 1000L, time);
            }
            // keep mode skips the start dialog. An installed app opens at once through
            // startOpenCPATask; otherwise the download path is chosen by download method below.
            if ("keep".equals(taskData.getTaskMode())) {
                Bundle bundle = new Bundle();
                bundle.putString("appName", taskData.getApp().getAppName());
                bundle.putString("packageName", taskData.getApp().getPackageName());
                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                if (!SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
                    isDownloading = true;
                    // Method 0 downloads in-app at once. Method 1 does the same only when a
                    // non-empty preference is stored under the download URL, and otherwise shows
                    // the open-link button. Any other method shows that button too.
                    if (taskData.getApp().getDownloadMethod() == 0) {
                        fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                    } else if (taskData.getApp().getDownloadMethod() == 1) {
                        if ("".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""))) {
                            fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                            fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                            fragmentTryPlayTaskBtn.setText("打开链接，进行下载");
                        } else {
                            fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                            fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                            EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                        }
                    } else {
                        fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                        fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                        fragmentTryPlayTaskBtn.setText("打开链接，进行下载");
                    }
                } else {
                    EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                }
            } else {
                // Other modes show the start dialog first and mark the download as running.
                showStartDialog();
                isDownloading = true;
                // For method 0 the download request is posted in every case. The button gives way
                // to the progress bar only when a cpaStartDialog-tagged dialog is found and is not
                // visible.
                if (taskData.getApp().getDownloadMethod() == 0) {
                    if (getActivity() != null) {
                        CPATaskStartDialogFragment fragment = (CPATaskStartDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("cpaStartDialog");
                        if (fragment != null) {
                            if (!fragment.isVisible()) {
                                fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                                fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                    bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                    bundle.putString("appName", taskData.getApp().getAppName());
                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                } else if (taskData.getApp().getDownloadMethod() == 1 || taskData.getApp().getDownloadMethod() == 2) {
                    fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                    fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                    fragmentTryPlayTaskBtn.setText("打开链接，进行下载");
                }
            }
        }
    }

    /**
     * 开始倒计时
     */
    private void startCountDown(int timeOutLimit, long startTime, long time) {
        // Runs from time until the deadline, plus a 2000 ms margin, ticking every second. Example:
        // a limit of 1,800,000 ms, start S ms and time S + 600,000 give 1,202,000 ms. If the
        // deadline has already passed, the length is zero or negative and CountDownTimer calls
        // onFinish at start.
        countDownTimer = new CountDownTimer(timeOutLimit + startTime + 2000 - time, 1000) {
            @Override
            public void onTick(long l) {
                if (fragmentTryPlayCountDownTimeTv != null) {
                    // Shows the remaining time plus the same 57,600,000 ms offset used in
                    // showAppInfo, formatted by DateFormatUtil; the null check covers the label
                    // field being null.
                    fragmentTryPlayCountDownTimeTv.setText(DateFormatUtil.formatTime(l + (3600 * 8 * 1000 * 2)));
                }
            }

            @Override
            public void onFinish() {
                // At the deadline it only posts cpaTaskTimeOut with the user task id. The
                // timed-out dialog is shown later, on the cpaTaskTimeOutSuccess event.
                Bundle bundle = new Bundle();
                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                EventBus.getDefault().post(new EventBusEntity("cpaTaskTimeOut", bundle));
            }
        };
        countDownTimer.start();
    }

    /**
     * Main-button action for the current userTaskSubStatus. clickEvent calls it after the network
     * and double-tap checks, and it is public so other code can run it too. Status -2 and unknown
     * values do nothing.
     */
    public void handleTaskAction() {
        switch (userTaskSubStatus) {
            // Not started: posts startCPATask with the task's peckId. The status itself changes
            // only when startCPATaskSuccess arrives.
            case -3:
                if (taskData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("peckId", taskData.getPeckId());
                    EventBus.getDefault().post(new EventBusEntity("startCPATask", bundle));
                }
                break;
            case 0:
                if (taskData != null && taskData.getApp() != null) {
                    // Status 0, by download method. Method 1 with no stored replacement URL opens
                    // the URL in BrowserActivity with isOurDownload and type 4. Method 0 toggles
                    // pause and resume, as the progress bar does. Anything else, including method
                    // 1 with a stored URL, hands the URL to SystemHelper.openUrl.
                    if (taskData.getApp().getDownloadMethod() == 1 && "".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""))) {
                        Intent intent = new Intent(getContext(), BrowserActivity.class);
                        intent.putExtra("url", taskData.getApp().getDownloadUrl());
                        intent.putExtra("isOurDownload", true);
                        intent.putExtra("type", 4);
                        startActivity(intent);
                    } else if (taskData.getApp().getDownloadMethod() == 0) {
                        if (isDownloading) {
                            SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
                            fragmentTryPlayTaskProgressTextTv.setText("继续下载");
                            isDownloading = false;
                        } else {
                            SystemHelper.startDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName(), taskData.getApp().getPackageSizeNoUnit());
                            isDownloading = true;
                            fragmentTryPlayTaskProgressTextTv.setText("即将开始");
                        }
                    } else {
                        SystemHelper.openUrl(getContext(), taskData.getApp().getDownloadUrl());
                    }
                }
                break;
            // Status 1 installs when the apk named after the app exists under DOWNLOAD_PATH;
            // otherwise it downloads again and shows the progress bar. The same bundle goes to
            // either request.
            case 1:
                if (taskData != null && taskData.getApp() != null) {
                    fragmentTryPlayTaskBtn.setText("安装【" + taskData.getApp().getAppName() + "】");
                    Bundle bundle = new Bundle();
                    bundle.putString("appName", taskData.getApp().getAppName());
                    bundle.putString("packageName", taskData.getApp().getPackageName());
                    bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                    bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                    bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                    File file = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + taskData.getApp().getAppName() + ".apk");
                    if (file.exists()) {
                        EventBus.getDefault().post(new EventBusEntity("startInstallCPATask", bundle));
                    } else {
                        fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                        isDownloading = true;
                    }
                }
                break;
            // Status 2 downloads an uninstalled app again. An installed app opens through
            // startOpenCPATask, except on API 23 and up without overlay permission. There the
            // permission dialog comes first, unless the prompt was turned off, the activity is
            // gone, or another dialog holds DialogManager.dialogShowing; in those cases the app
            // opens at once.
            case 2:
                if (taskData != null && taskData.getApp() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("appName", taskData.getApp().getAppName());
                    bundle.putString("packageName", taskData.getApp().getPackageName());
                    bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                    bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                    bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                    if (!SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
                        fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                        isDownloading = true;
                    } else {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!Settings.canDrawOverlays(getContext())) {
                                boolean closedWindow = (Boolean) PrefsUtil.getData("closedFloatingWindow", false);
                                if (closedWindow) {
                                    EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                                } else {
                                    if (getActivity() != null) {
                                        if (!DialogManager.dialogShowing) {
                                            DialogManager.dialogShowing = true;
                                            floatingPermissionDialog = new FloatingWindowPermissionDialogFragment();
                                            floatingPermissionDialog.setArguments(bundle);
                                            getActivity().getSupportFragmentManager().beginTransaction().add(floatingPermissionDialog, "").commitAllowingStateLoss();
                                        } else {
                                            EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                                        }
                                    } else {
                                        EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                                    }
                                }
                            } else {
                                EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                            }
                        } else {
                            EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                        }
                    }
                }
                break;
            // Status 3 (claim) downloads an uninstalled app again. For an installed app, a forced
            // task (isForce 1) is submitted only once its foreground minutes reach playTime;
            // otherwise the play-time dialog is shown. Non-forced tasks, API levels below 22, and
            // exceptions while reading foreground time all submit directly. The overlay branch can
            // show the permission dialog instead.
            case 3:
                if (taskData != null) {
                    if (SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            // On API 23 and up without overlay permission: if the prompt was
                            // turned off, the play-time rule applies directly. Otherwise the
                            // permission dialog is shown when no other dialog is flagged, and the
                            // rule applies when one is. With no activity, nothing happens.
                            if (!Settings.canDrawOverlays(getContext())) {
                                boolean closedWindow = (Boolean) PrefsUtil.getData("closedFloatingWindow", false);
                                if (closedWindow) {
                                    if (taskData.getIsForce() == 1) {
                                        try {
                                            long foregroundTime = SystemHelper.getForegroundTime(taskData.getApp().getPackageName());
                                            if ((foregroundTime / 1000 / 60) >= taskData.getPlayTime()) {
                                                ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                            } else {
                                                if (!DialogManager.dialogShowing) {
                                                    DialogManager.dialogShowing = true;
                                                    if (getActivity() != null) {
                                                        // The play-time dialog text states the minutes
                                                        // played and still needed. Example: 4 minutes played
                                                        // with playTime 10 reads 已试玩4分钟，还需试玩6分钟, followed by
                                                        // the price.
                                                        getActivity().getSupportFragmentManager().beginTransaction().add(TryPlayTimeNotEnoughDialogFragment.Companion.newInstance("您已试玩" + (foregroundTime / 1000 / 60) + "分钟，还需试玩" + (taskData.getPlayTime() - (foregroundTime / 1000 / 60)) + "分钟 \n即可领取" + taskData.getPrice() + "奖励", taskData.getApp().getPackageName(), tips, cardType), "").commitAllowingStateLoss();
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                        }
                                    } else {
                                        ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                    }
                                } else {
                                    if (getActivity() != null) {
                                        if (!DialogManager.dialogShowing) {
                                            DialogManager.dialogShowing = true;
                                            floatingPermissionDialog = new FloatingWindowPermissionDialogFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("packageName", taskData.getApp().getPackageName());
                                            floatingPermissionDialog.setArguments(bundle);
                                            getActivity().getSupportFragmentManager().beginTransaction().add(floatingPermissionDialog, "").commitAllowingStateLoss();
                                        } else {
                                            if (taskData.getIsForce() == 1) {
                                                try {
                                                    long foregroundTime = SystemHelper.getForegroundTime(taskData.getApp().getPackageName());
                                                    if ((foregroundTime / 1000 / 60) >= taskData.getPlayTime()) {
                                                        ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                                    } else {
                                                        if (!DialogManager.dialogShowing) {
                                                            DialogManager.dialogShowing = true;
                                                            if (getActivity() != null) {
                                                                getActivity().getSupportFragmentManager().beginTransaction().add(TryPlayTimeNotEnoughDialogFragment.Companion.newInstance("您已试玩" + (foregroundTime / 1000 / 60) + "分钟，还需试玩" + (taskData.getPlayTime() - (foregroundTime / 1000 / 60)) + "分钟 \n即可领取" + taskData.getPrice() + "奖励", taskData.getApp().getPackageName(), tips, cardType), "").commitAllowingStateLoss();
                                                            }
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                                }
                                            } else {
                                                ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                            }
                                        }
                                    }
                                }
                            } else {
                                // On API 23 and up with overlay permission granted, the play-time
                                // rule applies without any prompt.
                                if (taskData.getIsForce() == 1) {
                                    if (Build.VERSION.SDK_INT >= 22) {
                                        try {
                                            long foregroundTime = SystemHelper.getForegroundTime(taskData.getApp().getPackageName());
                                            if ((foregroundTime / 1000 / 60) >= taskData.getPlayTime()) {
                                                ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                            } else {
                                                if (!DialogManager.dialogShowing) {
                                                    DialogManager.dialogShowing = true;
                                                    if (getActivity() != null) {
                                                        getActivity().getSupportFragmentManager().beginTransaction().add(TryPlayTimeNotEnoughDialogFragment.Companion.newInstance("您已试玩" + (foregroundTime / 1000 / 60) + "分钟，还需试玩" + (taskData.getPlayTime() - (foregroundTime / 1000 / 60)) + "分钟 \n即可领取" + taskData.getPrice() + "奖励", taskData.getApp().getPackageName(), tips, cardType), "").commitAllowingStateLoss();
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                        }
                                    } else {
                                        ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                    }
                                } else {
                                    ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                }
                            }
                        } else {
                            // Below API 23 there is no overlay check; below API 22, forced tasks
                            // are submitted without reading foreground time.
                            if (taskData.getIsForce() == 1) {
                                if (Build.VERSION.SDK_INT >= 22) {
                                    try {
                                        long foregroundTime = SystemHelper.getForegroundTime(taskData.getApp().getPackageName());
                                        // Minutes are floored: 599,999 ms counts as 9 minutes, so
                                        // playTime 10 still shows the dialog asking for 1 more.
                                        if (((foregroundTime / 1000) / 60) >= taskData.getPlayTime()) {
                                            ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                        } else {
                                            if (!DialogManager.dialogShowing) {
                                                DialogManager.dialogShowing = true;
                                                if (getActivity() != null) {
                                                    getActivity().getSupportFragmentManager().beginTransaction().add(TryPlayTimeNotEnoughDialogFragment.Companion.newInstance("您已试玩" + (foregroundTime / 1000 / 60) + "分钟，还需试玩" + (taskData.getPlayTime() - (foregroundTime / 1000 / 60)) + "分钟 \n即可领取" + taskData.getPrice() + "奖励", taskData.getApp().getPackageName(), tips, cardType), "").commitAllowingStateLoss();
                                                }
                                            }
                                        }
                                    } catch (Exception e) {
                                        ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                    }
                                } else {
                                    ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                                }
                            } else {
                                ((TryPlayPresenter) getPresenter()).submitTryPlayTask(taskData.getUserTaskDataId());
                            }
                        }
                    } else {
                        // The app is missing: shows the uninstalled toast and restarts the
                        // download, as the open-app button does.
                        ToastUtil.showToastWithContext(getContext(), "该应用已经被卸载");
                        Bundle bundle = new Bundle();
                        bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                        bundle.putString("appName", taskData.getApp().getAppName());
                        bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                        fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                        isDownloading = true;
                    }
                }
                break;
            // A finished task only gets a toast pointing to customer service.
            case 6:
                ToastUtil.showToastWithContext(getContext(), "该任务已完成，请联系客服");
                break;
            default:
                break;
        }
    }

    /**
     * Cancels the countdown so onFinish cannot post a timeout after the view is gone. Then pauses
     * this task's download whatever the value of isDownloading.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (getContext() != null && taskData != null && taskData.getApp() != null) {
            SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
        }
    }

    /**
     * Receives EventBus messages on the main thread, so views can be touched directly. Messages
     * move userTaskSubStatus forward: startCPATaskSuccess to 0, completed to 1,
     * startInstallCPATaskFinish to 2, startOpenCPATaskFinish to 3. Unknown messages are ignored,
     * and most cases need taskData set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        String msg = event.getMsg();
        Bundle bundle = event.getData();
        switch (msg) {
            case "startCPATaskSuccess":
                userTaskSubStatus = 0;
                // The status becomes 0 even when the bundle or its data is missing; in that case
                // onTaskStarted is skipped.
                if (bundle != null && bundle.getParcelable("data") != null) {
                    onTaskStarted((CPATaskStartBean) bundle.getParcelable("data"), bundle.getLong("currentTime", 0L));
                }
                break;
            case "progress":
                if (bundle != null) {
                    int progress = bundle.getInt("progress", 0);
                    // Progress is applied only while isDownloading, so after a pause, late
                    // progress events do not overwrite the resume label. The value is shown as a
                    // percentage and set on the bar.
                    if (isDownloading) {
                        fragmentTryPlayTaskProgressTextTv.setText(progress + "%");
                        fragmentTryPlayTaskProgressBar.setProgress(progress);
                    }
                }
                break;
            // Download finished: status 1, with the install tip and install button shown.
            // startDownloadCPATaskFinish is then posted with the app name, package and user task
            // id. Forced tasks post it only when SystemHelper.hasUsageStatsPermission is true and
            // no start dialog is attached, or the attached one is hidden.
            case "completed":
                userTaskSubStatus = 1;
                isDownloading = false;
                fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                fragmentTryPlayTaskInstallTipsTv.setVisibility(View.VISIBLE);
                if (taskData != null && taskData.getApp() != null) {
                    fragmentTryPlayTaskBtn.setText("安装【" + taskData.getApp().getAppName() + "】");
                    if (taskData.getIsForce() == 1) {
                        boolean flag = SystemHelper.hasUsageStatsPermission();
                        if (flag) {
                            if (getActivity() != null) {
                                Fragment tempFragment = getActivity().getSupportFragmentManager().findFragmentByTag("cpaStartDialog");
                                if (tempFragment != null) {
                                    CPATaskStartDialogFragment fragment = (CPATaskStartDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("cpaStartDialog");
                                    if (fragment != null) {
                                        if (!fragment.isVisible()) {
                                            Bundle bundle1 = new Bundle();
                                            bundle1.putString("appName", taskData.getApp().getAppName());
                                            bundle1.putString("packageName", taskData.getApp().getPackageName());
                                            bundle1.putInt("taskDataId", taskData.getUserTaskDataId());
                                            EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));
                                        }
                                    }
                                } else {
                                    Bundle bundle1 = new Bundle();
                                    bundle1.putString("appName", taskData.getApp().getAppName());
                                    bundle1.putString("packageName", taskData.getApp().getPackageName());
                                    bundle1.putInt("taskDataId", taskData.getUserTaskDataId());
                                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));
                                }
                            }
                        }
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("appName", taskData.getApp().getAppName());
                        bundle1.putString("packageName", taskData.getApp().getPackageName());
                        bundle1.putInt("taskDataId", taskData.getUserTaskDataId());
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));

                    }
                }
                break;
            // App installed: status 2 and the open button, and the step strip moves to its
            // second-step background.
            case "startInstallCPATaskFinish":
                userTaskSubStatus = 2;
                fragmentTryPlayTaskInstallTipsTv.setVisibility(View.GONE);
                fragmentTryPlayTaskBtn.setText("打开【" + taskData.getApp().getAppName() + "】");
                fragmentTryPlayTaskStepLl.setBackgroundResource(R.drawable.fragment_try_play_step2_bg);
                break;
            // App opened: status 3 with the claim label (or the new-user gift label for activityId
            // 51), and the progress bar hidden.
            case "startOpenCPATaskFinish":
                userTaskSubStatus = 3;
                fragmentTryPlayTaskInstallTipsTv.setVisibility(View.GONE);
                fragmentTryPlayTaskBtn.setVisibility(View.VISIBLE);
                if (activityId == 51) {
                    fragmentTryPlayTaskBtn.setText("领新人大礼包");
                } else {
                    fragmentTryPlayTaskBtn.setText("领取" + taskData.getPrice() + "奖励");
                }
                fragmentTryPlayTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentTryPlayTaskStepLl.setBackgroundResource(R.drawable.fragment_try_play_step2_bg);
                break;
            // Download error: a toast asking the user to tap to continue, then the download is
            // paused.
            case "error":
                ToastUtil.showToastWithContext(getContext(), "网络不稳定，请点击按钮继续下载");
                SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
                break;
            // Receives a replacement download URL in the bundle. It is saved in preferences under
            // the old URL before the bean is updated. That key is the one showAppInfo and the
            // method 1 checks look up; swapping these two steps would store it under the new URL.
            // A download of the new URL then starts.
            case "isOurDownload4": {
                isDownloading = true;
                fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                String downloadUrl1 = bundle.getString("downloadUrl", "");
                PrefsUtil.saveData(taskData.getApp().getDownloadUrl(), downloadUrl1);
                taskData.getApp().setDownloadUrl(downloadUrl1);
                Bundle bundle2 = new Bundle();
                bundle2.putString("appName", taskData.getApp().getAppName());
                bundle2.putString("length", taskData.getApp().getPackageSizeNoUnit());
                bundle2.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle2));
                break;
            }
            // Timeout confirmed: shows the type 7 tips dialog, the same one updateTaskStatus shows
            // for status -2, unless another dialog holds the flag. userTaskSubStatus is left
            // unchanged.
            case "cpaTaskTimeOutSuccess":
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment fragment = DialogManager.getNormalTipsDialog();
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("type", 7);
                    fragment.setArguments(bundle2);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    }
                }
                break;
            // Opens the give-up dialog for the current user task, as the popup's give-up row does
            // for non-daily tasks, but without that row's -3 check.
            case "showGiveUpDialog":
                if (getActivity() != null && taskData != null) {
                    CPATaskGiveUpDialogFragment fragment = new CPATaskGiveUpDialogFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("taskDataId", taskData.getUserTaskDataId());
                    fragment.setArguments(bundle1);
                    getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                }
                break;
            // Before the first task begins, switches the bar to its scrolled look and animates
            // scrollY from 0 to the height of the scroll view's first child over 5000 ms. The
            // update listener skips frames once scrollView is null.
            case "scrollToBottomTryPlay":
                if (!CPATaskActivity.sIsBeginFirstTask) {
                    topNavigationBarRl.setBackgroundColor(Color.parseColor("#fbfbfb"));
                    topNavigationBarTitleTv.setTextColor(getResources().getColor(R.color.text_color_333));
                    topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon);
                    topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_gray);
                    ValueAnimator valueAnimator = ValueAnimator.ofInt(0, scrollView.getChildAt(0).getHeight());
                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            if (scrollView != null) {
                                int scrollY = (int) animation.getAnimatedValue();
                                scrollView.scrollTo(0, scrollY);
                            }
                        }
                    });
                    valueAnimator.setDuration(5000).start();
                }
                break;
        }
    }

    /**
     * Presenter success callback. activityId 51 shows the new-user gift list dialog with the
     * success count. Any other id shows the reward dialog with the amounts, balance, counts and
     * card popups from the response, plus the task id.
     */
    @Override
    public void setQuestionAnswerData(QuestionAnswerBean questionAnswerBean) {
        if (activityId == 51) {
            NewPeopleGiftTaskListDialogFragment fragment = new NewPeopleGiftTaskListDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("finishCount", questionAnswerBean.getSuccessCount());
            fragment.setArguments(bundle);
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            }
        } else {
            CPAGetAwardDialogFragment fragment = new CPAGetAwardDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("content", questionAnswerBean.getUserPrice());
            bundle.putString("unit", questionAnswerBean.getUnit());
            bundle.putString("changeBig", questionAnswerBean.getDailyReward());
            bundle.putString("balance", questionAnswerBean.getBalance());
            bundle.putInt("oneMoneyCount", questionAnswerBean.getLeftEncashOneCount());
            bundle.putInt("taskId", taskData.getTaskId());
            bundle.putInt("isPeck", questionAnswerBean.getIsPeck());
            bundle.putString("peckText", questionAnswerBean.getEncashText());
            bundle.putInt("leftOneEncashReceiveCount", questionAnswerBean.getLeftOneEncashReceiveCount());
            bundle.putParcelable("realTimeCard", questionAnswerBean.getRealTimeCardPop());
            bundle.putBoolean("isUsedRealTimeCard", (questionAnswerBean.getIsUseRealTimeCard() == 1));
            bundle.putParcelable("newUserUnLimitPop", questionAnswerBean.getNewUserUnLimitPop());
            fragment.setArguments(bundle);
            if (getActivity() != null) {
                getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            }
        }
    }

    /**
     * After the base handling, every error message is shown as a toast.
     */
    @Override
    public void getDataError(int ret, String msg) {
        super.getDataError(ret, msg);
        ToastUtil.showToastWithContext(getContext(), msg);
    }

    /**
     * Shows the start dialog under the tag cpaStartDialog, the tag that onTaskStarted and the
     * completed event look up. sIsShowStartOrBackDialog is set before adding, so neither this
     * method nor the back button adds another while it stays set.
     */
    public void showStartDialog() {
        if (getActivity() != null && !CPATaskActivity.sIsShowStartOrBackDialog) {
            CPATaskActivity.sIsShowStartOrBackDialog = true;
            CPATaskStartDialogFragment fragment = new CPATaskStartDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("appName", taskData.getApp().getAppName());
            bundle.putString("iconUrl", taskData.getApp().getIconUrl());
            bundle.putInt("activityId", activityId);
            bundle.putString("tips", tips);
            bundle.putInt("cardType", cardType);
            bundle.putString("bottomTips", CPATaskActivity.sAlertDownText);
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "cpaStartDialog").commitAllowingStateLoss();
        }
    }

    /**
     * Public hook that reapplies part of the layout for the current status. Status 0 with method 0
     * shows the progress bar again; status 1 re-posts startDownloadCPATaskFinish; other statuses
     * change nothing.
     */
    public void restoreTaskUi() {
        switch (userTaskSubStatus) {
            case 0:
                if (taskData.getApp().getDownloadMethod() == 0) {
                    fragmentTryPlayTaskBtn.setVisibility(View.GONE);
                    fragmentTryPlayTaskProgressBarLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                Bundle bundle1 = new Bundle();
                bundle1.putString("appName", taskData.getApp().getAppName());
                bundle1.putString("packageName", taskData.getApp().getPackageName());
                bundle1.putInt("taskDataId", taskData.getUserTaskDataId());
                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));
                break;
        }
    }

    /**
     * The base class receives only the code; this method then acts on specific codes.
     */
    @Override
    public void getDataFail(int ret, String msg) {
        super.getDataFail(ret);
        // These two server codes end the screen after the toast.
        if (ret == 181122999 || ret == 181122998) {
            ToastUtil.showToastWithContext(getContext(), msg);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        // This code shows the server message in the play-time dialog for the app's package, unless
        // another dialog holds DialogManager.dialogShowing.
        if (190213999 == ret) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(TryPlayTimeNotEnoughDialogFragment.Companion.newInstance(msg, taskData.getApp().getPackageName(), tips, cardType), "").commitAllowingStateLoss();
                }
            }
        }
    }
}
