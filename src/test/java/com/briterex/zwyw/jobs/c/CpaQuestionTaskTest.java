package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CPATaskAfterActivity;
import com.briterex.zwyw.view.dialog.CPAGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment;
import com.briterex.zwyw.view.service.MyDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The CPA question task in CPATaskActivity + QuestionTaskFragment. */
@RunWith(RobolectricTestRunner.class)
public class CpaQuestionTaskTest {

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

    static String questionTask(int subStatus) {
        return "{'contentType':2,'contentSubType':1,'psText':'','alertDownText':'keep it',"
                + "'contentData':{'taskId':11,'title':'Quiz','totalPrice':'1.5','timeOutLimit':1800,'userTaskSubStatus':" + subStatus + ","
                + "'userTaskDataId':900,'userStartTime':" + (System.currentTimeMillis() / 1000) + ",'taskMode':'main','peckId':77,'isMainTask':1,"
                + "'app':{'appName':'DemoApp','packageName':'com.demo.app','packageSize':'1','downloadMethod':0,'subtitle':'sub',"
                + "'downloadUrl':'" + Backend.get().getBaseUrl() + "files/demo.apk.json'},"
                + "'allTaskList':[{'taskId':11,'status':0,'statusLabelText':'Day 1','price':'1'},{'taskId':12,'status':0,'statusLabelText':'Day 2','price':'0.5'}],"
                + "'questionsRule':[{'questionId':5,'title':'First question?','options':[{'optionId':51,'optionContent':'Red'},{'optionId':52,'optionContent':'Blue'}]},"
                + "{'questionId':6,'title':'Second question?','options':[{'optionId':61,'optionContent':'Ten'},{'optionId':62,'optionContent':'Nine'}]}]}}";
    }

    /** Opens the task as the home tab's check-force routing does. */
    private CPATaskActivity open() throws Exception {
        Intent intent = intent(CPATaskActivity.class);
        intent.putExtra("taskId", 11);
        intent.putExtra("fromType", 16);
        controller = start(CPATaskActivity.class, intent);
        CPATaskActivity activity = controller.get();
        until(() -> activity.findViewById(R.id.fragment_question_task_btn) != null);
        settle();
        return activity;
    }

    @Test
    public void startDownloadInstallOpenAnswerAndTakeTheAward() throws Exception {
        answer("v1/app/task/detail", questionTask(-3));
        serve("files/demo.apk", "apk bytes");
        CPATaskActivity activity = open();
        assertEquals("{\"taskId\":\"11\"", Backend.lastRequest("v1/app/task/detail").substring(0, 14));
        assertEquals("DemoApp", text(activity, R.id.fragment_question_task_app_name_tv));
        assertEquals("总1.5元", text(activity, R.id.fragment_question_task_app_all_money_tv));
        assertEquals("Quiz", text(activity, R.id.top_navigation_bar_title_tv));
        assertNotNull(find(activity.getWindow().getDecorView(), "+1元"));
        assertEquals("00:30:00", text(activity, R.id.fragment_question_count_down_time_tv));
        assertEquals("下载【DemoApp】", text(activity, R.id.fragment_question_task_btn));

        // start: the server gets the task's peckId, the start dialog explains the steps, the download begins
        answer("v1/app/task/start", "{'userTaskDataId':900,'userStartTime':" + (System.currentTimeMillis() / 1000) + ",'timeOutLimit':1800}");
        click(activity, R.id.fragment_question_task_btn);
        assertTrue(sent("v1/app/task/start").startsWith("{\"peckId\":\"77\""));
        CPATaskStartDialogFragment startDialog = dialog(activity, CPATaskStartDialogFragment.class);
        assertNotNull(startDialog);
        assertEquals("您即将开始【 DemoApp】的赚钱之旅", text(startDialog.getView(), R.id.dialog_sub_title_tv));

        runDownloadService();
        until(() -> "安装【DemoApp】".equals(text(activity, R.id.fragment_question_task_btn)));
        assertTrue(new java.io.File(MyDownloadService.DOWNLOAD_PATH, "DemoApp.apk").exists());

        // the dialog's button unlocks after 5 s; closing it reports the download and opens the installer
        answer("v1/app/task/download", "{}");
        advance(5);
        assertEquals("我知道啦", text(startDialog.getView(), R.id.dialog_btn));
        click(startDialog.getView(), R.id.dialog_btn);
        assertTrue(sent("v1/app/task/download").startsWith("{\"taskDataId\":\"900\""));
        Intent installer = nextStarted();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());

        // the install is found by polling, reported, and the app is opened
        answer("v1/app/task/install", "{}");
        answer("v1/app/task/open", "{}");
        install("com.demo.app");
        advance(1);
        assertTrue(sent("v1/app/task/install").startsWith("{\"taskDataId\":\"900\""));
        assertTrue(sent("v1/app/task/open").startsWith("{\"taskDataId\":\"900\""));
        assertEquals("com.demo.app", nextStarted().getComponent().getPackageName());
        assertEquals("打开【DemoApp】，找答案", text(activity, R.id.fragment_question_task_btn));

        // a right answer turns the page, the last one brings the award
        View pager = activity.findViewById(R.id.fragment_question_content_vp);
        assertEquals("第1/2题", text(activity, R.id.fragment_question_title_tv));
        answer("v1/app/question/submit", "{'status':1}");
        tapRow(pager, "Red");
        assertTrue(sent("v1/app/question/submit").startsWith("{\"taskDataId\":\"900\",\"questionId\":5,\"optionId\":51"));
        assertEquals("第2/2题", text(activity, R.id.fragment_question_title_tv));

