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
import com.briterex.zwyw.view.activity.CplTaskActivity;
import com.briterex.zwyw.view.activity.EveryDayTaskActivity;
import com.briterex.zwyw.view.activity.GameListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The game list GameListActivity (recommend strip, labels, grouped games, check-force routing). */
@RunWith(RobolectricTestRunner.class)
public class GameListTest {

    private ActivityController<GameListActivity> controller;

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

    static final String LIST = "{'recommendList':[{'taskId':71,'advertTypeId':2,'itemId':17,'iconUrl':'','appName':'Quiz Star'},"
            + "{'taskId':72,'advertTypeId':10,'itemId':18,'iconUrl':'','appName':'Castle'}],"
            + "'labelsList':[{'title':'RPG'},{'title':'Puzzle'}],"
            + "'itemList':[{'title':'RPG','list':[{'taskId':73,'itemId':19,'iconUrl':'','appName':'Dragon','leftDayAndStageText':'7 days','price':'12'},"
            + "{'taskId':74,'itemId':20,'iconUrl':'','appName':'Knight','leftDayAndStageText':'5 days','price':'8'}]},"
            + "{'title':'Puzzle','list':[{'taskId':75,'itemId':21,'iconUrl':'','appName':'Blocks','leftDayAndStageText':'3 days','price':'2'}]}]}";

    /** Opened as BalanceNotEnoughActivity's "play" button does. */
    private GameListActivity open() throws Exception {
        controller = start(GameListActivity.class, intent(GameListActivity.class));
        sent("v1/task/item-list");
        return controller.get();
    }

    @Test
    public void listsTheGamesAndOpensTheTappedTaskByItsKind() throws Exception {
        answer("v1/task/item-list", LIST);
        GameListActivity activity = open();
        View root = activity.getWindow().getDecorView();
        for (String shown : new String[] {"Quiz Star", "Castle", "RPG", "Puzzle", "Dragon", "Knight", "7 days"}) {
            assertNotNull(shown, find(root, shown));
        }

        // a CPA game from the strip
        answer("v1/task/check-force", "{'isHasForce':0,'isDailyTask':0}");
        tapRow(root, "Quiz Star");
        assertTrue(sent("v1/task/check-force").startsWith("{\"itemId\":17,\"taskId\":71,\"advertType\":2"));
        Intent cpa = nextStarted();
        assertEquals(CPATaskActivity.class.getName(), cpa.getComponent().getClassName());
        assertEquals(71, cpa.getIntExtra("taskId", 0));
        assertEquals(6, cpa.getIntExtra("fromType", 0));

        // a game of the list is a CPL task
        tapRow(root, "Knight");
        assertTrue(sent("v1/task/check-force").startsWith("{\"itemId\":20,\"taskId\":74,\"advertType\":10"));
        Intent cpl = nextStarted();
        assertEquals(CplTaskActivity.class.getName(), cpl.getComponent().getClassName());
        assertEquals(74, cpl.getIntExtra("taskId", 0));
        assertEquals(5, cpl.getIntExtra("fromType", 0));

        // the server may route it to the daily task
        answer("v1/task/check-force", "{'isHasForce':0,'isDailyTask':1}");
        tapRow(root, "Dragon");
        sent("v1/task/check-force");
        assertEquals(EveryDayTaskActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void aTaskUnderwayElsewhereIsNamedInsteadOfOpened() throws Exception {
        answer("v1/task/item-list", LIST);
        GameListActivity activity = open();
        answer("v1/task/check-force", "{'isHasForce':2,'underwayTask':{'taskId':99,'appName':'Other Game'}}");
        tapRow(activity.getWindow().getDecorView(), "Knight");
        sent("v1/task/check-force");
        assertEquals(null, nextStarted());
        com.briterex.zwyw.view.dialog.NormalTipsDialogFragment tips = dialog(activity, com.briterex.zwyw.view.dialog.NormalTipsDialogFragment.class);
        assertTrue(text(tips.getView(), R.id.dialog_content_tv).contains("Other Game"));
    }

    @Test
    public void anEmptyListSaysSo() throws Exception {
        answer("v1/task/item-list", "{'recommendList':[],'labelsList':[],'itemList':[]}");
        GameListActivity activity = open();
        assertTrue(shown(activity, R.id.activity_game_list_null_ll));
    }
}
