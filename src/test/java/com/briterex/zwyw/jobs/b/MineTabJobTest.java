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
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.fragment.MineFragment;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.AboutUsActivity;
import com.briterex.zwyw.view.activity.AccountInfoActivity;
import com.briterex.zwyw.view.activity.AppSettingActivity;
import com.briterex.zwyw.view.activity.BillDetailActivity;
import com.briterex.zwyw.view.activity.ChangeMobileActivity;
import com.briterex.zwyw.view.activity.LoginActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.MyCardActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.dialog.LoginOutDialogFragment;
import com.briterex.zwyw.view.dialog.MainListGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The mine tab (MineFragment) and the account and about screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** This tab's page. */
    private View page() {
        return MainScreen.tab(main, MineFragment.class);
    }

    @Before
    public void setUp() throws Exception {
        MainScreen.answerStart();
    }

    @After
    public void tearDown() {
        MainScreen.end(controller);
    }

    private void openMineTab() throws Exception {
        controller = MainScreen.start();
        main = controller.get();
        click(main, R.id.activity_main_tab5_layout);
        until(() -> "ID：8001".equals(text(page(), R.id.fragment_mine_id_tv)));
    }

    /** Taps a row and returns the screen it starts. */
    private Intent open(int id) {
        click(page(), id);
        Intent intent = nextStarted(main);
        assertNotNull(main.getResources().getResourceEntryName(id) + " starts a screen", intent);
        return intent;
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void mineShowsTheProfileAndWallet() throws Exception {
        openMineTab();
        assertEquals("个人中心", text(page(), R.id.top_navigation_bar_title_tv));
        assertEquals("小明", text(page(), R.id.fragment_mine_name_tv));
        assertEquals("13.56", text(page(), R.id.fragment_mine_balance_tv));
        assertEquals("累计收益 20元", text(page(), R.id.fragment_mine_my_bill_detail_tv));
        assertEquals("3.2", text(page(), R.id.fragment_mine_red_package_tv));
        assertEquals("邀请好友赚5元", text(page(), R.id.fragment_mine_share_content_tv));
        assertEquals("卡券可用6元", text(page(), R.id.fragment_mine_my_card_content_tv));
        assertTrue(MainScreen.shown(page(), R.id.fragment_mine_change_mobile_rl));
        assertEquals("8001", PrefsUtil.getData("userId", ""));
    }

    @Test
    public void mineRowsOpenTheirScreens() throws Exception {
        openMineTab();
        assertEquals(AccountInfoActivity.class.getName(), screen(open(R.id.fragment_mine_user_info_rl)));
        assertEquals(BillDetailActivity.class.getName(), screen(open(R.id.fragment_mine_bill_detail_rl)));
        assertEquals(BillDetailActivity.class.getName(), screen(open(R.id.fragment_mine_withdrawal_detail_btn)));
        assertEquals(MyCardActivity.class.getName(), screen(open(R.id.fragment_mine_my_card_rl)));
        assertEquals(AppSettingActivity.class.getName(), screen(open(R.id.fragment_mine_setting_rl)));
        assertEquals(AboutUsActivity.class.getName(), screen(open(R.id.fragment_mine_about_us_rl)));

        Intent strategy = open(R.id.fragment_mine_strategy_rl);
        assertEquals(NoTitleBrowserActivity.class.getName(), screen(strategy));
        assertEquals(RetrofitInterface.H5_USER_STRATEGY, strategy.getStringExtra("url"));
        assertEquals(RetrofitInterface.H5_USER_SERVICE_AGREEMENT, open(R.id.fragment_mine_user_service_rl).getStringExtra("url"));
        assertEquals(RetrofitInterface.H5_USER_PRIVACY_POLICY, open(R.id.fragment_mine_user_privacy_policy_rl).getStringExtra("url"));

        Intent change = open(R.id.fragment_mine_change_mobile_rl);
        assertEquals(ChangeMobileActivity.class.getName(), screen(change));
        assertEquals("13800001111", change.getStringExtra("mobile"));
        assertTrue("identity bound (isBindCardId 2)", change.getBooleanExtra("isBindCard", false));

        click(page(), R.id.fragment_mine_service_rl);
        assertNotNull(dialog(main, ServiceDialogFragment.class));

        ViewPager pages = (ViewPager) main.findViewById(R.id.main_activity_fragment_vp);
        click(page(), R.id.fragment_mine_withdrawal_btn);
        assertEquals(3, pages.getCurrentItem());
        pages.setCurrentItem(4, false);
        click(page(), R.id.fragment_mine_generalize_rl);
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void aRankRewardStillWaitingShowsItsDialogOnTheNextVisit() throws Exception {
        ok("v1/wallet/main", MainScreen.MINE.replace("'isHasRankReward':{'randNum':0}",
                "'isHasRankReward':{'randNum':2,'rewardMoney':'6','stageText':'三'}"));
        openMineTab();
        int loads = count("v1/wallet/main");
        click(main, R.id.activity_main_tab1_layout);
        click(main, R.id.activity_main_tab5_layout);
        until(() -> count("v1/wallet/main") > loads && dialog(main, MainListGetAwardDialogFragment.class) != null);
        MainListGetAwardDialogFragment award = dialog(main, MainListGetAwardDialogFragment.class);
        assertEquals("2", award.getArguments().getString("rank"));
        assertEquals("6", award.getArguments().getString("money"));
    }

    /** AccountInfoActivity from the Intent MineFragment builds. */
    private ActivityController<AccountInfoActivity> openAccount() throws Exception {
        ok("v1/wallet/my-data", "{'userId':8001,'fartherNickName':'老王','nickName':'小明','headimgUrl':'','mobile':'13800001111'}");
        int before = count("v1/wallet/my-data");
        Intent intent = new Intent().setClass(com.briterex.zwyw.app.MyApplicationLike.getContext(), AccountInfoActivity.class);
        ActivityController<AccountInfoActivity> account = Robolectric.buildActivity(AccountInfoActivity.class, intent).setup();
        until(() -> count("v1/wallet/my-data") > before && "昵称：小明".equals(text(account.get(), R.id.activity_account_info_name_tv)));
        return account;
    }

    private static LoginOutDialogFragment askToLogOut(AccountInfoActivity screen) throws Exception {
        ok("v1/task/pre-logout", "{'operationType':1,'operationData':''}");
        click(screen, R.id.activity_account_info_logout_btn);
        until(() -> dialog(screen, LoginOutDialogFragment.class) != null);
        return dialog(screen, LoginOutDialogFragment.class);
    }

    @Test
    public void accountInfoShowsTheAccountAndLogsOut() throws Exception {
        PrefsUtil.saveData("isLogin", true);
        ActivityController<AccountInfoActivity> account = openAccount();
        try {
            AccountInfoActivity screen = account.get();
            assertEquals("账户信息", text(screen, R.id.top_navigation_bar_title_tv));
            assertEquals("用户ID：8001", text(screen, R.id.activity_account_info_id_tv));
            assertEquals("手机号：13800001111", text(screen, R.id.activity_account_info_mobile_tv));
            assertEquals("邀请人：老王", text(screen, R.id.activity_account_info_inviter_tv));

            LoginOutDialogFragment dialog = askToLogOut(screen);
            assertEquals("退出应用", text(dialog.getView(), R.id.dialog_title_tv));
            assertEquals("领取红包", text(dialog.getView(), R.id.dialog_right_btn));
            ok("v1/login/logout", "{}");
            click(dialog.getView(), R.id.dialog_left_btn);
            until(() -> count("v1/login/logout") > 0 && !(Boolean) PrefsUtil.getData("isLogin", true));
            Intent login = nextStarted(screen);
            assertEquals(LoginActivity.class.getName(), screen(login));
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        } finally {
            MainScreen.end(account);
        }
    }

    @Test
    public void refusedLogoutKeepsTheUserIn() throws Exception {
        PrefsUtil.saveData("isLogin", true);
        ActivityController<AccountInfoActivity> account = openAccount();
        try {
            AccountInfoActivity screen = account.get();
            LoginOutDialogFragment dialog = askToLogOut(screen);
            MainScreen.fail("v1/login/logout", 500, "请稍后再试");
            int before = count("v1/login/logout");
            click(dialog.getView(), R.id.dialog_left_btn);
            until(() -> count("v1/login/logout") > before && "请稍后再试".equals(toast()));
            assertTrue((Boolean) PrefsUtil.getData("isLogin", false));
            assertEquals(null, nextStarted(screen));
            assertFalse(screen.isFinishing());
        } finally {
            MainScreen.end(account);
        }
    }

    @Test
    public void aboutUsShowsTheVersionAndOpensTheAgreements() throws Exception {
        Intent intent = new Intent().setClass(com.briterex.zwyw.app.MyApplicationLike.getContext(), AboutUsActivity.class);
        ActivityController<AboutUsActivity> about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup();
        try {
            Activity screen = about.get();
            String version = screen.getPackageManager().getPackageInfo(screen.getPackageName(), 0).versionName;
            assertEquals("关于我们", text(screen, R.id.top_navigation_bar_title_tv));
            assertEquals("当前版本：v" + version, text(screen, R.id.activity_about_us_version_tv));
            click(screen, R.id.activity_about_us_user_service_tv);
            assertEquals(RetrofitInterface.H5_USER_SERVICE_AGREEMENT, nextStarted(screen).getStringExtra("url"));
            click(screen, R.id.activity_about_us_privacy_policy_tv);
            assertEquals(RetrofitInterface.H5_USER_PRIVACY_POLICY, nextStarted(screen).getStringExtra("url"));
            click(screen, R.id.top_navigation_bar_back_iv);
            assertTrue(screen.isFinishing());
        } finally {
            MainScreen.end(about);
        }
    }
}
