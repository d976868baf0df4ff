package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.browser.AdvertListenerActivity;
import com.briterex.zwyw.view.browser.BrowserActivity;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * BrowserActivity, the titled page the task screens open to find an app's real download URL
 * (isOurDownload, type 1-5), and AdvertListenerActivity, the advert page that reports the task
 * done when a request matches its keyword (opened by the H5 bridge's jumpToAdvert).
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    private static final String APK = "application/vnd.android.package-archive";

    private HostSupport.Events events;

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
        events = new HostSupport.Events();
    }

    @After
    public void tearDown() {
        events.close();
    }

    /** What the task screens send, e.g. EveryDayTaskActivity: url, type 5, isOurDownload. */
    private static ActivityController<BrowserActivity> openCapture(int type) {
        Intent intent = HostSupport.intent(BrowserActivity.class);
        intent.putExtra("url", "http://localhost/download-page.html");
        intent.putExtra("type", type);
        intent.putExtra("isOurDownload", true);
        return HostSupport.start(BrowserActivity.class, intent);
    }

    @Test
    public void captureHandsTheFirstDownloadToTheTaskOfItsType() throws Exception {
        List<String> urls = new ArrayList<>();
        for (int type = 1; type <= 5; type++) {
            ActivityController<BrowserActivity> c = openCapture(type);
            BrowserActivity activity = c.get();
            Web page = new Web(activity, R.id.activity_browser_web_view);
            assertEquals("http://localhost/download-page.html", page.lastUrl());
            page.shadow().getDownloadListener().onDownloadStart("http://localhost/app" + type + ".apk", "ua", "", APK, 10);
            assertTrue(activity.isFinishing());
            urls.add(events.last("isOurDownload" + type).getData().getString("downloadUrl"));
            c.destroy();
        }
        assertEquals(List.of("isOurDownload1", "isOurDownload2", "isOurDownload3", "isOurDownload4", "isOurDownload5"), events.names());
        assertEquals("http://localhost/app5.apk", urls.get(4));
    }

    @Test
    public void plainPageShowsItsTitleAndHandsDownloadsToTheSystem() throws Exception {
        Intent intent = HostSupport.intent(BrowserActivity.class);
        intent.putExtra("url", " http://localhost/gift.html ");
        ActivityController<BrowserActivity> c = HostSupport.start(BrowserActivity.class, intent);
        BrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_browser_web_view);
        assertEquals("http://localhost/gift.html", page.lastUrl());
        assertEquals("", page.shadow().getLastAdditionalHttpHeaders().get("X-Requested-With"));

        page.shadow().getWebChromeClient().onReceivedTitle(page.system(), "Gift pack");
        assertEquals("Gift pack", HostSupport.text(activity, R.id.top_navigation_bar_title_tv));

        page.shadow().getDownloadListener().onDownloadStart("http://localhost/app.apk", "ua", "", APK, 10);
        Intent view = HostSupport.nextStarted(activity);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://localhost/app.apk"), view.getData());
        assertFalse(activity.isFinishing());
        assertTrue(events.names().isEmpty());

        page.call("android", "openWechat");
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        HostSupport.click(activity, R.id.top_navigation_bar_right_icon_iv);
        assertNotNull(HostSupport.fragment(activity, ServiceDialogFragment.class));

        // Back goes back in the page while it can, then closes the screen.
        page.shadow().setCanGoBack(true);
        HostSupport.click(activity, R.id.top_navigation_bar_back_iv);
        assertEquals(1, page.shadow().getGoBackInvocations());
        page.shadow().setCanGoBack(false);
        HostSupport.click(activity, R.id.top_navigation_bar_back_iv);
        assertTrue(activity.isFinishing());
        c.destroy();
    }

    /** A page request as the web view hands it to its client. */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return false;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return new java.util.HashMap<>();
            }
        };
    }

    @Test
    public void advertPageReportsTheTaskWhenARequestMatchesItsKeyword() throws Exception {
        // As NoTitleBrowserActivity's jumpToAdvert(url, mate) sends it.
        Intent intent = HostSupport.intent(AdvertListenerActivity.class);
        intent.putExtra("url", "http://localhost/ad.html");
        intent.putExtra("mate", "thanks.html");
        ActivityController<AdvertListenerActivity> c = HostSupport.start(AdvertListenerActivity.class, intent);
        AdvertListenerActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_browser_web_view);
        assertEquals("http://localhost/ad.html", page.lastUrl());
        HostSupport.answer("v1/activity/daily-last/luck-report", "{}");

        int before = HostSupport.count("v1/activity/daily-last/luck-report");
        page.shadow().getWebViewClient().shouldInterceptRequest(page.system(), request("http://localhost/form.html"));
        HostSupport.idle();
        Thread.sleep(200);
        assertEquals(before, HostSupport.count("v1/activity/daily-last/luck-report"));

        page.shadow().getWebViewClient().shouldInterceptRequest(page.system(), request("http://localhost/thanks.html?ok=1"));
        JsonObject sent = HostSupport.awaitRequest("v1/activity/daily-last/luck-report", before);
        assertEquals(0, sent.get("itemId").getAsInt());
        assertTrue(events.names().isEmpty());

        // Links stay in the page; a download goes to the system.
        page.shadow().getWebViewClient().shouldOverrideUrlLoading(page.system(), "http://localhost/step2.html");
        assertEquals("http://localhost/step2.html", page.lastUrl());
        page.shadow().getDownloadListener().onDownloadStart("http://localhost/ad.apk", "ua", "", APK, 10);
        assertEquals(Uri.parse("http://localhost/ad.apk"), HostSupport.nextStarted(activity).getData());
        c.destroy();
    }

    @Test
    public void advertFromTheDailyRedPacketTellsItsScreenInstead() throws Exception {
        Intent intent = HostSupport.intent(AdvertListenerActivity.class);
        intent.putExtra("url", "http://localhost/ad.html");
        intent.putExtra("mate", "thanks.html");
        intent.putExtra("fromType", 1);
        intent.putExtra("itemId", 9);
        ActivityController<AdvertListenerActivity> c = HostSupport.start(AdvertListenerActivity.class, intent);
        Web page = new Web(c.get(), R.id.activity_browser_web_view);
        int before = HostSupport.count("v1/activity/daily-last/luck-report");

        page.shadow().getWebViewClient().shouldInterceptRequest(page.system(), request("http://localhost/thanks.html"));
        assertEquals(List.of("everyDayRedPackageAdvertFinish"), events.names());
        assertEquals(9, events.last("everyDayRedPackageAdvertFinish").getData().getInt("itemId"));
        Thread.sleep(200);
        assertEquals(before, HostSupport.count("v1/activity/daily-last/luck-report"));
        c.destroy();
    }
}
