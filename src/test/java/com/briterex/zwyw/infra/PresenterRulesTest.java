package com.briterex.zwyw.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.contract.CheckForceView;
import com.briterex.zwyw.view.contract.EveryDayTaskView;
import com.briterex.zwyw.view.contract.GameListView;
import com.briterex.zwyw.view.contract.H5SmallGameRankView;
import com.briterex.zwyw.view.contract.HomeView;
import com.briterex.zwyw.view.contract.MainTaskView;
import com.briterex.zwyw.view.contract.MyGameView;
import com.briterex.zwyw.view.contract.SignTaskView;
import com.briterex.zwyw.view.contract.SignTaskView2;
import com.briterex.zwyw.view.contract.UnderwayCPATaskView;
import com.briterex.zwyw.view.presenter.EveryDayTaskPresenter;
import com.briterex.zwyw.view.presenter.ForceUpdatePresenter;
import com.briterex.zwyw.view.presenter.GameListPresenter;
import com.briterex.zwyw.view.presenter.HomePresenter;
import com.briterex.zwyw.view.presenter.MyGamePresenter;
import com.briterex.zwyw.view.presenter.SignTaskPresenter;
import com.briterex.zwyw.view.presenter.SmallGameRankPresenter;
import com.briterex.zwyw.view.presenter.TaskCenterPresenter;
import com.briterex.zwyw.view.presenter.UnderwayCPATaskPresenter;
import com.briterex.zwyw.view.presenter.WithdrawalPresenter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter rules the jobs rest on, against the backend stand-in: what a check-force sends and hands
 * back for the routing, paging, which view method an answer reaches, and the error paths NetLayerTest
 * leaves out.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {

    private static final String CHECK_FORCE = "v1/task/check-force";
    private static final String OK = "{\"code\":200,\"message\":\"\",\"time\":\"1\",\"data\":";

    /** What the presenters told the view: method name and its arguments as JSON. */
    private final List<String> calls = new ArrayList<>();

    /** Held here: presenters keep only a weak reference to their view. */
    private Object view;

    @SuppressWarnings("unchecked")
    private <V extends BaseView, P extends BasePresenter<V>> P attach(P presenter, Class<V> type) {
        view = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? 1 : "view";
            }
            calls.add(method.getName() + (args == null ? "" : " " + new Gson().toJson(args)));
            Class<?> r = method.getReturnType();
            return r == boolean.class ? false : r == int.class ? 0 : null;
        });
        presenter.attachView((V) view);
        return presenter;
    }

    /** Runs the main looper until the view got a call whose text starts with prefix; returns it. */
    private String await(String prefix) throws Exception {
        Backend.idleUntil(() -> calls.stream().anyMatch(c -> c.startsWith(prefix)));
        return calls.stream().filter(c -> c.startsWith(prefix)).findFirst().get();
    }

    private static JsonObject sent(String path) {
        return JsonParser.parseString(Backend.lastRequest(path)).getAsJsonObject();
    }

    private static String task(JsonObject sent) {
        return sent.get("taskId") + "/" + sent.get("itemId") + "/" + sent.get("advertType") + "/" + sent.get("activityId");
    }

    /**
     * Every check-force presenter gets the arguments its screen passes (task 7, item 5, advert type 10)
     * and must send them in the task/item/advertType slots, then hand the answer and the values the
     * screen routes on (task id, advert type or item, source) back to the view.
     */
    @Test
    public void checkForceSendsTheTaskInItsSlotsAndHandsTheRoutingValuesBack() throws Exception {
        Backend.answer(CHECK_FORCE, OK + "{\"isHasForce\":0,\"isDailyTask\":1,\"taskId\":7}}");
        String bean = "{\"isHasForce\":0,\"taskId\":7,\"isDailyTask\":1}";

        // LeftAndRightPlayFragment: (taskId, advertTypeId, 16 from the list, itemId, isDailyTask)
        attach(new HomePresenter(), HomeView.class).loadCheckForce(7, 10, 16, 5, 1);
        assertEquals("setCheckForceData [" + bean + ",7,10,16,1]", await("setCheckForceData"));
        assertEquals("7/5/10/0", task(sent(CHECK_FORCE)));

        calls.clear();
        // NormalSignFragment: (taskId, advertTypeId, itemId, itemId)
        attach(new ForceUpdatePresenter(), CheckForceView.class).checkForceUpdate(7, 10, 5, 5);
        assertEquals("setCheckForceData [" + bean + ",7,10,5]", await("setCheckForceData"));
        assertEquals("7/5/10/0", task(sent(CHECK_FORCE)));

        calls.clear();
        // GameListActivity: (taskId, advertTypeId, 6 from the recommend strip, itemId)
        attach(new GameListPresenter(), GameListView.class).checkForce(7, 10, 6, 5);
        assertEquals("setCheckForceData [" + bean + ",7,10,6]", await("setCheckForceData"));
        assertEquals("7/5/10/0", task(sent(CHECK_FORCE)));

        calls.clear();
        // CPLUnderwayTaskFragment: (taskId, 10, 10, itemId)
        attach(new MyGamePresenter(), MyGameView.class).loadCheckForce(7, 10, 10, 5);
        assertEquals("setCheckForceData [" + bean + ",7,10,10]", await("setCheckForceData"));
        assertEquals("7/5/10/0", task(sent(CHECK_FORCE)));

        calls.clear();
        // CPAUnderwayTaskFragment: (taskId, advertTypeId, 0, itemId, activityId)
        attach(new UnderwayCPATaskPresenter(), UnderwayCPATaskView.class).loadCheckForce(7, 10, 0, 5, 71);
        assertEquals("setCheckForceData [" + bean + ",7,10,0,71]", await("setCheckForceData"));
        assertEquals("7/5/10/0", task(sent(CHECK_FORCE)));

        calls.clear();
        // WithdrawalFragment: (taskId, advertTypeId, 3 from the withdraw page, itemId)
        attach(new WithdrawalPresenter(), MainTaskView.class).loadCheckForce(7, 10, 3, 5);
        assertEquals("setCheckForceData [" + bean + ",7,10,3]", await("setCheckForceData"));
        assertEquals("7/5/10/0", task(sent(CHECK_FORCE)));

        calls.clear();
        // EveryDayTaskActivity: (taskId, itemId, advertTypeId, position, activityId)
        attach(new EveryDayTaskPresenter(), EveryDayTaskView.class).checkEasterEggForce(7, 5, 10, 2, 71);
        assertEquals("setCheckForceData [" + bean + ",7,5,10,2]", await("setCheckForceData"));
        assertEquals("7/5/10/71", task(sent(CHECK_FORCE)));

        calls.clear();
        // SignTaskActivity: (taskId, itemId, advertTypeId, position, 0)
        attach(new TaskCenterPresenter(), SignTaskView.class).loadCheckForce(7, 5, 10, 2, 0);
        assertEquals("setCheckForceData [" + bean + ",7,5,10,2]", await("setCheckForceData"));
        assertEquals("7/5/10/0", task(sent(CHECK_FORCE)));
    }

    /** A refresh asks for page 1, a load-more for the next page, and a failed page is asked for again. */
    @Test
    public void pagingRestartsOnRefreshAndRepeatsAFailedPage() throws Exception {
        String list = "v1/home/main/list";
        Backend.answer(list, OK + "{}}");
        HomePresenter home = attach(new HomePresenter(), HomeView.class);
        home.loadTaskList(2, true, 0);
        assertTrue(await("setLeftAndRightPlayMainTaskListData").endsWith(",true]"));
        assertEquals(1, sent(list).get("page").getAsInt());
        assertEquals(15, sent(list).get("pageSize").getAsInt());
        calls.clear();
        home.loadTaskList(2, false, 0);
        assertTrue(await("setLeftAndRightPlayMainTaskListData").endsWith(",false]"));
        assertEquals(2, sent(list).get("page").getAsInt());
        Backend.forget(list);
        home.loadTaskList(2, false, 0);
        await("getDataFailEnd");
        assertEquals(3, sent(list).get("page").getAsInt());
        Backend.answer(list, OK + "{}}");
        calls.clear();
        home.loadTaskList(2, false, 0);
        await("setLeftAndRightPlayMainTaskListData");
        assertEquals(3, sent(list).get("page").getAsInt());
        calls.clear();
        home.loadTaskList(2, true, 0);
        await("setLeftAndRightPlayMainTaskListData");
        assertEquals(1, sent(list).get("page").getAsInt());

        // the H5 game ranking counts before it asks and steps back when a page fails
        String rank = "v1/game/main/rank-list";
        Backend.answer(rank, OK + "{}}");
        SmallGameRankPresenter ranks = attach(new SmallGameRankPresenter(), H5SmallGameRankView.class);
        calls.clear();
        ranks.loadRankList(1, "g9", true);
        assertTrue(await("setH5SmallGameRankListData").endsWith(",true]"));
        assertEquals("1/1/10/\"g9\"", sent(rank).get("type") + "/" + sent(rank).get("page") + "/"
                + sent(rank).get("pageSize") + "/" + sent(rank).get("gameId"));
        Backend.forget(rank);
        calls.clear();
        ranks.loadRankList(1, "g9", false);
        await("getDataFailEnd");
        assertEquals(2, sent(rank).get("page").getAsInt());
        Backend.answer(rank, OK + "{}}");
        calls.clear();
        ranks.loadRankList(1, "g9", false);
        assertTrue(await("setH5SmallGameRankListData").endsWith(",false]"));
        assertEquals(2, sent(rank).get("page").getAsInt());

        // my games: a refresh restarts at 1 however far the list went
        String mine = "v1/task/my-underway-list";
        Backend.answer(mine, OK + "{\"labelsList\":[]}}");
        MyGamePresenter games = attach(new MyGamePresenter(), MyGameView.class);
        calls.clear();
        games.loadMyGames("0", true);
        await("setMyGameData");
        assertEquals("1/\"0\"", sent(mine).get("page") + "/" + sent(mine).get("labelsId"));
        calls.clear();
        games.loadMyGames("0", false);
        await("setMyGameData");
        assertEquals(2, sent(mine).get("page").getAsInt());
        calls.clear();
        games.loadMyGames("0", true);
        await("setMyGameData");
        assertEquals(1, sent(mine).get("page").getAsInt());
    }

    /** The SMS code and the withdrawal itself succeed on status 1; any other status shows the server's errmsg. */
    @Test
    public void withdrawalAnswersGoByTheirStatus() throws Exception {
        WithdrawalPresenter presenter = attach(new WithdrawalPresenter(), MainTaskView.class);
        Backend.answer("v1/wallet-encash/smscation", OK + "{\"status\":1}}");
        presenter.loadAuthCode("1", "sms", "Zhang San", "110101199001011234", "3", "13800000000");
        await("setAuthCodeData");
        Backend.answer("v1/wallet-encash/smscation", OK + "{\"status\":0,\"errmsg\":\"too often\"}}");
        presenter.loadAuthCode("1", "voice", "Zhang San", "110101199001011234", "3", "13800000000");
        await("getDataFail");

        Backend.answer("v1/wallet-encash/submit", OK + "{\"status\":0,\"errmsg\":\"code wrong\"}}");
        presenter.submitWithdrawal("1", "Zhang San", "110101199001011234", "3", "1234", "13800000000");
        Backend.idleUntil(() -> calls.size() == 3);
        Backend.answer("v1/wallet-encash/submit", OK + "{\"status\":1,\"encashCountText\":\"2\"}}");
        presenter.submitWithdrawal("1", "Zhang San", "110101199001011234", "3", "1234", "13800000000");
        await("setWithdrawalSuccessData");
        assertEquals(List.of("setAuthCodeData", "getDataFail [\"too often\"]", "getDataFail [\"code wrong\"]",
                "setWithdrawalSuccessData [{\"status\":1,\"encashCountText\":\"2\"}]"), calls);
    }

    /**
     * The sign-in video report: action 2 (rewarded) tells the view with the click and retry flags,
     * action 5 (load error) reloads the task page, action 1 (started) only shows and hides loading.
     */
    @Test
    public void signAdReportRoutesByAction() throws Exception {
        Backend.answer("v3/ad/report", OK + "{}}");
        Backend.answer("v3/activity/sign/info", OK + "{}}");
        SignTaskPresenter presenter = attach(new SignTaskPresenter(), SignTaskView2.class);

        presenter.reportAd(4, 11, 22, 1, 1, false, "");
        await("dismissLoading");
        assertEquals(List.of("showLoading", "dismissLoading"), calls);
        calls.clear();
        presenter.reportAd(4, 11, 22, 2, 1, true, "tap the ad");
        await("dismissLoading");
        assertEquals(List.of("showLoading", "setAdReportSuccess [4,true,true,\"tap the ad\"]", "dismissLoading"), calls);
        JsonObject report = sent("v3/ad/report");
        assertEquals("4/11/22/2", report.get("position") + "/" + report.get("itemId") + "/" + report.get("taskId")
                + "/" + report.get("stepType"));
        calls.clear();
        presenter.reportAd(4, 11, 22, 5, 0, false, "");
        assertTrue(await("updateDetail").endsWith(",false]"));
    }

    /**
     * An answer the converter cannot read shows the retry layout; an answer that arrives after the
     * screen is gone reaches nobody.
     */
    @Test
    public void unreadableAnswersShowRetryAndLateAnswersAreDropped() throws Exception {
        Backend.answer(CHECK_FORCE, "<html>busy</html>");
        attach(new HomePresenter(), HomeView.class).loadCheckForce(7, 10, 16, 5, 0);
        await("getDataFailEnd");
        assertEquals(List.of("showErrorUi", "getDataFailEnd"), calls);

        calls.clear();
        Backend.answer(CHECK_FORCE, OK + "{\"isHasForce\":1}}");
        int before = Backend.get().getRequests().size();
        GameListPresenter presenter = attach(new GameListPresenter(), GameListView.class);
        presenter.checkForce(7, 10, 6, 5);
        presenter.detachView();
        Backend.idleUntil(() -> Backend.get().getRequests().size() > before);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), calls);
        assertNull(presenter.getView());
    }
}
