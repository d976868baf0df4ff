package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.customview.CustomMoveFloatingButton;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment;
import com.briterex.zwyw.view.dialog.TryPlayTimeNotEnoughDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** The CPA try-play task (TryPlayTaskFragment). */
@RunWith(RobolectricTestRunner.class)
public class CpaTryPlayTaskTest {

    private ActivityController<CPATaskActivity> controller;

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

    static String tryPlayTask(int subStatus, int isForce) {
        return tryPlayTask(subStatus, isForce, 0);
    }

    /** startedAgo: seconds since the user started the task. */
    static String tryPlayTask(int subStatus, int isForce, long startedAgo) {
        return "{'contentType':2,'contentSubType':3,'psText':'',"
                + "'contentData':{'taskId':41,'title':'Play','totalPrice':'3','price':'1.2元','timeOutLimit':1800,'userTaskSubStatus':" + subStatus + ",'isForce':" + isForce + ",'playTime':3,"
                + "'userTaskDataId':930,'userStartTime':" + (System.currentTimeMillis() / 1000 - startedAgo) + ",'taskMode':'main','peckId':80,'isMainTask':1,"
                + "'app':{'appName':'PlayApp','packageName':'com.play.app','packageSize':'1','downloadMethod':0,'downloadUrl':'" + Backend.get().getBaseUrl() + "files/play.apk.json'},"
                + "'allTaskList':[{'taskId':41,'status':0,'statusLabelText':'Day 1','price':'1.2'}],"
                + "'tryplayRule':{'playTime':3,'playDemand':[{'img':'','desc':'Reach level 2'},{'img':'','desc':'Keep it open'}]}}}";
    }

    private CPATaskActivity open() throws Exception {
        Intent intent = intent(CPATaskActivity.class);
        intent.putExtra("taskId", 41);
        intent.putExtra("fromType", 16);
        controller = start(CPATaskActivity.class, intent);
        CPATaskActivity activity = controller.get();
        until(() -> activity.findViewById(R.id.fragment_try_play_task_btn) != null);
        settle();
        return activity;
    }

    /** The task button drops taps within a second of the last one. */
    private void tapTaskButton(CPATaskActivity activity) throws Exception {
        Thread.sleep(1100);
        click(activity, R.id.fragment_try_play_task_btn);
    }

    @Test
    public void downloadInstallOpenWithTheFloatingWindowAndClaim() throws Exception {
        answer("v1/app/task/detail", tryPlayTask(-3, 0));
        serve("files/play.apk", "apk bytes");
        ShadowSettings.setCanDrawOverlays(true);
        CPATaskActivity activity = open();
        assertEquals("PlayApp", text(activity, R.id.fragment_try_play_task_app_name_tv));
        assertNotNull(find(activity.getWindow().getDecorView(), "Reach level 2"));
        assertNotNull(find(activity.getWindow().getDecorView(), "Keep it open"));
        assertEquals("试玩时间大于3分钟", text(activity, R.id.fragment_try_play_task_step2_tv));
        assertEquals("下载【PlayApp】", text(activity, R.id.fragment_try_play_task_btn));

        answer("v1/app/task/start", "{'userTaskDataId':930,'userStartTime':" + (System.currentTimeMillis() / 1000) + ",'timeOutLimit':1800}");
        answer("v1/app/task/download", "{}");
        tapTaskButton(activity);
        assertTrue(sent("v1/app/task/start").startsWith("{\"peckId\":\"80\""));
        assertNotNull(dialog(activity, CPATaskStartDialogFragment.class));

        // the APK comes from the server through the download service; the finished download is reported at once
        runDownloadService();
        assertTrue(sent("v1/app/task/download").startsWith("{\"taskDataId\":\"930\""));
        assertTrue(new java.io.File(com.briterex.zwyw.view.service.MyDownloadService.DOWNLOAD_PATH, "PlayApp.apk").exists());
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());

