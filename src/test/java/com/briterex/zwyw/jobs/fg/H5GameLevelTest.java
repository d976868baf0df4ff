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
        Fg.reset();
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
        Intent intent = Fg.intent(H5SmallGameLevelActivity.class);
        intent.putExtra("gameId", gameId);
        return Fg.start(H5SmallGameLevelActivity.class, intent);
    }

    /** The home tab's 小游戏 shortcut opens the mini-game hub; a tap on its recommended level game opens that game's rewards. */
    private static ActivityController<H5SmallGameLevelActivity> openFromHome() throws Exception {
        MainScreen.answerStart();
        Fg.answer("v1/game/main/rec-list", "{\"hasNewGameAlert\":0,\"newGame\":[],"
                + "\"gameList\":[{\"id\":31,\"name\":\"Jump\",\"iconPath\":\"\",\"rewardType\":3,"
                + "\"startThemeColor\":\"#ff9800\",\"endThemeColor\":\"#f57c00\"}]}");
        ActivityController<MainActivity> main = MainScreen.start();
        Fg.click(main.get(), R.id.fix_small_game_ll);
        ActivityController<H5SmallGameActivity> hub = Fg.start(H5SmallGameActivity.class, Fg.nextStarted(main.get()));
        RecyclerView games = hub.get().findViewById(R.id.fragment_h5_small_game_recommend_recycler_view);
        Backend.idleUntil(() -> games.getAdapter().getItemCount() == 1);
        Fg.click(Fg.row(games, 0));
        Intent level = Fg.nextStarted(hub.get());
        hub.destroy();
        MainScreen.end(main);
        return Fg.start(H5SmallGameLevelActivity.class, level);
    }

    @Test
    public void showsTheTiersClaimsAReachedOneAndPlaysForTheNext() throws Exception {
        Fg.answer(MAIN, level(0));
        Fg.answer(RECEIVE, "{\"rewardMoney\":\"2\",\"rewardText\":\"到达800分奖励\"}");
        int before = Fg.count(MAIN);
        ActivityController<H5SmallGameLevelActivity> c = openFromHome();
        H5SmallGameLevelActivity activity = c.get();
        JsonObject sent = Fg.awaitRequest(MAIN, before);
        RecyclerView tiers = activity.findViewById(R.id.activity_level_h5_small_game_recycler_view);
        Backend.idleUntil(() -> tiers.getAdapter().getItemCount() == 3);

        assertEquals("31", sent.get("gameId").getAsString());
        assertEquals("Jump", Fg.text(activity, R.id.activity_h5_small_game_level_name_tv));
        assertEquals("总奖励：6元 / 已领取：1元", Fg.text(activity, R.id.activity_h5_small_game_level_award_tips_tv));
        assertEquals("当前最高：850分", Fg.text(activity, R.id.activity_level_h5_small_game_high_grade_tv));
        assertEquals("到达800分", Fg.text(Fg.row(tiers, 1), R.id.item_score_tv));
        assertEquals("2元", Fg.text(Fg.row(tiers, 1), R.id.item_award_tv));

        // A claimed tier only says so.
        Fg.click(Fg.row(tiers, 0));
        assertEquals("当前奖励已领取，去试试其他挑战吧！", ShadowToast.getTextOfLatestToast());

        // A reached tier is claimed behind the loading dialog; the award shows and the tiers reload.
        int receives = Fg.count(RECEIVE);
        int mains = Fg.count(MAIN);
        Fg.row(tiers, 1).performClick();
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("加载中…", ((android.widget.TextView) loading.findViewById(R.id.loading_dialog_text)).getText().toString());
        JsonObject claim = Fg.awaitRequest(RECEIVE, receives);
        Backend.idleUntil(() -> Fg.fragment(activity, GetH5SmallGameAwardDialogFragment.class) != null);
        assertEquals("31", claim.get("gameId").getAsString());
        assertEquals("r2", claim.get("ruleId").getAsString());
        View award = Fg.fragment(activity, GetH5SmallGameAwardDialogFragment.class).getView();
        assertEquals("2", Fg.text(award, R.id.dialog_price_tv));
        assertEquals("到达800分奖励", Fg.text(award, R.id.dialog_go_withdrawal_tv));
        Fg.awaitRequest(MAIN, mains);
        Backend.idleUntil(() -> !loading.isShowing());

        // A tier not reached yet opens the game, as does the play button.
        Fg.click(Fg.row(tiers, 2));
        Intent game = Fg.nextStarted(activity);
        assertEquals(H5GameBrowserActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://localhost/jump.html", game.getStringExtra("url"));
        assertEquals("31", game.getStringExtra("gameId"));
        assertEquals("3", game.getStringExtra("gameType"));
        assertTrue(game.getBooleanExtra("isLandscape", false));
        Fg.click(activity, R.id.activity_h5_small_game_level_button);
        assertEquals("http://localhost/jump.html", Fg.nextStarted(activity).getStringExtra("url"));
        c.destroy();
    }

    @Test
    public void aTierWithNoReceiveStatusShowsAndATapOnItDoesNothing() throws Exception {
        Fg.answer(MAIN, level(0).replace(",\"receiveStatus\":\"0\"", ""));
        int before = Fg.count(MAIN);
        ActivityController<H5SmallGameLevelActivity> c = open("31");
        H5SmallGameLevelActivity activity = c.get();
        Fg.awaitRequest(MAIN, before);
        RecyclerView tiers = activity.findViewById(R.id.activity_level_h5_small_game_recycler_view);
        Backend.idleUntil(() -> tiers.getAdapter().getItemCount() == 3);

        assertEquals("到达1000分", Fg.text(Fg.row(tiers, 2), R.id.item_score_tv));
        int receives = Fg.count(RECEIVE);
        Fg.click(Fg.row(tiers, 2));
        assertNull(Fg.nextStarted(activity));
        assertEquals(receives, Fg.count(RECEIVE));
        c.destroy();
    }

    @Test
    public void ruleAlertShowsTheRulesOnceAndReportsAZeroScore() throws Exception {
        Fg.answer(MAIN, level(1));
        Fg.answer(SUBMIT, "{\"highScore\":\"0\",\"highGameRank\":\"0\"}");
        int submits = Fg.count(SUBMIT);
        ActivityController<H5SmallGameLevelActivity> c = open("31");
        H5SmallGameLevelActivity activity = c.get();
        JsonObject zero = Fg.awaitRequest(SUBMIT, submits);
        Backend.idleUntil(() -> Fg.fragment(activity, H5SmallGameLevelRuleDialogFragment.class) != null);

        assertEquals("31", zero.get("gameId").getAsString());
        assertEquals("0", zero.get("score").getAsString());
        c.destroy();
    }

    @Test
    public void closedGameCodeShowsTheMessageAndLeaves() throws Exception {
        Backend.answer(MAIN, Fg.fail(191012001, "游戏已下架"));
        int before = Fg.count(MAIN);
        ActivityController<H5SmallGameLevelActivity> c = open("31");
        H5SmallGameLevelActivity activity = c.get();
        Fg.awaitRequest(MAIN, before);
        Backend.idleUntil(activity::isFinishing);
        assertEquals("游戏已下架", ShadowToast.getTextOfLatestToast());
        c.destroy();
    }

    @Test
    public void noGameIdLeavesAtOnce() {
        ActivityController<H5SmallGameLevelActivity> c = open("");
        assertTrue(c.get().isFinishing());
        // Before any data, the play button has no game to open.
        Fg.click(c.get(), R.id.activity_h5_small_game_level_button);
        assertNull(Fg.nextStarted(c.get()));
        assertNotNull(c.get());
        c.destroy();
    }
}
