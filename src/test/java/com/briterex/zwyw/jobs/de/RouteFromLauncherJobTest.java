package com.briterex.zwyw.jobs.de;

import static com.briterex.zwyw.jobs.de.ScreenSupport.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.AppSettingActivity;
import com.briterex.zwyw.view.activity.BillDetailActivity;
import com.briterex.zwyw.view.activity.ChangeMobileActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.MyCardActivity;
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity;
import com.briterex.zwyw.view.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * The way from the launcher to the group's screens: a signed-in user's start (splash ad, main
 * screen), the sign-in tab's day row, and the Mine tab's bill, cards, settings and change-mobile rows.
 * The other tests start each screen with the Intent these taps build.
 */
@RunWith(RobolectricTestRunner.class)
public class RouteFromLauncherJobTest {

    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        ScreenSupport.reset();
        Backend.answer("v1/app/task/coopen-video-report", ok("null"));
        Backend.answer("v1/home/main/check", ok("{\"isBindLabel\":2,\"isHasNewComerGiftTask\":0,\"showNewUserGuide\":0}"));
        Backend.answer("v1/popup/index", ok("{\"id\":0,\"title\":\"\",\"status\":0}"));
        Backend.answer("v1/login/service-account", ok("[{\"name\":\"QQ\",\"account\":\"10000\",\"type\":1,\"link\":\"\"}]"));
        Backend.answer("v1/home/main/home", ok("{\"userData\":{\"avatar\":\"\",\"balance\":1.5,\"minWithdrawBalance\":10,\"minWithdrawBalanceDesc\":\"\",\"nickname\":\"User\"},"
                + "\"moneyData\":{\"pop\":\"\",\"money\":\"0.3\",\"moneyDesc\":\"\",\"appJumpType\":1},\"cardData\":{\"cardNum\":\"2\",\"cardNumDesc\":\"\",\"pop\":\"\"},"
                + "\"myUnderWay\":[],\"isHasKeep\":0,\"isHasRankReward\":{\"randNum\":0,\"rewardMoney\":\"\",\"stageText\":\"\"}}"));
        Backend.answer("v1/home/main/list", ok("{\"underwayTaskCount\":0,\"diffMoney\":\"\",\"itemList\":[],\"cplLabelList\":[]}"));
        StringBuilder days = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            days.append(i > 1 ? "," : "").append("{\"times\":").append(i).append(",\"timesDesc\":\"第").append(i)
                    .append("次\",\"totalMoney\":\"1\",\"signStatus\":").append(i == 1 ? 0 : -1).append(",\"rewardCards\":0}");
        }
        Backend.answer("v3/activity/sign/main", ok("{\"signTimesDescHighlight\":\"0\",\"signTimesDesc\":\"\",\"title\":\"\",\"desc\":\"签到领20元\","
                + "\"signRules\":[\"每天签到一次\"],\"guide\":[],\"signList\":[" + days + "]}"));
        Backend.answer("v1/wallet/main", ok("{\"userId\":7,\"nickName\":\"User\",\"headimgUrl\":\"\",\"isBindCardId\":2,\"mobile\":\"13812345678\","
                + "\"balance\":\"1.5\",\"income\":\"0.3\",\"activityRewardMoney\":\"0\",\"activityRedRewardMoney\":\"0\",\"inviteConfig\":\"\","
                + "\"isHasRankReward\":{\"randNum\":0,\"rewardMoney\":\"\"},\"floatingWindow\":0,\"totalCardMoney\":\"\",\"activityListNew\":[]}"));
        PrefsUtil.saveData("isFirstOpen", false);
        PrefsUtil.saveData("isLogin", true);
    }

    @After
    public void tearDown() {
        ScreenSupport.finish();
        for (ActivityController<? extends Activity> c : controllers) {
            c.pause().stop().destroy();
        }
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) throws Exception {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        controllers.add(c);
        ScreenSupport.settle();
        return c.get();
    }

    /** Forgets what the main screen started on its own (label questionnaire, popups), so the next start is the tap's. */
    private static void forgetStarted(Activity activity) {
        while (ScreenSupport.nextStarted(activity) != null) {
        }
        while (ScreenSupport.nextStartedByApp() != null) {
        }
    }

    private static void expect(Class<?> screen, Intent started) {
        assertNotNull("nothing started, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    @Test
    public void signedInUserReachesTheSignInTaskAndTheWalletAndProfileScreens() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        SplashActivity splash = open(SplashActivity.class, launch);
        ScreenSupport.advance(6000);
        ScreenSupport.settle();
        Intent toMain = ScreenSupport.nextStarted(splash);
        expect(MainActivity.class, toMain);

        MainActivity main = open(MainActivity.class, toMain);
        ScreenSupport.tap(main.findViewById(R.id.activity_main_tab2_layout));
        ScreenSupport.waitFor("v3/activity/sign/main");
        forgetStarted(main);
        RecyclerView days = main.findViewById(R.id.new_sign_detail_recycler);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        days.layout(0, 0, 1080, days.getMeasuredHeight());
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        expect(NewSignTaskDetailActivity.class, ScreenSupport.nextStarted(main));

        ScreenSupport.tap(main.findViewById(R.id.activity_main_tab5_layout));
        ScreenSupport.waitFor("v1/wallet/main");
        forgetStarted(main);
        ScreenSupport.tap(main.findViewById(R.id.fragment_mine_bill_detail_rl));
        expect(BillDetailActivity.class, ScreenSupport.nextStarted(main));
        ScreenSupport.tap(main.findViewById(R.id.fragment_mine_my_card_rl));
        expect(MyCardActivity.class, ScreenSupport.nextStarted(main));
        ScreenSupport.tap(main.findViewById(R.id.fragment_mine_setting_rl));
        expect(AppSettingActivity.class, ScreenSupport.nextStarted(main));
        ScreenSupport.tap(main.findViewById(R.id.fragment_mine_change_mobile_rl));
        Intent change = ScreenSupport.nextStarted(main);
        expect(ChangeMobileActivity.class, change);
        assertEquals("13812345678", change.getStringExtra("mobile"));
    }
}
