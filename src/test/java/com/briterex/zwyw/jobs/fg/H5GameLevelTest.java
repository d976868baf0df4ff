package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.jobs.b.MainScreen;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.H5SmallGameActivity;
import com.briterex.zwyw.view.activity.H5SmallGameLevelActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.dialog.GetH5SmallGameAwardDialogFragment;
import com.briterex.zwyw.view.dialog.H5SmallGameLevelRuleDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** One game's level rewards (H5SmallGameLevelActivity, reached from the home tab's mini-game hub, or started with the gameId its list passes). */
@RunWith(RobolectricTestRunner.class)
public class H5GameLevelTest {

    private static final String MAIN = "v1/game/main/score-main";
    private static final String RECEIVE = "v1/game/main/receive-score-reward";
    private static final String SUBMIT = "v1/game/main/submit-score";

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
    }

    private static String level(int hasRuleAlert) {
        return "{\"id\":\"31\",\"name\":\"Jump\",\"backgroundPath\":\"\",\"openUrl\":\"http://localhost/jump.html\","
                + "\"isLandScape\":\"1\",\"totalRewardMoney\":\"6\",\"totalReceiveMoney\":\"1\",\"highScore\":\"850\","
                + "\"hasRuleAlert\":" + hasRuleAlert + ",\"rewardRule\":["
                + "{\"id\":\"r1\",\"conditionScore\":\"500\",\"rewardMoney\":\"1\",\"receiveStatus\":\"1\"},"
                + "{\"id\":\"r2\",\"conditionScore\":\"800\",\"rewardMoney\":\"2\",\"receiveStatus\":\"2\"},"
                + "{\"id\":\"r3\",\"conditionScore\":\"1000\",\"rewardMoney\":\"3\",\"receiveStatus\":\"0\"}]}";
    }

    private static ActivityController<H5SmallGameLevelActivity> open(String gameId) {
        Intent intent = HostSupport.intent(H5SmallGameLevelActivity.class);
        intent.putExtra("gameId", gameId);
        return HostSupport.start(H5SmallGameLevelActivity.class, intent);
    }

    /** The home tab's 小游戏 shortcut opens the mini-game hub; a tap on its recommended level game opens that game's rewards. */
    private static ActivityController<H5SmallGameLevelActivity> openFromHome() throws Exception {
        MainScreen.answerStart();
        HostSupport.answer("v1/game/main/rec-list", "{\"hasNewGameAlert\":0,\"newGame\":[],"
                + "\"gameList\":[{\"id\":31,\"name\":\"Jump\",\"iconPath\":\"\",\"rewardType\":3,"
                + "\"startThemeColor\":\"#ff9800\",\"endThemeColor\":\"#f57c00\"}]}");
        ActivityController<MainActivity> main = MainScreen.start();
        HostSupport.click(main.get(), R.id.fix_small_game_ll);
        ActivityController<H5SmallGameActivity> hub = HostSupport.start(H5SmallGameActivity.class, HostSupport.nextStarted(main.get()));
        RecyclerView games = hub.get().findViewById(R.id.fragment_h5_small_game_recommend_recycler_view);
        Backend.idleUntil(() -> games.getAdapter().getItemCount() == 1);
        HostSupport.click(HostSupport.row(games, 0));
        Intent level = HostSupport.nextStarted(hub.get());
        hub.destroy();
        MainScreen.end(main);
        return HostSupport.start(H5SmallGameLevelActivity.class, level);
    }

    @Test
    public void showsTheTiersClaimsAReachedOneAndPlaysForTheNext() throws Exception {
        HostSupport.answer(MAIN, level(0));
        HostSupport.answer(RECEIVE, "{\"rewardMoney\":\"2\",\"rewardText\":\"到达800分奖励\"}");
        int before = HostSupport.count(MAIN);
        ActivityController<H5SmallGameLevelActivity> c = openFromHome();
        H5SmallGameLevelActivity activity = c.get();
        JsonObject sent = HostSupport.awaitRequest(MAIN, before);
        RecyclerView tiers = activity.findViewById(R.id.activity_level_h5_small_game_recycler_view);
        Backend.idleUntil(() -> tiers.getAdapter().getItemCount() == 3);

        assertEquals("31", sent.get("gameId").getAsString());
        assertEquals("Jump", HostSupport.text(activity, R.id.activity_h5_small_game_level_name_tv));
        assertEquals("总奖励：6元 / 已领取：1元", HostSupport.text(activity, R.id.activity_h5_small_game_level_award_tips_tv));
        assertEquals("当前最高：850分", HostSupport.text(activity, R.id.activity_level_h5_small_game_high_grade_tv));
        assertEquals("到达800分", HostSupport.text(HostSupport.row(tiers, 1), R.id.item_score_tv));
        assertEquals("2元", HostSupport.text(HostSupport.row(tiers, 1), R.id.item_award_tv));

        // A claimed tier only says so.
        HostSupport.click(HostSupport.row(tiers, 0));
        assertEquals("当前奖励已领取，去试试其他挑战吧！", ShadowToast.getTextOfLatestToast());

        // A reached tier is claimed behind the loading dialog; the award shows and the tiers reload.
        int receives = HostSupport.count(RECEIVE);
        int mains = HostSupport.count(MAIN);
        HostSupport.row(tiers, 1).performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("加载中…", ((android.widget.TextView) loading.findViewById(R.id.loading_dialog_text)).getText().toString());
        JsonObject claim = HostSupport.awaitRequest(RECEIVE, receives);
        Backend.idleUntil(() -> HostSupport.fragment(activity, GetH5SmallGameAwardDialogFragment.class) != null);
        assertEquals("31", claim.get("gameId").getAsString());
        assertEquals("r2", claim.get("ruleId").getAsString());
        View award = HostSupport.fragment(activity, GetH5SmallGameAwardDialogFragment.class).getView();
        assertEquals("2", HostSupport.text(award, R.id.dialog_price_tv));
        assertEquals("到达800分奖励", HostSupport.text(award, R.id.dialog_go_withdrawal_tv));
        HostSupport.awaitRequest(MAIN, mains);
        Backend.idleUntil(() -> !loading.isShowing());

        // A tier not reached yet opens the game, as does the play button.
        HostSupport.click(HostSupport.row(tiers, 2));
        Intent game = HostSupport.nextStarted(activity);
        assertEquals(H5GameBrowserActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://localhost/jump.html", game.getStringExtra("url"));
        assertEquals("31", game.getStringExtra("gameId"));
        assertEquals("3", game.getStringExtra("gameType"));
        assertTrue(game.getBooleanExtra("isLandscape", false));
        HostSupport.click(activity, R.id.activity_h5_small_game_level_button);
        assertEquals("http://localhost/jump.html", HostSupport.nextStarted(activity).getStringExtra("url"));
        c.destroy();
    }

    @Test
    public void aTierWithNoReceiveStatusShowsAndATapOnItDoesNothing() throws Exception {
        HostSupport.answer(MAIN, level(0).replace(",\"receiveStatus\":\"0\"", ""));
        int before = HostSupport.count(MAIN);
        ActivityController<H5SmallGameLevelActivity> c = open("31");
        H5SmallGameLevelActivity activity = c.get();
        HostSupport.awaitRequest(MAIN, before);
        RecyclerView tiers = activity.findViewById(R.id.activity_level_h5_small_game_recycler_view);
        Backend.idleUntil(() -> tiers.getAdapter().getItemCount() == 3);

        assertEquals("到达1000分", HostSupport.text(HostSupport.row(tiers, 2), R.id.item_score_tv));
        int receives = HostSupport.count(RECEIVE);
        HostSupport.click(HostSupport.row(tiers, 2));
        assertNull(HostSupport.nextStarted(activity));
        assertEquals(receives, HostSupport.count(RECEIVE));
        c.destroy();
    }

    @Test
    public void ruleAlertShowsTheRulesOnceAndReportsAZeroScore() throws Exception {
        HostSupport.answer(MAIN, level(1));
        HostSupport.answer(SUBMIT, "{\"highScore\":\"0\",\"highGameRank\":\"0\"}");
        int submits = HostSupport.count(SUBMIT);
        ActivityController<H5SmallGameLevelActivity> c = open("31");
        H5SmallGameLevelActivity activity = c.get();
        JsonObject zero = HostSupport.awaitRequest(SUBMIT, submits);
        Backend.idleUntil(() -> HostSupport.fragment(activity, H5SmallGameLevelRuleDialogFragment.class) != null);

        assertEquals("31", zero.get("gameId").getAsString());
        assertEquals("0", zero.get("score").getAsString());
        c.destroy();
    }

    @Test
    public void closedGameCodeShowsTheMessageAndLeaves() throws Exception {
        Backend.answer(MAIN, HostSupport.fail(191012001, "游戏已下架"));
        int before = HostSupport.count(MAIN);
        ActivityController<H5SmallGameLevelActivity> c = open("31");
        H5SmallGameLevelActivity activity = c.get();
        HostSupport.awaitRequest(MAIN, before);
        Backend.idleUntil(activity::isFinishing);
        assertEquals("游戏已下架", ShadowToast.getTextOfLatestToast());
        c.destroy();
    }

    @Test
    public void noGameIdLeavesAtOnce() {
        ActivityController<H5SmallGameLevelActivity> c = open("");
        assertTrue(c.get().isFinishing());
        // Before any data, the play button has no game to open.
        HostSupport.click(c.get(), R.id.activity_h5_small_game_level_button);
        assertNull(HostSupport.nextStarted(c.get()));
        assertNotNull(c.get());
        c.destroy();
    }
}
