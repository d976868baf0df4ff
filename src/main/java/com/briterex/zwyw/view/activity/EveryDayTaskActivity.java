/*
 * Runs a daily task screen where the reward can be claimed only once two steps are both met. Step
 * one is either watching reward videos or doing lottery draws, counted as viewCount against
 * baseCount. Step two is trying out listed apps, counted as keepTaskFinishedCount against
 * keepTaskBaseCount. Every resume asks EveryDayTaskPresenter for the task data, and
 * setEveryDayTaskData fills the counters, the app list and the timers from it. A row tap passes a
 * force check and then handleTaskAction, which moves the row through download, install, open and a
 * timed play by its status and subStatus; download progress, resolved addresses and lottery counts
 * arrive as EventBus events on the main thread. Row events all act on the shared currentPosition,
 * so only one row is tracked at a time, and each counter update redraws the step backgrounds from
 * the same four counters.
 */
package com.briterex.zwyw.view.activity;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskGetAwardBean;
import com.briterex.zwyw.bean.response_bean.GetVideoAdvertBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.DurationFormatUtil;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.StatusCallback;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.adapter.EveryDayTaskRecyclerViewAdapter;
import com.briterex.zwyw.view.browser.BrowserActivity;
import com.briterex.zwyw.view.contract.EveryDayTaskView;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.EveryDayTaskGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.EveryDayTaskPresenter;
import com.briterex.zwyw.view.service.MyDownloadService;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements EveryDayTaskView, so the presenter's results come back through the set...Data methods
 * below. Every getPresenter() call here is cast to EveryDayTaskPresenter, which holds because
 * createPresenter builds one.
 */
