package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.view.activity.H5SmallGameRankActivity;
import com.briterex.zwyw.view.browser.H5GameBrowserActivity;
import com.briterex.zwyw.view.dialog.GetH5SmallGameAwardDialogFragment;
import com.briterex.zwyw.view.dialog.H5SmallGameRankInvalidDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** One game's leaderboard (H5SmallGameRankActivity, started with the gameId its callers pass). */
@RunWith(RobolectricTestRunner.class)
public class H5GameRankTest {

    private static final String MAIN = "v1/game/main/rank-main";
    private static final String LIST = "v1/game/main/rank-list";

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
    }

    private static String main(String noReceive, int isValidReceive) {
        return "{\"endTime\":3725,\"hasRuleAlert\":0,\"isValidReceive\":" + isValidReceive + ",\"startVal\":100,"
                + "\"gameInfo\":{\"isLandScape\":\"0\",\"openUrl\":\"http://localhost/race.html\",\"backgroundPath\":\"\","
                + "\"name\":\"Race\",\"iconPath\":\"\"},"
                + "\"topThreeUserReward\":[{\"nickName\":\"Ann\",\"headImgUrl\":\"\",\"rewardMoney\":\"10\",\"rankNum\":1},"
                + "{\"nickName\":\"Bob\",\"headImgUrl\":\"\",\"rewardMoney\":\"5\",\"rankNum\":2}],"
                + "\"fourToOneHundredReward\":[{\"rewardText\":\"第4-10名\",\"rewardMoney\":\"1元\",\"rank\":\"4-10\"},"
                + "{\"rewardText\":\"第11-100名\",\"rewardMoney\":\"0.1元\",\"rank\":\"11-100\"}],"
                + "\"noReceiveData\":" + noReceive + "}";
    }

    private static String list(int rows, boolean mine) {
        StringBuilder sb = new StringBuilder("{\"rankList\":[");
        for (int i = 1; i <= rows; i++) {
            sb.append(i == 1 ? "" : ",").append("{\"headImgUrl\":\"\",\"nickName\":\"P").append(i)
                    .append("\",\"rankNum\":\"").append(i).append("\",\"score\":\"").append(1000 - i).append("\"}");
        }
        sb.append("],\"myScore\":");
        sb.append(mine ? "{\"headImgUrl\":\"h.png\",\"nickName\":\"Me\",\"rankNum\":\"57\",\"score\":\"321\"}" : "{}");
        return sb.append("}").toString();
    }

    private static ActivityController<H5SmallGameRankActivity> open() {
        Intent intent = HostSupport.intent(H5SmallGameRankActivity.class);
        intent.putExtra("gameId", "41");
        return HostSupport.start(H5SmallGameRankActivity.class, intent);
    }

    @Test
    public void showsTheBoardSwitchesToYesterdayAndPlays() throws Exception {
        HostSupport.answer(MAIN, main("null", 1));
        HostSupport.answer(LIST, list(2, true));
        int mains = HostSupport.count(MAIN);
        int lists = HostSupport.count(LIST);
        ActivityController<H5SmallGameRankActivity> c = open();
        H5SmallGameRankActivity activity = c.get();
        JsonObject head = HostSupport.awaitRequest(MAIN, mains);
        JsonObject page = HostSupport.awaitRequest(LIST, lists);
        RecyclerView board = activity.findViewById(R.id.activity_h5_small_game_rank_recycler_view);
        Backend.idleUntil(() -> board.getAdapter().getItemCount() == 2
                && "Race".equals(HostSupport.text(activity, R.id.activity_h5_small_game_rank_name_tv)));

        assertEquals("41", head.get("gameId").getAsString());
        assertEquals("41", page.get("gameId").getAsString());
        assertEquals(1, page.get("type").getAsInt());
        assertEquals(1, page.get("page").getAsInt());
        assertEquals(10, page.get("pageSize").getAsInt());
        assertEquals("Ann", HostSupport.text(activity, R.id.activity_h5_small_game_rank_first_name_tv));
        assertEquals("+5元", HostSupport.text(activity, R.id.activity_h5_small_game_rank_second_price_tv));
        RecyclerView prizes = activity.findViewById(R.id.activity_h5_small_game_rank_award_recycler_view);
        assertEquals(2, prizes.getAdapter().getItemCount());
        assertEquals("第11-100名 · ", HostSupport.text(HostSupport.row(prizes, 1), R.id.item_tips_tv));
        assertEquals("P2", HostSupport.text(HostSupport.row(board, 1), R.id.item_name_tv));
        assertEquals("998分", HostSupport.text(HostSupport.row(board, 1), R.id.item_grade_tv));
        assertEquals("57", HostSupport.text(activity, R.id.activity_h5_small_game_rank_mine_rank_tv));
        assertEquals("321分", HostSupport.text(activity, R.id.activity_hu_small_game_mine_grade_tv));

        // The countdown runs from endTime (seconds): 3725 s is 01:02:05 less the ticks gone by.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("01", HostSupport.text(activity, R.id.activity_h5_small_game_rank_time_hours_tv));
        assertEquals("02", HostSupport.text(activity, R.id.activity_h5_small_game_rank_time_minute_tv));

        lists = HostSupport.count(LIST);
        HostSupport.click(activity, R.id.activity_h5_small_game_rank_tab2_tv);
        JsonObject yesterday = HostSupport.awaitRequest(LIST, lists);
        assertEquals(2, yesterday.get("type").getAsInt());
        assertEquals("昨日排名", HostSupport.text(activity, R.id.activity_h5_small_game_rank_tab1_tv));

        HostSupport.click(activity, R.id.activity_h5_small_game_rank_button);
        Intent game = HostSupport.nextStarted(activity);
        assertEquals(H5GameBrowserActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("http://localhost/race.html", game.getStringExtra("url"));
        assertEquals("1", game.getStringExtra("gameType"));
        assertEquals("41", game.getStringExtra("gameId"));
        c.destroy();
    }

    @Test
    public void anUnclaimedPrizeIsClaimedFromItsDialog() throws Exception {
        HostSupport.answer(MAIN, main("{\"date\":\"06-01\",\"rankNum\":\"3\",\"score\":\"900\",\"rewardMoney\":\"2\"}", 1));
        HostSupport.answer(LIST, list(1, true));
        HostSupport.answer("v1/game/main/receive-rank-reward", "{}");
        ActivityController<H5SmallGameRankActivity> c = open();
        H5SmallGameRankActivity activity = c.get();
        Backend.idleUntil(() -> HostSupport.fragment(activity, GetH5SmallGameAwardDialogFragment.class) != null);
        View dialog = HostSupport.fragment(activity, GetH5SmallGameAwardDialogFragment.class).getView();
        assertEquals("恭喜获得06-01挑战奖励", HostSupport.text(dialog, R.id.dialog_title_tv));
        assertEquals("“Race”挑战排名第3", HostSupport.text(dialog, R.id.dialog_go_withdrawal_tv));

        int claims = HostSupport.count("v1/game/main/receive-rank-reward");
        HostSupport.click(dialog.findViewById(R.id.dialog_btn));
        JsonObject claim = HostSupport.awaitRequest("v1/game/main/receive-rank-reward", claims);
        Backend.idleUntil(() -> "奖励已入账，记得注意查收".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("41", claim.get("gameId").getAsString());
        assertFalse(DialogManager.dialogShowing);
        c.destroy();
    }

    @Test
    public void anExpiredPrizeShowsTheInvalidDialogAndTellsTheServer() throws Exception {
        HostSupport.answer(MAIN, main("{\"date\":\"06-01\",\"rankNum\":\"3\",\"score\":\"900\",\"rewardMoney\":\"2\"}", 0));
        HostSupport.answer(LIST, list(1, true));
        HostSupport.answer("v1/game/main/disabled-receive", "{}");
        int before = HostSupport.count("v1/game/main/disabled-receive");
        ActivityController<H5SmallGameRankActivity> c = open();
        H5SmallGameRankActivity activity = c.get();
        JsonObject sent = HostSupport.awaitRequest("v1/game/main/disabled-receive", before);
        HostSupport.idle();
        View dialog = HostSupport.fragment(activity, H5SmallGameRankInvalidDialogFragment.class).getView();
        assertEquals("06-01榜单无效", HostSupport.text(dialog, R.id.dialog_title_tv));
        assertEquals("41", sent.get("gameId").getAsString());
        c.destroy();
    }

    @Test
    public void emptyBoardWithoutOwnScoreShowsTheEmptyText() throws Exception {
        HostSupport.answer(MAIN, main("null", 1));
        HostSupport.answer(LIST, list(0, false));
        ActivityController<H5SmallGameRankActivity> c = open();
        H5SmallGameRankActivity activity = c.get();
        Backend.idleUntil(() -> HostSupport.shown(activity, R.id.activity_h5_small_game_rank_empty_tv));
        assertFalse(HostSupport.shown(activity, R.id.refresh_layout));
        assertFalse(HostSupport.shown(activity, R.id.activity_h5_small_game_rank_mine_layout));
        c.destroy();
    }

    @Test
    public void closedGameCodeShowsTheMessageAndLeaves() throws Exception {
        Backend.answer(MAIN, HostSupport.fail(191012001, "活动已结束"));
        HostSupport.answer(LIST, list(0, false));
        ActivityController<H5SmallGameRankActivity> c = open();
        H5SmallGameRankActivity activity = c.get();
        Backend.idleUntil(activity::isFinishing);
        assertEquals("活动已结束", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        c.destroy();
    }
}
