package com.briterex.zwyw.jobs.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.briterex.zwyw.R;
import com.briterex.zwyw.stub.BackendStub;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.activity.LoginActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.briterex.zwyw.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The launcher (SplashActivity) and where it sends each kind of user. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private static final String REPORT = "v1/app/task/coopen-video-report";

    /** Starts the app as the home screen does: the manifest's LAUNCHER activity with its launch Intent. */
    private ActivityController<SplashActivity> launch() throws Exception {
        Backend.answer(REPORT, "{\"code\":200,\"message\":\"\",\"data\":null,\"time\":\"1\"}");
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launch).setup();
    }

    private static String started(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The ad reports that reached the server after the first `from` requests, as "stepType/itemId". */
    private static List<String> reports(int from) {
        List<String> out = new ArrayList<>();
        List<BackendStub.Request> all = Backend.get().getRequests();
        for (BackendStub.Request r : all.subList(from, all.size())) {
            if (r.path.equals(REPORT)) {
                com.google.gson.JsonObject o = com.google.gson.JsonParser.parseString(r.json).getAsJsonObject();
                out.add(o.get("stepType").getAsInt() + "/" + o.get("itemId").getAsInt());
            }
        }
        return out;
    }

    @Test
    public void firstRunShowsTheTwoPageGuideThenLogin() throws Exception {
        ActivityController<SplashActivity> c = launch();
        SplashActivity splash = c.get();
        ViewPager guide = splash.findViewById(R.id.activity_splash_guide_vp);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.activity_splash_advert_parent_layout).getVisibility());
        assertEquals(2, guide.getAdapter().getCount());
        assertFalse((Boolean) PrefsUtil.getData("isFirstOpen", true));

        guide.getChildAt(0).performClick();
        assertEquals(1, guide.getCurrentItem());
        assertNull(started(splash));

        guide.getChildAt(1).performClick();
        assertEquals(LoginActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        c.destroy();
    }

    @Test
    public void firstRunOfALoggedInUserEndsTheGuideInMain() throws Exception {
        PrefsUtil.saveData("isLogin", true);
        ActivityController<SplashActivity> c = launch();
        ViewPager guide = c.get().findViewById(R.id.activity_splash_guide_vp);
        guide.getChildAt(0).performClick();
        guide.getChildAt(1).performClick();
        assertEquals(MainActivity.class.getName(), started(c.get()));
        c.destroy();
    }

    @Test
    public void laterRunOfALoggedOutUserGoesStraightToLogin() throws Exception {
        PrefsUtil.saveData("isFirstOpen", false);
        ActivityController<SplashActivity> c = launch();
        assertEquals(LoginActivity.class.getName(), started(c.get()));
        assertTrue(c.get().isFinishing());
        c.destroy();
    }

    @Test
    public void laterRunOfALoggedInUserShowsTheSplashAdThenMain() throws Exception {
        PrefsUtil.saveData("isFirstOpen", false);
        PrefsUtil.saveData("isLogin", true);
        int before = Backend.get().getRequests().size();
        ActivityController<SplashActivity> c = launch();
        SplashActivity splash = c.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, splash.findViewById(R.id.activity_splash_guide_vp).getVisibility());
        ViewGroup adContainer = splash.findViewById(R.id.activity_splash_advert_layout);
        assertEquals(2, adContainer.getChildCount());

        // Back cannot skip the ad.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        Backend.idleUntil(() -> reports(before).size() == 1);
        adContainer.getChildAt(1).performClick();
        Backend.idleUntil(() -> reports(before).size() == 2);
        assertNull(started(splash));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals(MainActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
        Backend.idleUntil(() -> reports(before).size() == 3);
        // shown, clicked, dismissed: all for the splash position 23416
        assertEquals(List.of("1/23416", "4/23416", "3/23416"), reports(before));
        c.destroy();
    }

    @Test
    public void loggedInUserComingBackToTheSplashGoesToMainAtOnce() throws Exception {
        PrefsUtil.saveData("isFirstOpen", false);
        PrefsUtil.saveData("isLogin", true);
        ActivityController<SplashActivity> c = launch();
        c.pause().stop();
        assertNull(started(c.get()));
        c.restart().start().resume();
        assertEquals(MainActivity.class.getName(), started(c.get()));
        c.destroy();
    }
}
