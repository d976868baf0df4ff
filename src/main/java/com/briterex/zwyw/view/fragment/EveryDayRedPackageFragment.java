/*
 * Runs the daily red-packet sign-in screen. It asks RewardPresenter for the main data whenever the
 * fragment resumes or becomes visible, and receives the results through the RedPackageView
 * callbacks below. setRedPackageMainData fills three lists (a horizontal sign-day strip, a
 * vertical task list and a tips list) and chooses the sign button text and snapping from
 * todaySignStatus. Click handlers and EventBus messages read that same todaySignStatus and the
 * shared lastClickTime debounce. The calendar reminder switch depends on both calendar permissions
 * and the saved "isOpenSignTips" flag, and the fragment posts EventBus messages so another
 * subscriber can show floating windows and dialogs.
 */
package com.briterex.zwyw.view.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageMainBean;
import com.briterex.zwyw.bean.response_bean.GetVideoAdvertBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskLinkBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SignRecyclerScrollListener;
import com.briterex.zwyw.utils.NoneSnapHelper;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.PushHelper;
import com.briterex.zwyw.utils.ScreenUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.DensityUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.view.activity.SignTaskActivity;
import com.briterex.zwyw.view.adapter.EveryDayRedPackageRequestRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.EveryDayRedPackageSignRecyclerViewAdapter;
import com.briterex.zwyw.view.adapter.EveryDayRedPackageTipsRecyclerViewAdapter;
import com.briterex.zwyw.view.contract.RedPackageView;
import com.briterex.zwyw.view.presenter.RewardPresenter;
import com.briterex.zwyw.view.browser.AdvertListenerActivity;
import com.briterex.zwyw.view.dialog.CloseCalendarPermissionTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own RedPackageView, so the presenter returned by createPresenter delivers each
 * network result to one of the set…Data, showLoading, dismissLoading or showErrorUi methods in
 * this class.
 */
public class EveryDayRedPackageFragment extends BaseFragment implements RedPackageView {
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    @BindView(R.id.every_day_red_package_bg_iv)
    ImageView everyDayRedPackageBgIv;
    @BindView(R.id.every_day_red_package_sign_layout)
    RelativeLayout everyDayRedPackageSignLayout;
    @BindView(R.id.every_day_red_package_sign_rv)
    RecyclerView everyDayRedPackageSignRv;
    @BindView(R.id.every_day_red_package_sign_keep_day_tv)
    TextView everyDayRedPackageSignKeepDayTv;
    @BindView(R.id.every_day_red_package_all_award_tv)
    TextView everyDayRedPackageAllAwardTv;
    @BindView(R.id.every_day_red_package_sign_btn)
    Button everyDayRedPackageSignBtn;
    @BindView(R.id.every_day_red_package_request_title_layout)
    LinearLayout everyDayRedPackageRequestTitleLayout;
    @BindView(R.id.every_day_red_package_request_rv)
    RecyclerView everyDayRedPackageRequestRv;
    @BindView(R.id.every_day_red_package_tips_rv)
    RecyclerView everyDayRedPackageTipsRv;

    @BindView(R.id.every_day_red_package_alert_iv)
    ImageView everyDayRedPackageAlertIv;
    @BindView(R.id.every_day_red_package_alert_tv)
    TextView everyDayRedPackageAlertTv;

    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;

    /**
     * Holds the item id of the last video advert received; saveVideoAdvert is its only writer.
     */
    private int videoItemId;
    private List<EveryDayRedPackageMainBean.SignListBean> signList;
    private EveryDayRedPackageSignRecyclerViewAdapter signAdapter;
    private List<EveryDayRedPackageMainBean.ConditionListBean> conditionList;
    private EveryDayRedPackageRequestRecyclerViewAdapter requestAdapter;
    private List<String> tipsList;
    private EveryDayRedPackageTipsRecyclerViewAdapter tipsAdapter;
    private SnapHelper snapHelper;
    private SignRecyclerScrollListener signScrollListener;

    /**
     * Timer that scrolls the sign strip back to its start after the finger lifts. It is created on
     * ACTION_UP and cancelled and cleared on the next ACTION_DOWN.
     */
    private CountDownTimer countDownTimer;

