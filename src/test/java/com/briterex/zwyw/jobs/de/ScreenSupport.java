package com.briterex.zwyw.jobs.de;

import com.briterex.zwyw.testing.Clicks;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.briterex.zwyw.stub.BackendStub;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.utils.DialogManager;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import butterknife.internal.DebouncingOnClickListener;

/** Small helpers shared by the sign-in and wallet screen tests. */
final class ScreenSupport {

    private ScreenSupport() {
    }

    /** Where this test's requests start in the stand-in's log (it serves every test of the run). */
    private static int base;

    /** Tasks handed to RxJava's schedulers (the app's requests run on io) and not finished yet. */
    private static final AtomicInteger inFlight = new AtomicInteger();

    /** Resets the app-wide state the screens keep in statics, and starts the backend stand-in. */
    static void reset() throws Exception {
        base = Backend.get().getRequests().size();
        inFlight.set(0);
        RxJavaPlugins.setScheduleHandler(task -> {
            inFlight.incrementAndGet();
            return () -> {
                try {
                    task.run();
                } finally {
                    inFlight.decrementAndGet();
                }
            };
        });
        DialogManager.dialogShowing = false;
        ShadowToast.reset();
        Clicks.allow();
    }

    /** A server answer with code 200 around data. */
    static String ok(String data) {
        return "{\"code\":200,\"message\":\"\",\"data\":" + data + ",\"time\":\"1\"}";
    }

    /** A server answer with another code. */
    static String fail(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null,\"time\":\"1\"}";
    }

    /** The last request this test's app sent to path, or null. */
    static JsonObject sent(String path) {
        List<BackendStub.Request> requests = Backend.get().getRequests();
        for (int i = requests.size() - 1; i >= base; i--) {
            if (requests.get(i).path.equals(path)) {
                return JsonParser.parseString(requests.get(i).json).getAsJsonObject();
            }
        }
        return null;
    }

    /** Every request this test's app sent to path, in order. */
    static List<JsonObject> sentAll(String path) {
        List<BackendStub.Request> requests = Backend.get().getRequests();
        List<JsonObject> sent = new ArrayList<>();
        for (int i = base; i < requests.size(); i++) {
            if (requests.get(i).path.equals(path)) {
                sent.add(JsonParser.parseString(requests.get(i).json).getAsJsonObject());
            }
        }
        return sent;
    }

    /** How many requests this test's app sent to path. */
    static int count(String path) {
        List<BackendStub.Request> requests = Backend.get().getRequests();
        int n = 0;
        for (int i = base; i < requests.size(); i++) {
            n += requests.get(i).path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** Runs the main looper until the app has sent its n-th request to path (and the answer came back). */
    static void waitFor(String path, int n) throws Exception {
        Backend.idleUntil(() -> count(path) >= n);
        settle();
    }

    /** Runs the main looper until the app has sent a request to path (and its answer came back). */
    static void waitFor(String path) throws Exception {
        waitFor(path, 1);
    }

    /** Undoes reset's hook; tests call it when they end. */
    static void finish() {
        RxJavaPlugins.setScheduleHandler(null);
    }

    /**
     * Lets answers already on their way arrive and be shown: runs the main looper until no request
     * is in flight and nothing is left to run (an answer's io task posts its result to the main
     * looper before it ends).
     */
    static void settle() throws Exception {
        int quiet = 0;
        for (int i = 0; i < 1000 && quiet < 3; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
            quiet = inFlight.get() <= 0 ? quiet + 1 : 0;
        }
    }

    /**
     * Screens drop a second tap within a second of the last one, timed by the wall clock
     * (System.currentTimeMillis, which Robolectric leaves running), so a test waits that second.
     */
    static void pastClickGuard() throws InterruptedException {
        Thread.sleep(1050);
    }

    static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs what the tap posted. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown fragment (page or dialog) of class cls in the activity, or null. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (F) f;
            }
        }
        return null;
    }

    /** The screen the app asked to start next, or null. */
    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the application asked to start next (starts made from the application context). */
    static Intent nextStartedByApp() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
