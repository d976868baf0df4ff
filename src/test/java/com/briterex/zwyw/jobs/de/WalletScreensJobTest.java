package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.jobs.b.MainScreen;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.activity.AppSettingActivity;
import com.briterex.zwyw.view.activity.BalanceNotEnoughActivity;
import com.briterex.zwyw.view.activity.GameListActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.service.MyDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** Balance not enough (from the withdraw tab's option above the balance) and app settings (from MineFragment). */
@RunWith(RobolectricTestRunner.class)
public class WalletScreensJobTest {

    private ActivityController<? extends Activity> controller;

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private BalanceNotEnoughActivity balance(String balance, String minMoney) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceNotEnoughActivity.class);
        if (balance != null) {
            intent.putExtra("balance", balance).putExtra("minMoney", minMoney);
        }
        return balance(intent);
    }

    private BalanceNotEnoughActivity balance(Intent intent) throws Exception {
        ActivityController<BalanceNotEnoughActivity> c = Robolectric.buildActivity(BalanceNotEnoughActivity.class, intent).setup();
        controller = c;
        ScreenSupport.settle();
        return c.get();
    }

    /** The withdraw tab's option above the balance (30元, with 12.5 on the wallet): the Intent it starts. */
    private static Intent fromWithdrawTab() throws Exception {
        MainScreen.answerStart();
        ActivityController<MainActivity> main = MainScreen.start();
        ScreenSupport.tap(main.get().findViewById(R.id.activity_main_tab4_layout));
        RecyclerView options = main.get().findViewById(R.id.activity_withdrawal_option_rv);
        Backend.idleUntil(() -> options.getAdapter().getItemCount() == 3);
        MainScreen.row(options, 1).performClick();
        assertEquals("可提现余额不足30元", ScreenSupport.toast());
        Intent intent = ScreenSupport.nextStarted(main.get());
        MainScreen.end(main);
        return intent;
    }

    @Test
    public void balanceNotEnoughShowsTheAmountsAndSendsTheUserToGamesOrInvites() throws Exception {
        Intent asked = fromWithdrawTab();
        BalanceNotEnoughActivity activity = balance(asked);

        assertEquals("12.5", text(activity, R.id.activity_balance_not_enough_balance_tv));
        assertEquals("* 最低30元起提，当前余额不足 *", text(activity, R.id.activity_balance_not_enough_min_money_tv));

        ScreenSupport.tap(activity.findViewById(R.id.activity_balance_not_enough_play));
        assertEquals(GameListActivity.class.getName(), ScreenSupport.nextStarted(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();

        activity = balance(asked);
        ScreenSupport.tap(activity.findViewById(R.id.activity_balance_not_enough_invite));
        Intent invite = ScreenSupport.nextStarted(activity);
        assertEquals(NoTitleBrowserActivity.class.getName(), invite.getComponent().getClassName());
        assertEquals(RetrofitInterface.H5_INVITE, invite.getStringExtra("url"));
    }

    @Test
    public void balanceNotEnoughWithoutAmountsKeepsTheLayoutText() throws Exception {
        String layoutText = text(balance(null, null), R.id.activity_balance_not_enough_min_money_tv);
        controller.pause().stop().destroy();

        BalanceNotEnoughActivity activity = balance("", "");
        assertEquals(layoutText, text(activity, R.id.activity_balance_not_enough_min_money_tv));
        assertFalse(text(activity, R.id.activity_balance_not_enough_min_money_tv).contains("最低元"));
    }

    @Test
    public void settingsDeleteTheDownloadedPackagesAndClearTheImageCache() throws Exception {
        // Glide is a singleton that outlives each test's application; start it afresh on this one.
        Glide.tearDown();
        File downloads = new File(MyDownloadService.DOWNLOAD_PATH);
        downloads.mkdirs();
        File apk = new File(downloads, "game.apk");
        Files.write(apk.toPath(), new byte[]{1, 2, 3});
        File cache = new File(Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication()), "stale.0");
        Files.write(cache.toPath(), new byte[]{4});

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppSettingActivity.class);
        ActivityController<AppSettingActivity> c = Robolectric.buildActivity(AppSettingActivity.class, intent).setup();
        controller = c;
        AppSettingActivity activity = c.get();
        assertEquals("优化设置", text(activity, R.id.top_navigation_bar_title_tv));

        ScreenSupport.tap(activity.findViewById(R.id.activity_setting_clear_file_rl));
        assertFalse(apk.exists());
        assertEquals("安装包清理成功!", ScreenSupport.toast());

        ScreenSupport.tap(activity.findViewById(R.id.activity_setting_clear_cache_rl));
        assertEquals("缓存清除成功", ScreenSupport.toast());
        for (int i = 0; i < 250 && cache.exists(); i++) {
            Thread.sleep(20);
        }
        assertFalse(cache.exists());
    }
}
