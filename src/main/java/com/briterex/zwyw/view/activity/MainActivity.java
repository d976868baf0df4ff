/*
 * Runs the app's main screen: five fragments sit in a pager driven by a custom bottom tab bar, and
 * a MainPresenter fetches server data and calls back into the MainDialogView methods here to show
 * dialogs, popups and screens. initData registers with EventBus, builds the pages in a fixed order
 * and starts the presenter loads. onDestroy unregisters and stops the floating-tip animation.
 * Fragments and dialogs steer the screen by posting EventBusEntity messages that onEvent maps to
 * tab switches, dialogs or the floating tip above tab 2. Dialog display is shared through the
 * static DialogManager.dialogShowing flag and sIsShowDialogRank, and a visible guide overlay in
 * mGuideContainLayout makes the back key do nothing.
 */
package com.briterex.zwyw.view.activity;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BaseFragment;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.AdvertBean;
import com.briterex.zwyw.bean.response_bean.DialogBean;
import com.briterex.zwyw.bean.response_bean.MainNewPeopleTaskFinishBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftCardBean;
import com.briterex.zwyw.bean.response_bean.NewSignDetailBean;
import com.briterex.zwyw.bean.response_bean.VersionUpdateBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.NoScrollViewPager;
import com.briterex.zwyw.utils.DateFormatUtil;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.SpanUtils;
import com.briterex.zwyw.utils.FragmentCache;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.view.adapter.FragmentListPagerAdapter;
import com.briterex.zwyw.view.contract.MainDialogView;
import com.briterex.zwyw.view.dialog.GamePayDialogFragment;
import com.briterex.zwyw.view.dialog.GeneralizeActivityDialogFragment;
import com.briterex.zwyw.view.dialog.LoginOutDialogFragment;
import com.briterex.zwyw.view.dialog.MainInviteTimeLimitDialogFragment;
import com.briterex.zwyw.view.dialog.MainListDialogFragment;
import com.briterex.zwyw.view.dialog.MainListGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.MainOneWithdrawalDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleTaskDialogFragment;
import com.briterex.zwyw.view.dialog.NormalSignGuideDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.UnderWayFirstSignTaskTipDialogFragment;
import com.briterex.zwyw.view.dialog.VersionUpdateDialogFragment;
import com.briterex.zwyw.view.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own MainDialogView, so presenter callbacks land on the methods below. Every
 * cast of getPresenter() to MainPresenter depends on createMainPresenter returning one.
 */
public class MainActivity extends BaseActivity implements MainDialogView {
    
    /**
     * Each tab has an icon and a label, and selectTab rewrites all ten of them together, so the
     * tabs must stay in step with the five entries in fragments.
     */
    @BindView(R.id.activity_main_tab1_iv)
    ImageView activityMainTab1Iv;
    @BindView(R.id.activity_main_tab1_tv)
    TextView activityMainTab1Tv;
    
    @BindView(R.id.activity_main_tab2_iv)
    ImageView activityMainTab2Iv;
    @BindView(R.id.activity_main_tab2_tv)
    TextView activityMainTab2Tv;
    
    @BindView(R.id.activity_main_tab3_iv)
    ImageView activityMainTab3Iv;
    @BindView(R.id.activity_main_tab3_tv)
    TextView activityMainTab3Tv;
    /**
     * Marker on tab 3, shown and hidden only by the showHaveNewSmallGameFlag and
     * hiddenHaveNewSmallGameFlag events.
     */
    @BindView(R.id.activity_main_tab3_flag_tv)
    TextView activityMainTab3FlagTv;
    
    @BindView(R.id.activity_main_tab4_iv)
    ImageView activityMainTab4Iv;
    @BindView(R.id.activity_main_tab4_tv)
    TextView activityMainTab4Tv;
    
    @BindView(R.id.activity_main_tab5_iv)
    ImageView activityMainTab5Iv;
    @BindView(R.id.activity_main_tab5_tv)
    TextView activityMainTab5Tv;
    
    /**
     * Floating tip that is placed above tab 2 after layout and then bobbed by floatAnimator; a tap
     * on it hides it.
     */
    @BindView(R.id.main_activity_bottom_float_tv)
    TextView mainActivityBottomFloatTv;
    /**
     * Tab 2's container is bound only so its on-screen position and width can centre the floating
     * tip above it.
     */
    @BindView(R.id.activity_main_tab2_layout)
    LinearLayout activityMainTab2Layout;
    
    /**
     * Pages change through selectTab, which calls setCurrentItem(index, false) and so jumps
     * without a smooth scroll.
     */
    @BindView(R.id.main_activity_fragment_view_pager)
    NoScrollViewPager mainActivityFragmentViewPager;
    @BindView(R.id.main_activity_tab_layout)
    LinearLayout mainActivityTabLayout;
    /**
     * Error panel shown by showErrorUi; a tap on it retries by asking the presenter for the
     * new-people task status again.
     */
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;
    
    
    /**
     * List order fixes the tab index: position 0 is tab 1, and so on up to position 4 for tab 5.
     * selectTab, the selectFragmentN events and the pager all depend on that order.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    private FragmentListPagerAdapter pagerAdapter;
    
    /**
     * Time of the last back press that showed the exit toast, in milliseconds; 0 makes the first
     * press always fall outside the 2000 ms window.
     */
    private long lastBackPressTime = 0L;
    /**
     * Starts true so that the first onPageSelected callback only clears the flag; each later
     * callback calls selectTab to sync the tab bar.
     */
    private boolean suppressPageSelect = true;
    /**
     * Set once the showMainBottomFloat tip has been shown; nothing in this class clears it, so
     * that event shows the tip at most once per activity instance.
     */
    private boolean bottomFloatShown = false;
    
    /**
     * Static, so it outlives this activity instance. It is set when the rank-award dialog is
     * added, and nothing in this class resets it, so a showMainDialogRank event is ignored while
     * it is true.
     */
    public static boolean sIsShowDialogRank = false;
    /**
     * A tap on the tip counts toward the daily limit only when the value is 1; with 2 the tap just
     * hides it.
     */
    private int bottomFloatState = 0;//1是浮动提示显示 2是签到流程浮动提示显示
    /**
     * The running infinite bob animation, if any. It is cancelled and nulled on a tap on the tip
     * and in onDestroy, and replaced by each startFloatAnimation.
     */
    private ObjectAnimator floatAnimator;
    
