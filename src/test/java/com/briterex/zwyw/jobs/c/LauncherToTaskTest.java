package com.briterex.zwyw.jobs.c;

import static com.briterex.zwyw.jobs.c.TaskSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.CPATaskActivity;
import com.briterex.zwyw.view.activity.MainActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The route to the task screens: launcher, splash ad, main screen, a task of the home tab, check-force, the task screen. */
@RunWith(RobolectricTestRunner.class)
public class LauncherToTaskTest {

    private ActivityController<? extends Activity> splash;
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        TaskSupport.setUp();
        // the stand-in's start data (home, popups), as a run of the app has it
        Path data = Paths.get("stubs/backend-data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                String path = data.relativize(f).toString().replace(File.separatorChar, '/');
                Backend.answer(path.substring(0, path.length() - ".json".length()), new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
            }
        }
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.destroy();
        }
        if (splash != null) {
            splash.destroy();
        }
        TaskSupport.tearDown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aHomeTaskOpensItsTaskScreen() throws Exception {
        PrefsUtil.saveData("isFirstOpen", false);
        PrefsUtil.saveData("isLogin", true);
        Backend.answer("v1/home/main/list", "{\"code\":200,\"message\":\"\",\"time\":\"1700000000\",\"data\":{\"underwayTaskCount\":0,\"diffMoney\":\"\",\"cplLabelList\":[],\"itemList\":["
                + "{\"itemId\":17,\"taskId\":11,\"advertTypeId\":2,\"appName\":\"DemoApp\",\"appData\":{\"appName\":\"DemoApp\",\"iconUrl\":\"\",\"packageSize\":\"1\"},\"totalRewardMoney\":\"1.5\",\"markedWords\":\"answer 2\",\"btnDesc\":\"去赚钱\",\"rewardMoney\":\"1.5\",\"subtitle\":\"answer 2\"},"
                + "{\"itemId\":18,\"taskId\":12,\"advertTypeId\":2,\"appName\":\"Other\",\"appData\":{\"appName\":\"Other\",\"iconUrl\":\"\",\"packageSize\":\"1\"},\"totalRewardMoney\":\"1\",\"markedWords\":\"m\",\"btnDesc\":\"去赚钱\",\"rewardMoney\":\"1\",\"subtitle\":\"s\"}]}}");

        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        splash = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup();
        Intent next = null;
        for (int i = 0; i < 20 && next == null; i++) {
            advance(1);
            next = nextStarted();
        }
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        main = start(MainActivity.class, next);
        sent("v1/home/main/list");
        until(() -> find(main.get().getWindow().getDecorView(), "DemoApp") != null);

        answer("v1/task/check-force", "{'isHasForce':0,'isDailyTask':0}");
        tapRow(main.get().getWindow().getDecorView(), "DemoApp");
        assertTrue(sent("v1/task/check-force").startsWith("{\"itemId\":17,\"taskId\":11"));
        Intent task = nextStarted();
        while (task != null && !CPATaskActivity.class.getName().equals(task.getComponent().getClassName())) {
            task = nextStarted();
        }
        assertEquals(11, task.getIntExtra("taskId", 0));
        assertEquals(16, task.getIntExtra("fromType", 0));
    }
}
