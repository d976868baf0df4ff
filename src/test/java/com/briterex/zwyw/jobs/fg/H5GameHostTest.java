package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.H5SmallGameRankActivity;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.dialog.H5SmallGameRankRuleDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The full-screen game host H5GameBrowserActivity, started with the extras its callers put,
 * and the game page's calls through xz_core.callNative(callbackId, action, arg).
 */
@RunWith(RobolectricTestRunner.class)
public class H5GameHostTest {

    private static final String SUBMIT = "v1/game/main/submit-score";
    private static final String PECK = "v1/game/peck/one";
    private static final String REPORT = "v1/game/main/video-report";

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
    }

    private static ActivityController<H5GameBrowserActivity> open(String gameType, boolean ruleDialog, boolean landscape) {
        Intent intent = HostSupport.intent(H5GameBrowserActivity.class);
        intent.putExtra("url", "http://localhost/race.html");
        intent.putExtra("gameId", "7");
        intent.putExtra("gameType", gameType);
        intent.putExtra("isShowRuleDialog", ruleDialog);
        intent.putExtra("isLandscape", landscape);
        return HostSupport.start(H5GameBrowserActivity.class, intent);
    }

    private static void callNative(Web page, String callbackId, String action, String arg) throws Exception {
        page.call("xz_core", "callNative", callbackId, action, arg);
    }

    @Test
    public void gameLoadsAndItsScoresDataAndRankingGoThroughTheBridge() throws Exception {
        ActivityController<H5GameBrowserActivity> c = open("1", false, false);
        H5GameBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_browser_web_view);
        assertEquals("http://localhost/race.html", page.lastUrl());
        assertTrue(page.system().getSettings().getJavaScriptEnabled());

        HostSupport.answer(SUBMIT, "{\"highScore\":\"850\",\"highGameRank\":\"3\"}");
        int before = HostSupport.count(SUBMIT);
        callNative(page, "cb1", "getHighScore", "[]");
        JsonObject asked = HostSupport.awaitRequest(SUBMIT, before);
        Backend.idleUntil(() -> page.lastDispatch() != null);
        assertEquals("7", asked.get("gameId").getAsString());
        assertEquals("0", asked.get("score").getAsString());
        assertEquals("cb1 [{\"highScore\":\"850\",\"rank\":3}]", page.lastDispatch());

        before = HostSupport.count(SUBMIT);
        callNative(page, "cb2", "submitRanking", "[1200]");
        JsonObject submitted = HostSupport.awaitRequest(SUBMIT, before);
        Backend.idleUntil(() -> page.lastDispatch().startsWith("cb2"));
        assertEquals("1200", submitted.get("score").getAsString());
        assertEquals("cb2 [0,\"\"]", page.lastDispatch());

        HostSupport.answer("v1/game/main/save-local-data", "{}");
        before = HostSupport.count("v1/game/main/save-local-data");
        callNative(page, "", "saveLocalData", "[\"{\\\"level\\\":5}\"]");
        JsonObject saved = HostSupport.awaitRequest("v1/game/main/save-local-data", before);
        assertEquals("7", saved.get("gameId").getAsString());
        assertEquals("{\"level\":5}", saved.get("localData").getAsString());

        HostSupport.answer("v1/game/main/get-local-data", "\"{\\\"level\\\":5}\"");
        before = HostSupport.count("v1/game/main/get-local-data");
        callNative(page, "cb3", "getLocalData", "[]");
        assertEquals("7", HostSupport.awaitRequest("v1/game/main/get-local-data", before).get("gameId").getAsString());
        Backend.idleUntil(() -> page.lastDispatch().startsWith("cb3"));
        assertEquals("cb3 [\"{\\\"level\\\":5}\"]", page.lastDispatch());

        callNative(page, "", "showRanking", "[]");
        Intent board = HostSupport.nextStarted(activity);
        assertEquals(H5SmallGameRankActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("7", board.getStringExtra("gameId"));
        c.destroy();
    }

    /** xz_core as the page's script sees it: the screen's own bridge object. */
    public static class PageSide {
        private final Web page;

        PageSide(Web page) {
            this.page = page;
        }

        public void callNative(String callbackId, String actionId, String arg) throws Exception {
            page.call("xz_core", "callNative", callbackId, actionId, arg);
        }
    }

    @Test
    public void theScriptInjectedWhenThePageLoadsCarriesACallAndItsAnswer() throws Exception {
        ActivityController<H5GameBrowserActivity> c = open("1", false, false);
        Web page = new Web(c.get(), R.id.activity_browser_web_view);
        page.shadow().getWebViewClient().onPageFinished(page.system(), "http://localhost/race.html");
        String injected = page.lastUrl();
        HostSupport.answer(SUBMIT, "{\"highScore\":\"850\",\"highGameRank\":\"3\"}");

        Context js = Context.enter();
        try {
            js.setOptimizationLevel(-1);
            Scriptable window = js.initStandardObjects();
            window.put("window", window, window);
            window.put("xz_core", window, Context.javaToJS(new PageSide(page), window));
            js.evaluateString(window, injected.substring("javascript:".length()), "bridge", 1, null);
            js.evaluateString(window, "var got = '';"
                    + "gameBridge.callNative('getHighScore', [], function (r) { got = r.highScore + '/' + r.rank; });", "page", 1, null);
            Backend.idleUntil(() -> page.lastDispatch() != null);
            js.evaluateString(window, page.lastUrl().substring("javascript:".length()), "answer", 1, null);
            assertEquals("850/3", Context.toString(window.get("got", window)));
        } finally {
            Context.exit();
        }
        c.destroy();
    }

    @Test
    public void rewardVideoIsCheckedPlayedAndReported() throws Exception {
        ActivityController<H5GameBrowserActivity> c = open("1", false, false);
        H5GameBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_browser_web_view);
        HostSupport.answer(PECK, "{\"advertPlatform\":1,\"advertCode\":\"pos-video\",\"advertType\":5,\"itemId\":99,\"gameId\":7,\"needDownload\":0}");
        HostSupport.answer(REPORT, "{}");

        int before = HostSupport.count(PECK);
        callNative(page, "ad1", "checkAd", "[0]");
        JsonObject asked = HostSupport.awaitRequest(PECK, before);
        Backend.idleUntil(() -> "ad1 [true,false]".equals(page.lastDispatch()));
        assertEquals(5, asked.get("advertType").getAsInt());
        assertEquals("7", asked.get("gameId").getAsString());

        int reports = HostSupport.count(REPORT);
        callNative(page, "play1", "playAd", "[0]");
        JsonObject shown = HostSupport.awaitRequest(REPORT, reports);
        assertEquals("play1 [10000]", page.lastDispatch());
        assertEquals(1, shown.get("stepType").getAsInt());
        assertEquals(99, shown.get("itemId").getAsInt());
        assertEquals("7", shown.get("gameId").getAsString());

        // The video plays to its end and closes: complete (2) and close (4) are reported, the page hears "closed".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Backend.idleUntil(() -> HostSupport.count(REPORT) == reports + 3);
        assertEquals("play1 [10001]", page.lastDispatch());
        assertEquals(4, com.google.gson.JsonParser.parseString(Backend.lastRequest(REPORT)).getAsJsonObject().get("stepType").getAsInt());
        c.destroy();
    }

    @Test
    public void interstitialIsCheckedAndPlayedAndOtherAdTypesFail() throws Exception {
        ActivityController<H5GameBrowserActivity> c = open("1", false, false);
        H5GameBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_browser_web_view);
        HostSupport.answer(PECK, "{\"advertPlatform\":1,\"advertCode\":\"pos-inter\",\"advertType\":4,\"itemId\":98,\"gameId\":7,\"needDownload\":0}");
        HostSupport.answer(REPORT, "{}");

        int before = HostSupport.count(PECK);
        callNative(page, "ad2", "checkAd", "[2]");
        assertEquals(4, HostSupport.awaitRequest(PECK, before).get("advertType").getAsInt());
        Backend.idleUntil(() -> "ad2 [true]".equals(page.lastDispatch()));

        int reports = HostSupport.count(REPORT);
        callNative(page, "play2", "playAd", "[2]");
        assertEquals(1, HostSupport.awaitRequest(REPORT, reports).get("stepType").getAsInt());
        assertEquals("play2 [10000]", page.lastDispatch());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("play2 [10001]", page.lastDispatch());

        // An advert type the host does not play answers "no ad".
        HostSupport.answer(PECK, "{\"advertPlatform\":1,\"advertCode\":\"x\",\"advertType\":9,\"itemId\":97,\"gameId\":7,\"needDownload\":0}");
        before = HostSupport.count(PECK);
        callNative(page, "ad3", "checkAd", "[1]");
        HostSupport.awaitRequest(PECK, before);
        Backend.idleUntil(() -> "ad3 [false]".equals(page.lastDispatch()));
        c.destroy();
    }

    @Test
    public void bountyGameHasNoRankingAndBackNeedsTwoPresses() throws Exception {
        ActivityController<H5GameBrowserActivity> c = open("3", false, false);
        H5GameBrowserActivity activity = c.get();
        Web page = new Web(activity, R.id.activity_browser_web_view);

        callNative(page, "", "showRanking", "[]");
        assertNull(HostSupport.nextStarted(activity));
        assertEquals("该游戏为赏金游戏，不支持排行榜", ShadowToast.getTextOfLatestToast());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再摁一次退出小游戏", ShadowToast.getTextOfLatestToast());
        assertTrue(!activity.isFinishing());
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        c.destroy();
    }

    @Test
    public void offlineTheBridgeAnswersWithoutTheServer() throws Exception {
        ActivityController<H5GameBrowserActivity> c = open("1", false, false);
        Web page = new Web(c.get(), R.id.activity_browser_web_view);
        android.net.ConnectivityManager network = (android.net.ConnectivityManager)
                org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);
        int asked = Backend.get().getRequests().size();

        callNative(page, "a", "checkAd", "[0]");
        assertEquals("a [false]", page.lastDispatch());
        callNative(page, "s", "submitRanking", "[1200]");
        assertEquals("s [-1,\"" + c.get().getString(R.string.internet_error_tips) + "\"]", page.lastDispatch());
        callNative(page, "h", "getHighScore", "[]");
        assertEquals("h [{\"highScore\":\"0\",\"rank\":0}]", page.lastDispatch());
        callNative(page, "l", "getLocalData", "[]");
        assertEquals("l [\"0\"]", page.lastDispatch());
        Thread.sleep(200);
        assertEquals(asked, Backend.get().getRequests().size());
        c.destroy();
    }

    @Test
    public void rankGameOpensLandscapeWithItsRules() throws Exception {
        ActivityController<H5GameBrowserActivity> c = open("1", true, true);
        H5GameBrowserActivity activity = c.get();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertNotNull(HostSupport.fragment(activity, H5SmallGameRankRuleDialogFragment.class));
        c.destroy();
    }
}
