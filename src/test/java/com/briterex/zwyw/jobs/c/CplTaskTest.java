package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPLSpecialTaskTipsDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskInstallDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment;
import com.briterex.zwyw.view.dialog.CPLTaskStartDialogFragment;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The CPL game task CplTaskActivity with its TaskPresenter. */
@RunWith(RobolectricTestRunner.class)
public class CplTaskTest {

    private ActivityController<CplTaskActivity> controller;

    @Before
    public void setUp() {
        TaskSupport.setUp();
        CplTaskActivity.sIsShowBindDialog = false;
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        TaskSupport.tearDown();
    }

    /** The game task; status/sub are the user's progress, synced whether the game account is known. */
    static String cplTask(int status, int sub, int synced, int firstReward, String total) {
        return "{'activityId':0,'psText':'','floatText':'','alertDownText':'',"
                + "'contentData':{'taskId':51,'title':'Dragon','peckId':81,'userTaskDataId':" + (status == 0 ? 0 : 700) + ",'userTaskStatus':" + status + ",'userTaskSubStatus':" + sub + ",'isCando':1,"
                + "'app':{'appName':'Dragon','packageName':'com.dragon.game','packageSize':'1','downloadMethod':0,'introduction':'a game','screenshotFiles':[],"
                + "'downloadUrl':'" + Backend.get().getBaseUrl() + "files/dragon.apk.json'},"
                + "'CplRule':{'isSynAccount':" + synced + ",'stageText':'3 stages','stepText':'register','startDate':'06-01','endDate':'06-30','tryPlayDescription':'new players',"
                + "'description':'play well','userGetCplTotalReward':'" + total + "',"
                + "'cplDataRegAccount':[{'fieldText':'Account','fieldValue':'dragon01','fieldUnit':''},{'fieldText':'Level','fieldValue':'6','fieldUnit':'级'}],"
                + "'cplRewardList':[{'cplRewardDimensionId':1,'cplRewardDimensionName':'Levels','list':["
                + "{'id':301,'rewardMoney':'1.5','rewardMoneyNotUnit':'1.5','newRewardMoney':'1.5','markedWords':'Reach level 5','reciveStatus':" + firstReward + "},"
                + "{'id':302,'rewardMoney':'3','rewardMoneyNotUnit':'3','newRewardMoney':'3','markedWords':'Reach level 20','reciveStatus':0}]}]}}}";
    }

    private CplTaskActivity open() throws Exception {
        Intent intent = intent(CplTaskActivity.class);
        intent.putExtra("taskId", 51);
        intent.putExtra("fromType", 16);
        controller = start(CplTaskActivity.class, intent);
        CplTaskActivity activity = controller.get();
        assertTrue(sent("v1/task/cpl-detail").startsWith("{\"taskId\":\"51\",\"viewFromType\":\"16\""));
        return activity;
    }

    private void tapButton(CplTaskActivity activity) throws Exception {
        Thread.sleep(1100); // the main button drops taps within a second of the last one
        click(activity, R.id.activity_cpl_task_btn);
    }

    @Test
    public void downloadInstallOpenSyncTheAccountAndClaimAStage() throws Exception {
        answer("v1/task/cpl-detail", cplTask(0, 0, 0, 0, "0.00"));
        serve("files/dragon.apk", "game apk");
        CplTaskActivity activity = open();
        View root = activity.getWindow().getDecorView();
        assertEquals("Dragon", text(activity, R.id.activity_cpl_task_app_name_tv));
        assertNotNull(find(root, "Reach level 5"));
        assertNotNull(find(root, "Reach level 20"));
        assertEquals("下载【Dragon】", text(activity, R.id.activity_cpl_task_btn));

        // start: the start dialog explains the steps while the game downloads
        answer("v1/task/cpl-start", "{'taskId':51,'taskDataId':700,'userTaskStatus':1,'userTaskSubStatus':0}");
        answer("v1/task/download", "{}");
        tapButton(activity);
        assertTrue(sent("v1/task/cpl-start").startsWith("{\"peckId\":\"81\",\"viewFromType\":\"16\""));
        CPLTaskStartDialogFragment startDialog = dialog(activity, CPLTaskStartDialogFragment.class);
        assertNotNull(startDialog);
        runDownloadService();
        assertTrue(sent("v1/task/download").startsWith("{\"taskDataId\":\"700\""));
        assertTrue(new File(MyDownloadService.DOWNLOAD_PATH, "Dragon.apk").exists());
        assertEquals("安装【Dragon】", text(activity, R.id.activity_cpl_task_btn));

        // closing the dialog installs; the install is found, reported, and the app returns home with the task
        answer("v1/task/install", "{}");
        advance(5);
        click(startDialog.getView(), R.id.dialog_btn);
        assertEquals("application/vnd.android.package-archive", nextStarted().getType());
        install("com.dragon.game");
        assertTrue(sent("v1/task/install").startsWith("{\"taskDataId\":\"700\""));
        assertEquals("进入【Dragon】", text(activity, R.id.activity_cpl_task_btn));
        assertNotNull(dialog(activity, CPLTaskInstallDialogFragment.class));
        Intent home = nextStarted();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(51, home.getIntExtra("taskId", 0));

        // enter the game from the open dialog
        answer("v1/task/open", "{}");
        dialog(activity, CPLTaskInstallDialogFragment.class).dismiss();
        settle();
        tapButton(activity);
        CPLTaskOpenDialogFragment openDialog = dialog(activity, CPLTaskOpenDialogFragment.class);
        click(openDialog.getView(), R.id.dialog_btn);
        assertTrue(sent("v1/task/open").startsWith("{\"taskDataId\":\"700\""));
        assertEquals("com.dragon.game", nextStarted().getComponent().getPackageName());

        // back from the game: the account is synced and the page reloads with the game data
        answer("v1/task/syn-account", "{}");
        answer("v1/task/cpl-detail", cplTask(1, 3, 1, 1, "0.10"));
        controller.pause().stop().restart().start().resume();
        assertTrue(sent("v1/task/syn-account").startsWith("{\"taskDataId\":\"700\",\"synMobile\":\"\""));
        sent("v1/task/cpl-detail");
        until(() -> "0.10".equals(text(activity, R.id.activity_cpl_task_get_award_tv)));
        assertNotNull(find(root, "Account：dragon01"));
        assertNotNull(find(root, "Level：6级"));

        // claim the first stage
        answer("v1/task/recive-one", "{'ruleId':301,'userPrice':'1.5','balance':'6','cplRewardDimensionId':1,'reciveTime':'06-02'}");
        Thread.sleep(1600); // reward taps within 1.5 s of the last tap are dropped
        tapRow(root, "Reach level 5");
        assertTrue(sent("v1/task/recive-one").startsWith("{\"ruleId\":\"301\",\"taskDataId\":\"700\""));
        CPAGetAwardDialogFragment award = dialog(activity, CPAGetAwardDialogFragment.class);
        assertEquals("1.5元", text(award.getView(), R.id.dialog_price_tv));
        assertEquals("1.60", text(activity, R.id.activity_cpl_task_get_award_tv));
    }

