/*
 * Drives one screenshot task screen: it decodes the task passed in its arguments, fills the app
 * card, the stage strip and the rule, example and upload lists, then maps the numeric sub-status
 * to the main button's text, the progress bar and the step background. Taps and EventBus messages
 * move userTaskSubStatus forward (0 started, 1 downloaded, 2 installed, 3 opened, 4 submitted).
 * Download, install, open and timeout steps are requested by posting EventBus messages, and their
 * results come back through onEvent. Screenshot uploads and award or rejection lookups go through
 * ScreenShotPresenter, which answers through the ScreenShotView overrides. A CountDownTimer, built
 * from the task's start time and time limit, shows the remaining time and posts a timeout message
 * when it ends.
 */
package com.briterex.zwyw.view.fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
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
import com.briterex.zwyw.bean.response_bean.ScreenShotUploadSuccessBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.RoundedBitmapTransform;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MarqueTextView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.ImageGuideActivity;
import com.briterex.zwyw.view.adapter.ScreenShotExampleImageRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ScreenShotTaskRuleRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ScreenShotTaskStageRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ScreenShotTaskUploadImageRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.BrowserActivity;
import com.briterex.zwyw.view.contract.ScreenShotView;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ScreenShotCheckFailDialogFragment;
import com.briterex.zwyw.view.dialog.ScreenShotUploadSuccessDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.ScreenShotPresenter;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own ScreenShotView through createScreenShotView, so presenter results land in
 * setScreenShotUploadData, setQuestionAnswerData and the failure overrides below.
 */
public class ScreenShotTaskFragment extends BaseFragment implements ScreenShotView {

    /**
     * ButterKnife binds these views from fragment_screen_shot_task. The countdown text, the
     * give-up guide layout and the marquee tip are null-checked inside delayed callbacks, because
     * those callbacks can run after the view is torn down.
     */
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;

    @BindView(R.id.activity_screen_shot_task_app_info_rl)
    RelativeLayout activityScreenShotTaskAppInfoRl;
    @BindView(R.id.fragment_can_use_packet_card_tips_iv)
    ImageView fragmentCanUsePacketCardTipsIv;
    @BindView(R.id.fragment_screen_shot_task_use_packet_card_tips_tv)
    MarqueTextView fragmentScreenShotTaskUsePacketCardTipsTv;
    @BindView(R.id.activity_screen_shot_task_app_info_ll)
    LinearLayout activityScreenShotTaskAppInfoLl;
    @BindView(R.id.activity_screen_shot_task_app_icon_iv)
    ImageView activityScreenShotTaskAppIconIv;
    @BindView(R.id.activity_screen_shot_task_app_name_tv)
    TextView activityScreenShotTaskAppNameTv;
    @BindView(R.id.activity_screen_shot_task_app_all_money_tv)
    TextView activityScreenShotTaskAppAllMoneyTv;
    @BindView(R.id.activity_screen_shot_task_app_type_tv)
    TextView activityScreenShotTaskAppTypeTv;
    @BindView(R.id.activity_screen_shot_task_app_size_tv)
    TextView activityScreenShotTaskAppSizeTv;
    @BindView(R.id.activity_screen_shot_task_app_star_iv)
    ImageView activityScreenShotTaskAppStarIv;
    @BindView(R.id.activity_screen_shot_task_app_sub_title_tv)
    TextView activityScreenShotTaskAppSubTitleTv;
    @BindView(R.id.activity_screen_shot_task_stage_rv)
    RecyclerView activityScreenShotTaskStageRv;
    @BindView(R.id.activity_screen_shot_task_rule_rv)
    RecyclerView activityScreenShotTaskRuleRv;
    @BindView(R.id.activity_screen_shot_task_example_rv)
    RecyclerView activityScreenShotTaskExampleRv;