    /**
     * Today's sign state, copied from the main data. A value of 1 means today is already signed
     * and switches the button to tomorrow's reward; 0 shows the "continue" text; any other value
     * shows the "sign now" text. It stays 0 until the first load.
     */
    private int todaySignStatus = 0;
    /**
     * Set at the end of view binding in initView so that setUserVisibleHint does not request data
     * before the views exist.
     */
    private boolean viewCreated = false;
    /**
     * One debounce timestamp shared by the sign button (1000 ms window) and the task list (1500 ms
     * window), so an accepted tap on either one also holds back the other.
     */
    private long lastClickTime = 0l;

    /**
     * Stored as 1 only when the server reports isNew == 1; every other value becomes 0.
     */
    private int isNewUser = 0;
    /**
     * False until the first main load that carries a rank reward, so that first reward is
     * swallowed and only later ones raise the dialog.
     */
    private boolean rankRewardShown = false;

    private int optType = 0;
    private int diffDays = 0;
    private String todaySignRewardMoney = "0";
    private boolean signFlag = false;

    private int signCounter = 0;

    /**
     * Created eagerly here; cancelAnimator cancels it and sets it to null on the first signed
     * load, and later calls then do nothing.
     */
    private AnimatorSet animatorSet = new AnimatorSet();

    /**
     * Delegates to the protected newPresenter hook so a subclass can supply a different presenter
     * without overriding the base-class factory.
     */
    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Delegates to newView, which returns this fragment, so presenter results come back to the
     * callbacks in this class.
     */
    @Override
    protected BaseView createView() {
        return newView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_every_day_red_package;
    }

