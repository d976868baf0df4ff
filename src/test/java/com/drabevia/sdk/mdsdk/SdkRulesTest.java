package com.drabevia.sdk.mdsdk;

import static com.drabevia.sdk.mdsdk.testing.Sdk.Lists.names;
import static com.drabevia.sdk.mdsdk.testing.Sdk.idleUntil;
import static com.drabevia.sdk.mdsdk.testing.Sdk.last;
import static com.drabevia.sdk.mdsdk.testing.Sdk.requests;
import static com.drabevia.sdk.mdsdk.testing.Sdk.signed;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.drabevia.sdk.example.SdkExample;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.common.CplBean;
import com.drabevia.sdk.mdsdk.common.CplWebModel;
import com.drabevia.sdk.mdsdk.shouguan.Md5Util;
import com.drabevia.sdk.mdsdk.shouguan.VideoWebview;
import com.drabevia.sdk.mdsdk.testing.Sdk;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Rules, branches and error paths the SDK's jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {

    private Activity host;
    private AdManager sdk;
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final CommonCallBack recorder = new CommonCallBack() {
        @Override public void onSuccess(String result) { calls.add("success " + result); }
        @Override public void onFailure(String message) { calls.add("failure " + message); }
        @Override public void onFailure() { calls.add("failure"); }
    };

    @Before
    public void setUp() throws Exception {
        host = Sdk.freshHost();
        sdk = AdManager.getInstance(host);
    }

    @Test
    public void listAnswer401RunsInitAgainThenRepeatsTheRequest() throws Exception {
        Sdk.init(host);
        Sdk.server().answerOnce("api/ads/applist", "{\"code\":\"401\"}");

        Sdk.Lists lists = new Sdk.Lists();
        sdk.getAdListAsync(host, lists, 1, 20);
        idleUntil(() -> lists.lists.stream().anyMatch(list -> names(list).contains("Try App")));

        assertEquals(2, requests("api/ads/appinit").size());
        assertEquals(2, requests("api/ads/applist").size());
    }

    @Test
    public void wakeUpAndCplListsBeforeInitFailAtOnceAndStartInit() throws Exception {
        Sdk.Lists wakeUp = new Sdk.Lists();
        sdk.getWakeUpList(host, wakeUp);
        List<String> cpl = new CopyOnWriteArrayList<>();
        sdk.getCplGameList(host, new GetCplListListener() {
            @Override public void onLoadAdSuccess(List<CplBean> cplList) { cpl.add("success"); }
            @Override public void onLoadAdFailure() { cpl.add("failure"); }
        });

        assertEquals(List.of("failure"), wakeUp.other);
        assertEquals(List.of("failure"), cpl);
        idleUntil(sdk::isInitialized);
        assertEquals(2, requests("api/ads/appinit").size());
    }

    @Test
    public void customListWithoutTokenSendsNothingAndInitWithoutDataFails() throws Exception {
        Sdk.Lists lists = new Sdk.Lists();
        sdk.getAdListAsync(host, lists, 1, 20);
        assertTrue(requests("api/ads/applist").isEmpty());

        JSONObject noData = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/sdk-data/api/ads/appinit.json")), "UTF-8"));
        noData.remove("data");
        Sdk.server().answerOnce("api/ads/appinit", noData.toString());
        new AdRequestManager().init(host, recorder);
        idleUntil(() -> !calls.isEmpty());
        assertEquals(List.of("failure"), calls);
        assertFalse(sdk.isInitialized());
    }

    @Test
    public void initWithoutCoinTaskConfigStillGivesTheToken() throws Exception {
        JSONObject noConfig = new JSONObject(new String(Files.readAllBytes(Paths.get("stubs/sdk-data/api/ads/appinit.json")), "UTF-8"));
        noConfig.remove("sgtaskConfig");
        Sdk.server().answerOnce("api/ads/appinit", noConfig.toString());
        new AdRequestManager().init(host, recorder);
        idleUntil(() -> !calls.isEmpty());
        assertEquals(List.of("success sdk-token-1"), calls);
    }

    @Test
    public void deviceIdIsReportedOnFirstStartAndWhenItChanges() throws Exception {
        Sdk.init(host);
        idleUntil(() -> requests("api/ads/mdic").size() == 1);
        new AdRequestManager().init(host, recorder); // next start, same device id
        idleUntil(() -> requests("api/wakeup/wakeuplist").size() == 2);
        assertEquals(1, requests("api/ads/mdic").size());

        Settings.Secure.putString(host.getContentResolver(), Settings.Secure.ANDROID_ID, "android-id-2");
        new AdRequestManager().init(host, recorder);
        idleUntil(() -> requests("api/ads/mdic").size() == 2);
        assertTrue(signed(last("api/ads/mdic")).startsWith("imei=android-id-2&last_imei=" + Sdk.DEVICE_ID + "&"));
    }

    @Test
    public void listAnswerForAClosedPageReachesNoListener() throws Exception {
        Sdk.init(host);
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        Sdk.Lists closed = new Sdk.Lists();
        page.finish(); // the page closes as its list is asked for
        sdk.getWeChatTaskList(page, closed);
        idleUntil(() -> requests("api/ads/minilist").size() == 1);

        Thread.sleep(500); // the answer comes back meanwhile
        ShadowLooper.idleMainLooper();
        assertTrue(closed.lists.isEmpty() && closed.other.isEmpty());
    }

    @Test
    public void customListLeavesOutAnUntriedAppThatIsAlreadyInstalled() throws Exception {
        Sdk.install(host, "com.example.reader");
        Sdk.init(host);

        List<String> names = names(Sdk.customList(host));
        assertTrue(names.toString(), names.contains("Try App") && !names.contains("Reader"));
    }

    @Test
    public void refusedMarketApplyPassesTheServerMessage() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Sdk.init(host);
        Sdk.Lists market = new Sdk.Lists();
        sdk.getMarketTaskList(host, market);
        AdData shop = market.await().get(0);
        Sdk.server().answerOnce("api/aso/applya", "{\"code\":0,\"msg\":\"no places left\"}");

        sdk.applyMarketTask(host, recorder, shop);
        idleUntil(() -> !calls.isEmpty());
        assertEquals(List.of("failure no places left"), calls);
    }

    @Test
    public void tryPlayRefusedByTheServerShowsItsMessageAndDownloadsNothing() throws Exception {
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Sdk.install(host, "com.android.providers.downloads");
        Sdk.init(host);
        AdData tryApp = Sdk.customList(host).get(3);
        Sdk.server().answerOnce("api/ads/appismy", "{\"code\":0,\"msg\":\"task taken\"}");

        sdk.openOrDownLoadApps(host, tryApp, 0);
        idleUntil(() -> "task taken".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(requests("api/ads/monitor").isEmpty());
        assertTrue(sdk.getDownloadIds().isEmpty());
    }

    @Test
    public void miniProgramDoneCheckSendsTheSignedOrder() throws Exception {
        Sdk.init(host);

        sdk.getTaskIsDone("m-401", "1", host, recorder);
        idleUntil(() -> !calls.isEmpty());
        assertEquals(List.of("success 1"), calls);
        assertEquals("m-401", last("api/mini/isdone").param("mycode"));
        assertEquals(Md5Util.md5("demo-app" + "m-401" + "1"), last("api/mini/isdone").param("sign"));
    }

    @Test
    public void queryValuesFromPageLinksAreDecodedOnce() throws Exception {
        String more = "https://shop.example/s?q=a%2Bb";
        Uri link = Uri.parse("mdtec://jumpNewPage?title=1%2B1&pagUrl=" + URLEncoder.encode(more, "UTF-8"));

        assertEquals("1+1", new CplWebModel(host).getQueryParam(link, "title"));
        assertEquals(more, Robolectric.buildActivity(VideoWebview.class).get().getUrlParam(link, "pagUrl"));
    }

    @Test
    public void cplPageOpensOnTheServerWithItsKeycode() throws Exception {
        Sdk.init(host);

        sdk.openCplActivity(host, "Games", 0);
        CplWebViewActivity screen = Robolectric.buildActivity(CplWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        Uri page = Uri.parse(shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl());
        assertEquals(Sdk.server().getBaseUrl() + "/cplh5/", page.toString().substring(0, page.toString().indexOf('?')));
        String signed = "t=2&cid=demo-app&cuid=demo-user&unixt=" + page.getQueryParameter("unixt") + SdkExample.APP_KEY;
        assertEquals(Md5Util.md5(signed), page.getQueryParameter("keycode"));
    }
}
