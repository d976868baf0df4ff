package com.briterex.zwyw.jobs.b;

import static com.briterex.zwyw.jobs.b.MainScreen.click;
import static com.briterex.zwyw.jobs.b.MainScreen.count;
import static com.briterex.zwyw.jobs.b.MainScreen.dialog;
import static com.briterex.zwyw.jobs.b.MainScreen.nextStarted;
import static com.briterex.zwyw.jobs.b.MainScreen.row;
import static com.briterex.zwyw.jobs.b.MainScreen.ok;
import static com.briterex.zwyw.jobs.b.MainScreen.sent;
import static com.briterex.zwyw.jobs.b.MainScreen.shown;
import static com.briterex.zwyw.jobs.b.MainScreen.text;
import static com.briterex.zwyw.jobs.b.MainScreen.toast;
import static com.briterex.zwyw.jobs.b.MainScreen.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.fragment.LeftAndRightPlayFragment;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.MyCardActivity;
import com.briterex.zwyw.view.activity.MyGameActivity;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The home tab (LeftAndRightPlayFragment): header, task lists, check-force routing, cards, my tasks. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabJobTest {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** This tab's page. */
    private View page() {
        return MainScreen.tab(main, LeftAndRightPlayFragment.class);
    }

    @Before
    public void setUp() throws Exception {
        MainScreen.answerStart();
    }

    @After
    public void tearDown() {
        MainScreen.end(controller);
    }

    private void start() throws Exception {
        controller = MainScreen.start();
        main = controller.get();
        until(() -> text(page(), R.id.fragment_home_user_nick_name_tv).length() > 0);
    }

    private RecyclerView list() {
        return (RecyclerView) page().findViewById(R.id.fragment_play_bottom_rv);
    }

    /** Taps task row pos with check-force answering isHasForce; returns what the app sent. */
    private JsonObject tapRow(int pos, String checkForce) throws Exception {
        ok("v1/task/check-force", checkForce);
        int before = count("v1/task/check-force");
        row(list(), pos).performClick();
        until(() -> count("v1/task/check-force") > before);
        MainScreen.settle();
        return sent("v1/task/check-force");
    }

    @Test
    public void homeShowsTheUserMoneyCardsAndTheTaskList() throws Exception {
        start();
        assertEquals("我的余额：1.5元", text(page(), R.id.fragment_home_user_balance_tv));
        assertEquals("满10元可提现", text(page(), R.id.fragment_home_user_balance_tips_tv));
        assertEquals("签到可领0.3元", text(page(), R.id.fragment_home_sign_money_tv));
        assertEquals("我的卡片2张", text(page(), R.id.fragment_home_card_tv));
        assertTrue(shown(page(), R.id.fragment_home_card_tips_tv));
        assertEquals(View.GONE, page().findViewById(R.id.fragment_home_sign_money_tips_tv).getVisibility());

        JsonObject asked = sent("v1/home/main/list");
        assertEquals(2, asked.get("optType").getAsInt());
        assertEquals(1, asked.get("page").getAsInt());
        assertEquals(15, asked.get("pageSize").getAsInt());
        assertEquals(4, list().getAdapter().getItemCount());
        assertEquals("星球大战", text(row(list(), 0), R.id.item_title_tv));
        assertEquals("三国志", text(row(list(), 1), R.id.item_title_tv));
        assertEquals("下个时段来看看吧", text(row(list(), 3), R.id.item_footer_tv));
        TabLayout labels = (TabLayout) page().findViewById(R.id.fragment_fix_tab_layout);
        assertEquals(3, labels.getTabCount());
        assertEquals("休闲", labels.getTabAt(2).getText().toString());
        assertEquals(View.VISIBLE, page().findViewById(R.id.fix_mine_flag_view).getVisibility());
    }

    @Test
    public void aTaskRowGoesThroughCheckForceToItsTaskScreen() throws Exception {
        start();
        JsonObject cpa = tapRow(0, "{'isHasForce':0,'isDailyTask':0}");
        assertEquals(11, cpa.get("taskId").getAsInt());
        assertEquals(1011, cpa.get("itemId").getAsInt());
        assertEquals(1, cpa.get("advertType").getAsInt());
        Intent screen = nextStarted(main);
        assertEquals(CPATaskActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(11, screen.getIntExtra("taskId", 0));
        assertEquals(16, screen.getIntExtra("fromType", 0));

        assertEquals(10, tapRow(1, "{'isHasForce':0,'isDailyTask':0}").get("advertType").getAsInt());
        screen = nextStarted(main);
        assertEquals(CplTaskActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(12, screen.getIntExtra("taskId", 0));

        tapRow(2, "{'isHasForce':0,'isDailyTask':0}");
        screen = nextStarted(main);
        assertEquals(EveryDayTaskActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(13, screen.getIntExtra("taskId", 0));
    }

    @Test
    public void checkForceCanHoldTheTaskBack() throws Exception {
        start();
        tapRow(0, "{'isHasForce':2,'underwayTask':{'taskId':77,'appName':'消消乐'}}");
        NormalTipsDialogFragment tips = dialog(main, NormalTipsDialogFragment.class);
        assertNotNull(tips);
        assertEquals(6, tips.getArguments().getInt("type"));
        assertEquals("消消乐", tips.getArguments().getString("content"));
        assertNull(nextStarted(main));
        tips.dismissAllowingStateLoss();
        MainScreen.idle();

        tapRow(0, "{'isHasForce':1,'forceItem':{'appName':'开心农场'}}");
        assertNotNull(dialog(main, CPLTaskOpenDialogFragment.class));

        tapRow(0, "{'isHasForce':9}");
        assertEquals("任务类型错误，请联系客服", toast());
        assertNull(nextStarted(main));
    }

    @Test
    public void listTabsAndLabelsAskForTheirLists() throws Exception {
        start();
        ok("v1/home/main/list", "{'underwayTaskCount':0,'diffMoney':'','itemList':[],'cplLabelList':[]}");
        int lists = count("v1/home/main/list");
        click(page(), R.id.fix_app_ll);
        until(() -> count("v1/home/main/list") > lists);
        MainScreen.settle();
        assertEquals(3, sent("v1/home/main/list").get("optType").getAsInt());
        assertEquals("应用被抢完啦~下个时段来看看", toast());
        assertEquals(1, list().getAdapter().getItemCount());

        ok("v1/home/main/list", MainScreen.LIST);
        int games = count("v1/home/main/list");
        click(page(), R.id.fix_game_ll);
        until(() -> count("v1/home/main/list") > games);
        until(() -> list().getAdapter().getItemCount() == 4);
        TabLayout labels = (TabLayout) page().findViewById(R.id.fragment_fix_tab_layout);
        int labelled = count("v1/home/main/list");
        labels.getTabAt(2).select();
        until(() -> count("v1/home/main/list") > labelled);
        JsonObject asked = sent("v1/home/main/list");
        assertEquals(2, asked.get("optType").getAsInt());
        assertEquals(6, asked.get("labelsId").getAsInt());
        assertEquals(1, asked.get("page").getAsInt());
    }

    @Test
    public void aFullGamePageLoadsTheNextPage() throws Exception {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            items.append(i == 0 ? "" : ",").append(MainScreen.task(100 + i, 1, 0, "游戏" + i));
        }
        ok("v1/home/main/list", "{'underwayTaskCount':0,'diffMoney':'','itemList':[" + items + "],'cplLabelList':[]}");
        start();
        until(() -> list().getAdapter().getItemCount() == 11);
        assertEquals("上拉加载更多", text(row(list(), 10), R.id.item_footer_tv));
        ok("v1/home/main/list", "{'underwayTaskCount':0,'diffMoney':'','itemList':[" + MainScreen.task(200, 1, 0, "新游戏")
                + "],'cplLabelList':[]}");
        int before = count("v1/home/main/list");
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) page().findViewById(R.id.refresh_layout)).autoLoadMore();
        until(() -> count("v1/home/main/list") > before && list().getAdapter().getItemCount() == 12);
        assertEquals(2, sent("v1/home/main/list").get("page").getAsInt());
        assertEquals("新游戏", text(row(list(), 10), R.id.item_title_tv));
    }

    @Test
    public void myCardsMyTasksAndTheHeaderButtons() throws Exception {
        ok("v1/home/main/home", MainScreen.HOME.replace("'myUnderWay':[]", "'myUnderWay':[{'itemId':501,'taskId':51,"
                + "'advertTypeId':10,'appName':'三国志','rewardMoney':'8','markedWords':'升到10级','leftDays':3}]"));
        start();
        View home = page();
        assertTrue(shown(home, R.id.fragment_home_only_one_underway_task_layout));
        assertEquals("三国志", text(home, R.id.fragment_play_top_tab_status1_title_tv));
        assertEquals("剩余3天", text(home, R.id.fragment_play_top_tab_status1_time_tv));

        click(page(), R.id.fragment_home_card_tv);
        assertEquals(MyCardActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(page(), R.id.fix_mine_ll);
        assertEquals(MyGameActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        ok("v1/task/check-force", "{'isHasForce':0,'isDailyTask':0}");
        int before = count("v1/task/check-force");
        click(page(), R.id.fragment_play_top_tab_status1_btn);
        until(() -> count("v1/task/check-force") > before);
        MainScreen.settle();
        Intent going = nextStarted(main);
        assertEquals(CplTaskActivity.class.getName(), going.getComponent().getClassName());
        assertEquals(51, going.getIntExtra("taskId", 0));
        assertEquals(4, going.getIntExtra("fromType", 0));

        ViewPager pages = (ViewPager) main.findViewById(R.id.main_activity_fragment_vp);
        click(page(), R.id.fragment_home_withdrawal_tv);
        assertEquals(3, pages.getCurrentItem());
        pages.setCurrentItem(0, false);
        click(page(), R.id.fragment_home_sign_money_tv);
        assertEquals(1, pages.getCurrentItem());
    }
}
