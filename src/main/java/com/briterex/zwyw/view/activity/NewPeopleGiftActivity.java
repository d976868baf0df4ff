/*
 * Runs the new-user gift page: a scrolling marquee, one recommended trial task with a pulsing
 * button, the list of finished tasks, and an award dialog. Each onResume asks
 * NewPeopleGiftPresenter for the main data. Its callback, setNewPeopleGiftMainData, fills the page
 * and requests the award once exactly three tasks are finished; the award callback then shows a
 * dialog. Taps and EventBus messages ask for a replacement task through loadPeckTask. The answer,
 * setPeckTaskData, either refreshes the task card (fromType 1) or opens a dialog or task screen
 * (fromType 2). taskId and advertTypeId, written by both callbacks, decide which task screen a tap
 * on the card opens.
 */
package com.briterex.zwyw.view.activity;

import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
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
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftGetAwardBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftMainBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.MyScrollView;
import com.briterex.zwyw.view.adapter.NewPeopleGiftFinishTaskListRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.NewPeopleGiftMarqueeRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.NewPeopleGiftView;
import com.briterex.zwyw.view.dialog.NewPeopleGiftGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.PeckTaskDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.NewPeopleGiftPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hands BaseActivity its presenter, view and layout through the overrides below, and serves as its
 * own NewPeopleGiftView for presenter callbacks.
 */
