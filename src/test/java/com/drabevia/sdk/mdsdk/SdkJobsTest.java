package com.drabevia.sdk.mdsdk;

import static com.drabevia.sdk.mdsdk.testing.Sdk.Lists.names;
import static com.drabevia.sdk.mdsdk.testing.Sdk.idleUntil;
import static com.drabevia.sdk.mdsdk.testing.Sdk.last;
import static com.drabevia.sdk.mdsdk.testing.Sdk.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.drabevia.sdk.example.SdkExample;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.common.CplBean;
import com.drabevia.sdk.mdsdk.shouguan.Md5Util;
import com.drabevia.sdk.mdsdk.shouguan.ShouGuanWebActivity;
import com.drabevia.sdk.mdsdk.shouguan.VideoWebview;
import com.drabevia.sdk.mdsdk.testing.Sdk;
import com.drabevia.sdk.mdsdk.util.PrefsUtil;
import com.drabevia.sdk.stub.SdkServerStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The SDK's jobs, each through its public entry points against the server and TMSDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {

    private Activity host;
    private AdManager sdk;
    private String base;
    /** What the caller's download and reward listeners heard. */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /** The thread that told the reward listener of a success. */
    private volatile Thread rewardedOn;

    @Before
    public void setUp() throws Exception {
        host = Sdk.freshHost();
        sdk = AdManager.getInstance(host);
        base = Sdk.server().getBaseUrl();
        sdk.setRewardListener(new RewardListener() {
            @Override public void doTaskSuccess(String packageName) { rewardedOn = Thread.currentThread(); heard.add("reward " + packageName); }
            @Override public void doTaskFail(String message) { heard.add("fail " + message); }
        });
        sdk.setDownloadListener(new AppDownloadListener() {
            @Override public void onDownloadStart(String taskId) { heard.add("start " + taskId); }
            @Override public void onDownloadSuccess(String taskId) { heard.add("done " + taskId); }
            @Override public void onDownloadFail(String taskId) { heard.add("fail " + taskId); }
            @Override public void onProgressUpdate(String taskId, int progress) { }
        });
    }

    @Test
    public void initPostsTheDeviceReportAndKeepsTheToken() throws Exception {
        AtomicReference<String> token = new AtomicReference<>();
        sdk.init(host, SdkExample.APP_ID, SdkExample.USER_ID, SdkExample.APP_KEY, new CommonCallBack() {
            @Override public void onSuccess(String result) { token.set(result); }
            @Override public void onFailure(String message) { }
            @Override public void onFailure() { }
        });
        idleUntil(() -> token.get() != null && last("api/ads/mdic") != null);

        assertEquals("sdk-token-1", token.get());
        assertTrue(sdk.isInitialized());
        assertEquals("sdk-token-1", PrefsUtil.getString(host, AdConfig2.configKey, "token", ""));
        assertEquals("Demo App", sdk.getValue("app_name"));
        SdkServerStub.Request init = last("api/ads/appinit");
        assertEquals("POST", init.method);
        assertEquals(AdManager.sdkVersion, init.param("version"));
        String report = signed(init);
        assertTrue(report, report.startsWith("appids=demo-app&"));
        assertTrue(report, report.contains("&imei=" + Sdk.DEVICE_ID + "&") && report.contains("&cuid=demo-user&"));
        // first run: the device id is reported as new
        assertTrue(signed(last("api/ads/mdic")).startsWith("imei=" + Sdk.DEVICE_ID + "&last_imei=&cuid=demo-user"));
        // the wake-up report follows the init answer
        idleUntil(() -> last("api/wakeup/wakeuplist") != null);
    }

    @Test
    public void eachTaskListArrivesThroughItsListener() throws Exception {
        Sdk.install(host, "com.example.notes", "com.example.music");
        Sdk.Lists custom = new Sdk.Lists();
        SdkExample.showTasks(host, custom);
        // the coin tasks of the TMSDK stand-in first, then the server's JS task and apps
        assertEquals(List.of("Coin App", "Video", "Search task", "Try App", "Reader"), names(custom.await()));

        Sdk.Lists sign = new Sdk.Lists();
        sdk.getSignListAsync(host, sign, 1, 20);
        Sdk.Lists market = new Sdk.Lists();
        sdk.getMarketTaskList(host, market);
        Sdk.Lists mini = new Sdk.Lists();
        sdk.getWeChatTaskList(host, mini);
        Sdk.Lists wakeUp = new Sdk.Lists();
        sdk.getWakeUpList(host, wakeUp);
        List<List<CplBean>> cpl = new CopyOnWriteArrayList<>();
        sdk.getCplGameList(host, new GetCplListListener() {
            @Override public void onLoadAdSuccess(List<CplBean> cplList) { cpl.add(cplList); }
            @Override public void onLoadAdFailure() { }
        });

        assertEquals(List.of("Sign App", "Diary"), names(sign.await()));
        assertEquals("2024-05-01", sign.await().get(0).getTodayTask());
        assertEquals(List.of("Shop App", "Map App"), names(market.await()));
        assertEquals(List.of("Mini Game", "Mini Shop"), names(mini.await()));
        assertEquals(List.of("Notes", "Music"), names(wakeUp.await()));
        idleUntil(() -> !cpl.isEmpty());
        assertEquals("Castle", cpl.get(0).get(0).getName());
        assertEquals(2, cpl.get(0).size());
        assertEquals("sdk-token-1", last("api/aso/getalist").param("token"));
    }

    @Test
    public void tryPlayDownloadsThenTheMonitorRewardsUseOfTheApp() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Sdk.install(host, "com.android.providers.downloads");
        Sdk.init(host);
        AdData tryApp = Sdk.customList(host).get(3);

        sdk.openOrDownLoadApps(host, tryApp, 0);
        idleUntil(() -> heard.contains("start 101") && last("api/ads/monitor") != null);
        assertTrue(signed(last("api/ads/appismy")).startsWith("applinkid=101&"));
        assertTrue(signed(last("api/ads/monitor")).contains("&applinkid=101&status=2&"));
        DownloadManager downloads = (DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = sdk.getDownloadIds().keySet().iterator().next();
        assertEquals(Uri.parse(base + "/apk/tryapp.apk"), shadowOf(shadowOf(downloads).getRequest(id)).getUri());

        // Android installs the app and the user brings it to the front
        Sdk.install(host, "com.example.tryapp");
        host.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.tryapp")));
        foreground("com.example.tryapp");

        idleUntil(() -> heard.contains("reward com.example.tryapp"));
        assertTrue(signed(last("api/ads/addrecord")).contains("&applinkid=101&status=1&"));
        idleUntil(() -> Sdk.requests("api/ads/monitor").size() == 3);
        // the start and success reports leave on separate pool threads
        String reports = signed(Sdk.requests("api/ads/monitor").get(1)) + signed(Sdk.requests("api/ads/monitor").get(2));
        assertTrue(reports, reports.contains("&status=" + AdConfig2.statusStart + "&") && reports.contains("&status=" + AdConfig2.statusSuccess + "&"));
        // the report thread goes back to its pool, waiting for the next task
        idleUntil(() -> Arrays.stream(rewardedOn.getStackTrace()).anyMatch(f -> f.getMethodName().equals("getTask")));
    }

    @Test
    public void marketTaskScreenShowsTheTaskAndApplies() throws Exception {
        Sdk.install(host, "com.example.market");
        Sdk.init(host);
        Sdk.Lists market = new Sdk.Lists();
        sdk.getMarketTaskList(host, market);
        sdk.goMarketDetailActivity(host, market.await().get(0));

        MarketDetailActivity screen = Robolectric.buildActivity(MarketDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("在App Market搜索shop app", text(screen, R.id.title));
        assertEquals("1.00", text(screen, R.id.tv_coins));
        assertEquals("5", text(screen, R.id.tv_rank));
        assertEquals("“shop app”", text(screen, R.id.tv_keyword));

        screen.findViewById(R.id.btn_count).performClick();
        idleUntil(() -> !screen.findViewById(R.id.btn_count).isEnabled());
        assertEquals("applinkid=301&package=com.example.shop&cid=demo-app", signed(last("api/aso/applya")));
        assertEquals("sdk-token-1", last("api/aso/applya").param("token"));
        idleUntil(() -> last("api/aso/monitor") != null);
        assertTrue(signed(last("api/aso/monitor")).contains("&applinkid=301&status=2&"));

        // copy the keyword, search in the market, install the app and use it for the task's 30 s
        screen.findViewById(R.id.tv_copy).performClick();
        Dialog rank = ShadowDialog.getLatestDialog();
        assertEquals("应用排名大概在第5名", ((TextView) rank.findViewById(R.id.tv_rank)).getText().toString());
        rank.findViewById(R.id.iv_market).performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals("market://search?q=shop app", search.getDataString());
        assertEquals("com.example.market", search.getPackage());
        Sdk.install(host, "com.example.shop");
        foreground("com.example.shop");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        idleUntil(() -> "任务完成".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("applinkid=301&package=com.example.shop&cid=demo-app", signed(last("api/aso/addrecord")));
    }

    @Test
    public void leavingTheMarketScreenBeforeTheApplyAnswerDoesNotCrash() throws Exception {
        Sdk.install(host, "com.example.market");
        Sdk.init(host);
        Sdk.Lists market = new Sdk.Lists();
        sdk.getMarketTaskList(host, market);
        sdk.goMarketDetailActivity(host, market.await().get(0));
        ActivityController<MarketDetailActivity> screen = Robolectric.buildActivity(MarketDetailActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();

        screen.get().findViewById(R.id.btn_count).performClick();
        screen.pause().stop().destroy();
        idleUntil(() -> "任务申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void jsTaskWalksItsStepsAndShowsTheReward() throws Exception {
        Sdk.init(host);
        sdk.openJsTask(host, Sdk.customList(host).get(2).getJsParamsBean());
        JsWebActivity screen = Robolectric.buildActivity(JsWebActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = screen.findViewById(R.id.web_js);
        assertEquals(base + "/jstask/start", shadowOf(web).getLastLoadedUrl());
        idleUntil(() -> last("api/jstask/click") != null);

        WebViewClient pages = shadowOf(web).getWebViewClient();
        String[] steps = {base + "/jstask/start", "https://m.baidu.com/s?word=shop", "https://shop.example/landing"};
        for (int i = 0; i < steps.length; i++) {
            pages.onPageStarted(web, steps[i], null);
            int reports = i + 1;
            idleUntil(() -> Sdk.requests("api/jstask/monitor").size() == reports);
            assertTrue(signed(last("api/jstask/monitor")).contains("&step=S" + reports + "&"));
        }
        assertEquals("Browse the page for 5 seconds", text(screen, R.id.tv_prompt));

        web.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 0, 0, 0));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("任务已完成", text(screen, R.id.tv_prompt));
        Dialog reward = ShadowDialog.getLatestDialog();
        assertTrue(reward.isShowing());
        assertEquals("任务已完成,已获得0.20奖励", ((TextView) reward.findViewById(R.id.tv_describe)).getText().toString());
        assertTrue(signed(last("api/jstask/finish")).contains("&adid=js-1&taskid=t-1&"));
    }

    @Test
    public void coinVideoTaskPlaysInVideoWebviewThenRewardsAndOpensShouGuanPage() throws Exception {
        Sdk.init(host);
        AdData video = Sdk.customList(host).get(1);
        assertEquals(104, video.getTask_type());
        String tasks = signed(last("api/sgtask/usertask"));
        assertTrue(tasks, tasks.contains("\"order_id\":\"ord-103\"") && tasks.contains("\"order_id\":\"ord-104\""));

        sdk.openOrDownLoadApps(host, video, 1);
        Intent play = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoWebview.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("video_url").startsWith(base + "/cpah5/video?params="));
        assertEquals(3, play.getIntExtra("DURATION_H5", 0));
        VideoWebview page = Robolectric.buildActivity(VideoWebview.class, play).setup().get();

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        idleUntil(() -> heard.contains("reward com.example.videoapp"));
        assertTrue(signed(last("api/sgtask/submitbatchtask")).contains("&displayTime=3&mUniqueKey=uk-104"));
        assertFalse(heard.toString(), heard.stream().anyMatch(h -> h.startsWith("fail")));

        WebView web = page.findViewById(R.id.video_webview);
        String more = base + "/sgtask/page";
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "mdtec://jumpNewPage?pagUrl=" + URLEncoder.encode(more, "UTF-8"));
        Intent open = shadowOf(page).getNextStartedActivity();
        ShouGuanWebActivity tasksPage = Robolectric.buildActivity(ShouGuanWebActivity.class, open).setup().get();
        assertEquals(more, shadowOf((WebView) tasksPage.findViewById(R.id.web_shouguan)).getLastLoadedUrl());
    }

    @Test
    public void treasureChestCountAndBonus() throws Exception {
        Sdk.init(host);
        List<String> answers = new CopyOnWriteArrayList<>();
        CommonCallBack into = new CommonCallBack() {
            @Override public void onSuccess(String result) { answers.add(result); }
            @Override public void onFailure(String message) { answers.add("failure " + message); }
            @Override public void onFailure() { answers.add("failure"); }
        };
        sdk.getTreasureChestTask(host, into);
        idleUntil(() -> answers.size() == 1);
        sdk.posTreasureChestReward(host, into);
        idleUntil(() -> answers.size() == 2);

        assertTrue(answers.get(0), answers.get(0).contains("\"count\": 3"));
        assertTrue(answers.get(1), answers.get(1).contains("\"bonus\": \"0.30\""));
        String sign = Md5Util.md5("imei=" + Sdk.DEVICE_ID + "&cid=demo-app" + SdkExample.APP_KEY);
        assertEquals(sign, last("api/mini/getordercount").param("sign"));
        assertEquals("POST", last("api/mini/addorderbonus").method);
        assertEquals(sign, last("api/mini/addorderbonus").param("sign"));
        assertEquals("demo-app", last("api/mini/addorderbonus").param("cid"));
    }

    /** The user brings an app to the front, as the usage stats record it. */
    private void foreground(String packageName) {
        ShadowUsageStatsManager usage = shadowOf((UsageStatsManager) host.getSystemService(Context.USAGE_STATS_SERVICE));
        usage.addEvent(ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(packageName)
                .setTimeStamp(System.currentTimeMillis() - 1000).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build());
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
