package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MyGameActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** My tasks MyGameActivity with its CPL and CPA underway tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyGameTest {

    private ActivityController<MyGameActivity> controller;

    @Before
    public void setUp() {
        TaskSupport.setUp();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        TaskSupport.tearDown();
    }

    static String games(String... names) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            list.append(i == 0 ? "" : ",").append("{'itemId':").append(30 + i).append(",'taskId':").append(80 + i)
                    .append(",'appName':'").append(names[i]).append("','startDateText':'started 06-01','leftDateText':'3 days left','rewardMoneyTotal':'2','iconUrl':'',")
                    .append("'cplRewardRuleList':[{'price':'1','markwords':'level 5'}]}");
        }
        return "{'rewardMoneyAllTotal':'12.5','rankRewardActivityImg':'','labelsList':[{'lableId':3,'title':'RPG'}],'activityListNew':[],'underwayList':[" + list + "]}";
    }

    static final String CPA = "{'rewardTotalMoney':'4','rankRewardActivityImg':'','isHasUnderway':0,'isHasPassTask':0,'myUnderwayItem':["
            + "{'appName':'Quiz Star','iconUrl':'','itemId':'17','totalPrice':'3','rewardMoney':'1','isDailyTask':0,'nowActivityId':0,'nowUnderWayTaskId':71,'list':[]},"
            + "{'appName':'Shop Fun','iconUrl':'','itemId':'18','totalPrice':'2','rewardMoney':'0','isDailyTask':0,'nowActivityId':0,'nowUnderWayTaskId':0,'list':[]}]}";

    /** Opened from the home tab's "my tasks". */
    private MyGameActivity open() throws Exception {
        controller = start(MyGameActivity.class, intent(MyGameActivity.class));
        assertTrue(sent("v1/task/my-underway-list").startsWith("{\"labelsId\":\"0\",\"page\":1"));
        sent("v1/app/task/my-underway-task");
        return controller.get();
    }

    @Test
    public void bothTabsListTheTasksUnderwayAndOpenThem() throws Exception {
        answer("v1/task/my-underway-list", games("Dragon", "Knight"));
        answer("v1/app/task/my-underway-task", CPA);
        MyGameActivity activity = open();
        View root = activity.getWindow().getDecorView();
        ViewPager pager = activity.findViewById(R.id.activity_my_game_vp);
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(find(root, "已获得游戏任务奖励 12.5 元"));
        assertNotNull(find(root, "Dragon"));
        assertNotNull(find(root, "Knight"));

        // a game continues in the CPL task screen
        answer("v1/task/check-force", "{'isHasForce':0,'isDailyTask':0}");
        row(root, "Knight").findViewById(R.id.item_btn).performClick();
        assertTrue(sent("v1/task/check-force").startsWith("{\"itemId\":31,\"taskId\":81,\"advertType\":10"));
        Intent cpl = nextStarted();
        assertEquals(CplTaskActivity.class.getName(), cpl.getComponent().getClassName());
        assertEquals(81, cpl.getIntExtra("taskId", 0));

        // a label narrows the list; pulling up asks for the next page
        TabLayout tabs = activity.findViewById(R.id.fragment_cpl_underway_task_tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("RPG", tabs.getTabAt(1).getText().toString());
        answer("v1/task/my-underway-list", games("Dragon"));
        tabs.getTabAt(1).select();
        assertTrue(sent("v1/task/my-underway-list").startsWith("{\"labelsId\":\"3\",\"page\":1"));
        assertEquals(null, find(root, "Knight"));
        answer("v1/task/my-underway-list", games("Wizard"));
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoLoadMore();
        assertTrue(sent("v1/task/my-underway-list").startsWith("{\"labelsId\":\"3\",\"page\":2"));
        assertNotNull(find(root, "Wizard"));

        // the CPA tab: a task not done today opens, one done today only says so
        click(activity, R.id.top_navigation_bar_right_title_ll);
        assertEquals(1, pager.getCurrentItem());
        assertNotNull(find(root, "Quiz Star"));
        row(root, "Shop Fun").findViewById(R.id.item_btn).performClick();
        settle();
        assertEquals("今日试玩已完成，请关注明日的试玩", lastToast());
        row(root, "Quiz Star").findViewById(R.id.item_btn).performClick();
        assertTrue(sent("v1/task/check-force").startsWith("{\"itemId\":17,\"taskId\":71"));
        Intent cpa = nextStarted();
        assertEquals(CPATaskActivity.class.getName(), cpa.getComponent().getClassName());
        assertEquals(71, cpa.getIntExtra("taskId", 0));
    }

    @Test
    public void withNothingUnderwayBothTabsSaySo() throws Exception {
        answer("v1/task/my-underway-list", "{'rewardMoneyAllTotal':'0','rankRewardActivityImg':'','labelsList':[],'activityListNew':[],'underwayList':[]}");
        answer("v1/app/task/my-underway-task", "{'rewardTotalMoney':'0','rankRewardActivityImg':'','isHasUnderway':0,'isHasPassTask':0,'myUnderwayItem':[]}");
        MyGameActivity activity = open();
        assertEquals("暂还没试玩游戏", text(activity, R.id.fragment_cpl_underway_task_null_tv));
        assertTrue(activity.findViewById(R.id.fragment_cpa_underway_null_ll).getVisibility() == View.VISIBLE);
    }
}
