/*
 * Drives the daily sign-in reward screen. Each onResume asks TaskCenterPresenter for the sign
 * task. setSignTaskMainData then stores the server's optType and account flags, toggles which
 * requirement rows are visible, and fills their texts and progress counts. It also starts the
 * countdown, the reward-video advert and the recommended-task auto-scroll. Taps go through
 * clickEvent: for optType 7 it decides locally, from videoDataLoaded and advertCountReached,
 * whether the claim may proceed, and for other optTypes it leaves the check to
 * loadNewPeopleTaskAward. Dialog fragments reply through EventBus messages that onEvent turns into
 * presenter calls, and the presenter answers through the SignTaskView callbacks. The static
 * DialogManager.dialogShowing flag is set before most dialogs are added so that two are not
 * stacked.
 */
package com.briterex.zwyw.view.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageSignSuccessBean;
import com.briterex.zwyw.bean.response_bean.GetAuthCodeBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.ShareHelper;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.adapter.SignTaskRecommendCPLTaskRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.SignTaskRequire1RecyclerViewAdapter;
import com.briterex.zwyw.view.contract.SignTaskView;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageSignSuccessDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageSignSuccessSpecialDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageSpecialSignTipsDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageVerifyDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageVerifyFailDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleTaskTipsDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.TaskCenterPresenter;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SignTaskView so the presenter built in createPresenter can push results back through
 * the set...Data methods. Every presenter call here casts getPresenter() to TaskCenterPresenter,
 * so a subclass overriding newPresenter must still return that type or a subtype of it.
 */
public class SignTaskActivity extends BaseActivity implements SignTaskView {


