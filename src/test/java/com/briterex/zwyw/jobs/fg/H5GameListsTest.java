package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.jobs.b.MainScreen;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.AllLevelH5SmallGameActivity;
import com.briterex.zwyw.view.activity.AllLimitTimeH5SmallGameActivity;
import com.briterex.zwyw.view.activity.AllRankH5SmallGameActivity;
import com.briterex.zwyw.view.activity.H5SmallGameActivity;
import com.briterex.zwyw.view.activity.H5SmallGameLevelActivity;
import com.briterex.zwyw.view.activity.H5SmallGameRankActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.dialog.GetH5SmallGameAwardDialogFragment;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The three "all games" lists (the mini-game hub's 查看全部 link opens the one of the type shown):
 * what they show from the server's list, where a tap leads, tabs and paging.
 */
@RunWith(RobolectricTestRunner.class)
public class H5GameListsTest {

    private static final String ALL_GAME = "v1/game/main/all-game";
    private static final String SCORE_GAME = "v1/game/main/score-game";
    private static final String ALL_RANK = "v1/game/main/all-rank-game";
    private static final String SUBMIT = "v1/game/main/submit-score";

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
        MainScreen.answerStart();
    }

    private static String limitGame(String id, String name, int isRewardUpper, String landscape) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"iconPath\":\"\",\"openUrl\":\"http://localhost/g" + id
                + ".html\",\"isLandScape\":\"" + landscape + "\",\"isNew\":1,\"isRewardUpper\":" + isRewardUpper
                + ",\"playUser\":1200,\"rewardType\":\"2\",\"startThemeColor\":\"\",\"endThemeColor\":\"\"}";
    }

    @Test
    public void limitTimeGamesShowAndATapOpensTheGame() throws Exception {
        HostSupport.answer(ALL_GAME, "{\"startVal\":3,\"gameList\":[" + limitGame("11", "Snake", 0, "1") + ","
                + limitGame("12", "Tetris", 1, "0") + "]}");
        int before = HostSupport.count(ALL_GAME);

        ActivityController<AllLimitTimeH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_all_game_tv, AllLimitTimeH5SmallGameActivity.class);
        AllLimitTimeH5SmallGameActivity activity = c.get();
        JsonObject sent = HostSupport.awaitRequest(ALL_GAME, before);
        Backend.idleUntil(() -> !HostSupport.shown(activity, R.id.loading_layout));

        assertEquals(0, sent.get("type").getAsInt());
        assertEquals("- 连续试玩3分钟以上即可获得现金奖励 -", HostSupport.text(activity, R.id.activity_all_h5_small_game_need_time_tv));
        RecyclerView list = activity.findViewById(R.id.activity_all_h5_small_game_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        View second = HostSupport.row(list, 1);
        assertEquals("Tetris", HostSupport.text(second, R.id.item_name_tv));
        assertEquals("1200 人在玩", HostSupport.text(second, R.id.item_number_tv));

        HostSupport.click(HostSupport.row(list, 0));
        Intent game = HostSupport.nextStarted(activity);
        assertEquals(H5GameBrowserActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://localhost/g11.html", game.getStringExtra("url"));
        assertEquals("11", game.getStringExtra("gameId"));
        assertEquals("2", game.getStringExtra("gameType"));
        assertTrue(game.getBooleanExtra("isLandscape", false));
        assertTrue(game.getBooleanExtra("isCanReceive", false));

        HostSupport.click(second);
        Intent other = HostSupport.nextStarted(activity);
        assertFalse(other.getBooleanExtra("isLandscape", true));
        assertFalse(other.getBooleanExtra("isCanReceive", true));
        c.destroy();
    }

    @Test
    public void aLimitTimeGameWithoutThemeColoursStillShows() throws Exception {
        HostSupport.answer(ALL_GAME, "{\"startVal\":3,\"gameList\":[" + limitGame("11", "Snake", 0, "1")
                .replace(",\"startThemeColor\":\"\",\"endThemeColor\":\"\"", "") + "]}");
        int before = HostSupport.count(ALL_GAME);
        ActivityController<AllLimitTimeH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_all_game_tv, AllLimitTimeH5SmallGameActivity.class);
        AllLimitTimeH5SmallGameActivity activity = c.get();
        HostSupport.awaitRequest(ALL_GAME, before);
        Backend.idleUntil(() -> !HostSupport.shown(activity, R.id.loading_layout));

        RecyclerView list = activity.findViewById(R.id.activity_all_h5_small_game_recycler_view);
        assertEquals("Snake", HostSupport.text(HostSupport.row(list, 0), R.id.item_name_tv));
        c.destroy();
    }

    @Test
    public void limitTimeTabsSwapAndAnEmptyListShowsTheEmptyText() throws Exception {
        HostSupport.answer(ALL_GAME, "{\"startVal\":3,\"gameList\":[" + limitGame("11", "Snake", 0, "0") + "]}");
        int before = HostSupport.count(ALL_GAME);
        ActivityController<AllLimitTimeH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_all_game_tv, AllLimitTimeH5SmallGameActivity.class);
        AllLimitTimeH5SmallGameActivity activity = c.get();
        HostSupport.awaitRequest(ALL_GAME, before);

        HostSupport.answer(ALL_GAME, "{\"startVal\":5,\"gameList\":[]}");
        before = HostSupport.count(ALL_GAME);
        HostSupport.click(activity, R.id.activity_all_h5_small_game_tab3_tv);
        JsonObject sent = HostSupport.awaitRequest(ALL_GAME, before);
        Backend.idleUntil(() -> HostSupport.shown(activity, R.id.activity_h5_small_game_rank_empty_tv));

        assertEquals(2, sent.get("type").getAsInt());
        assertEquals("最近在玩", HostSupport.text(activity, R.id.activity_all_h5_small_game_tab1_tv));
        assertEquals("全部", HostSupport.text(activity, R.id.activity_all_h5_small_game_tab3_tv));
        assertFalse(HostSupport.shown(activity, R.id.activity_all_h5_small_game_recycler_view));
        c.destroy();
    }

    @Test
    public void limitTimeAwardEventClaimsAndShowsTheAward() throws Exception {
        HostSupport.answer(ALL_GAME, "{\"startVal\":3,\"gameList\":[]}");
        HostSupport.answer("v1/game/main/receive", "{\"rewardMoney\":\"0.30\"}");
        ActivityController<AllLimitTimeH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_all_game_tv, AllLimitTimeH5SmallGameActivity.class);
        AllLimitTimeH5SmallGameActivity activity = c.get();
        int before = HostSupport.count("v1/game/main/receive");

        Bundle played = new Bundle();
        played.putString("gameId", "11");
        played.putString("playTime", "180");
        EventBus.getDefault().post(new EventBusEntity("getSmallGameLimitTimeAwardInAllGame", played));
        JsonObject sent = HostSupport.awaitRequest("v1/game/main/receive", before);
        Backend.idleUntil(() -> HostSupport.fragment(activity, GetH5SmallGameAwardDialogFragment.class) != null);

        assertEquals("11", sent.get("gameId").getAsString());
        assertEquals("180", sent.get("playTime").getAsString());
        View dialog = HostSupport.fragment(activity, GetH5SmallGameAwardDialogFragment.class).getView();
        assertEquals("0.30", HostSupport.text(dialog, R.id.dialog_price_tv));

        // No game id in the event: nothing is claimed.
        before = HostSupport.count("v1/game/main/receive");
        EventBus.getDefault().post(new EventBusEntity("getSmallGameLimitTimeAwardInAllGame", new Bundle()));
        HostSupport.idle();
        Thread.sleep(200);
        assertEquals(before, HostSupport.count("v1/game/main/receive"));
        c.destroy();
    }

    private static String levelGame(String id, String name) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"iconPath\":\"\",\"totalRewardMoney\":\"8\","
                + "\"totalReceiveMoneyText\":\"已领1元\",\"isNew\":0,\"rewardList\":["
                + "{\"rewardMoney\":\"1\",\"receiveStatus\":\"1\"},{\"rewardMoney\":\"2\",\"receiveStatus\":\"0\"}]}";
    }

    private static String levelPage(int from, int n) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < n; i++) {
            sb.append(i == 0 ? "" : ",").append(levelGame(String.valueOf(from + i), "Game" + (from + i)));
        }
        return sb.append("]").toString();
    }

    @Test
    public void levelGamesShowPageOnByPageAndATapOpensItsRewards() throws Exception {
        HostSupport.answer(SCORE_GAME, levelPage(1, 10));
        int before = HostSupport.count(SCORE_GAME);
        ActivityController<AllLevelH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_level_game_tv, AllLevelH5SmallGameActivity.class);
        AllLevelH5SmallGameActivity activity = c.get();
        JsonObject first = HostSupport.awaitRequest(SCORE_GAME, before);
        RecyclerView list = activity.findViewById(R.id.activity_level_all_h5_small_game_recycler_view);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 10);

        assertEquals(0, first.get("type").getAsInt());
        assertEquals(1, first.get("page").getAsInt());
        assertEquals(10, first.get("pageSize").getAsInt());
        View row = HostSupport.row(list, 1);
        assertEquals("Game2", HostSupport.text(row, R.id.item_name_tv));
        assertEquals("￥1", HostSupport.text(row, R.id.item_price_tv1));
        assertEquals("已领1元", HostSupport.text(row, R.id.item_current_price_tv));

        HostSupport.click(row);
        Intent next = HostSupport.nextStarted(activity);
        assertEquals(H5SmallGameLevelActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("gameId"));

        // Pull up: the next page is added below.
        HostSupport.answer(SCORE_GAME, levelPage(11, 2));
        before = HostSupport.count(SCORE_GAME);
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoLoadMore();
        JsonObject second = HostSupport.awaitRequest(SCORE_GAME, before);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(2, second.get("page").getAsInt());

        // Tab 2 (high bounty) starts again from page 1 with its type; nothing there shows the empty text.
        HostSupport.answer(SCORE_GAME, "[]");
        before = HostSupport.count(SCORE_GAME);
        HostSupport.click(activity, R.id.activity_level_all_h5_small_game_tab2_tv);
        JsonObject tab = HostSupport.awaitRequest(SCORE_GAME, before);
        Backend.idleUntil(() -> HostSupport.shown(activity, R.id.activity_h5_small_game_level_empty_tv));
        assertEquals(1, tab.get("type").getAsInt());
        assertEquals(1, tab.get("page").getAsInt());
        assertEquals("高赏金", HostSupport.text(activity, R.id.activity_level_all_h5_small_game_tab1_tv));
        c.destroy();
    }

    private static String rankGame(String id, int hasRuleAlert) {
        return "{\"id\":\"" + id + "\",\"name\":\"Rank" + id + "\",\"iconPath\":\"\",\"openUrl\":\"http://localhost/r" + id
                + ".html\",\"isLandScape\":\"0\",\"rewardType\":\"1\",\"startVal\":10,\"totalRewardMoney\":\"5\",\"hasRuleAlert\":"
                + hasRuleAlert + "}";
    }

    @Test
    public void rankGamesShowAndLeadToTheGameOrTheLeaderboard() throws Exception {
        Backend.answer(ALL_RANK, HostSupport.ok("[" + rankGame("21", 0) + "," + rankGame("22", 1) + "]"));
        HostSupport.answer(SUBMIT, "{\"highScore\":\"0\",\"highGameRank\":\"0\"}");
        int before = HostSupport.count(ALL_RANK);
        ActivityController<AllRankH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_rank_game_tv, AllRankH5SmallGameActivity.class);
        AllRankH5SmallGameActivity activity = c.get();
        JsonObject sent = HostSupport.awaitRequest(ALL_RANK, before);
        RecyclerView list = activity.findViewById(R.id.activity_all_rank_h5_small_game_recycler_view);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        assertEquals(1, sent.get("page").getAsInt());
        View first = HostSupport.row(list, 0);
        assertEquals("Rank21", HostSupport.text(first, R.id.item_name_tv));
        assertEquals("今日总奖励：5元", HostSupport.text(first, R.id.item_all_price_tv));
        assertEquals("领奖规则：前10名", HostSupport.text(first, R.id.item_rank_tv));

        int submits = HostSupport.count(SUBMIT);
        HostSupport.click(first.findViewById(R.id.item_start_button));
        Intent game = HostSupport.nextStarted(activity);
        assertEquals(H5GameBrowserActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("21", game.getStringExtra("gameId"));
        assertEquals("1", game.getStringExtra("gameType"));
        assertFalse(game.getBooleanExtra("isShowRuleDialog", false));

        // A game with a rule alert opens with the rule dialog and reports score "0" first.
        HostSupport.click(HostSupport.row(list, 1).findViewById(R.id.item_start_button));
        Intent ruled = HostSupport.nextStarted(activity);
        assertTrue(ruled.getBooleanExtra("isShowRuleDialog", false));
        JsonObject zero = HostSupport.awaitRequest(SUBMIT, submits);
        assertEquals("22", zero.get("gameId").getAsString());
        assertEquals("0", zero.get("score").getAsString());

        HostSupport.click(HostSupport.row(list, 0));
        Intent board = HostSupport.nextStarted(activity);
        assertEquals(H5SmallGameRankActivity.class.getName(), board.getComponent().getClassName());
        assertEquals("21", board.getStringExtra("gameId"));
        assertNull(HostSupport.nextStarted(activity));
        c.destroy();
    }

    @Test
    public void rankListEmptyAnswerShowsTheEmptyText() throws Exception {
        Backend.answer(ALL_RANK, HostSupport.ok("[]"));
        int before = HostSupport.count(ALL_RANK);
        ActivityController<AllRankH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_rank_game_tv, AllRankH5SmallGameActivity.class);
        AllRankH5SmallGameActivity activity = c.get();
        HostSupport.awaitRequest(ALL_RANK, before);
        Backend.idleUntil(() -> HostSupport.shown(activity, R.id.activity_h5_small_game_level_empty_tv) && !HostSupport.shown(activity, R.id.loading_layout));
        assertFalse(HostSupport.shown(activity, R.id.activity_all_rank_h5_small_game_recycler_view));
        c.destroy();
    }

    /** A hub game whose theme colours lack the leading '#' still shows, in the default gradient. */
    @Test
    public void hubGameWithUnreadableThemeColoursShowsTheDefaultGradient() throws Exception {
        HostSupport.answer("v1/game/main/rec-list", "{\"hasNewGameAlert\":0,\"newGame\":[],\"gameList\":[{\"id\":31,\"name\":\"Jump\","
                + "\"iconPath\":\"\",\"rewardType\":3,\"startThemeColor\":\"ff9800\",\"endThemeColor\":\"f57c00\"}]}");
        ActivityController<MainActivity> main = MainScreen.start();
        HostSupport.click(main.get(), R.id.fix_small_game_ll);
        ActivityController<H5SmallGameActivity> hub = HostSupport.start(H5SmallGameActivity.class, HostSupport.nextStarted(main.get()));
        RecyclerView games = hub.get().findViewById(R.id.fragment_h5_small_game_recommend_recycler_view);
        Backend.idleUntil(() -> games.getAdapter().getItemCount() == 1);

        View row = HostSupport.row(games, 0);
        assertEquals("Jump", HostSupport.text(row, R.id.item_name_tv));
        assertArrayEquals(new int[]{0xffff566c, 0xffff7889},
                ((GradientDrawable) row.findViewById(R.id.item_content_layout).getBackground()).getColors());
        hub.destroy();
        MainScreen.end(main);
    }

    @Test
    public void limitTimeUnreadableAnswerShowsRetryWhichReloads() throws Exception {
        HostSupport.answer(ALL_GAME, "\"not a game list\"");
        int before = HostSupport.count(ALL_GAME);
        ActivityController<AllLimitTimeH5SmallGameActivity> c =
                HostSupport.fromHub(R.id.fragment_h5_small_game_all_game_tv, AllLimitTimeH5SmallGameActivity.class);
        AllLimitTimeH5SmallGameActivity activity = c.get();
        HostSupport.awaitRequest(ALL_GAME, before);
        Backend.idleUntil(() -> HostSupport.shown(activity, R.id.internet_error_layout));
        assertFalse(HostSupport.shown(activity, R.id.loading_progress_layout));

        HostSupport.answer(ALL_GAME, "{\"startVal\":3,\"gameList\":[" + limitGame("11", "Snake", 0, "0") + "]}");
        before = HostSupport.count(ALL_GAME);
        HostSupport.click(activity, R.id.internet_error_layout);
        HostSupport.awaitRequest(ALL_GAME, before);
        RecyclerView list = activity.findViewById(R.id.activity_all_h5_small_game_recycler_view);
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 1 && !HostSupport.shown(activity, R.id.loading_layout));
        c.destroy();
    }
}
