package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.briterex.zwyw.R;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.NewPeopleGiftActivity;
import com.briterex.zwyw.view.dialog.NewPeopleGiftGetAwardDialogFragment;
import com.briterex.zwyw.view.dialog.NewPeopleGiftTaskListDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The new-user gift NewPeopleGiftActivity, reached from a finished gift task (activity 51). */
@RunWith(RobolectricTestRunner.class)
public class NewPeopleGiftTest {

    private ActivityController<?> controller;

    @Before
    public void setUp() {
        TaskSupport.setUp();
        NewPeopleGiftActivity.sIsShowGetAwardDialog = false;
        // the page's winners marquee is an endless animation; Robolectric's choreographer would run
        // its frames without end inside one idle(), so frames come only as the clock moves
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        TaskSupport.tearDown();
    }

    static String main(int done, int taskStatus) {
        StringBuilder finished = new StringBuilder();
        for (int i = 0; i < done; i++) {
            finished.append(i == 0 ? "" : ",").append("{'appName':'Done ").append(i + 1).append("','iconUrl':'','subTitle':'tried'}");
        }
        return "{'leftCountText':'今日剩余12份','paomadeng':[{'headimgUrl':'','nickName':'Lily'},{'headimgUrl':'','nickName':'Tom'}],"
                + "'successTaskList':[" + finished + "],"
                + "'newComerTask':{'taskId':71,'advertTypeId':2,'appName':'Quiz Star','iconUrl':'','status':" + taskStatus + ",'subTitle':'answer 3'}}";
    }

    private NewPeopleGiftActivity openGift(Intent intent) throws Exception {
        ActivityController<NewPeopleGiftActivity> c = start(NewPeopleGiftActivity.class, intent);
        controller = c;
        sent("v1/app/new-comer-gift/main");
        until(() -> !"".equals(text(c.get(), R.id.activity_new_people_gift_task_app_name_tv)));
        return c.get();
    }

    @Test
    public void aFinishedGiftTaskLeadsToTheGiftPageWhichOffersTheNextTask() throws Exception {
        // the last answer of a gift task (activity 51) shows how many gift tasks are done
        answer("v1/app/task/detail", CpaQuestionTaskTest.questionTask(3).replace("'contentType':2,", "'contentType':2,'activityId':51,"));
        Intent taskIntent = intent(CPATaskActivity.class);
        taskIntent.putExtra("taskId", 11);
        ActivityController<CPATaskActivity> task = start(CPATaskActivity.class, taskIntent);
        controller = task;
        until(() -> task.get().findViewById(R.id.fragment_question_task_btn) != null);
        until(() -> find(task.get().getWindow().getDecorView(), "Red") != null);
        assertEquals("新人礼包", text(task.get(), R.id.top_navigation_bar_title_tv));
        answer("v1/app/question/submit", "{'status':2,'successCount':2}");
        tapRow(task.get().findViewById(R.id.fragment_question_content_vp), "Red");
        sent("v1/app/question/submit");
        NewPeopleGiftTaskListDialogFragment progress = dialog(task.get(), NewPeopleGiftTaskListDialogFragment.class);
        assertEquals("继续试玩 领5元", text(progress.getView(), R.id.dialog_btn));
        click(progress.getView(), R.id.dialog_btn);
        Intent gift = nextStarted();
        assertEquals(NewPeopleGiftActivity.class.getName(), gift.getComponent().getClassName());
        assertTrue(task.get().isFinishing());
        task.destroy();

        // the gift page: winners, today's task, the tasks done
        answer("v1/app/new-comer-gift/main", main(2, 0));
        NewPeopleGiftActivity activity = openGift(gift);
        View root = activity.getWindow().getDecorView();
        assertNotNull(find(root, "Lily获得新人礼包，内含5元现金"));
        assertEquals("今日剩余12份", text(activity, R.id.activity_new_people_gift_tips_tv));
        assertEquals("Quiz Star", text(activity, R.id.activity_new_people_gift_task_app_name_tv));
        assertEquals("马上试玩", text(activity, R.id.activity_new_people_gift_task_btn));
        assertNotNull(find(root, "Done 1"));
        assertNotNull(find(root, "Done 2"));

        // another task, then play it
        answer("v1/app/peck/one", "{'taskId':72,'advertTypeId':10,'appName':'Castle','iconUrl':'','status':0,'subTitle':'reach level 3'}");
        click(activity, R.id.activity_new_people_gift_task_change_tv);
        sent("v1/app/peck/one");
        assertEquals("Castle", text(activity, R.id.activity_new_people_gift_task_app_name_tv));
        click(activity, R.id.activity_new_people_gift_task_btn);
        Intent cpl = nextStarted();
        assertEquals(CplTaskActivity.class.getName(), cpl.getComponent().getClassName());
        assertEquals(72, cpl.getIntExtra("taskId", 0));
    }

    @Test
    public void threeTasksDoneClaimTheGift() throws Exception {
        answer("v1/app/new-comer-gift/main", main(3, 1));
        answer("v1/app/new-comer-gift/recive", "{}");
        NewPeopleGiftActivity activity = openGift(intent(NewPeopleGiftActivity.class));
        assertEquals("继续试玩", text(activity, R.id.activity_new_people_gift_task_btn));
        sent("v1/app/new-comer-gift/recive");
        until(() -> dialog(activity, NewPeopleGiftGetAwardDialogFragment.class) != null);
    }

    @Test
    public void noTaskLeftToHandOutIsTold() throws Exception {
        answer("v1/app/new-comer-gift/main", main(1, 0));
        answer("v1/app/peck/one", "{'taskId':0,'status':0}");
        NewPeopleGiftActivity activity = openGift(intent(NewPeopleGiftActivity.class));
        click(activity, R.id.activity_new_people_gift_btn);
        sent("v1/app/peck/one");
        assertEquals("应用被抢光啦~下个时段再来试试", lastToast());
    }
}