public class EveryDayTaskActivity extends BaseActivity implements EveryDayTaskView {
    /**
     * ButterKnife fills the fields below from the ids in their annotations.
     */
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.activity_every_day_task_rule1_advert_tv)
    TextView activityEveryDayTaskRule1AdvertTv;
    @BindView(R.id.activity_every_day_task_require1_advert_layout)
    RelativeLayout activityEveryDayTaskRequire1AdvertLayout;
    @BindView(R.id.activity_every_day_task_title_tv)
    TextView activityEveryDayTaskTitleTv;
    @BindView(R.id.activity_every_day_task_count_down_time_tv)
    TextView activityEveryDayTaskCountDownTimeTv;
    @BindView(R.id.activity_every_day_task_money_tv)
    TextView activityEveryDayTaskMoneyTv;
    @BindView(R.id.activity_every_day_task_info_layout)
    ConstraintLayout activityEveryDayTaskInfoLayout;
    @BindView(R.id.activity_every_day_task_step1_layout)
    LinearLayout activityEveryDayTaskStep1Layout;
    @BindView(R.id.activity_every_day_task_step1_tv)
    TextView activityEveryDayTaskStep1Tv;
    @BindView(R.id.activity_every_day_task_step2_layout)
    LinearLayout activityEveryDayTaskStep2Layout;
    @BindView(R.id.activity_every_day_task_step2_tv)
    TextView activityEveryDayTaskStep2Tv;
    @BindView(R.id.activity_every_day_task_step3_layout)
    LinearLayout activityEveryDayTaskStep3Layout;
    @BindView(R.id.activity_every_day_task_step3_tv)
    TextView activityEveryDayTaskStep3Tv;
    @BindView(R.id.activity_every_day_task_btn)
    TextView activityEveryDayTaskBtn;
    @BindView(R.id.activity_every_day_task_rule_layout)
    ConstraintLayout activityEveryDayTaskRuleLayout;
    @BindView(R.id.activity_every_day_task_rule1_iv)
    ImageView activityEveryDayTaskRule1Iv;
    @BindView(R.id.activity_every_day_task_rule1_title_tv)
    TextView activityEveryDayTaskRule1TitleTv;
    @BindView(R.id.activity_every_day_task_rule1_btn)
    Button activityEveryDayTaskRule1Btn;
    @BindView(R.id.activity_every_day_task_rule1_content_tv)
    TextView activityEveryDayTaskRule1ContentTv;
    @BindView(R.id.activity_every_day_task_rule1_count_tv)
    TextView activityEveryDayTaskRule1CountTv;
    @BindView(R.id.activity_every_day_task_rule1_layout)
    ConstraintLayout activityEveryDayTaskRule1Layout;
    @BindView(R.id.activity_every_day_task_rule2_iv)
    ImageView activityEveryDayTaskRule2Iv;
    @BindView(R.id.activity_every_day_task_rule2_title_tv)
    TextView activityEveryDayTaskRule2TitleTv;
    @BindView(R.id.activity_every_day_task_rule2_content_tv)
    TextView activityEveryDayTaskRule2ContentTv;
    @BindView(R.id.activity_every_day_task_rule2_count_tv)
    TextView activityEveryDayTaskRule2CountTv;
    @BindView(R.id.activity_every_day_task_rule2_rv)
    RecyclerView activityEveryDayTaskRule2Rv;
    @BindView(R.id.activity_every_day_task_rule2_layout)
    ConstraintLayout activityEveryDayTaskRule2Layout;
    @BindView(R.id.activity_every_day_task_float_tips_tv)
    TextView activityEveryDayTaskFloatTipsTv;
    @BindView(R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    /**
     * Created once by loadRewardVideo and then reused. showRewardVideo does nothing while this is
     * still null, so a tap on the advert layout before the first video advert arrives is ignored.
     */
    RewardVideoAD rewardVideoAd;
    private Intent mIntent;
    /**
     * advertType and advertItemId hold the last values passed to setAdvertState. showRewardVideo
     * picks its branch from advertType, and the video listener reports advertItemId. taskId comes
     * from the launching intent and is 0 when the extra is absent.
     */
    private int advertType = 0, advertItemId = 0, taskId = 0;
    /**
     * Debounce time shared by the row listener and the award button. A tap on either one within
     * 1000 ms of the last accepted tap on either is dropped; for example, an award tap at 5000 ms
     * blocks a row tap at 5600 ms.
     */
    private long lastClickTime;
    /**
     * currentPosition is the list index that every download, install, open and EventBus progress
     * step applies to, and only setCheckForceData changes it. prePlayTime is the try-play length
     * in seconds; it stays 30 until setEveryDayTaskData stores the server value.
     */
    private int currentPosition = 0, prePlayTime = 30;
    /**
     * Step one is viewCount against baseCount and step two is keepTaskFinishedCount against
     * keepTaskBaseCount. The award is requested only when both counts reach their base, and a pair
     * of zeros already counts as met because 0 >= 0.
     */
    private int viewCount = 0, baseCount = 0, keepTaskFinishedCount = 0, keepTaskBaseCount = 0;
    /**
     * needDownload decides which advert event advances step one and whether the advert text
     * pulses: event 3 (click) when true, event 2 (completion) when false. adClickable lets only
     * the first click per shown video be reported, and both show and close set it back to true.
     */
    private boolean needDownload = false, adClickable = true;
    /**
     * Counts reward video errors since the last show; the second error in a row is reported as a
     * completion.
     */
    private int adErrorCount = 0;
    private List<EveryDayTaskBean.KeepTaskListBean> keepTaskList;
    private EveryDayTaskRecyclerViewAdapter adapter;
    /**
     * validTimeTimer counts down the task's valid time on screen, and playTimer times the try-play
     * of one row. When either is restarted it replaces the old timer rather than running alongside
     * it.
     */
    private CountDownTimer validTimeTimer, playTimer;
    private ObjectAnimator floatTipsAnimator;
    /**
     * Single-thread executor that runs pollInstallStatus. A new poll, the handler or onDestroy
     * shuts it down, and the interrupt this sends ends the loop at its sleep.
     */
    private ExecutorService executorService;
    private ScaleAnimation scaleAnimation;
    /**
     * Receives what == 1 from the install poll thread, reports the install of the row at
     * currentPosition and stops the poller. Any other what value is ignored.
     */
    @SuppressLint("HandlerLeak")
    private ActivityHandler handler = new ActivityHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ((EveryDayTaskPresenter) getPresenter()).reportInstallFinish(keepTaskList.get(currentPosition).getTaskDataId());
                if (executorService != null) {
                    // By this point the poll loop has already broken; shutting down also lets the
                    // idle worker thread end instead of lingering.
                    executorService.shutdownNow();
                }
            }
        }
    };

    /**
     * Stops everything that can call back into this activity after it is gone: the EventBus
     * subscription, both timers, the install poller, the pulse animation, and the float tip
     * animation.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (validTimeTimer != null) {
            validTimeTimer.cancel();
            validTimeTimer = null;
        }
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
        if (activityEveryDayTaskRule1AdvertTv != null) {
            activityEveryDayTaskRule1AdvertTv.clearAnimation();
        }
        if (scaleAnimation != null) {
            scaleAnimation.cancel();
            scaleAnimation = null;
        }
        if (floatTipsAnimator != null) {
            floatTipsAnimator.cancel();
            floatTipsAnimator = null;
        }
    }

    /**
     * Reloads the task on every resume, not only the first one. Returning from the launched app,
     * the browser or the lottery screen therefore refreshes the counters, statuses and timers
     * through setEveryDayTaskData.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((EveryDayTaskPresenter) getPresenter()).loadEveryDayTask(taskId);
    }

    @Override
    protected void initData() {
        super.initData();
        // Registered here and unregistered in onDestroy. onEvent runs on the main thread, so it
        // can touch views and the adapter directly.
        EventBus.getDefault().register(this);
        Glide.with(this).load(Integer.valueOf(R.drawable.loading_animation)).into(loadingImg);

        // The toolbar starts transparent, with a white title and white icons over the page header.
        // initEvents switches it to a light bar with dark icons once the page scrolls, and back
        // again at the top.
        topNavigationBarTitleTv.setText("每日任务");
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
        activityEveryDayTaskRule2Rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list is created once here. setEveryDayTaskData refills it in place with clear and
        // addAll, so this field is not replaced afterwards.
        keepTaskList = new ArrayList<>();
        adapter = new EveryDayTaskRecyclerViewAdapter(this, keepTaskList);
        activityEveryDayTaskRule2Rv.setAdapter(adapter);
        // Nested scrolling is off so the list moves with the outer MyScrollView rather than
        // scrolling on its own.
        activityEveryDayTaskRule2Rv.setNestedScrollingEnabled(false);
        activityEveryDayTaskRule2Rv.setFocusableInTouchMode(false);
        // Row taps arrive with the adapter position, and three kinds are dropped: rows with status
        // 2 (submitted), positions outside the list, and taps within 1000 ms of the last accepted
        // tap. The rest are sent to the presenter's checkEasterEggForce with the row's task, item,
        // advert type and activity ids and its position.
        adapter.setActionListener(new StatusCallback() {
            @Override
            public void onStatus(int position) {
                if (keepTaskList != null) {
                    if (keepTaskList.size() > position) {
                        if (keepTaskList.get(position).getStatus() != 2) {
                            if (System.currentTimeMillis() - lastClickTime > 1000) {
                                lastClickTime = System.currentTimeMillis();
                                ((EveryDayTaskPresenter) getPresenter()).checkEasterEggForce(keepTaskList.get(position).getTaskId(), keepTaskList.get(position).getItemId(), keepTaskList.get(position).getAdvertTypeId(), position, keepTaskList.get(position).getActivityId());
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        Intent intent = getIntent();
        if (intent != null) {
            // The taskId extra defaults to 0 when missing, and onResume sends whatever value is
            // here to loadEveryDayTask.
            taskId = intent.getIntExtra("taskId", 0);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // onScrolling and onScrollTop restyle the toolbar as a pair, one to the light scrolled
        // look and one back to the transparent look. onScrollBottom leaves it unchanged.
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrolling() {
                topNavigationBarRl.setBackgroundColor(Color.parseColor("#fbfbfb"));
                topNavigationBarTitleTv.setTextColor(getResources().getColor(R.color.text_color_333));
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon);
                topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon);
            }

            @Override
            public void onScrollTop() {
                topNavigationBarRl.setBackgroundColor(Color.TRANSPARENT);
                topNavigationBarTitleTv.setTextColor(Color.WHITE);
                topNavigationBarBackIv.setImageResource(R.drawable.top_navigation_bar_back_icon_white);
                topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);
            }

            @Override
            public void onScrollBottom() {

            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_every_day_task_rule1_btn, R.id.activity_every_day_task_btn, R.id.activity_every_day_task_require1_advert_layout})
    public void clickEvent(View view) {
        // The network check runs before the switch, so it gates every bound view, back icon
        // included. While offline, even the back icon only shows the toast.
        if (!SystemHelper.isNetworkConnected()) {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
            return;
        }
        // mIntent is reused across clicks. Only the lottery button fills it, and it sets the class
        // and fromType each time it does.
        if (mIntent == null) {
            mIntent = new Intent();
        }
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                // commitAllowingStateLoss lets the service dialog be added even if the tap lands
                // after the state has been saved, instead of throwing.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
            case R.id.activity_every_day_task_require1_advert_layout:
                // Shows the preloaded reward video; showRewardVideo describes when this tap does
                // nothing.
                showRewardVideo();
                break;
            case R.id.activity_every_day_task_rule1_btn:
                // The lottery screen opens only while step one is short. Once viewCount reaches
                // baseCount, this button does nothing.
                if (viewCount < baseCount) {
                    mIntent.setClass(this, NewPeopleTaskActivity.class);
                    mIntent.putExtra("fromType", 1);
                    startActivity(mIntent);
                }
                break;
            case R.id.activity_every_day_task_btn:
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    // With both steps met, the award is requested. Otherwise the toast names the
                    // first unmet step, and step one is checked first.
                    if (viewCount >= baseCount && keepTaskFinishedCount >= keepTaskBaseCount) {
                        ((EveryDayTaskPresenter) getPresenter()).loadEveryDayTaskAward();
                    } else {
                        if (viewCount < baseCount) {
                            // A visible lottery button marks the lottery mode chosen by
                            // setEveryDayTaskData. In video mode the toast text depends on
                            // needDownload instead.
                            if (activityEveryDayTaskRule1Btn.getVisibility() == View.VISIBLE) {
                                ToastUtil.showToastWithContext(this, "你还没有完成抽奖哦");
                            } else {
                                if (needDownload) {
                                    ToastUtil.showToastWithContext(this, "没有完成指定次数的视频观看哦！");
                                } else {
                                    ToastUtil.showToastWithContext(this, "需要完成视频观看且点击推荐的应用哦！");
                                }
                            }
                        } else {
                            ToastUtil.showToastWithContext(this, "你还没完成应用试玩哦");
                        }
                    }
                } else {
                    ToastUtil.showToastWithContext(this, "请不要频繁点击，稍候重试");
                }
                break;
        }
    }

    /**
     * Makes the float tip bob 10 px up and down. translationY runs from -10 to 10 in 500 ms and
     * reverses forever, so one full bob takes one second. Any running animator is cancelled first,
     * so repeated calls from the step redraws never stack animators on the view.
     */
    private void startFloatTipsAnimation() {
        if (floatTipsAnimator != null) {
            floatTipsAnimator.cancel();
            floatTipsAnimator = null;
        }
        floatTipsAnimator = ObjectAnimator.ofFloat(activityEveryDayTaskFloatTipsTv, "translationY", -10f, 10f);
        floatTipsAnimator.setDuration(500);
        floatTipsAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        floatTipsAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        floatTipsAnimator.start();
    }

    /**
     * Stores the advert type and item for showRewardVideo and the listener, and turns the pulse on
     * the advert text on or off by needDownload. For types 1 and 10 it also starts loading a
     * reward video; other types only store their values. The pulse scales the text from 90% to
     * 110% around its center over 1000 ms and reverses forever. The animation object is kept and
     * restarted across calls while needDownload stays true, and is dropped when it turns false.
     */
    private void setAdvertState(int type, int itemId) {
        advertType = type;
        advertItemId = itemId;
        if (needDownload) {
            if (scaleAnimation == null) {
                scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setRepeatCount(Animation.INFINITE);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                activityEveryDayTaskRule1AdvertTv.startAnimation(scaleAnimation);
            } else {
                activityEveryDayTaskRule1AdvertTv.startAnimation(scaleAnimation);
            }
        } else {
            activityEveryDayTaskRule1AdvertTv.clearAnimation();
            if (scaleAnimation != null) {
                scaleAnimation.cancel();
                scaleAnimation = null;
            }
        }
        if (type == 1) {
            loadRewardVideo(itemId);
        } else if (type == 2) {
        } else if (type == 10) {
            loadRewardVideo(itemId);
        }
    }

    /**
     * Creates the reward video object only once, reusing the listener from the first call. Every
     * call reloads the advert. The listener reports advertItemId, the item from the latest
     * setAdvertState call.
     */
    private void loadRewardVideo(int itemId) {
        if (rewardVideoAd == null) {
            // Each callback reports one event code to the presenter together with the current
            // advertItemId: 1 on show, 3 on the first click, 2 on completion, 4 on close. Load,
            // cache, expose and reward callbacks report nothing.
            rewardVideoAd = new RewardVideoAD(this, "YOUR_REWARD_VIDEO_POS_ID", new RewardVideoADListener() {
                @Override
                public void onADLoad() {
                }

                @Override
                public void onVideoCached() {
                }

                @Override
                public void onADShow() {
                    // A show clears the error streak and lets the next click be reported again.
                    adErrorCount = 0;
                    adClickable = true;
                    ((EveryDayTaskPresenter) getPresenter()).uploadAdvertEvent(1, advertItemId);
                }

                @Override
                public void onADExpose() {
                }

                @Override
                public void onReward(Map<String, Object> map) {
                }

                @Override
                public void onADClick() {
                    // Only the first click between a show or close and the next one is reported.
                    // Later clicks find adClickable already false and send nothing.
                    if (adClickable) {
                        ((EveryDayTaskPresenter) getPresenter()).uploadAdvertEvent(3, advertItemId);
                    }
                    adClickable = false;
                }

                @Override
                public void onVideoComplete() {
                    ((EveryDayTaskPresenter) getPresenter()).uploadAdvertEvent(2, advertItemId);
                }

                @Override
                public void onADClose() {
                    // Close also lets the next click be reported, and it does this before event 4
                    // is sent.
                    adClickable = true;
                    ((EveryDayTaskPresenter) getPresenter()).uploadAdvertEvent(4, advertItemId);
                }

                @Override
                public void onError(AdError e) {
                    // Every error shows its code and message as a toast.
                    ToastUtil.showToast(e.getErrorCode() + " : " + e.getErrorMsg());
                    // Two errors in a row are reported as a completion. The first error brings the
                    // count to 1; the second brings it to 2, which resets it to 0 and sends event
                    // 2.
                    adErrorCount++;
                    if (adErrorCount >= 2) {
                        adErrorCount = 0;
                        ((EveryDayTaskPresenter) getPresenter()).uploadAdvertEvent(2, advertItemId);
                    }
                }
            });
        }
        // loadAD runs on every call, the first one included, so each setAdvertState call for type
        // 1 or 10 fetches a fresh video.
        rewardVideoAd.loadAD();
    }

    /**
     * Shows the video only for types 1 and 10, only once loadRewardVideo has created the object,
     * and only while hasShown() is false; in every other case the tap does nothing.
     * setUploadAdvertEventData calls setAdvertState again after events that do not count, and that
     * reloads a video for the next tap.
     */
    private void showRewardVideo() {
        if (advertType == 1) {
            if (rewardVideoAd != null) {
                if (!rewardVideoAd.hasShown()) {
                    rewardVideoAd.showAD();
                }
            }
        } else if (advertType == 2) {
        } else if (advertType == 10) {
            if (rewardVideoAd != null) {
                if (!rewardVideoAd.hasShown()) {
                    rewardVideoAd.showAD();
                }
            }
        }
    }

    /**
     * Acts on a row by its status and subStatus. Status 0 asks the presenter to start the task.
     * Status 1 works through subStatus 0 (download or pause), 1 (install the downloaded APK), 2
     * (report the open, then launch) and 3 (launch again); any other status does nothing. When a
     * later stage finds its file or app missing, the row goes back to subStatus 0 with downloading
     * true and progress 0, and the download starts again. The caller sets currentPosition to this
     * position first, and the download and install events depend on that.
     */
    private void handleTaskAction(int position) {
        switch (keepTaskList.get(position).getStatus()) {
            case 0:// 未领取任务
                ((EveryDayTaskPresenter) getPresenter()).startEasterEggTask(keepTaskList.get(position).getPeckId(), keepTaskList.get(position).getActivityId());
                break;
            case 1:// 已领取任务
                switch (keepTaskList.get(position).getSubStatus()) {
                    case 0:
                        // subStatus 0 works as a toggle: a row marked downloading is paused, and
                        // any other row starts, or restarts, from progress 0.
                        if (keepTaskList.get(position).isDownloading()) {
                            keepTaskList.get(position).setDownloading(false);
                            adapter.notifyItemChanged(position, 1);
                            if (keepTaskList.get(position).getAppData().getDownloadMethod() == 0) {
                                SystemHelper.pauseDownload(this, keepTaskList.get(position).getAppData().getDownloadUrl(), keepTaskList.get(position).getAppData().getAppName());
                            } else {
                                SystemHelper.pauseDownload(this, keepTaskList.get(position).getAppData().getDownloadUrl(), keepTaskList.get(position).getAppData().getAppName());
                            }
                        } else {
                            keepTaskList.get(position).setDownloading(true);
                            keepTaskList.get(position).setStartDownload(false);
                            keepTaskList.get(position).setProgress(0);
                            keepTaskList.get(position).setSubStatus(0);
                            adapter.notifyItemChanged(position, 1);
                            // Download method 0 downloads the task URL directly. Otherwise the
                            // task URL is a PrefsUtil key for a resolved address. An empty stored
                            // value means no address is known yet, so BrowserActivity opens with
                            // type 5 and isOurDownload to find one. onEvent's isOurDownload5 case
                            // then stores the result under the same key and starts the download.
                            if (keepTaskList.get(position).getAppData().getDownloadMethod() == 0) {
                                SystemHelper.startDownload(this, keepTaskList.get(position).getAppData().getDownloadUrl(), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                            } else {
                                if ("".equals(PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""))) {
                                    // 第一步：获取下载地址
                                    Intent intent = new Intent(this, BrowserActivity.class);
                                    intent.putExtra("url", keepTaskList.get(position).getAppData().getDownloadUrl());
                                    intent.putExtra("type", 5);
                                    intent.putExtra("isOurDownload", true);
                                    startActivity(intent);
                                } else {
                                    // 已有下载地址，直接下载
                                    SystemHelper.startDownload(this, (String) PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                                }
                            }
                        }
                        break;
                    case 1:// 已完成下载
                        // The APK is looked for at DOWNLOAD_PATH/<appName>.apk, the same path that
                        // setEveryDayTaskDownloadFinishData checks.
                        File file = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + keepTaskList.get(position).getAppData().getAppName() + ".apk");
                        if (file.exists()) {
                            SystemHelper.installApk(this, file);
                            // Polling starts as soon as the installer opens, so the install is
                            // reported without another tap.
                            pollInstallStatus();
                        } else {
                            // 文件不存在，重新下载
                            keepTaskList.get(position).setDownloading(true);
                            keepTaskList.get(position).setStartDownload(false);
                            keepTaskList.get(position).setProgress(0);
                            keepTaskList.get(position).setSubStatus(0);
                            adapter.notifyItemChanged(position, 1);
                            if (keepTaskList.get(position).getAppData().getDownloadMethod() == 0) {
                                SystemHelper.startDownload(this, keepTaskList.get(position).getAppData().getDownloadUrl(), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                            } else {
                                if ("".equals(PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""))) {
                                    // 第一步：获取下载地址
                                    Intent intent = new Intent(this, BrowserActivity.class);
                                    intent.putExtra("url", keepTaskList.get(position).getAppData().getDownloadUrl());
                                    intent.putExtra("type", 5);
                                    intent.putExtra("isOurDownload", true);
                                    startActivity(intent);
                                } else {
                                    // 已有下载地址，直接下载
                                    SystemHelper.startDownload(this, (String) PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                                }
                            }
                        }
                        break;
                    case 2:// 已完成安装
                        // subStatus 2 (installed) reports the open before launching. subStatus 3
                        // below launches without reporting again.
                        if (SystemHelper.isAppInstalled(keepTaskList.get(position).getAppData().getPackageName())) {
                            ((EveryDayTaskPresenter) getPresenter()).reportOpenApp(keepTaskList.get(position).getTaskDataId());
                            SystemHelper.launchApp(keepTaskList.get(position).getAppData().getPackageName());
                        } else {
                            keepTaskList.get(position).setSubStatus(0);
                            keepTaskList.get(position).setDownloading(true);
                            keepTaskList.get(position).setStartDownload(false);
                            keepTaskList.get(position).setProgress(0);
                            adapter.notifyItemChanged(position, 1);
                            if (keepTaskList.get(position).getAppData().getDownloadMethod() == 0) {
                                SystemHelper.startDownload(this, keepTaskList.get(position).getAppData().getDownloadUrl(), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                            } else {
                                if ("".equals(PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""))) {
                                    // 第一步：获取下载地址
                                    Intent intent = new Intent(this, BrowserActivity.class);
                                    intent.putExtra("url", keepTaskList.get(position).getAppData().getDownloadUrl());
                                    intent.putExtra("type", 5);
                                    intent.putExtra("isOurDownload", true);
                                    startActivity(intent);
                                } else {
                                    // 已有下载地址，直接下载
                                    SystemHelper.startDownload(this, (String) PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                                }
                            }
                        }
                        break;
                    case 3:// 已经打开App
                        if (SystemHelper.isAppInstalled(keepTaskList.get(position).getAppData().getPackageName())) {
                            SystemHelper.launchApp(keepTaskList.get(position).getAppData().getPackageName());
                        } else {
                            keepTaskList.get(position).setSubStatus(0);
                            keepTaskList.get(position).setDownloading(true);
                            keepTaskList.get(position).setStartDownload(false);
                            keepTaskList.get(position).setProgress(0);
                            adapter.notifyItemChanged(position, 1);
                            if (keepTaskList.get(position).getAppData().getDownloadMethod() == 0) {
                                SystemHelper.startDownload(this, keepTaskList.get(position).getAppData().getDownloadUrl(), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                            } else {
                                if ("".equals(PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""))) {
                                    // 第一步：获取下载地址
                                    Intent intent = new Intent(this, BrowserActivity.class);
                                    intent.putExtra("url", keepTaskList.get(position).getAppData().getDownloadUrl());
                                    intent.putExtra("type", 5);
                                    intent.putExtra("isOurDownload", true);
                                    startActivity(intent);
                                } else {
                                    // 已有下载地址，直接下载
                                    SystemHelper.startDownload(this, (String) PrefsUtil.getData(keepTaskList.get(position).getAppData().getDownloadUrl(), ""), keepTaskList.get(position).getAppData().getAppName(), keepTaskList.get(position).getAppData().getPackageSize());
                                }
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Shows the task's remaining valid time, updated every second, and opens tips dialog type 22
     * when it runs out. time is in seconds and is multiplied in int: 3600 becomes a 3,600,000 ms
     * timer, and values above 2,147,483 overflow. Any earlier timer is cancelled first, so each
     * reload restarts the countdown from the server value.
     */
    private void startValidTimeCountDown(int time) {
        if (validTimeTimer != null) {
            validTimeTimer.cancel();
            validTimeTimer = null;
        }
        validTimeTimer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                activityEveryDayTaskCountDownTimeTv.setText(DurationFormatUtil.formatDuration(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 22);
                dialog.setArguments(bundle);
                // commitAllowingStateLoss lets the dialog be added even if the timer ends after
                // the state has been saved.
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            }
        }.start();
    }

    /**
     * Replaces any running poller with a fresh single thread. Every 500 ms it checks whether the
     * app of the row at currentPosition is installed, and once it is, it posts message 1 to
     * handler and stops. currentPosition is read on each pass, so if another row becomes current
     * while polling, the check follows that row. An interrupt from shutdownNow ends the loop at
     * its sleep.
     */
    private void pollInstallStatus() {
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
        }
        executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    // 轮询直到应用安装完成
                    if (SystemHelper.isAppInstalled(keepTaskList.get(currentPosition).getAppData().getPackageName())) {
                        if (handler != null) {
                            handler.sendEmptyMessage(1);
                            break;
                        }
                    }
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
            }
        });
    }

    /**
     * Times a row's try-play and submits that row through submitTryPlayTask when the timer ends.
     * The second argument counts seconds: 0 means a full prePlayTime run (30 s gives a 30,000 ms
     * timer), while 12 means 12 s remain (a 12,000 ms timer). Only one play timer exists, so a new
     * call cancels the previous one and that row is not submitted by it. position is captured when
     * the timer is built, so the submit goes to that row even if currentPosition moves.
     */
    private void startPlayTimer(final int position, long millisUntilFinished) {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
        if (millisUntilFinished == 0) {
            playTimer = new CountDownTimer(prePlayTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    ((EveryDayTaskPresenter) getPresenter()).submitTryPlayTask(keepTaskList.get(position).getTaskDataId(), position);
                }
            }.start();
        } else {
            playTimer = new CountDownTimer(millisUntilFinished * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    ((EveryDayTaskPresenter) getPresenter()).submitTryPlayTask(keepTaskList.get(position).getTaskDataId(), position);
                }
            }.start();
        }
    }

    /**
     * Handles bus messages by their text, always on the main thread. progress, completed and
     * isOurDownload5 apply to the row at currentPosition, whichever download sent them; messages
     * with any other text are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventBusEntity event) {
        switch (event.getMsg()) {
            case "progress":// 下载进度
                Bundle data = event.getData();
                // A progress event also sets the row to status 1 and subStatus 0, so it counts as
                // downloading whatever state it had before.
                keepTaskList.get(currentPosition).setStatus(1);
                keepTaskList.get(currentPosition).setSubStatus(0);
                keepTaskList.get(currentPosition).setProgress(data.getInt("progress"));
                adapter.notifyItemChanged(currentPosition, 1);
                break;
            case "completed":// 下载成功
                ((EveryDayTaskPresenter) getPresenter()).reportDownloadFinish(keepTaskList.get(currentPosition).getTaskDataId());
                break;
            case "isOurDownload5":
                String downloadUrl = event.getData().getString("downloadUrl");
                // The resolved address is stored under the task's original URL, so later downloads
                // of the same task skip the browser step in handleTaskAction.
                PrefsUtil.saveData(keepTaskList.get(currentPosition).getAppData().getDownloadUrl(), downloadUrl);
                keepTaskList.get(currentPosition).setDownloading(true);
                keepTaskList.get(currentPosition).setStartDownload(true);
                SystemHelper.startDownload(this, downloadUrl, keepTaskList.get(currentPosition).getAppData().getAppName(), keepTaskList.get(currentPosition).getAppData().getPackageSize());
                break;
            case "EveryDayTaskLucky":
                // The lottery count comes from the event bundle, or 0 if missing. baseCount keeps
                // the value from the last data load.
                viewCount = event.getData().getInt("count", 0);
                activityEveryDayTaskRule1CountTv.setText(viewCount + "/" + baseCount + "次");
                // Redraws the step backgrounds from the four counters. With both steps met, step
                // one gets status3 and step two status2, the bobbing tip appears and the lottery
                // button reads as done. With only step one met, step one gets status2. With only
                // step two met, step one gets status4 and step two status2. With neither met,
                // nothing changes. The same three checks follow every counter update in this
                // class, so a change here has to be made in each copy.
                if (viewCount >= baseCount && keepTaskFinishedCount >= keepTaskBaseCount) {
                    activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status3);
                    activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    activityEveryDayTaskFloatTipsTv.setVisibility(View.VISIBLE);
                    activityEveryDayTaskRule1Btn.setText("已完成");
                    startFloatTipsAnimation();
                }
                if (viewCount >= baseCount) {
                    if (keepTaskFinishedCount < keepTaskBaseCount) {
                        activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    }
                }
                if (viewCount < baseCount) {
                    if (keepTaskFinishedCount >= keepTaskBaseCount) {
                        activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status4);
                        activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    }
                }
                break;
            case "exitEveryDayTask":// 退出每日任务
                ((EveryDayTaskPresenter) getPresenter()).exitEveryDayTask();
                break;
        }
    }

    /**
     * After the base handling, two specific error types show their message as a toast and close
     * the screen. All other types are left to the base class alone.
     */
    @Override
    public void getDataFail(int type, String msg) {
        super.getDataFail(type, msg);
        if (type == 181122998 || type == 181122999) {
            ToastUtil.showToastWithContext(this, msg);
            finish();
        }
    }

    /**
     * bean carries the server's counts, and eventType picks the outcome. When needDownload is true
     * only click (3) moves step one, and when false only completion (2) does. For that event the
     * counters and label are taken from bean and the steps are redrawn. Any other event runs
     * setAdvertState again with the stored type and item, which reloads a video for types 1 and
     * 10. For example, with needDownload false: a show (1) reloads, a completion (2) updates the
     * count, and a close (4) reloads again.
     */
    @Override
    public void setUploadAdvertEventData(NewPeopleTaskReportBean bean, int eventType) {
        if (needDownload) {
            if (3 == eventType) {
                activityEveryDayTaskRule1CountTv.setText(bean.getViewCount() + "/" + bean.getBaseCount() + "次");
                viewCount = bean.getViewCount();
                baseCount = bean.getBaseCount();
                // Same step redraw as in onEvent, run after the counters have been taken from
                // bean.
                if (viewCount >= baseCount && keepTaskFinishedCount >= keepTaskBaseCount) {
                    activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status3);
                    activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    activityEveryDayTaskFloatTipsTv.setVisibility(View.VISIBLE);
                    activityEveryDayTaskRule1Btn.setText("已完成");
                    startFloatTipsAnimation();
                }
                if (viewCount >= baseCount) {
                    if (keepTaskFinishedCount < keepTaskBaseCount) {
                        activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    }
                }
                if (viewCount < baseCount) {
                    if (keepTaskFinishedCount >= keepTaskBaseCount) {
                        activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status4);
                        activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    }
                }
            } else {
                setAdvertState(advertType, advertItemId);
            }
        } else {
            if (2 == eventType) {
                activityEveryDayTaskRule1CountTv.setText(bean.getViewCount() + "/" + bean.getBaseCount() + "次");
                viewCount = bean.getViewCount();
                baseCount = bean.getBaseCount();
                // Same step redraw as in onEvent, for the completion-counted mode.
                if (viewCount >= baseCount && keepTaskFinishedCount >= keepTaskBaseCount) {
                    activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status3);
                    activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    activityEveryDayTaskFloatTipsTv.setVisibility(View.VISIBLE);
                    activityEveryDayTaskRule1Btn.setText("已完成");
                    startFloatTipsAnimation();
                }
                if (viewCount >= baseCount) {
                    if (keepTaskFinishedCount < keepTaskBaseCount) {
                        activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    }
                }
                if (viewCount < baseCount) {
                    if (keepTaskFinishedCount >= keepTaskBaseCount) {
                        activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status4);
                        activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
                    }
                }
            } else {
                setAdvertState(advertType, advertItemId);
            }
        }
    }

    /**
     * Rebuilds the whole screen from one load. It restarts the valid-time countdown, sets the
     * reward texts, sets step one up for video (optType 1) or lottery (any other value), stores
     * all four counters and prePlayTime, refills the task list, resumes play timers and redraws
     * the steps. It runs on every resume, so each of these effects has to hold up when repeated.
     */
    @Override
    public void setEveryDayTaskData(EveryDayTaskBean bean) {
        // 开始倒计时
        startValidTimeCountDown(bean.getValidTime());
        activityEveryDayTaskMoneyTv.setText("奖" + bean.getRewardMoney() + "元");
        activityEveryDayTaskBtn.setText("点击领取" + bean.getRewardMoney() + "元奖励");
        // 广告与抽奖
        EveryDayTaskBean.OptDataBean optData = bean.getOptData();
        // optType 1 hides the lottery button, shows the advert layout and asks the presenter for a
        // video advert. clickEvent later uses the lottery button's visibility to tell the two
        // modes apart.
        if (optData.getOptType() == 1) {// 视频广告观看
            activityEveryDayTaskStep1Tv.setText("完成视频观看");
            activityEveryDayTaskRule1Btn.setVisibility(View.GONE);
            String title = "完整观看视频（记得回来本页面）";
            // Characters from index 6 to the end, which is the bracketed part starting at the
            // full-width bracket, become grey #999999 at size 11. The first six characters keep
            // the view's own style.
            activityEveryDayTaskRule1TitleTv.setText(SpanUtil.applyColorAndSize(title, 11, Color.parseColor("#999999"), 6, title.length()));
            activityEveryDayTaskRule1ContentTv.setText("按要求完成视频观看，然后返回当前页面");
            activityEveryDayTaskRequire1AdvertLayout.setVisibility(View.VISIBLE);
            ((EveryDayTaskPresenter) getPresenter()).loadVideoAdvert();
        } else {// 抽奖
            // The whole label, from index 0 to its length, gets size 10.
            activityEveryDayTaskStep1Tv.setText(SpanUtil.applySize("完成抽奖并领取", 10, 0, "完成抽奖并领取".length()));
            activityEveryDayTaskRule1Btn.setVisibility(View.VISIBLE);
            activityEveryDayTaskRule1TitleTv.setText("完成" + optData.getBaseCount() + "次抽奖");
            activityEveryDayTaskRule1ContentTv.setText("点击【开始抽奖】按钮进入抽奖页面，抽\n中后必须点领取查看奖品详情，才算有效抽奖!");
            activityEveryDayTaskRequire1AdvertLayout.setVisibility(View.GONE);
        }
        activityEveryDayTaskRule1CountTv.setText(optData.getViewCount() + "/" + optData.getBaseCount() + "次");
        viewCount = optData.getViewCount();
        baseCount = optData.getBaseCount();
        // 试玩步骤
        String title2 = "体验以下应用（记得回来本页面）";
        // Same split at index 6 as step one's title, so only the bracketed hint turns grey and
        // smaller.
        activityEveryDayTaskRule2TitleTv.setText(SpanUtil.applyColorAndSize(title2, 11, Color.parseColor("#999999"), 6, title2.length()));
        activityEveryDayTaskRule2ContentTv.setText("打开以下任务，开始试玩体验" + bean.getPrePlayTime() + "秒");
        prePlayTime = bean.getPrePlayTime();
        activityEveryDayTaskRule2CountTv.setText(bean.getKeepTaskFinishedCount() + "/" + bean.getKeepTaskBaseCount() + "次");
        keepTaskFinishedCount = bean.getKeepTaskFinishedCount();
        keepTaskBaseCount = bean.getKeepTaskBaseCount();
        // Refilled in place; currentPosition is not reset, so it still holds its old index into
        // the new data.
        keepTaskList.clear();
        keepTaskList.addAll(bean.getKeepTaskList());
        adapter.notifyDataSetChanged();
        // Rows that were already opened (status 1, subStatus 3) resume their play. With 0 seconds
        // left they are submitted at once; otherwise a play timer runs for the seconds that
        // remain. Because only one play timer exists, when several rows still have time left, only
        // the last one keeps its timer.
        for (int i = 0; i < keepTaskList.size(); i++) {
            if ((keepTaskList.get(i).getStatus() == 1) && (keepTaskList.get(i).getSubStatus() == 3)) {
                // 计时器计时
                if (keepTaskList.get(i).getDiffPlayTime() == 0) {// 剩余体验时间为0，直接提交
                    ((EveryDayTaskPresenter) getPresenter()).submitTryPlayTask(keepTaskList.get(i).getTaskDataId(), i);
                } else {// 限时
                    startPlayTimer(i, keepTaskList.get(i).getDiffPlayTime());
                }
            }
        }
        // This redraw reads the bean's values rather than the fields, which were just set to the
        // same numbers.
        if (optData.getViewCount() >= optData.getBaseCount() && bean.getKeepTaskFinishedCount() >= bean.getKeepTaskBaseCount()) {
            activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status3);
            activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
            activityEveryDayTaskFloatTipsTv.setVisibility(View.VISIBLE);
            activityEveryDayTaskRule1Btn.setText("已完成");
            startFloatTipsAnimation();
        }
        if (optData.getViewCount() >= optData.getBaseCount()) {
            if (bean.getKeepTaskFinishedCount() < bean.getKeepTaskBaseCount()) {
                activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
            }
        }
        if (optData.getViewCount() < optData.getBaseCount()) {
            if (bean.getKeepTaskFinishedCount() >= bean.getKeepTaskBaseCount()) {
                activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status4);
                activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
            }
        }
    }

    /**
     * Stores the new user task data id on the row at currentPosition. If the app is already
     * installed, it launches the app and reports the open. Otherwise it marks the row as
     * downloading (status 1, subStatus 0) and starts the download the same way handleTaskAction
     * does, including the browser step for an unresolved address.
     */
    @Override
    public void setEveryDayTaskStartTaskData(CPATaskStartBean bean) {
        // The id must be set first, because the open report here and the later download and
        // install reports all read getTaskDataId.
        keepTaskList.get(currentPosition).setTaskDataId(bean.getUserTaskDataId());
        if (SystemHelper.isAppInstalled(keepTaskList.get(currentPosition).getAppData().getPackageName())) {
            // 如果已经安装
            SystemHelper.launchApp(keepTaskList.get(currentPosition).getAppData().getPackageName());
            ((EveryDayTaskPresenter) getPresenter()).reportOpenApp(keepTaskList.get(currentPosition).getTaskDataId());
        } else {
            // 未安装下载
            keepTaskList.get(currentPosition).setStatus(1);
            keepTaskList.get(currentPosition).setSubStatus(0);
            keepTaskList.get(currentPosition).setDownloading(true);
            adapter.notifyItemChanged(currentPosition);
            if (keepTaskList.get(currentPosition).getAppData().getDownloadMethod() == 0) {
                SystemHelper.startDownload(this, keepTaskList.get(currentPosition).getAppData().getDownloadUrl(), keepTaskList.get(currentPosition).getAppData().getAppName(), keepTaskList.get(currentPosition).getAppData().getPackageSize());
            } else {
                if ("".equals(PrefsUtil.getData(keepTaskList.get(currentPosition).getAppData().getDownloadUrl(), ""))) {
                    // 第一步：获取下载地址
                    Intent intent = new Intent(this, BrowserActivity.class);
                    intent.putExtra("url", keepTaskList.get(currentPosition).getAppData().getDownloadUrl());
                    intent.putExtra("type", 5);
                    intent.putExtra("isOurDownload", true);
                    startActivity(intent);
                } else {
                    // 已有下载地址，直接下载
                    SystemHelper.startDownload(this, (String) PrefsUtil.getData(keepTaskList.get(currentPosition).getAppData().getDownloadUrl(), ""), keepTaskList.get(currentPosition).getAppData().getAppName(), keepTaskList.get(currentPosition).getAppData().getPackageSize());
                }
            }
        }
    }

    /**
     * Marks the current row as downloaded (status 1, subStatus 1, progress 100, not downloading).
     * If the APK exists, it opens the installer and starts polling. If the file is missing, the
     * row stays at subStatus 1, where a tap in handleTaskAction restarts the download.
     */
    @Override
    public void setEveryDayTaskDownloadFinishData() {
        keepTaskList.get(currentPosition).setDownloading(false);
        keepTaskList.get(currentPosition).setProgress(100);
        keepTaskList.get(currentPosition).setStatus(1);
        keepTaskList.get(currentPosition).setSubStatus(1);
        adapter.notifyItemChanged(currentPosition, 1);
        File file = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + keepTaskList.get(currentPosition).getAppData().getAppName() + ".apk");
        if (file.exists()) {
            SystemHelper.installApk(this, file);
            pollInstallStatus();
        }
    }

    /**
     * Moves the current row to subStatus 2, where the next tap reports the open and launches the
     * app.
     */
    @Override
    public void setEveryDayTaskInstallFinishData() {
        keepTaskList.get(currentPosition).setStatus(1);
        keepTaskList.get(currentPosition).setSubStatus(2);
        adapter.notifyItemChanged(currentPosition, 1);
    }

    /**
     * Moves the current row to subStatus 3 and starts a full prePlayTime play timer for it;
     * passing 0 selects the full length.
     */
    @Override
    public void setEveryDayTaskOpenTaskData() {
        keepTaskList.get(currentPosition).setStatus(1);
        keepTaskList.get(currentPosition).setSubStatus(3);
        adapter.notifyItemChanged(currentPosition);
        startPlayTimer(currentPosition, 0L);
    }

    /**
     * Marks the given row as submitted (status 2), which also makes later row taps ignore it. It
     * then counts one more finished try-play locally rather than reloading. For example, 1/2
     * becomes 2/2, and if step one is met too, the award tip appears.
     */
    @Override
    public void setEveryDayTaskSubmitTaskData(int position) {
        keepTaskList.get(position).setStatus(2);
        adapter.notifyItemChanged(position);
        keepTaskFinishedCount++;
        activityEveryDayTaskRule2CountTv.setText(keepTaskFinishedCount + "/" + keepTaskBaseCount + "次");
        if (viewCount >= baseCount && keepTaskFinishedCount >= keepTaskBaseCount) {
            activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status3);
            activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
            activityEveryDayTaskFloatTipsTv.setVisibility(View.VISIBLE);
            activityEveryDayTaskRule1Btn.setText("已完成");
            startFloatTipsAnimation();
        }
        if (viewCount >= baseCount) {
            if (keepTaskFinishedCount < keepTaskBaseCount) {
                activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
            }
        }
        if (viewCount < baseCount) {
            if (keepTaskFinishedCount >= keepTaskBaseCount) {
                activityEveryDayTaskStep1Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status4);
                activityEveryDayTaskStep2Layout.setBackgroundResource(R.drawable.activity_every_day_task_step1_status2);
            }
        }
    }

    /**
     * Decides what a row tap leads to by getIsHasForce. 0 makes the row current and runs
     * handleTaskAction. 1 opens the forced-task dialog with the force item. 2, 3, 4, 6 and 7 open
     * a tips dialog of type 6, 13, 14, 24 and 23 respectively. Any other value shows a task-type
     * error toast. Only value 0 changes currentPosition, so every other case leaves download
     * events pointed at the previous row.
     */
    @Override
    public void setCheckForceData(CheckForceBean bean, int taskId, int itemId, int advertTypeId, int position) {
        if (bean.getIsHasForce() == 0) {// 可直接处理任务行为
            currentPosition = position;
            handleTaskAction(position);
        } else if (bean.getIsHasForce() == 1) {// 强制任务
            CPLTaskOpenDialogFragment cplTaskOpenDialog = DialogManager.getCplTaskOpenDialog();
            // The dialog instance comes from DialogManager. If it is already added, another copy
            // is not added.
            if (!cplTaskOpenDialog.isAdded()) {
                CPLTaskOpenDialogFragment dialog = DialogManager.getCplTaskOpenDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                bundle.putParcelable("data", bean.getForceItem());
                dialog.setArguments(bundle);
                // commitNowAllowingStateLoss adds the dialog at once, so isAdded() on that
                // instance is already true if it is checked again right after.
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitNowAllowingStateLoss();
            }
        } else if (bean.getIsHasForce() == 2) {
            // DialogManager.dialogShowing is a shared flag, set here before the dialog is added.
            // While it stays true, none of the tips dialogs in these cases is shown again from
            // this class.
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 6);
                bundle.putInt("taskId", bean.getUnderwayTask().getTaskId());
                bundle.putString("content", bean.getUnderwayTask().getAppName());
                dialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            }
        } else if (bean.getIsHasForce() == 3) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 13);
                dialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            }
        } else if (bean.getIsHasForce() == 4) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 14);
                bundle.putInt("taskId", bean.getUnderwayTask().getTaskId());
                bundle.putString("content", bean.getUnderwayTask().getAppName());
                // The package name of the matching row is passed along too. With several matches
                // the last one wins, and with none the key is left out.
                for (int i = 0; i < keepTaskList.size(); i++) {
                    if (bean.getUnderwayTask().getTaskId() == keepTaskList.get(i).getTaskId()) {
                        bundle.putString("packageName", keepTaskList.get(i).getAppData().getPackageName());
                    }
                }
                dialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            }
        } else if (bean.getIsHasForce() == 6) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 24);
                bundle.putString("content", bean.getUnderwayTask().getAppName());
                dialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            }
        } else if (bean.getIsHasForce() == 7) {
            if (!DialogManager.dialogShowing) {
                DialogManager.dialogShowing = true;
                NormalTipsDialogFragment dialog = DialogManager.getNormalTipsDialog();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 23);
                dialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
            }
        } else {
            ToastUtil.showToastWithContext(this, "任务类型错误，请联系客服");
        }
    }

    /**
     * needDownload must be set before setAdvertState, which reads it to decide on the pulse.
     */
    @Override
    public void setVideoAdvertData(GetVideoAdvertBean bean) {
        needDownload = bean.getNeedDownload() == 1;
        setAdvertState(bean.getVideoplatform(), bean.getItemId());
        activityEveryDayTaskRule1AdvertTv.setText(bean.getShowText());
    }

    /**
     * The award response is passed to the award dialog whole, as a Parcelable under data.
     */
    @Override
    public void setEveryDayTaskAwardData(EveryDayTaskGetAwardBean bean) {
        EveryDayTaskGetAwardDialogFragment dialog = new EveryDayTaskGetAwardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", bean);
        dialog.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
    }

    @Override
    public void setEveryDayTaskExitData() {
        finish();
    }

    /**
     * Shows the loading layout with its progress part and hides the error part, and only does so
     * when all three views are bound.
     */
    @Override
    public void showLoading() {
        super.showLoading();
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

    /**
     * Keeps loadingLayout visible and swaps its progress part for the network error part.
     */
    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * createPresenter returns this presenter, and every getPresenter() cast in this class relies
     * on it being an EveryDayTaskPresenter.
     */
    protected EveryDayTaskPresenter providePresenter() {
        return new EveryDayTaskPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_every_day_task;
    }

    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    /**
     * createView hands this activity to the base class as the EveryDayTaskView that receives the
     * presenter's results.
     */
    protected EveryDayTaskView provideView() {
        return this;
    }

    @Override
    protected BaseView createView() {
        return provideView();
    }
}
