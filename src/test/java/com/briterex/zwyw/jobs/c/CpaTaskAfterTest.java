package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CPATaskAfterActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The after-task page CPATaskAfterActivity, opened by the award dialog (CPAGetAwardDialogFragment). */
@RunWith(RobolectricTestRunner.class)
public class CpaTaskAfterTest {

    private ActivityController<CPATaskAfterActivity> controller;

    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity event) {
        events.add(event.getMsg());
    }

    @Before
    public void setUp() {
        TaskSupport.setUp();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        EventBus.getDefault().unregister(this);
        TaskSupport.tearDown();
    }

    static final String AFTER = "{'appData':{'appName':'DemoApp','iconUrl':'','subtitle':'fun'},'totalPrice':'3.5',"
            + "'allTaskList':[{'isToday':1,'price':'1','startDate':'06-01','statusLabelText':'已完成','subTitle':'Day 1'},"
            + "{'isToday':0,'price':'2.5','startDate':'06-02','statusLabelText':'明天可玩','subTitle':'Day 2'}],"
            + "'recommonTask':{'taskId':55,'advertTypeId':10,'appData':{'appName':'NextGame','iconUrl':''},'leftDays':'3天','markedWords':'rule','stageText':'stage 1','totalRewardMoney':'8'}}";

    private CPATaskAfterActivity open(int isPeck) throws Exception {
        Intent intent = intent(CPATaskAfterActivity.class);
        intent.putExtra("taskId", 11);
        intent.putExtra("isPeck", isPeck);
        controller = start(CPATaskAfterActivity.class, intent);
        CPATaskAfterActivity activity = controller.get();
        assertTrue(sent("v1/app/task/task-keep-list").startsWith("{\"taskId\":\"11\""));
        return activity;
    }

    @Test
    public void showsTheKeepTasksAndOpensTheRecommendedGame() throws Exception {
        answer("v1/app/task/task-keep-list", AFTER);
        CPATaskAfterActivity activity = open(0);
        assertEquals("DemoApp", text(activity, R.id.top_navigation_bar_title_tv));
        assertEquals("总奖励：3.5元", text(activity, R.id.activity_cpa_task_after_all_award_tv));
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, "Day 1"));
        assertNotNull(find(root, "+2.5元"));
        assertNotNull(find(root, "明天可玩"));
        assertEquals("NextGame", text(activity, R.id.activity_cpa_task_after_recommend_task_name_tv));
        assertEquals("总·8元", text(activity, R.id.activity_cpa_task_after_recommend_task_all_award_tv));

        click(activity, R.id.activity_cpa_task_after_recommend_task_btn);
        Intent next = nextStarted();
        assertEquals(CplTaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(55, next.getIntExtra("taskId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterAPeckTaskTheNewcomerRecommendationTakesOverAndBackGoesToTheWithdrawTab() throws Exception {
        answer("v1/app/task/task-keep-list", AFTER);
        answer("v1/app/peck/one-new", "{'taskId':66,'advertTypeId':2,'appName':'QuickCash','iconUrl':'','rewardList':{'cardRewardMoney':'0.3','markwords':'try 1 min'}}");
        EventBus.getDefault().register(this);
        CPATaskAfterActivity activity = open(1);
        sent("v1/app/peck/one-new");
        assertEquals("QuickCash", text(activity, R.id.activity_cpa_task_after_recommend_task_name_tv));
        assertEquals("开始新任务赚0.3元", text(activity, R.id.activity_cpa_task_after_button_tv));

        click(activity, R.id.top_navigation_bar_back_iv);
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(events.contains("selectFragment4"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBottomButtonOpensACpaRecommendation() throws Exception {
        answer("v1/app/task/task-keep-list", AFTER.replace("'advertTypeId':10", "'advertTypeId':2"));
        CPATaskAfterActivity activity = open(0);
        click(activity, R.id.activity_cpa_task_after_button_tv);
        Intent next = nextStarted();
        assertEquals(CPATaskActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(55, next.getIntExtra("taskId", 0));
    }
}