    @Test
    public void aPeckAwardWhoseNextTaskFailsToLoadCanStillBeTaken() throws Exception {
        answer("v1/task/cpl-detail", cplTask(1, 3, 1, 1, "0.10"));
        install("com.dragon.game");
        CplTaskActivity activity = open();
        answer("v1/task/recive-one", "{'ruleId':301,'userPrice':'1.5','balance':'6','cplRewardDimensionId':1,'reciveTime':'06-02','isPeck':1}");
        Backend.answer("v1/app/peck/one-new", fail(500, "busy"));
        Thread.sleep(1600); // reward taps within 1.5 s of the last tap are dropped
        tapRow(activity.getWindow().getDecorView(), "Reach level 5");
        sent("v1/task/recive-one");
        CPAGetAwardDialogFragment award = dialog(activity, CPAGetAwardDialogFragment.class);
        sent("v1/app/peck/one-new");
        click(award.getView(), R.id.dialog_btn);
        assertEquals(null, dialog(activity, CPAGetAwardDialogFragment.class));
    }

    @Test
    public void aGameAlreadyOnThePhoneCountsAsPlayedBefore() throws Exception {
        answer("v1/task/cpl-detail", cplTask(0, 0, 0, 0, "0.00"));
        answer("v1/task/change", "{}");
        install("com.dragon.game");
        CplTaskActivity activity = open();
        assertTrue(sent("v1/task/change").startsWith("{\"taskId\":\"51\""));
        assertEquals("检测到您试玩过【Dragon】\n无法获得奖励！", text(activity, R.id.activity_cpl_task_disallow_start_tv));
        assertEquals("看看其他游戏", text(activity, R.id.activity_cpl_task_btn));
        tapButton(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aStageNotReachedBeforeDownloadingAsksForTheDownload() throws Exception {
        answer("v1/task/cpl-detail", cplTask(0, 0, 0, 0, "0.00"));
        CplTaskActivity activity = open();
        tapRow(activity.getWindow().getDecorView(), "Reach level 20");
        com.briterex.zwyw.view.dialog.NormalTipsDialogFragment tips = dialog(activity, com.briterex.zwyw.view.dialog.NormalTipsDialogFragment.class);
        assertEquals("您还未下载【Dragon】请先下载！", text(tips.getView(), R.id.dialog_content_tv));
    }

    @Test
    public void aStageWithAnExtraRuleAsksForItWithTheRewardPlusTheCardReward() throws Exception {
        answer("v1/task/cpl-detail", cplTask(1, 3, 1, 0, "0.00").replace("'Reach level 20','reciveStatus':0", "'Reach level 20','reciveStatus':0,"
                + "'isExtraRule':1,'toCardRewardMoney':'0.75','extraRule':[{'cplRewardDimensionId':2,'reciveStatus':0,'markedWords':'Top 10',"
                + "'nowCplRuleMyDataNotUnit':'','startValue':'10','nowCplRuleUnit':'名'}]"));
        CplTaskActivity activity = open();
        click(row(activity.getWindow().getDecorView(), "Top 10(当前：0/10名)"), R.id.item_front_button_tv);
        CPLSpecialTaskTipsDialogFragment tips = dialog(activity, CPLSpecialTaskTipsDialogFragment.class);
        assertEquals("- 领取3.75元福利任务 请先完成 -", text(tips.getView(), R.id.dialog_tips_tv));
    }

    @Test
    public void aTaskTheServerHasClosedSaysSoAndCloses() throws Exception {
        Backend.answer("v1/task/cpl-detail", fail(181122998, "活动已结束"));
        CplTaskActivity activity = open();
        assertEquals("活动已结束", lastToast());
        assertTrue(activity.isFinishing());
    }
}
