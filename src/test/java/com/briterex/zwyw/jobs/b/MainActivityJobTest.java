package com.briterex.zwyw.jobs.b;

import static com.briterex.zwyw.jobs.b.MainScreen.click;
import static com.briterex.zwyw.jobs.b.MainScreen.count;
import static com.briterex.zwyw.jobs.b.MainScreen.dialog;
import static com.briterex.zwyw.jobs.b.MainScreen.nextStarted;
import static com.briterex.zwyw.jobs.b.MainScreen.ok;
import static com.briterex.zwyw.jobs.b.MainScreen.text;
import static com.briterex.zwyw.jobs.b.MainScreen.toast;
import static com.briterex.zwyw.jobs.b.MainScreen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.view.activity.BillDetailActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.NewPeopleTaskActivity;
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.dialog.GamePayDialogFragment;
import com.briterex.zwyw.view.dialog.GeneralizeActivityDialogFragment;
import com.briterex.zwyw.view.dialog.LoginOutDialogFragment;
import com.briterex.zwyw.view.dialog.MainInviteTimeLimitDialogFragment;
import com.briterex.zwyw.view.dialog.MainListDialogFragment;
import com.briterex.zwyw.view.dialog.MainListGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.MainOneWithdrawalDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleTaskDialogFragment;
import com.briterex.zwyw.view.dialog.NormalSignGuideDialogFragment;
import com.briterex.zwyw.view.dialog.UnderWayFirstSignTaskTipDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The five-tab main screen, its tab switching, the server popups and the exit dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityJobTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        MainScreen.answerStart();
    }

    @After
    public void tearDown() {
        MainScreen.end(controller);
    }

    private void start() throws Exception {
        controller = MainScreen.start();
        main = controller.get();
    }

    private int page() {
        return ((ViewPager) main.findViewById(R.id.main_activity_fragment_vp)).getCurrentItem();
    }

    private boolean tabLit(int tvId) {
        return ((TextView) main.findViewById(tvId)).getCurrentTextColor() == Color.parseColor("#009cff");
    }

    private static final int[] TAB_LAYOUTS = {R.id.activity_main_tab1_layout, R.id.activity_main_tab2_layout,
            R.id.activity_main_tab3_layout, R.id.activity_main_tab4_layout, R.id.activity_main_tab5_layout};
    private static final int[] TAB_TEXTS = {R.id.activity_main_tab1_tv, R.id.activity_main_tab2_tv,
            R.id.activity_main_tab3_tv, R.id.activity_main_tab4_tv, R.id.activity_main_tab5_tv};

    private void assertTab(int index) {
        assertEquals(index, page());
        for (int i = 0; i < 5; i++) {
            assertEquals("tab " + (i + 1) + " highlight", i == index, tabLit(TAB_TEXTS[i]));
        }
    }

    @Test
    public void startShowsHomeAndEachTabTapShowsItsPageWithItsData() throws Exception {
        start();
        assertTab(0);
        assertEquals(View.GONE, main.findViewById(R.id.loading_layout).getVisibility());
        assertEquals("小明", text(main, R.id.fragment_home_user_nick_name_tv));

        int wallet = count("v1/wallet-encash/view");
        click(main, TAB_LAYOUTS[3]);
        until(() -> count("v1/wallet-encash/view") > wallet);
        until(() -> "13.56".equals(text(main, R.id.activity_withdrawal_balance_tv)));
        assertTab(3);

        int mine = count("v1/wallet/main");
        click(main, TAB_LAYOUTS[4]);
        until(() -> "ID：8001".equals(text(main, R.id.fragment_mine_id_tv)));
        assertTrue(count("v1/wallet/main") > mine);
        assertTab(4);

        click(main, TAB_LAYOUTS[2]);
        until(() -> text(main, R.id.fragment_invite_my_invite_code_tv).endsWith("AB12CD34"));
        assertTab(2);

        click(main, TAB_LAYOUTS[1]);
        assertTab(1);
        assertEquals("累计可领20元", text(main, R.id.new_sign_detail_total_sign_reward));

        click(main, TAB_LAYOUTS[0]);
        assertTab(0);
    }

    @Test
    public void selectFragmentEventsSwitchTabs() throws Exception {
        start();
        String[] events = {"selectFragment1", "selectFragment2", "selectFragment3", "selectFragment4", "selectFragment5"};
        for (int i = events.length - 1; i >= 0; i--) {
            EventBus.getDefault().post(new EventBusEntity(events[i], new Bundle()));
            MainScreen.idle();
            assertTab(i);
        }
        EventBus.getDefault().post(new EventBusEntity("isClickInviteDialog", new Bundle()));
        MainScreen.idle();
        assertTab(2);
        EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
        MainScreen.idle();
        assertTab(0);
    }

    private int popupsBefore;

    private int countSinceStart(String path) {
        return count(path) - popupsBefore;
    }

    /** Starts the main screen with v1/popup/index answering this popup. */
    private void startWithPopup(int id, String extendData) throws Exception {
        ok("v1/popup/index", "{'id':" + id + ",'title':'','status':1,'extendData':" + extendData + "}");
        popupsBefore = count("v1/popup/index");
        start();
        until(() -> count("v1/popup/index") > popupsBefore);
        MainScreen.settle();
    }

    private static void tap(DialogFragment dialog, int id) {
        click(dialog.getView(), id);
    }

    @Test
    public void popup1FirstSignOverlayHoldsBackAndLeadsToTheSignTab() throws Exception {
        startWithPopup(1, "{}");
        View guide = main.findViewById(R.id.weight_guide_layout);
        assertEquals(View.VISIBLE, guide.getVisibility());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull("back is swallowed, no exit hint", toast());
        ((android.view.ViewGroup) guide).getChildAt(0).performClick();
        MainScreen.idle();
        assertEquals(View.GONE, guide.getVisibility());
        assertTab(1);
    }

    @Test
    public void popup2OneYuanWithdrawalGoesToTheWithdrawTab() throws Exception {
        startWithPopup(2, "{}");
        MainOneWithdrawalDialogFragment dialog = dialog(main, MainOneWithdrawalDialogFragment.class);
        assertNotNull(dialog);
        tap(dialog, R.id.dialog_right_btn);
        assertTab(3);
        assertNull(dialog(main, MainOneWithdrawalDialogFragment.class));
    }

    @Test
    public void popup3NewPeopleTaskLeadsToTheLottery() throws Exception {
        startWithPopup(3, "{}");
        NewPeopleTaskDialogFragment dialog = dialog(main, NewPeopleTaskDialogFragment.class);
        assertNotNull(dialog);
        EventBus.getDefault().post(new EventBusEntity("getMainPopup", new Bundle()));
        until(() -> count("v1/popup/index") - popupsBefore == 2);
        MainScreen.settle();
        assertEquals("a second answer adds no second copy", 1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewPeopleTaskDialogFragment).count());
        tap(dialog, R.id.dialog_btn);
        assertEquals(NewPeopleTaskActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void popup5GeneralizeGoesHome() throws Exception {
        startWithPopup(5, "{}");
        GeneralizeActivityDialogFragment dialog = dialog(main, GeneralizeActivityDialogFragment.class);
        assertEquals("* 好友首次签到奖3元 *", text(dialog.getView(), R.id.dialog_price_tv));
        EventBus.getDefault().post(new EventBusEntity("selectFragment5", new Bundle()));
        MainScreen.idle();
        dialog.getView().findViewById(R.id.dialog_layout).performClick();
        MainScreen.idle();
        assertEquals(MainActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        assertTab(0);
    }

    @Test
    public void popup8GamePayOpensThePayPage() throws Exception {
        startWithPopup(8, "{}");
        GamePayDialogFragment dialog = dialog(main, GamePayDialogFragment.class);
        dialog.getView().findViewById(R.id.dialog_layout).performClick();
        MainScreen.idle();
        Intent page = nextStarted(main);
        assertEquals(NoTitleBrowserActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(RetrofitInterface.H5_GAME_PAY, page.getStringExtra("url"));
    }

    @Test
    public void popup12InviteTimeLimitGoesToTheInviteTab() throws Exception {
        startWithPopup(12, "{}");
        tap(dialog(main, MainInviteTimeLimitDialogFragment.class), R.id.dialog_layout);
        assertTab(2);
    }

    @Test
    public void popup20RankListShowsItsTimeAndOpensTheRankPage() throws Exception {
        startWithPopup(20, "{'dateText':'3月1日-3月7日'}");
        MainListDialogFragment dialog = dialog(main, MainListDialogFragment.class);
        assertEquals("3月1日-3月7日", text(dialog.getView(), R.id.dialog_time_tv));
        tap(dialog, R.id.dialog_layout);
        assertEquals(RetrofitInterface.H5_RANK_SPRINT, nextStarted(main).getStringExtra("url"));
    }

    @Test
    public void popup30SignGuideShowsTheMoneyAndLeadsToTheSignTab() throws Exception {
        startWithPopup(30, "{'totalMoney':'8.8'}");
        NormalSignGuideDialogFragment dialog = dialog(main, NormalSignGuideDialogFragment.class);
        assertEquals("8.8元", text(dialog.getView(), R.id.dialog_price));
        tap(dialog, R.id.dialog_icon);
        assertTab(1);
    }

    @Test
    public void popup40UnderwaySignTaskShowsItsGiftsAndOpensTodaysSign() throws Exception {
        startWithPopup(40, "{'title':'签到任务进行中','subtitle':'完成可领','tip':'今日截止','btn':'去完成',"
                + "'giftBags':[{'rewardMoney':'1','title':'新人礼','tip':'限今日','hightLight':'今日'},"
                + "{'rewardMoney':'2','title':'连签礼','tip':'连签7天','hightLight':'7天'}]}");
        UnderWayFirstSignTaskTipDialogFragment dialog = dialog(main, UnderWayFirstSignTaskTipDialogFragment.class);
        View view = dialog.getView();
        assertEquals("签到任务进行中", text(view, R.id.dialog_title_tv));
        assertEquals("¥2", text(view, R.id.dialog_task_reward_price_2));
        assertEquals("连签礼", text(view, R.id.dialog_task_reward_desc_2));
        tap(dialog, R.id.dialog_confirm_btn);
        assertEquals(NewSignTaskDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void rankAwardEventShowsTheAwardDialogOnce() throws Exception {
        start();
        Bundle award = new Bundle();
        award.putString("rankNum", "3");
        award.putString("rewardMoney", "5");
        award.putString("stage", "二");
        EventBus.getDefault().post(new EventBusEntity("showMainDialogRank", award));
        MainScreen.idle();
        MainListGetAwardDialogFragment dialog = dialog(main, MainListGetAwardDialogFragment.class);
        assertNotNull(dialog);
        assertEquals("3", dialog.getArguments().getString("rank"));
        assertEquals("5", dialog.getArguments().getString("money"));
        int before = main.getSupportFragmentManager().getFragments().size();
        EventBus.getDefault().post(new EventBusEntity("showMainDialogRank", new Bundle()));
        MainScreen.idle();
        assertEquals(before, main.getSupportFragmentManager().getFragments().size());

        ok("v1/activity/reward-rank/recive", "{}");
        int claims = count("v1/activity/reward-rank/recive");
        EventBus.getDefault().post(new EventBusEntity("getRankAward", new Bundle()));
        until(() -> count("v1/activity/reward-rank/recive") > claims);
        MainScreen.settle();
        assertEquals(BillDetailActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void backTwiceAsksForTheExitDialogAndItsExitClosesTheApp() throws Exception {
        ok("v1/task/pre-logout", "{'operationType':4,'operationData':''}");
        start();
        int before = count("v1/task/pre-logout");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再摁一次退出程序", toast());
        assertEquals(before, count("v1/task/pre-logout"));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        until(() -> dialog(main, LoginOutDialogFragment.class) != null);
        LoginOutDialogFragment dialog = dialog(main, LoginOutDialogFragment.class);
        assertEquals("关闭应用", text(dialog.getView(), R.id.dialog_title_tv));
        assertEquals("前往签到", text(dialog.getView(), R.id.dialog_right_btn));
        assertFalse(main.isFinishing());
        tap(dialog, R.id.dialog_left_btn);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPressesMoreThanTwoSecondsApartOnlyHint() throws Exception {
        start();
        int before = count("v1/task/pre-logout");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // The app reads the wall clock (app classes are not run on Robolectric's clock).
        Thread.sleep(2100);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        MainScreen.settle();
        assertEquals(before, count("v1/task/pre-logout"));
        assertNull(dialog(main, LoginOutDialogFragment.class));
        assertEquals("再摁一次退出程序", toast());
    }

    @Test
    public void exitDialogOtherChoiceKeepsTheAppOnTheInviteTab() throws Exception {
        ok("v1/task/pre-logout", "{'operationType':0,'operationData':''}");
        start();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        until(() -> dialog(main, LoginOutDialogFragment.class) != null);
        LoginOutDialogFragment dialog = dialog(main, LoginOutDialogFragment.class);
        assertEquals("去试试", text(dialog.getView(), R.id.dialog_right_btn));
        tap(dialog, R.id.dialog_right_btn);
        assertTab(2);
        assertFalse(main.isFinishing());
        assertNull(dialog(main, LoginOutDialogFragment.class));
    }

    @Test
    public void failedStatusCheckAsksForNoPopupAndClearsTheLoader() throws Exception {
        MainScreen.fail("v1/home/main/check", 500, "busy");
        popupsBefore = count("v1/popup/index");
        start();
        assertEquals(View.GONE, main.findViewById(R.id.loading_layout).getVisibility());
        assertEquals(0, countSinceStart("v1/popup/index"));
        assertNull(nextStarted(main));
    }
}