    @BindView(R.id.activity_screen_shot_task_content_ll)
    LinearLayout activityScreenShotTaskContentLl;
    @BindView(R.id.fragment_screen_shot_task_step_ll)
    LinearLayout fragmentScreenShotTaskStepLl;
    @BindView(R.id.activity_screen_shot_task_step1_iv)
    ImageView activityScreenShotTaskStep1Iv;
    @BindView(R.id.activity_screen_shot_task_step1_tv)
    TextView activityScreenShotTaskStep1Tv;
    @BindView(R.id.activity_screen_shot_task_step2_iv)
    ImageView activityScreenShotTaskStep2Iv;
    @BindView(R.id.activity_screen_shot_task_step2_tv)
    TextView activityScreenShotTaskStep2Tv;
    @BindView(R.id.activity_screen_shot_task_step3_iv)
    ImageView activityScreenShotTaskStep3Iv;
    @BindView(R.id.activity_screen_shot_task_step3_tv)
    TextView activityScreenShotTaskStep3Tv;
    @BindView(R.id.fragment_screen_shot_task_btn)
    Button fragmentScreenShotTaskBtn;
    @BindView(R.id.fragment_screen_shot_task_progress_bar)
    ProgressBar fragmentScreenShotTaskProgressBar;
    @BindView(R.id.fragment_screen_shot_task_progress_text_tv)
    TextView fragmentScreenShotTaskProgressTextTv;
    @BindView(R.id.fragment_screen_shot_task_progress_bar_layout)
    RelativeLayout fragmentScreenShotTaskProgressBarLayout;
    @BindView(R.id.fragment_screen_shot_task_install_tips_tv)
    TextView fragmentScreenShotTaskInstallTipsTv;
    @BindView(R.id.activity_screen_shot_task_upload_rv)
    RecyclerView activityScreenShotTaskUploadRv;
    @BindView(R.id.fragment_screen_shot_task_count_downtime_tv)
    TextView fragmentScreenShotCountDowntimeTv;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.fragment_screen_shot_task_download_tips_tv)
    TextView fragmentScreenShotTaskDownloadTipsTv;

    @BindView(R.id.fragment_screen_shot_task_give_up_guide_relativeLayout)
    RelativeLayout fragmentScreenShotGiveUpGuideRelativeLayout;
    @BindView(R.id.fragment_screen_shot_give_up_time_textView)
    TextView fragmentScreenShotGiveUpTimeTextView;
    @BindView(R.id.fragment_screen_shot_task_bottom_btn_layout)
    LinearLayout fragmentScreenShotTaskBottomBtnLayout;

    /**
     * Drop-down menu under the top-right icon, built once in initView. Its two rows open the
     * service dialog or start giving up the task, and each row closes the window after acting.
     */
    private PopupWindow popupWindow;

    /**
     * Decoded from the encrypted "data" argument in initListeners, and null when the arguments are
     * absent or decoding fails. It is also changed in place: onTaskStarted writes the new user
     * task id and start time, and the download URL can be swapped for a resolved link.
     */
    private CPATaskBean.ContentDataBean taskData;

    /**
     * Copy of the task's stage list backing stageAdapter. onTaskStarted marks the current entry as
     * in progress and refreshes the adapter; the stage tap listener reads statuses from it.
     */
    private List<CPATaskBean.ContentDataBean.AllTaskListBean> taskList = new ArrayList<>();

    private ScreenShotTaskStageRecyclerViewAdapter stageAdapter;

    /**
     * Built in setupScreenshotRules, so it stays null when the task has no screenshot rules.
     * onActivityResult hands it picked image paths, and performTaskAction uploads its
     * requestBodies.
     */
    private ScreenShotTaskUploadImageRecyclerViewAdapter uploadAdapter;

    /**
     * True while this screen treats an in-app download as running. Taps toggle pause and resume on
     * it, and "progress" events move the bar only while it is true, so a paused download keeps its
     * continue label.
     */
    private boolean downloading = false;

    /**
     * Created on the first upload attempt. A successful upload closes it and clears the field;
     * getDataFailEnd only closes it, so the same dialog is shown again on the next try.
     */
    private LoadingDialog loadingDialog;

    /**
     * Holds the most recently started countdown. Each startTimeOutTimer call replaces it, and
     * onDestroyView cancels whatever it holds.
     */
    private CountDownTimer countDownTimer;

    /**
     * Local copy of the task's sub-status. applyTaskStatus reads it from taskData once; after
     * that, onEvent and setScreenShotUploadData advance it without writing back to taskData. The
     * main button, the give-up row, the upload list and onResume all branch on it.
     */
    private int userTaskSubStatus;

    /**
     * Both come from the fragment arguments and are passed unchanged to the start dialog in
     * showStartDialog.
     */
    private String tips = "";

    private int cardType = 0;

    /**
     * All five bound views share this handler.
     */
    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.fragment_screen_shot_task_btn, R.id.fragment_screen_shot_task_install_tips_tv, R.id.fragment_screen_shot_task_progress_bar_layout})
    public void clickEvent(View view) {
        // The network check runs before the switch, so with no connection every listed tap,
        // including back, only shows the error toast.
        if (!SystemHelper.isNetworkConnected()) {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
            return;
        }
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                if (getActivity() != null)
                    getActivity().finish();
                break;
            // Shows the menu only after initPopupWindow has created it.
            case R.id.top_navigation_bar_right_icon_iv:
                if (popupWindow != null)
                    popupWindow.showAsDropDown(topNavigationBarRightIconIv);
                break;
            case R.id.fragment_screen_shot_task_btn:
                performTaskAction();
                break;
            // Restarts the download from the beginning. Both the finished .apk and the partial
            // .apk.temp, named after the app under DOWNLOAD_PATH, are deleted first, so neither is
            // resumed or treated as complete.
            case R.id.fragment_screen_shot_task_install_tips_tv:
                if (taskData != null && taskData.getApp() != null) {
                    SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + taskData.getApp().getAppName() + ".apk");
                    SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + taskData.getApp().getAppName() + ".apk.temp");
                    // The flag and the layout switch are set before the event is posted, so early
                    // "progress" events already update the bar.
                    downloading = true;
                    fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                    fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    fragmentScreenShotTaskInstallTipsTv.setVisibility(View.GONE);
                    Bundle bundle = new Bundle();
                    bundle.putString("appName", taskData.getApp().getAppName());
                    bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                    bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                }
                break;
            // Each tap flips downloading, so two taps in a row pause and then resume. The label
            // shows the continue text while paused and the about-to-start text until the first
            // "progress" event replaces it with a percentage.
            case R.id.fragment_screen_shot_task_progress_bar_layout:
                if (taskData != null && taskData.getApp() != null) {
                    if (downloading) {
                        SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
                        fragmentScreenShotTaskProgressTextTv.setText("继续下载");
                        downloading = false;
                    } else {
                        SystemHelper.startDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName(),
                                taskData.getApp().getPackageSizeNoUnit());

                        downloading = true;
                        fragmentScreenShotTaskProgressTextTv.setText("即将开始");
                    }
                }
                break;
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // The bar starts transparent with white icons over the header; initEvents swaps to the
        // opaque style while scrolling and back again at the top.
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_white);

        // The marquee tip is shown only when CPATaskActivity's static packet-card text is non-null
        // and non-empty and its highlight text is non-null. The highlighted part is colored by
        // SpanUtils.
        if (CPATaskActivity.sPacketCardText != null && !"".equals(CPATaskActivity.sPacketCardText) && CPATaskActivity.sPacketCardHighLightText != null) {
            fragmentScreenShotTaskUsePacketCardTipsTv.setVisibility(View.VISIBLE);
            fragmentScreenShotTaskUsePacketCardTipsTv.setText(
                    SpanUtils.highlightColor(CPATaskActivity.sPacketCardText,
                            CPATaskActivity.sPacketCardHighLightText,
                            Color.parseColor("#FFEA5B")));
            // Focus is requested on a later pass of the message queue. The null check covers a
            // view that has already been unbound by then.
            fragmentScreenShotTaskUsePacketCardTipsTv.post(new Runnable() {
                @Override
                public void run() {
                    if (fragmentScreenShotTaskUsePacketCardTipsTv != null)
                        fragmentScreenShotTaskUsePacketCardTipsTv.requestFocus();
                }
            });
        } else {
            fragmentScreenShotTaskUsePacketCardTipsTv.setVisibility(View.GONE);
        }

        // The menu must exist before the right icon can open it in clickEvent.
        initPopupWindow();
    }

    private void initPopupWindow() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_cpa_right_top, null, false);
        // The window is 144 by 125 dp, converted to pixels by DensityUtil, and closes on outside
        // touches.
        popupWindow = new PopupWindow(view, DensityUtil.dpToPx(144.0F), DensityUtil.dpToPx(125.0F));
        popupWindow.setContentView(view);
        popupWindow.setOutsideTouchable(true);
        Bitmap background = BitmapFactory.decodeFile("");
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), background));
        RelativeLayout serviceLayout = view.findViewById(R.id.popup_window_service_rl);
        RelativeLayout giveUpLayout = view.findViewById(R.id.popup_window_give_up_rl);
        serviceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                popupWindow.dismiss();
            }
        });
        // The give-up row branches on the local sub-status and not on the server copy, so a start
        // that succeeds on this screen allows giving up without a reload.
        giveUpLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Order matters: a task that has not started (-3) only shows a toast, even for a
                // daily keep task. The daily keep flag then picks the tips dialog over the give-up
                // dialog. The last branch needs an activity and taskData and passes the user task
                // data id; the window is dismissed in every case.
                if (userTaskSubStatus == -3) {
                    ToastUtil.showToastWithContext(getContext(), "任务还未开始，不能放弃哦");
                } else if (CPATaskActivity.sIsDailyKeepTask) {
                    if (getActivity() != null)
                        getActivity().getSupportFragmentManager().beginTransaction().add(new CPATaskGiveUpTipsDialogFragment(), "").commitAllowingStateLoss();
                } else if (getActivity() != null && taskData != null) {
                    CPATaskGiveUpDialogFragment fragment = new CPATaskGiveUpDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                    fragment.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Setup order depends on taskData. It is decoded first, then read by bindAppInfo,
     * setupTaskStages and setupScreenshotRules. applyTaskStatus runs last and assumes taskData is
     * non-null; its branches for statuses -3 to 3 also dereference getApp().
     */
    @Override
    protected void initListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tips = bundle.getString("tips", "");
            cardType = bundle.getInt("cardType", 0);
            // If decoding gives null, none of the screen is filled and userTaskSubStatus keeps its
            // default of 0.
            taskData = EncryptedJsonUtils.fromEncryptedJson(bundle.getString("data", ""), CPATaskBean.ContentDataBean.class);
            if (taskData != null) {
                topNavigationBarTitleTv.setText(taskData.getTitle());
                if (taskData.getApp() != null)
                    bindAppInfo(taskData.getApp());
                if (taskData.getAllTaskList() != null)
                    setupTaskStages(taskData.getAllTaskList());
                if (taskData.getScreenshotsRule() != null)
                    setupScreenshotRules(taskData.getScreenshotsRule());
                // Only a value of exactly 1 shows the card icon; any other value hides it.
                if (taskData.getHasRealTimeCard() == 1) {
                    fragmentCanUsePacketCardTipsIv.setVisibility(View.VISIBLE);
                } else {
                    fragmentCanUsePacketCardTipsIv.setVisibility(View.GONE);
                }
                // "time" holds epoch milliseconds as text. A missing key or "0" falls back to the
                // device clock, and non-numeric text makes Long.parseLong throw
                // NumberFormatException. The result becomes currentTime for the countdown, which
                // measures how much of the limit is already used.
                long timeStamp = 0;
                timeStamp = Long.parseLong(bundle.getString("time", "0")) == 0 ? System.currentTimeMillis() : Long.parseLong(bundle.getString("time", "0"));
                applyTaskStatus(timeStamp);

            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // MyScrollView reports scrolling and reaching the top. While scrolling, the bar turns
        // light with dark text and gray icons; at the top it returns to the transparent white look
        // from initView. Reaching the bottom changes nothing.
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrolling() {
                topNavigationBarRl.setBackgroundColor(Color.parseColor("#fbfbfb"));
                topNavigationBarTitleTv.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_gray);
            }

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
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // When the screen comes back into view, this checks for a download method 2 task whose
        // package is now installed and whose sub-status is -2, -1, 0 or 1 (strictly between -3 and
        // 2). It then posts installCPATaskFinish with the task data id and package name. Once the
        // status reaches 2 or above, later resumes stop posting it.
        if (taskData != null && taskData.getApp() != null && taskData.getApp().getDownloadMethod() == 2 && SystemHelper.isAppInstalled(taskData.getApp().getPackageName()) && userTaskSubStatus > -3 && userTaskSubStatus < 2) {
            Bundle bundle = new Bundle();
            bundle.putInt("taskDataId", taskData.getUserTaskDataId());
            bundle.putString("packageName", taskData.getApp().getPackageName());
            EventBus.getDefault().post(new EventBusEntity("installCPATaskFinish", bundle));
        }
    }

    /**
     * 应用任务状态
     *
     * @param currentTime
     */
    private void applyTaskStatus(long currentTime) {
        // Called once from initListeners with the screen's start time. It sets the button,
        // progress layout, step background and countdown for the server status. Statuses 0 to 3
        // start the timeout countdown; limit and start time arrive in seconds and are scaled to
        // milliseconds. Status -1 asks the presenter for the rejection details and also shows the
        // rejection dialog at once from the label already in taskData. Status 5 asks the presenter
        // for the award. Values not listed leave the layout as inflated.
        userTaskSubStatus = taskData.getUserTaskSubStatus();
        switch (userTaskSubStatus) {
            case -3://未开始任务
                // In "main" mode the button always offers a download. In any other mode it offers
                // to open the app when the package is already installed.
                if ("main".equals(taskData.getTaskMode())) {
                    fragmentScreenShotTaskBtn.setText("下载【" + taskData.getApp().getAppName() + "】");
                } else {
                    if (SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
                        fragmentScreenShotTaskBtn.setText("打开【" + taskData.getApp().getAppName() + "】");
                    } else {
                        fragmentScreenShotTaskBtn.setText("下载【" + taskData.getApp().getAppName() + "】");
                    }
                }

                //展示放弃任务引导
                showStartGuide();
                break;
            case -2://任务超时
                fragmentScreenShotTaskBtn.setText("任务超时");
                // DialogManager.dialogShowing is a shared flag. Together with the
                // cpaTaskTimeOutSuccess branch in onEvent, it keeps two timeout dialogs from
                // stacking.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 7);
                    dialog.setArguments(bundle);
                    if (getActivity() != null)
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                }
                break;
            case -1://审核失败
                ((ScreenShotPresenter) getPresenter()).loadScreenShotCheckFail(taskData.getUserTaskDataId());

                fragmentScreenShotTaskBtn.setText("已审核");
                ScreenShotCheckFailDialogFragment fragment = new ScreenShotCheckFailDialogFragment();
                Bundle rejectBundle = new Bundle();
                rejectBundle.putString("content", taskData.getUserSubStatusLabel());
                fragment.setArguments(rejectBundle);
                if (getActivity() != null)
                    getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                break;
            case 0://开始任务
                // Example: a limit of 600 s and a start of 1,700,000,000 s become 600,000 ms and
                // 1,700,000,000,000 ms. The limit is multiplied as an int, so it stays exact only
                // below about 2,147,483 seconds.
                startTimeOutTimer(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, currentTime);
                // The progress layout with the continue label is shown for method 0. It is also
                // shown for method 1 when PrefsUtil already holds a resolved URL under the
                // original one. Every other case shows the button that sends the user to the link.
                if (taskData.getApp().getDownloadMethod() == 0 || (taskData.getApp().getDownloadMethod() == 1 && !"".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), "")))) {
                    fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                    fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    fragmentScreenShotTaskProgressTextTv.setText("继续下载");

                } else {
                    fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                    fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                    fragmentScreenShotTaskBtn.setText("打开链接,进行下载");
                }
                break;
            case 1://下载完成
                fragmentScreenShotTaskInstallTipsTv.setVisibility(View.VISIBLE);
                startTimeOutTimer(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, currentTime);
                fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentScreenShotTaskBtn.setText("安装【" + taskData.getApp().getAppName() + "】");
                break;
            case 2://安装完成
                startTimeOutTimer(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, currentTime);
                fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentScreenShotTaskBtn.setText("打开【" + taskData.getApp().getAppName() + "】");
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            case 3://打开成功
                startTimeOutTimer(taskData.getTimeOutLimit() * 1000, taskData.getUserStartTime() * 1000L, currentTime);
                fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentScreenShotTaskBtn.setText("提交截图");
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            case 4://提交截图成功
                fragmentScreenShotCountDowntimeTv.setText("审核中");
                fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentScreenShotTaskBtn.setText(taskData.getUserSubStatusLabel());
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg3);
                break;
            case 5://审核成功
                fragmentScreenShotTaskBtn.setText("已审核");
                ((ScreenShotPresenter) getPresenter()).loadScreenShotAward(taskData.getUserTaskDataId());
                break;
            case 6://任务成功
                fragmentScreenShotTaskBtn.setText("任务成功");
                break;
        }
    }

    /**
     * 展示放弃任务引导
     */
    private void showStartGuide() {
        // Shows the give-up guide overlay the first three times this is called, counted in the
        // PrefsUtil key startTaskCount, which persists across launches. Example: a stored 2 passes
        // the check and is saved as 3; the next call reads 3 and skips the overlay.
        if ((Integer) PrefsUtil.getData("startTaskCount", 0) < 3) {
            PrefsUtil.saveData("startTaskCount", (Integer) PrefsUtil.getData("startTaskCount", 0) + 1);
            fragmentScreenShotGiveUpGuideRelativeLayout.setVisibility(View.VISIBLE);
            // intervalRange(1, 8, 0, 1 s) emits 1 to 8, the first at once and then one per second.
            // Mapping 8 - n turns these into 7 down to 0, so the label reads 7s to 0s, and
            // onComplete hides the overlay after the last value. Errors are ignored, and no
            // Disposable is kept.
            Observable.intervalRange(1, 8, 0, 1, TimeUnit.SECONDS)
                    .map(new Function<Long, Long>() {
                        public Long apply(Long aLong) throws Exception {
                            return 8 - aLong;
                        }
                    })
                    .compose(RxSchedulerHelper.<Long>io2MainObservable())
                    .subscribe(new Observer<Long>() {
                        public void onSubscribe(Disposable d) {
                        }

                        public void onNext(Long aLong) {
                            showCountdown(aLong);
                        }

                        //展示倒计时
                        public void showCountdown(Long aLong) {
                            if (fragmentScreenShotGiveUpTimeTextView != null) {
                                fragmentScreenShotGiveUpTimeTextView.setText(aLong + "s");
                            }
                        }

                        public void onError(Throwable e) {
                        }

                        public void onComplete() {
                            if (fragmentScreenShotGiveUpGuideRelativeLayout != null) {
                                fragmentScreenShotGiveUpGuideRelativeLayout.setVisibility(View.GONE);
                            }
                        }
                    });

        }
    }

    /**
     * 任务阶段列表
     *
     * @param allTaskList
     */
    private void setupTaskStages(List<CPATaskBean.ContentDataBean.AllTaskListBean> allTaskList) {
        // Shows the stages horizontally and scrolls to the entry whose task id matches the current
        // task; if several match, the last one wins. The tap listener then decides whether to
        // restart the activity on another task.
        if (taskData != null) {
            taskList = new ArrayList<>();
            taskList.clear();
            taskList.addAll(allTaskList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            activityScreenShotTaskStageRv.setLayoutManager(layoutManager);
            stageAdapter = new ScreenShotTaskStageRecyclerViewAdapter(getContext(), taskList, taskData.getTaskId(), 0);
            activityScreenShotTaskStageRv.setAdapter(stageAdapter);
            activityScreenShotTaskStageRv.setNestedScrollingEnabled(false);
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getTaskId() == taskData.getTaskId()) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                }
            }
            // status is the tapped index. A tap on the current task, or an index beyond the list,
            // does nothing. An entry whose status is 1 is switched to directly. A today entry
            // whose status is 0 is switched to when it is the only today entry. Otherwise the
            // today entries are walked in order under the rules below. Entries that are neither
            // status 1 nor a today status-0 entry are ignored.
            stageAdapter.setListener(new StatusCallback() {
                @Override
                public void onStatus(int status) {
                    if (taskData != null && taskList.size() > status && taskData.getTaskId() != taskList.get(status).getTaskId()) {
                        if (taskList.get(status).getStatus() == 1) {//切换任务
                            if (getActivity() != null) {
                                // Switching finishes this activity and starts a new
                                // CPATaskActivity with only the task id, so the new screen loads
                                // everything again.
                                getActivity().finish();
                                Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                intent.putExtra("taskId", taskList.get(status).getTaskId());
                                startActivity(intent);
                            }
                        } else if (taskList.get(status).getIsToday() == 1 && taskList.get(status).getStatus() == 0) {//可以做当天任务
                            List<CPATaskBean.ContentDataBean.AllTaskListBean> taskListBeans = new ArrayList<>();
                            for (int i = 0; i < taskList.size(); i++) {
                                if (taskList.get(i).getIsToday() == 1) {
                                    taskListBeans.add(taskList.get(i));
                                }
                            }
                            if (taskListBeans.size() == 1) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                    Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                    intent.putExtra("taskId", taskList.get(status).getTaskId());
                                    startActivity(intent);
                                }
                            } else {

                                boolean doing = false;
                                int taskId = 0;

                                // taskId keeps the last today entry with status 0 or -3 seen so
                                // far. Any such entry other than the tapped one stops the walk
                                // with a toast. Reaching the tapped entry after an entry with
                                // status 1 and subStatus other than 4 also stops with a toast.
                                // Example: today A (status 1, subStatus 2), then B (status 0), and
                                // B is tapped. At A, taskId stays 0 and doing becomes true. At B,
                                // taskId becomes B and passes the first check, but doing is true,
                                // so the toast shows and nothing switches.
                                for (int i = 0; i < taskListBeans.size(); i++) {
                                    if (taskListBeans.get(i).getStatus() == 0 || taskListBeans.get(i).getStatus() == -3) {
                                        taskId = taskListBeans.get(i).getTaskId();
                                    }

                                    if (taskId != 0 && taskList.get(status).getTaskId() != taskId) {
                                        ToastUtil.showToastWithContext(getContext(), "请先完成之前的任务再来试玩此任务");
                                        return;
                                    }
                                    if (taskList.get(status).getTaskId() == taskListBeans.get(i).getTaskId()) {
                                        if (doing) {
                                            ToastUtil.showToastWithContext(getContext(), "请先完成当前任务，在开始下一个任务");
                                            return;
                                        }
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                            Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                            intent.putExtra("taskId", taskList.get(status).getTaskId());
                                            startActivity(intent);
                                        }
                                        return;
                                    }

                                    if (taskListBeans.get(i).getStatus() == 1 && taskListBeans.get(i).getSubStatus() != 4) {
                                        doing = true;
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
     * 任务规则列表和截图列表
     *
     * @param screenshotsRuleList
     */
    private void setupScreenshotRules(final List<CPATaskBean.ContentDataBean.ScreenshotsRuleBean> screenshotsRuleList) {
        // One rule list backs three lists: the vertical rule text, the horizontal example images
        // and the horizontal upload slots. None of them scroll on their own inside the outer
        // scroll view.
        activityScreenShotTaskRuleRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        activityScreenShotTaskRuleRv.setAdapter(new ScreenShotTaskRuleRecyclerViewAdapter(getContext(), screenshotsRuleList));
        activityScreenShotTaskRuleRv.setNestedScrollingEnabled(false);
        activityScreenShotTaskRuleRv.setFocusableInTouchMode(false);

        activityScreenShotTaskExampleRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ScreenShotExampleImageRecyclerViewAdapter exampleImageRecyclerViewAdapter = new ScreenShotExampleImageRecyclerViewAdapter(getContext(), screenshotsRuleList);
        activityScreenShotTaskExampleRv.setAdapter(exampleImageRecyclerViewAdapter);
        activityScreenShotTaskRuleRv.setNestedScrollingEnabled(false);
        activityScreenShotTaskRuleRv.setFocusableInTouchMode(false);
        exampleImageRecyclerViewAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {
                // Opens ImageGuideActivity with the whole rule list at the tapped page. The
                // ArrayList cast works only when the list handed in really is an ArrayList.
                if (screenshotsRuleList.size() > status) {
                    Intent intent = new Intent(getContext(), ImageGuideActivity.class);
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) screenshotsRuleList);
                    intent.putExtra("page", status);
                    startActivity(intent);
                }
            }
        });

        activityScreenShotTaskUploadRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        uploadAdapter = new ScreenShotTaskUploadImageRecyclerViewAdapter(getContext(), screenshotsRuleList);
        activityScreenShotTaskUploadRv.setAdapter(uploadAdapter);
        activityScreenShotTaskUploadRv.setNestedScrollingEnabled(false);
        activityScreenShotTaskUploadRv.setFocusableInTouchMode(false);
        uploadAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int status) {

                // A slot tap opens the gallery picker only in sub-status 3 and only with
                // READ_EXTERNAL_STORAGE granted. The result returns to onActivityResult under
                // request code 2.
                if (userTaskSubStatus == 3) { //只有打开成功状态才能上传截图
                    if (ContextCompat.checkSelfPermission(requireContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_GRANTED) {
                        Intent intentFromAlbum = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intentFromAlbum, 2);
                    } else {
                        // Without the permission, the app's system settings page opens two seconds
                        // after the toast. isAdded skips that if the fragment has left its
                        // activity in the meantime.
                        ToastUtil.showToast("请开启文件读写或存储权限后再进行上传");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!isAdded()) return;
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri packageUri = Uri.fromParts("package",
                                        requireContext().getPackageName(), null);
                                intent.setData(packageUri);
                                startActivity(intent);
                            }
                        }, 2000);
                    }
                } else {
                    // Other statuses only show a toast explaining what comes first. Status 4 shows
                    // the server's label, and statuses -2, -1, 5 and 6 do nothing.
                    switch (userTaskSubStatus) {
                        case -3://未开始任务
                            ToastUtil.showToastWithContext(getContext(), "请先开始任务，再来试玩哦");
                            break;
                        case 0://开始任务
                        case 1://下载完成
                        case 2://安装完成
                            ToastUtil.showToastWithContext(getContext(), "请先试玩体验" + taskData.getApp().getAppName() + "，再来上传截图");
                            break;
                        case 4:
                            ToastUtil.showToastWithContext(getContext(), taskData.getUserSubStatusLabel());
                            break;
                    }
                }

            }
        });
    }

    /**
     * 任务应用信息
     *
     * @param app
     */
    private void bindAppInfo(CPATaskBean.ContentDataBean.AppBean app) {
        // Glide loads the icon, corners rounded by RoundedBitmapTransform with 15, and ties the
        // request to this fragment's lifecycle.
        RequestOptions options = new RequestOptions().transform(new RoundedBitmapTransform(getContext(), 15));
        Glide.with(this)
                .load(app.getIconUrl())
                .apply(options)
                .into(activityScreenShotTaskAppIconIv);
        activityScreenShotTaskAppNameTv.setText(app.getAppName());
        activityScreenShotTaskAppAllMoneyTv.setText("总" + taskData.getTotalPrice() + "元");
        activityScreenShotTaskAppTypeTv.setText(app.getCategoryName());
        activityScreenShotTaskAppSizeTv.setText(app.getPackageSize());
        activityScreenShotTaskAppSubTitleTv.setText(app.getSubtitle());
        // Star grades are compared exactly: 4.0 picks star3, 4.5 picks star2, and every other
        // grade, including 5.0, picks star1.
        if (4.0f == app.getStarGrade()) {
            activityScreenShotTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star3);
        } else if (4.5 == app.getStarGrade()) {
            activityScreenShotTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star2);
        } else {
            activityScreenShotTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star1);
        }
        // Before any timer runs, the countdown text shows the full limit. That is the limit in
        // seconds times 1000, plus 3600000 * 16 = 57,600,000, formatted by DateFormatUtil; onTick
        // adds the same amount. Example: 1,800 s gives 1,800,000 + 57,600,000 = 59,400,000.
        fragmentScreenShotCountDowntimeTv.setText(DateFormatUtil.formatTime((taskData.getTimeOutLimit() * 1000 + 3600000 * 16)));
        // For method 1, a link saved in PrefsUtil under the original URL by the isOurDownload3
        // branch replaces downloadUrl, so later downloads on this screen use the resolved link.
        if (taskData.getApp().getDownloadMethod() == 1 && !"".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""))) {
            taskData.getApp().setDownloadUrl((String) PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""));
        }
    }

    /**
     * 任务按钮点击处理
     */
    public void performTaskAction() {
        // Handles the main button by branching on the local sub-status. For -3 it posts
        // startCPATask with the peck id, and a successful start arrives in onEvent as
        // startCPATaskSuccess. Statuses -2, -1 and 5 do nothing.
        switch (userTaskSubStatus) {
            case -3://未开始任务
                if (taskData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("peckId", taskData.getPeckId());
                    EventBus.getDefault().post(new EventBusEntity("startCPATask", bundle));
                }
                break;
            case 0://开始任务
                if (taskData == null || taskData.getApp() == null) return;
                // Method 1 without a saved link opens BrowserActivity on the original URL with
                // type 3 and isOurDownload set. onEvent's isOurDownload3 branch is where a
                // resolved link gets saved.
                if (taskData.getApp().getDownloadMethod() == 1 && "".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""))) {
                    Intent intent = new Intent(getContext(), BrowserActivity.class);
                    intent.putExtra("url", taskData.getApp().getDownloadUrl());
                    intent.putExtra("isOurDownload", true);
                    intent.putExtra("type", 3);
                    startActivity(intent);
                } else if (taskData.getApp().getDownloadMethod() == 0) {
                    if (downloading) {
                        SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
                        fragmentScreenShotTaskProgressTextTv.setText("继续下载");
                        downloading = false;
                    } else {
                        SystemHelper.startDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName(),
                                taskData.getApp().getPackageSizeNoUnit());
                        downloading = true;
                        fragmentScreenShotTaskProgressTextTv.setText("即将开始");
                    }
                } else {
                    SystemHelper.openUrl(getContext(), taskData.getApp().getDownloadUrl());
                }
                break;
            case 1://下载完成
                if (taskData == null || taskData.getApp() == null) return;
                File file = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + taskData.getApp().getAppName() + ".apk");
                Bundle bundle = new Bundle();
                bundle.putString("appName", taskData.getApp().getAppName());
                bundle.putString("packageName", taskData.getApp().getPackageName());
                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                // The .apk named after the app under DOWNLOAD_PATH decides the path: if it exists,
                // installation is requested; if not, the download starts again with the progress
                // layout shown.
                if (file.exists()) {
                    EventBus.getDefault().post(new EventBusEntity("startInstallCPATask", bundle));
                } else {
                    fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                    downloading = true;
                }
                break;
            case 2://安装完成
                if (taskData == null || taskData.getApp() == null) return;
                Bundle bundle1 = new Bundle();
                bundle1.putString("appName", taskData.getApp().getAppName());
                bundle1.putString("packageName", taskData.getApp().getPackageName());
                bundle1.putInt("taskDataId", taskData.getUserTaskDataId());
                bundle1.putString("length", taskData.getApp().getPackageSizeNoUnit());
                bundle1.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                // The status says installed, but the package is checked again. If it is absent,
                // the download restarts; otherwise the open step is requested.
                if (!SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
                    fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle1));
                    downloading = true;
                } else {
                    EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle1));
                }
                break;
            case 3://打开成功(截图上传)

                if (taskData == null || taskData.getScreenshotsRule() == null || uploadAdapter == null)
                    return;

                // count is the number of rules with isUserScreenshot equal to 1, which is how many
                // images must be picked. Example: four rules with two flagged need at least two
                // request bodies. One picked image shows the not-enough toast; two or more start
                // the upload.
                int count = 0;
                for (int i = 0; i < taskData.getScreenshotsRule().size(); i++) {
                    if (taskData.getScreenshotsRule().get(i).getIsUserScreenshot() == 1) {
                        count++;
                    }
                }

                if (uploadAdapter.requestBodies.size() >= count) {
                    // The dialog is created only once and reused across attempts until a success
                    // clears it.
                    if (loadingDialog == null) {
                        loadingDialog = new LoadingDialog(getContext(), "截图上传中...");
                    }
                    loadingDialog.show();
                    ((ScreenShotPresenter) getPresenter()).uploadScreenShots(taskData.getUserTaskDataId(), uploadAdapter.requestBodies);
                } else {
                    ToastUtil.showToastWithContext(getContext(), "上传图片不足");
                }
                break;
            case 4://提交截图成功
                ToastUtil.showToastWithContext(getContext(), "截图正在审核中");
                break;
            case 6://任务成功
                ToastUtil.showToastWithContext(getContext(), "该任务已成功，请联系客服");
                break;
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to createCPAPresenter so a subclass can supply another presenter. The casts to
        // ScreenShotPresenter in this class need that presenter to be one.
        return createCPAPresenter();
    }

    @Override
    protected BaseView createView() {
        return createScreenShotView();
    }

    /**
     * A subclass overriding this must still return a ScreenShotPresenter, or the casts in
     * applyTaskStatus and performTaskAction fail.
     */
    protected ScreenShotPresenter createCPAPresenter() {
        return new ScreenShotPresenter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 2, the gallery pick from the upload list, is handled. A cancelled pick
        // brings null data and is skipped.
        if (requestCode == 2 && data != null && data.getData() != null) {

                Uri selectedImageUri = data.getData();

                // 通过Uri获取对应的文件路径
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                // Resolves the file path from the DATA column of the first row. The adapter
                // receives a path, not the Uri; a pick without a path is ignored.
                Cursor cursor = getContext().getContentResolver().query(selectedImageUri, filePathColumn, null, null, null);
                // The column index and row count are checked because the provider may not supply
                // the DATA column or any row. The cursor is closed before the path is used.
                if (cursor != null) {
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String filePath = columnIndex >= 0 && cursor.getCount() > 0 ? cursor.getString(columnIndex) : null;
                    cursor.close();

                    // The path is handed to the upload adapter only when it resolved and the
                    // adapter exists.
                    if (uploadAdapter != null && filePath != null) {
                        uploadAdapter.uploadScreenshot(filePath);
                        File imageFile = new File(filePath);
                        try {
                            ExifInterface exifInterface = new ExifInterface(filePath);
                            String dateTimeTaken = exifInterface.getAttribute(ExifInterface.TAG_DATETIME);

                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the view pauses this app's download, found by URL and name, and cancels the
        // countdown so its onFinish cannot post a timeout later.
        if (getContext() != null && taskData != null && taskData.getApp() != null) {
            SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始任务成功，数据准备好触发
     *
     * @param cpaTaskStartBean
     * @param currentTime
     */
    private void onTaskStarted(CPATaskStartBean cpaTaskStartBean, long currentTime) {
        // Handles a successful start. It marks the current stage as in progress (status 1), copies
        // the new user task id and start time into taskData, and restarts the countdown from the
        // response's limit. In keep mode it goes straight to download, link or open. In every
        // other mode it shows the start dialog; for method 0 the download starts behind it, and
        // for methods 1 and 2 the link button is shown.
        if (taskData != null && taskData.getApp() != null) {
            for (int i = 0; i < taskList.size(); i++) {
                if (taskList.get(i).getTaskId() == taskData.getTaskId()) {
                    taskList.get(i).setStatus(1);
                    taskList.get(i).setStatusLabelText("进行中");
                    if (stageAdapter != null)
                        stageAdapter.notifyDataSetChanged();
                }
            }
            if (cpaTaskStartBean != null && taskData != null) {
                // The id is written before the keep branch builds its bundle, so the download and
                // open events carry the new user task id.
                taskData.setUserTaskDataId(cpaTaskStartBean.getUserTaskDataId());
                taskData.setUserStartTime(cpaTaskStartBean.getUserStartTime());
                startTimeOutTimer(cpaTaskStartBean.getTimeOutLimit() * 1000, 1000L * cpaTaskStartBean.getUserStartTime(), currentTime);
            }
            if ("keep".equals(taskData.getTaskMode())) {
                Bundle bundle = new Bundle();
                bundle.putString("appName", taskData.getApp().getAppName());
                bundle.putString("packageName", taskData.getApp().getPackageName());
                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                // Keep mode checks installation first: an installed app goes straight to the open
                // step, and only a missing one goes through the download choices by method.
                if (!SystemHelper.isAppInstalled(taskData.getApp().getPackageName())) {
                    downloading = true;
                    if (taskData.getApp().getDownloadMethod() == 0) {
                        fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                        fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                    } else if (taskData.getApp().getDownloadMethod() == 1) {
                        if ("".equals(PrefsUtil.getData(taskData.getApp().getDownloadUrl(), ""))) {
                            fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                            fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                            fragmentScreenShotTaskBtn.setText("打开链接，进行下载");
                        } else {
                            fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                            fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                            EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                        }
                    } else {
                        SystemHelper.openUrl(getContext(), taskData.getApp().getDownloadUrl());
                    }
                } else {
                    EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                }

            } else {
                showStartDialog();
                downloading = true;
                if (taskData.getApp().getDownloadMethod() == 0) {
                    if (getActivity() != null) {
                        // The button is swapped for the progress layout only when the start dialog
                        // is found and not visible; otherwise the layout stays as it was while the
                        // download event is still posted.
                        CPATaskStartDialogFragment startDialogFragment = (CPATaskStartDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("cpaStartDialog");
                        if (startDialogFragment != null && !startDialogFragment.isVisible()) {
                            fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                            fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                    bundle.putString("appName", taskData.getApp().getAppName());
                    bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                } else if (taskData.getApp().getDownloadMethod() == 1 || taskData.getApp().getDownloadMethod() == 2) {
                    fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                    fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                    fragmentScreenShotTaskBtn.setText("打开链接，进行下载");
                }
            }

        }
    }

    /**
     * The duration is limit ms + 2000 + start ms - current ms, ticking each second. Example: limit
     * 1,800,000, start 1,700,000,000,000 and current 1,700,000,600,000 give 1,202,000 ms, about 20
     * minutes. A zero or negative duration makes CountDownTimer call onFinish at once.
     */
    private void startTimeOutTimer(int timeOutLimit, long startTime, long currentTime) {
        countDownTimer = new CountDownTimer(timeOutLimit + 2000 + startTime - currentTime, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (fragmentScreenShotCountDowntimeTv != null)
                    fragmentScreenShotCountDowntimeTv.setText(DateFormatUtil.formatTime(millisUntilFinished + 3600000 * 16));
            }

            @Override
            public void onFinish() {
                // onFinish only posts cpaTaskTimeOut with the task data id. This class shows the
                // timeout dialog only on a later cpaTaskTimeOutSuccess message.
                Bundle bundle = new Bundle();
                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                EventBus.getDefault().post(new EventBusEntity("cpaTaskTimeOut", bundle));
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs on the main thread, so views are updated directly. Messages are matched by their exact
     * getMsg() string, and unmatched ones are ignored; a null message throws NullPointerException
     * in the string switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        switch (entity.getMsg()) {
            // The status becomes 0 even when the bundle carries no start data, in which case no
            // timer or download starts here.
            case "startCPATaskSuccess":
                userTaskSubStatus = 0;
                Bundle data = entity.getData();
                if (data != null && data.getParcelable("data") != null)
                    onTaskStarted((CPATaskStartBean) data.getParcelable("data"), data.getLong("currentTime", 0));
                break;
            case "progress":
                Bundle data2 = entity.getData();
                if (data2 != null) {
                    int p = data2.getInt("progress", 0);
                    // Progress updates apply only while downloading is true, so reports that
                    // arrive after a pause leave the continue label alone.
                    if (downloading) {
                        fragmentScreenShotTaskProgressTextTv.setText(p + "%");
                        fragmentScreenShotTaskProgressBar.setProgress(p);
                    }
                }
                break;
            // Download finished: status 1, and the install button and reinstall tip are shown.
            // startDownloadCPATaskFinish is posted unless the start dialog exists and is visible
            // at that moment; refreshTaskState posts the same message for status 1.
            case "completed":
                downloading = false;
                userTaskSubStatus = 1;
                fragmentScreenShotTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentScreenShotTaskBtn.setVisibility(View.VISIBLE);
                if (taskData != null && taskData.getApp() != null) {
                    fragmentScreenShotTaskInstallTipsTv.setVisibility(View.VISIBLE);
                    fragmentScreenShotTaskBtn.setText("安装【" + taskData.getApp().getAppName() + "】");
                    if (getActivity() != null) {
                        CPATaskStartDialogFragment startDialogFragment = (CPATaskStartDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("cpaStartDialog");
                        if (startDialogFragment != null) {
                            if (!startDialogFragment.isVisible()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("appName", taskData.getApp().getAppName());
                                bundle.putString("packageName", taskData.getApp().getPackageName());
                                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle));
                            }
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("appName", taskData.getApp().getAppName());
                            bundle.putString("packageName", taskData.getApp().getPackageName());
                            bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                            EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle));
                        }
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("appName", taskData.getApp().getAppName());
                        bundle.putString("packageName", taskData.getApp().getPackageName());
                        bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle));
                    }

                }
                break;
            // Install finished: status 2 makes the button ask to open the app. This branch assumes
            // taskData and its app are non-null.
            case "startInstallCPATaskFinish":
                userTaskSubStatus = 2;
                fragmentScreenShotTaskInstallTipsTv.setVisibility(View.GONE);
                fragmentScreenShotTaskBtn.setText("打开【" + taskData.getApp().getAppName() + "】");
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            case "startOpenCPATaskFinish":
                // Status 3 is the only status in which upload slot taps open the gallery and the
                // main button uploads.
                userTaskSubStatus = 3;
                fragmentScreenShotTaskInstallTipsTv.setVisibility(View.GONE);
                fragmentScreenShotTaskBtn.setText("提交截图");
                fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg2);
                break;
            case "error":
                ToastUtil.showToastWithContext(getContext(), "网络不稳定，请点击按钮继续下载");
                // The download is paused so the next button or progress tap resumes it. This
                // branch assumes taskData and its app are non-null.
                SystemHelper.pauseDownload(getContext(), taskData.getApp().getDownloadUrl(), taskData.getApp().getAppName());
                break;
            // Receives the resolved apk link, saves it in PrefsUtil under the original URL so
            // bindAppInfo can reuse it later, replaces downloadUrl and starts the download. The
            // message's bundle is assumed non-null.
            case "isOurDownload3":

                downloading = true;
                fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);

                Bundle data3 = entity.getData();
                String apkUrl = data3.getString("downloadUrl", "");
                PrefsUtil.saveData(taskData.getApp().getDownloadUrl(), apkUrl);
                taskData.getApp().setDownloadUrl(apkUrl);
                Bundle bundle = new Bundle();
                bundle.putString("appName", taskData.getApp().getAppName());
                bundle.putString("length", taskData.getApp().getPackageSizeNoUnit());
                bundle.putString("downloadUrl", taskData.getApp().getDownloadUrl());
                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                break;
            case "cpaTaskTimeOutSuccess":
                // Shares DialogManager.dialogShowing with the -2 branch of applyTaskStatus, so
                // only one timeout dialog is added.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                    Bundle unReadBundle = new Bundle();
                    unReadBundle.putInt("type", 7);
                    dialog.setArguments(unReadBundle);
                    if (getActivity() != null)
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                }
                break;
            case "showGiveUpDialog":
                // Same give-up dialog as the menu's last branch, reached here by message instead
                // of a tap.
                if (getActivity() != null && taskData != null) {
                    CPATaskGiveUpDialogFragment fragment = new CPATaskGiveUpDialogFragment();
                    Bundle bundle0 = new Bundle();
                    bundle0.putInt("taskDataId", taskData.getUserTaskDataId());
                    fragment.setArguments(bundle0);
                    getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                }
        }
    }

    @Override
    public void setScreenShotUploadData(ScreenShotUploadSuccessBean uploadSuccessBean) {
        // The dialog is closed and cleared, so the next upload builds a new one.
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
        fragmentScreenShotTaskBtn.setText(uploadSuccessBean.getUserSubStatusLabel());
        // Status 4 turns later button taps into the under-review toast and upload slot taps into
        // the server label.
        userTaskSubStatus = 4;
        ScreenShotUploadSuccessDialogFragment fragment = new ScreenShotUploadSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", uploadSuccessBean.getUserSubStatusLabel());
        fragment.setArguments(bundle);
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
    }

    @Override
    public void setQuestionAnswerData(QuestionAnswerBean questionAnswerBean) {
        // Moves the step strip to its third background and shows the award dialog. Every field of
        // the answer bean, plus the current task id, goes into its arguments; the real-time card
        // flag is sent as a boolean, true only for 1.
        fragmentScreenShotTaskStepLl.setBackgroundResource(R.drawable.activity_cpl_task_step_bg3);
        CPAGetAwardDialogFragment getAwardDialogFragment = new CPAGetAwardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("content", questionAnswerBean.getUserPrice());
        bundle.putString("unit", questionAnswerBean.getUnit());
        bundle.putString("balance", questionAnswerBean.getBalance());
        bundle.putInt("oneMoneyCount", questionAnswerBean.getLeftEncashOneCount());
        bundle.putString("changeBig", questionAnswerBean.getDailyReward());
        bundle.putInt("taskId", taskData.getTaskId());
        bundle.putString("peckText", questionAnswerBean.getEncashText());
        bundle.putInt("isPeck", questionAnswerBean.getIsPeck());
        bundle.putInt("leftOneEncashReceiveCount", questionAnswerBean.getLeftOneEncashReceiveCount());
        bundle.putParcelable("realTimeCard", questionAnswerBean.getRealTimeCardPop());
        bundle.putBoolean("isUsedRealTimeCard", questionAnswerBean.getIsUseRealTimeCard() == 1);
        bundle.putParcelable("newUserUnLimitPop", questionAnswerBean.getNewUserUnLimitPop());
        getAwardDialogFragment.setArguments(bundle);
        if (getActivity() != null)
            getActivity().getSupportFragmentManager().beginTransaction().add(getAwardDialogFragment, "").commitAllowingStateLoss();
    }

    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
        // Closes the loading dialog but keeps the instance, so a retried upload shows the same
        // one.
        if (loadingDialog != null) loadingDialog.close();
    }

    @Override
    public void getDataFail(int code, String message) {
        super.getDataFail(code, message);
        ToastUtil.showToastWithContext(getContext(), message);
        // Every failure shows the server message as a toast; these two codes also finish the
        // activity.
        if (code == 181122999 || code == 181122998) {
            if (getActivity() != null)
                getActivity().finish();
        }
    }

    public void showStartDialog() {

        // The static flag in CPATaskActivity lets the start dialog be added only while it is
        // false, and it is never reset here. The tag cpaStartDialog is how onTaskStarted and the
        // "completed" branch find the dialog. taskData and its app must be non-null.
        if (getActivity() != null && !CPATaskActivity.sIsShowStartOrBackDialog) {
            CPATaskActivity.sIsShowStartOrBackDialog = true;

            CPATaskStartDialogFragment fragment = new CPATaskStartDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("appName", taskData.getApp().getAppName());
            bundle.putString("iconUrl", taskData.getApp().getIconUrl());
            bundle.putString("tips", tips);
            bundle.putInt("cardType", cardType);
            fragment.setArguments(bundle);
            getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "cpaStartDialog").commitAllowingStateLoss();
        }

    }

    /**
     * 刷新任务状态
     */
    public void refreshTaskState() {
        // Re-applies status-dependent UI on request. Status 0 with method 0 shows the progress
        // layout; status 1 posts startDownloadCPATaskFinish again. Other statuses do nothing, and
        // taskData must be non-null.
        switch (userTaskSubStatus) {
            case 0: // 开始
                if (taskData.getApp().getDownloadMethod() == 0){
                    fragmentScreenShotTaskBtn.setVisibility(View.GONE);
                    fragmentScreenShotTaskProgressBarLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1: // 下载完成
                Bundle bundle = new Bundle();
                bundle.putString("appName", taskData.getApp().getAppName());
                bundle.putString("packageName", taskData.getApp().getPackageName());
                bundle.putInt("taskDataId", taskData.getUserTaskDataId());
                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle));
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_screen_shot_task;
    }

    /**
     * Returns this fragment, so the presenter's results come back to the ScreenShotView overrides
     * above.
     */
    protected ScreenShotView createScreenShotView() {
        return this;
    }
}
