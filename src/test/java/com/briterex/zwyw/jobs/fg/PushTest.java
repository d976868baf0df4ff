package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.briterex.zwyw.utils.PushHelper;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.MyGameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * The push receivers, reached by the broadcasts the push service sends the app (declared in
 * the manifest): MyReceiver opens a tab or My games when the user opens a notification; JPushReceiver
 * hears the result of setting the alias.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private HostSupport.Events events;

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
        events = new HostSupport.Events();
    }

    @After
    public void tearDown() {
        events.close();
    }

    /** The broadcast JPush sends when the user taps a notification whose extras say extendType. */
    private void openNotification(String extras) {
        Intent opened = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        opened.addCategory(app.getPackageName());
        opened.setPackage(app.getPackageName());
        opened.putExtra("cn.jpush.android.EXTRA", extras);
        app.sendBroadcast(opened);
        HostSupport.idle();
    }

    @Test
    public void openedNotificationsLeadToTheirTabOrToMyGames() {
        List<String> tabs = new ArrayList<>();
        for (int type : new int[] {0, 2, 3, 4}) {
            openNotification("{\"extendType\":" + type + "}");
            Intent main = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, main.getFlags());
            tabs.add(events.posted.get(events.posted.size() - 1).getMsg());
        }
        assertEquals(List.of("selectFragment1", "selectFragment2", "selectFragment3", "selectFragment4"), tabs);

        openNotification("{\"extendType\":5}");
        Intent games = shadowOf(app).getNextStartedActivity();
        assertEquals(MyGameActivity.class.getName(), games.getComponent().getClassName());
        assertTrue((games.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // Type 1, and a notification merely received, open nothing.
        openNotification("{\"extendType\":1}");
        Intent received = new Intent("cn.jpush.android.intent.NOTIFICATION_RECEIVED");
        received.addCategory(app.getPackageName());
        received.setPackage(app.getPackageName());
        received.putExtra("cn.jpush.android.EXTRA", "{\"extendType\":2}");
        app.sendBroadcast(received);
        HostSupport.idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(4, events.posted.size());
    }

    @Test
    public void aliasResultReachesJPushReceiver() {
        // MineFragment sets the user id as alias; the push service answers with a broadcast.
        PushHelper.setAlias(app, "10086");
        HostSupport.idle();
        boolean heard = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("-ZuoWanYouWan-")) {
            heard |= "onAliasOperatorResult".equals(item.msg);
        }
        assertTrue(heard);
    }
}