    /**
     * Holds the hour, minute and second counters. setSignTaskMainData hides it for optType 7 and
     * shows it for every other optType, where startCountDown keeps it ticking.
     */
    @BindView(R.id.activity_sign_task_time_layout)
    LinearLayout activitySignTaskTimeLayout;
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
    /**
     * The claim button. It shares one click case with the bouncing tip icon above it, so both are
     * throttled together by lastClickTime.
     */
    @BindView(R.id.activity_sign_task_button)
    Button activitySignTaskButton;
    @BindView(R.id.activity_sign_task_require1_count_tv)
    TextView activitySignTaskRequire1CountTv;
    @BindView(R.id.activity_sign_task_require1_content_tv)
    TextView activitySignTaskRequire1ContentTv;
    @BindView(R.id.activity_sign_task_require1_btn)
    Button activitySignTaskRequire1Btn;
    @BindView(R.id.activity_sign_task_require1_recycler_view)
    RecyclerView activitySignTaskRequire1RecyclerView;
    @BindView(R.id.activity_sign_task_require1_title_tv)
    TextView activitySignTaskRequire1TitleTv;
    @BindView(R.id.activity_sign_task_require2_count_tv)
    TextView activitySignTaskRequire2CountTv;
    @BindView(R.id.activity_sign_task_require2_content_tv)
    TextView activitySignTaskRequire2ContentTv;
    @BindView(R.id.activity_sign_task_require2_btn)
    Button activitySignTaskRequire2Btn;
    @BindView(R.id.activity_sign_task_require2_title_tv)
    TextView activitySignTaskRequire2TitleTv;
    /**
     * Set once in initData with the generic deadline text and overwritten in setSignTaskMainData
     * when optType is 7, so its final text depends on the first server answer.
     */
    @BindView(R.id.activity_sign_task_tips_tv)
    TextView activitySignTaskTipsTv;
    @BindView(R.id.activity_sign_task_require2_line_view)
    View activitySignTaskRequire2LineView;
    /**
     * Filled and underlined only in the optType 4 branch. A tap copies shareData's invite code,
     * and does nothing while shareData is still null.
     */
    @BindView(R.id.activity_sign_task_share_code_tv)
    TextView activitySignTaskShareCodeTv;
    @BindView(R.id.activity_sign_task_share_layout)
    ConstraintLayout activitySignTaskShareLayout;
    /**
     * These three text views are written on every countdown tick and are null-checked before each
     * write.
     */
    @BindView(R.id.activity_sign_task_hours_tv)
    TextView activitySignTaskHoursTv;
    @BindView(R.id.activity_sign_task_minute_tv)
    TextView activitySignTaskMinuteTv;
    @BindView(R.id.activity_sign_task_second_tv)
    TextView activitySignTaskSecondTv;
    @BindView(R.id.activity_sign_task_require1_advert_layout)
    RelativeLayout activitySignTaskRequire1AdvertLayout;
    @BindView(R.id.activity_sign_task_require2_layout)
    RelativeLayout activitySignTaskRequire2Layout;
    @BindView(R.id.activity_sign_task_change_iv)
    ImageView activitySignTaskChangeIv;
    @BindView(R.id.activity_sign_task_require1_advert_tv)
    TextView activitySignTaskRequire1AdvertTv;
    @BindView(R.id.activity_sign_task_require2_advert_tv)
    TextView activitySignTaskRequire2AdvertTv;
    @BindView(R.id.activity_sign_task_explain_iv)
    ImageView activitySignTaskExplainIv;
    @BindView(R.id.activity_sign_task_explain_layout)
    LinearLayout activitySignTaskExplainLayout;
    @BindView(R.id.activity_sign_task_recommend_task_recycler_view)
    RecyclerView activitySignTaskRecommendTaskRecyclerView;
    @BindView(R.id.activity_sign_task_recommend_title_layout)
    LinearLayout activitySignTaskRecommendTitleLayout;
    /**
     * Made visible and bounced by startTipsAnimation only when every requirement of the current
     * optType is met; otherwise each branch of setSignTaskMainData hides it again.
     */
    @BindView(R.id.activity_sign_task_btn_tips_iv)
    ImageView activitySignTaskBtnTipsIv;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    /**
     * loadingLayout wraps both the progress spinner and the error view, so showErrorUi can swap
     * one for the other while the overlay stays up.
     */
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.activity_sign_task_bg_iv)
    ImageView activitySignTaskbgIv;
    @BindView(R.id.activity_sign_task_price_tv)
    TextView activitySignTaskPriceTv;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;


    /**
     * At most one timer is live: startCountDown cancels the previous one before building a new
     * one, and onDestroy cancels the last.
     */
    private CountDownTimer countDownTimer;
    // 签到任务类型，由服务端返回，决定页面展示的任务组合
    private int optType = 7;
    /**
     * Timestamp of the last accepted claim tap. clickEvent ignores claim taps that come within
     * 1000 ms of it. For example, taps at 0 ms and 800 ms yield one claim, and a third tap at 1200
     * ms is accepted again.
     */
    private long lastClickTime = 0;
    /**
     * Non-null only while the recommended list auto-scrolls. stopAutoScroll cancels it and sets it
     * back to null.
     */
    private ValueAnimator mScrollAnimator;
    private ObjectAnimator btnTipsAnimator;
    private int require1Status = 0;// 抽奖任务状态 0：未开始（默认），1：未完成，2：已完成
    /**
     * True when the server's cheat status is 0. It is not read here except to be passed into the
     * verify dialog's arguments.
     */
    private boolean isSafeAccount = false;
    /**
     * When true and both optType 7 requirements are met, the claim goes straight to
     * loadSignAwardSafe with three empty strings instead of opening the verify dialog.
     */
    private boolean isBindMobile = false;
    /**
     * Forwarded to the verify dialog as "isHaveInviter".
     */
    private boolean isHaveInviter = false;
    private boolean scrollStartPending = true;// 是否需要开启自动滚动
    private boolean isRecommendTouched = false;// 推荐列表是否正被触摸
    /**
     * Built once in initData around require1TaskList. Later refreshes clear and refill that same
     * list and then call notifyDataSetChanged, so the list object itself is never replaced.
     */
    private SignTaskRequire1RecyclerViewAdapter require1Adapter;
    private List<SignTaskBean.KeepTaskBean.KeepTaskListBean> require1TaskList;
    /**
     * Assigned only in the optType 4 branch. Every share and copy case in clickEvent checks it for
     * null first.
     */
    private SignTaskBean.InviteDataBean.ShareDataBean shareData;
    /**
     * The same list instance is handed to recommendAdapter and is refilled in place by
     * refreshRecommendTasks.
     */
    private List<SignTaskBean.CPLTaskListBean> recommendTaskList;
    private SignTaskRecommendCPLTaskRecyclerViewAdapter recommendAdapter;
    /**
     * Created lazily on the first loadRewardVideo call and kept for the activity's lifetime.
     */
    RewardVideoAD rewardVideoAD;
    private int advertPlatform = 0;// 视频广告平台类型
    /**
     * Item id of the latest advert. The reward-video listener reads it at event time, so an upload
     * always reports the newest item.
     */
    private int advertItemId = 0;
    /**
     * Set when a sign award succeeds. Afterwards setSignTaskMainData no longer opens the verify
     * dialog automatically for optType 7.
     */
    private boolean signAwarded = false;
    /**
     * Set to true only in the optType 7 branch of setSignTaskMainData and never reset here. For
     * optType 7 it therefore turns true on the first data load.
     */
    private boolean videoDataLoaded = false;
    /**
     * Starts from the server's video counts in setSignTaskMainData and is updated between
     * refreshes by setUploadAdvertEventData.
     */
    private boolean advertCountReached = false;
    /**
     * Non-null after the first failed award, so that later failures only show a toast instead of a
     * second fail dialog.
     */
    private EveryDayRedPackageVerifyFailDialogFragment verifyFailFragment;
    private boolean specialTipsShown = false;// 是否已弹出新人签到提示弹窗
    /**
     * Chooses which advert event counts as progress in setUploadAdvertEventData: click (3) when
     * true, video completion (2) when false. It also switches the pulsing animation on the advert
     * button.
     */
    private boolean needDownload = false;
    private ScaleAnimation requireAdvertAnimation;// 需要下载时广告按钮的缩放动画
    private boolean adClickPending = true;// 每次展示只上报一次广告点击，展示或关闭时重置

    /**
     * Both factories delegate to protected hooks, so a subclass can swap the presenter or the view
     * without touching the base-class overrides.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    protected SignTaskView newView() {
        return this;
    }

    protected TaskCenterPresenter newPresenter() {
        return new TaskCenterPresenter();
    }

    /**
     * Runs the one-time setup. The EventBus registration made here must be matched by the
     * unregister in onDestroy, or the bus would keep a reference to a destroyed activity.
     */
    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);

        // Glide plays the animated loading drawable inside loadingImg while the loading overlay is
        // visible.
        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);

        // Background colour 0 makes the navigation bar transparent over the page background image,
        // so white back and service icons replace the default ones.
        topNavigationBarRl.setBackgroundColor(0);
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
        topNavigationBarTitleTv.setText("今日签到奖励");
        topNavigationBarTitleTv.setTextColor(Color.WHITE);

        String text = "/// 请在今日24点前完成签到 ///";
        // Applies size 8 to the ranges [0,3) and [length-3,length), which are the three slashes at
        // each end of the text, while the middle keeps the view's own size.
        SpannableString ss = SpanUtil.applySize(text, 8, 0, 3);
        ss = SpanUtil.applySize(ss, 8, text.length() - 3, text.length());
        activitySignTaskTipsTv.setText(ss);

        require1TaskList = new ArrayList<>();
        require1Adapter = new SignTaskRequire1RecyclerViewAdapter(this, require1TaskList);
        // Both lists use horizontal LinearLayoutManagers, so their entries scroll sideways in a
        // single row.
        activitySignTaskRequire1RecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        activitySignTaskRequire1RecyclerView.setAdapter(require1Adapter);
        activitySignTaskRequire1RecyclerView.setVisibility(View.VISIBLE);
        require1Adapter.setClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                // Forwards the tapped keep-task entry's task id, item id and advert type, plus its
                // position, to loadCheckForce. The presenter's verdict comes back in
                // setCheckForceData, which chooses the next screen or dialog.
                if (recommendTaskList != null) {
                    ((TaskCenterPresenter) getPresenter()).loadCheckForce(require1TaskList.get(position).getTaskId(),
                            require1TaskList.get(position).getItemId(),
                            require1TaskList.get(position).getAdvertTypeId(),
                            position, 0);
                }
            }
        });
        recommendTaskList = new ArrayList<>();
        activitySignTaskRecommendTaskRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recommendAdapter = new SignTaskRecommendCPLTaskRecyclerViewAdapter(this, recommendTaskList);
        activitySignTaskRecommendTaskRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setItemClickListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                // The recommended task ids are strings, so Integer.parseInt throws
                // NumberFormatException on a non-numeric id. The advert type is fixed at 10, which
                // setCheckForceData routes to CplTaskActivity when no forced task is pending.
                if (recommendTaskList != null) {
                    ((TaskCenterPresenter) getPresenter()).loadCheckForce(
                            Integer.parseInt(recommendTaskList.get(position).getTaskId()),
                            Integer.parseInt(recommendTaskList.get(position).getItemId()), 10, position, 0);
                }
            }
        });
        // Sets isRecommendTouched on DOWN or MOVE and clears it on UP or CANCEL, which pauses the
        // auto-scroll while a finger is down. Returning false leaves the event unconsumed, so item
        // clicks and manual scrolling still work.
        recommendAdapter.setTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecommendTouched = true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    isRecommendTouched = true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isRecommendTouched = false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    isRecommendTouched = false;
                }
                return false;
            }
        });

        // The same flag logic sits on the RecyclerView itself, so touches that land between items
        // also pause the auto-scroll.
        activitySignTaskRecommendTaskRecyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    isRecommendTouched = true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    isRecommendTouched = true;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    isRecommendTouched = false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    isRecommendTouched = false;
                }
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_task;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }


    @OnClick({R.id.top_navigation_bar_back_iv,
            R.id.top_navigation_bar_right_icon_iv,
            R.id.activity_sign_task_require2_btn,
            R.id.activity_sign_task_share_wx_tv,
            R.id.activity_sign_task_share_circle_tv,
            R.id.activity_sign_task_share_qq_tv,
            R.id.activity_sign_task_share_qrcode_tv,
            R.id.activity_sign_task_share_copy_tv,
            R.id.activity_sign_task_change_iv,
            R.id.activity_sign_task_btn, R.id.activity_sign_task_share_code_tv,
            R.id.internet_error_layout,
            R.id.activity_sign_task_require1_btn, R.id.activity_sign_task_require1_advert_layout,
            R.id.activity_sign_task_require2_advert_tv, R.id.activity_sign_task_btn_tips_iv})
    public void clickEvent(View view) {
        // Every case depends on connectivity. When offline, only the network-error toast appears
        // and no case runs, including back navigation from the top bar icon.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    // For optType 7 the first tap sets dialogShowing and opens the leave tips
                    // dialog instead of closing. A second tap while any dialog flag is still set
                    // falls into finish(). Other optTypes always finish at once.
                    if (optType == 7 && !DialogManager.dialogShowing) {
                        DialogManager.dialogShowing = true;
                        NewPeopleTaskTipsDialogFragment fragment = new NewPeopleTaskTipsDialogFragment();
                        getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    } else {
                        finish();
                    }
                    break;
                case R.id.top_navigation_bar_right_icon_iv:
                    ServiceDialogFragment serviceDialogFragment = new ServiceDialogFragment();
                    getSupportFragmentManager().beginTransaction().add(serviceDialogFragment, "").commitAllowingStateLoss();
                    break;
                case R.id.activity_sign_task_require1_advert_layout:
                // Both advert buttons play the same reward video, because the video may sit in
                // either slot: slot 1 for optTypes 5, 7, 8, 9 and 14, slot 2 for optType 6.
                case R.id.activity_sign_task_require2_advert_tv:
                    showRewardVideo();
                    break;
                case R.id.activity_sign_task_require1_btn:
                case R.id.activity_sign_task_require2_btn:
                    // Opens the lottery page unless updateLuckButtons has marked the lottery
                    // complete (status 2). In that case the button only shows "已完成" and nothing
                    // happens.
                    if (require1Status != 2) {
                        startActivity(new Intent(this, NewPeopleTaskActivity.class));
                    }
                    break;
                case R.id.activity_sign_task_share_wx_tv:
                    // Each share target pulls its own link from shareData; the title, description
                    // and icon are common to all of them.
                    if (shareData != null) {
                        ShareHelper.shareWebToWeChat("分享至好友", shareData.getLinkUrlFrend(),
                                shareData.getTitle(), shareData.getDescription(), shareData.getIconUrl());
                    }
                    break;
                case R.id.activity_sign_task_share_circle_tv:
                    if (shareData != null) {
                        ShareHelper.shareWebToWeChat("分享至朋友圈", shareData.getLinkUrlCircle(),
                                shareData.getTitle(), shareData.getDescription(), shareData.getIconUrl());
                    }
                    break;
                case R.id.activity_sign_task_share_qq_tv:
                    if (shareData != null) {
                        ShareHelper.shareWebToQQ(this, shareData.getTitle(), shareData.getDescription(), shareData.getIconUrl(), shareData.getLinkUrlQQ());
                    }
                    break;
                case R.id.activity_sign_task_share_qrcode_tv:
                    if (shareData != null) {
                        // Passes the QR image URL and the invite code to QrCodeInviteActivity
                        // through the "iconUrl" and "inviteCode" extras.
                        Intent intent = new Intent(this, QrCodeInviteActivity.class);
                        intent.putExtra("iconUrl", shareData.getQrcode());
                        intent.putExtra("inviteCode", shareData.getInviteCode());
                        startActivity(intent);
                    }
                    break;
                case R.id.activity_sign_task_share_copy_tv:
                    if (shareData != null) {
                        SystemHelper.copyToClipboard(shareData.getLinkCopy());
                        ToastUtil.showToastWithContext(this, "复制成功");
                    }
                    break;
                case R.id.activity_sign_task_share_code_tv:
                    if (shareData != null) {
                        SystemHelper.copyToClipboard(shareData.getInviteCode());
                        ToastUtil.showToastWithContext(this, "邀请码复制成功");
                    }
                    break;
                case R.id.activity_sign_task_change_iv:
                    ((TaskCenterPresenter) getPresenter()).loadChangeRecommendTasks();
                    break;
                case R.id.activity_sign_task_btn:
                case R.id.activity_sign_task_btn_tips_iv:
                    // Throttles double taps to one claim per second.
                    if (System.currentTimeMillis() - lastClickTime > 1000) {
                        lastClickTime = System.currentTimeMillis();
                        if (optType == 7) {
                            // The optType 7 gate is checked in order. Neither flag set shows
                            // "complete both items". advertCountReached without videoDataLoaded
                            // shows the lottery reminder. Both set claims the award or opens the
                            // verify dialog, depending on isBindMobile. Data loaded but count not
                            // reached shows the video toast, whose wording follows needDownload.
                            if (advertCountReached || videoDataLoaded) {
                                if (videoDataLoaded) {
                                    if (advertCountReached) {
                                        if (isBindMobile) {
                                            ((TaskCenterPresenter) getPresenter()).loadSignAwardSafe("", "", "");
                                        } else {
                                            // When the phone is not bound, the verify dialog
                                            // collects the details and posts them back through
                                            // EventBus to onEvent, which starts the award request.
                                            if (!DialogManager.dialogShowing) {
                                                DialogManager.dialogShowing = true;
                                                EveryDayRedPackageVerifyDialogFragment everyDayRedPackageVerifyDialogFragment = new EveryDayRedPackageVerifyDialogFragment();
                                                Bundle bundle = new Bundle();
                                                bundle.putBoolean("isSafeAccount", isSafeAccount);
                                                bundle.putBoolean("isHaveInviter", isHaveInviter);
                                                everyDayRedPackageVerifyDialogFragment.setArguments(bundle);
                                                getSupportFragmentManager().beginTransaction().add(everyDayRedPackageVerifyDialogFragment, "").commitAllowingStateLoss();
                                            }
                                        }
                                    } else {
                                        if (needDownload) {
                                            ToastUtil.showToastWithContext(this, "需要完成视频观看且点击推荐的应用哦！");
                                        } else {
                                            ToastUtil.showToastWithContext(this, "没有完成指定次数的视频观看哦！");
                                        }
                                    }
                                } else {
                                    ToastUtil.showToastWithContext(this, "您还有未完成的抽奖，请先去抽奖");
                                }
                            } else {
                                ToastUtil.showToastWithContext(this, "请先完成以上两项，再来领取签到奖励");
                            }
                        } else {
                            ((TaskCenterPresenter) getPresenter()).loadNewPeopleTaskAward(optType);
                        }
                    }
                    break;
                case R.id.internet_error_layout:
                    ((TaskCenterPresenter) getPresenter()).loadSignTask();
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }
    }

    /**
     * time is the remaining period in milliseconds; the caller passes the server's seconds times
     * 1000. Both branches build the same one-second timer. The else branch cancels the running
     * timer first, so each refresh restarts from the new server value instead of leaving two
     * timers writing the same views.
     */
    private void startCountDown(long time) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining milliseconds plus a fixed offset are formatted, and the result
                    // is split on ":". At least three parts (hours, minutes, seconds) are needed,
                    // or split[2] throws ArrayIndexOutOfBoundsException.
                    String leftTime = DateFormatUtil.formatTime(millisUntilFinished + 16 * 3600 * 1000);
                    String[] split = leftTime.split(":");
                    if (activitySignTaskHoursTv != null) {
                        activitySignTaskHoursTv.setText(split[0]);
                    }
                    if (activitySignTaskMinuteTv != null) {
                        activitySignTaskMinuteTv.setText(split[1]);
                    }
                    if (activitySignTaskSecondTv != null) {
                        activitySignTaskSecondTv.setText(split[2]);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        } else {
            countDownTimer.cancel();
            countDownTimer = null;
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String leftTime = DateFormatUtil.formatTime(millisUntilFinished + 16 * 3600 * 1000);
                    String[] split = leftTime.split(":");
                    if (activitySignTaskHoursTv != null) {
                        activitySignTaskHoursTv.setText(split[0]);
                    }
                    if (activitySignTaskMinuteTv != null) {
                        activitySignTaskMinuteTv.setText(split[1]);
                    }
                    if (activitySignTaskSecondTv != null) {
                        activitySignTaskSecondTv.setText(split[2]);
                    }
                }

                @Override
                public void onFinish() {

                }
            }.start();
        }
    }

    /**
     * 领取按钮上的提示动画
     */
    private void startTipsAnimation() {
        // Cancelling the previous animator first matters because every data refresh can call this
        // again, and two animators on the same translationY would fight.
        if (btnTipsAnimator != null) {
            btnTipsAnimator.cancel();
        }
        // Moves the icon between +10 px and -10 px on the Y axis. Each leg takes 500 ms and
        // reverses forever, so one full bounce takes 1000 ms until onDestroy cancels it.
        btnTipsAnimator = ObjectAnimator.ofFloat(activitySignTaskBtnTipsIv, "translationY", new float[]{10f, -10f});
        btnTipsAnimator.setDuration(500);
        btnTipsAnimator.setRepeatMode(ValueAnimator.REVERSE);
        btnTipsAnimator.setRepeatCount(ValueAnimator.INFINITE);
        btnTipsAnimator.start();
    }

    /**
     * Reads the needDownload field as it stands at the call. It then records the platform and item
     * for showRewardVideo and the listener, and starts loading the advert for the platform.
     */
    private void updateAdvertState(int advertPlatform, int itemId) {
        if (needDownload) {
            if (requireAdvertAnimation == null) {
                // Scales the advert text between 90% and 110% around its own centre. Each leg
                // takes 1000 ms and reverses forever. The animation object is created once and
                // restarted on later refreshes instead of being rebuilt.
                requireAdvertAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                requireAdvertAnimation.setDuration(1000);
                requireAdvertAnimation.setRepeatCount(Animation.INFINITE);
                requireAdvertAnimation.setRepeatMode(Animation.REVERSE);
                activitySignTaskRequire1AdvertTv.startAnimation(requireAdvertAnimation);
            } else {
                activitySignTaskRequire1AdvertTv.startAnimation(requireAdvertAnimation);
            }
        } else {
            // Without a download requirement, the pulse is stopped and released, so the next
            // needDownload refresh builds it anew.
            activitySignTaskRequire1AdvertTv.clearAnimation();
            if (requireAdvertAnimation != null) {
                requireAdvertAnimation.cancel();
                requireAdvertAnimation = null;
            }
        }
        this.advertPlatform = advertPlatform;
        this.advertItemId = itemId;
        // Platforms 1 and 10 load the same reward-video advert. Any other value besides 2 loads
        // nothing, so showRewardVideo then has nothing to play.
        if (advertPlatform == 1) {
            loadRewardVideo(itemId);
        } else if (advertPlatform == 2) {
            handleAdvertType(itemId);
        } else if (advertPlatform == 10) {
            loadRewardVideo(itemId);
        }
    }

    private void loadRewardVideo(final int itemId) {
        // The advert object is built once and reused. Later calls only reload it. The listener
        // reports advertItemId, the item from the latest updateAdvertState call.
        if (rewardVideoAD == null) {
            rewardVideoAD = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                @Override
                public void onADLoad() {

                }

                @Override
                public void onVideoCached() {

                }

                @Override
                public void onADShow() {
                    // A new showing re-arms the click report, and show (event 1) is uploaded for
                    // the current advertItemId.
                    adClickPending = true;
                    ((TaskCenterPresenter) getPresenter()).uploadAdvertEvent(1, advertItemId);
                }

                @Override
                public void onADExpose() {

                }

                @Override
                public void onReward(Map<String, Object> map) {

                }

                @Override
                public void onADClick() {
                    // Repeated clicks within one showing report event 3 only once. For example,
                    // show, click, click, close uploads events 1, 3 and 4, and skips the second
                    // click.
                    if (adClickPending) {
                        ((TaskCenterPresenter) getPresenter()).uploadAdvertEvent(3, advertItemId);
                    }
                    adClickPending = false;
                }

                @Override
                public void onVideoComplete() {
                    ((TaskCenterPresenter) getPresenter()).uploadAdvertEvent(2, advertItemId);
                }

                @Override
                public void onADClose() {
                    // Closing re-arms the click report as well, so a click during the next showing
                    // is reported even if no show callback came first.
                    adClickPending = true;
                    ((TaskCenterPresenter) getPresenter()).uploadAdvertEvent(4, advertItemId);
                }

                @Override
                public void onError(AdError adError) {

                }
            });
        }
        // Called on every refresh, not only on creation, so each data load asks for a fresh
        // advert.
        rewardVideoAD.loadAD();
    }

    /**
     * Plays only on platforms 1 and 10. Nothing plays when the advert object was never created or
     * when the SDK reports it as already shown.
     */
    private void showRewardVideo() {
        if (advertPlatform == 1) {
            if (rewardVideoAD != null) {
                if (!rewardVideoAD.hasShown()) {
                    rewardVideoAD.showAD();
                }
            }
        } else if (advertPlatform == 2) {

        } else if (advertPlatform == 10) {
            if (rewardVideoAD != null) {
                if (!rewardVideoAD.hasShown()) {
                    rewardVideoAD.showAD();
                }
            }
        }
    }

    private void updateLuckButtons(SignTaskBean.LuckDataBean luckData) {
        // The order of checks matters. A view count of 0 always yields status 0, even when the
        // base count is also 0, because this test runs before the >= test. With a base count of 3,
        // counts 3 or 4 give status 2 and counts 1 or 2 give status 1.
        if (luckData.getViewCount() == 0) {
            require1Status = 0;
            // Both buttons get the same text and background because the lottery can sit in either
            // slot: slot 1 for optTypes 2, 12 and 13, slot 2 for optTypes 5 and 14.
            activitySignTaskRequire1Btn.setText("开始抽奖");
            activitySignTaskRequire1Btn.setBackgroundResource(R.drawable.activity_sign_task_require1_btn);
            activitySignTaskRequire2Btn.setText("开始抽奖");
            activitySignTaskRequire2Btn.setBackgroundResource(R.drawable.activity_sign_task_require1_btn);
        } else if (luckData.getViewCount() >= luckData.getBaseCount()) {
            require1Status = 2;
            activitySignTaskRequire1Btn.setText("已完成");
            activitySignTaskRequire1Btn.setBackgroundResource(R.drawable.activity_sign_task_require1_finish_btn);
            activitySignTaskRequire2Btn.setText("已完成");
            activitySignTaskRequire2Btn.setBackgroundResource(R.drawable.activity_sign_task_require1_finish_btn);
        } else {
            require1Status = 1;
            activitySignTaskRequire1Btn.setText("继续抽奖");
            activitySignTaskRequire1Btn.setBackgroundResource(R.drawable.activity_sign_task_require1_btn);
            activitySignTaskRequire2Btn.setText("继续抽奖");
            activitySignTaskRequire2Btn.setBackgroundResource(R.drawable.activity_sign_task_require1_btn);
        }
    }

    /**
     * 开始自动滚动
     */
    private void startAutoScroll() {
        // Nothing ever sets scrollStartPending back to true, so the animator is started at most
        // once per activity instance. Later refreshes that still have more than three items leave
        // the running animator as it is.
        if (scrollStartPending) {
            scrollStartPending = false;
            if (mScrollAnimator == null) {
                // The animated value itself is never read; it only paces frames. The effectively
                // endless duration plus INFINITE repeat keeps the animation running until
                // stopAutoScroll cancels it.
                mScrollAnimator = ValueAnimator.ofInt(0, activitySignTaskRecommendTaskRecyclerView.getMeasuredWidth());
                mScrollAnimator.setRepeatCount(ValueAnimator.INFINITE);
                mScrollAnimator.setRepeatMode(ValueAnimator.RESTART);
                mScrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        if (activitySignTaskRecommendTaskRecyclerView != null) {
                            if (!isRecommendTouched) {
                                // Scrolls one pixel per animation frame, so the speed follows the
                                // frame rate, about 60 px per second at 60 fps. A frame is skipped
                                // while a finger is on the list.
                                activitySignTaskRecommendTaskRecyclerView.scrollBy(1, 0);
                            }
                        }
                    }
                });
                mScrollAnimator.setDuration(Integer.MAX_VALUE);
                mScrollAnimator.start();
            }
        }
    }

    /**
     * 刷新推荐CPL任务列表
     */
    private void refreshRecommendTasks(List<SignTaskBean.CPLTaskListBean> data) {
        // data must not be null, because ArrayList.addAll throws NullPointerException on a null
        // collection. An empty list just empties the row.
        recommendTaskList.clear();
        recommendTaskList.addAll(data);
        recommendAdapter.notifyDataSetChanged();
        // Only a row longer than three entries scrolls. For example, 4 items start the animator
        // and 3 items stop it.
        if (recommendTaskList.size() > 3) {
            startAutoScroll();
        } else {
            stopAutoScroll();
        }
    }

    /**
     * 停止自动滚动
     */
    private void stopAutoScroll() {
        // Clears the pending flag as well, so once stopped, a later startAutoScroll call returns
        // at once. Also called from onDestroy to release the animator.
        scrollStartPending = false;
        if (mScrollAnimator != null) {
            mScrollAnimator.cancel();
            mScrollAnimator = null;
        }
    }

    /**
     * 设置任务过程数据填充位置可见不可见
     */
    private void updateRequireVisibility() {
        // Each case changes only the views it names. A view a case leaves out keeps the visibility
        // from the layout or from an earlier call, so moving between optTypes across refreshes
        // does not restore views hidden before. An optType without a case changes nothing.
        switch (optType) {
            case 2:
                activitySignTaskRequire1RecyclerView.setVisibility(View.GONE);
                activitySignTaskRequire1Btn.setVisibility(View.VISIBLE);
                activitySignTaskRequire1AdvertLayout.setVisibility(View.GONE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                break;
            case 3:
                activitySignTaskRequire1RecyclerView.setVisibility(View.VISIBLE);
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                break;
            case 4:
                activitySignTaskRequire2Layout.setVisibility(View.GONE);
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskShareLayout.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                break;
            case 5:
                activitySignTaskRequire1RecyclerView.setVisibility(View.GONE);
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire1AdvertLayout.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Btn.setVisibility(View.VISIBLE);
                activitySignTaskRequire2AdvertTv.setVisibility(View.GONE);
                activitySignTaskRequire2LineView.setVisibility(View.GONE);
                activitySignTaskRecommendTitleLayout.setVisibility(View.GONE);
                activitySignTaskRecommendTaskRecyclerView.setVisibility(View.GONE);
                break;
            case 6:
                activitySignTaskRequire1RecyclerView.setVisibility(View.VISIBLE);
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire2AdvertTv.setVisibility(View.VISIBLE);
                activitySignTaskRequire2LineView.setVisibility(View.GONE);
                activitySignTaskRecommendTitleLayout.setVisibility(View.GONE);
                activitySignTaskRecommendTaskRecyclerView.setVisibility(View.GONE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                break;
            // optType 7 removes the whole second requirement row and shows only the video advert
            // in the first slot.
            case 7:
                activitySignTaskRequire1RecyclerView.setVisibility(View.GONE);
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire1AdvertLayout.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Layout.setVisibility(View.GONE);
                break;
            // Cases 8 and 9 set the same views, as do 10 and 11, 12 and 13, and 5 and 14. Within
            // each pair, the difference is only in the data setSignTaskMainData fills in.
            case 8:
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire1AdvertLayout.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                activitySignTaskChangeIv.setVisibility(View.VISIBLE);
                activitySignTaskExplainLayout.setVisibility(View.VISIBLE);
                break;
            case 9:
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire1AdvertLayout.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                activitySignTaskChangeIv.setVisibility(View.VISIBLE);
                activitySignTaskExplainLayout.setVisibility(View.VISIBLE);
                break;
            case 10:
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire1RecyclerView.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                activitySignTaskChangeIv.setVisibility(View.VISIBLE);
                activitySignTaskExplainLayout.setVisibility(View.VISIBLE);
                break;
            case 11:
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire1RecyclerView.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                activitySignTaskChangeIv.setVisibility(View.VISIBLE);
                activitySignTaskExplainLayout.setVisibility(View.VISIBLE);
                break;
            case 12:
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                activitySignTaskChangeIv.setVisibility(View.VISIBLE);
                activitySignTaskExplainLayout.setVisibility(View.VISIBLE);
                break;
            case 13:
                activitySignTaskRequire2Btn.setVisibility(View.GONE);
                activitySignTaskChangeIv.setVisibility(View.VISIBLE);
                activitySignTaskExplainLayout.setVisibility(View.VISIBLE);
                break;
            case 14:
                activitySignTaskRequire1RecyclerView.setVisibility(View.GONE);
                activitySignTaskRequire1Btn.setVisibility(View.GONE);
                activitySignTaskRequire1AdvertLayout.setVisibility(View.VISIBLE);
                activitySignTaskRequire2Btn.setVisibility(View.VISIBLE);
                activitySignTaskRequire2AdvertTv.setVisibility(View.GONE);
                activitySignTaskRequire2LineView.setVisibility(View.GONE);
                activitySignTaskRecommendTitleLayout.setVisibility(View.GONE);
                activitySignTaskRecommendTaskRecyclerView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onResume() {
        // Reloads on every return to the screen, so progress made in the lottery or task screens
        // shows up when the user comes back.
        super.onResume();
        ((TaskCenterPresenter) getPresenter()).loadSignTask();
    }

    @Override
    public void setSignTaskMainData(SignTaskBean data, String popupAlertContent) {
        String text;
        SpannableString ss;
        // These fields are assigned before anything else because updateRequireVisibility, the
        // claim gate in clickEvent and the back-key handler all read them.
        optType = data.getOptType();
        isBindMobile = data.getIsBindMobile() == 1;
        isSafeAccount = data.getCheatStatus() == 0;
        isHaveInviter = data.getIsHasInviter() == 1;
        if (optType == 7) {
            activitySignTaskbgIv.setBackgroundResource(R.drawable.sign_task_bg_first);
            // " ￥" starts with a space, so the size-15 span over [0,2) covers the space and the
            // currency sign, and the amount keeps the view's size.
            activitySignTaskPriceTv.setText(SpanUtil.applySize(" ￥" + data.getTodaySignConfigData().getResultRewardMoney(), 15, 0, 2));
            activitySignTaskTimeLayout.setVisibility(View.GONE);
            text = "/// 新人专享福利，仅需两步立得现金 ///";
            ss = SpanUtil.applySize(text, 8, 0, 3);
            ss = SpanUtil.applySize(ss, 8, text.length() - 3, text.length());
            activitySignTaskTipsTv.setText(ss);
            activitySignTaskButton.setText("领取" + data.getTodaySignConfigData().getResultRewardMoney() + "元奖励");
        } else {
            // A "0" is appended after the amount, so an amount reading 1.5 shows as ￥1.50. Only
            // the first character, ￥, gets size 15 here.
            activitySignTaskPriceTv.setText(SpanUtil.applySize("￥" + data.getTodaySignConfigData().getResultRewardMoney() + "0", 15, 0, 1));
            activitySignTaskTimeLayout.setVisibility(View.VISIBLE);
            // The server's remaining time is taken as seconds and turned into milliseconds for the
            // timer. For example, 3600 becomes 3,600,000 ms and starts at one hour left before the
            // tick offset is added.
            startCountDown(data.getLeftTime() * 1000);
        }
        // Called only after optType has been assigned, so the visibility switch uses the value
        // from this response and not the previous one.
        updateRequireVisibility();
        if (optType == 7) {
            int number = 6;
            SignTaskBean.VideoDataBean videoData = data.getVideoData();
            String hint = "完整观看视频（记得回来本页面）";
            // The span from index 6 to the end covers the bracketed part after the first six
            // characters. That part is drawn at size 11 in grey, after the main words.
            SpannableString hintSpan = SpanUtil.applyColorAndSize(hint,
                    11,
                    getResources().getColor(R.color.text_color_999),
                    number, hint.length());
            activitySignTaskRequire1TitleTv.setText(hintSpan);
            // The shown count is capped at the base count. For example, 5 views against a base of
            // 3 read "3/3次".
            activitySignTaskRequire1CountTv.setText((videoData.getViewCount() > videoData.getBaseCount() ? videoData.getBaseCount() : videoData.getViewCount()) + "/" + videoData.getBaseCount() + "次");
            activitySignTaskRequire1ContentTv.setText("按要求完成视频观看，然后返回当前页面");
            activitySignTaskRequire1AdvertTv.setText(videoData.getItemList().getShowText());
            // needDownload is assigned before updateAdvertState because that method reads it to
            // decide on the pulse animation.
            needDownload = videoData.getItemList().getNeedDownload() == 1;
            updateAdvertState(videoData.getItemList().getVideoplatform(), videoData.getItemList().getItemId());
            videoDataLoaded = true;
            advertCountReached = videoData.getViewCount() >= videoData.getBaseCount();
            // When both the lottery and the video meet their base counts, the tip icon bounces.
            // The verify dialog then opens by itself, unless an award already succeeded or another
            // dialog holds the shared flag.
            if (data.getLuckData().getViewCount() >= data.getLuckData().getBaseCount() && data.getVideoData().getViewCount() >= data.getVideoData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
                if (!DialogManager.dialogShowing) {
                    if (!signAwarded) {
                        DialogManager.dialogShowing = true;
                        EveryDayRedPackageVerifyDialogFragment everyDayRedPackageVerifyDialogFragment = new EveryDayRedPackageVerifyDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isSafeAccount", isSafeAccount);
                        bundle.putBoolean("isHaveInviter", isHaveInviter);
                        everyDayRedPackageVerifyDialogFragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().add(everyDayRedPackageVerifyDialogFragment, "").commitAllowingStateLoss();
                    }
                }
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
                if (!DialogManager.dialogShowing) {
                    // Otherwise the newcomer tips dialog opens at most once per activity instance,
                    // since specialTipsShown is never cleared. It receives the whole response as
                    // its "data" argument.
                    if (!specialTipsShown) {
                        DialogManager.dialogShowing = true;
                        specialTipsShown = true;
                        EveryDayRedPackageSpecialSignTipsDialogFragment fragment = new EveryDayRedPackageSpecialSignTipsDialogFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("data", data);
                        fragment.setArguments(bundle);
                        getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    }
                }
            }
        } else if (optType == 2) {
            activitySignTaskRequire1ContentTv.setText("点击按钮进入抽奖页面，\n抽中后必须点领取查看奖品详情，才算有效抽奖!");
            // Narrows the description to 200 dp so the two-line lottery text wraps beside the
            // button. The cast assumes the view's parent is a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(200f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            activitySignTaskRequire1TitleTv.setText("完成" + data.getLuckData().getBaseCount() + "次抽奖");
            activitySignTaskRequire1CountTv.setText(data.getLuckData().getViewCount() + "/" + data.getLuckData().getBaseCount() + "次");
            updateLuckButtons(data.getLuckData());
            activitySignTaskRequire2TitleTv.setText("成功完成" + data.getMainTask().getBaseValue() + "个试玩");
            activitySignTaskRequire2CountTv.setText(data.getMainTask().getNowValue() + "/" + data.getMainTask().getBaseValue() + "个");
            activitySignTaskRequire2ContentTv.setText("完成任意【应用】或者【游戏】" + data.getMainTask().getBaseValue() + "个，不包括【限时】试玩");
            // The main-task progress comes as strings, so Integer.parseInt throws
            // NumberFormatException on non-numeric values. The same holds for every parseInt
            // comparison below.
            if (data.getLuckData().getViewCount() >= data.getLuckData().getBaseCount() && Integer.parseInt(data.getMainTask().getNowValue()) >= Integer.parseInt(data.getMainTask().getBaseValue())) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 3) {
            activitySignTaskRequire1ContentTv.setText("打开以下应用，开始试玩1分钟");
            activitySignTaskRequire1TitleTv.setText("试玩体验1分钟");
            activitySignTaskRequire1CountTv.setText(data.getKeepTask().getNowValue() + "/" + data.getKeepTask().getBaseValue() + "个");
            // Refills the shared list in place. When the server sends no keep tasks, the
            // description switches to the general timed-task instructions.
            require1TaskList.clear();
            require1TaskList.addAll(data.getKeepTask().getKeepTaskList());
            require1Adapter.notifyDataSetChanged();
            if (require1TaskList.size() == 0) {
                activitySignTaskRequire1ContentTv.setText("开始3个限时任务，且成功领取奖励。（每个限时试玩1分钟即成功，放弃/超时可能会签到不成功哦！）");
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(250f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            activitySignTaskRequire2TitleTv.setText("成功完成" + data.getMainTask().getBaseValue() + "个试玩");
            activitySignTaskRequire2CountTv.setText(data.getMainTask().getNowValue() + "/" + data.getMainTask().getBaseValue() + "个");
            activitySignTaskRequire2ContentTv.setText("完成任意【应用】或者【游戏】" + data.getMainTask().getBaseValue() + "个，不包括【限时】试玩");
            if (Integer.parseInt(data.getKeepTask().getNowValue()) >= Integer.parseInt(data.getKeepTask().getBaseValue()) &&
                    Integer.parseInt(data.getMainTask().getNowValue()) >= Integer.parseInt(data.getMainTask().getBaseValue())) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 4) {
            // Only this branch assigns shareData, which enables the share and copy cases in
            // clickEvent. No completion check or tip icon is handled for optType 4.
            shareData = data.getInviteData().getShareData();
            activitySignTaskRequire1TitleTv.setText("成功邀请" + data.getInviteData().getBaseCount() + "名好友");
            activitySignTaskRequire1CountTv.setText(data.getInviteData().getViewCount() + "/" + data.getInviteData().getBaseCount() + "名");
            activitySignTaskRequire1ContentTv.setText("选择以下方式邀请，好友完成签到任务即签到成功！");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(250f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            activitySignTaskShareCodeTv.setText("我的邀请码：" + data.getInviteData().getShareData().getInviteCode());
            // Setting the paint flags turns on underline and anti-aliasing and replaces any other
            // flags the paint had.
            activitySignTaskShareCodeTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        } else if (optType == 5) {
            // optType 5 puts the video in slot 1 and the lottery in slot 2, with the same
            // completion rule as optType 7 but without the automatic dialogs.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(200f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            int number = 6;
            SignTaskBean.VideoDataBean videoData = data.getVideoData();
            String hint = "完整观看视频（记得回来本页面）";
            SpannableString hintSpan = SpanUtil.applyColorAndSize(hint,
                    11,
                    getResources().getColor(R.color.text_color_999),
                    number, hint.length());
            activitySignTaskRequire1TitleTv.setText(hintSpan);
            activitySignTaskRequire1CountTv.setText((videoData.getViewCount() > videoData.getBaseCount() ? videoData.getBaseCount() : videoData.getViewCount()) + "/" + videoData.getBaseCount() + "次");
            activitySignTaskRequire1ContentTv.setText("按要求完成视频观看，然后返回当前页面");
            activitySignTaskRequire1AdvertTv.setText(videoData.getItemList().getShowText());
            needDownload = videoData.getItemList().getNeedDownload() == 1;
            updateAdvertState(videoData.getItemList().getVideoplatform(), videoData.getItemList().getItemId());
            activitySignTaskRequire2TitleTv.setText("完成" + data.getLuckData().getBaseCount() + "次抽奖");
            activitySignTaskRequire2CountTv.setText(data.getLuckData().getViewCount() + "/" + data.getLuckData().getBaseCount() + "次");
            updateLuckButtons(data.getLuckData());
            activitySignTaskRequire2ContentTv.setText("点击按钮进入抽奖页面，\n抽中后必须点领取查看奖品详情，才算有效抽奖!");
            if (data.getLuckData().getViewCount() >= data.getLuckData().getBaseCount() &&
                    data.getVideoData().getViewCount() >= data.getVideoData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 6) {
            // optType 6 pairs keep tasks in slot 1 with the video in slot 2. Its count and advert
            // text go to the require2 views.
            activitySignTaskRequire1ContentTv.setText("打开以下应用，开始试玩1分钟");
            activitySignTaskRequire1TitleTv.setText("试玩体验1分钟");
            activitySignTaskRequire1CountTv.setText(data.getKeepTask().getNowValue() + "/" + data.getKeepTask().getBaseValue() + "个");
            require1TaskList.clear();
            require1TaskList.addAll(data.getKeepTask().getKeepTaskList());
            require1Adapter.notifyDataSetChanged();
            if (require1TaskList.size() == 0) {
                activitySignTaskRequire1ContentTv.setText("开始3个限时任务，且成功领取奖励。（每个限时试玩1分钟即成功，放弃/超时可能会签到不成功哦！）");
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(250f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            SignTaskBean.VideoDataBean videoData = data.getVideoData();
            updateAdvertState(videoData.getItemList().getVideoplatform(), videoData.getItemList().getItemId());
            activitySignTaskRequire2TitleTv.setText("完整观看视频");
            activitySignTaskRequire2CountTv.setText((videoData.getViewCount() > videoData.getBaseCount() ? videoData.getBaseCount() : videoData.getViewCount()) + "/" + videoData.getBaseCount() + "次");
            activitySignTaskRequire2ContentTv.setText("观看完整视频，回到签到界面");
            activitySignTaskRequire2AdvertTv.setText(videoData.getItemList().getShowText());
            needDownload = videoData.getItemList().getNeedDownload() == 1;
            if (Integer.parseInt(data.getKeepTask().getNowValue()) >= Integer.parseInt(data.getKeepTask().getBaseValue()) &&
                    data.getVideoData().getViewCount() >= data.getVideoData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 8) {
            int number = 6;
            SignTaskBean.VideoDataBean videoData = data.getVideoData();
            String hint = "完整观看视频（记得回来本页面）";
            SpannableString hintSpan = SpanUtil.applyColorAndSize(hint,
                    11,
                    getResources().getColor(R.color.text_color_999),
                    number, hint.length());
            activitySignTaskRequire1TitleTv.setText(hintSpan);
            activitySignTaskRequire1CountTv.setText((videoData.getViewCount() > videoData.getBaseCount() ? videoData.getBaseCount() : videoData.getViewCount()) + "/" + videoData.getBaseCount() + "次");
            activitySignTaskRequire1ContentTv.setText("按要求完成视频观看，然后返回当前页面");
            activitySignTaskRequire1AdvertTv.setText(videoData.getItemList().getShowText());
            needDownload = videoData.getItemList().getNeedDownload() == 1;
            updateAdvertState(videoData.getItemList().getVideoplatform(), videoData.getItemList().getItemId());
            activitySignTaskRequire2TitleTv.setText("试玩游戏，完成一个签到任务");
            activitySignTaskRequire2CountTv.setText(data.getCplTask().getNowValue() + "/" + data.getCplTask().getBaseValue() + "项");
            activitySignTaskRequire2ContentTv.setText("在下方选择一个您感兴趣的游戏，点击【马上试玩】进入详情页，也可点击【换一换】尝试其他");
            activitySignTaskExplainIv.setBackgroundResource(R.drawable.activity_sign_task_explain_task_bg);
            refreshRecommendTasks(data.getCplTask().getCplTaskList());
            if (Integer.parseInt(data.getCplTask().getNowValue()) >= Integer.parseInt(data.getCplTask().getBaseValue()) &&
                    data.getVideoData().getViewCount() >= data.getVideoData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 9) {
            int number = 6;
            SignTaskBean.VideoDataBean videoData = data.getVideoData();
            String hint = "完整观看视频（记得回来本页面）";
            SpannableString hintSpan = SpanUtil.applyColorAndSize(hint,
                    11,
                    getResources().getColor(R.color.text_color_999),
                    number, hint.length());
            activitySignTaskRequire1TitleTv.setText(hintSpan);
            activitySignTaskRequire1CountTv.setText((videoData.getViewCount() > videoData.getBaseCount() ? videoData.getBaseCount() : videoData.getViewCount()) + "/" + videoData.getBaseCount() + "次");
            activitySignTaskRequire1ContentTv.setText("按要求完成视频观看，然后返回当前页面");
            activitySignTaskRequire1AdvertTv.setText(videoData.getItemList().getShowText());
            needDownload = videoData.getItemList().getNeedDownload() == 1;
            updateAdvertState(videoData.getItemList().getVideoplatform(), videoData.getItemList().getItemId());
            activitySignTaskRequire2TitleTv.setText("试玩游戏，完成一个签到任务");
            activitySignTaskRequire2CountTv.setText(data.getCplRecharge().getNowValue() + "/" + data.getCplRecharge().getBaseValue() + "项");
            activitySignTaskRequire2ContentTv.setText("在下方选择一个您感兴趣的游戏，点击【马上试玩】进入详情页，也可点击【换一换】尝试其他");
            activitySignTaskExplainIv.setBackgroundResource(R.drawable.activity_sign_task_explain_pay_bg);
            refreshRecommendTasks(data.getCplRecharge().getCplTaskList());
            if (Integer.parseInt(data.getCplRecharge().getNowValue()) >= Integer.parseInt(data.getCplRecharge().getBaseValue()) &&
                    data.getVideoData().getViewCount() >= data.getVideoData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 10) {
            activitySignTaskRequire1ContentTv.setText("打开以下应用，开始试玩1分钟");
            activitySignTaskRequire1TitleTv.setText("试玩体验1分钟");
            activitySignTaskRequire1CountTv.setText(data.getKeepTask().getNowValue() + "/" + data.getKeepTask().getBaseValue() + "个");
            require1TaskList.clear();
            require1TaskList.addAll(data.getKeepTask().getKeepTaskList());
            require1Adapter.notifyDataSetChanged();
            if (require1TaskList.size() == 0) {
                activitySignTaskRequire1ContentTv.setText("开始3个限时任务，且成功领取奖励。（每个限时试玩1分钟即成功，放弃/超时可能会签到不成功哦！）");
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(250f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            activitySignTaskRequire2TitleTv.setText("试玩游戏，完成一个签到任务");
            activitySignTaskRequire2CountTv.setText(data.getCplTask().getNowValue() + "/" + data.getCplTask().getBaseValue() + "项");
            activitySignTaskRequire2ContentTv.setText("在下方选择一个您感兴趣的游戏，点击【马上试玩】进入详情页，也可点击【换一换】尝试其他");
            activitySignTaskExplainIv.setBackgroundResource(R.drawable.activity_sign_task_explain_task_bg);
            refreshRecommendTasks(data.getCplTask().getCplTaskList());
            if (Integer.parseInt(data.getCplTask().getNowValue()) >= Integer.parseInt(data.getCplTask().getBaseValue()) &&
                    Integer.parseInt(data.getKeepTask().getNowValue()) >= Integer.parseInt(data.getKeepTask().getBaseValue())) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 11) {
            activitySignTaskRequire1ContentTv.setText("打开以下应用，开始试玩1分钟");
            activitySignTaskRequire1TitleTv.setText("试玩体验1分钟");
            activitySignTaskRequire1CountTv.setText(data.getKeepTask().getNowValue() + "/" + data.getKeepTask().getBaseValue() + "个");
            require1TaskList.clear();
            require1TaskList.addAll(data.getKeepTask().getKeepTaskList());
            require1Adapter.notifyDataSetChanged();
            if (require1TaskList.size() == 0) {
                activitySignTaskRequire1ContentTv.setText("开始3个限时任务，且成功领取奖励。（每个限时试玩1分钟即成功，放弃/超时可能会签到不成功哦！）");
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(250f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            activitySignTaskRequire2TitleTv.setText("试玩游戏，完成一个签到任务");
            activitySignTaskRequire2CountTv.setText(data.getCplRecharge().getNowValue() + "/" + data.getCplRecharge().getBaseValue() + "项");
            activitySignTaskRequire2ContentTv.setText("在下方选择一个您感兴趣的游戏，点击【马上试玩】进入详情页，也可点击【换一换】尝试其他");
            activitySignTaskExplainIv.setBackgroundResource(R.drawable.activity_sign_task_explain_pay_bg);
            refreshRecommendTasks(data.getCplRecharge().getCplTaskList());
            if (Integer.parseInt(data.getCplRecharge().getNowValue()) >= Integer.parseInt(data.getCplRecharge().getBaseValue()) &&
                    Integer.parseInt(data.getKeepTask().getNowValue()) >= Integer.parseInt(data.getKeepTask().getBaseValue())) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 12) {
            activitySignTaskRequire1ContentTv.setText("点击按钮进入抽奖页面，\n抽中后必须点领取查看奖品详情，才算有效抽奖!");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(200f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            activitySignTaskRequire1TitleTv.setText("完成" + data.getLuckData().getBaseCount() + "次抽奖");
            activitySignTaskRequire1CountTv.setText(data.getLuckData().getViewCount() + "/" + data.getLuckData().getBaseCount() + "次");
            updateLuckButtons(data.getLuckData());
            activitySignTaskRequire2TitleTv.setText("试玩游戏，完成一个签到任务");
            activitySignTaskRequire2CountTv.setText(data.getCplTask().getNowValue() + "/" + data.getCplTask().getBaseValue() + "项");
            activitySignTaskRequire2ContentTv.setText("在下方选择一个您感兴趣的游戏，点击【马上试玩】进入详情页，也可点击【换一换】尝试其他");
            activitySignTaskExplainIv.setBackgroundResource(R.drawable.activity_sign_task_explain_task_bg);
            refreshRecommendTasks(data.getCplTask().getCplTaskList());
            if (Integer.parseInt(data.getCplTask().getNowValue()) >= Integer.parseInt(data.getCplTask().getBaseValue()) &&
                    data.getLuckData().getViewCount() >= data.getLuckData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }
        } else if (optType == 13) {
            activitySignTaskRequire1ContentTv.setText("点击按钮进入抽奖页面，\n抽中后必须点领取查看奖品详情，才算有效抽奖!");
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activitySignTaskRequire1ContentTv.getLayoutParams();
            layoutParams.width = DensityUtil.dpToPx(200f);
            activitySignTaskRequire1ContentTv.setLayoutParams(layoutParams);
            activitySignTaskRequire1TitleTv.setText("完成" + data.getLuckData().getBaseCount() + "次抽奖");
            activitySignTaskRequire1CountTv.setText(data.getLuckData().getViewCount() + "/" + data.getLuckData().getBaseCount() + "次");
            updateLuckButtons(data.getLuckData());
            activitySignTaskRequire2TitleTv.setText("试玩游戏，完成一个签到任务");
            activitySignTaskRequire2CountTv.setText(data.getCplRecharge().getNowValue() + "/" + data.getCplRecharge().getBaseValue() + "项");
            activitySignTaskRequire2ContentTv.setText("在下方选择一个您感兴趣的游戏，点击【马上试玩】进入详情页，也可点击【换一换】尝试其他");
            activitySignTaskExplainIv.setBackgroundResource(R.drawable.activity_sign_task_explain_pay_bg);
            refreshRecommendTasks(data.getCplRecharge().getCplTaskList());
            if (Integer.parseInt(data.getCplRecharge().getNowValue()) >= Integer.parseInt(data.getCplRecharge().getBaseValue()) &&
                    data.getLuckData().getViewCount() >= data.getLuckData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }

        } else if (optType == 14) {
            int number = 6;
            SignTaskBean.VideoDataBean videoData = data.getVideoData();
            String hint = "完整观看视频（记得回来本页面）";
            SpannableString hintSpan = SpanUtil.applyColorAndSize(hint,
                    11,
                    getResources().getColor(R.color.text_color_999),
                    number, hint.length());
            activitySignTaskRequire1TitleTv.setText(hintSpan);
            activitySignTaskRequire1CountTv.setText((videoData.getViewCount() > videoData.getBaseCount() ? videoData.getBaseCount() : videoData.getViewCount()) + "/" + videoData.getBaseCount() + "次");
            activitySignTaskRequire1ContentTv.setText("按要求完成视频观看，然后返回当前页面");
            activitySignTaskRequire1AdvertTv.setText(videoData.getItemList().getShowText());
            needDownload = videoData.getItemList().getNeedDownload() == 1;
            updateAdvertState(videoData.getItemList().getVideoplatform(), videoData.getItemList().getItemId());
            activitySignTaskRequire2TitleTv.setText("完成" + data.getLuckData().getBaseCount() + "次抽奖");
            activitySignTaskRequire2CountTv.setText(data.getLuckData().getViewCount() + "/" + data.getLuckData().getBaseCount() + "次");
            updateLuckButtons(data.getLuckData());
            activitySignTaskRequire2ContentTv.setText("点击按钮进入抽奖页面，\n抽中后必须点领取查看奖品详情，才算有效抽奖!");
            if (data.getLuckData().getViewCount() >= data.getLuckData().getBaseCount() &&
                    data.getVideoData().getViewCount() >= data.getVideoData().getBaseCount()) {
                activitySignTaskBtnTipsIv.setVisibility(View.VISIBLE);
                startTipsAnimation();
            } else {
                activitySignTaskBtnTipsIv.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public void setSignTaskAwardData(EveryDayRedPackageSignSuccessBean data) {
        // Hands the whole award response to the success dialog as a parcelable under "data".
        EveryDayRedPackageSignSuccessDialogFragment fragment = new EveryDayRedPackageSignSuccessDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", data);
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
    }

    @Override
    public void setCheckForceData(CheckForceBean data, int taskId, int itemId, int advertType, int position) {
        // isHasForce 0 means no pending task blocks the one tapped. A daily task opens
        // EveryDayTaskActivity, advert type 10 opens CplTaskActivity, and anything else opens
        // CPATaskActivity with fromType 2. Values 1, 2, 6 and 7 show dialogs, and any other value
        // shows an error toast.
        if (data.getIsHasForce() == 0) {
            if (data.getIsDailyTask() == 1) {
                Intent intent = new Intent(this, EveryDayTaskActivity.class);
                intent.putExtra("taskId", taskId);
                startActivity(intent);
            } else {
                if (advertType == 10) {
                    Intent intent = new Intent(this, CplTaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, CPATaskActivity.class);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("fromType", 2);
                    startActivity(intent);
                }
            }
        } else if (data.getIsHasForce() == 1) {
            // The CPL dialog is one shared instance. It is added only when it is not already
            // added, so it is never added twice.
            if (!DialogManager.getCplTaskOpenDialog().isAdded()) {
                CPLTaskOpenDialogFragment cplTaskOpenDialogFragment = DialogManager.getCplTaskOpenDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putParcelable("data", data.getForceItem());
                cplTaskOpenDialogFragment.setArguments(bundle);
                // commitNow runs the transaction at once, so isAdded() is already true if a second
                // result arrives straight after. A queued commit could let the shared fragment be
                // added twice. This branch does not touch DialogManager.dialogShowing.
                getSupportFragmentManager().beginTransaction().add(cplTaskOpenDialogFragment, "").commitNowAllowingStateLoss();
            }
        } else if (data.getIsHasForce() == 2) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment fragment = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                // Type 6 tells the tips dialog which task is already under way, by id and app
                // name.
                bundle.putInt("taskId", data.getUnderwayTask().getTaskId());
                bundle.putString("content", data.getUnderwayTask().getAppName());
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            }
        } else if (data.getIsHasForce() == 6 || data.getIsHasForce() == 7) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment fragment = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 23);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            }
        } else {
            ToastUtil.showToastWithContext(this, "任务类型错误，请联系客服");
        }
    }

    @Override
    public void setUploadAdvertEventData(NewPeopleTaskReportBean data, int advertType) {
        // Only one event type counts toward progress: click (3) when a download is required,
        // completion (2) otherwise. For example, with needDownload true a completion report is
        // ignored here. The matching count text is updated only in the slot whose advert view is
        // visible.
        if (needDownload) {
            if (3 == advertType) {
                advertCountReached = data.getViewCount() >= data.getBaseCount();
                if (activitySignTaskRequire1AdvertLayout.getVisibility() == View.VISIBLE) {
                    activitySignTaskRequire1CountTv.setText((data.getViewCount() > data.getBaseCount() ? data.getBaseCount() : data.getViewCount()) + "/" + data.getBaseCount() + "次");
                }
                if (activitySignTaskRequire2AdvertTv.getVisibility() == View.VISIBLE) {
                    activitySignTaskRequire2CountTv.setText((data.getViewCount() > data.getBaseCount() ? data.getBaseCount() : data.getViewCount()) + "/" + data.getBaseCount() + "次");
                }
            }
        } else {
            if (2 == advertType) {
                advertCountReached = data.getViewCount() >= data.getBaseCount();
                if (activitySignTaskRequire1AdvertLayout.getVisibility() == View.VISIBLE) {
                    activitySignTaskRequire1CountTv.setText((data.getViewCount() > data.getBaseCount() ? data.getBaseCount() : data.getViewCount()) + "/" + data.getBaseCount() + "次");
                }
                if (activitySignTaskRequire2AdvertTv.getVisibility() == View.VISIBLE) {
                    activitySignTaskRequire2CountTv.setText((data.getViewCount() > data.getBaseCount() ? data.getBaseCount() : data.getViewCount()) + "/" + data.getBaseCount() + "次");
                }
            }
        }
    }

    @Override
    public void setAuthCodeData(GetAuthCodeBean data) {
        // On success, the "firstSignTaskGetAuthSuccess" event is posted for any subscriber, such
        // as the open verify dialog. On failure, the server's error message is shown.
        if (data.getStatus() == 1) {
            ToastUtil.showToastWithContext(this, "验证码发送成功");
            EventBus.getDefault().post(new EventBusEntity("firstSignTaskGetAuthSuccess", new Bundle()));
        } else {
            ToastUtil.showToastWithContext(this, data.getErrmsg());
        }
    }

    @Override
    public void setSignAwardData(EveryDayRedPackageSignSuccessBean data) {
        if (data.getStatus() == 1) {
            // Marks the award so later data loads do not reopen the verify dialog.
            signAwarded = true;
            if (optType == 7) {
                EventBus.getDefault().post(new EventBusEntity("wxVerifySuccess", new Bundle()));
                // Calendar access is requested with request code 2, and the answer arrives in
                // onRequestPermissionsResult. The success dialog is added right away, without
                // waiting for the user's choice.
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_CALENDAR, android.Manifest.permission.READ_CALENDAR}, 2);
                }
                EveryDayRedPackageSignSuccessSpecialDialogFragment fragment = new EveryDayRedPackageSignSuccessSpecialDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            } else {
                EveryDayRedPackageSignSuccessDialogFragment fragment = new EveryDayRedPackageSignSuccessDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("data", data);
                fragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
            }
        } else {
            // The first failure also posts "wxVerifySuccess" and shows the fail dialog with the
            // returned nickname and avatar. Because verifyFailFragment is never cleared, every
            // later failure only shows the error toast.
            if (verifyFailFragment == null) {
                EventBus.getDefault().post(new EventBusEntity("wxVerifySuccess", new Bundle()));
                verifyFailFragment = new EveryDayRedPackageVerifyFailDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("name", data.getNickName());
                bundle.putString("iconUrl", data.getHeadimgUrl());
                verifyFailFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(verifyFailFragment, "").commitAllowingStateLoss();
            } else {
                ToastUtil.showToastWithContext(this, data.getErrmsg());
            }
        }
    }

    @Override
    public void setChangeRecommendTaskListData(List<SignTaskBean.CPLTaskListBean> data) {
        refreshRecommendTasks(data);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // All three views are null-checked because the presenter can report after the views are
        // gone. The progress layout is re-shown here because showErrorUi hides it.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Hiding the outer layout alone is enough, since it hides both the spinner and the error
        // view inside it.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // Keeps the overlay up but swaps the spinner for the error view, whose tap reloads through
        // clickEvent.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases everything that would otherwise keep running after the screen is gone: the
        // bounce animator, auto-scroll, the EventBus subscription, the countdown and the pulse
        // animation.
        if (btnTipsAnimator != null) {
            btnTipsAnimator.cancel();
            btnTipsAnimator = null;
        }
        stopAutoScroll();
        EventBus.getDefault().unregister(this);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (activitySignTaskRequire1AdvertTv != null) {
            activitySignTaskRequire1AdvertTv.clearAnimation();
        }
        if (requireAdvertAnimation != null) {
            requireAdvertAnimation.cancel();
            requireAdvertAnimation = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // For optType 7, the first back press while no dialog flag is set opens the tips
            // dialog and consumes the key. If the flag is already set, the press falls through to
            // the default handling and leaves the screen.
            if (optType == 7) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true;
                    NewPeopleTaskTipsDialogFragment fragment = new NewPeopleTaskTipsDialogFragment();
                    getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs on the main thread so presenter calls and view updates happen there. Missing bundle
     * keys fall back to empty strings. Messages without a case, including those this activity
     * posts itself, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        Bundle data = event.getData();
        switch (event.getMsg()) {
            case "firstSignTaskGetAwardSafe":
                ((TaskCenterPresenter) getPresenter()).loadSignAwardSafe(data.getString("inviteCode", ""),
                        data.getString("authCode", ""),
                        data.getString("mobile", "")
                );
                break;
            case "firstSignTaskGetAwardUnsafe":
                ((TaskCenterPresenter) getPresenter()).loadSignAwardUnsafe(
                        data.getString("realName", ""),
                        data.getString("identity", ""),
                        data.getString("inviteCode", ""),
                        data.getString("authCode", ""),
                        data.getString("mobile", ""));
                break;
            case "firstSignTaskGetCodeSafe":
                ((TaskCenterPresenter) getPresenter()).loadVerifyCodeSafe(data.getString("mobile", ""),
                        data.getString("smsType", ""));
                break;
            case "firstSignTaskGetCodeUnsafe":
                ((TaskCenterPresenter) getPresenter()).loadVerifyCodeUnsafe(data.getString("realName", ""),
                        data.getString("identity", ""),
                        data.getString("mobile", ""),
                        data.getString("smsType", ""));
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 2 matches the calendar request in setSignAwardData. Only the first result,
        // which belongs to WRITE_CALENDAR as the first permission asked for, decides whether the
        // sign reminder preference is saved.
        if (requestCode == 2) {
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    PrefsUtil.saveData("isOpenSignTips", true);
                } else {
                    ToastUtil.showToastWithContext(this, "稍后可在签到页面打开签到提醒");
                }
            }
        }
    }

    private void handleAdvertType(int itemId) {
    }
}
