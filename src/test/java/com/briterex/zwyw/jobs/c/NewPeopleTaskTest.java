package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.tencent.smtt.sdk.WebView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.view.activity.NewPeopleTaskActivity;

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

/** The lottery page NewPeopleTaskActivity, for the daily task and for the sign-in pages. */
@RunWith(RobolectricTestRunner.class)
public class NewPeopleTaskTest {

    private ActivityController<NewPeopleTaskActivity> controller;

    private final List<Integer> luckyCounts = new ArrayList<>();

    @Subscribe
    public void onEvent(EventBusEntity event) {
        if ("EveryDayTaskLucky".equals(event.getMsg())) {
            luckyCounts.add(event.getData().getInt("count"));
        }
    }

    @Before
    public void setUp() {
        TaskSupport.setUp();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        EventBus.getDefault().unregister(this);
        TaskSupport.tearDown();
    }

    private NewPeopleTaskActivity open(int fromType) throws Exception {
        answer("v1/activity/daily-last/luck-one", "{'itemId':5,'urlLink':' https://lottery.example/wheel ','pregWords':'draw-result'}");
        Intent intent = intent(NewPeopleTaskActivity.class);
        intent.putExtra("fromType", fromType);
        controller = start(NewPeopleTaskActivity.class, intent);
        NewPeopleTaskActivity activity = controller.get();
        sent("v1/activity/daily-last/luck-one");
        return activity;
    }

    /** What the lottery page in the web view requests while it runs. */
    private static void pageRequests(NewPeopleTaskActivity activity, String url) throws Exception {
        WebView web = activity.findViewById(R.id.activity_new_people_task_web_view);
        web.getWebViewClient().shouldInterceptRequest(web, url);
        settle();
    }

    @Test
    public void dailyTaskDrawsAreCountedAndSentBackToTheDailyTask() throws Exception {
        answer("v1/app/daily-task/luck-main", "{'baseCount':2,'viewCount':0}");
        NewPeopleTaskActivity activity = open(1);
        sent("v1/app/daily-task/luck-main");
        WebView web = activity.findViewById(R.id.activity_new_people_task_web_view);
        assertEquals("https://lottery.example/wheel", shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        assertEquals("每日任务抽奖", text(activity, R.id.activity_new_people_task_title_tv));
        assertEquals("已抽奖 0/2 次", text(activity, R.id.activity_new_people_task_float_tv));

        click(activity, R.id.activity_new_people_task_btn);
        assertEquals("请在下方页面完成抽奖", lastToast());

        // requests of the page without the keyword are no draw; one with it is reported
        long reports = count("v1/app/daily-task/luck-report");
        pageRequests(activity, "https://lottery.example/wheel.css");
        assertEquals(reports, count("v1/app/daily-task/luck-report"));
        answer("v1/app/daily-task/luck-report", "{'baseCount':2,'viewCount':1}");
        pageRequests(activity, "https://lottery.example/api/draw-result?id=1");
        assertTrue(sent("v1/app/daily-task/luck-report").startsWith("{\"itemId\":5"));
        assertEquals("已抽奖 1/2 次", text(activity, R.id.activity_new_people_task_float_tv));
        assertEquals("还需抽奖1次", text(activity, R.id.activity_new_people_task_btn));

        answer("v1/app/daily-task/luck-report", "{'baseCount':2,'viewCount':2}");
        pageRequests(activity, "https://lottery.example/api/draw-result?id=2");
        sent("v1/app/daily-task/luck-report");
        assertEquals("已完成，去领奖", text(activity, R.id.activity_new_people_task_btn));
        assertEquals(List.of(0, 1, 2), luckyCounts);
        click(activity, R.id.activity_new_people_task_btn);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fromTheSignInPageItShowsTodaysRedPacketAndReportsThere() throws Exception {
        answer("v1/activity/daily-last/pre-sign-main", "{'headimgUrl':'','leftTime':90,'todaySignConfigData':{'rewardMoney':'0.3'},'luckData':{'baseCount':1,'viewCount':0}}");
        NewPeopleTaskActivity activity = open(0);
        sent("v1/activity/daily-last/pre-sign-main");
        assertEquals("今日签到红包", text(activity, R.id.activity_new_people_task_title_tv));
        assertEquals("0.3元", text(activity, R.id.activity_new_people_task_price_tv));
        assertEquals("2.完成后回到签到页面领取0.3元红包", text(activity, R.id.activity_new_people_task_rule2_tv));

        answer("v1/activity/daily-last/luck-report", "{'baseCount':1,'viewCount':1}");
        pageRequests(activity, "https://lottery.example/api/draw-result");
        assertTrue(sent("v1/activity/daily-last/luck-report").startsWith("{\"itemId\":5"));
        assertEquals("已完成，去领奖", text(activity, R.id.activity_new_people_task_btn));
        assertTrue(luckyCounts.isEmpty());
    }
}