    /**
     * Created lazily by initNewPeopleGiftPopup on the first setNewPeopleGiftCardData call and then
     * reused.
     */
    private PopupWindow newPeopleGiftPopup;
    /**
     * These views sit inside the popup's layout and are looked up in initNewPeopleGiftPopup. They
     * stay null until the first setNewPeopleGiftCardData call, and every later call refills the
     * same instances.
     */
    RelativeLayout mainCardLayout;
    TextView mainCardPriceTv, mainCardTitleTv, mainCardSubTitleTv;
    ImageView mainCardFlagIv;
    TextView tomorrowCard1Tv, tomorrowCard1TimeTv, tomorrowCard2Tv, tomorrowCard2TimeTv;
    ImageView tomorrowCard1FlagIv, tomorrowCard2FlagIv;
    TextView afterTomorrowCard1Tv, afterTomorrowCard1TimeTv, afterTomorrowCard2Tv, afterTomorrowCard2TimeTv;
    ImageView afterTomorrowCard1FlagIv, afterTomorrowCard2FlagIv;
    TextView tomorrowCardTipsTv, afterTomorrowCardTipsTv;
    /**
     * Shows the loading_animation drawable, loaded through Glide in initData, while loadingLayout
     * is visible.
     */
    @BindView(R.id.loading_img)
    ImageView loadingImg;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;
    
    private int floatMode = 1;
    /**
     * Overlay container for the first-sign guide and the sign guide. onKeyDown checks whether it
     * is visible before handling the back key.
     */
    @BindView(R.id.m_guide_contain_layout)
    FrameLayout mGuideContainLayout;
    /**
     * Current page of the sign guide, seeded from the server's times value in createSignGuide and
     * advanced by each tap on the overlay.
     */
    private int guideStep = 0;
    
    /**
     * Both factories are protected, so a subclass can supply its own presenter or view.
     */
    @Override
    protected BasePresenter createPresenter() {
        return createMainPresenter();
    }
    
    @Override
    protected BaseView createView() {
        return createMainView();
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }
    
