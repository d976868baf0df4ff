package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.ActivityHandler;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.browser.AdvertListenerActivity;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.dialog.EveryDayRedPackageNewPeopleGiftTipsDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The in-house H5 container NoTitleBrowserActivity and its JS bridge "android", started with
 * the Intent the Mine tab builds for the user strategy page (url, isOurUrl).
 */
@RunWith(RobolectricTestRunner.class)
public class NoTitleBrowserTest {

    private static final String CHECK_FORCE = "v1/task/check-force";

    private HostSupport.Events events;

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
        events = new HostSupport.Events();
    }

    @org.junit.After
    public void tearDown() {
        events.close();
    }

    private static ActivityController<NoTitleBrowserActivity> open(Intent extras) {
        Intent intent = HostSupport.intent(NoTitleBrowserActivity.class);
        intent.putExtras(extras);
        return HostSupport.start(NoTitleBrowserActivity.class, intent);
    }

    /** What MineFragment sends for "strategy". */
    private static ActivityController<NoTitleBrowserActivity> openStrategy() {
        Intent intent = new Intent();
        intent.putExtra("isOurUrl", true);
        intent.putExtra("url", RetrofitInterface.H5_USER_STRATEGY);
        return open(intent);
    }

    @Test
    public void pageLoadsAndItsButtonsOpenServiceJumpToATabAndClose() throws Exception {
        ActivityController<NoTitleBrowserActivity> c = openStrategy();
        NoTitleBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_no_title_browser_web_view);
        assertEquals(RetrofitInterface.H5_USER_STRATEGY, page.lastUrl());
        assertEquals("", page.shadow().getLastAdditionalHttpHeaders().get("X-Requested-With"));

        page.call("android", "openServiceDialog");
        assertNotNull(HostSupport.fragment(activity, ServiceDialogFragment.class));

        page.call("android", "jumpToNative", "3");
        assertEquals(List.of("selectFragment4"), events.names());
        assertTrue(activity.isFinishing());
        c.destroy();

        ActivityController<NoTitleBrowserActivity> again = openStrategy();
        new Web(again.get(), R.id.activity_no_title_browser_web_view).call("android", "selectMainFragment", 1);
        assertEquals(List.of("selectFragment4", "selectFragment1", "getTask"), events.names());
        assertTrue(again.get().isFinishing());
        again.destroy();

        ActivityController<NoTitleBrowserActivity> last = openStrategy();
        new Web(last.get(), R.id.activity_no_title_browser_web_view).call("android", "closeCurrentUI");
        assertTrue(last.get().isFinishing());
        last.destroy();
    }

    @Test
    public void linksInThePageStayInsideAndOtherSchemesLeave() throws Exception {
        ActivityController<NoTitleBrowserActivity> c = openStrategy();
        NoTitleBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_no_title_browser_web_view);

        assertTrue(page.shadow().getWebViewClient().shouldOverrideUrlLoading(page.system(), "http://localhost/next.html"));
        assertEquals("http://localhost/next.html", page.lastUrl());
        assertNull(HostSupport.nextStarted(activity));

        page.shadow().getWebViewClient().shouldOverrideUrlLoading(page.system(), "weixin://dl/business");
        Intent out = HostSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, out.getAction());
        assertEquals(Uri.parse("weixin://dl/business"), out.getData());

        // Back walks the page history first, then leaves.
        page.shadow().setCanGoBack(true);
        activity.onBackPressed();
        assertEquals(1, page.shadow().getGoBackInvocations());
        assertFalse(activity.isFinishing());
        page.shadow().setCanGoBack(false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        c.destroy();
    }

    @Test
    public void shareGoesToQQOrAsksForWeChatAndRefusesEmptyContent() throws Exception {
        ActivityController<NoTitleBrowserActivity> c = openStrategy();
        NoTitleBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_no_title_browser_web_view);
        String content = "{\"title\":\"Play and earn\",\"description\":\"Try it\",\"iconUrl\":\"http://localhost/i.png\","
                + "\"linkUrlFrend\":\"http://localhost/friend\",\"linkUrlCircle\":\"http://localhost/moments\",\"linkUrlQQ\":\"http://localhost/qq\"}";

        page.call("android", "shareToAndroid", 3, content);
        Backend.idleUntil(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        String shared = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Tencent")) {
            shared = item.msg;
        }
        assertTrue(shared, shared.contains("title=Play and earn"));
        assertTrue(shared, shared.contains("targetUrl=http://localhost/qq"));

        // To a friend: the friend link goes on to WeChat; none on this device, so the user is asked to install it.
        List<String> links = new ArrayList<>();
        Field field = NoTitleBrowserActivity.class.getDeclaredField("shareHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(activity);
        field.set(activity, new ActivityHandler(activity) {
            @Override
            public void handleMessage(Message msg) {
                links.add(msg.getData().getString("link"));
                links.add(msg.getData().getString("iconUrl"));
                handler.handleMessage(msg);
            }
        });
        page.call("android", "shareToAndroid", 1, content);
        Backend.idleUntil(() -> "请安装微信后再进行".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("[http://localhost/friend, http://localhost/i.png]", links.toString());

        page.call("android", "shareToAndroid", 2, "undefined");
        assertEquals("分享内容为空，请重试", ShadowToast.getTextOfLatestToast());
        c.destroy();
    }

    @Test
    public void playAppChecksTheTaskAndOpensItsScreen() throws Exception {
        ActivityController<NoTitleBrowserActivity> c = openStrategy();
        NoTitleBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_no_title_browser_web_view);
        HostSupport.answer(CHECK_FORCE, "{\"isHasForce\":0,\"taskId\":55}");

        int before = HostSupport.count(CHECK_FORCE);
        page.call("android", "playApp", 10, 55, 66, 0);
        JsonObject sent = HostSupport.awaitRequest(CHECK_FORCE, before);
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(55, sent.get("taskId").getAsInt());
        assertEquals(66, sent.get("itemId").getAsInt());
        assertEquals(10, sent.get("advertType").getAsInt());
        Intent cpl = HostSupport.nextStarted(activity);
        assertEquals(CplTaskActivity.class.getName(), cpl.getComponent().getClassName());
        assertEquals(55, cpl.getIntExtra("taskId", 0));

        before = HostSupport.count(CHECK_FORCE);
        page.call("android", "playApp", 1, 56, 67, 0);
        HostSupport.awaitRequest(CHECK_FORCE, before);
        Backend.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent cpa = HostSupport.nextStarted(activity);
        assertEquals(CPATaskActivity.class.getName(), cpa.getComponent().getClassName());
        assertEquals(56, cpa.getIntExtra("taskId", 0));

        // A task already under way is named, and continuing it opens that task.
        HostSupport.answer(CHECK_FORCE, "{\"isHasForce\":2,\"taskId\":56,\"underwayTask\":{\"appName\":\"Farm\",\"taskId\":70}}");
        before = HostSupport.count(CHECK_FORCE);
        page.call("android", "playApp", 1, 56, 67, 0);
        HostSupport.awaitRequest(CHECK_FORCE, before);
        Backend.idleUntil(() -> HostSupport.fragment(activity, NormalTipsDialogFragment.class) != null);
        View tips = HostSupport.fragment(activity, NormalTipsDialogFragment.class).getView();
        assertEquals("您有正在进行中的任务【Farm】\n完成后才能开始新任务", HostSupport.text(tips, R.id.dialog_content_tv));
        HostSupport.click(tips.findViewById(R.id.dialog_btn));
        assertEquals(70, HostSupport.nextStarted(activity).getIntExtra("taskId", 0));

        // A missing id asks nothing; a group task shows the new-people gift tips instead.
        before = HostSupport.count(CHECK_FORCE);
        page.call("android", "playApp", 1, 0, 67, 0);
        page.call("android", "playApp", 1, 57, 68, 1);
        assertNotNull(HostSupport.fragment(activity, EveryDayRedPackageNewPeopleGiftTipsDialogFragment.class));
        Thread.sleep(200);
        assertEquals(before, HostSupport.count(CHECK_FORCE));
        c.destroy();
    }

    @Test
    public void homeAdvertAndWeChatButtonsLeaveThePage() throws Exception {
        ActivityController<NoTitleBrowserActivity> c = openStrategy();
        NoTitleBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_no_title_browser_web_view);

        page.call("android", "jumpNativeIndex");
        Intent home = HostSupport.nextStarted(activity);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(List.of("selectFragment1", "scrollAndChangeIndexToGame"), events.names());

        page.call("android", "jumpToAdvert", "http://localhost/ad.html", "done.html");
        Intent advert = HostSupport.nextStarted(activity);
        assertEquals(AdvertListenerActivity.class.getName(), advert.getComponent().getClassName());
        assertEquals("http://localhost/ad.html", advert.getStringExtra("url"));
        assertEquals("done.html", advert.getStringExtra("mate"));
        page.call("android", "jumpToAdvert", "undefined", "done.html");
        assertNull(HostSupport.nextStarted(activity));

        page.call("android", "openWechat");
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());
        installWeChat();
        page.call("android", "openWechat");
        assertEquals("com.tencent.mm", HostSupport.nextStarted(activity).getPackage());
        c.destroy();
    }

    @Test
    public void downloadOnACapturePageIsHandedToTheTaskOnce() throws Exception {
        Intent extras = new Intent();
        extras.putExtra("url", "http://localhost/game-download.html");
        extras.putExtra("type", 1);
        extras.putExtra("isOurDownload", true);
        ActivityController<NoTitleBrowserActivity> c = open(extras);
        NoTitleBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_no_title_browser_web_view);

        page.shadow().getDownloadListener().onDownloadStart("http://localhost/game.apk", "ua", "", "application/vnd.android.package-archive", 100);
        page.shadow().getDownloadListener().onDownloadStart("http://localhost/other.apk", "ua", "", "application/vnd.android.package-archive", 100);
        assertEquals(List.of("isOurDownload1"), events.names());
        assertEquals("http://localhost/game.apk", events.last("isOurDownload1").getData().getString("downloadUrl"));
        assertTrue(activity.isFinishing());
        c.destroy();

        // An ordinary page hands a download to the system.
        ActivityController<NoTitleBrowserActivity> plain = openStrategy();
        new Web(plain.get(), R.id.activity_no_title_browser_web_view).shadow().getDownloadListener()
                .onDownloadStart("http://localhost/game.apk", "ua", "", "application/vnd.android.package-archive", 100);
        Intent view = HostSupport.nextStarted(plain.get());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://localhost/game.apk"), view.getData());
        assertEquals(1, events.names().size());
        plain.destroy();
    }

    /** Puts a launchable WeChat package on the device. */
    static void installWeChat() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        launcher.setPackage("com.tencent.mm");
        android.content.pm.ResolveInfo resolve = new android.content.pm.ResolveInfo();
        resolve.activityInfo = new android.content.pm.ActivityInfo();
        resolve.activityInfo.packageName = "com.tencent.mm";
        resolve.activityInfo.name = "com.tencent.mm.ui.LauncherUI";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(launcher, resolve);
    }
}
