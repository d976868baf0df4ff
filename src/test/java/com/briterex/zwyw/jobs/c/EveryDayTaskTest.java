package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.NewPeopleTaskActivity;
import com.briterex.zwyw.view.dialog.EveryDayTaskGetAwardDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The daily task EveryDayTaskActivity (reward video through the GDT stand-in, try apps, claim). */
@RunWith(RobolectricTestRunner.class)
public class EveryDayTaskTest {

    private ActivityController<EveryDayTaskActivity> controller;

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

    static String daily(int optType, int viewCount, int finished) {
        return "{'validTime':3600,'rewardMoney':'0.5','prePlayTime':30,'keepTaskBaseCount':1,'keepTaskFinishedCount':" + finished + ","
                + "'optData':{'optType':" + optType + ",'baseCount':1,'viewCount':" + viewCount + "},"
                + "'keepTaskList':[{'status':0,'subStatus':0,'taskId':61,'peckId':91,'itemId':7,'advertTypeId':2,'activityId':0,"
                + "'appData':{'appName':'News','packageName':'com.news.app','packageSize':'1','downloadMethod':0,'downloadUrl':'http://localhost/none'}},"
                + "{'status':0,'subStatus':0,'taskId':62,'peckId':92,'itemId':8,'advertTypeId':2,'activityId':0,"
                + "'appData':{'appName':'Music','packageName':'com.music.app','packageSize':'1','downloadMethod':0,'downloadUrl':'http://localhost/none'}}]}";
    }

    /** Opened from the home tab's check-force routing of a daily task. */
    private EveryDayTaskActivity open() throws Exception {
        Intent intent = intent(EveryDayTaskActivity.class);
        intent.putExtra("taskId", 60);
        controller = start(EveryDayTaskActivity.class, intent);
        EveryDayTaskActivity activity = controller.get();
        assertTrue(sent("v1/app/daily-task/main").startsWith("{\"taskId\":\"60\""));
        return activity;
    }

    @Test
    public void watchTheVideoTryAnAppAndClaim() throws Exception {
        answer("v1/app/daily-task/main", daily(1, 0, 0));
        answer("v1/activity/daily-last/video-one", "{'itemId':9,'showText':'看视频','needDownload':0,'videoplatform':1}");
        EveryDayTaskActivity activity = open();
        sent("v1/activity/daily-last/video-one");
        View root = activity.getWindow().getDecorView();
        assertEquals("点击领取0.5元奖励", text(activity, R.id.activity_every_day_task_btn));
        assertEquals("0/1次", text(activity, R.id.activity_every_day_task_rule1_count_tv));
        assertNotNull(find(root, "News"));
        assertNotNull(find(root, "Music"));

        // claiming now only says what is missing
        long claims = count("v1/app/daily-task/receive");
        click(activity, R.id.activity_every_day_task_btn);
        assertEquals("需要完成视频观看且点击推荐的应用哦！", lastToast());
        assertEquals(claims, count("v1/app/daily-task/receive"));

        // the reward video plays to the end; the server counts the completed view
        answer("v1/app/daily-task/video-report", "{'baseCount':1,'viewCount':1}");
        settle();
        click(activity, R.id.activity_every_day_task_require1_advert_layout);
        assertTrue(sent("v1/app/daily-task/video-report").startsWith("{\"stepType\":1,\"itemId\":9"));
        advance(5);
        assertTrue(com.briterex.zwyw.testing.Backend.lastRequest("v1/app/daily-task/video-report").startsWith("{\"stepType\":4,\"itemId\":9"));
        assertEquals("1/1次", text(activity, R.id.activity_every_day_task_rule1_count_tv));

        // try an app that is on the phone: checked, taken, opened, and after 30 s handed in
        install("com.news.app");
        answer("v1/task/check-force", "{'isHasForce':0}");
        answer("v1/app/task/start", "{'userTaskDataId':940}");
        answer("v1/app/task/open", "{}");
        answer("v1/app/tryplay/submit", "{}");
        Thread.sleep(1100); // row taps within a second of the last tap are dropped
        tap(root, "打开试玩");
        assertTrue(sent("v1/task/check-force").startsWith("{\"itemId\":7,\"taskId\":61,\"advertType\":2"));
        assertTrue(sent("v1/app/task/start").startsWith("{\"peckId\":\"91\""));
        assertEquals("com.news.app", nextStarted().getComponent().getPackageName());
        assertTrue(sent("v1/app/task/open").startsWith("{\"taskDataId\":\"940\""));
        advance(30);
        assertTrue(sent("v1/app/tryplay/submit").startsWith("{\"taskDataId\":\"940\""));
        assertEquals("1/1次", text(activity, R.id.activity_every_day_task_rule2_count_tv));
        assertNotNull(find(root, "已完成"));

        // claim, then home to the sign-in tab
        answer("v1/app/daily-task/receive", "{'receiveStatus':1,'receiveMoney':'0.5','balance':'3','isFinishedSign':0}");
        Thread.sleep(1100);
        click(activity, R.id.activity_every_day_task_btn);
        sent("v1/app/daily-task/receive");
        EveryDayTaskGetAwardDialogFragment award = dialog(activity, EveryDayTaskGetAwardDialogFragment.class);
        assertEquals("0.5元", text(award.getView(), R.id.dialog_price_tv));
        click(award.getView(), R.id.dialog_btn);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aVideoReloadedWithAnotherItemIsReportedForThatItem() throws Exception {
        answer("v1/app/daily-task/main", daily(1, 0, 0));
        answer("v1/activity/daily-last/video-one", "{'itemId':9,'showText':'看视频','needDownload':0,'videoplatform':1}");
        EveryDayTaskActivity activity = open();
        sent("v1/activity/daily-last/video-one");

        // back on the page, the server offers another video item
        answer("v1/activity/daily-last/video-one", "{'itemId':12,'showText':'看视频','needDownload':0,'videoplatform':1}");
        controller.pause().resume();
        sent("v1/activity/daily-last/video-one");
        click(activity, R.id.activity_every_day_task_require1_advert_layout);
        assertTrue(sent("v1/app/daily-task/video-report").startsWith("{\"stepType\":1,\"itemId\":12"));
    }

    @Test
    public void theLotteryVariantOpensTheLotteryPage() throws Exception {
        answer("v1/app/daily-task/main", daily(2, 0, 0));
        EveryDayTaskActivity activity = open();
        assertEquals("完成1次抽奖", text(activity, R.id.activity_every_day_task_rule1_title_tv));
        click(activity, R.id.activity_every_day_task_rule1_btn);
        Intent lottery = nextStarted();
        assertEquals(NewPeopleTaskActivity.class.getName(), lottery.getComponent().getClassName());
        assertEquals(1, lottery.getIntExtra("fromType", 0));
    }
}