    /**
     * Binds and configures the three lists, the touch and scroll listeners, the task click routing
     * and the top bar. It also sets viewCreated, which later visibility changes depend on.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);

        // Plays the loading animation drawable in the loading overlay until dismissLoading hides
        // the overlay.
        Glide.with(this)
                .load(R.drawable.loading_animation)
                .into(loadingImg);

        // Set before the lists are built; setUserVisibleHint only checks this flag when the
        // fragment becomes visible.
        viewCreated = true;

        //签到列表
        signList = new ArrayList<>();
        // Declared final because the anonymous CountDownTimer created in the touch listener
        // captures it and scrolls with it.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        everyDayRedPackageSignRv.setLayoutManager(layoutManager);
        signAdapter = new EveryDayRedPackageSignRecyclerViewAdapter(getContext(), signList);
        everyDayRedPackageSignRv.setAdapter(signAdapter);
        // Turns off nested scrolling so the list does not take part in nested scrolling with a
        // scrolling parent.
        everyDayRedPackageSignRv.setNestedScrollingEnabled(false);
        everyDayRedPackageSignRv.setFocusableInTouchMode(false);

        // Watches raw touches on the sign strip to auto-return it to the first item after the user
        // stops dragging.
        everyDayRedPackageSignRv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Waits 4000 ms, ticking every 1000 ms with nothing done on each tick, and
                    // then smooth-scrolls to position 0. For example, lifting the finger and not
                    // touching again for 4 s returns the strip to its start.
                    countDownTimer = new CountDownTimer(4000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {

                        }

                        @Override
                        public void onFinish() {
                            // Checks the bound view again because the timer can fire after its
                            // view reference has gone.
                            if (layoutManager != null && everyDayRedPackageSignRv != null) {
                                if (todaySignStatus == 1) {
                                    layoutManager.smoothScrollToPosition(everyDayRedPackageSignRv, null, 0);
                                } else {
                                    layoutManager.smoothScrollToPosition(everyDayRedPackageSignRv, null, 0);
                                }
                            }
                        }
                    }.start();
                } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A new press cancels any pending return so the strip does not jump back while
                    // the user is dragging again.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        countDownTimer = null;
                    }
                }
                // Returning false leaves the event unconsumed, so RecyclerView still scrolls and
                // flings normally.
                return false;
            }
        });

        //设置滑动监听
        signScrollListener = new SignRecyclerScrollListener(everyDayRedPackageSignRv,
                ScreenUtils.getScreenWidth(getContext()) - DensityUtil.dpToPx(46.0F));
        // The listener is given the strip and a width equal to the screen width less 46 dp;
        // setRedPackageMainData calls its resetScrollState whenever it swaps in a
        // LinearSnapHelper.
        everyDayRedPackageSignRv.addOnScrollListener(signScrollListener);

        //设置签到任务列表
        conditionList = new ArrayList<>();
        // The task list is vertical. It is built on conditionList, and setRedPackageMainData
        // refills that list in place.
        everyDayRedPackageRequestRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        requestAdapter = new EveryDayRedPackageRequestRecyclerViewAdapter(getContext(), conditionList);
        everyDayRedPackageRequestRv.setAdapter(requestAdapter);
        everyDayRedPackageRequestRv.setNestedScrollingEnabled(false);
        everyDayRedPackageRequestRv.setFocusableInTouchMode(false);

        //签到任务点击事件
        requestAdapter.setOnItemClickListener(new EveryDayRedPackageRequestRecyclerViewAdapter.OnConditionClickListener() {
            @Override
            public void onItemClick(int position, EveryDayRedPackageMainBean.ConditionListBean bean) {
                // Drops taps that come within 1500 ms of the last accepted tap, including a sign
                // button tap, so a double tap cannot send two claim requests.
                if (System.currentTimeMillis() - lastClickTime > 1500) {
                    lastClickTime = System.currentTimeMillis();
                    if (bean != null) {
                        // optType 25 starts with a new-user task link; the presenter's answer
                        // arrives in setNewPeopleTaskLinkData, which opens the link page.
                        if (bean.getOptType() == 25) {
                            switch (bean.getStatus()) {
                                case 0:
                                    ((RewardPresenter) getPresenter()).requestNewPeopleTaskLink();
                                    break;
                                case 1:
                                    ((RewardPresenter) getPresenter()).requestEveryDayRedPackageRequireTaskGetAward(bean.getOptType());
                                    break;
                                case 2:
                                    ToastUtil.showToastWithContext(getContext(), "奖励领取成功，已入账余额！");
                                    break;
                                default:
                                    break;
                            }
                        } else if (bean.getOptType() == 26) {
                            switch (bean.getStatus()) {
                                case 0:
                                    ((RewardPresenter) getPresenter()).requestVideoAdvert();
                                    break;
                                case 1:
                                    ((RewardPresenter) getPresenter()).requestEveryDayRedPackageRequireTaskGetAward(bean.getOptType());
                                    break;
                                case 2:
                                    ToastUtil.showToastWithContext(getContext(), "奖励领取成功，已入账余额！");
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            // Any other task type posts "selectFragment1" on EventBus with an
                            // empty Bundle for another subscriber to act on, instead of calling
                            // the presenter.
                            switch (bean.getStatus()) {
                                case 0:
                                    EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                                    break;
                                case 1:
                                    ((RewardPresenter) getPresenter()).requestEveryDayRedPackageRequireTaskGetAward(bean.getOptType());
                                    break;
                                case 2:
                                    ToastUtil.showToastWithContext(getContext(), "奖励领取成功，已入账余额！");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        });

        // Restyles the shared top bar for this screen: a dark background, no divider or back
        // arrow, a white title and a white service icon on the right.
        topNavigationBarRl.setBackgroundColor(Color.parseColor("#212124"));
        topNavigationBarLineView.setVisibility(View.GONE);
        topNavigationBarBackIv.setVisibility(View.GONE);
        topNavigationBarTitleTv.setText("天天领红包");
        topNavigationBarTitleTv.setTextColor(Color.WHITE);
        topNavigationBarRightIconIv.setImageResource(R.drawable.fragment_mine_service_icon_white);

        // The tips list only shows the strings from the main data's text list and has no click
        // handling.
        tipsList = new ArrayList<>();
        tipsAdapter = new EveryDayRedPackageTipsRecyclerViewAdapter(getContext(), tipsList);
        everyDayRedPackageTipsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        everyDayRedPackageTipsRv.setAdapter(tipsAdapter);
        everyDayRedPackageTipsRv.setNestedScrollingEnabled(false);
        everyDayRedPackageTipsRv.setFocusableInTouchMode(false);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    /**
     * One handler for the reminder icon and text, the service icon, the sign button and the error
     * layout, switched on the clicked view's id.
     */
    @OnClick({R.id.top_navigation_bar_right_icon_iv, R.id.every_day_red_package_sign_btn, R.id.every_day_red_package_alert_tv,
            R.id.internet_error_layout, R.id.every_day_red_package_alert_iv})
    public void clickEvent(View view) {
        switch (view.getId()) {
            // The reminder icon and text share one branch, so tapping either toggles reminders the
            // same way.
            case R.id.every_day_red_package_alert_iv:
            case R.id.every_day_red_package_alert_tv:
                //如果日历权限没有打开
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    // Request code 1 is the only code used for calendar permissions in this class.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, 1);
                } else {
                    // Reminders that are already on are not switched off here; the tap shows a
                    // confirmation dialog that a subscriber of "closeCalendarTips" can answer.
                    if ((boolean) PrefsUtil.getData("isOpenSignTips", false) == true) {

                        // The static DialogManager.dialogShowing flag is checked and set before
                        // adding the dialog, so repeated taps cannot stack copies while it reads
                        // true.
                        if (!DialogManager.dialogShowing) {
                            DialogManager.dialogShowing = true;
                            if (getActivity() != null) {
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .add(new CloseCalendarPermissionTipsDialogFragment(), "")
                                        .commitAllowingStateLoss();
                            }
                        }
                    } else {
                        //打开签到提醒
                        PrefsUtil.saveData("isOpenSignTips", true);
                        // Turns reminders on: it saves the flag, swaps the icon and label to the
                        // "close" state, and then writes the calendar events.
                        everyDayRedPackageAlertIv.setBackgroundResource(R.drawable.every_day_red_package_alert_open_icon);
                        everyDayRedPackageAlertTv.setText("关闭提醒");
                        Date date = new Date(System.currentTimeMillis());

                        // Today's event is added only when today is not signed, the local hour is
                        // before 9 and no event exists yet at that offset. For example, an
                        // unsigned user at 08:30 gets one; at 10:00 the step is skipped.
                        if (todaySignStatus != 1 && date.getHours() < 9
                                && !SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(0))) {
                            SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(0), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                        }
                        // Events at offsets 1 and 2 are added whenever none exist there, whatever
                        // the time of day or sign state.
                        if (!SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(1))) {
                            SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(1), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                        }
                        if (!SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(2))) {
                            SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(2), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                        }
                    }
                }
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                }
                break;
            // Records the analytics event before the debounce check, so every tap is counted even
            // when it is ignored.
            case R.id.every_day_red_package_sign_btn:
                MobclickAgent.onEvent(getContext(), "fragment_every_day_red_package_sign_button");
                // Ignores taps within 1000 ms of the last accepted tap on this button or the task
                // list.
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    lastClickTime = System.currentTimeMillis();
                    // Signing again on the same day only shows a toast; otherwise it opens
                    // SignTaskActivity.
                    if (todaySignStatus == 1) {
                        ToastUtil.showToastWithContext(getContext(), "今日签到奖励已入账，明天继续来签到哦");
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), SignTaskActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            // The error layout doubles as a retry button and reloads the main data, which goes
            // back through showLoading.
            case R.id.internet_error_layout:
                ((RewardPresenter) getPresenter()).requestEveryDayRedPackageMain();
                break;
            default:
                break;
        }
    }

    /**
     * Delivered on the main thread, so each branch may touch views and start requests directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        switch (entity.getMsg()) {
            case "chooseSignTask":
                // A missing "type" counts as 1, and any value other than 1 requests sign task 2.
                // The response opens SignTaskActivity through setSignTaskData.
                if (1 == entity.getData().getInt("type", 1)) {
                    ((RewardPresenter) getPresenter()).requestSignTask(1);
                } else {
                    ((RewardPresenter) getPresenter()).requestSignTask(2);
                }
                break;
            //关闭签到提醒
            case "closeCalendarTips":
                PrefsUtil.saveData("isOpenSignTips", false);
                everyDayRedPackageAlertIv.setBackgroundResource(R.drawable.every_day_red_package_alert_close_icon);
                everyDayRedPackageAlertTv.setText("打开提醒");

                //清空之前的提醒
                SystemHelper.deleteEventsByTitle("左玩右玩");
                break;
            // Handles the "getCalendarPermission" message. Unlike the click path, it deletes the
            // existing events first and adds today's event without checking hasEventAt.
            case "getCalendarPermission":
                PrefsUtil.saveData("isOpenSignTips", true);
                everyDayRedPackageAlertIv.setBackgroundResource(R.drawable.every_day_red_package_alert_open_icon);
                everyDayRedPackageAlertTv.setText("关闭提醒");
                //清空之前的提醒
                SystemHelper.deleteEventsByTitle("左玩右玩");
                //设置提醒
                Date date = new Date(System.currentTimeMillis());
                // Same rule as the click path for today's event: only before 09:00 local time and
                // only when today is not yet signed.
                if (todaySignStatus != 1 && date.getHours() < 9) {
                    SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(0), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                }
                if (!SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(1))) {
                    // This is the only one of the three additions here that passes true as the
                    // last argument; the other two pass false.
                    SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(1), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", true);
                }
                if (!SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(2))) {
                    SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(2), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                }

                break;
            // Asks for both calendar permissions when either is missing and does nothing when both
            // are granted.
            case "requestCalendarPermission":
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps only the item id; the platform argument is accepted but not stored.
     */
    private void saveVideoAdvert(int itemId, int videoPlatForm) {
        videoItemId = itemId;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads whenever the fragment resumes while visible, including the first display when the
        // visibility hint arrived before the views existed.
        if (getUserVisibleHint()) {
            ((RewardPresenter) getPresenter()).requestEveryDayRedPackageMain();
        }

        //如果日历权限没有打开
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED) {

            PrefsUtil.saveData("isOpenSignTips", false);
            everyDayRedPackageAlertIv.setBackgroundResource(R.drawable.every_day_red_package_alert_close_icon);
            everyDayRedPackageAlertTv.setText("打开提醒");
        } else {
            // With the switch on, each resume adds any missing events at offsets 0, 1 and 2, so
            // the reminders keep pace as days pass.
            if ((boolean) PrefsUtil.getData("isOpenSignTips", false) == true) {

                everyDayRedPackageAlertIv.setBackgroundResource(R.drawable.every_day_red_package_alert_open_icon);
                everyDayRedPackageAlertTv.setText("关闭提醒");
                Date date = new Date(System.currentTimeMillis());

                // todaySignStatus here is whatever the last setRedPackageMainData call stored, or
                // 0 if no data has arrived yet.
                if (todaySignStatus != 1 && date.getHours() < 9
                        && !SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(0))) {
                    SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(0), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                }
                if (!SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(1))) {
                    SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(1), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                }
                if (!SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(2))) {
                    SystemHelper.addCalendarEvent(SystemHelper.getDateOffsetMillis(2), "快来左玩右玩领红包吧", "如果不需要该提醒，下次可以点击关闭『签到提醒』", false);
                }
            }
        }
    }

    /**
     * Loads data when the fragment becomes visible after its views exist. Together with onResume,
     * one show can therefore start more than one request.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewCreated && isVisibleToUser) {
            ((RewardPresenter) getPresenter()).requestEveryDayRedPackageMain();
        }
    }

    /**
     * Protected factory hook; the cast to RewardPresenter used throughout this class relies on the
     * presenter being of that type.
     */
    protected RewardPresenter newPresenter() {
        return new RewardPresenter();
    }

    protected RedPackageView newView() {
        return this;
    }

    /**
     * Applies one main-data response to the lists, the sign counters and the sign button, and
     * posts EventBus messages for the floating windows and the rank dialog. The reminder cleanup
     * in the signed branch also runs here.
     */
    @Override
    public void setRedPackageMainData(EveryDayRedPackageMainBean mainBean) {
        // Sets the push alias to the user id on every load.
        PushHelper.setAlias(getContext(), String.valueOf(mainBean.getUserId()));

        optType = mainBean.getOptType();
        diffDays = mainBean.getDiffDays();
        // The reward is read from today's sign config on every load, before the sign state is
        // checked.
        todaySignRewardMoney = mainBean.getTodaySignConfigData().getRewardMoney();
        isNewUser = mainBean.getIsNew() == 1 ? 1 : 0;

        //设置签到列表
        signList.clear();
        // Refills the same list object that was handed to the adapter in initView and then
        // notifies, instead of assigning a new list.
        signList.addAll(mainBean.getSignList());
        signAdapter.setBaseTime(System.currentTimeMillis());
        // The adapter's timer is suppressed only when optType is 7; the base time is taken fresh
        // on each load.
        signAdapter.setSuppressTimer(optType == 7);
        signAdapter.notifyDataSetChanged();

        //设置领取任务列表
        conditionList.clear();
        conditionList.addAll(mainBean.getConditionList());
        requestAdapter.notifyDataSetChanged();

        tipsList.clear();
        tipsList.addAll(mainBean.getTextList());
        tipsAdapter.notifyDataSetChanged();

        //设置签到信息
        everyDayRedPackageSignKeepDayTv.setText("" + mainBean.getSignDays());
        // For example, 12 total days and a total reward of 3.5 give "累计签到：12天 / 累计获取：3.5元".
        everyDayRedPackageAllAwardTv.setText("累计签到：" + mainBean.getTotalSignDays() + "天 / "
                + "累计获取：" + mainBean.getTotalSignReward() + "元");

        // Updated before the branch below and read later by the click handlers, the reminder code
        // and onResume.
        todaySignStatus = mainBean.getTodaySignStatus();

        if (todaySignStatus == 1 ) {
            // A RecyclerView holds only one snap helper. The old one is detached with
            // attachToRecyclerView(null) before a new one is attached, because attaching a second
            // one raises IllegalStateException.
            if (snapHelper == null) {
                snapHelper = new LinearSnapHelper();
                snapHelper.attachToRecyclerView(everyDayRedPackageSignRv);
                if (signScrollListener != null)
                    signScrollListener.resetScrollState();
            } else if (snapHelper instanceof NoneSnapHelper) {
                snapHelper.attachToRecyclerView(null);
                snapHelper = new LinearSnapHelper();
                snapHelper.attachToRecyclerView(everyDayRedPackageSignRv);
                if (signScrollListener != null)
                    signScrollListener.resetScrollState();
            }
            // Scrolling one pixel forward and back leaves the position unchanged, but it
            // dispatches scroll callbacks so the listener and the new snap helper act on the
            // current layout.
            everyDayRedPackageSignRv.scrollBy(1, 0);
            everyDayRedPackageSignRv.scrollBy(-1, 0);
            cancelAnimator();

            everyDayRedPackageSignBtn.setTextColor(Color.parseColor("#888888"));
            everyDayRedPackageSignBtn.setBackgroundResource(R.drawable.every_day_red_package_sign_btn_select);
            // toAccountType 1 shows tomorrow's money plus any props text. For example, money "0.5"
            // with empty props text gives "明日签到 得0.5元". Other types show the WeChat red-packet
            // text.
            if (mainBean.getTomorrowSignConfigData().getToAccountType() == 1) {
                if (everyDayRedPackageSignBtn != null) {
                    if ("".equals(mainBean.getTomorrowSignConfigData().getRewardPropsText())) {
                        everyDayRedPackageSignBtn.setText("明日签到 得" + mainBean.getTomorrowSignConfigData().getRewardMoney() + "元");
                    } else {
                        everyDayRedPackageSignBtn.setText("明日签到 得" + mainBean.getTomorrowSignConfigData().getRewardMoney() + "元+" +
                                mainBean.getTomorrowSignConfigData().getRewardPropsText());
                    }
                    String showText;
                    if ("".equals(mainBean.getTomorrowSignConfigData().getRewardPropsText())) {
                        showText = "明日签到得：" + mainBean.getTomorrowSignConfigData().getRewardMoney() + "元现金";
                    } else {
                        showText = "明日签到得：" + mainBean.getTomorrowSignConfigData().getRewardMoney() + "元现金+" +
                                mainBean.getTomorrowSignConfigData().getRewardPropsText();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("data", showText);
                    // Posts the same tomorrow-reward wording, with slightly different text, under
                    // "showMainBottomFloat" for a subscriber to show in a bottom float.
                    EventBus.getDefault().post(new EventBusEntity("showMainBottomFloat", bundle));
                }
            } else {
                everyDayRedPackageSignBtn.setText("明日签到 得微信红包");
                Bundle bundle = new Bundle();
                bundle.putString("data", "明日签到 得微信红包");
                EventBus.getDefault().post(new EventBusEntity("showMainBottomFloat", bundle));
            }
            // Once today is signed, today's reminder is removed, but only before 09:00 and only if
            // an event exists at offset 0.
            if (new Date(System.currentTimeMillis()).getHours() < 9
                    && SystemHelper.hasEventAt(SystemHelper.getDateOffsetMillis(0))) {
                SystemHelper.removeOldEvents(SystemHelper.getDateOffsetMillis(0));
            }
        } else {
            // Unsigned days use NoneSnapHelper. The swap follows the same detach-then-attach order
            // as the signed branch.
            if (snapHelper == null) {
                snapHelper = new NoneSnapHelper();
                snapHelper.attachToRecyclerView(null);
                snapHelper.attachToRecyclerView(everyDayRedPackageSignRv);
            } else if (snapHelper instanceof LinearSnapHelper) {
                snapHelper.attachToRecyclerView(null);
                snapHelper = new NoneSnapHelper();
                snapHelper.attachToRecyclerView(everyDayRedPackageSignRv);
            }
            everyDayRedPackageSignRv.scrollBy(1, 0);
            everyDayRedPackageSignRv.scrollBy(-1, 0);

            everyDayRedPackageSignBtn.setTextColor(Color.parseColor("#ca7200"));
            everyDayRedPackageSignBtn.setBackgroundResource(R.drawable.every_day_red_package_sign_btn_normal);
            // Status 0 shows the "continue signing" text; any other status that is not 1 shows the
            // "sign now" text, each based on today's config.
            if (todaySignStatus == 0) {
                if (mainBean.getTodaySignConfigData().getToAccountType() == 1) {
                    if ("".equals(mainBean.getTodaySignConfigData().getRewardPropsText())) {
                        everyDayRedPackageSignBtn.setText("继续签到 领" + mainBean.getTodaySignConfigData().getRewardMoney() + "元");
                    } else {
                        everyDayRedPackageSignBtn.setText("继续签到 领" + mainBean.getTodaySignConfigData().getRewardMoney() + "元+"
                            + mainBean.getTodaySignConfigData().getRewardPropsText());
                    }
                } else {
                    everyDayRedPackageSignBtn.setText("继续签到 领微信红包");
                }
            } else {
                if (mainBean.getTodaySignConfigData().getToAccountType() == 1) {
                    if ("".equals(mainBean.getTodaySignConfigData().getRewardPropsText())) {
                        everyDayRedPackageSignBtn.setText("马上签到 领" + mainBean.getTodaySignConfigData().getRewardMoney() + "元");
                    } else {
                        everyDayRedPackageSignBtn.setText("马上签到 领" + mainBean.getTodaySignConfigData().getRewardMoney() + "元+"
                                + mainBean.getTodaySignConfigData().getRewardPropsText());
                    }

                } else {
                    everyDayRedPackageSignBtn.setText("马上签到 奖励入账微信");
                }
            }
            // When a reward can be claimed, this replaces the button text chosen just above and
            // posts "showMainBottomFloat1".
            if (mainBean.getIsCanRecive() == 1) {
                EventBus.getDefault().post(new EventBusEntity("showMainBottomFloat1", new Bundle()));
                if (mainBean.getTodaySignConfigData().getToAccountType() == 1) {
                    if ("".equals(mainBean.getTodaySignConfigData().getRewardPropsText())) {
                        everyDayRedPackageSignBtn.setText("点击领" + mainBean.getTodaySignConfigData().getRewardMoney() + "元签到奖励");
                    } else {
                        everyDayRedPackageSignBtn.setText("点击领" + mainBean.getTodaySignConfigData().getRewardMoney() + "元签到奖励" +
                                "+" + mainBean.getTodaySignConfigData().getRewardPropsText() );
                    }
                } else {
                    everyDayRedPackageSignBtn.setText("点击领取 微信红包");
                }
            }
            resetSignState();
        }

        // Passed on every load; showRankReward decides whether a dialog is posted.
        showRankReward(mainBean.getIsHasRankReward());

        //显示浮动窗口
        if (mainBean.getFloatingWindow() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("data", mainBean.getFloatingWindowCardNum());
            EventBus.getDefault().post(new EventBusEntity("showMainFloat1", bundle));
        } else {
            EventBus.getDefault().post(new EventBusEntity("notShowMainFloat", new Bundle()));
        }
    }

    @Override
    public void setNewPeopleTaskLinkData(NewPeopleTaskLinkBean newPeopleTaskLinkBean) {
        // A null result opens nothing. Otherwise the item id, link and matching words are passed
        // to AdvertListenerActivity as the "itemId", "url" and "mate" extras.
        if (newPeopleTaskLinkBean != null) {
            Intent intent = new Intent(getContext(), AdvertListenerActivity.class);
            intent.putExtra("itemId", newPeopleTaskLinkBean.getItemId());
            intent.putExtra("url", newPeopleTaskLinkBean.getUrlLink());
            intent.putExtra("mate", newPeopleTaskLinkBean.getPregWords());
            startActivity(intent);
        }
    }

    /**
     * Called when no video advert is available; it shows the same credited-balance toast as a
     * finished task.
     */
    @Override
    public void setVideoAdvertEmptyData() {
        ToastUtil.showToastWithContext(getContext(), "奖励领取成功，已入账余额！");
    }

    /**
     * The response body is not read; a successful sign task request simply opens SignTaskActivity.
     */
    @Override
    public void setSignTaskData(SignTaskBean signTaskBean) {
        Intent intent = new Intent();
        intent.setClass(getContext(), SignTaskActivity.class);
        startActivity(intent);
    }

    /**
     * Forwards only the item id and platform from the advert response to saveVideoAdvert.
     */
    @Override
    public void setVideoAdvertData(GetVideoAdvertBean getVideoAdvertBean) {
        saveVideoAdvert(getVideoAdvertBean.getItemId(), getVideoAdvertBean.getVideoplatform());
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // All three layouts are null-checked because presenter callbacks can arrive when the bound
        // views are not available.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            // Shows the overlay with its spinner and hides the error panel left by an earlier
            // failure.
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingLayout != null) {
            // Hiding the outer overlay also hides any error panel inside it.
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            // Leaves the overlay visible but swaps the spinner for the error panel, whose tap
            // reloads the data through clickEvent.
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void cancelAnimator() {
        // Nulls the field after cancelling, so only the first call does anything.
        if (animatorSet != null) {
            animatorSet.cancel();
            animatorSet = null;
        }
    }

    private void showRankReward(EveryDayRedPackageMainBean.IsHasRankRewardBean rankReward) {
        // A reward counts as present only when its money value is non-null. The first such load
        // after creation only sets rankRewardShown, and each later one posts "showMainDialogRank"
        // with the rank, money and stage text.
        if (rankReward.getRewardMoney() != null) {
            //首次加载时不弹出排名奖励
            if (rankRewardShown) {
                Bundle bundle = new Bundle();
                bundle.putString("rankNum", String.valueOf(rankReward.getRandNum()));
                bundle.putString("rewardMoney", rankReward.getRewardMoney());
                bundle.putString("stage", rankReward.getStageText());
                EventBus.getDefault().post(new EventBusEntity("showMainDialogRank", bundle));
            }
            rankRewardShown = true;
        }
    }

    private void resetSignState() {
    }
}