    /**
     * The incoming intent object is reused, so every extra it carries goes along to
     * CplTaskActivity, plus firstInstallCall set to true.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.e("走了onNewIntent");
        if (intent != null) {
            int taskId = intent.getIntExtra("taskId", 0);
            // A missing taskId reads as the default 0, and then nothing is started.
            if(taskId != 0) {
                intent.setClass(this, CplTaskActivity.class);
                intent.putExtra("firstInstallCall", true);
                startActivity(intent);
            }
        }
    }
    
    /**
     * initData builds the pages and starts the first network loads. Registration here is undone in
     * onDestroy; EventBus throws if the same subscriber registers twice, so this must run once per
     * instance.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);

        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR needs API 23, so it is applied only from Android M on;
        // older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        com.bumptech.glide.Glide.with(this).load(Integer.valueOf(R.drawable.loading_animation)).into(loadingImg);
        //创建底部Fragment集合
        fragments.clear();
        // Clearing first keeps the list at exactly five pages even if initData runs again. The
        // fragments come from the FragmentCache singleton, so these instances are shared with
        // whatever else uses that cache.
        fragments.add(FragmentCache.getInstance().getLeftAndRightPlayFragment());
        fragments.add(FragmentCache.getInstance().getNewSignDetailFragment());
        fragments.add(FragmentCache.getInstance().getInviteFragment());
        fragments.add(FragmentCache.getInstance().getWithdrawalFragment());
        fragments.add(FragmentCache.getInstance().getMineFragment());
        //给ViewPager设置View的预加载数量
        mainActivityFragmentViewPager.setOffscreenPageLimit(5);
        // The adapter keeps the same list object, so the order set just above is the pager order.
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mainActivityFragmentViewPager.setAdapter(pagerAdapter);
        
        ((MainPresenter) getPresenter()).loadNewPeopleTaskStatus();
        ((MainPresenter) getPresenter()).loadVersionUpdate();
        
        // Puts the tab bar into the tab-1 look and shows page 0.
        selectTab(0);
        //跳到CPA任务页面
        Intent intent = getIntent();
        if (intent != null) {
            // The launch intent uses the keys type and data, while onNewIntent uses taskId. Only
            // type 1 does anything, and data becomes the taskId extra for CPATaskActivity, with 0
            // if it is absent.
            int type = intent.getIntExtra("type", 0);
            if (type == 1) {
                Intent i = new Intent(this, CPATaskActivity.class);
                i.putExtra("taskId", intent.getIntExtra("data", 0));
                startActivity(i);
            }
        }
    }
    
    @Override
    protected void initListeners() {
        ((MainPresenter) getPresenter()).loadAccountService();
    }
    
    @Override
    protected void initEvents() {
        // Syncs the tab bar when the pager reports a page change; the other two callbacks are
        // unused.
        mainActivityFragmentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            
            }
            
            @Override
            public void onPageSelected(int position) {
                // After the first callback, selectTab(position) calls setCurrentItem on the page
                // already showing, so it does not set off another selection and loop.
                if (!suppressPageSelect) {
                    selectTab(position);
                } else {
                    suppressPageSelect = false;
                }
            }
            
            @Override
            public void onPageScrollStateChanged(int state) {
            
            }
        });
    }
    
    @OnClick({R.id.activity_main_tab1_layout, R.id.activity_main_tab2_layout, R.id.activity_main_tab3_layout,
            R.id.activity_main_tab4_layout, R.id.activity_main_tab5_layout, R.id.main_activity_bottom_float_tv,
            R.id.internet_error_layout})
    public void clickEvent(View view) {
        switch (view.getId()) {
            // Posts scrollLeftAndRightMain before switching. From the main thread, EventBus calls
            // MAIN-mode subscribers inline, so they run before selectTab(0).
            case R.id.activity_main_tab1_layout:
                EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMain", new Bundle()));
                selectTab(0);
                break;
            case R.id.activity_main_tab2_layout:
                selectTab(1);
                break;
            case R.id.activity_main_tab3_layout:
                selectTab(2);
                break;
            case R.id.activity_main_tab4_layout:
                selectTab(3);
                break;
            case R.id.activity_main_tab5_layout:
                selectTab(4);
                break;
            case R.id.main_activity_bottom_float_tv:
                // A tap in state 1 stores today's date and raises the stored count, the two values
                // showMainBottomFloat reads. For example, count 2 becomes 3, and a later
                // showMainBottomFloat on the same day matches neither branch and shows nothing.
                if (bottomFloatState == 1) {
                    PrefsUtil.saveData("keepMainBottomFloatDate", DateFormatUtil.formatDate(System.currentTimeMillis()));
                    // The two keys must stay exactly as spelled, because onEvent reads the same
                    // strings. The (int) cast needs the stored value to be an Integer.
                    PrefsUtil.saveData("keppMainBottomFloatCount", (int) PrefsUtil.getData("keppMainBottomFloatCount", 0) + 1);
                    mainActivityBottomFloatTv.setVisibility(View.GONE);
                    if (floatAnimator != null) {
                        floatAnimator.cancel();
                        floatAnimator = null;
                    }
                } else {
                    // In state 2, and in the default state 0, a tap only hides the tip and stops
                    // its animation, without touching the counter.
                    mainActivityBottomFloatTv.setVisibility(View.GONE);
                    if (floatAnimator != null) {
                        floatAnimator.cancel();
                        floatAnimator = null;
                    }
                }
                break;
            // Retries the first load that feeds the rest of the startup chain through
            // setMainNewPeopleTaskFinishStatus.
            case R.id.internet_error_layout:
                ((MainPresenter) getPresenter()).loadNewPeopleTaskStatus();
                break;
            default:
                break;
        }
    }

    /**
     * 切换tab选项卡
     */
    private void selectTab(int index) {
        // Each case sets the pager page and repaints all five icons and labels: the chosen tab
        // gets its select icon and #009cff, the others their normal icon and #666666. An index
        // outside 0 to 4 changes nothing. Adding a tab needs a new case here and a new page in
        // fragments.
        switch (index) {
            case 0:
                mainActivityFragmentViewPager.setCurrentItem(0, false);
                activityMainTab1Iv.setImageResource(R.drawable.activity_main_bottom_tab1_select_icon);
                activityMainTab2Iv.setImageResource(R.drawable.activity_main_bottom_tab2_normal_icon);
                activityMainTab3Iv.setImageResource(R.drawable.activity_main_bottom_tab3_normal_icon);
                activityMainTab4Iv.setImageResource(R.drawable.activity_main_bottom_tab4_normal_icon);
                activityMainTab5Iv.setImageResource(R.drawable.activity_main_bottom_tab5_normal_icon);
                activityMainTab1Tv.setTextColor(Color.parseColor("#009cff"));
                activityMainTab2Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab3Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab4Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab5Tv.setTextColor(Color.parseColor("#666666"));
                break;
            case 1:
                mainActivityFragmentViewPager.setCurrentItem(1, false);
                activityMainTab1Iv.setImageResource(R.drawable.activity_main_bottom_tab1_normal_icon);
                activityMainTab2Iv.setImageResource(R.drawable.activity_main_bottom_tab2_select_icon);
                activityMainTab3Iv.setImageResource(R.drawable.activity_main_bottom_tab3_normal_icon);
                activityMainTab4Iv.setImageResource(R.drawable.activity_main_bottom_tab4_normal_icon);
                activityMainTab5Iv.setImageResource(R.drawable.activity_main_bottom_tab5_normal_icon);
                activityMainTab1Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab2Tv.setTextColor(Color.parseColor("#009cff"));
                activityMainTab3Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab4Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab5Tv.setTextColor(Color.parseColor("#666666"));
                break;
            case 2:
                mainActivityFragmentViewPager.setCurrentItem(2, false);
                activityMainTab1Iv.setImageResource(R.drawable.activity_main_bottom_tab1_normal_icon);
                activityMainTab2Iv.setImageResource(R.drawable.activity_main_bottom_tab2_normal_icon);
                activityMainTab3Iv.setImageResource(R.drawable.activity_main_bottom_tab3_select_icon);
                activityMainTab4Iv.setImageResource(R.drawable.activity_main_bottom_tab4_normal_icon);
                activityMainTab5Iv.setImageResource(R.drawable.activity_main_bottom_tab5_normal_icon);
                activityMainTab1Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab2Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab3Tv.setTextColor(Color.parseColor("#009cff"));
                activityMainTab4Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab5Tv.setTextColor(Color.parseColor("#666666"));
                break;
            case 3:
                mainActivityFragmentViewPager.setCurrentItem(3, false);
                activityMainTab1Iv.setImageResource(R.drawable.activity_main_bottom_tab1_normal_icon);
                activityMainTab2Iv.setImageResource(R.drawable.activity_main_bottom_tab2_normal_icon);
                activityMainTab3Iv.setImageResource(R.drawable.activity_main_bottom_tab3_normal_icon);
                activityMainTab4Iv.setImageResource(R.drawable.activity_main_bottom_tab4_select_icon);
                activityMainTab5Iv.setImageResource(R.drawable.activity_main_bottom_tab5_normal_icon);
                activityMainTab1Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab2Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab3Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab4Tv.setTextColor(Color.parseColor("#009cff"));
                activityMainTab5Tv.setTextColor(Color.parseColor("#666666"));
                break;
            case 4:
                mainActivityFragmentViewPager.setCurrentItem(4, false);
                activityMainTab1Iv.setImageResource(R.drawable.activity_main_bottom_tab1_normal_icon);
                activityMainTab2Iv.setImageResource(R.drawable.activity_main_bottom_tab2_normal_icon);
                activityMainTab3Iv.setImageResource(R.drawable.activity_main_bottom_tab3_normal_icon);
                activityMainTab4Iv.setImageResource(R.drawable.activity_main_bottom_tab4_normal_icon);
                activityMainTab5Iv.setImageResource(R.drawable.activity_main_bottom_tab5_select_icon);
                activityMainTab1Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab2Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab3Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab4Tv.setTextColor(Color.parseColor("#666666"));
                activityMainTab5Tv.setTextColor(Color.parseColor("#009cff"));
                break;
            default:
                break;
        }
    }
    