public class NewPeopleGiftActivity extends BaseActivity implements NewPeopleGiftView {

    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.activity_new_people_gift_tips_tv)
    TextView activityNewPeopleGiftTipsTv;
    @BindView(R.id.activity_new_people_gift_marquee_rv)
    RecyclerView activityNewPeopleGiftMarqueeRv;
    @BindView(R.id.activity_new_people_gift_btn)
    Button activityNewPeopleGiftBtn;
    @BindView(R.id.cover_view)
    TextView activityCoverView;
    @BindView(R.id.scroll_view)
    MyScrollView scrollView;
    @BindView(R.id.activity_new_people_gift_task_icon_iv)
    ImageView activityNewPeopleGiftTaskIconIv;
    @BindView(R.id.activity_new_people_gift_task_app_name_tv)
    TextView activityNewPeopleGiftTaskAppNameTv;
    @BindView(R.id.activity_new_people_gift_task_sub_title_tv)
    TextView activityNewPeopleGiftTaskSubTitleTv;
    @BindView(R.id.activity_new_people_gift_task_change_tv)
    TextView activityNewPeopleGiftTaskChangeTv;
    @BindView(R.id.activity_new_people_gift_task_ps_tv)
    TextView activityNewPeopleGiftTaskPsTv;
    @BindView(R.id.activity_new_people_gift_task_btn)
    Button activityNewPeopleGiftTaskBtn;
    @BindView(R.id.activity_new_people_gift_task_content_layout)
    RelativeLayout activityNewPeopleGiftTaskContentLayout;
    @BindView(R.id.activity_new_people_gift_task_layout)
    RelativeLayout activityNewPeopleGiftTaskLayout;
    @BindView(R.id.activity_new_people_gift_task_finish_rv)
    RecyclerView activityNewPeopleGiftTaskFinishRv;

    @BindView(R.id.activity_new_people_gift_rule1_tv)
    TextView activityNewPeopleGiftRule1Tv;
    @BindView(R.id.activity_new_people_gift_rule1_flag)
    TextView activityNewPeopleGiftRule1Flag;
    @BindView(R.id.activity_new_people_gift_rule2_tv)
    TextView activityNewPeopleGiftRule2Tv;
    @BindView(R.id.activity_new_people_gift_rule2_flag)
    TextView activityNewPeopleGiftRule2Flag;
    @BindView(R.id.activity_new_people_gift_rule3_flag)
    TextView activityNewPeopleGiftRule3Flag;

    @BindView(R.id.activity_new_people_gift_rule_title)
    TextView activityNewPeopleGiftRuleTitle;

    /**
     * Shared with marqueeAdapter, so the list is refilled in place rather than replaced, and the
     * adapter keeps seeing the same object.
     */
    private List<NewPeopleGiftMainBean.PaomadengBean> marqueeList;
    private NewPeopleGiftMarqueeRecyclerViewAdapter marqueeAdapter;
    /**
     * Null until the first main data arrives. startMarqueeAnimation builds it only while it is
     * null, and onDestroy cancels it.
     */
    private ValueAnimator marqueeAnimator;
    /**
     * The pulse animators repeat forever, so they are kept here only so onDestroy can cancel them.
     */
    private ObjectAnimator taskBtnScaleXAnimator;
    private ObjectAnimator taskBtnScaleYAnimator;

    /**
     * Shared with finishTaskAdapter in the same way as marqueeList.
     */
    private List<NewPeopleGiftMainBean.SuccessTaskListBean> finishTaskList;
    private NewPeopleGiftFinishTaskListRecyclerViewAdapter finishTaskAdapter;

    /**
     * Stays 0 until a task is loaded. A tap on the card before that opens CPATaskActivity with
     * taskId 0.
     */
    private int taskId = 0;
    /**
     * The value 10 sends a card tap to CplTaskActivity and keeps the change link visible. Any
     * other value goes to CPATaskActivity.
     */
    private int advertTypeId = 0;

    /**
     * Holds the last task dialog opened from a fromType 2 result, so later results can refill it
     * while DialogManager.dialogLocked is set.
     */
    private PeckTaskDialogFragment peckTaskDialog;

    /**
     * One timestamp guards both the change link and the floating button. A tap on either blocks
     * both for 1000 ms.
     */
    private long lastClickTime = 0;

    /**
     * Static, so it outlives this activity instance. This class only ever sets it to true, so the
     * award dialog appears at most once unless other code resets the flag.
     */
    public static boolean sIsShowGetAwardDialog;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_people_gift;
    }

    @Override
    protected void initData() {
        // Must be paired with the unregister in onDestroy. Between the two, onEvent receives bus
        // messages.
        EventBus.getDefault().register(this);

        topNavigationBarTitleTv.setText("5元新人礼包");

        // Glide loads the drawable resource, which allows an animated loading image to play in
        // loadingImg.
        Glide.with(this).load(Integer.valueOf(R.drawable.loading_animation)).into(loadingImg);

        // 初始化跑马灯rv
        marqueeList = new ArrayList<>();
        // Horizontal layout is what lets the marquee animator move items sideways with scrollBy(3,
        // 0).
        activityNewPeopleGiftMarqueeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        marqueeAdapter = new NewPeopleGiftMarqueeRecyclerViewAdapter(this, marqueeList);
        activityNewPeopleGiftMarqueeRv.setAdapter(marqueeAdapter);
        // 对tv设置下划线
        activityNewPeopleGiftTaskChangeTv.setText(SpanUtil.underline("换一换", 0, 3));

        // 初始化完成任务列表rv
        finishTaskList = new ArrayList<>();
        // The finished-task list runs vertically. The PS text below is colored only over its last
        // four characters, from length minus 4 to length.
        activityNewPeopleGiftTaskFinishRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        finishTaskAdapter = new NewPeopleGiftFinishTaskListRecyclerViewAdapter(this, finishTaskList);
        activityNewPeopleGiftTaskFinishRv.setAdapter(finishTaskAdapter);

        // 对红色字体进行处理
        activityNewPeopleGiftTaskPsTv.setText(SpanUtil.applyColor(
                "PS：请进行以上试玩，任意试玩3个\n即可获得5元现金",
                Color.parseColor("#ff424c"),
                "PS：请进行以上试玩，任意试玩3个\n即可获得5元现金".length() - 4,
                "PS：请进行以上试玩，任意试玩3个\n即可获得5元现金".length()
        ));

        // 给马上试玩按钮添加动画
        ObjectAnimator scaleX = ObjectAnimator.ofObject(activityNewPeopleGiftTaskBtn, "scaleX", new FloatEvaluator(), 0.9f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofObject(activityNewPeopleGiftTaskBtn, "scaleY", new FloatEvaluator(), 0.9f, 1.1f);
        // Each animator runs 500 ms from 0.9 to 1.1 scale. Repeat count -1 means forever, and
        // REVERSE makes each cycle go 0.9 → 1.1 → 0.9, so the button pulses once a second.
        scaleX.setDuration(500);
        scaleY.setDuration(500);
        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        // Both animators start together with the same settings, so the X and Y scales stay in step
        // and the button grows evenly.
        scaleX.start();
        scaleY.start();
        taskBtnScaleXAnimator = scaleX;
        taskBtnScaleYAnimator = scaleY;
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Hides the floating button at the top of the page and shows it once the page scrolls away.
        scrollView.setScanScrollChangedListener(new MyScrollView.ScrollListener() {
            @Override
            public void onScrolling() {
                // The visibility check skips redundant setVisibility calls, since the scroll
                // callback fires on every scroll step.
                if (activityNewPeopleGiftBtn.getVisibility() == View.GONE)
                    activityNewPeopleGiftBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onScrollTop() {
                if (activityNewPeopleGiftBtn.getVisibility() == View.VISIBLE)
                    activityNewPeopleGiftBtn.setVisibility(View.GONE);
            }

            // Reaching the bottom leaves the floating button as it is.
            @Override
            public void onScrollBottom() {

            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv,
            R.id.activity_new_people_gift_task_content_layout,
            R.id.activity_new_people_gift_task_btn,
            R.id.activity_new_people_gift_task_change_tv,
            R.id.activity_new_people_gift_btn,
            R.id.internet_error_layout
    })
    public void clickEvent(View view) {
        // Every tap, including back and the retry layout, first checks the network. Offline, for
        // example, pressing back only shows the toast and the page stays open.
        if (SystemHelper.isNetworkConnected()) {
            switch (view.getId()) {
                case R.id.top_navigation_bar_back_iv:
                    finish();
                    break;
                case R.id.top_navigation_bar_right_icon_iv:
                    // commitAllowingStateLoss lets the dialog be added even after the activity has
                    // saved its state, at the cost of that add not being restored later.
                    getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                    break;
                case R.id.activity_new_people_gift_task_content_layout:
                case R.id.activity_new_people_gift_task_btn:
                    Intent taskIntent = new Intent();
                    // The route depends on advertTypeId from the last loaded task. For example,
                    // type 10 opens CplTaskActivity, while type 0 or any other value opens
                    // CPATaskActivity, each with the stored taskId.
                    if (advertTypeId == 10) {
                        taskIntent.setClass(this, CplTaskActivity.class);
                        taskIntent.putExtra("taskId", taskId);
                        startActivity(taskIntent);
                    } else {
                        taskIntent.setClass(this, CPATaskActivity.class);
                        taskIntent.putExtra("taskId", taskId);
                        startActivity(taskIntent);
                    }
                    break;
                case R.id.activity_new_people_gift_task_change_tv:
                    // Time-based debounce. With lastClickTime at t, a tap at t+600 ms is ignored
                    // and one at t+1200 ms goes through. fromType 1 makes setPeckTaskData refresh
                    // the task card in place.
                    if (System.currentTimeMillis() - lastClickTime > 1000) {
                        lastClickTime = System.currentTimeMillis();
                        ((NewPeopleGiftPresenter) getPresenter()).loadPeckTask(1);
                    }
                    break;
                case R.id.activity_new_people_gift_btn:
                    // Same debounce as the change link. fromType 2 makes setPeckTaskData open a
                    // task dialog or a task screen instead.
                    if (System.currentTimeMillis() - lastClickTime > 1000) {
                        lastClickTime = System.currentTimeMillis();
                        ((NewPeopleGiftPresenter) getPresenter()).loadPeckTask(2);
                    }
                    break;
                // The error layout doubles as a retry button that reloads the whole page.
                case R.id.internet_error_layout:
                    ((NewPeopleGiftPresenter) getPresenter()).loadNewPeopleGiftMain();
                    break;
                default:
                    break;
            }
        } else {
            ToastUtil.showToastWithContext(this, getString(R.string.internet_error_tips));
        }
    }

    /**
     * Builds and starts the marquee only on the first call. Later calls find the field set and
     * return, so reloads do not stack animators.
     */
    private void startMarqueeAnimation() {
        if (marqueeAnimator == null) {
            // The animated value is never read. The animator only serves as a per-frame tick, so
            // the range from 0 to the measured width does not set the speed.
            marqueeAnimator = ValueAnimator.ofInt(0, activityNewPeopleGiftMarqueeRv.getMeasuredWidth());
            marqueeAnimator.setRepeatCount(ValueAnimator.INFINITE);
            marqueeAnimator.setRepeatMode(ValueAnimator.RESTART);
            marqueeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame scrolls 3 px whatever the animated value is, so the marquee speed
                    // follows the frame rate. The null check skips ticks when the bound view is
                    // null.
                    if (activityNewPeopleGiftMarqueeRv != null)
                        activityNewPeopleGiftMarqueeRv.scrollBy(3, 0);
                }
            });
            // A duration of Integer.MAX_VALUE ms, about 24.8 days, combined with infinite RESTART
            // repeats makes the ticking effectively endless until onDestroy cancels it.
            marqueeAnimator.setDuration(Integer.MAX_VALUE);
            marqueeAnimator.start();
        }
    }

    @Override
    public void onResume() {
        // Reloading on each resume refreshes the task card and the finished list after the user
        // comes back from a task screen.
        super.onResume();
        // 加载页面主数据
        ((NewPeopleGiftPresenter) getPresenter()).loadNewPeopleGiftMain();
    }

    protected NewPeopleGiftPresenter newPresenter() {
        return new NewPeopleGiftPresenter();
    }

    protected NewPeopleGiftView newView() {
        return this;
    }

    /**
     * Failure codes reported here change nothing on this page. Any loading or error state comes
     * from showLoading, dismissLoading and showErrorUi.
     */
    @Override
    public void getDataFail(int i) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each animator is cancelled and cleared so none keeps ticking against a destroyed view.
        if (marqueeAnimator != null) {
            marqueeAnimator.cancel();
            marqueeAnimator = null;
        }
        if (taskBtnScaleXAnimator != null) {
            taskBtnScaleXAnimator.cancel();
            taskBtnScaleXAnimator = null;
        }
        if (taskBtnScaleYAnimator != null) {
            taskBtnScaleYAnimator.cancel();
            taskBtnScaleYAnimator = null;
        }
        // Unregistering stops the bus from delivering events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void setNewPeopleGiftMainData(NewPeopleGiftMainBean data) {
        // 处理跑马灯
        marqueeList.clear();
        // Replaces the marquee contents while keeping the same list object that the adapter holds.
        marqueeList.addAll(data.getPaomadeng());
        marqueeAdapter.notifyDataSetChanged();
        // Only the first call actually starts the animation. See startMarqueeAnimation.
        startMarqueeAnimation();

        // 处理剩余人数
        activityNewPeopleGiftTipsTv.setText(data.getLeftCountText());

        // 填充推荐任务
        RequestOptions options = new RequestOptions()
                .error(R.drawable.normal_loading_header_icon)
                .placeholder(R.drawable.normal_loading_header_icon)
                .transform(new RoundedCorners(DensityUtil.dpToPx(13.0F)));
        Glide.with(this).load(data.getNewComerTask().getIconUrl())
                .apply(options)
                .into(activityNewPeopleGiftTaskIconIv);
        activityNewPeopleGiftTaskAppNameTv.setText(data.getNewComerTask().getAppName());
        activityNewPeopleGiftTaskSubTitleTv.setText(data.getNewComerTask().getSubTitle());

        // These two values decide where a tap on the task card leads in clickEvent.
        this.taskId = data.getNewComerTask().getTaskId();
        this.advertTypeId = data.getNewComerTask().getAdvertTypeId();

        // Status 0 shows the first button label and the change link. Any other status shows the
        // second label and hides the link, except for type 10. In that case the link keeps
        // whatever visibility it already had.
        if (data.getNewComerTask().getStatus() == 0) {
            activityNewPeopleGiftTaskBtn.setText("马上试玩");
            activityNewPeopleGiftTaskChangeTv.setVisibility(View.VISIBLE);
        } else {
            activityNewPeopleGiftTaskBtn.setText("继续试玩");
            if (data.getNewComerTask().getAdvertTypeId() != 10)
                activityNewPeopleGiftTaskChangeTv.setVisibility(View.GONE);
        }

        // 填充完成任务
        if (data.getSuccessTaskList().size() == 0) {
            activityNewPeopleGiftTaskFinishRv.setVisibility(View.GONE);
        } else {
            activityNewPeopleGiftTaskFinishRv.setVisibility(View.VISIBLE);
            // Exactly three finished tasks triggers the award request. This repeats on every
            // resume, and sIsShowGetAwardDialog keeps the dialog from showing more than once.
            if (data.getSuccessTaskList().size() == 3) {
                // 领取奖励
                ((NewPeopleGiftPresenter) getPresenter()).loadNewPeopleGiftAward();
            }
        }
        // Only the counts are compared. Going from 2 to 3 items rebinds the list, while two
        // different lists of 2 keep the current rows.
        if (finishTaskList.size() != data.getSuccessTaskList().size()) {
            finishTaskList.clear();
            finishTaskList.addAll(data.getSuccessTaskList());
            finishTaskAdapter.notifyDataSetChanged();
        }
    }

    public void setCheckForceData(CheckForceBean data) {

    }

    @Override
    public void setPeckTaskData(PeckTaskBean data, int fromType) {
        // fromType 1 comes from the change link and only rewrites the card and the stored ids,
        // using the same status rules as setNewPeopleGiftMainData.
        if (fromType == 1) {
            // 填充推荐任务
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.normal_loading_header_icon)
                    .placeholder(R.drawable.normal_loading_header_icon)
                    .transform(new RoundedCorners(DensityUtil.dpToPx(13.0F)));
            Glide.with(this).load(data.getIconUrl())
                    .apply(options)
                    .into(activityNewPeopleGiftTaskIconIv);
            activityNewPeopleGiftTaskAppNameTv.setText(data.getAppName());
            activityNewPeopleGiftTaskSubTitleTv.setText(data.getSubTitle());

            this.taskId = data.getTaskId();
            this.advertTypeId = data.getAdvertTypeId();

            if (data.getStatus() == 0) {
                activityNewPeopleGiftTaskBtn.setText("马上试玩");
                activityNewPeopleGiftTaskChangeTv.setVisibility(View.VISIBLE);
            } else {
                activityNewPeopleGiftTaskBtn.setText("继续试玩");
                if (data.getAdvertTypeId() != 10)
                    activityNewPeopleGiftTaskChangeTv.setVisibility(View.GONE);
            }
        } else {
            // For fromType 2, a null result does nothing, and a result with no app name shows a
            // sold-out toast.
            if (data != null)
                if (data.getAppName() == null) {
                    ToastUtil.showToastWithContext(this, "应用被抢光啦~下个时段再来试试");
                } else {
                    // A type 10 task or a status 0 task opens the task dialog. Any other task
                    // opens CPATaskActivity directly with the task's id.
                    if (data.getAdvertTypeId() == 10 || data.getStatus() == 0) {
                        // DialogManager.dialogLocked is shared across screens. The first caller
                        // shows the dialog and sets the lock. While it stays set, later results
                        // only refill peckTaskDialog, and do nothing if this activity has not
                        // opened one.
                        if (!DialogManager.dialogLocked) {
                            DialogManager.dialogLocked = true;
                            //显示推荐任务弹窗
                            peckTaskDialog = DialogManager.getPeckTaskDialog();
                            Bundle bundle = new Bundle();
                            // The task travels as a Parcelable. fromType 1 in the bundle tells the
                            // dialog which screen opened it.
                            bundle.putParcelable("data", data);
                            // 标识打开来源
                            bundle.putInt("fromType", 1);
                            peckTaskDialog.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().add(peckTaskDialog, "").commitAllowingStateLoss();
                        } else {
                            if (peckTaskDialog != null) {
                                peckTaskDialog.fillData(data);
                            }
                        }
                    } else {
                        Intent intent = new Intent(this, CPATaskActivity.class);
                        intent.putExtra("taskId", data.getTaskId());
                        startActivity(intent);
                    }
                }
        }
    }

    @Override
    public void setNewPeopleGiftGetAwardData(NewPeopleGiftGetAwardBean data) {
        // The static flag allows the dialog to open once, even though the award is requested on
        // each resume with three finished tasks.
        if (!sIsShowGetAwardDialog) {
            sIsShowGetAwardDialog = true;
            getSupportFragmentManager().beginTransaction().add(new NewPeopleGiftGetAwardDialogFragment(), "").commitAllowingStateLoss();
            // Tells EventBus subscribers not to show the main floating view while the award dialog
            // is up.
            EventBus.getDefault().post(new EventBusEntity("notShowMainFloat", new Bundle()));
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The bound views are checked for null before use. The overlay shows with its progress,
        // and any earlier error layout is hidden.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        // Hides the whole overlay, including the progress and error parts.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // Keeps the overlay visible but swaps the progress for the error layout, whose tap retries
        // loadNewPeopleGiftMain.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        // Events arrive on the main thread. All three messages request a task with fromType 2,
        // like the floating button, but without its 1000 ms debounce.
        switch (event.getMsg()) {
            case "changeRecommendTask":
            case "requestNewPeopleTask":
            case "getTaskFromNewPeopleGift":
                ((NewPeopleGiftPresenter) getPresenter()).loadPeckTask(2);
                break;
            default:
                break;
        }
    }
}