        // installed: reported, the app opens with the floating window over it
        answer("v1/app/task/install", "{}");
        answer("v1/app/task/open", "{}");
        install("com.play.app");
        advance(1);
        assertTrue(sent("v1/app/task/install").startsWith("{\"taskDataId\":\"930\""));
        assertTrue(sent("v1/app/task/open").startsWith("{\"taskDataId\":\"930\""));
        assertEquals("com.play.app", nextStarted().getComponent().getPackageName());
        WindowManager windows = (WindowManager) app().getSystemService(Context.WINDOW_SERVICE);
        boolean floating = false;
        for (View v : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(windows)).getViews()) {
            floating |= v instanceof CustomMoveFloatingButton;
        }
        assertTrue(floating);
        assertEquals("领取1.2元奖励", text(activity, R.id.fragment_try_play_task_btn));

        // claim
        answer("v1/app/tryplay/submit", "{'userPrice':'1.2','balance':'4'}");
        tapTaskButton(activity);
        assertTrue(sent("v1/app/tryplay/submit").startsWith("{\"taskDataId\":\"930\""));
        assertEquals("1.2元", text(dialog(activity, CPAGetAwardDialogFragment.class).getView(), R.id.dialog_price_tv));
    }

    @Test
    public void aTaskWithoutStagesStartsToo() throws Exception {
        answer("v1/app/task/detail", tryPlayTask(-3, 0).replace("'allTaskList':[{'taskId':41,'status':0,'statusLabelText':'Day 1','price':'1.2'}],", ""));
        CPATaskActivity activity = open();
        answer("v1/app/task/start", "{'userTaskDataId':930,'userStartTime':" + (System.currentTimeMillis() / 1000) + ",'timeOutLimit':1800}");
        tapTaskButton(activity);
        assertTrue(sent("v1/app/task/start").startsWith("{\"peckId\":\"80\""));
        assertNotNull(dialog(activity, CPATaskStartDialogFragment.class));
    }

    /** The device's usage record: the app was in the foreground this long in the last minute's window. */
    private static void playedFor(long minutes) {
        org.robolectric.shadows.ShadowUsageStatsManager.reset();
        long now = System.currentTimeMillis();
        UsageStats stats = org.robolectric.shadows.ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
                .setPackageName("com.play.app").setFirstTimeStamp(now - 30000).setLastTimeStamp(now + 600000)
                .setTotalTimeInForeground(minutes * 60000 + 5000).build();
        UsageStatsManager manager = (UsageStatsManager) app().getSystemService(Context.USAGE_STATS_SERVICE);
        shadowOf(manager).addUsageStats(UsageStatsManager.INTERVAL_BEST, stats);
    }

    @Test
    public void aForcedTaskPaysOnlyAfterThePlayTime() throws Exception {
        answer("v1/app/task/detail", tryPlayTask(3, 1));
        install("com.play.app");
        ShadowSettings.setCanDrawOverlays(true);
        playedFor(1);
        CPATaskActivity activity = open();
        assertEquals("领取1.2元奖励", text(activity, R.id.fragment_try_play_task_btn));

        // one minute of three: the app says how long is left and nothing is sent
        long submits = count("v1/app/tryplay/submit");
        tapTaskButton(activity);
        TryPlayTimeNotEnoughDialogFragment notYet = dialog(activity, TryPlayTimeNotEnoughDialogFragment.class);
        assertEquals("您已试玩1分钟，还需试玩2分钟 \n即可领取1.2元奖励", text(notYet.getView(), R.id.dialog_content_tv));
        assertEquals(submits, count("v1/app/tryplay/submit"));
        click(notYet.getView(), R.id.dialog_btn);
        assertEquals("com.play.app", nextStarted().getComponent().getPackageName());

        // three minutes: the claim goes out; the server still finds the time short and says so
        playedFor(3);
        Backend.answer("v1/app/tryplay/submit", fail(190213999, "还差一点时间"));
        tapTaskButton(activity);
        assertTrue(sent("v1/app/tryplay/submit").startsWith("{\"taskDataId\":\"930\""));
        TryPlayTimeNotEnoughDialogFragment refused = dialog(activity, TryPlayTimeNotEnoughDialogFragment.class);
        assertEquals("还差一点时间", text(refused.getView(), R.id.dialog_content_tv));
    }

    @Test
    public void aTaskRunningOutOfTimeIsReportedAndEnds() throws Exception {
        // started 1795 s ago with 1800 s to go: a few seconds are left
        answer("v1/app/task/detail", tryPlayTask(2, 0, 1795));
        answer("v1/app/task/time-out", "{}");
        CPATaskActivity activity = open();
        advance(8);
        assertTrue(sent("v1/app/task/time-out").startsWith("{\"taskDataId\":\"930\""));
        com.briterex.zwyw.view.dialog.NormalTipsDialogFragment tips = dialog(activity, com.briterex.zwyw.view.dialog.NormalTipsDialogFragment.class);
        assertEquals("任务已超时，本次任务已失效\n去看看其他任务吧", text(tips.getView(), R.id.dialog_content_tv));
    }
}
