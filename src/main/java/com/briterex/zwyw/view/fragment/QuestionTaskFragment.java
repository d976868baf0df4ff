/*
 * Runs one question-answer app task screen: it decrypts the task passed in its arguments, fills
 * the app card, stage strip and a pager of questions, then moves taskSubStatus through not
 * started, downloading, awaiting install, awaiting open and answering. Button clicks, the
 * countdown and EventBus messages move that status forward. Most real work is posted as EventBus
 * messages such as startDownloadCPATask or startOpenCPATask, and outcomes return through onEvent.
 * Answers go to QuestionAnswerPresenter, whose result arrives in setQuestionAnswerData. Static
 * flags on CPATaskActivity and DialogManager are shared with other screens to stop start, back and
 * tips dialogs from stacking.
 */
package com.briterex.zwyw.view.fragment;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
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
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.RoundedBitmapTransform;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MarqueTextView;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.utils.customview.NoScrollViewPager;
import com.briterex.zwyw.view.presenter.QuestionAnswerPresenter;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.adapter.QuestionRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ScreenShotTaskStageRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.ViewListPagerAdapter;
import com.briterex.zwyw.view.contract.QuestionAnswerView;
import com.briterex.zwyw.view.browser.BrowserActivity;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskGiveUpTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleGiftTaskListDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.QuestionAnswerErrorDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionTaskFragment extends BaseFragment implements QuestionAnswerView {

    /**
     * Holds the timer from the latest startCountDown call; onDestroyView cancels it and clears the
     * field so a destroyed view no longer ticks or posts a timeout.
     */
    private CountDownTimer countDownTimer;
    /**
     * CPA任务数据
     */
    private CPATaskBean.ContentDataBean contentData;

    /**
     * 任务子状态 -3:未开始, -2:超时, 0:下载中, 1:待安装, 2:待打开, 3:答题中, 6:任务成功
     */
    private int taskSubStatus = -3;

    /**
     * 是否下载中
     */
    private boolean downloading = false;
    /**
     * 活动id（51-新人礼包）
     */
    private int activityId = 0;
    /**
     * 提示文案
     */
    private String tips = "";
    /**
     * 卡片类型
     */
    private int cardType = 0;

    /**
     * Views below are bound by ButterKnife from R.layout.fragment_question_task; the top bar group
     * is restyled by initView and by the scroll listener in initEvents.
     */
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.fragment_question_task_app_icon_iv)
    ImageView fragmentQuestionTaskAppIconIv;
    @BindView(R.id.fragment_question_task_app_name_tv)
    TextView fragmentQuestionTaskAppNameTv;
    @BindView(R.id.fragment_question_task_app_all_money_tv)
    TextView fragmentQuestionTaskAppAllMoneyTv;
    @BindView(R.id.fragment_question_task_app_info_ll)
    LinearLayout fragmentQuestionTaskAppInfoLl;
    @BindView(R.id.fragment_question_task_app_type_tv)
    TextView fragmentQuestionTaskAppTypeTv;
    @BindView(R.id.fragment_question_task_app_star_iv)
    ImageView fragmentQuestionTaskAppStarIv;
    @BindView(R.id.fragment_question_task_app_size_tv)
    TextView fragmentQuestionTaskAppSizeTv;
    @BindView(R.id.fragment_question_task_app_sub_title_tv)
    TextView fragmentQuestionTaskAppSubTitleTv;
    @BindView(R.id.fragment_question_task_app_info_rl)
    RelativeLayout fragmentQuestionTaskAppInfoRl;
    @BindView(R.id.fragment_question_task_stage_rv)
    RecyclerView fragmentQuestionTaskStageRv;
    @BindView(R.id.fragment_question_task_step1_iv)
    ImageView fragmentQuestionTaskStep1Iv;
    @BindView(R.id.fragment_question_task_step1_tv)
    TextView fragmentQuestionTaskStep1Tv;
    @BindView(R.id.fragment_question_task_step2_iv)
    ImageView fragmentQuestionTaskStep2Iv;
    @BindView(R.id.fragment_question_task_step2_tv)
    TextView fragmentQuestionTaskStep2Tv;
    @BindView(R.id.fragment_question_task_step3_iv)
    ImageView fragmentQuestionTaskStep3Iv;
    @BindView(R.id.fragment_question_task_step3_tv)
    TextView fragmentQuestionTaskStep3Tv;
    @BindView(R.id.fragment_question_task_step_ll)
    LinearLayout fragmentQuestionTaskStepLl;
    /**
     * Shown while the task waits for install (status 1); tapping it deletes the downloaded package
     * and starts the download over in clickEvent.
     */
    @BindView(R.id.fragment_question_task_install_tips_tv)
    TextView fragmentQuestionTaskInstallTipsTv;
    /**
     * One page per question; setQuestionAnswerData moves it forward by one on a correct answer,
     * and the option handler reads its current item to find which question was answered.
     */
    @BindView(R.id.fragment_question_content_vp)
    NoScrollViewPager fragmentQuestionContentVp;
    /**
     * Main action button; its label and visibility are swapped with the progress bar layout as the
     * status changes, and its click is dispatched by taskSubStatus in onTaskButtonClick.
     */
    @BindView(R.id.fragment_question_task_btn)
    Button fragmentQuestionTaskBtn;
    @BindView(R.id.fragment_question_task_content_ll)
    LinearLayout fragmentQuestionTaskContentLl;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.fragment_question_title_tv)
    TextView fragmentQuestionTitleTv;
    @BindView(R.id.fragment_question_count_down_time_tv)
    TextView fragmentQuestionCountDownTimeTv;
    @BindView(R.id.fragment_question_give_up_time_text_view)
    TextView fragmentQuestionGiveUpTimeTextView;
    /**
     * Guide overlay shown by showGiveUpGuide for about eight seconds, only on the first three
     * unstarted task screens.
     */
    @BindView(R.id.fragment_question_give_up_guide_relativeLayout)
    RelativeLayout fragmentQuestionGiveUpGuideRelativeLayout;
    @BindView(R.id.fragment_question_task_progress_text_tv)
    TextView fragmentQuestionTaskProgressTextTv;
    @BindView(R.id.fragment_question_task_progress_bar)
    ProgressBar fragmentQuestionTaskProgressBar;
    /**
     * Progress bar container, shown instead of the task button while an in-app download runs;
     * tapping it pauses or resumes that download.
     */
    @BindView(R.id.fragment_question_task_progress_bar_layout)
    RelativeLayout fragmentQuestionTaskProgressBarLayout;
    @BindView(R.id.fragment_question_task_bottom_btn_layout)
    LinearLayout fragmentQuestionTaskBottomBtnLayout;
    @BindView(R.id.fragment_can_use_packet_card_tips_iv)
    ImageView fragmentCanUsePacketCardTipsIv;
    @BindView(R.id.fragment_question_task_use_packet_card_tips_tv)
    MarqueTextView fragmentQuestionTaskUsePacketCardTipsTv;
    @BindView(R.id.fragment_question_task_download_tips_tv)
    TextView fragmentQuestionTaskDownloadTipsTv;

    /**
     * 右上角弹窗
     */
    private PopupWindow popupWindow;

    /**
     * Copy of the task's stage list shared with stageAdapter; handleTaskStart edits entries in
     * place and the stage click handler reads their statuses. Stays null when the task data had no
     * stage list, so users of it check for null.
     */
    private List<CPATaskBean.ContentDataBean.AllTaskListBean> allTaskList;
    /**
     * Created in setupStageList; handleTaskStart calls notifyDataSetChanged on it after marking
     * the running stage.
     */
    private ScreenShotTaskStageRecyclerViewAdapter stageAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_question_task;
    }



    /**
     * Delegates to createQuestionAnswerPresenter so the presenter can be swapped by overriding;
     * setupQuestions casts getPresenter() back to QuestionAnswerPresenter, so a replacement must
     * still be of that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createQuestionAnswerPresenter();
    }

    /**
     * Delegates to createQuestionAnswerView, which returns this fragment, so presenter results
     * land in setQuestionAnswerData and getDataFail.
     */
    @Override
    protected BaseView createView() {
        return createQuestionAnswerView();
    }



    /**
     * 获取QuestionAnswerPresenter实体
     *
     * @return
     */
    protected QuestionAnswerPresenter createQuestionAnswerPresenter() {
        return new QuestionAnswerPresenter();
    }

    /**
     * 获取view
     *
     * @return
     */
    protected QuestionAnswerView createQuestionAnswerView() {
        return this;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        // 0x000000 has zero alpha, so the bar starts fully transparent with white title and icons;
        // the scroll listener in initEvents switches it to the opaque light style and back.
        topNavigationBarRl.setBackgroundColor(0x000000);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_white);
        // The marquee tip shows only when sPacketCardText is non-empty and a highlight text
        // exists; the highlight part is drawn in #FFEA5B.
        if (CPATaskActivity.sPacketCardText != null && !"".equals(CPATaskActivity.sPacketCardText) && CPATaskActivity.sPacketCardHighLightText != null) {
            fragmentQuestionTaskUsePacketCardTipsTv.setVisibility(View.VISIBLE);
            fragmentQuestionTaskUsePacketCardTipsTv.setText(
                    SpanUtils.highlightColor(CPATaskActivity.sPacketCardText, CPATaskActivity.sPacketCardHighLightText, Color.parseColor("#FFEA5B")));
            // Focus is requested in a posted runnable, after the view is attached; the null check
            // covers the field being cleared before the runnable runs.
            fragmentQuestionTaskUsePacketCardTipsTv.post(new Runnable() {
                @Override
                public void run() {
                    if (fragmentQuestionTaskUsePacketCardTipsTv != null) {
                        fragmentQuestionTaskUsePacketCardTipsTv.requestFocus();
                    }
                }
            });
        } else {
            fragmentQuestionTaskUsePacketCardTipsTv.setVisibility(View.GONE);
        }
        // The popup is built once per view creation and reused each time the top-right icon is
        // tapped.
        initPopupWindow();

    }

    /**
     * 初始化popupwindow
     */
    private void initPopupWindow() {
        View popupWindowView = LayoutInflater.from(getContext()).inflate(R.layout.popup_window_cpa_right_top, null, false);
        // Fixed 144 x 125 dp size, converted to pixels for the current screen density.
        popupWindow = new PopupWindow(popupWindowView, DensityUtil.dpToPx(144.0F), DensityUtil.dpToPx(125.0F));
        popupWindow.setContentView(popupWindowView);
        // Together with the background drawable set next, this lets a touch outside the popup
        // dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), BitmapFactory.decodeFile("")));
        final RelativeLayout popupWindowServiceRl = (RelativeLayout) popupWindowView.findViewById(R.id.popup_window_service_rl);
        final RelativeLayout popupWindowGiveUpRl = (RelativeLayout) popupWindowView.findViewById(R.id.popup_window_give_up_rl);

        // Customer service item: opens ServiceDialogFragment through the activity's fragment
        // manager, then closes the popup.
        popupWindowServiceRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                }
                popupWindow.dismiss();
            }
        });

        // Give-up item has three outcomes: a toast when the task has not started, a tips dialog
        // for daily keep tasks, or the give-up dialog for this task's record.
        popupWindowGiveUpRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (taskSubStatus == -3) {
                    ToastUtil.showToastWithContext(getContext(), "任务还未开始，不能放弃哦");
                } else if (CPATaskActivity.sIsDailyKeepTask) {
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(new CPATaskGiveUpTipsDialogFragment(), "").commitAllowingStateLoss();
                    }

                } else {
                    // The give-up dialog needs the user's task record id, so it is skipped when no
                    // task data was decoded.
                    if (getActivity() != null && contentData != null) {
                        CPATaskGiveUpDialogFragment dialogFragment = new CPATaskGiveUpDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                        dialogFragment.setArguments(bundle);
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitAllowingStateLoss();
                    }
                }
                // The popup is dismissed on every outcome, including the "not started" toast.
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only apps with download method 2 are checked here: they are fetched outside this screen,
        // so each resume tests whether the package has appeared since. The status range -3 < s < 2
        // admits -2, -1, 0 and 1, so installCPATaskFinish is posted before the open step but not
        // for an unstarted, opening or answering task; it is posted again on each resume while
        // these hold.
        if (contentData != null && contentData.getApp() != null && contentData.getApp().getDownloadMethod() == 2) {
            if (SystemHelper.isAppInstalled(contentData.getApp().getPackageName()) && taskSubStatus > -3 && taskSubStatus < 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                bundle.putString("packageName", contentData.getApp().getPackageName());
                EventBus.getDefault().post(new EventBusEntity("installCPATaskFinish", bundle));
            }
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Arguments carry "data" (encrypted task JSON), optional "activityId", "tips", "cardType"
        // and "time"; the last three are forwarded to the start dialog or used for the countdown.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // An empty "data" string or a failed decrypt leaves contentData null and skips all
            // setup. onResume then skips its install check.
            String dataStr = bundle.getString("data", "");
            if (!"".equals(dataStr)) {
                contentData = EncryptedJsonUtils.fromEncryptedJson(dataStr, CPATaskBean.ContentDataBean.class);
                if (contentData != null) {
                    activityId = bundle.getInt("activityId", 0);
                    tips = bundle.getString("tips", "");
                    cardType = bundle.getInt("cardType", 0);
                    // Activity 51 replaces the task title with the new-user gift title.
                    if (activityId == 51) {
                        topNavigationBarTitleTv.setText("新人礼包");
                    } else {
                        topNavigationBarTitleTv.setText(contentData.getTitle());
                    }
                    // Each section is optional: a missing app, stage list or question list leaves
                    // that part of the layout unfilled.
                    if (contentData.getApp() != null) {
                        bindAppInfo(contentData.getApp());
                    }
                    if (contentData.getAllTaskList() != null) {
                        setupStageList(contentData.getAllTaskList());
                    }
                    if (contentData.getQuestionsRule() != null) {
                        setupQuestions(contentData.getQuestionsRule());
                    }
                    // Only a value of exactly 1 shows the real-time card icon; every other value
                    // hides it.
                    if (contentData.getHasRealTimeCard() == 1) {
                        fragmentCanUsePacketCardTipsIv.setVisibility(View.VISIBLE);
                    } else {
                        fragmentCanUsePacketCardTipsIv.setVisibility(View.GONE);
                    }
                    long currentTime;
                    // "time" is a decimal string of milliseconds used as "now" for the countdown;
                    // absent or "0" falls back to the device clock. A non-numeric value makes
                    // Long.parseLong throw NumberFormatException.
                    if (Long.parseLong(bundle.getString("time", "0")) == 0) {
                        currentTime = System.currentTimeMillis();
                    } else {
                        currentTime = Long.parseLong(bundle.getString("time", "0"));
                    }
                    // Runs last, after bindAppInfo may have swapped in a saved download URL.
                    // Precondition: for statuses -3 and 0 to 3 it reads contentData.getApp()
                    // without a null check.
                    setupTaskStatus(currentTime);
                }
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Reaching the top restores the transparent header from initView; any scroll away uses the
        // opaque light header with dark title and gray icons.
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
                topNavigationBarRl.setBackgroundColor(0x000000);
                topNavigationBarTitleTv.setTextColor(Color.WHITE);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
                topNavigationBarRightIconIv.setImageResource(R.drawable.cpa_task_top_navigation_right_icon_white);
            }

            @Override
            public void onScrollBottom() {

            }
        });
    }



    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv,
            R.id.fragment_question_task_btn,
            R.id.fragment_question_task_progress_bar_layout,
            R.id.fragment_question_task_install_tips_tv})
    public void clickEvent(View view) {
        // Every click on the five bound views is gated on connectivity; offline, only the network
        // error toast is shown.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    if (getActivity() != null) {
                        // sIsBeginFirstTask is set in handleTaskStart from the start response;
                        // when true, back simply closes the screen.
                        if (CPATaskActivity.sIsBeginFirstTask) {
                            getActivity().finish();
                        } else {
                            // The static flag stops a second start/back dialog from being added;
                            // it is set before showing and is not cleared here. The dialog gets
                            // isBack=true, unlike the one from showStartDialog.
                            if (!CPATaskActivity.sIsShowStartOrBackDialog) {
                                CPATaskActivity.sIsShowStartOrBackDialog = true;
                                CPATaskStartDialogFragment dialogFragment = new CPATaskStartDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isBack", true);
                                // Precondition: contentData and its app must be present, as no
                                // null check guards this branch.
                                bundle.putString("appName", contentData.getApp().getAppName());
                                bundle.putString("iconUrl", contentData.getApp().getIconUrl());
                                bundle.putInt("activityId", activityId);
                                bundle.putString("bottomTips", CPATaskActivity.sAlertDownText);
                                bundle.putString("tips", tips);
                                bundle.putInt("cardType", cardType);
                                dialogFragment.setArguments(bundle);
                                // Tag "cpaStartDialog" is looked up later by the "completed" event
                                // and by handleTaskStart to learn whether the start dialog is
                                // still showing.
                                getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "cpaStartDialog").commitAllowingStateLoss();
                            }
                        }
                    }
                    break;
                case R.id.top_navigation_bar_right_icon_iv:
                    if (popupWindow != null) {
                        // The popup opens below the right-hand icon it is anchored to.
                        popupWindow.showAsDropDown(topNavigationBarRightIconIv);
                    }
                    break;
                case R.id.fragment_question_task_btn:
                    onTaskButtonClick();
                    break;
                case R.id.fragment_question_task_progress_bar_layout:
                    // Same pause/resume toggle as status 0 with download method 0 in
                    // onTaskButtonClick; the downloading flag chooses the branch. After a pause
                    // the label reads "继续下载" (continue); after a start it reads "即将开始" until the
                    // first progress event replaces it with a percentage.
                    if (contentData == null || contentData.getApp() == null) {
                        return;
                    }

                    if (downloading) {
                        SystemHelper.pauseDownload(getContext(), contentData.getApp().getDownloadUrl(), contentData.getApp().getAppName());
                        fragmentQuestionTaskProgressTextTv.setText("继续下载");
                        downloading = false;
                    } else {
                        SystemHelper.startDownload(getContext(), contentData.getApp().getDownloadUrl(), contentData.getApp().getAppName(), contentData.getApp().getPackageSizeNoUnit());
                        downloading = true;
                        fragmentQuestionTaskProgressTextTv.setText("即将开始");
                    }
                    break;
                case R.id.fragment_question_task_install_tips_tv:
                    if (contentData == null || contentData.getApp() == null) {
                        return;
                    }

                    // Both the finished package and its partial ".apk.temp" file, named after the
                    // app, are deleted from MyDownloadService.DOWNLOAD_PATH so the next download
                    // starts from zero rather than resuming.
                    SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + contentData.getApp().getAppName() + ".apk");
                    SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + contentData.getApp().getAppName() + ".apk.temp");

                    // downloading is set before the start message is posted so the first progress
                    // events already update the bar.
                    downloading = true;
                    fragmentQuestionTaskBtn.setVisibility(View.GONE);
                    fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    fragmentQuestionTaskInstallTipsTv.setVisibility(View.GONE);

                    Bundle bundle3 = new Bundle();
                    bundle3.putString("appName", contentData.getApp().getAppName());
                    bundle3.putString("downloadUrl", contentData.getApp().getDownloadUrl());
                    bundle3.putString("length", contentData.getApp().getPackageSizeNoUnit());

                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle3));
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(getContext(), getString(R.string.internet_error_tips));
        }
    }

    /**
     * 任务按钮点击
     */
    public void onTaskButtonClick() {
        // Dispatches the main button by taskSubStatus; status -2 (timed out) has no case, so a
        // click then does nothing.
        switch (taskSubStatus) {
            // Posts startCPATask with the package id; a successful start comes back as the
            // "startCPATaskSuccess" event, which sets status 0.
            case -3:
                if (contentData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("peckId", contentData.getPeckId());

                    EventBus.getDefault().post(new EventBusEntity("startCPATask", bundle));
                }
                break;
            case 0:
                if (contentData != null && contentData.getApp() != null) {
                    // Download method 1 needs a resolved URL saved in PrefsUtil under the listed
                    // URL; while none is saved, the link opens in BrowserActivity with
                    // isOurDownload, and the resolved URL comes back through the "isOurDownload2"
                    // event.
                    if (contentData.getApp().getDownloadMethod() == 1 && "".equals(PrefsUtil.getData(contentData.getApp().getDownloadUrl(), ""))) {
                        // 尚未获取到真实下载地址，先打开链接
                        Intent intent = new Intent(getContext(), BrowserActivity.class);
                        intent.putExtra("url", contentData.getApp().getDownloadUrl());
                        intent.putExtra("isOurDownload", true);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                    } else if(contentData.getApp().getDownloadMethod() == 0){
                        if (downloading) {
                            SystemHelper.pauseDownload(getContext(), contentData.getApp().getDownloadUrl(), contentData.getApp().getAppName());
                            fragmentQuestionTaskProgressTextTv.setText("继续下载");
                            downloading = false;
                        } else {
                            SystemHelper.startDownload(getContext(), contentData.getApp().getDownloadUrl(), contentData.getApp().getAppName(), contentData.getApp().getPackageSizeNoUnit());
                            downloading = true;
                            fragmentQuestionTaskProgressTextTv.setText("即将开始");
                        }
                    }else {
                        // Reached for method 1 once a resolved URL is saved, for method 2, and for
                        // any other method value: the URL is handed to SystemHelper.openUrl.
                        SystemHelper.openUrl(getContext(), contentData.getApp().getDownloadUrl());
                    }
                }
                break;
            case 1:
                if (contentData != null && contentData.getApp() != null) {
                    // The install label is set first so it shows whether the install or the fresh
                    // download branch runs.
                    fragmentQuestionTaskBtn.setText("安装【" + contentData.getApp().getAppName() + "】");

                    Bundle bundle = new Bundle();
                    bundle.putString("appName", contentData.getApp().getAppName());
                    bundle.putString("packageName", contentData.getApp().getPackageName());
                    bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                    bundle.putString("length", contentData.getApp().getPackageSizeNoUnit());
                    bundle.putString("downloadUrl", contentData.getApp().getDownloadUrl());

                    // The package is installed only when the downloaded file is still on disk;
                    // otherwise the progress bar replaces the button and the download is posted
                    // again.
                    if (new File(MyDownloadService.DOWNLOAD_PATH + File.separator + contentData.getApp().getAppName() + ".apk").exists()) {
                        EventBus.getDefault().post(new EventBusEntity("startInstallCPATask", bundle));
                    } else {
                        fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentQuestionTaskBtn.setVisibility(View.GONE);

                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));

                        downloading = true;
                    }
                }
                break;
            case 2:
                if (contentData != null && contentData.getApp() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("appName", contentData.getApp().getAppName());
                    bundle.putString("packageName", contentData.getApp().getPackageName());
                    bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                    bundle.putString("length", contentData.getApp().getPackageSizeNoUnit());
                    bundle.putString("downloadUrl", contentData.getApp().getDownloadUrl());
                    // Status 2 expects the app to be installed; if it is missing, the task falls
                    // back to a new download, otherwise startOpenCPATask is posted to launch it.
                    if (!SystemHelper.isAppInstalled(contentData.getApp().getPackageName())) {
                        fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentQuestionTaskBtn.setVisibility(View.GONE);

                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));

                        downloading = true;
                    } else {
                        EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                    }
                }
                break;
            case 3:
                if (contentData != null && contentData.getApp() != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("appName", contentData.getApp().getAppName());
                    bundle.putString("packageName", contentData.getApp().getPackageName());
                    bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                    bundle.putString("length", contentData.getApp().getPackageSizeNoUnit());
                    bundle.putString("downloadUrl", contentData.getApp().getDownloadUrl());
                    // launchApp returns false when the package cannot be started; the screen then
                    // tells the user the app was uninstalled and downloads it again.
                    if (!SystemHelper.launchApp(contentData.getApp().getPackageName())) {
                        ToastUtil.showToastWithContext(getContext(), "该应用已被卸载，正在重新下载");
                        fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        fragmentQuestionTaskBtn.setVisibility(View.GONE);

                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                        downloading = true;
                    }
                }
                break;
            case 6:
                // Status 6 only shows a toast pointing the user to customer service.
                ToastUtil.showToastWithContext(getContext(), "该任务已成功，请联系客服");
                break;
        }
    }

    /**
     * Runs on the main thread, so views can be touched directly; messages are matched by their
     * exact text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity eventBusEntity) {
        Bundle bundle = eventBusEntity.getData();
        switch (eventBusEntity.getMsg()) {
            case "showGiveUpDialog":
                if (getActivity() != null && contentData != null) {
                    CPATaskGiveUpDialogFragment dialogFragment = new CPATaskGiveUpDialogFragment();
                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("taskDataId", contentData.getUserTaskDataId());
                    dialogFragment.setArguments(bundle1);
                    getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitAllowingStateLoss();
                }
                break;
            case "startCPATaskSuccess":
                // Status 0 is set even when the bundle has no start data, in which case no
                // countdown starts and the UI is not switched to downloading.
                taskSubStatus = 0;

                long currentTime = 0;
                if (bundle != null && bundle.getParcelable("data") != null) {
                    currentTime = bundle.getLong("currentTime", 0);
                    handleTaskStart((CPATaskStartBean) bundle.getParcelable("data"), currentTime);
                }
                break;
            case "progress":
                if (bundle != null) {
                    int progress = bundle.getInt("progress", 0);
                    // Progress is shown only while downloading, so events that arrive after a
                    // pause do not overwrite the "继续下载" label.
                    if (downloading) {
                        fragmentQuestionTaskProgressTextTv.setText(progress + "%");
                        fragmentQuestionTaskProgressBar.setProgress(progress);
                    }
                }
                break;
            case "completed":
                // A finished download moves the task to status 1 (awaiting install), hides the
                // progress bar and shows the install button and the reinstall tip.
                taskSubStatus = 1;
                downloading = false;

                fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                if (contentData != null && contentData.getApp() != null) {
                    fragmentQuestionTaskInstallTipsTv.setVisibility(View.VISIBLE);
                    fragmentQuestionTaskBtn.setText("安装【" + contentData.getApp().getAppName() + "】");
                    // startDownloadCPATaskFinish is posted with the same bundle in every case
                    // except one: a "cpaStartDialog" fragment is found and is visible, in which
                    // case nothing is posted.
                    if (getActivity() != null) {
                        CPATaskStartDialogFragment dialogFragment = (CPATaskStartDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("cpaStartDialog");
                        if (dialogFragment != null) {
                            if (!dialogFragment.isVisible()) {
                                Bundle bundle1 = new Bundle();
                                bundle1.putString("appName", contentData.getApp().getAppName());
                                bundle1.putString("packageName", contentData.getApp().getPackageName());
                                bundle1.putInt("taskDataId", contentData.getUserTaskDataId());

                                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));
                            }
                        } else {
                            Bundle bundle1 = new Bundle();
                            bundle1.putString("appName", contentData.getApp().getAppName());
                            bundle1.putString("packageName", contentData.getApp().getPackageName());
                            bundle1.putInt("taskDataId", contentData.getUserTaskDataId());

                            EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));
                        }
                    } else {
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("appName", contentData.getApp().getAppName());
                        bundle1.putString("packageName", contentData.getApp().getPackageName());
                        bundle1.putInt("taskDataId", contentData.getUserTaskDataId());

                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));
                    }
                }
                break;
            case "startInstallCPATaskFinish":
                fragmentQuestionTaskInstallTipsTv.setVisibility(View.GONE);
                // Install finished moves to status 2; the step strip switches to its second
                // background and the button asks the user to open the app to find answers.
                taskSubStatus = 2;
                fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                fragmentQuestionTaskBtn.setText("打开【" + contentData.getApp().getAppName() + "】，找答案");
                fragmentQuestionTaskStepLl.setBackgroundResource(R.drawable.fragment_question_step_bg2);
                break;
            case "startOpenCPATaskFinish":
                fragmentQuestionTaskInstallTipsTv.setVisibility(View.GONE);
                // Open finished moves to status 3, the only status in which tapped options are
                // sent to the presenter; the visible state matches status 2.
                taskSubStatus = 3;
                fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                fragmentQuestionTaskBtn.setText("打开【" + contentData.getApp().getAppName() + "】，找答案");
                fragmentQuestionTaskStepLl.setBackgroundResource(R.drawable.fragment_question_step_bg2);
                break;
            case "error":
                // A download error shows a retry toast and pauses the download; the downloading
                // flag is left unchanged.
                ToastUtil.showToastWithContext(getContext(), "网络不稳定，请点击按钮继续下载");
                SystemHelper.pauseDownload(getContext(), contentData.getApp().getDownloadUrl(), contentData.getApp().getAppName());
                break;
            case "isOurDownload2":
                // Carries the resolved download URL found in the browser. It is stored under the
                // original URL as key before setDownloadUrl overwrites that URL, so the order of
                // these steps keeps the key correct; the download is then posted with the new URL.
                downloading = true;
                fragmentQuestionTaskBtn.setVisibility(View.GONE);
                fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                String downloadUrl = bundle.getString("downloadUrl", "");
                PrefsUtil.saveData(contentData.getApp().getDownloadUrl(), downloadUrl);
                contentData.getApp().setDownloadUrl(downloadUrl);

                Bundle bundle3 = new Bundle();
                bundle3.putString("appName", contentData.getApp().getAppName());
                bundle3.putString("length", contentData.getApp().getPackageSizeNoUnit());
                bundle3.putString("downloadUrl", contentData.getApp().getDownloadUrl());

                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle3));
                break;
            case "cpaTaskTimeOutSuccess":
                // The timeout tips dialog (type 7) is added only if no DialogManager dialog is
                // already showing; the shared flag is set first to block duplicates.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment fragment = DialogManager.getNormalTipsDialog();

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 7);

                    fragment.setArguments(bundle1);

                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    }
                }
                break;
        }
    }

    private void handleTaskStart(CPATaskStartBean cpaTaskStartBean, long currentTime) {
        // Back closes the screen directly when the response value is 2 or more; for 0 or 1 back
        // shows the start/back dialog instead.
        CPATaskActivity.sIsBeginFirstTask = cpaTaskStartBean.getIsbeginFirstTask() >= 2;
        if (contentData != null && contentData.getApp() != null) {
            // Only the stage whose taskId matches this task is switched to status 1 with the "进行中"
            // label. allTaskList is set only when the task list was present in initListeners, so
            // this loop is skipped when setupStageList has not run.
            for (int i = 0; allTaskList != null && i < allTaskList.size(); i++) {
                // Only the stage whose taskId equals this task is switched to status 1 with the
                // "进行中" (in progress) label; the adapter is refreshed after each match.
                if (allTaskList.get(i).getTaskId() == contentData.getTaskId()) {
                    allTaskList.get(i).setStatus(1);
                    allTaskList.get(i).setStatusLabelText("进行中");
                    if (stageAdapter != null) {
                        stageAdapter.notifyDataSetChanged();
                    }
                }
            }

            if (cpaTaskStartBean != null) {
                // The server's record id and start time replace the decoded values so later
                // messages and the countdown use the new record.
                contentData.setUserTaskDataId(cpaTaskStartBean.getUserTaskDataId());
                contentData.setUserStartTime(cpaTaskStartBean.getUserStartTime());

                // Limit and start time arrive in seconds and are converted to milliseconds;
                // currentTime is already in milliseconds.
                startCountDown(cpaTaskStartBean.getTimeOutLimit() * 1000, cpaTaskStartBean.getUserStartTime() * 1000L, currentTime);
            }

            // Keep-mode tasks skip the start dialog: an installed app is opened at once, otherwise
            // the download path depends on the download method.
            if ("keep".equals(contentData.getTaskMode())) {

                Bundle bundle = new Bundle();
                bundle.putString("appName", contentData.getApp().getAppName());
                bundle.putString("packageName", contentData.getApp().getPackageName());
                bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                bundle.putString("length", contentData.getApp().getPackageSizeNoUnit());
                bundle.putString("downloadUrl", contentData.getApp().getDownloadUrl());

                if (!SystemHelper.isAppInstalled(contentData.getApp().getPackageName())) {
                    // Set for every download method when the app is missing, including the methods
                    // that only show the link button.
                    downloading = true;

                    if (contentData.getApp().getDownloadMethod() == 0) {
                        fragmentQuestionTaskBtn.setVisibility(View.GONE);
                        fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);

                        EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                    } else if (contentData.getApp().getDownloadMethod() == 1) {
                        // Method 1 downloads in the app only once a resolved URL is saved; until
                        // then the button asks the user to open the link.
                        if ("".equals(PrefsUtil.getData(contentData.getApp().getDownloadUrl(), ""))) {
                            fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                            fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                            fragmentQuestionTaskBtn.setText("打开链接，进行下载");
                        } else {
                            fragmentQuestionTaskBtn.setVisibility(View.GONE);
                            fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);

                            EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle));
                        }
                    } else {
                        fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                        fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                        fragmentQuestionTaskBtn.setText("打开链接，进行下载");
                    }
                } else {
                    EventBus.getDefault().post(new EventBusEntity("startOpenCPATask", bundle));
                }
            } else {
                // Non-keep tasks show the start dialog first; for method 0 the download is posted
                // at once, while methods 1 and 2 only show the open-link button.
                showStartDialog();

                downloading = true;
                if (contentData.getApp().getDownloadMethod() == 0) {
                    if (getActivity() != null) {
                        CPATaskStartDialogFragment dialogFragment = (CPATaskStartDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag("cpaStartDialog");
                        // The button is swapped for the progress bar only when a "cpaStartDialog"
                        // fragment is found and is not visible.
                        if (dialogFragment != null && !dialogFragment.isVisible()) {
                            fragmentQuestionTaskBtn.setVisibility(View.GONE);
                            fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    Bundle bundle1 = new Bundle();
                    bundle1.putString("downloadUrl", contentData.getApp().getDownloadUrl());
                    bundle1.putString("appName", contentData.getApp().getAppName());
                    bundle1.putString("length", contentData.getApp().getPackageSizeNoUnit());
                    EventBus.getDefault().post(new EventBusEntity("startDownloadCPATask", bundle1));
                } else if(contentData.getApp().getDownloadMethod() == 1 || contentData.getApp().getDownloadMethod() == 2){
                    fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                    fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                    fragmentQuestionTaskBtn.setText("打开链接，进行下载");
                }
            }
        }
    }

    private void startCountDown(int timeOutLimit, long userStartTime, long currentTime) {
        // Deadline minus now plus a 2 s margin. Example: limit 1,800,000 ms, start 1,000,000 ms,
        // now 1,600,000 ms gives 1,800,000 + 1,000,000 + 2000 - 1,600,000 = 1,202,000 ms, about 20
        // minutes. Zero or less makes CountDownTimer call onFinish right after start.
        long totalMs = timeOutLimit + userStartTime + 2000 - currentTime;
        // Ticks once per second; each tick gets the remaining milliseconds.
        countDownTimer = new CountDownTimer(totalMs, 1000) {
            @Override
            public void onTick(long l) {
                if (fragmentQuestionCountDownTimeTv != null) {
                    // 16 * 3600000 adds 57,600,000 ms (16 hours) to the remaining time before it
                    // is formatted; bindAppInfo uses the same offset for the text shown before any
                    // timer runs.
                    fragmentQuestionCountDownTimeTv.setText(DateFormatUtil.formatTime(l + 16 * 3600000));
                }
            }

            @Override
            public void onFinish() {
                // On expiry, cpaTaskTimeOut is posted with the user's task record id; the same
                // status change is not made here.
                Bundle bundle = new Bundle();
                bundle.putInt("taskDataId", contentData.getUserTaskDataId());
                EventBus.getDefault().post(new EventBusEntity("cpaTaskTimeOut", bundle));
            }
        };
        countDownTimer.start();
    }

    /**
     * 绑定app信息
     *
     * @param appBean
     */
    private void bindAppInfo(CPATaskBean.ContentDataBean.AppBean appBean) {
        // The icon is drawn with a rounded transform of radius 15.
        RequestOptions options = new RequestOptions().transform(new RoundedBitmapTransform(getContext(), 15));
        Glide.with(this).load(appBean.getIconUrl()).apply(options).into(fragmentQuestionTaskAppIconIv);
        fragmentQuestionTaskAppNameTv.setText(appBean.getAppName());
        // Label reads "总" + total price + "元", e.g. a total of 3.5 gives "总3.5元".
        fragmentQuestionTaskAppAllMoneyTv.setText("总" + contentData.getTotalPrice() + "元");
        fragmentQuestionTaskAppTypeTv.setText(appBean.getCategoryName());
        fragmentQuestionTaskAppSizeTv.setText(appBean.getPackageSize());
        fragmentQuestionTaskAppSubTitleTv.setText(appBean.getSubtitle());

        // Exact comparisons: 4.0 maps to star3, 4.5 to star2, and any other grade, e.g. 4.2 or
        // 5.0, to star1.
        if (4.0f == appBean.getStarGrade()) {
            fragmentQuestionTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star3);
        } else if (4.5 == appBean.getStarGrade()) {
            fragmentQuestionTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star2);
        } else {
            fragmentQuestionTaskAppStarIv.setImageResource(R.drawable.activity_cpl_task_star1);
        }
        // Static text showing the full time limit before any timer starts; a running countdown
        // overwrites it each second.
        fragmentQuestionCountDownTimeTv.setText(DateFormatUtil.formatTime(contentData.getTimeOutLimit() * 1000 + 16 * 3600000));

        // 本地已保存真实下载地址时使用该地址
        if (contentData.getApp().getDownloadMethod() == 1 && !"".equals(PrefsUtil.getData(contentData.getApp().getDownloadUrl(), ""))) {
            // For method 1, a resolved URL saved earlier replaces the listed one, so later
            // downloads use it directly.
            contentData.getApp().setDownloadUrl((String) PrefsUtil.getData(contentData.getApp().getDownloadUrl(), ""));
        }
    }

    /**
     * 设置问题列表
     *
     * @param questionsRules
     */
    private void setupQuestions(final List<CPATaskBean.ContentDataBean.QuestionsRuleBean> questionsRules) {
        // Each question becomes one vertical RecyclerView page; options are listed by
        // QuestionRecyclerViewAdapter.
        List<View> views = new ArrayList<>();
        for (int i = 0; i < questionsRules.size(); i++) {
            // 问题
            RecyclerView questionRecyclerView = new RecyclerView(getContext());
            LinearLayoutManager questionLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            questionRecyclerView.setLayoutManager(questionLayoutManager);
            final QuestionRecyclerViewAdapter questionRecyclerViewAdapter = new QuestionRecyclerViewAdapter(getContext(), questionsRules.get(i).getTitle(), questionsRules.get(i).getOptions());
            questionRecyclerView.setAdapter(questionRecyclerViewAdapter);
            // Nested scrolling is off so the outer scroll view scrolls the page.
            questionRecyclerView.setNestedScrollingEnabled(false);
            questionRecyclerView.setFocusableInTouchMode(false);
            views.add(questionRecyclerView);
            // status is the index of the tapped option within the current question.
            questionRecyclerViewAdapter.setSelectListener(new StatusCallback() {
                @Override
                public void onStatus(int status) {
                    // Only status 3 sends an answer, using the pager's current question id and the
                    // chosen option id; unstarted tasks get a "start first" toast, statuses 0 to 2
                    // a "try the app first" toast, and -2 or 6 no reaction.
                    if (taskSubStatus == 3) {
                        // 答题
                        ((QuestionAnswerPresenter) getPresenter()).loadQuestionAnswer(contentData.getUserTaskDataId(), questionsRules.get(
                                fragmentQuestionContentVp.getCurrentItem()).getQuestionId(), questionsRules.get(fragmentQuestionContentVp.getCurrentItem()).getOptions().get(status).getOptionId());
                        // The tapped option is marked right away, before the presenter's result
                        // arrives.
                        questionRecyclerViewAdapter.setSelectedPosition(status);
                        questionRecyclerViewAdapter.notifyDataSetChanged();
                    } else {
                        switch (taskSubStatus) {
                            case -3:
                                ToastUtil.showToastWithContext(getContext(), "请先开始任务，再来答题哦");
                                break;
                            case 0:
                            case 1:
                            case 2:
                                // 指引下载、安装、打开App
                                ToastUtil.showToastWithContext(getContext(), "请先试玩体验" + contentData.getApp().getAppName() + "，再来答题");
                                break;
                        }
                    }
                }
            });
        }

        ViewListPagerAdapter viewListPagerAdapter = new ViewListPagerAdapter(views);
        fragmentQuestionContentVp.setAdapter(viewListPagerAdapter);
        // Title is 1-based, e.g. "第1/5题" for five questions; the page listener keeps it in sync.
        fragmentQuestionTitleTv.setText("第1/" + questionsRules.size() + "题");
        fragmentQuestionContentVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title is 1-based, e.g. position 0 of 5 reads "第1/5题".
                fragmentQuestionTitleTv.setText("第" + (position + 1) + "/" + questionsRules.size() + "题");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 设置阶段列表
     *
     * @param allTaskList
     */
    private void setupStageList(List<CPATaskBean.ContentDataBean.AllTaskListBean> allTaskList) {
        if (contentData != null) {
            // A fresh copy is taken so the adapter and this fragment share one list that
            // handleTaskStart can edit without touching the source list.
            this.allTaskList = new ArrayList<>();
            this.allTaskList.clear();
            this.allTaskList.addAll(allTaskList);
            LinearLayoutManager stageLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            fragmentQuestionTaskStageRv.setLayoutManager(stageLayoutManager);
            stageAdapter = new ScreenShotTaskStageRecyclerViewAdapter(getContext(), this.allTaskList, contentData.getTaskId(), activityId);
            fragmentQuestionTaskStageRv.setAdapter(stageAdapter);
            fragmentQuestionTaskStageRv.setNestedScrollingEnabled(false);
            // Scrolls the strip so the current task's stage is at the left edge; with duplicate
            // task ids the last match wins.
            for (int i = 0; i < (this.allTaskList).size(); i++) {
                if (this.allTaskList.get(i).getTaskId() == contentData.getTaskId()) {
                    stageLayoutManager.scrollToPositionWithOffset(i, 0);
                }
            }

            // status is the tapped stage's position; a tap on the current task's own stage does
            // nothing.
            stageAdapter.setListener(new StatusCallback() {
                @Override
                public void onStatus(int status) {
                    if (contentData != null) {
                        if ((QuestionTaskFragment.this.allTaskList).size() > status) {
                            if (contentData.getTaskId() != QuestionTaskFragment.this.allTaskList.get(status).getTaskId()) {
                                // A stage already started (status 1) is reopened by finishing this
                                // screen and starting CPATaskActivity with that stage's taskId.
                                if (QuestionTaskFragment.this.allTaskList.get(status).getStatus() == 1) {
                                    // 已开始
                                    if (getActivity() != null) {
                                        getActivity().finish();
                                        Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                        intent.putExtra("taskId", QuestionTaskFragment.this.allTaskList.get(status).getTaskId());
                                        startActivity(intent);
                                    }
                                } else if (QuestionTaskFragment.this.allTaskList.get(status).getIsToday() == 1 && QuestionTaskFragment.this.allTaskList.get(status).getStatus() == 0) {
                                    List<CPATaskBean.ContentDataBean.AllTaskListBean> todayTaskList = new ArrayList<>();
                                    for (int i = 0; i < QuestionTaskFragment.this.allTaskList.size(); i++) {
                                        if (QuestionTaskFragment.this.allTaskList.get(i).getIsToday() == 1) {
                                            todayTaskList.add(QuestionTaskFragment.this.allTaskList.get(i));
                                        }
                                    }
                                    // A single task today can always be opened.
                                    if (todayTaskList.size() == 1) {
                                        if (getActivity() != null) {
                                            getActivity().finish();
                                            Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                            intent.putExtra("taskId", QuestionTaskFragment.this.allTaskList.get(status).getTaskId());
                                            startActivity(intent);
                                        }
                                    } else {
                                        // Walks today's tasks in order. mustStartTaskId becomes
                                        // the first not-started (0 or -3) task met; a tap on any
                                        // other task then gets the "finish earlier tasks" toast.
                                        // isFinish flags an earlier started task. Example: today
                                        // [A:1, B:0, C:0], tap C: at B mustStart=B, C≠B, toast.
                                        // Tap B: A sets isFinish, so B gets the "finish current
                                        // task" toast.
                                        int mustStartTaskId = 0;
                                        boolean isFinish = false;
                                        for (int i = 0; i < todayTaskList.size(); i++) {
                                            if (todayTaskList.get(i).getStatus() == 0 || todayTaskList.get(i).getStatus() == -3) {
                                                mustStartTaskId = todayTaskList.get(i).getTaskId();
                                            }

                                            // Once a not-started task has been seen, any tap on a
                                            // different task ends the check with this toast.
                                            if (mustStartTaskId != 0 && QuestionTaskFragment.this.allTaskList.get(status).getTaskId() != mustStartTaskId) {
                                                ToastUtil.showToastWithContext(getContext(), "请先完成之前的任务再来试玩此任务");
                                                return;
                                            }

                                            if (QuestionTaskFragment.this.allTaskList.get(status).getTaskId() == todayTaskList.get(i).getTaskId()) {
                                                if (isFinish) {
                                                    ToastUtil.showToastWithContext(getContext(), "请先完成当前任务，在开始下一个任务");
                                                } else {
                                                    if (getActivity() != null) {
                                                        getActivity().finish();
                                                        Intent intent = new Intent(getContext(), CPATaskActivity.class);
                                                        intent.putExtra("taskId", QuestionTaskFragment.this.allTaskList.get(status).getTaskId());
                                                        startActivity(intent);
                                                    }
                                                }
                                            }

                                            // Set after the match check, so only tasks before the
                                            // tapped one count as started.
                                            if (todayTaskList.get(i).getStatus() == 1) {
                                                isFinish = true;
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
     * Same start dialog as the back button but without isBack; the static flag allows only one at
     * a time. Precondition: contentData and its app must be present.
     */
    public void showStartDialog() {
        if (getActivity() != null) {
            if (!CPATaskActivity.sIsShowStartOrBackDialog) {
                CPATaskActivity.sIsShowStartOrBackDialog = true;
                CPATaskStartDialogFragment dialogFragment = new CPATaskStartDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("appName", contentData.getApp().getAppName());
                bundle.putString("iconUrl", contentData.getApp().getIconUrl());
                bundle.putInt("activityId", activityId);
                bundle.putString("bottomTips", CPATaskActivity.sAlertDownText);
                bundle.putString("tips", tips);
                bundle.putInt("cardType", cardType);
                dialogFragment.setArguments(bundle);
                getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "cpaStartDialog").commitAllowingStateLoss();
            }
        }
    }

    /**
     * Re-applies the view for the current status. Status 0 with method 0 shows the progress bar;
     * status 1 reposts startDownloadCPATaskFinish; other statuses do nothing. Reads
     * contentData.getApp() without a null check.
     */
    public void refreshTaskState() {
        switch (taskSubStatus) {
            case 0:
                if (contentData.getApp().getDownloadMethod() == 0) {
                    fragmentQuestionTaskBtn.setVisibility(View.GONE);
                    fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 1:
                Bundle bundle1 = new Bundle();
                bundle1.putString("appName", contentData.getApp().getAppName());
                bundle1.putString("packageName", contentData.getApp().getPackageName());
                bundle1.putInt("taskDataId", contentData.getUserTaskDataId());

                EventBus.getDefault().post(new EventBusEntity("startDownloadCPATaskFinish", bundle1));
                break;
        }
    }

    /**
     * 根据任务状态设置界面
     */
    private void setupTaskStatus(long currentTime) {
        // The server's sub-status decides the starting screen; values with no case below leave the
        // layout's defaults.
        taskSubStatus = contentData.getUserTaskSubStatus();
        switch (taskSubStatus) {
            case -3:
                // "main" tasks always offer a download; other modes offer to open the app when it
                // is already installed.
                if ("main".equals(contentData.getTaskMode())) {
                    fragmentQuestionTaskBtn.setText("下载【" + contentData.getApp().getAppName() + "】");
                } else {
                    if (SystemHelper.isAppInstalled(contentData.getApp().getPackageName())) {
                        fragmentQuestionTaskBtn.setText("打开【" + contentData.getApp().getAppName() + "】，找答案");
                    } else {
                        fragmentQuestionTaskBtn.setText("下载【" + contentData.getApp().getAppName() + "】");
                    }
                }

                // The give-up guide is offered only while the task is not started.
                showGiveUpGuide();
                break;
            case -2:
                // A timed-out task gets the same type-7 tips dialog as the timeout event, under
                // the shared DialogManager flag.
                fragmentQuestionTaskBtn.setText("任务超时");
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment fragment = DialogManager.getNormalTipsDialog();

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 7);

                    fragment.setArguments(bundle1);

                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    }
                }
                break;
            case 0:
                // Statuses 0 to 3 each restart the countdown from the stored start time; -3, -2
                // and 6 have no timer.
                startCountDown(contentData.getTimeOutLimit() * 1000, contentData.getUserStartTime() * 1000L, currentTime);
                // Method 1 without a saved resolved URL, and any method above 1, show the
                // open-link button; methods 0 and 1 with a URL show the progress bar labelled
                // "继续下载", so a tap resumes the download.
                if (contentData.getApp().getDownloadMethod() == 1 && "".equals(PrefsUtil.getData(contentData.getApp().getDownloadUrl(), ""))) {
                    fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                    fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                    fragmentQuestionTaskBtn.setText("打开链接，进行下载");
                } else if(contentData.getApp().getDownloadMethod() == 0 || contentData.getApp().getDownloadMethod() == 1){
                    fragmentQuestionTaskBtn.setVisibility(View.GONE);
                    fragmentQuestionTaskProgressBarLayout.setVisibility(View.VISIBLE);
                    fragmentQuestionTaskProgressTextTv.setText("继续下载");
                }else {
                    fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                    fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                    fragmentQuestionTaskBtn.setText("打开链接，进行下载");
                }
                break;
            case 1:
                // The reinstall tip is shown only while waiting for install.
                fragmentQuestionTaskInstallTipsTv.setVisibility(View.VISIBLE);
                startCountDown(contentData.getTimeOutLimit() * 1000, contentData.getUserStartTime() * 1000L, currentTime);

                fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentQuestionTaskBtn.setText("安装【" + contentData.getApp().getAppName() + "】");
                break;
            case 2:
                startCountDown(contentData.getTimeOutLimit() * 1000, contentData.getUserStartTime() * 1000L, currentTime);
                fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentQuestionTaskBtn.setText("打开【" + contentData.getApp().getAppName() + "】，找答案");
                fragmentQuestionTaskStepLl.setBackgroundResource(R.drawable.fragment_question_step_bg2);
                break;
            case 3:
                startCountDown(contentData.getTimeOutLimit() * 1000, contentData.getUserStartTime() * 1000L, currentTime);
                fragmentQuestionTaskBtn.setVisibility(View.VISIBLE);
                fragmentQuestionTaskProgressBarLayout.setVisibility(View.GONE);
                fragmentQuestionTaskBtn.setText("打开【" + contentData.getApp().getAppName() + "】，找答案");
                fragmentQuestionTaskStepLl.setBackgroundResource(R.drawable.fragment_question_step_bg2);
                break;
            case 6:
                // A completed task only relabels the button; its click then shows the
                // customer-service toast.
                fragmentQuestionTaskBtn.setText("任务成功");
                break;
        }
    }

    private void showGiveUpGuide() {
        // Counter stored in PrefsUtil: values 0, 1 and 2 show the guide and increment it, so it
        // appears on the first three unstarted task screens.
        if (3 > (Integer) PrefsUtil.getData("startTaskCount", 0)) {
            PrefsUtil.saveData("startTaskCount", (Integer) PrefsUtil.getData("startTaskCount", 0) + 1);
            fragmentQuestionGiveUpGuideRelativeLayout.setVisibility(View.VISIBLE);
            // Emits 1 to 8, the first at once and then one per second, completing after the
            // eighth.
            Observable.intervalRange(1, 8, 0, 1, TimeUnit.SECONDS)
                    .map(new Function<Long, Long>() {
                        @Override
                        public Long apply(Long t) throws Exception {
                            // Maps 1..8 to 7..0, so the label counts "7s" down to "0s".
                            return (8 - t);
                        }
                    })
                    .compose(RxSchedulerHelper.<Long>io2MainObservable())
                    .subscribe(new Observer<Long>() {

                        @Override
                        public void onComplete() {
                            // Completion hides the guide; the null check covers views cleared
                            // before the sequence ends.
                            if (fragmentQuestionGiveUpGuideRelativeLayout != null) {
                                fragmentQuestionGiveUpGuideRelativeLayout.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Long aLong) {
                            if (fragmentQuestionGiveUpTimeTextView != null) {
                                fragmentQuestionGiveUpTimeTextView.setText(aLong + "s");
                            }
                        }
                    });
        }
    }

    @Override
    public void setQuestionAnswerData(QuestionAnswerBean bean) {
        // Result status 1 is a correct answer, 2 all questions finished, -1 a limit message with
        // the error count, -2 a wrong answer. A move past the last page is clamped by ViewPager.
        switch (bean.getStatus()) {
            case 1:
                // 答对
                fragmentQuestionContentVp.setCurrentItem(fragmentQuestionContentVp.getCurrentItem() + 1);
                break;
            case 2:
                // 答完
                if (this.activityId == 51) {
                    // New-user gift activity 51 shows the task list dialog with the finished count
                    // instead of the award dialog.
                    NewPeopleGiftTaskListDialogFragment dialogFragment = new NewPeopleGiftTaskListDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("finishCount", bean.getSuccessCount());
                    dialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(dialogFragment, "").commitAllowingStateLoss();
                    }
                } else {
                    // The award dialog gets the reward, balance and card data from the result; the
                    // step strip switches to its third background only in this branch.
                    CPAGetAwardDialogFragment cpaGetAwardDialogFragment = new CPAGetAwardDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("content", bean.getUserPrice());
                    bundle.putString("unit", bean.getUnit());
                    bundle.putString("changeBig", bean.getDailyReward());
                    bundle.putString("balance", bean.getBalance());
                    bundle.putInt("oneMoneyCount", bean.getLeftEncashOneCount());
                    bundle.putInt("taskId", contentData.getTaskId());
                    bundle.putInt("isPeck", bean.getIsPeck());
                    bundle.putString("peckText", bean.getEncashText());
                    bundle.putInt("leftOneEncashReceiveCount", bean.getLeftOneEncashReceiveCount());
                    bundle.putParcelable("realTimeCard", bean.getRealTimeCardPop());
                    bundle.putBoolean("isUsedRealTimeCard", bean.getIsUseRealTimeCard() == 1 ? true : false);
                    bundle.putParcelable("newUserUnLimitPop", bean.getNewUserUnLimitPop());
                    cpaGetAwardDialogFragment.setArguments(bundle);
                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(cpaGetAwardDialogFragment, "").commitAllowingStateLoss();
                    }
                    fragmentQuestionTaskStepLl.setBackgroundResource(R.drawable.fragment_question_step_bg3);
                }
                break;
            case -1:
                // Tips dialog type 9 shows the error count as text, under the shared DialogManager
                // flag.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NormalTipsDialogFragment fragment = DialogManager.getNormalTipsDialog();

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("type", 9);
                    bundle1.putString("content", String.valueOf(bean.getErrorCount()));

                    fragment.setArguments(bundle1);

                    if (getActivity() != null) {
                        getActivity().getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    }
                }
                break;
            case -2:
                // 答题错误
                if (getActivity() != null) {
                    // A wrong answer shows the error dialog; the pager stays on the same question.
                    getActivity().getSupportFragmentManager().beginTransaction().add(new QuestionAnswerErrorDialogFragment(), "").commitAllowingStateLoss();
                }
                break;
        }
    }

    @Override
    public void getDataFail(int tag, String msg) {
        super.getDataFail(tag, msg);
        ToastUtil.showToastWithContext(getContext(), msg);
        // Every failure shows the server message; these two tags also close the screen.
        if (tag == 181122999 || tag == 181122998) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the view pauses this app's download and cancels the timer, so no timeout is
        // posted after the view is gone.
        if (getContext() != null && contentData != null && contentData.getApp() != null) {
            SystemHelper.pauseDownload(getContext(), contentData.getApp().getDownloadUrl(), contentData.getApp().getAppName());
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
