/*
 * Shows one play-and-earn task for a single app and guides the user through download, install,
 * first launch, optional game-account sync and reward claiming. TaskPresenter requests report back
 * through the TaskView callbacks. setTaskMainData passes the task data to the header, app card and
 * rule panel, and finally to updateTaskStatusUi, which turns the server's status pair into the
 * local taskStatus code. The main button, the reward items and onResume all switch on that code.
 * Download progress and results arrive as EventBus events on the main thread, while two
 * single-thread executors poll in the background (one for the package becoming installed, one for
 * account sync) and report through messageHandler. EventBus registration in init must come before
 * any download event, and initData must create the adapters before initEvents attaches listeners
 * to them.
 */
package com.briterex.zwyw.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import zhy.com.highlight.HighLight;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.TaskDataBean;
import com.briterex.zwyw.bean.response_bean.TaskGetAwardBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyFloatView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.adapter.CplTaskActivityAccountInfoRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.CplTaskActivityContentRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.contract.TaskView;
import com.briterex.zwyw.view.dialog.BindWechatTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPLSpecialTaskTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskInstallDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskPayGiftTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskStartDialogFragment;
import com.briterex.zwyw.view.dialog.CplSpecialGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleGiftTaskListDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.dialog.SignTaskCurrentInfoDialogFragment;
import com.briterex.zwyw.view.dialog.TaskCurrentInfoDialogFragment;
import com.briterex.zwyw.view.presenter.TaskPresenter;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CplTaskActivity extends BaseActivity implements TaskView {
    /**
     * Static, so every instance of this page shares it. setTaskMainData writes it from the
     * server's WeChat binding flag, and onResume reloads task data while it is false. While it is
     * false, tapping a claimable first item in a group whose dimension id is not 1 opens the
     * WeChat binding tip instead of claiming.
     */
    public static boolean sIsBindWeChat;
    /**
     * Static guard for the shared bind-mobile dialog. Every place in this class that adds that
     * dialog first checks that this flag is false and the dialog is not visible, then sets the
     * flag to true. A second trigger from onResume, a reward tap or updateTaskStatusUi therefore
     * does not add it again. This class only ever sets it to true.
     */
    public static boolean sIsShowBindDialog;

    /**
     * Fields annotated with BindView are filled from the layout returned by getLayoutId. They are
     * null until binding has run, so every method that touches them, starting with initData,
     * depends on binding having happened first.
     */
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackImageView;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconImageView;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTextView;
    @BindView(R.id.top_navigation_bar_line_v)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRelativeLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.loading_iv)
    ImageView loadingImage;
    /**
     * Floating badge that bounces through startFloatingAnimation. It is made visible only when the
     * rank reward activity status in the task data is 1, and a tap opens the rank sprint page in
     * NoTitleBrowserActivity.
     */
    @BindView(R.id.activity_cpl_floating_view)
    MyFloatView activityCplFloatingView;
    @BindView(R.id.activity_cpl_task_top_iv)
    ImageView activityCplTaskTopImageView;
    @BindView(R.id.activity_cpl_task_top_cover_iv)
    ImageView activityCplTaskTopCoverImageView;
    /**
     * Panel holding the screenshots and the introduction. initData hides it above the content by
     * giving it a top padding equal to minus its own height. startScaleAnimation and
     * hideHiddenInfo animate that padding between the negative value and 0.
     */
    @BindView(R.id.activity_cpl_task_hidden_info_layout)
    RelativeLayout activityCplTaskHiddenInfoRelativeLayout;
    @BindView(R.id.activity_cpl_task_hidden_info_icon_iv)
    ImageView activityCplTaskHiddenInfoIcon;
    @BindView(R.id.activity_cpl_task_hidden_info_close_tv)
    TextView activityCplTaskHiddenInfoCloseTv;
    @BindView(R.id.activity_cpl_task_hidden_info_image_iv_1)
    ImageView activityCplTaskHiddenInfoImageView1;
    @BindView(R.id.activity_cpl_task_hidden_info_image_iv_2)
    ImageView activityCplTaskHiddenInfoImageView2;
    @BindView(R.id.activity_cpl_task_hidden_info_image_iv_3)
    ImageView activityCplTaskHiddenInfoImageView3;
    @BindView(R.id.activity_cpl_task_hidden_info_open_tv)
    TextView activityCplTaskHiddenInfoOpenTextView;
    @BindView(R.id.activity_cpl_task_hidden_info_content_tv)
    TextView activityCplTaskHiddenInfoContentTextView;
    @BindView(R.id.activity_cpl_task_hidden_show_tv)
    TextView activityCplTaskHiddenShowTextView;
    /**
     * Its ScrollListener callbacks switch the top bar between the transparent style with white
     * icons at the top and the opaque style with dark icons while scrolling. onEvent scrolls it
     * fully down for the scrollToBottom message.
     */
    @BindView(R.id.activity_cpl_task_scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.activity_cpl_task_app_icon_iv)
    ImageView activityCplTaskAppIconImageView;
    @BindView(R.id.activity_cpl_task_app_name_tv)
    TextView activityCplTaskAppNameTextView;
    @BindView(R.id.activity_cpl_task_app_type_tv)
    TextView activityCplTaskAppTypeTextView;
    @BindView(R.id.activity_cpl_task_app_size_tv)
    TextView activityCplTaskAppSizeTextView;
    @BindView(R.id.activity_cpl_task_app_sub_title_tv)
    TextView activityCplTaskAppSubTitleTextView;
    @BindView(R.id.activity_cpl_task_app_star_iv)
    ImageView activityCplTaskAppStarImageView;
    @BindView(R.id.activity_cpl_task_app_line_view)
    View activityCplTaskAppLine;
    @BindView(R.id.activity_cpl_task_app_strategy_ll)
    LinearLayout activityCplTaskAppStrategyLayout;
    @BindView(R.id.activity_cpl_task_status_normal_rl)
    RelativeLayout activityCplTaskStatusNormal;
    /**
     * Main action button. Its text is rewritten for each taskStatus (download, install, enter,
     * uninstall, other games), and clickEvent dispatches on taskStatus when it is tapped. While a
     * download runs, the button is hidden and the progress layout below takes its place.
     */
    @BindView(R.id.activity_cpl_task_btn)
    TextView activityCplTaskButton;
    @BindView(R.id.activity_cpl_task_download_tips_tv)
    TextView activityCplTaskDownloadTipsTextView;
    @BindView(R.id.activity_cpl_task_install_tips_tv)
    TextView activityCplTaskInstallTipsTextView;
    @BindView(R.id.activity_cpl_task_allow_uninstall_tv)
    TextView activityCplTaskAllowUninstallTv;
    /**
     * Shown instead of the main button while a download is running or paused. Tapping its text
     * view toggles pause and resume, and the EventBus completed event hides the layout again.
     */
    @BindView(R.id.activity_cpl_task_progress_layout)
    RelativeLayout activityCplTaskProgressBarLayout;
    @BindView(R.id.activity_cpl_task_progress_text_tv)
    TextView activityCplTaskProgressTextView;
    @BindView(R.id.activity_cpl_task_progress)
    ProgressBar activityCplTaskProgressBar;
    /**
     * Three-step progress strip whose background drawable is swapped as the task advances: bg1
     * before download, bg2 after install, bg3 for account-sync tasks and bg4 for the uninstall
     * case. setCplTaskRuleData hides it entirely for account-sync tasks.
     */
    @BindView(R.id.activity_cpl_task_step_ll)
    LinearLayout activityCplTaskStepLayout;
    @BindView(R.id.activity_cpl_task_step_1_iv)
    ImageView activityCplTaskStep1ImageView;
    @BindView(R.id.activity_cpl_task_step_1_tv)
    TextView activityCplTaskStep1TextView;
    @BindView(R.id.activity_cpl_task_step_2_iv)
    ImageView activityCplTaskStep2Iv;
    @BindView(R.id.activity_cpl_task_step_2_tv)
    TextView activityCplTaskStep2TextView;
    @BindView(R.id.activity_cpl_task_step_3_iv)
    ImageView activityCplTaskStep3Iv;
    @BindView(R.id.activity_cpl_task_step_3_tv)
    TextView activityCplTaskStep3TextView;
    /**
     * Notice shown for taskStatus -8 in place of the normal status panel. Its button posts the
     * scrollLeftAndRightMainTask event and closes the page.
     */
    @BindView(R.id.activity_cpl_task_disallow_start_ll)
    LinearLayout activityCplTaskDisallowStartLl;
    @BindView(R.id.activity_cpl_task_disallow_start_tv)
    TextView activityCplTaskDisallowStartTv;
    @BindView(R.id.activity_cpl_task_disallow_start_btn)
    Button activityCplTaskDisallowStartBtn;
    @BindView(R.id.activity_cpl_task_game_require_rl)
    RelativeLayout activityCplTaskGameRequireRelativeLayout;
    @BindView(R.id.activity_cpl_task_game_require_title_tv)
    TextView activityCplTaskGameRequireTitleTextView;
    @BindView(R.id.activity_cpl_task_game_get_award_ll)
    LinearLayout activityCplTaskGetAwardLinearLayout;
    @BindView(R.id.activity_cpl_task_game_get_award_tv)
    TextView activityCplTaskGetAwardTextView;
    /**
     * Lists the game accounts from the rule data and is visible only when the rule requires
     * account sync. Its adapter shares accountInfoList, which setCplTaskRuleData refills in place.
     */
    @BindView(R.id.activity_cpl_task_game_require_recycler_view)
    RecyclerView activityCplTaskGameRequireRecyclerView;
    @BindView(R.id.activity_cpl_task_content_ll)
    LinearLayout activityCplTaskContentLinearLayout;
    @BindView(R.id.activity_cpl_task_game_require_layout)
    RelativeLayout activityCplTaskGameRequireLayout;
    @BindView(R.id.activity_cpl_task_game_refresh_layout)
    LinearLayout activityCplTaskGameRefreshLayout;
    @BindView(R.id.activity_cpl_task_game_time_tv)
    TextView activityCplTaskGamePlayTime;
    @BindView(R.id.activity_cpl_task_game_time_content_tv)
    TextView activityCplTaskGamePlayTimeContent;
    @BindView(R.id.activity_cpl_task_game_range_tv)
    TextView activityCplTaskGamePlayRange;
    @BindView(R.id.activity_cpl_task_game_range_content_tv)
    TextView activityCplTaskGamePlayRangeContent;
    @BindView(R.id.activity_cpl_task_game_tips_tv)
    TextView activityCplTaskGameTips;
    @BindView(R.id.activity_cpl_task_game_tips_content_tv)
    TextView activityCplTaskGamePlayTipsContent;
    @BindView(R.id.activity_cpl_task_game_tips_show_tv)
    TextView activityCplTaskGameTipsShowTextView;
    @BindView(R.id.activity_cpl_task_game_award_iv)
    ImageView activityCplTaskGameAwardIv;
    @BindView(R.id.activity_cpl_task_game_award_stage_tv)
    TextView activityCplTaskGameAwardStageTextView;
    /**
     * Lists the reward groups held in rewardList. Taps on items inside a group arrive in the
     * SubItemClickListener set in initEvents.
     */
    @BindView(R.id.activity_cpl_task_recycler_view)
    RecyclerView activityCplTaskContentRecyclerView;
    /**
     * cancelPendingTimers(0) hides this tip, and cancelPendingTimers(1) hides syncTipsTextView
     * below.
     */
    @BindView(R.id.activity_cpl_task_unstart_tips_tv)
    TextView unstartTipsTextView;
    @BindView(R.id.activity_cpl_task_sync_tips_tv)
    TextView syncTipsTextView;
    @BindView(R.id.activity_cpl_task_use_packet_card_tips)
    TextView activityCplTaskUsePacketCardTipsTv;

    //当前任务id
    private String taskId = "0";
    /**
     * Identifier sent to requestTaskStart. It stays "0" until setCplTaskRuleData copies the peck
     * id from the content data.
     */
    private String peckId = "0";
    /**
     * Identifier of the user's record for this task, sent with the download, install, open, sync
     * and award requests. setCplTaskRuleData sets it from the content data, and setStartTaskData
     * overwrites it with the id returned when a task is started.
     */
    private String userTaskDataId = "0";
    /**
     * Read from the int extra "fromType" in initListeners and sent back with every task data and
     * start request. It defaults to "0".
     */
    private String fromType = "0";
    /**
     * Copied from the task data. The value 51 switches the title to the new-user gift text and
     * changes how setTaskAwardData responds. The value is also passed to the start dialog.
     */
    private int activityId=0;
    /**
     * Text from the task data, passed as packetTips into the start, open, force and progress
     * dialogs. It is empty until the first task data arrives.
     */
    private String packetTips = "";

    /**
     * Captured at the start of startScaleAnimation so the slide animator's update listener changes
     * and reapplies the same params object on every frame.
     */
    private RelativeLayout.LayoutParams contentLayoutParams;

    //当前隐藏信息是否已展开
    private boolean isHiddenInfoExpanded = false;
    //当前游戏说明是否已展开
    private boolean isGameTipsExpanded = false;
    /**
     * Animators are kept as fields so they can be cancelled or reversed later. hideHiddenInfo
     * reverses contentSlideAnimator, cancelPendingTimers and onDestroy cancel loadingAnimator, and
     * startFloatingAnimation and onDestroy cancel floatingAnimator.
     */
    private ValueAnimator showInfoAnimator;
    private ValueAnimator hideInfoAnimator;
    private ValueAnimator contentSlideAnimator;
    private ValueAnimator loadingAnimator;
    private ObjectAnimator floatingAnimator;
    /**
     * Reused Intent for the browser and strategy pages. Some branches create a fresh Intent, while
     * others call setClass on the existing instance and add extras to it.
     */
    private Intent mIntent;

    // 当前任务的应用数据
    private TaskDataBean.ContentDataBean.AppBean app;
    //隐藏信息的整体高度
    private int hiddenInfoHeight = 0;

    //账号信息数据
    private List<TaskDataBean.ContentDataBean.CplRuleBean.CplDataRegAccountBean> accountInfoList;
    //流程信息数据
    private List<TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean> rewardList;

    /**
     * Both adapters are created once in initData with references to accountInfoList and
     * rewardList. Those lists are only ever cleared and refilled, never reassigned, so the
     * adapters keep seeing current data.
     */
    private CplTaskActivityAccountInfoRecyclerViewAdapter accountInfoAdapter;
    private CplTaskActivityContentRecyclerViewAdapter contentAdapter;
    private CountDownTimer countDownTimer;
    /**
     * Local step of the task, set by updateTaskStatusUi, the TaskView callbacks and the download
     * events. The codes are: -3 not started, 0 started but not downloaded, 1 downloaded but not
     * installed, 2 installed but not opened, 3 opened, 4 an installed copy must be uninstalled
     * first, -8 no reward available. It starts at -3, so a main-button tap before any data arrives
     * goes down the start path.
     */
    private int taskStatus = -3;
    /**
     * True while a download is expected to be running. It decides whether progress events update
     * the percentage text and whether a tap on the progress text pauses or resumes. It also
     * suppresses the not-downloaded prompt on reward taps.
     */
    private boolean isDownloading = false;
    /**
     * True when the rule requires syncing a game account; setSynchronizeData also sets it once a
     * sync is reported. While it is false and the task is at status 2 or 3, the page keeps asking
     * for the sync through requestTaskSync or the bind-mobile dialog.
     */
    private boolean isSynAccount = false;
    /**
     * Set from the rule's need-mobile flag, and only for rules without account sync. When true,
     * statuses 2 and 3 show the bind-mobile dialog instead of requesting a sync.
     */
    private boolean needMobile = false;
    private boolean pendingFlag = false;
    private boolean isSynchronizing = false;
    /**
     * Read from the launching intent. When the task needs account sync and is at status 2 or 3,
     * updateTaskStatusUi shows the sync guide once and then clears this flag.
     */
    private boolean firstInstallCall = false;
    /**
     * Shared by a claim tap on a reward item (1500 ms window) and a main-button tap (1000 ms
     * window). An accepted tap of either kind therefore also blocks the other kind for its window.
     */
    private long lastClickTime = 0;
    /**
     * The first onResume after creation only sets this flag, because initListeners has already
     * requested the task data. Later resumes re-check the task state.
     */
    private boolean hasResumed = false;
    /**
     * Copied from the task data. The value 1 shows the floating rank badge, and the value is
     * forwarded to the start, open and award dialogs as activityStatus.
     */
    private int rankRewardStatus = 0;
    /**
     * Set in setTaskMainData before setCplTaskRuleData runs; setCplTaskRuleData relies on it to
     * decide whether the reward groups are reversed a second time.
     */
    private boolean isSignInTask = false;
    /**
     * This field and cardType below are copied from the task data and are only forwarded to the
     * start dialog, as bottomTips and cardType.
     */
    private String alertDownText = "";
    private int cardType = 0;
    /**
     * Duration in milliseconds of the hidden-panel slide. startScaleAnimation scales the content
     * slide's duration from it so both slides move at the same pixel speed.
     */
    private int animDuration = 250;
    /**
     * True between a later onResume and onPause. setCheckForceData does nothing while it is false.
     */
    private boolean isForeground = false;
    /**
     * Ensures the pay-gift dialog in setTaskMainData appears at most once per instance, even
     * though task data is reloaded many times.
     */
    private boolean popShown = false;
    /**
     * Runs the five-second sync loop from startInstallPolling. setSynchronizeData shuts it down
     * and sets it to null so the next startInstallPolling builds a fresh executor.
     */
    private ExecutorService pollExecutor;
    /**
     * Written on the main thread and read by the polling thread; volatile makes a cleared flag
     * visible to the loop without locking.
     */
    private volatile boolean isSyncPolling=true;
    /**
     * Runs the install-check loop from pollInstallFinished. It is replaced on each call and shut
     * down by message 0 or by onDestroy.
     */
    private ExecutorService installExecutor;

    /**
     * Created during field initialisation on the main thread, so its messages are handled there.
     * The two background loops use it to move their server requests back onto that thread.
     */
    @SuppressLint("HandlerLeak")
    private ActivityHandler messageHandler = new ActivityHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 0 is sent by the pollInstallFinished loop once the package shows as
                // installed, and it reports the install. The loop has already returned by then, so
                // shutdown only lets the idle executor thread exit.
                case 0:
                    //完成安装提交激活
                    ((TaskPresenter) (getPresenter())).requestTaskInstall(userTaskDataId);
                    if(installExecutor!=null){
                        installExecutor.shutdown();
                    }
                    break;
                // Message 1 is sent by the startInstallPolling loop after each five-second sleep,
                // so one sync check is requested per wake-up until the loop stops. This path
                // passes "0" as the second argument, whereas onResume and the reward tap pass ""
                // and syncAccount passes a user account id.
                case 1:
                    //检查用户是否已同步当前账号，每五秒检查一次
                    ((TaskPresenter)(getPresenter())).requestTaskSync(userTaskDataId, "0");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Starts true, is set true again on each later onResume and false in onPause. getDataFail only
     * shows a toast while it is true, and setSynchronizeData brings MainActivity forward when it
     * is false.
     */
    private boolean isActive=true;
    /**
     * Held so onKeyDown can remove the guide on back press and the guide's click callbacks can
     * call next on it. onKeyDown sets it to null after removal.
     */
    private HighLight guideView;

    /**
     * Every getPresenter() result in this class is cast to TaskPresenter, which holds because the
     * presenter comes from newPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The activity itself is the TaskView the presenter reports to, so every TaskView callback
     * below runs on this instance.
     */
    @Override
    protected BaseView createView() {
        return provideView();
    }

    /**
     * This registration pairs with the unregister in onDestroy. Download progress, completion and
     * refresh events only reach onEvent while the page is registered.
     */
    @Override
    protected void init() {
        super.init();
        EventBus.getDefault().register(this);
    }

    /**
     * Later resumes, and direct calls from onEvent for refreshCurrentUI, re-evaluate the task.
     * Sync polling is stopped. A task at status 2 or 3 that still needs a sync either requests it
     * or shows the bind-mobile dialog. The whole task data is reloaded when taskStatus is 4, when
     * the task syncs accounts, or when WeChat is not bound. Example: returning at status 3 with
     * isSynAccount and needMobile both false stops the five-second loop and sends one
     * requestTaskSync.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //当前页面可见
        if (hasResumed) {
            isForeground = true;
            isActive=true;
            isSyncPolling=false;
            // taskStatus >= 2 with 4 excluded leaves only statuses 2 and 3, because the local
            // codes never go above 4.
            if (taskStatus >= 2 && !isSynAccount && taskStatus != 4 && taskStatus != -8) {
                if (needMobile) {
                    if (!DialogManager.getBindMobileDialog().isVisible()&&!sIsShowBindDialog) {
                        sIsShowBindDialog = true;
                        getSupportFragmentManager().beginTransaction().add(DialogManager.getBindMobileDialog(), "").commitAllowingStateLoss();
                    }
                } else {
                    ((TaskPresenter) getPresenter()).requestTaskSync(userTaskDataId, "");
                }
            }
            //如果是需要刷新数据的情况，则刷新当前数据
            if (taskStatus == 4 || isSynAccount || !sIsBindWeChat) {
                // Sync tasks keep the step strip hidden, matching setCplTaskRuleData.
                if(isSynAccount){
                    activityCplTaskStepLayout.setVisibility(View.GONE);
                }
                ((TaskPresenter) getPresenter()).requestTaskData(taskId, fromType);
            }
            if ((taskStatus == 2 || taskStatus == 3) && !isSynAccount && !needMobile) {
                resetStatusTimer(1);
            }
        } else {
            hasResumed = true;
        }
    }

    @Override
    protected void initData() {
        // Glide loads the GIF through the application context, so the request is not tied to this
        // activity's lifecycle.
        Glide.with(MyApplicationLike.getContext()).asGif().load(R.drawable.loading_animation).into(loadingImage);
        // The top bar starts transparent with white icons over the header image; initEvents
        // switches it to the opaque style once scrolling starts.
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarBackImageView.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarTitleTextView.setTextColor(Color.WHITE);
        topNavigationBarRightIconImageView.setImageResource(R.drawable.fragment_mine_service_icon_white);
        //将隐藏信息移出屏外
        activityCplTaskHiddenInfoRelativeLayout.post(new Runnable() {
            @Override
            public void run() {
                hiddenInfoHeight = activityCplTaskHiddenInfoRelativeLayout.getHeight();
                activityCplTaskHiddenInfoRelativeLayout.setPadding(0, -hiddenInfoHeight, 0, 0);
                //初始化全屏
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityCplTaskContentLinearLayout.getLayoutParams();
                // Pulls the content 107 dp up over the header. startScaleAnimation later slides
                // this margin to 0, and hideHiddenInfo reverses it back.
                params.topMargin = DensityUtil.dpToPx(-107);
                activityCplTaskContentLinearLayout.setLayoutParams(params);
            }
        });

        //初始化账号信息列表
        accountInfoList = new ArrayList<>();
        // The adapter keeps this list reference, so setCplTaskRuleData must refill accountInfoList
        // in place rather than replace it.
        accountInfoAdapter = new CplTaskActivityAccountInfoRecyclerViewAdapter(this, accountInfoList);
        activityCplTaskGameRequireRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityCplTaskGameRequireRecyclerView.setAdapter(accountInfoAdapter);
        activityCplTaskGameRequireRecyclerView.setFocusableInTouchMode(false);
        activityCplTaskGameRequireRecyclerView.setNestedScrollingEnabled(false);

        //初始化任务流程信息
        rewardList = new ArrayList<>();
        // The same in-place rule applies to rewardList. setCplTaskRuleData later calls updateTips
        // on this adapter with the task's tips text.
        contentAdapter = new CplTaskActivityContentRecyclerViewAdapter(this, rewardList,"");
        activityCplTaskContentRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        activityCplTaskContentRecyclerView.setAdapter(contentAdapter);
        activityCplTaskContentRecyclerView.setNestedScrollingEnabled(false);
        activityCplTaskContentRecyclerView.setFocusableInTouchMode(false);
        activityCplTaskContentRecyclerView.setFocusableInTouchMode(false);

        // Underlines the text supplied by the layout from index 0 to its full length.
        activityCplTaskInstallTipsTextView.setText(SpanUtil.underline(activityCplTaskInstallTipsTextView.getText().toString(), 0, activityCplTaskInstallTipsTextView.getText().toString().length()));

        // Indexes 6 to 12 line up with the first bracketed label in this sentence, which is
        // coloured red; changing the sentence means moving these indexes too.
        activityCplTaskDownloadTipsTextView.setText(SpanUtil.applyColor("安装时请选择【继续安装】，不要选择【软件商店】安装或【升级安装】否则无法获取奖励哦~", Color.parseColor("#ff6d6b"), 6, 12));
    }

    /**
     * The task id arrives as an int extra and is kept as a string. A missing or zero id closes the
     * page at once; otherwise the first data load starts here, and its result reaches the TaskView
     * callbacks.
     */
    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        taskId = String.valueOf(intent.getIntExtra("taskId", 0));
        fromType = String.valueOf(intent.getIntExtra("fromType", 0));
        firstInstallCall = intent.getBooleanExtra("firstInstallCall", false);

        if (!"0".equals(taskId)) {
            ((TaskPresenter) getPresenter()).requestTaskData(taskId, fromType);
        } else {
            finish();
        }
    }

    /**
     * Uses contentAdapter, so it must run after initData has created it.
     */
    @Override
    protected void initEvents() {
        // onScrolling applies the opaque light bar with dark icons, and onScrollTop restores the
        // transparent bar with white icons set in initData.
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrolling() {
                topNavigationBarRelativeLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                topNavigationBarTitleTextView.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarBackImageView.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarRightIconImageView.setImageResource(R.drawable.fragment_mine_service_icon);
            }

            @Override
            public void onScrollTop() {
                topNavigationBarRelativeLayout.setBackgroundColor(Color.TRANSPARENT);
                topNavigationBarTitleTextView.setTextColor(Color.WHITE);
                topNavigationBarBackImageView.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
                topNavigationBarRightIconImageView.setImageResource(R.drawable.fragment_mine_service_icon_white);
            }

            @Override
            public void onScrollBottom() {

            }
        });

        contentAdapter.setSubItemClickListener(new CplTaskActivityContentRecyclerViewAdapter.SubItemClickListener() {
            @Override
            public void onSubItemClick(int position, int childPositon) {

                // position selects the reward group and childPositon selects the item inside it.
                // Items with receive status 1 are claimed, items with status 2 are ignored, and
                // items with status 0 show a prompt that depends on taskStatus.
                TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean entity = rewardList.get(position).getList().get(childPositon);
                if (entity.getReciveStatus() == 1) {
                    // Drops taps that come within 1500 ms of the last accepted tap. Example: taps
                    // at 10000, 11000 and 11600 ms send two claims, because 11000 - 10000 is only
                    // 1000 while 11600 - 10000 is 1600.
                    if (System.currentTimeMillis() - lastClickTime > 1500) {
                        lastClickTime = System.currentTimeMillis();
                        // Items in dimension 1 groups are claimed directly. In other groups only
                        // the first item depends on WeChat binding: while sIsBindWeChat is false
                        // it opens the binding tip instead of claiming. Later items in those
                        // groups are claimed directly.
                        if (rewardList.get(position).getCplRewardDimensionId() == 1) {
                            ((TaskPresenter) getPresenter()).requestTaskAward(String.valueOf(entity.getId()), userTaskDataId,entity.getIsSignInTask(),entity.getActivityId());
                        } else {
                            if (childPositon == 0) {
                                if (sIsBindWeChat) {
                                    ((TaskPresenter) getPresenter()).requestTaskAward(String.valueOf(entity.getId()), userTaskDataId,entity.getIsSignInTask(),entity.getActivityId());
                                } else {
                                    //未绑定微信
                                    getSupportFragmentManager().beginTransaction().add(new BindWechatTipsDialogFragment(), "").commitAllowingStateLoss();
                                }
                            } else {
                                ((TaskPresenter) getPresenter()).requestTaskAward(String.valueOf(entity.getId()), userTaskDataId,entity.getIsSignInTask(),entity.getActivityId());
                            }
                        }
                    }
                } else if (entity.getReciveStatus() == 2) {
                    //已领取，不做任何动作
                } else if (entity.getReciveStatus() == 0) {
                    switch (taskStatus) {
                        case -3: {
                            //未下载  弹窗
                            if (app != null && !isDownloading && !DialogManager.dialogShowing) {
                                // DialogManager.dialogShowing is a shared flag raised before the
                                // dialog is added, so repeated taps add only one tip dialog. The
                                // not-downloaded prompt is also skipped while a download is
                                // running.
                                DialogManager.dialogShowing = true;
                                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "温馨提示");
                                bundle.putBoolean("isSignTask",entity.getIsSignInTask()==1);
                                bundle.putString("content", "您还未下载【" + app.getAppName() + "】请先下载！");
                                bundle.putString("btn", "立即下载");
                                dialog.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().add(dialog, "downloadTips").commitAllowingStateLoss();
                            }
                            break;
                        }
                        case 1: {
                            //已下载未安装 弹窗
                            if (app != null && !DialogManager.dialogShowing) {
                                // The same single-dialog guard applies to the not-installed
                                // prompt, which is added under its own tag.
                                DialogManager.dialogShowing = true;
                                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                                Bundle bundle = new Bundle();
                                bundle.putString("title", "温馨提示");
                                bundle.putBoolean("isSignTask",entity.getIsSignInTask()==1);
                                bundle.putString("content", "您还未安装【" + app.getAppName() + "】请先安装！");
                                bundle.putString("btn", "立即安装");
                                dialog.setArguments(bundle);
                                getSupportFragmentManager().beginTransaction().add(dialog, "installTips").commitAllowingStateLoss();
                            }
                            break;
                        }
                        case 2:
                        case 3: {
                            // Statuses 2 and 3 share this path. While isSynAccount is false, the
                            // tap pushes the user to sync or to bind a phone; once it is true, the
                            // tap shows the item's progress dialog.
                            if (app != null) {
                                if (!isSynAccount) {
                                    // 未同步账号，检测是否同步过，没有同步过给与提醒主动同步
                                    if (needMobile) {
                                        if (!DialogManager.getBindMobileDialog().isVisible()&&!sIsShowBindDialog) {
                                            sIsShowBindDialog = true;
                                            getSupportFragmentManager().beginTransaction().add(DialogManager.getBindMobileDialog(), "").commitAllowingStateLoss();
                                        }
                                    } else {
                                        ((TaskPresenter) getPresenter()).requestTaskSync(userTaskDataId, "");
                                    }
                                } else {
                                    // 已经同步过账号，展示当前任务进度

                                    if(entity.getIsExtraRule()==1){
                                        // Extra-rule items open the special tips dialog with
                                        // arguments from buildPopupBundle. That method returns
                                        // null when the item has no pending extra rule, in which
                                        // case the dialog gets no arguments.
                                        if(!DialogManager.dialogShowing){
                                            DialogManager.dialogShowing=true;
                                            CPLSpecialTaskTipsDialogFragment dialogFragment=new CPLSpecialTaskTipsDialogFragment();
                                            dialogFragment.setArguments(buildPopupBundle(entity));
                                            getSupportFragmentManager().beginTransaction().add(dialogFragment,"").commitAllowingStateLoss();
                                        }
                                    }else{
                                        // Sign-in items use the sign-in progress dialog under the
                                        // shared guard. Plain items below use
                                        // TaskCurrentInfoDialogFragment without the guard, tagged
                                        // taskCurrentData.
                                        if(entity.getIsSignInTask()==1){
                                            if(!DialogManager.dialogShowing){
                                                DialogManager.dialogShowing=true;
                                                SignTaskCurrentInfoDialogFragment signTaskCurrentInfoDialogFragment=new SignTaskCurrentInfoDialogFragment();
                                                Bundle bundle=new Bundle();
                                                bundle.putString("content",entity.getMarkedWords());
                                                bundle.putString("packetTips",packetTips);
                                                signTaskCurrentInfoDialogFragment.setArguments(bundle);
                                                getSupportFragmentManager().beginTransaction().add(signTaskCurrentInfoDialogFragment,"").commitAllowingStateLoss();
                                            }
                                        }else {
                                            TaskCurrentInfoDialogFragment dialogFragment = new TaskCurrentInfoDialogFragment();
                                            Bundle bundle = new Bundle();
                                            bundle.putString("content", entity.getMarkedWords());
                                            bundle.putString("packetTips", packetTips);

                                            // 有不同的新奖励金额时显示新金额，否则显示当前奖励金额
                                            if(entity.getNewRewardMoney() != null){
                                                // Example: a current reward of "1.00" with a new
                                                // reward of "1.50" shows "1.50". Equal values, or a
                                                // null new reward, show the unit-less current amount
                                                // "1.00".
                                                if(entity.getRewardMoneyNotUnit().equals(entity.getNewRewardMoney())){
                                                    bundle.putString("price", entity.getRewardMoneyNotUnit());
                                                }else {
                                                    bundle.putString("price", entity.getNewRewardMoney());
                                                }
                                            }else {
                                                bundle.putString("price", entity.getRewardMoneyNotUnit());
                                            }
                                            dialogFragment.setArguments(bundle);
                                            getSupportFragmentManager().beginTransaction().add(dialogFragment, "taskCurrentData").commitAllowingStateLoss();
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        case 4: {
                            // Status 4 means an installed copy must be removed first, so this only
                            // tells the user to uninstall and reinstall.
                            ToastUtil.showToastWithContext(CplTaskActivity.this, "请卸载当前版本，重新安装注册后，再来领取奖励");
                            break;
                        }
                    }
                }
            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_cpl_task_hidden_show_tv
            , R.id.activity_cpl_task_hidden_info_close_tv, R.id.activity_cpl_task_hidden_info_open_tv, R.id.activity_cpl_task_app_strategy_ll
            , R.id.activity_cpl_task_game_refresh_layout, R.id.activity_cpl_task_game_tips_show_tv, R.id.activity_cpl_task_disallow_start_btn
            , R.id.activity_cpl_task_install_tips_tv, R.id.activity_cpl_task_btn, R.id.activity_cpl_task_progress_text_tv,R.id.activity_cpl_floating_view,R.id.internet_error_layout})
    public void clickEvent(View view) {
        // Every view id listed in the OnClick annotation comes through this switch, keyed on the
        // view id. Views not listed never reach it.
        switch (view.getId()) {
            case R.id.top_navigation_bar_right_icon_iv: {
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(),"service").commitAllowingStateLoss();
                break;
            }
            case R.id.top_navigation_bar_back_iv: {
                finish();
                break;
            }
            case R.id.activity_cpl_task_hidden_show_tv: {
                // Toggles the introduction between 5 and 20 visible lines and switches the label
                // between "more" and "collapse". The game tips toggle below uses 4 and 20 lines.
                if (isHiddenInfoExpanded) {
                    isHiddenInfoExpanded = false;
                    activityCplTaskHiddenInfoContentTextView.setMaxLines(5);
                    activityCplTaskHiddenShowTextView.setText("更多");
                } else {
                    isHiddenInfoExpanded = true;
                    activityCplTaskHiddenInfoContentTextView.setMaxLines(20);
                    activityCplTaskHiddenShowTextView.setText("收起");
                }
                break;
            }
            case R.id.activity_cpl_task_hidden_info_close_tv: {
                hideHiddenInfo();
                break;
            }
            // Only the open label starts the reveal; the close label inside the panel reverses it
            // through hideHiddenInfo.
            case R.id.activity_cpl_task_hidden_info_open_tv: {
                startScaleAnimation();
                break;
            }
            case R.id.activity_cpl_task_app_strategy_ll: {
                // The strategy link carries taskId and the app name. The name is taken as bytes in
                // the default charset and encoded with android.util.Base64 in DEFAULT mode.
                // Nothing happens until app has been set.
                if (app != null) {
                    if (mIntent == null) {
                        mIntent = new Intent();
                    }
                    mIntent.setClass(CplTaskActivity.this, NoTitleBrowserActivity.class);
                    String url = RetrofitInterface.H5_TASK_STRATEGY + "?taskId=" + taskId + "&taskName=" + android.util.Base64.encodeToString(app.getAppName().getBytes(), Base64.DEFAULT);
                    mIntent.putExtra("url", url);
                    startActivity(mIntent);
                }
                break;
            }
            case R.id.activity_cpl_task_game_refresh_layout: {
                ((TaskPresenter) getPresenter()).requestTaskData(taskId, fromType);
                break;
            }
            case R.id.activity_cpl_task_game_tips_show_tv: {
                if (isGameTipsExpanded) {
                    activityCplTaskGamePlayTipsContent.setMaxLines(4);
                    activityCplTaskGameTipsShowTextView.setText("更多");
                    isGameTipsExpanded = false;
                } else {
                    activityCplTaskGamePlayTipsContent.setMaxLines(20);
                    activityCplTaskGameTipsShowTextView.setText("收起");
                    isGameTipsExpanded = true;
                }
                break;
            }
            // Posts scrollLeftAndRightMainTask with an empty bundle and closes the page, the same
            // action the main button takes at taskStatus -8.
            case R.id.activity_cpl_task_disallow_start_btn: {
                EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                finish();
                break;
            }
            // Deletes the downloaded file at DOWNLOAD_PATH/appName.apk, starts a fresh download
            // and switches the page to its downloading look. Every install and re-download path
            // uses the same file name, built from the app name.
            case R.id.activity_cpl_task_install_tips_tv: {
                if (app != null) {
                    //清除文件
                    SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + app.getAppName() + ".apk");
                    SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                    isDownloading = true;
                    activityCplTaskButton.setVisibility(View.GONE);
                    activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    activityCplTaskInstallTipsTextView.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.activity_cpl_task_btn: {
                // Uses a 1000 ms window on the shared lastClickTime. Example: taps at 5000 and
                // 5800 ms trigger only one action.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    switch (taskStatus) {
                        case -8:{
                            EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                            finish();
                            break;
                        }
                        case -3: {
                            //未下载
                            ((TaskPresenter) getPresenter()).requestTaskStart(peckId, fromType);
                            break;
                        }
                        // At status 0 the in-app download is controlled from the progress layout.
                        // The button therefore only acts for download methods other than 0,
                        // reopening the download page in the browser.
                        case 0: {
                            if (app != null) {
                                if (app.getDownloadMethod() != 0) {
                                    mIntent = new Intent(CplTaskActivity.this, NoTitleBrowserActivity.class);
                                    mIntent.putExtra("url", app.getDownloadUrl());
                                    mIntent.putExtra("type", 1);
                                    mIntent.putExtra("isOurDownload", true);
                                    startActivity(mIntent);
                                }
                            }
                            break;
                        }
                        // If the downloaded file exists, it is installed and the install poll
                        // starts. If the file is gone, the download restarts from scratch.
                        case 1: {
                            //已下载未安装
                            File f = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + app.getAppName() + ".apk");
                            if (f.exists()) {
                                SystemHelper.installApk(CplTaskActivity.this, f);
                                pollInstallFinished();
                            } else {
                                activityCplTaskButton.setVisibility(View.GONE);
                                activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                                SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                                isDownloading = true;
                            }
                            break;
                        }
                        // Statuses 2 and 3 behave the same here. An installed app brings up the
                        // open dialog; an app that is no longer installed is downloaded again,
                        // with a toast.
                        case 2: {
                            //已安装未打开
                            if (app != null) {
                                if(SystemHelper.isAppInstalled(app.getPackageName())){
                                    showOpenDialog();
                                }else {
                                    activityCplTaskButton.setVisibility(View.GONE);
                                    activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                                    SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                                    isDownloading = true;
                                    ToastUtil.showToastWithContext(CplTaskActivity.this, "该应用已被卸载，即将重新下载...");
                                }
                            }
                            break;
                        }
                        case 3: {
                            //已开始做任务，打开APP
                            if (app != null) {
                                if(SystemHelper.isAppInstalled(app.getPackageName())){
                                    showOpenDialog();
                                }else {
                                    activityCplTaskButton.setVisibility(View.GONE);
                                    activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                                    SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                                    isDownloading = true;
                                    ToastUtil.showToastWithContext(CplTaskActivity.this, "该应用已被卸载，即将重新下载...");
                                }

                            }
                            break;
                        }
                        // Uninstalling is handed to SystemHelper with the application context.
                        // onResume reloads the task data while taskStatus is 4.
                        case 4: {
                            if (app != null) {
                                SystemHelper.uninstallApp(MyApplicationLike.getContext(), app.getPackageName());
                            }
                            break;
                        }
                    }
                }
                break;
            }
            case R.id.activity_cpl_task_progress_text_tv: {
                if (app != null) {
                        // For download method 1 with no resolved URL stored in PrefsUtil under the
                        // download URL, the tap reopens the download page. Otherwise it toggles
                        // the in-app download between paused and running and updates the label to
                        // "continue" or "about to start".
                        if (app.getDownloadMethod() == 1&&"".equals(PrefsUtil.getData(app.getDownloadUrl(), ""))) {
                            mIntent = new Intent(CplTaskActivity.this, NoTitleBrowserActivity.class);
                            mIntent.putExtra("url", app.getDownloadUrl());
                            mIntent.putExtra("type", 1);
                            mIntent.putExtra("isOurDownload", true);
                            startActivity(mIntent);
                        } else {
                            if (isDownloading) {
                                SystemHelper.pauseDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName());
                                activityCplTaskProgressTextView.setText("继续下载");
                                isDownloading = false;
                            } else {
                                SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                                isDownloading = true;
                                activityCplTaskProgressTextView.setText("即将开始");
                            }
                        }

                }
                break;
            }
            // Opens the rank sprint page in NoTitleBrowserActivity, marked with the isOurUrl
            // extra.
            case R.id.activity_cpl_floating_view: {
                if(mIntent==null){
                    mIntent=new Intent();
                }
                mIntent.setClass(CplTaskActivity.this,NoTitleBrowserActivity.class);
                mIntent.putExtra("isOurUrl",true);
                mIntent.putExtra("url",RetrofitInterface.H5_RANK_SPRINT);
                startActivity(mIntent);
                break;
            }
            // Tapping the network error layout retries the task data request.
            case R.id.internet_error_layout:{
                ((TaskPresenter) getPresenter()).requestTaskData(taskId, fromType);
                break;
            }
        }
    }

    /**
     * Each call interrupts any earlier install poll through shutdownNow, so that loop ends at its
     * next sleep, then starts a new single-thread executor. The worker thread reads app, so app
     * must be set before an install is started.
     */
    private void pollInstallFinished(){
        if(installExecutor!=null){
            installExecutor.shutdownNow();
        }
        installExecutor= Executors.newSingleThreadExecutor();
        installExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Checks every 500ms until the package shows as installed, then posts message 0 to
                // submit the install on the main thread. If the install never completes, the loop
                // runs until its executor is shut down with an interrupt.
                while (!SystemHelper.isAppInstalled(app.getPackageName())){
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                messageHandler.sendEmptyMessage(0);
            }
        });
    }

    /**
     * Factory used by createPresenter.
     */
    protected TaskPresenter newPresenter() {
        return new TaskPresenter();
    }

    /**
     * Reveal sequence. First the content gets a top padding equal to the open label's height as
     * that label disappears. showInfoAnimator then moves the panel's padding from
     * -hiddenInfoHeight to 0 over animDuration, shrinking the content padding to 0 and fading the
     * cover from alpha 0.4 to 0. Only when that ends does contentSlideAnimator move the content
     * margin from -107 dp to 0.
     */
    public void startScaleAnimation() {
        final int padding = activityCplTaskHiddenInfoOpenTextView.getHeight();
        activityCplTaskContentLinearLayout.setPadding(0, padding, 0, 0);
        activityCplTaskHiddenInfoOpenTextView.setVisibility(View.GONE);

        contentLayoutParams = (RelativeLayout.LayoutParams) activityCplTaskContentLinearLayout.getLayoutParams();
        //内容区域top变化动画
        contentSlideAnimator = ValueAnimator.ofInt(-DensityUtil.dpToPx(107), 0);
        // This duration keeps both slides at the same speed in pixels per millisecond. Example:
        // with hiddenInfoHeight 600 px, 107 dp = 321 px at density 3 and animDuration 250, the
        // duration is 321 / (600 / 250) = 133.75, cast to 133 ms.
        contentSlideAnimator.setDuration((int) (DensityUtil.dpToPx(107) / ((float) hiddenInfoHeight / animDuration)));
        contentSlideAnimator.setInterpolator(new LinearInterpolator());
        contentSlideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                contentLayoutParams.topMargin = (int) animation.getAnimatedValue();
                activityCplTaskContentLinearLayout.setLayoutParams(contentLayoutParams);
            }
        });

        showInfoAnimator = ValueAnimator.ofInt(-hiddenInfoHeight, 0);
        showInfoAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                activityCplTaskHiddenInfoRelativeLayout.setPadding(0, (int) animation.getAnimatedValue(), 0, 0);
                // The content padding scales with the fraction of the panel still hidden. Example:
                // at value -300 of -600, the padding is half the open label's height.
                activityCplTaskContentLinearLayout.setPadding(0, (int) (padding * ((float) -value / hiddenInfoHeight)), 0, 0);
                activityCplTaskTopCoverImageView.setAlpha(((float) -value / hiddenInfoHeight) * 0.4f);
            }
        });
        showInfoAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (contentSlideAnimator != null) {
                    contentSlideAnimator.start();
                }
            }
        });
        showInfoAnimator.setInterpolator(new LinearInterpolator());
        showInfoAnimator.setDuration(animDuration);
        showInfoAnimator.start();
    }


    /**
     * Reverses the reveal. It re-measures the panel, slides its padding from 0 to minus its height
     * and raises the cover alpha from 0 back to 0.4. It then reverses contentSlideAnimator so the
     * content margin returns to -107 dp; if the panel was never opened, that animator is null and
     * the margin is left alone.
     */
    private void hideHiddenInfo() {
        activityCplTaskHiddenInfoOpenTextView.setVisibility(View.VISIBLE);
        activityCplTaskContentLinearLayout.setPadding(0, 0, 0, 0);

        hiddenInfoHeight = activityCplTaskHiddenInfoRelativeLayout.getHeight();
        hideInfoAnimator = ValueAnimator.ofInt(0, -hiddenInfoHeight);
        hideInfoAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                activityCplTaskHiddenInfoRelativeLayout.setPadding(0, (int) animation.getAnimatedValue(), 0, 0);
                activityCplTaskTopCoverImageView.setAlpha(((float) -value / hiddenInfoHeight) * 0.4f);
            }
        });
        hideInfoAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (contentSlideAnimator != null) {
                    contentSlideAnimator.reverse();
                }
            }
        });
        hideInfoAnimator.setInterpolator(new LinearInterpolator());
        hideInfoAnimator.setDuration(animDuration);
        hideInfoAnimator.start();
    }

    //设置隐藏信息数据
    public void setHiddenGameDetailData(TaskDataBean.ContentDataBean.AppBean data) {
        //加载图片
        loadHiddenImages(data.getScreenshotFiles());
        // Html.fromHtml turns the introduction's markup into styled text before it is shown.
        activityCplTaskHiddenInfoContentTextView.setText(Html.fromHtml(data.getIntroduction()));
        // A guide flag of 1 shows the strategy entry and its divider; any other value hides both.
        if (data.getIsHasGuid() == 1) {
            activityCplTaskAppStrategyLayout.setVisibility(View.VISIBLE);
            activityCplTaskAppLine.setVisibility(View.VISIBLE);
        } else {
            activityCplTaskAppStrategyLayout.setVisibility(View.GONE);
            activityCplTaskAppLine.setVisibility(View.GONE);
        }
    }

    /**
     * Cancels any earlier bounce so repeated data loads do not stack animators. It then moves the
     * badge between -20 and 20 px of translationY, reversing every 250 ms with no end, until the
     * animator is cancelled.
     */
    private void startFloatingAnimation(){
        if(activityCplFloatingView!=null){
            if(floatingAnimator!=null){
                floatingAnimator.cancel();
            }
            ObjectAnimator objectAnimator=ObjectAnimator.ofFloat(activityCplFloatingView,"translationY",-20,20);
            objectAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
            objectAnimator.setDuration(250);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.start();
            floatingAnimator=objectAnimator;
        }
    }

    public void setAppData(TaskDataBean.ContentDataBean.AppBean data) {
        app = data;
        // For download method 1, a resolved URL cached in PrefsUtil under the original download
        // URL replaces the app's download URL, which later download calls then use.
        if(app.getDownloadMethod()==1&&!"".equals(PrefsUtil.getData(app.getDownloadUrl(), ""))){
            this.app.setDownloadUrl((String)PrefsUtil.getData(app.getDownloadUrl(), ""));
        }
        // 填充app信息（名字，图标，大小，简要概述，分类，评分，下载按钮）
        Glide.with(MyApplicationLike.getContext()).load(data.getMasterImg()).into(activityCplTaskTopImageView);
        Glide.with(MyApplicationLike.getContext()).load(data.getIconUrl()).into(activityCplTaskAppIconImageView);
        activityCplTaskAppNameTextView.setText(data.getAppName());
        activityCplTaskAppTypeTextView.setText(data.getCategoryName());
        activityCplTaskAppSizeTextView.setText(data.getPackageSize() + "M");
        activityCplTaskAppSubTitleTextView.setText(data.getSubtitle());

        // Only a grade of exactly 5 or exactly 4.5 gets its own image; every other grade, 4
        // included, uses the third image.
        if (data.getStarGrade() == 5) {
            activityCplTaskAppStarImageView.setImageResource(R.drawable.activity_cpl_task_star1);
        } else if (data.getStarGrade() == 4.5) {
            activityCplTaskAppStarImageView.setImageResource(R.drawable.activity_cpl_task_star2);
        } else {
            activityCplTaskAppStarImageView.setImageResource(R.drawable.activity_cpl_task_star3);
        }

        // Default label for a task not yet started. updateTaskStatusUi, which runs afterwards from
        // setCplTaskRuleData, rewrites it according to the status.
        activityCplTaskButton.setText("下载【" + data.getAppName() + "】");

    }

    //设置游戏数据
    public void setCplTaskRuleData(TaskDataBean.ContentDataBean data,String tipsString) {
        // Returns before changing anything when the content or its rule is missing, leaving the
        // ids, lists and status from the previous load in place.
        if(data==null||data.getCplRule()==null)return;
        peckId = String.valueOf(data.getPeckId());
        userTaskDataId = String.valueOf(data.getUserTaskDataId());
        //填充游戏内容
        String stageString="游戏奖励 · "+data.getCplRule().getStageText();
        activityCplTaskStep2TextView.setText(data.getCplRule().getStepText());
        // The prefix before the stage text is seven characters long (four characters, a space, a
        // dot and a space). Colouring from index 7 to the end therefore covers exactly the stage
        // text returned by the rule.
        activityCplTaskGameAwardStageTextView.setText(SpanUtil.applyColor(stageString,Color.parseColor("#009cff"),7,stageString.length()));
        // A sync flag of 0 shows the play window, range and tips text and hides the account list
        // and the reward total. Any other value switches to the account layout, shows the running
        // total and refills accountInfoList in place.
        if (data.getCplRule().getIsSynAccount() == 0) {
            //不同步游戏账号
            isSynAccount = false;
            needMobile = data.getCplRule().getIsNeedMobile() != 0;
            activityCplTaskGameRequireRecyclerView.setVisibility(View.GONE);
            activityCplTaskGetAwardLinearLayout.setVisibility(View.GONE);
            activityCplTaskGamePlayTimeContent.setText(data.getCplRule().getStartDate() + "~" + data.getCplRule().getEndDate());

            String str = data.getCplRule().getTryPlayDescription();
            activityCplTaskGamePlayRangeContent.setText(str);
            activityCplTaskGamePlayTipsContent.setText(data.getCplRule().getDescription());
        } else {
            //同步游戏账号
            isSynAccount = true;
            activityCplTaskStepLayout.setVisibility(View.GONE);
            activityCplTaskGameRequireRecyclerView.setVisibility(View.VISIBLE);
            activityCplTaskGetAwardLinearLayout.setVisibility(View.VISIBLE);
            activityCplTaskGamePlayTipsContent.setVisibility(View.GONE);
            activityCplTaskGameTipsShowTextView.setVisibility(View.GONE);
            activityCplTaskGameTips.setVisibility(View.GONE);
            activityCplTaskGameRequireTitleTextView.setVisibility(View.GONE);
            activityCplTaskGetAwardTextView.setText(data.getCplRule().getUserGetCplTotalReward());
            activityCplTaskGamePlayTimeContent.setText(data.getCplRule().getStartDate() + "~" + data.getCplRule().getEndDate());

            String str = data.getCplRule().getTryPlayDescription();
            activityCplTaskGamePlayRangeContent.setText(str);
            accountInfoList.clear();
            accountInfoList.addAll(data.getCplRule().getCplDataRegAccount());
            accountInfoAdapter.notifyDataSetChanged();
        }

        rewardList.clear();
        List<TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean> rewardList = data.getCplRule().getCplRewardList();
        //添加完奖励后要判断是否要颠倒
        for(int i=0;i<rewardList.size();i++){
            // The first reward group with dimension id 2 and a non-empty item list decides the
            // order. If its first item is not yet claimed (status other than 2), the whole list is
            // reversed; the search stops either way. Example: [dimension 1, dimension 2 with first
            // item at status 0] becomes [dimension 2, dimension 1]. The reversal is applied to the
            // list taken from the response.
            if(rewardList.get(i).getCplRewardDimensionId() == 2){
                if(rewardList.get(i).getList() != null && rewardList.get(i).getList().size() > 0){
                    if(rewardList.get(i).getList().get(0).getReciveStatus() != 2){
                        Collections.reverse(rewardList);
                    }
                    break;
                }
            }
        }
        // For sign-in tasks, each group is scanned for its first unclaimed sign-in item, and the
        // list is reversed when that group is the last one in the current order. Example: with two
        // groups and the pending sign-in item in the second, i = 1 is the last index, so the order
        // flips and that group moves to the front.
        if (isSignInTask){
            for (int i=0;i<rewardList.size();i++){
                for (int j=0;j<rewardList.get(i).getList().size();j++){
                    if (rewardList.get(i).getList().get(j).getIsSignInTask()==1&&rewardList.get(i).getList().get(j).getReciveStatus()!=2){
                        if (i==rewardList.size()-1){
                            Collections.reverse(rewardList);
                        }
                        break;
                    }
                }
            }
        }

        // Copies the reordered groups into the field list that the adapter holds, which was
        // cleared above.
        this.rewardList.addAll(rewardList);
        // Passes the doable flag (true when it equals 1) and the first-recharge text to the
        // adapter.
        contentAdapter.updateTips(data.getIsCando() == 1, tipsString);
        // Runs last because it reads isSynAccount and needMobile, which are set above.
        updateTaskStatusUi(data);
    }

    /**
     * Builds the arguments for the special-task dialog: package name, combined price, and the text
     * and progress of the first pending extra rule. Rules with dimension 2 are checked before
     * rules with dimension 1. Returns null for a null item or when no extra rule has receive
     * status 0.
     */
    private Bundle buildPopupBundle(TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean entity){
        if(entity==null)return null;
        Bundle bundle=new Bundle();
        bundle.putString("packageName",app.getPackageName());
        try {
            // The popup price is the base reward plus the card reward, shown to two decimal places.
            // For example, "1.5" plus "0.75" gives "2.25". If either value fails to parse, the raw
            // reward string is used instead.
            double reward=Double.parseDouble(entity.getRewardMoney())+Double.parseDouble(entity.getToCardRewardMoney());
            String p=new DecimalFormat("#0.00").format(reward);
            bundle.putString("price",p);
        }catch (Exception e){
            bundle.putString("price",entity.getRewardMoney());
        }
        for(int i=0;i<entity.getExtraRule().size();i++){
            if(entity.getExtraRule().get(i).getCplRewardDimensionId()==2){
                if(entity.getExtraRule().get(i).getReciveStatus()==0){
                    TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean.ExtraRuleBean rule=entity.getExtraRule().get(i);
                    bundle.putString("markWords",rule.getMarkedWords());
                    // Progress reads as current/start plus unit, with an empty current value shown
                    // as 0. Example: current "" with start 100 and unit "次" gives "(当前：0/100次)".
                    bundle.putString("myData","(当前："+("".equals(rule.getNowCplRuleMyDataNotUnit())?"0":rule.getNowCplRuleMyDataNotUnit())+"/"+rule.getStartValue()+rule.getNowCplRuleUnit()+")");
                    return bundle;
                }
            }
        }
        // Second pass, reached only when no dimension 2 extra rule is pending.
        for(int i=0;i<entity.getExtraRule().size();i++){
            if(entity.getExtraRule().get(i).getCplRewardDimensionId()==1){
                if(entity.getExtraRule().get(i).getReciveStatus()==0){
                    TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean.ExtraRuleBean rule=entity.getExtraRule().get(i);
                    bundle.putString("markWords",rule.getMarkedWords());
                    bundle.putString("myData","(当前："+("".equals(rule.getNowCplRuleMyDataNotUnit())?"0":rule.getNowCplRuleMyDataNotUnit())+"/"+rule.getStartValue()+rule.getNowCplRuleUnit()+")");
                   return  bundle;
                }
            }
        }
        return null;
    }

    @Override
    public void setStartTaskData(int taskStatus, int userTaskId) {
        //取消所有定时器
        cancelPendingTimers(0);
        // Only start results -1 and 1 change the page; any other value leaves it unchanged.
        switch (taskStatus) {
            case -1: {
                // A start result of -1 maps to local code -8, the same code updateTaskStatusUi
                // uses for a task the user cannot earn from. The main button then leads to other
                // games.
                this.taskStatus = -8;
                activityCplTaskStatusNormal.setVisibility(View.GONE);
                activityCplTaskAllowUninstallTv.setVisibility(View.GONE);
                activityCplTaskDisallowStartLl.setVisibility(View.VISIBLE);
                if (app != null) {
                    activityCplTaskDisallowStartTv.setText("检测到您试玩过【" + app.getAppName() + "】\n无法获得奖励！");
                } else {
                    activityCplTaskDisallowStartTv.setText("检测到您试玩过该应用\n无法获得奖励！");
                }

                activityCplTaskButton.setText("看看其他游戏");
                contentAdapter.updateTips(false,"");
                break;
            }
            case 1: {
                //已开始未下载
                showStartDialog(app.getAppName(), app.getIconUrl());
                // A successful start moves to local status 0 and stores the new user task id
                // before any download-related request uses it.
                this.taskStatus = 0;
                userTaskDataId = String.valueOf(userTaskId);
                if (app != null) {
                    // Download method 0 starts the in-app download immediately. The progress
                    // layout replaces the button only if a start dialog is already registered and
                    // not visible. Other methods open the download page in the browser and relabel
                    // the button.
                    if (app.getDownloadMethod() == 0) {
                        //需要下载的
                        SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                        isDownloading = true;
                        if(getSupportFragmentManager().findFragmentByTag("startDialog")!=null) {
                            CPLTaskStartDialogFragment dialog = (CPLTaskStartDialogFragment) getSupportFragmentManager().findFragmentByTag("startDialog");
                            if (dialog != null && !dialog.isVisible()) {
                                activityCplTaskButton.setVisibility(View.GONE);
                                activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        //需要用浏览器打开的
                        Intent intent = new Intent(CplTaskActivity.this, NoTitleBrowserActivity.class);
                        intent.putExtra("url", app.getDownloadUrl());
                        intent.putExtra("type", 1);
                        intent.putExtra("isOurDownload", true);
                        startActivity(intent);
                        activityCplTaskButton.setText("打开链接下载");
                    }
                }
                break;
            }
        }
    }

    //取消定时器并隐藏对应提示
    private void cancelPendingTimers(int type) {
        // Type 0 hides the not-started tip and type 1 hides the sync tip; both cancel the shared
        // countdown and loading animator. Any other type does nothing. The null checks keep it
        // from touching views that are not bound.
        switch (type) {
            case 0: {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (loadingAnimator != null) {
                    loadingAnimator.cancel();
                }
                if (unstartTipsTextView != null) {
                    unstartTipsTextView.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (loadingAnimator != null) {
                    loadingAnimator.cancel();
                }
                if (syncTipsTextView != null) {
                    syncTipsTextView.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    private void showSyncGuide(){
        // Scrolls to the top before the guide measures the account area it highlights.
        scrollView.scrollTo(0,0);
        guideView=new HighLight(this)
                .maskColor(0xD8000000)
                .autoRemove(false)
                .enableNext()
                .addHighLight(R.id.activity_cpl_task_game_require_layout, R.layout.guide_sync_success, new HighLight.OnPosCallback() {
                    @Override
                    public void getPos(float v, float v1, RectF rectF, HighLight.MarginInfo info) {
                        // Places the guide layout below the highlighted area: the second position
                        // value plus the area's height plus 20. Example: 300 + 200 + 20 = 520.
                        info.topMargin = v1+rectF.height()+ 20;
                    }
                },new zhy.com.highlight.shape.RectLightShape())
                .setClickCallback(new zhy.com.highlight.interfaces.HighLightInterface.OnClickCallback() {
                    @Override
                    public void onClick() {
                        if(guideView.isShowing()){
                            guideView.next();
                            showOpenDialog();
                        }
                    }
                })
                .setOnNextCallback(new zhy.com.highlight.interfaces.HighLightInterface.OnNextCallback() {
                    @Override
                    public void onNext(zhy.com.highlight.view.HightLightView guideLayout, View view, View s) {
                        if (guideLayout != null) {
                            Button left = (Button) guideLayout.findViewById(R.id.guide_left_btn);
                            Button right = (Button) guideLayout.findViewById(R.id.guide_right_btn);
                            if (left != null) {
                                left.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(),"service").commitAllowingStateLoss();
                                        guideView.next();
                                    }
                                });
                            }
                            if (right != null) {
                                right.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        guideView.next();
                                        showOpenDialog();
                                    }
                                });
                            }
                        }
                    }
                }).show();
        isSynchronizing=false;
    }

    //下载完成
    @Override
    public void setDownloadFinishData() {
        //更改当前状态为已下载未安装
        this.taskStatus = 1;
    }

    /**
     * Moves to status 2 and marks step one done. The install dialog appears only for tasks that
     * need neither a phone binding nor an account sync. MainActivity is then started with the task
     * id and FLAG_ACTIVITY_CLEAR_TOP; if MainActivity is already below this page in the task, that
     * flag finishes the activities above it, this page included.
     */
    @Override
    public void setInstallFinishData() {
        //更改当前状态为已安装未打开
        activityCplTaskInstallTipsTextView.setVisibility(View.GONE);

        this.taskStatus = 2;
        activityCplTaskButton.setText("进入【" + app.getAppName() + "】");
        activityCplTaskStepLayout.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
        activityCplTaskStep1ImageView.setImageResource(R.drawable.activity_cpl_task_step1_right);

        if (app != null && activityCplTaskStep2TextView != null && !needMobile && !isSynAccount) {
            showInstallDialog(app.getAppName(), app.getIconUrl(), activityCplTaskStep2TextView.getText().toString());
        }

        Intent intent = new Intent(CplTaskActivity.this, MainActivity.class);
        intent.putExtra("taskId", Integer.valueOf(taskId));
        intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    //打开成功
    @Override
    public void setOpenAppFinishData() {
        this.taskStatus = 3;
    }

    //同步账号
    @Override
    public void setSynchronizeData() {
        // Shows the guide, then marks the account as synced and hides the step strip before the
        // task data is requested again.
        showSyncGuide();
        isSynAccount = true;
        isSynchronizing=true;
        activityCplTaskStepLayout.setVisibility(View.GONE);
        //重新获取当前页面的可执行状态
        ((TaskPresenter) getPresenter()).requestTaskData(taskId, fromType);
        // Account polling stops once sync succeeds. Clearing isSyncPolling ends the loop, and
        // shutdownNow interrupts its sleep. The null assignment lets startInstallPolling create a
        // new executor later.
        cancelPendingTimers(1);
        isSyncPolling=false;
        if (pollExecutor != null) {
            pollExecutor.shutdownNow();
            pollExecutor=null;
        }
        // An install dialog still registered under its tag is dismissed once the sync is
        // confirmed.
        if(getSupportFragmentManager().findFragmentByTag("installDialog")!=null) {
            CPLTaskInstallDialogFragment dialog = (CPLTaskInstallDialogFragment) getSupportFragmentManager().findFragmentByTag("installDialog");
            if (dialog != null) {
                dialog.dismissAllowingStateLoss();
            }
        }

        // When the page is paused, MainActivity is started with CLEAR_TOP and the task id.
        if (!isActive) {
            Intent intent = new Intent(CplTaskActivity.this, MainActivity.class);
            intent.putExtra("taskId", Integer.valueOf(taskId));
            intent.setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    //领取奖励
    @Override
    public void setTaskAwardData(TaskGetAwardBean data, int signType) {
        //弹窗展示
        if(data.getActivityId() == 51){
            // Activity 51 shows the new-user gift list with the success count and skips both the
            // normal award dialogs and the running-total update below.
            NewPeopleGiftTaskListDialogFragment dia = new NewPeopleGiftTaskListDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("finishCount", data.getSuccessCount());
            dia.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dia, "").commitAllowingStateLoss();
        }else{
            // Dimension 1 awards show either the sign-in tip (sign type 1, under the shared dialog
            // guard) or the normal award dialog. Other dimensions show the special dialog when the
            // send reward type is 2, and otherwise the normal award dialog with the recharge
            // fields.
            if (data.getCplRewardDimensionId() == 1) {
                if(signType == 1){
                    //签到任务 弹出签到奖励提示
                    if (!DialogManager.dialogShowing) {
                        DialogManager.dialogShowing = true;
                        NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                        Bundle b = new Bundle();
                        b.putInt("type", 18);
                        b.putString("title", "温馨提示");
                        b.putString("content", "当前任务已完成\n快去领取签到奖励吧！");
                        b.putString("btn", "去查看签到奖励");
                        b.putBoolean("isSignTask", true);
                        dialog.setArguments(b);
                        getSupportFragmentManager().beginTransaction().add(dialog, "installTips").commitAllowingStateLoss();
                    }
                }else {
                    CPAGetAwardDialogFragment dialog = new CPAGetAwardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("content", data.getUserPrice());
                    bundle.putString("changeBig", data.getDailyReward());
                    bundle.putString("balance", data.getBalance());
                    bundle.putInt("oneMoneyCount", data.getLeftEncashOneCount());
                    bundle.putInt("isFirstCpl", data.getFirstCplReward());
                    bundle.putParcelable("activityData", data.getRankText());
                    bundle.putInt("activityStatus", rankRewardStatus);
                    bundle.putInt("isPeck", data.getIsPeck());
                    bundle.putString("peckText", data.getEncashText());
                    bundle.putInt("leftOneEncashReceiveCount", data.getLeftOneEncashReceiveCount());
                    bundle.putParcelable("realTimeCard", data.getRealTimeCardPop());
                    bundle.putBoolean("isUsedRealTimeCard", data.getIsUseRealTimeCard() == 1);
                    bundle.putParcelable("newUserUnLimitPop", data.getNewUserUnLimitPop());
                    dialog.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(dialog, "getAward").commitAllowingStateLoss();
                }
            } else {
                if (data.getSendRewardType() == 2) {
                    CplSpecialGetAwardDialogFragment dialog = new CplSpecialGetAwardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isSignTask",signType == 1);
                    bundle.putString("price", data.getUserPrice());
                    bundle.putInt("cardCount", data.getCardCount());
                    bundle.putString("cardMoney", data.getCardRewardMoney());
                    bundle.putString("wxMoney", data.getActivityRewardMoney());
                    bundle.putString("balanceMoney", data.getBanlanceRewardMoney());
                    // 领取成功后寻找下一个未领取的奖励
                    TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean nextReward = findNextUnclaimedReward();
                    // The next-reward fields are filled only when a dimension 1 item that is not
                    // yet claimed exists; otherwise the dialog gets none of them.
                    if (nextReward != null) {
                        bundle.putString("newRewardMoney",nextReward.getNewRewardMoney());
                        bundle.putString("nextCardMoney", nextReward.getCardRewardMoney());
                        bundle.putString("nextMarkWords", nextReward.getMarkedWords());
                    }
                    dialog.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                } else {
                    CPAGetAwardDialogFragment dialog = new CPAGetAwardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("content", data.getUserPrice());
                    bundle.putString("changeBig", data.getDailyReward());
                    bundle.putString("balance", data.getBalance());
                    bundle.putInt("count", data.getRechargeCount());
                    bundle.putString("tipsString", data.getRechargeText());
                    bundle.putInt("activityStatus", rankRewardStatus);
                    bundle.putInt("oneMoneyCount", data.getLeftEncashOneCount());
                    bundle.putInt("isFirstCpl", data.getFirstCplReward());
                    bundle.putParcelable("activityData", data.getRankText());
                    bundle.putParcelable("realTimeCard", data.getRealTimeCardPop());
                    bundle.putBoolean("isUsedRealTimeCard", data.getIsUseRealTimeCard() == 1);
                    bundle.putParcelable("newUserUnLimitPop", data.getNewUserUnLimitPop());
                    dialog.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(dialog, "getAward").commitAllowingStateLoss();
                }
            }

            DecimalFormat decimalFormat = new java.text.DecimalFormat("#0.00");
            // Adds the claimed amount to the total already shown and reformats it with two
            // decimals. Example: a shown "3.50" plus "1.2" gives "4.70". The shown text must parse
            // as a number.
            activityCplTaskGetAwardTextView.setText(decimalFormat.format(Double.parseDouble(data.getUserPrice()) + Double.parseDouble(activityCplTaskGetAwardTextView.getText().toString())));

        }
        //刷新奖励状态
        for (int i = 0; i < rewardList.size(); i++) {
            for (int j = 0; j < rewardList.get(i).getList().size(); j++) {
                // Only the first item whose id equals the returned rule id is marked as received
                // and given its time. The adapter is then refreshed and the method returns; with
                // no match, nothing is redrawn.
                if (rewardList.get(i).getList().get(j).getId() == data.getRuleId()) {
                    rewardList.get(i).getList().get(j).setReciveStatus(2);
                    rewardList.get(i).getList().get(j).setReciveTime(data.getReciveTime());
                    contentAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }
    }

    // 寻找下一个未领取奖励
    private TaskDataBean.ContentDataBean.CplRuleBean.CplRewardListBean.ListBean findNextUnclaimedReward() {
        // Returns the first item in list order, searching only dimension 1 groups, whose receive
        // status is not 2. Groups of other dimensions are skipped, and null means none was found.
        for (int k = 0; k < rewardList.size(); k++) {
            if (rewardList.get(k).getCplRewardDimensionId() == 1) {
                for (int l = 0; l < rewardList.get(k).getList().size(); l++) {
                    if (rewardList.get(k).getList().get(l).getReciveStatus() != 2) { // 找出未领取的第一个奖励项
                        return rewardList.get(k).getList().get(l);
                    }
                }
            } 
        }
        return null; // 没有找到未领取的奖励
    }

    /**
     * Acts only while the page is in the foreground. isHasForce 0 opens the next task page: daily
     * tasks go to EveryDayTaskActivity, type 10 to a new CplTaskActivity, and other types to
     * CPATaskActivity. Value 1 shows the shared open dialog, values 2 to 7 show the shared tips
     * dialog with a type code, and anything else shows an error toast.
     */
    public void setCheckForceData(final CheckForceBean data, final int taskId, final int type, final int fromType) {
        if (isForeground) {
            if (data.getIsHasForce() == 0) {
                //跳转至相应的任务详情页
                if(data.getIsDailyTask() == 1){
                    Intent intent=new Intent(CplTaskActivity.this,EveryDayTaskActivity.class);
                    intent.putExtra("taskId",taskId);
                    startActivity(intent);
                }else {
                    if(type==10){
                        Intent intent = new Intent(CplTaskActivity.this, CplTaskActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("fromType", fromType);
                        startActivity(intent);
                    }else{
                        Intent intent = new Intent(CplTaskActivity.this, CPATaskActivity.class);
                        intent.putExtra("taskId", taskId);
                        intent.putExtra("fromType", fromType);
                        startActivity(intent);
                    }
                }
            } else if (data.getIsHasForce() == 1) {
                // The open dialog is a shared instance, so isAdded guards against adding it twice.
                // commitNow applies the add at once, so the next check sees it.
                if (!DialogManager.getCplTaskOpenDialog().isAdded()) {
                    CPLTaskOpenDialogFragment dialog = DialogManager.getCplTaskOpenDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putParcelable("data", data.getForceItem());
                    bundle.putString("packetTips",packetTips);
                    dialog.setArguments(bundle);
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
                }
            } else if (data.getIsHasForce() == 2) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle b = new Bundle();
                    b.putInt("type", 6);
                    b.putInt("taskId", data.getUnderwayTask().getTaskId());
                    b.putString("content", data.getUnderwayTask().getAppName());
                    dialog.setArguments(b);
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commit();
                }
            } else if (data.getIsHasForce() == 3) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle b = new Bundle();
                    b.putInt("type", 13);
                    dialog.setArguments(b);
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commit();
                }
            } else if (data.getIsHasForce() == 4) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle b = new Bundle();
                    b.putInt("type", 15);
                    b.putInt("taskId", data.getUnderwayTask().getTaskId());
                    b.putString("content", data.getUnderwayTask().getAppName());
                    dialog.setArguments(b);
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                }
            } else if (data.getIsHasForce() == 5) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle b = new Bundle();
                    b.putInt("type", 15);
                    b.putString("content", "彩蛋");
                    dialog.setArguments(b);
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                }
            } else if (data.getIsHasForce() == 6 || data.getIsHasForce() == 7) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle b = new Bundle();
                    b.putInt("type", 23);
                    dialog.setArguments(b);
                    getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                }
            } else {
                ToastUtil.showToastWithContext(CplTaskActivity.this, "任务类型错误，请联系客服");
            }
        }
    }

    /**
     * Writes the static flag, so the value is shared with every other instance of this page.
     */
    public void setBindWechat(boolean bindWechat) {
        sIsBindWeChat = bindWechat;
    }

    //设置任务主数据
    @Override
    public void setTaskMainData(TaskDataBean data) {
        // Fields read later are set first: isSignInTask before setCplTaskRuleData, and packetTips,
        // cardType and alertDownText before any dialog built from this load. setAppData runs
        // before setCplTaskRuleData because updateTaskStatusUi, called from it, rewrites the
        // button label that setAppData sets.
        activityId=data.getActivityId();
        alertDownText=data.getAlertDownText();
        isSignInTask=data.getIsSignInTask()==1;
        packetTips=data.getPsText();
        cardType = data.getCardType();
        setBindWechat(data.getIsBindWechat() == 1);
        setHiddenGameDetailData(data.getContentData().getApp());
        setAppData(data.getContentData().getApp());
        setCplTaskRuleData(data.getContentData(),data.getFirstRechargeText());
        // Activity 51 replaces the content title with the new-user gift title.
        if(activityId == 51){
            topNavigationBarTitleTextView.setText("新人礼包");
        }else {
            topNavigationBarTitleTextView.setText(data.getContentData().getTitle());
        }

        this.rankRewardStatus = data.getRankRewardActivityStatus();

        // Status 1 restarts the bounce and shows the badge; any other value hides it.
        if(data.getRankRewardActivityStatus()==1) {
            startFloatingAnimation();
            activityCplFloatingView.setVisibility(View.VISIBLE);
        }else {
            activityCplFloatingView.setVisibility(View.GONE);
        }
        // Two pop rules fill both sides of the pay-gift dialog and one rule fills only the left
        // side; any other count shows nothing. popShown keeps either version from appearing again
        // on later loads.
        if(!popShown&&data.getPopRuleList()!=null&&data.getPopRuleList().size()==2) {
            popShown = true;
            CPLTaskPayGiftTipsDialogFragment dialog = new CPLTaskPayGiftTipsDialogFragment();
            Bundle bundle=new Bundle();
            bundle.putString("leftPay",data.getPopRuleList().get(0).getStartValue());
            bundle.putString("leftGet",data.getPopRuleList().get(0).getRewardMoney());
            bundle.putString("rightPay",data.getPopRuleList().get(1).getStartValue());
            bundle.putString("rightGet",data.getPopRuleList().get(1).getRewardMoney());
            dialog.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
        if(!popShown&&data.getPopRuleList()!=null&&data.getPopRuleList().size()==1) {
            popShown = true;
            CPLTaskPayGiftTipsDialogFragment dialog = new CPLTaskPayGiftTipsDialogFragment();

            Bundle bundle=new Bundle();
            bundle.putString("leftPay",data.getPopRuleList().get(0).getStartValue());
            bundle.putString("leftGet",data.getPopRuleList().get(0).getRewardMoney());
            dialog.setArguments(bundle);

            getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }

        // Only an exactly empty float text hides the tip. Otherwise the highlighted part is
        // coloured, and focus is requested on a later pass of the message loop, with a null check
        // in case the view is gone by then.
        if (!"".equals(data.getFloatText())) {
            activityCplTaskUsePacketCardTipsTv.setVisibility(View.VISIBLE);
            activityCplTaskUsePacketCardTipsTv.setText(SpanUtils.highlightColor(data.getFloatText(), data.getFloatTextHighLight(), Color.parseColor("#FFEA5B")));
            activityCplTaskUsePacketCardTipsTv.post(new Runnable() {
                @Override
                public void run() {
                    if (activityCplTaskUsePacketCardTipsTv != null) {
                        activityCplTaskUsePacketCardTipsTv.requestFocus();
                    }
                }
            });
        } else {
            activityCplTaskUsePacketCardTipsTv.setVisibility(View.GONE);
        }
    }

    /**
     * Maps the server status pair to taskStatus and the matching layout. Status -1 becomes -8.
     * Status 0 becomes 4 when the app is installed and the rule needs a fresh account, -8 plus a
     * status-change request when it is installed otherwise, and -3 when it is not installed.
     * Status 1 with sub-status 0 to 3 becomes 0 to 3. Any other status leaves taskStatus
     * unchanged.
     */
    private void updateTaskStatusUi(TaskDataBean.ContentDataBean data) {


        switch (data.getUserTaskStatus()) {
            case -1: {
                //做过的任务
                taskStatus = -8;
                activityCplTaskStatusNormal.setVisibility(View.GONE);
                activityCplTaskAllowUninstallTv.setVisibility(View.GONE);
                activityCplTaskDisallowStartLl.setVisibility(View.VISIBLE);
                activityCplTaskDisallowStartTv.setText("检测到您试玩过【" + data.getApp().getAppName() + "】\n无法获得奖励！");
                activityCplTaskButton.setText("看看其他游戏");

                break;
            }
            case 0: {
                // Installation is checked on the device, so the same server status can lead to
                // different layouts depending on what is installed.
                if (SystemHelper.isAppInstalled(data.getApp().getPackageName())) {
                    //用户已安装该应用
                    if (data.getCplRule().getIsNeedPastAccount() == 1) {
                        taskStatus = 4;
                        activityCplTaskButton.setText("卸载【" + data.getApp().getAppName() + "】");

                        //全屏卸载提示
                        activityCplTaskStatusNormal.setVisibility(View.GONE);
                        activityCplTaskAllowUninstallTv.setVisibility(View.VISIBLE);
                        activityCplTaskDisallowStartLl.setVisibility(View.GONE);
                        activityCplTaskAllowUninstallTv.setText("您当前安装的【" + data.getApp().getAppName() + "】\n非【星辰游戏】平台安装包，无法获得奖励！\n请卸载重新安装后，进行试玩即可获得现金奖励！");
                        activityCplTaskStepLayout.setBackgroundResource(R.drawable.activity_cpl_task_step_bg4);
                        activityCplTaskStep1TextView.setText("卸载重新下载安装");
                    } else {
                        //已做过的任务，展示无法领取奖励
                        taskStatus = -8;
                        activityCplTaskStatusNormal.setVisibility(View.GONE);
                        activityCplTaskAllowUninstallTv.setVisibility(View.GONE);
                        activityCplTaskDisallowStartLl.setVisibility(View.VISIBLE);
                        activityCplTaskDisallowStartTv.setText("检测到您试玩过【" + data.getApp().getAppName() + "】\n无法获得奖励！");
                        activityCplTaskButton.setText("看看其他游戏");

                        ((TaskPresenter) getPresenter()).requestTaskStatusChange(taskId);
                    }
                } else {
                    taskStatus = -3;
                    activityCplTaskButton.setText("下载【" + data.getApp().getAppName() + "】");
                    activityCplTaskStepLayout.setBackgroundResource(R.drawable.activity_cpl_task_step_bg1);
                    activityCplTaskStep1TextView.setText("下载安装");

                    activityCplTaskStatusNormal.setVisibility(View.VISIBLE);
                    activityCplTaskAllowUninstallTv.setVisibility(View.GONE);
                    activityCplTaskDisallowStartLl.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                switch (data.getUserTaskSubStatus()) {
                    case 0: {
                        //已开始未下载
                        taskStatus = 0;
                        // Sub-status 0 shows the progress layout in its paused state.
                        // isDownloading stays false until the user taps to continue.
                        activityCplTaskButton.setVisibility(View.GONE);
                        activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        activityCplTaskProgressTextView.setText("继续下载");
                        isDownloading = false;
                        break;
                    }
                    case 1: {
                        //已下载未安装
                        taskStatus = 1;

                        activityCplTaskButton.setVisibility(View.VISIBLE);
                        activityCplTaskProgressBarLayout.setVisibility(View.GONE);
                        activityCplTaskInstallTipsTextView.setVisibility(View.VISIBLE);

                        activityCplTaskButton.setText("安装【" + data.getApp().getAppName() + "】");
                        break;
                    }
                    case 2: {
                        //已安装未打开
                        taskStatus = 2;

                        activityCplTaskInstallTipsTextView.setVisibility(View.GONE);

                        activityCplTaskButton.setText("进入【" + data.getApp().getAppName() + "】");
                        activityCplTaskStepLayout.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                        activityCplTaskStep1ImageView.setImageResource(R.drawable.activity_cpl_task_step1_right);

                        // Without account sync, the page shows the bind-mobile dialog when the
                        // need-mobile flag is 1, and otherwise the install dialog with the rule's
                        // step text. With account sync, the sync guide appears once when the page
                        // was opened with firstInstallCall.
                        if (!isSynAccount) {
                            if (data.getCplRule().getIsNeedMobile() == 1) {
                                if (!DialogManager.getBindMobileDialog().isVisible()&&!sIsShowBindDialog) {
                                    sIsShowBindDialog = true;
                                    getSupportFragmentManager().beginTransaction().add(DialogManager.getBindMobileDialog(), "").commitAllowingStateLoss();
                                }
                            } else {
                                showInstallDialog(data.getApp().getAppName(), data.getApp().getIconUrl(), data.getCplRule().getStepText());
                            }
                        } else {
                            if(firstInstallCall){
                                showSyncGuide();
                                firstInstallCall=false;
                            }
                        }
                        break;
                    }

                    case 3: {
                        //已开始做任务
                        taskStatus = 3;

                        //开始做任务文字变化
                        activityCplTaskInstallTipsTextView.setVisibility(View.GONE);

                        activityCplTaskButton.setText("进入【" + data.getApp().getAppName() + "】");
                        activityCplTaskStepLayout.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                        activityCplTaskStep1ImageView.setImageResource(R.drawable.activity_cpl_task_step1_right);


                        if (!isSynAccount) {
                            //未同步账号，检测是否同步过，没有同步过给与提醒主动同步
                            if (data.getCplRule().getIsNeedMobile() == 1) {
                                if (!DialogManager.getBindMobileDialog().isVisible()&&!sIsShowBindDialog) {
                                    sIsShowBindDialog = true;
                                    getSupportFragmentManager().beginTransaction().add(DialogManager.getBindMobileDialog(), "").commitAllowingStateLoss();
                                }
                            } else {
                                showInstallDialog(data.getApp().getAppName(), data.getApp().getIconUrl(), data.getCplRule().getStepText());
                            }
                        } else {
                            if(firstInstallCall){
                                showSyncGuide();
                                firstInstallCall=false;
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                //同步账号
                if (data.getCplRule().getIsSynAccount() == 1) {
                    // For sync rules at status 1, the strip gets the sync background and the game
                    // requirement block is placed 10 dp from its anchor.
                    activityCplTaskStep1ImageView.setImageResource(R.drawable.activity_cpl_task_step1_right);
                    activityCplTaskStepLayout.setBackgroundResource(R.drawable.activity_cpl_task_step_bg3);
                    activityCplTaskGameRequireTitleTextView.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) activityCplTaskGameRequireRelativeLayout.getLayoutParams();
                    params.topMargin = DensityUtil.dpToPx(10);
                    activityCplTaskGameRequireRelativeLayout.setLayoutParams(params);
                }
                break;
            }

        }

        if (taskStatus==-3){
            resetStatusTimer(0);
        }

        if ((taskStatus == 2 || taskStatus == 3) && !isSynAccount && !needMobile) {
            resetStatusTimer(1);
        }
    }

    //显示开始做dialog
    private void showStartDialog(String appName, String iconUrl) {
        // The tag lookup keeps a second start dialog from being added while one is registered
        // under "startDialog".
        if(getSupportFragmentManager().findFragmentByTag("startDialog")==null) {
            CPLTaskStartDialogFragment dialog = new CPLTaskStartDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("appName", appName);
            bundle.putString("iconUrl", iconUrl);
            bundle.putInt("activityId",activityId);
            bundle.putString("tips",packetTips);
            bundle.putInt("activityStatus", rankRewardStatus);
            bundle.putString("bottomTips",alertDownText);
            bundle.putInt("cardType", cardType);
            dialog.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dialog, "startDialog").commitAllowingStateLoss();
        }
    }

    //显示安装完成dialog
    private void showInstallDialog(String appName, String iconUrl, String loginType) {
        // Uses the same tag guard; the third argument, passed as loginType, is the rule's step
        // text.
        if(getSupportFragmentManager().findFragmentByTag("installDialog")==null) {
            CPLTaskInstallDialogFragment dialog = new CPLTaskInstallDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("appName", appName);
            bundle.putString("loginType", loginType);
            bundle.putString("iconUrl", iconUrl);
            dialog.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dialog, "installDialog").commitAllowingStateLoss();
        }
    }

    //显示打开应用dialog
    private void showOpenDialog() {
        // Builds the open dialog's data from rewardList. In each group, the first item with
        // receive status 0 or 1 becomes the task rule for dimension 1 or the recharge rule for
        // dimension 2. A later group of the same dimension overwrites an earlier one. taskId
        // always holds String.valueOf of an int, so parseInt succeeds.
        if(getSupportFragmentManager().findFragmentByTag("openDialog")==null) {
            CPLTaskOpenDialogFragment dialog = new CPLTaskOpenDialogFragment();

            Bundle bundle = new Bundle();
            bundle.putString("packetTips", packetTips);
            CheckForceBean.ForceItemBean bean = new CheckForceBean.ForceItemBean();
            bean.setTaskId(Integer.parseInt(taskId));
            bean.setAppName(app.getAppName());
            for (int i = 0; i < rewardList.size(); i++) {
                if (rewardList.get(i).getCplRewardDimensionId() == 1) {
                    for (int j = 0; j < rewardList.get(i).getList().size(); j++) {
                        if (rewardList.get(i).getList().get(j).getReciveStatus() == 1 ||rewardList.get(i).getList().get(j).getReciveStatus() == 0) {
                            CheckForceBean.ForceItemBean.TaskRuleBean taskRuleBean = new CheckForceBean.ForceItemBean.TaskRuleBean();
                            taskRuleBean.setPrice(rewardList.get(i).getList().get(j).getRewardMoney());
                            taskRuleBean.setMarkedWords(rewardList.get(i).getList().get(j).getMarkedWords());
                            taskRuleBean.setNowValue(rewardList.get(i).getList().get(j).getNowCplRuleMyDataNotUnit());
                            taskRuleBean.setNowValueUnit(rewardList.get(i).getList().get(j).getNowCplRuleUnit());
                            taskRuleBean.setCardRewardMoney(rewardList.get(i).getList().get(j).getCardRewardMoney());
                            taskRuleBean.setHasCardLabel(rewardList.get(i).getList().get(j).getHasCardLabel());
                            taskRuleBean.setNewRewardMoney(rewardList.get(i).getList().get(j).getNewRewardMoney());
                            bean.setTaskRule(taskRuleBean);
                            break;
                        }
                    }
                }

                if (rewardList.get(i).getCplRewardDimensionId() == 2) {
                    for (int j = 0; j < rewardList.get(i).getList().size(); j++) {
                        if (rewardList.get(i).getList().get(j).getReciveStatus() == 1 || rewardList.get(i).getList().get(j).getReciveStatus() == 0) {
                            CheckForceBean.ForceItemBean.RechargeRuleBean rechargeRuleBean = new CheckForceBean.ForceItemBean.RechargeRuleBean();
                            rechargeRuleBean.setPrice(rewardList.get(i).getList().get(j).getRewardMoney());
                            rechargeRuleBean.setMarkedWords(rewardList.get(i).getList().get(j).getMarkedWords());
                            rechargeRuleBean.setNowValue(rewardList.get(i).getList().get(j).getNowCplRuleMyDataNotUnit());
                            rechargeRuleBean.setNowValueUnit(rewardList.get(i).getList().get(j).getNowCplRuleUnit());
                            rechargeRuleBean.setNewPrice(rewardList.get(i).getList().get(j).getNewRewardMoney());
                            bean.setRechargeRule(rechargeRuleBean);
                            break;
                        }
                    }
                }

            }
            bundle.putParcelable("data", bean);
            bundle.putInt("type", 2);
            bundle.putInt("activityStatus", rankRewardStatus);
            dialog.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dialog, "openDialog").commitAllowingStateLoss();
        }
    }

    private void resetStatusTimer(int time) {
    }

    //显示最新游戏图片
    private void loadHiddenImages(List<String> list) {
        // Up to three screenshots are shown in order. A longer list shows its first three, and an
        // empty list hides all three views.
        switch (list.size()) {
            case 0: {
                activityCplTaskHiddenInfoImageView1.setVisibility(View.GONE);
                activityCplTaskHiddenInfoImageView2.setVisibility(View.GONE);
                activityCplTaskHiddenInfoImageView3.setVisibility(View.GONE);
                break;
            }
            case 1: {
                Glide.with(MyApplicationLike.getContext()).load(list.get(0)).into(activityCplTaskHiddenInfoImageView1);
                activityCplTaskHiddenInfoImageView2.setVisibility(View.GONE);
                activityCplTaskHiddenInfoImageView3.setVisibility(View.GONE);
                break;
            }
            case 2: {
                Glide.with(MyApplicationLike.getContext()).load(list.get(0)).into(activityCplTaskHiddenInfoImageView1);
                Glide.with(MyApplicationLike.getContext()).load(list.get(1)).into(activityCplTaskHiddenInfoImageView2);
                activityCplTaskHiddenInfoImageView3.setVisibility(View.GONE);
                break;
            }
            case 3: {
                Glide.with(MyApplicationLike.getContext()).load(list.get(0)).into(activityCplTaskHiddenInfoImageView1);
                Glide.with(MyApplicationLike.getContext()).load(list.get(1)).into(activityCplTaskHiddenInfoImageView2);
                Glide.with(MyApplicationLike.getContext()).load(list.get(2)).into(activityCplTaskHiddenInfoImageView3);
                break;
            }
            default: {
                Glide.with(MyApplicationLike.getContext()).load(list.get(0)).into(activityCplTaskHiddenInfoImageView1);
                Glide.with(MyApplicationLike.getContext()).load(list.get(1)).into(activityCplTaskHiddenInfoImageView2);
                Glide.with(MyApplicationLike.getContext()).load(list.get(2)).into(activityCplTaskHiddenInfoImageView3);
                break;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpl_task;
    }

    protected TaskView provideView() {
        return this;
    }

    /**
     * Runs the next step for the current taskStatus and does nothing until app is set. -3 requests
     * a start, 0 shows the progress layout, and 1 installs an existing file and polls for the
     * install. 2 and 3 launch an installed app, report the open and start the sync loop unless the
     * task syncs accounts; if the app is no longer installed, they download it again.
     */
    public void doTaskStatusOperation() {
        if (app != null) {
            switch (taskStatus) {
                case -3: {
                    //开始任务
                    ((TaskPresenter) getPresenter()).requestTaskStart(peckId, fromType);
                    break;
                }
                case 0: {
                    activityCplTaskButton.setVisibility(View.GONE);
                    activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    break;
                }
                case 1: {
                    //安装并等待安装完成后提交激活
                    File f = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + app.getAppName() + ".apk");
                    if (f.exists()) {
                        SystemHelper.installApk(CplTaskActivity.this, f);
                        pollInstallFinished();
                    }
                    break;
                }
                case 2: {
                    //如果当前应用已安装
                    if (SystemHelper.isAppInstalled(app.getPackageName())) {
                        //打开应用
                        SystemHelper.launchApp(app.getPackageName());
                        ((TaskPresenter) getPresenter()).requestTaskOpen(userTaskDataId);
                        cancelPendingTimers(1);
                        if (!isSynAccount) {
                            startInstallPolling();
                        }
                    } else {
                        //若已被删除 重新下载
                        activityCplTaskButton.setVisibility(View.GONE);
                        activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                        isDownloading = true;

                        ToastUtil.showToastWithContext(CplTaskActivity.this, "该应用已被卸载，即将重新下载...");
                    }
                    break;
                }
                case 3: {
                    //如果当前应用已安装
                    if (SystemHelper.isAppInstalled(app.getPackageName())) {
                        //打开应用
                        SystemHelper.launchApp(app.getPackageName());
                        cancelPendingTimers(1);

                        if(!isSynAccount){
                            startInstallPolling();
                        }
                        ((TaskPresenter) getPresenter()).requestTaskOpen(userTaskDataId);

                    } else {
                        //若已被删除 重新下载
                        activityCplTaskButton.setVisibility(View.GONE);
                        activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        SystemHelper.startDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName(), app.getPackageSize());
                        isDownloading = true;
                        ToastUtil.showToastWithContext(CplTaskActivity.this, "该应用已被卸载，即将重新下载...");
                    }

                    break;
                }
            }
        }
    }

    /**
     * Sets the flag before submitting so the loop runs. An existing executor is reused, and
     * because it has one thread, a newly submitted loop waits until the previous loop has ended.
     */
    private void startInstallPolling(){
        isSyncPolling=true;
        if(pollExecutor==null) {
            pollExecutor = Executors.newSingleThreadExecutor();
        }
        pollExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The loop runs until isSyncPolling is cleared, which happens in onResume,
                // setSynchronizeData and onDestroy. It posts message 1 after each five-second
                // sleep. An interrupt from shutdownNow also ends this loop.
                while (isSyncPolling){
                    try {
                        Thread.sleep(5000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                    messageHandler.sendEmptyMessage(1);
                }
            }
        });
    }

    /**
     * Requests a sync for the chosen game account id against the current user task record.
     */
    public void syncAccount(String userAccountId) {
        ((TaskPresenter) getPresenter()).requestTaskSync(userTaskDataId, userAccountId);
    }

    /**
     * Delivered on the main thread. Only the messages tested below have an effect; any other
     * message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        if ("progress".equals(entity.getMsg())) {
            if (activityCplTaskDownloadTipsTextView.getVisibility() != View.VISIBLE) {
                activityCplTaskDownloadTipsTextView.setVisibility(View.VISIBLE);
            }
            //仅在下载中时显示进度文字
            int progress = entity.getData().getInt("progress", 0);
            if (isDownloading) {
                activityCplTaskProgressTextView.setText(progress + "%");
            }
            activityCplTaskProgressBar.setProgress(progress);
        } else if ("completed".equals(entity.getMsg())) {
            // Completion sets status 1 and the install layout, then launches the installer if the
            // file exists, except while a start dialog is registered and visible. The server is
            // told about the download at the end in every case.
            taskStatus = 1;
            isDownloading = false;
            activityCplTaskDownloadTipsTextView.setVisibility(View.GONE);
            activityCplTaskInstallTipsTextView.setVisibility(View.VISIBLE);
            activityCplTaskProgressBarLayout.setVisibility(View.GONE);
            activityCplTaskButton.setVisibility(View.VISIBLE);

            if (app != null) {
                activityCplTaskButton.setText("安装【" + app.getAppName() + "】");
                if(getSupportFragmentManager().findFragmentByTag("startDialog")!=null){
                    CPLTaskStartDialogFragment dialog=(CPLTaskStartDialogFragment) getSupportFragmentManager().findFragmentByTag("startDialog");
                    if(dialog!=null&&!dialog.isVisible()){
                        File f = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + app.getAppName() + ".apk");
                        if (f.exists()) {
                            SystemHelper.installApk(CplTaskActivity.this, f);
                            pollInstallFinished();
                        }
                    }
                }else{
                    File f = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + app.getAppName() + ".apk");
                    if (f.exists()) {
                        SystemHelper.installApk(CplTaskActivity.this, f);
                        pollInstallFinished();
                    }
                }
            } else {
                activityCplTaskButton.setText("安装应用");
            }

            ((TaskPresenter) getPresenter()).requestTaskDownload(userTaskDataId);
        } else if ("error".equals(entity.getMsg())) {
            ToastUtil.showToastWithContext(CplTaskActivity.this, "网络不稳定，请点击按钮继续下载");
            SystemHelper.pauseDownload(CplTaskActivity.this, app.getDownloadUrl(), app.getAppName());
        } else if ("isOurDownload1".equals(entity.getMsg())) {
            // The browser reports the resolved download URL. For method 1 it is stored in
            // PrefsUtil under the current download URL, becomes the app's download URL, and the
            // in-app download starts at once.
            String downloadUrl = entity.getData().getString("downloadUrl");
            if (app != null) {
                if (app.getDownloadMethod() == 1) {
                    PrefsUtil.saveData(app.getDownloadUrl(), downloadUrl);
                    app.setDownloadUrl(downloadUrl);

                    activityCplTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    activityCplTaskButton.setVisibility(View.GONE);
                    SystemHelper.startDownload(CplTaskActivity.this, downloadUrl, app.getAppName(), app.getPackageSize());
                    isDownloading = true;

                }
            }
        }else if("refreshCurrentUI".equals(entity.getMsg())){
            // Calls onResume directly to rerun its refresh logic without a lifecycle change.
            onResume();
        }else if("scrollToBottom".equals(entity.getMsg())){
            scrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * Pauses the app download, cancels the timer and animators, unregisters from EventBus and
     * stops both polling loops. Clearing isSyncPolling ends the sync loop after its current sleep,
     * and shutdownNow interrupts the install loop.
     */
    @Override
    protected void onDestroy() {
        //暂停下载任务
        if (app != null) {
            SystemHelper.pauseDownload(this, app.getDownloadUrl(), app.getAppName());
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        if (floatingAnimator != null) {
            floatingAnimator.cancel();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        isSyncPolling=false;
        if (installExecutor != null) {
            installExecutor.shutdownNow();
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // All three loading views are checked for null, so the call does nothing when the views
        // are not bound.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        //隐藏加载动画
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // Hides the spinner, shows the error layout and gives the top bar the opaque style with
        // dark icons that onScrolling uses.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
            if (topNavigationBarRelativeLayout != null && topNavigationBarTitleTextView != null && topNavigationBarBackImageView != null
                    && topNavigationBarRightIconImageView != null) {
                topNavigationBarRelativeLayout.setBackgroundColor(Color.parseColor("#fbfbfb"));
                topNavigationBarTitleTextView.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarBackImageView.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarRightIconImageView.setImageResource(R.drawable.fragment_mine_service_icon);
            }
        }
    }

    @Override
    public void getDataFail(int code, String message) {
        super.getDataFail(code, message);
        // The toast appears only while the page is active, but the two codes below close the page
        // either way.
        if(isActive){
            ToastUtil.showToastWithContext(this, message);
        }
        // These two server codes close the page after the message is shown.
        if (code == 181122999 || code == 181122998) {
            finish();
        }
    }

    @Override
    public void getDataError(int code, String message) {
        // Unlike getDataFail, this always shows the message and never closes the page.
        super.getDataError(code, message);
        ToastUtil.showToastWithContext(this, message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared here so getDataFail stops showing toasts and setSynchronizeData knows to start
        // MainActivity.
        isActive=false;
        //界面不可见
        isForeground = false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the sync guide is showing removes the guide and consumes the key. If removal
        // throws, the key falls through to the default back handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && guideView != null&&guideView.isShowing()){
            try{

                guideView.remove();
                guideView = null;
                return  true;
            } catch (Exception e) {

            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