    /**
     * Builds the new-people gift popup once and caches its child views in fields for
     * showNewPeopleGiftCards to fill.
     */
    private void initNewPeopleGiftPopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_window_new_people_gift, null, false);
        // dismiss is overridden to set the window alpha back to 1. This undoes the 0.4 dim set in
        // setNewPeopleGiftCardData on every path that closes the popup, whether by a button, the
        // close icon or the framework.
        newPeopleGiftPopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT) {
            @Override
            public void dismiss() {
                super.dismiss();
                WindowManager.LayoutParams params = MainActivity.this.getWindow().getAttributes();
                params.alpha = 1f;
                MainActivity.this.getWindow().setAttributes(params);
            }
        };
        newPeopleGiftPopup.setBackgroundDrawable(new BitmapDrawable());
        newPeopleGiftPopup.setOutsideTouchable(false);
        // Focusable so the popup takes key input such as back. Outside touches do not close it, so
        // the two buttons and back are the ways out.
        newPeopleGiftPopup.setFocusable(true);
        newPeopleGiftPopup.setAnimationStyle(R.style.popup_window_anim_style);
        mainCardLayout = (RelativeLayout) view.findViewById(R.id.popup_new_people_gift_card_main_card_layout);
        mainCardPriceTv = (TextView) view.findViewById(R.id.popup_new_people_gift_card_main_card_price_tv);
        mainCardTitleTv = (TextView) view.findViewById(R.id.popup_new_people_gift_card_main_card_title_tv);
        mainCardSubTitleTv = (TextView) view.findViewById(R.id.popup_new_people_gift_card_main_card_sub_title_tv);
        tomorrowCard1Tv = (TextView) view.findViewById(R.id.popup_new_people_gift_tomorrow_card1_tv);
        tomorrowCard1TimeTv = (TextView) view.findViewById(R.id.popup_new_people_gift_tomorrow_card1_time_tv);
        tomorrowCard2Tv = (TextView) view.findViewById(R.id.popup_new_people_gift_tomorrow_card2_tv);
        tomorrowCard2TimeTv = (TextView) view.findViewById(R.id.popup_new_people_gift_tomorrow_card2_time_tv);
        afterTomorrowCard1Tv = (TextView) view.findViewById(R.id.popup_new_people_gift_after_tomorrow_card1_tv);
        afterTomorrowCard1TimeTv = (TextView) view.findViewById(R.id.popup_new_people_gift_after_tomorrow_card1_time_tv);
        afterTomorrowCard2Tv = (TextView) view.findViewById(R.id.popup_new_people_gift_after_tomorrow_card2_tv);
        afterTomorrowCard2TimeTv = (TextView) view.findViewById(R.id.popup_new_people_gift_after_tomorrow_card2_time_tv);
        tomorrowCardTipsTv = (TextView) view.findViewById(R.id.popup_new_people_gift_tomorrow_card_tips);
        afterTomorrowCardTipsTv = (TextView) view.findViewById(R.id.popup_new_people_gift_after_tomorrow_card_tips);
        mainCardFlagIv = (ImageView) view.findViewById(R.id.popup_new_people_gift_card_main_card_flag_iv);
        tomorrowCard1FlagIv = (ImageView) view.findViewById(R.id.popup_new_people_gift_tomorrow_card1_flag_iv);
        tomorrowCard2FlagIv = (ImageView) view.findViewById(R.id.popup_new_people_gift_tomorrow_card2_flag_iv);
        afterTomorrowCard1FlagIv = (ImageView) view.findViewById(R.id.popup_new_people_gift_after_tomorrow_card1_flag_iv);
        afterTomorrowCard2FlagIv = (ImageView) view.findViewById(R.id.popup_new_people_gift_after_tomorrow_card2_flag_iv);
        Button btn = (Button) view.findViewById(R.id.popup_new_people_gift_btn);
        // The action button posts selectFragment1, which this activity's onEvent turns into
        // selectTab(0), then posts getTask for other subscribers, and only then dismisses.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
                EventBus.getDefault().post(new EventBusEntity("getTask", new Bundle()));
                if (newPeopleGiftPopup != null) {
                    newPeopleGiftPopup.dismiss();
                }
            }
        });
        ((ImageView) view.findViewById(R.id.popup_new_people_gift_close_iv)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newPeopleGiftPopup != null) {
                    newPeopleGiftPopup.dismiss();
                }
            }
        });
    }
    
    protected MainDialogView createMainView() {
        return this;
    }
    
    protected MainPresenter createMainPresenter() {
        return new MainPresenter();
    }

    /**
     * Back handling uses a two-press exit. A first press, or one more than 2000 ms after the last
     * toast, shows the toast and records the time. A second press within the window exits. For
     * example, presses at 0 and 1500 ms exit, while 0 and 2500 ms toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While a guide overlay is shown, back is consumed and does nothing, so the guide must
            // be tapped through.
            if (mGuideContainLayout.getVisibility() == View.VISIBLE) {
                return true;
            }
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(this, "再摁一次退出程序", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // With a network, the second press asks the presenter for an advert and does not
                // call finish. Only offline does the activity finish here.
                if (SystemHelper.isNetworkAvailable(this)) {
                    ((MainPresenter) getPresenter()).loadAdvert();
                } else {
                    finish();
                }
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows the exit-time advert dialog, tagged exit, with the operation type and data as
     * arguments.
     */
    @Override
    public void setAdvertDialogData(AdvertBean bean) {
        // DialogManager.dialogShowing is a process-wide guard shared with other dialogs. When it
        // is already set, the advert is dropped, not queued. It is set before the add and not
        // cleared in this class.
        if (!DialogManager.dialogShowing) {
            DialogManager.dialogShowing = true;
            LoginOutDialogFragment advertDialog = new LoginOutDialogFragment();
            Bundle b = new Bundle();
            b.putInt("type", 0);
            b.putInt("subType", bean.getOperationType());
            b.putString("url", bean.getOperationData());
            advertDialog.setArguments(b);
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the risk of the dialog being lost if the activity is later restored.
            getSupportFragmentManager().beginTransaction().add(advertDialog, "exit").commitAllowingStateLoss();
        }
    }
    
    /**
     * The presenter passes a popup type code. Types 1, 2, 3, 5, 8, 10, 12, 20, 30 and 40 are
     * handled, and any other value is ignored.
     */
    @Override
    public void setPopupDialogData(int type, DialogBean.ExtendDataBean bean) {
        Bundle bundle = new Bundle();
        Fragment fragment;
        switch (type) {
            case 1:
                // Type 1 inflates the first-sign guide into the overlay container and shows it.
                // This blocks back until the guide is tapped.
                FrameLayout mainGuideLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.weight_first_sign_guide_layout, mGuideContainLayout, false);
                mGuideContainLayout.addView(mainGuideLayout);
                mGuideContainLayout.setVisibility(View.VISIBLE);
                // A tap posts selectFragment2, which switches to tab 2 through onEvent, then
                // empties and hides the overlay so back works again.
                mainGuideLayout.setOnClickListener(v-> {
                    EventBus.getDefault().post(new EventBusEntity("selectFragment2", new Bundle()));
                    mGuideContainLayout.removeAllViews();
                    mGuideContainLayout.setVisibility(View.GONE);
                });
                break;
            case 2:
                fragment = new MainOneWithdrawalDialogFragment();
                getSupportFragmentManager().beginTransaction().add(fragment, "mainOneWithdrawal").commitAllowingStateLoss();
                break;
            case 3:
                // Only type 3 is guarded against duplicates, through its tag. Types 2, 5, 8, 12
                // and 20 add a new dialog on every call, and several share the empty tag, so
                // findFragmentByTag cannot tell them apart.
                if (getSupportFragmentManager().findFragmentByTag("newPeopleTask") == null) {
                    fragment = new NewPeopleTaskDialogFragment();
                    getSupportFragmentManager().beginTransaction().add(fragment, "newPeopleTask").commitAllowingStateLoss();
                }
                break;
            case 5:
                GeneralizeActivityDialogFragment generalizeActivityDialog = new GeneralizeActivityDialogFragment();
                getSupportFragmentManager().beginTransaction().add(generalizeActivityDialog, "").commitAllowingStateLoss();
                break;
            case 8:
                fragment = new GamePayDialogFragment();
                getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                break;
            case 10:
                EventBus.getDefault().post(new EventBusEntity("getTask", new Bundle()));
                break;
            case 12:
                fragment = new MainInviteTimeLimitDialogFragment();
                getSupportFragmentManager().beginTransaction().add(fragment, "").commitAllowingStateLoss();
                break;
            case 20:
                MainListDialogFragment dialog = new MainListDialogFragment();
                bundle.putString("time", bean.getDateText());
                dialog.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                break;
            case 30:
                // Types 20, 30 and 40 read the bean, so it must be non-null for them; the other
                // types never touch it.
                showDialogFragment(NormalSignGuideDialogFragment.Companion.newInstance(bean.totalMoney));
                break;
            case 40:
                showDialogFragment(UnderWayFirstSignTaskTipDialogFragment.Companion.newInstance(bean));
                break;
            default:
                break;
        }
    }
    
    /**
     * Called by the presenter; it uses no data and only opens BillDetailActivity.
     */
    @Override
    public void setRankAwardData() {
        Intent intent = new Intent(this, BillDetailActivity.class);
        startActivity(intent);
    }
    
    /**
     * Second step of the startup chain: once the task status arrives, the popup-dialog request
     * goes out before any label screen is opened. An isBindLabel of 1 also opens UserLabelActivity
     * with fromType 1.
     */
    @Override
    public void setMainNewPeopleTaskFinishStatus(MainNewPeopleTaskFinishBean bean) {
        ((MainPresenter) getPresenter()).loadPopupDialog();
        if (bean.getIsBindLabel() == 1) {
            Intent intent = new Intent(this, UserLabelActivity.class);
            intent.putExtra("fromType", 1);
            startActivity(intent);
        }
    }
    
    @Override
    public void setVersionUpdateData(VersionUpdateBean bean) {
        // isUpdate 1: a new version; the dialog loads its own data, downloads and installs it.
        if (bean.getIsUpdate() == 1) {
            showDialogFragment(new VersionUpdateDialogFragment());
        }
    }
    
    /**
     * Fills the gift popup from the bean and shows it at the bottom of the content view, dimming
     * the rest of the window.
     */
    public void setNewPeopleGiftCardData(NewPeopleGiftCardBean bean) {
        // Both branches fill the cards; the first one also builds the popup, so the views exist
        // before they are written.
        if (newPeopleGiftPopup == null) {
            initNewPeopleGiftPopup();
            showNewPeopleGiftCards(bean);
        } else {
            showNewPeopleGiftCards(bean);
        }
        // If the popup is already showing, the cards update in place and the window is not dimmed
        // again.
        if (newPeopleGiftPopup != null && !newPeopleGiftPopup.isShowing()) {
            
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            // The 0.4 alpha is undone by the overridden dismiss in initNewPeopleGiftPopup.
            params.alpha = 0.4f;
            getWindow().setAttributes(params);
            
            ViewGroup vg = (ViewGroup) getWindow().findViewById(android.R.id.content);
            newPeopleGiftPopup.showAtLocation(vg, Gravity.BOTTOM, 0, 0);
        }
    }
    
    /**
     * Maps card data onto the popup. The main card comes from the first perpetual entry. The
     * tomorrow cards come from entries 0 and 1 of list1, and the day-after cards from entries 0
     * and 1 of list2. Status 1 gets red (#ff5e6e) text with no flag, -1 the used flag image and
     * grey (#bcbcbc), and any other value the over-time flag and grey.
     */
    private void showNewPeopleGiftCards(NewPeopleGiftCardBean bean) {
        List<NewPeopleGiftCardBean.PerpetualBean> perpetualBeanList = bean.getPerpetual();
        // A null or empty perpetual list leaves the main card as it was. The price is built as ￥
        // plus the amount, so the range 0 to 1 passed to SpanUtil.applySize covers exactly the ￥
        // character.
        if (perpetualBeanList != null && perpetualBeanList.size() != 0) {
            String priceStr = "￥" + perpetualBeanList.get(0).getRewardMoney();
            mainCardPriceTv.setText(SpanUtil.applySize(priceStr, 16, 0, 1));
            if (perpetualBeanList.get(0).getStatus() == 1) {
                mainCardLayout.setBackgroundResource(R.drawable.new_people_gift_card_main_card_normal_bg);
                mainCardFlagIv.setVisibility(View.GONE);
                mainCardTitleTv.setTextColor(Color.parseColor("#ff5e6e"));
                mainCardSubTitleTv.setTextColor(Color.parseColor("#ff5e6e"));
            } else if (perpetualBeanList.get(0).getStatus() == -1) {   // 已使用
                mainCardLayout.setBackgroundResource(R.drawable.new_people_gift_card_main_card_used_bg);
                mainCardFlagIv.setVisibility(View.VISIBLE);
                mainCardFlagIv.setImageResource(R.drawable.popup_new_people_gift_card_used_img);
                mainCardTitleTv.setTextColor(Color.parseColor("#bcbcbc"));
                mainCardSubTitleTv.setTextColor(Color.parseColor("#bcbcbc"));
            } else {  // 过期
                mainCardLayout.setBackgroundResource(R.drawable.new_people_gift_card_main_card_used_bg);
                mainCardFlagIv.setVisibility(View.VISIBLE);
                mainCardFlagIv.setImageResource(R.drawable.popup_new_people_gift_card_over_time_img);
                mainCardTitleTv.setTextColor(Color.parseColor("#bcbcbc"));
                mainCardSubTitleTv.setTextColor(Color.parseColor("#bcbcbc"));
            }
        }
        
        List<NewPeopleGiftCardBean.PerpetualBean> list1 = bean.getList1();
        // Both tomorrow cards need at least two entries; with only one, the whole block is
        // skipped. Extra entries past index 1 are ignored, and only entry 0's title fills the tips
        // line.
        if (list1 != null && list1.size() > 1) {
            String priceStr1 = "￥" + list1.get(0).getRewardMoney();
            tomorrowCard1Tv.setText(SpanUtil.applySize(priceStr1, 12, 0, 1));
            tomorrowCard1TimeTv.setText(list1.get(0).getPastDate() + "当日有效");
            if (list1.get(0).getStatus() == 1) {
                tomorrowCard1FlagIv.setVisibility(View.GONE);
                tomorrowCard1Tv.setTextColor(Color.parseColor("#ff5e6e"));
                tomorrowCard1Tv.setBackgroundResource(R.drawable.popup_new_people_gift_card1_bg);
                tomorrowCard1TimeTv.setTextColor(Color.parseColor("#ff5e6e"));
            } else if (list1.get(0).getStatus() == -1) {   // 已使用
                tomorrowCard1FlagIv.setVisibility(View.VISIBLE);
                tomorrowCard1FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_used_img);
                tomorrowCard1Tv.setTextColor(Color.parseColor("#bcbcbc"));
                tomorrowCard1Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card1_bg);
                tomorrowCard1TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
            } else {   // 过期
                tomorrowCard1FlagIv.setVisibility(View.VISIBLE);
                tomorrowCard1FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_over_time_img);
                tomorrowCard1Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card1_bg);
                tomorrowCard1Tv.setTextColor(Color.parseColor("#bcbcbc"));
                tomorrowCard1TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
            }
            
            String priceStr2 = "￥" + list1.get(1).getRewardMoney();
            tomorrowCard2Tv.setText(SpanUtil.applySize(priceStr2, 12, 0, 1));
            tomorrowCard2TimeTv.setText(list1.get(1).getPastDate() + "当日有效");
            if (list1.get(1).getStatus() == 1) {
                tomorrowCard2FlagIv.setVisibility(View.GONE);
                tomorrowCard2Tv.setTextColor(Color.parseColor("#ff5e6e"));
                tomorrowCard2Tv.setBackgroundResource(R.drawable.popup_new_people_gift_card2_bg);
                tomorrowCard2TimeTv.setTextColor(Color.parseColor("#ff5e6e"));
            } else if (list1.get(1).getStatus() == -1) {   // 已使用
                tomorrowCard2FlagIv.setVisibility(View.VISIBLE);
                tomorrowCard2FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_used_img);
                tomorrowCard2Tv.setTextColor(Color.parseColor("#bcbcbc"));
                tomorrowCard2Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card2_bg);
                tomorrowCard2TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
            } else {  // 过期
                tomorrowCard2FlagIv.setVisibility(View.VISIBLE);
                tomorrowCard2FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_over_time_img);
                tomorrowCard2Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card2_bg);
                tomorrowCard2Tv.setTextColor(Color.parseColor("#bcbcbc"));
                tomorrowCard2TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
            }
            tomorrowCardTipsTv.setText(list1.get(0).getTitle());
            
            // list2 is read only inside the list1 check, so the day-after cards are filled only
            // when list1 also has two or more entries.
            List<NewPeopleGiftCardBean.PerpetualBean> list2 = bean.getList2();
            if (list2 != null && list2.size() > 1) {
                String priceStr3 = "￥" + list2.get(0).getRewardMoney();
                afterTomorrowCard1Tv.setText(SpanUtil.applySize(priceStr3, 12, 0, 1));
                afterTomorrowCard1TimeTv.setText(list2.get(0).getPastDate() + "当日有效");
                // In the status 1 branch these cards keep whatever background they had; only the
                // used and expired branches set one.
                if (list2.get(0).getStatus() == 1) {
                    afterTomorrowCard1FlagIv.setVisibility(View.GONE);
                    afterTomorrowCard1Tv.setTextColor(Color.parseColor("#ff5e6e"));
                    afterTomorrowCard1TimeTv.setTextColor(Color.parseColor("#ff5e6e"));
                } else if (list2.get(0).getStatus() == -1) {   // 已使用
                    afterTomorrowCard1FlagIv.setVisibility(View.VISIBLE);
                    afterTomorrowCard1FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_used_img);
                    afterTomorrowCard1Tv.setTextColor(Color.parseColor("#bcbcbc"));
                    afterTomorrowCard1Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card1_bg);
                    afterTomorrowCard1TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                } else {
                    afterTomorrowCard1FlagIv.setVisibility(View.VISIBLE);
                    afterTomorrowCard1FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_over_time_img);
                    afterTomorrowCard1Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card1_bg);
                    afterTomorrowCard1Tv.setTextColor(Color.parseColor("#bcbcbc"));
                    afterTomorrowCard1TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                }
                
                String priceStr4 = "￥" + list2.get(1).getRewardMoney();
                afterTomorrowCard2Tv.setText(SpanUtil.applySize(priceStr4, 12, 0, 1));
                afterTomorrowCard2TimeTv.setText(list2.get(1).getPastDate() + "当日有效");
                if (list2.get(1).getStatus() == 1) {
                    afterTomorrowCard2FlagIv.setVisibility(View.GONE);
                    afterTomorrowCard2Tv.setTextColor(Color.parseColor("#ff5e6e"));
                    afterTomorrowCard2TimeTv.setTextColor(Color.parseColor("#ff5e6e"));
                } else if (list2.get(1).getStatus() == -1) {   // 已使用
                    afterTomorrowCard2FlagIv.setVisibility(View.VISIBLE);
                    afterTomorrowCard2FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_used_img);
                    afterTomorrowCard2Tv.setTextColor(Color.parseColor("#bcbcbc"));
                    afterTomorrowCard2Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card2_bg);
                    afterTomorrowCard2TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                } else {
                    afterTomorrowCard2FlagIv.setVisibility(View.VISIBLE);
                    afterTomorrowCard2FlagIv.setImageResource(R.drawable.popup_new_people_gift_card_over_time_img);
                    afterTomorrowCard2Tv.setTextColor(Color.parseColor("#bcbcbc"));
                    afterTomorrowCard2Tv.setBackgroundResource(R.drawable.popup_new_people_gift_used_card2_bg);
                    afterTomorrowCard2TimeTv.setTextColor(Color.parseColor("#bcbcbc"));
                }
                afterTomorrowCardTipsTv.setText(list2.get(0).getTitle());
            }
        }
    }
    
    /**
     * Receives on the main thread, so every case can touch views directly. Posts from other
     * threads are delivered through EventBus's main-thread handoff.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity entity) {
        // A null entity is ignored; a non-null one needs a non-null message for the string switch.
        if (entity == null) {
            return;
        }
        // Tab messages map as follows: selectFragment1 to 5 select indices 0 to 4,
        // isClickInviteDialog selects 2 and scrollLeftAndRightMainTask selects 0.
        switch (entity.getMsg()) {
            case "selectFragment1":
                selectTab(0);
                break;
            case "selectFragment2":
                selectTab(1);
                break;
            case "selectFragment3":
                selectTab(2);
                break;
            case "isClickInviteDialog":
                selectTab(2);
                break;
            case "selectFragment4":
                selectTab(3);
                break;
            case "selectFragment5":
                selectTab(4);
                break;
            case "scrollLeftAndRightMainTask":
                selectTab(0);
                break;
            case "getRankAward":
                ((MainPresenter) getPresenter()).loadRankAward();
                break;
            // The rank dialog instance comes from DialogManager and takes the event's bundle as
            // its arguments, with copied keys added.
            case "showMainDialogRank":
                if (!sIsShowDialogRank) {
                    MainListGetAwardDialogFragment dialog = DialogManager.getMainListAwardDialog();
                    Bundle mBundle = entity.getData();
                    // Renames the sender's keys into the ones the dialog reads, with defaults:
                    // rank 100+, money 0, stage 一.
                    mBundle.putString("rank", mBundle.getString("rankNum", "100+"));
                    mBundle.putString("money", mBundle.getString("rewardMoney", "0"));
                    mBundle.putString("stage", mBundle.getString("stage", "一"));
                    dialog.setArguments(mBundle);
                    // If that dialog is already visible, nothing is added and sIsShowDialogRank
                    // stays false.
                    if (!dialog.isVisible()) {
                        getSupportFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
                        sIsShowDialogRank = true;
                    }
                }
                break;
            case "getMainPopup":
                ((MainPresenter) getPresenter()).loadPopupDialog();
                break;
            // Rules for the daily tip: the stored count must be below 3 and the stored date must
            // be today, or else the stored date must differ from today, which resets the count to
            // 0. This event never writes the date; only a tap does. So on first use the date is
            // empty, the second branch runs and the tip shows.
            case "showMainBottomFloat":
                bottomFloatState = 1;
                // When the stored date is today and the count is 3 or more, neither branch runs
                // and the tip stays hidden.
                if ((int) PrefsUtil.getData("keppMainBottomFloatCount", 0) < 3
                        && DateFormatUtil.formatDate(System.currentTimeMillis()).equals(PrefsUtil.getData("keepMainBottomFloatDate", ""))) {
                    if (!bottomFloatShown) {
                        String tips = entity.getData().getString("data", "");
                        if ("".equals(tips)) {
                            mainActivityBottomFloatTv.setVisibility(View.GONE);
                        } else {
                            mainActivityBottomFloatTv.setVisibility(View.VISIBLE);
                            mainActivityBottomFloatTv.setText(tips);
                        }
                        // Positioning is posted so that it runs after layout, when the tip and tab
                        // widths are known. An empty text hides the tip, yet it is still
                        // positioned and animated.
                        mainActivityBottomFloatTv.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                activityMainTab2Layout.getLocationOnScreen(location);
                                // Centres the tip on tab 2. For example, a tab at x 300 that is
                                // 200 wide and a tip 160 wide give 300 − 80 + 100 = 320.
                                mainActivityBottomFloatTv.setX(location[0] - mainActivityBottomFloatTv.getWidth() / 2 + activityMainTab2Layout.getWidth() / 2);
                                mainActivityBottomFloatTv.setY(location[1] - mainActivityBottomFloatTv.getHeight());
                                startFloatAnimation();
                            }
                        });
                        // Set right away, not in the posted runnable, so a second event before
                        // layout cannot schedule a second placement.
                        bottomFloatShown = true;
                    }
                } else if (!DateFormatUtil.formatDate(System.currentTimeMillis()).equals(PrefsUtil.getData("keepMainBottomFloatDate", ""))) {
                    //过了一天之后重置浮动提示显示次数，不重置显示日期
                    PrefsUtil.saveData("keppMainBottomFloatCount", 0);
                    // The same display steps as above, after the count reset for a new day.
                    if (!bottomFloatShown) {
                        String tips = entity.getData().getString("data", "");
                        if ("".equals(tips)) {
                            mainActivityBottomFloatTv.setVisibility(View.GONE);
                        } else {
                            mainActivityBottomFloatTv.setVisibility(View.VISIBLE);
                            mainActivityBottomFloatTv.setText(tips);
                        }
                        mainActivityBottomFloatTv.post(new Runnable() {
                            @Override
                            public void run() {
                                int[] location = new int[2];
                                activityMainTab2Layout.getLocationOnScreen(location);
                                mainActivityBottomFloatTv.setX(location[0] - mainActivityBottomFloatTv.getWidth() / 2 + activityMainTab2Layout.getWidth() / 2);
                                mainActivityBottomFloatTv.setY(location[1] - mainActivityBottomFloatTv.getHeight());
                                startFloatAnimation();
                            }
                        });
                        bottomFloatShown = true;
                    }
                }
                break;
            // Sign-in tip: state 2 with a fixed text. It skips the daily limit and
            // bottomFloatShown, so it shows on every such event, and a tap on it is not counted.
            case "showMainBottomFloat1":
                bottomFloatState = 2;
                mainActivityBottomFloatTv.setVisibility(View.VISIBLE);
                mainActivityBottomFloatTv.setText("快来领取签到奖励吧");
                mainActivityBottomFloatTv.post(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        activityMainTab2Layout.getLocationOnScreen(location);
                        mainActivityBottomFloatTv.setX(location[0] - mainActivityBottomFloatTv.getWidth() / 2 + activityMainTab2Layout.getWidth() / 2);
                        mainActivityBottomFloatTv.setY(location[1] - mainActivityBottomFloatTv.getHeight());
                        startFloatAnimation();
                    }
                });
                break;
            case "showHaveNewSmallGameFlag":
                activityMainTab3FlagTv.setVisibility(View.VISIBLE);
                break;
            case "hiddenHaveNewSmallGameFlag":
                activityMainTab3FlagTv.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
    
    /**
     * The animator repeats forever and holds the tip view, so it is cancelled here along with
     * unregistering from EventBus, before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }
        super.onDestroy();
    }

    /**
     * Cancels any running bob first, so at most one animator drives the tip.
     */
    private void startFloatAnimation() {
        if (floatAnimator != null) {
            floatAnimator.cancel();
        }
        // Moves translationY between −10 and 10 pixels for 500 ms each way, reversing endlessly
        // until it is cancelled.
        floatAnimator = ObjectAnimator.ofFloat(mainActivityBottomFloatTv, "translationY", -10, 10);
        floatAnimator.setRepeatCount(ValueAnimator.INFINITE);
        floatAnimator.setRepeatMode(ValueAnimator.REVERSE);
        floatAnimator.setDuration(500);
        floatAnimator.start();
    }
    
    /**
     * Extends the base loading UI with this layout's overlay. It shows the progress and hides the
     * error panel, and does nothing more if any of the three views is null.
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
    
    /**
     * Hides the whole loading overlay, error panel included, whatever it was showing.
     */
    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }
    
    /**
     * Leaves loadingLayout as it is and swaps the progress view for the retry panel, so a tap can
     * restart loadNewPeopleTaskStatus.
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
     * Request code 1 is handled as the calendar permission; other codes only go to super.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result, as when the request is interrupted, does nothing. Only the first
            // result is read.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    EventBus.getDefault().post(new EventBusEntity("getCalendarPermission", new Bundle()));
                } else {
                    //拒绝权限时，要判断是选择了不再提醒还是直接拒绝
                    boolean tipsFlag = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CALENDAR);
                    if (tipsFlag) {     //直接拒绝，下次会提醒
                        ToastUtil.showToastWithContext(this, "稍后可在签到页面打开签到提醒");
                    } else {        //勾选不再提醒
                        // The tips dialog, type 19, is skipped if another dialog already holds the
                        // shared dialogShowing flag.
                        if (!DialogManager.dialogShowing) {
                            DialogManager.dialogShowing = true;
                            NormalTipsDialogFragment msgTipsPermissionDialog = DialogManager.getNormalTipsDialog();
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 19);
                            msgTipsPermissionDialog.setArguments(bundle);
                            getSupportFragmentManager().beginTransaction().add(msgTipsPermissionDialog, "").commitAllowingStateLoss();
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Builds the three-step sign guide overlay. guideBeans must not be empty, because its first
     * entry's times value picks the starting step, 1 to 3. The list holds the tips for the steps
     * that remain, so the expected sizes are 3, 2 and 1.
     */
    public void createSignGuide(List<NewSignDetailBean.GuideBean> guideBeans) {
        guideStep = guideBeans.get(0).times;
        FrameLayout signGuideLayout = (FrameLayout) LayoutInflater.from(this).inflate(R.layout.weight_sign_guide_layout, mGuideContainLayout, false);
        LinearLayout guideLayout1 = (LinearLayout) signGuideLayout.findViewById(R.id.guide_layout_1);
        TextView guideDecTv1 = (TextView) signGuideLayout.findViewById(R.id.guide_desc_1);
        LinearLayout guideLayout2 = (LinearLayout) signGuideLayout.findViewById(R.id.guide_layout_2);
        TextView guideDecTv2 = (TextView) signGuideLayout.findViewById(R.id.guide_desc_2);
        LinearLayout guideLayout3 = (LinearLayout) signGuideLayout.findViewById(R.id.guide_layout_3);
        TextView guideDecTv3 = (TextView) signGuideLayout.findViewById(R.id.guide_desc_3);
        // Each tap advances the step. For example, starting at 2, one tap shows page 3, and the
        // next tap makes it 4, which removes the overlay and opens NewSignTaskDetailActivity. A
        // start outside 1 to 3 shows no page, and its first tap ends the guide.
        signGuideLayout.setOnClickListener(v-> {
            guideStep++;
            if (guideStep == 2) {
                guideLayout2.setVisibility(View.VISIBLE);
                guideLayout1.setVisibility(View.GONE);
            } else if (guideStep == 3) {
                guideLayout3.setVisibility(View.VISIBLE);
                guideLayout2.setVisibility(View.GONE);
            } else {
                guideLayout3.setVisibility(View.GONE);
                mGuideContainLayout.removeAllViews();
                mGuideContainLayout.setVisibility(View.GONE);
                startActivity(new Intent(this, NewSignTaskDetailActivity.class));
            }
        });
        // Texts are set only when the list size matches the step, such as 3 entries for step 1.
        // With another size, the pages keep the texts from their layout. Highlights use #FFEC49.
        if (guideStep == 1) {
            guideLayout1.setVisibility(View.VISIBLE);
            if (guideBeans.size() == 3) {
                guideDecTv1.setText(SpanUtils.highlightColor(guideBeans.get(0).tip, guideBeans.get(0).hightLight, Color.parseColor("#FFEC49")));
                guideDecTv2.setText(SpanUtils.highlightColor(guideBeans.get(1).tip, guideBeans.get(1).hightLight, Color.parseColor("#FFEC49")));
                guideDecTv3.setText(SpanUtils.highlightColor(guideBeans.get(2).tip, guideBeans.get(2).hightLight, Color.parseColor("#FFEC49")));
            }
        } else if (guideStep == 2) {
            guideLayout2.setVisibility(View.VISIBLE);
            if (guideBeans.size() == 2) {
                guideDecTv2.setText(SpanUtils.highlightColor(guideBeans.get(0).tip, guideBeans.get(0).hightLight, Color.parseColor("#FFEC49")));
                guideDecTv3.setText(SpanUtils.highlightColor(guideBeans.get(1).tip, guideBeans.get(1).hightLight, Color.parseColor("#FFEC49")));
            }
        } else if (guideStep == 3) {
            guideLayout3.setVisibility(View.VISIBLE);
            guideDecTv3.setText(SpanUtils.highlightColor(guideBeans.get(0).tip, guideBeans.get(0).hightLight, Color.parseColor("#FFEC49")));
        }
        // The overlay is added 200 ms later through a Handler bound to the calling thread's
        // looper, so this must be called on the main thread. Back is blocked only once the overlay
        // is visible.
        new Handler().postDelayed(() -> {
            mGuideContainLayout.addView(signGuideLayout);
            mGuideContainLayout.setVisibility(View.VISIBLE);
        }, 200);
    }
}