        answer("v1/app/question/submit", "{'status':2,'userPrice':'0.8','balance':'3.2'}");
        tapRow(pager, "Nine");
        assertTrue(sent("v1/app/question/submit").startsWith("{\"taskDataId\":\"900\",\"questionId\":6,\"optionId\":62"));
        CPAGetAwardDialogFragment award = dialog(activity, CPAGetAwardDialogFragment.class);
        assertEquals("0.8元", text(award.getView(), R.id.dialog_price_tv));

        // taking the award leads to the after-task page of this task
        click(award.getView(), R.id.dialog_btn);
        Intent after = nextStarted();
        assertEquals(CPATaskAfterActivity.class.getName(), after.getComponent().getClassName());
        assertEquals(11, after.getIntExtra("taskId", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTaskWithoutStagesStartsToo() throws Exception {
        answer("v1/app/task/detail", questionTask(-3).replace("'allTaskList':[{'taskId':11,'status':0,'statusLabelText':'Day 1','price':'1'},{'taskId':12,'status':0,'statusLabelText':'Day 2','price':'0.5'}],", ""));
        CPATaskActivity activity = open();
        answer("v1/app/task/start", "{'userTaskDataId':900,'userStartTime':" + (System.currentTimeMillis() / 1000) + ",'timeOutLimit':1800}");
        click(activity, R.id.fragment_question_task_btn);
        assertTrue(sent("v1/app/task/start").startsWith("{\"peckId\":\"77\""));
        assertNotNull(dialog(activity, CPATaskStartDialogFragment.class));
    }

    @Test
    public void aTaskTheServerHasClosedSaysSoAndCloses() throws Exception {
        Backend.answer("v1/app/task/detail", fail(181122999, "任务已下架"));
        Intent intent = intent(CPATaskActivity.class);
        intent.putExtra("taskId", 11);
        controller = start(CPATaskActivity.class, intent);
        sent("v1/app/task/detail");
        assertEquals("任务已下架", lastToast());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void answersCountOnlyOnceTheAppWasOpenedAndWrongOnesAreTold() throws Exception {
        // not started: the question only reminds the user
        answer("v1/app/task/detail", questionTask(-3));
        CPATaskActivity activity = open();
        long answers = count("v1/app/question/submit");
        tapRow(activity.findViewById(R.id.fragment_question_content_vp), "Red");
        assertEquals("请先开始任务，再来答题哦", lastToast());
        assertEquals(answers, count("v1/app/question/submit"));
        controller.destroy();

        // the app was opened: a wrong answer shows the error dialog, a second the count of errors
        answer("v1/app/task/detail", questionTask(3));
        activity = open();
        View pager = activity.findViewById(R.id.fragment_question_content_vp);
        answer("v1/app/question/submit", "{'status':-2}");
        tapRow(pager, "Blue");
        assertTrue(sent("v1/app/question/submit").contains("\"optionId\":52"));
        assertNotNull(dialog(activity, com.briterex.zwyw.view.dialog.QuestionAnswerErrorDialogFragment.class));
        answer("v1/app/question/submit", "{'status':-1,'errorCount':2}");
        tapRow(pager, "Red");
        sent("v1/app/question/submit");
        com.briterex.zwyw.view.dialog.NormalTipsDialogFragment tips = dialog(activity, com.briterex.zwyw.view.dialog.NormalTipsDialogFragment.class);
        assertEquals("回答错误，已答错2次", text(tips.getView(), R.id.dialog_content_tv));
        assertEquals(0, ((android.support.v4.view.ViewPager) pager).getCurrentItem());
    }

    @Test
    public void backBeforeStartingAsksToStayAndGivingUpNeedsAReason() throws Exception {
        answer("v1/app/task/detail", questionTask(-3));
        CPATaskActivity activity = open();
        activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        settle();
        CPATaskStartDialogFragment stay = dialog(activity, CPATaskStartDialogFragment.class);
        assertEquals("我再试试（5）", text(stay.getView(), R.id.dialog_btn));
        assertEquals("【 DemoApp】的赚钱之旅", text(stay.getView(), R.id.dialog_sub_title_tv));
        assertTrue(!activity.isFinishing());
        stay.dismiss();
        controller.destroy();

        // a started task can be given up from the top-right menu, with a reason of five characters or more
        answer("v1/app/task/detail", questionTask(0));
        activity = open();
        click(activity, R.id.top_navigation_bar_right_icon_iv);
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(app()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.popup_window_give_up_rl).performClick();
        settle();
        com.briterex.zwyw.view.dialog.CPATaskGiveUpDialogFragment giveUp = dialog(activity, com.briterex.zwyw.view.dialog.CPATaskGiveUpDialogFragment.class);
        android.widget.EditText reason = giveUp.getView().findViewById(R.id.dialog_give_up_et);
        reason.setText("太难");
        click(giveUp.getView(), R.id.dialog_left_btn);
        assertEquals("取消原因不可低于5个字，请补充原因", lastToast());

        answer("v1/app/task/give-up", "{}");
        reason.setText("玩不下去了呀");
        click(giveUp.getView(), R.id.dialog_left_btn);
        assertTrue(sent("v1/app/task/give-up").startsWith("{\"taskDataId\":900,\"failMessage\":\"玩不下去了呀\""));
        Intent home = nextStarted();
        assertEquals(com.briterex.zwyw.view.activity.MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertEquals(null, nextStarted());
        assertTrue(activity.isFinishing());
    }
}
