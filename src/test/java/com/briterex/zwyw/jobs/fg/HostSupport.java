package com.briterex.zwyw.jobs.fg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.jobs.b.MainScreen;
import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.activity.H5SmallGameActivity;
import com.briterex.zwyw.view.activity.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Small helpers for the game and web host tests: screens, answers, requests and posted events. */
public final class HostSupport {

    private HostSupport() {
    }

    /**
     * Before each test: the backend stand-in runs, no app-wide dialog flag is left set, and
     * ButterKnife's click debounce (a static flag re-armed by a post to the main looper, which
     * Robolectric drops when a test ends) is armed again.
     */
    static void reset() throws Exception {
        Backend.get();
        com.briterex.zwyw.utils.DialogManager.dialogShowing = false;
        com.briterex.zwyw.testing.Clicks.allow();
    }

    /** A tap, then the main looper runs what it posted. */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** A server answer with code 200 and this data (JSON text). */
    static String ok(String data) {
        return "{\"code\":200,\"message\":\"\",\"data\":" + data + ",\"time\":\"1\"}";
    }

    static String fail(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"data\":null,\"time\":\"1\"}";
    }

    static void answer(String path, String data) throws Exception {
        Backend.answer(path, ok(data));
    }

    static int count(String path) {
        int n = 0;
        for (com.briterex.zwyw.stub.BackendStub.Request r : Backend.get().getRequests()) {
            if (r.path.equals(path)) {
                n++;
            }
        }
        return n;
    }

    /** Waits until one more request than before reached path, and returns its JSON. */
    static JsonObject awaitRequest(String path, int before) throws Exception {
        Backend.idleUntil(() -> count(path) > before);
        return JsonParser.parseString(Backend.lastRequest(path)).getAsJsonObject();
    }

    /**
     * Like Backend.idleUntil, but the main looper's clock also moves on, for work the app posts
     * with a delay (FileDownloader hands its callbacks to the main thread in 10 ms batches).
     */
    static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    private static com.liulishuo.filedownloader.services.FileDownloadService fileDownloadService;

    /**
     * Robolectric runs no service by itself and answers bindService with a null binder; the app's
     * FileDownloader binds its download service, so that service runs here in process, one per JVM
     * as in the app's process (FileDownloader keeps static state across tests and stays bound to
     * the first one). Also makes MyDownloadService.DOWNLOAD_PATH again: it is fixed when the class
     * loads, in the first test's files folder, which Robolectric removes after that test.
     */
    static void runFileDownloader() {
        new java.io.File(com.briterex.zwyw.view.service.MyDownloadService.DOWNLOAD_PATH).mkdirs();
        android.app.Application app = RuntimeEnvironment.getApplication();
        Class<?> cls = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        if (fileDownloadService == null) {
            fileDownloadService = Robolectric.buildService(
                    com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class).create().get();
        }
        shadowOf(app).setComponentNameAndServiceForBindService(new android.content.ComponentName(app, cls),
                fileDownloadService.onBind(new Intent(app, cls)));
    }

    /** Serves a file of size bytes at a path of the stand-in's data folder; returns its URL. */
    static String serveFile(String path, int size) throws Exception {
        StringBuilder body = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            body.append((char) ('a' + i % 26));
        }
        Backend.answer(path, body.toString());
        return Backend.get().getBaseUrl() + path + ".json";
    }

    /** Runs MyDownloadService for the Intent the app last asked Android to deliver. */
    static org.robolectric.android.controller.ServiceController<com.briterex.zwyw.view.service.MyDownloadService> deliverDownload() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        if (!com.briterex.zwyw.view.service.MyDownloadService.class.getName().equals(started.getComponent().getClassName())) {
            throw new AssertionError("started " + started);
        }
        return Robolectric.buildService(com.briterex.zwyw.view.service.MyDownloadService.class, started).create().startCommand(0, 1);
    }

    static Intent intent(Class<? extends Activity> cls) {
        return new Intent(RuntimeEnvironment.getApplication(), cls);
    }

    static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * An "all games" screen the app's way (after MainScreen.answerStart): the home tab's 小游戏
     * shortcut opens the hub, then its type tab and its 查看全部 link, which must start cls.
     */
    static <T extends Activity> ActivityController<T> fromHub(int tab, Class<T> cls) throws Exception {
        ActivityController<MainActivity> main = MainScreen.start();
        click(main.get(), R.id.fix_small_game_ll);
        ActivityController<H5SmallGameActivity> hub = start(H5SmallGameActivity.class, nextStarted(main.get()));
        click(hub.get(), tab);
        click(hub.get(), R.id.fragment_h5_small_game_see_all_tv);
        Intent all = nextStarted(hub.get());
        hub.destroy();
        MainScreen.end(main);
        if (!cls.getName().equals(all.getComponent().getClassName())) {
            throw new AssertionError("started " + all);
        }
        return start(cls, all);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Lays the list out so its rows exist, and returns the row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Intent nextStarted(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The dialog fragments the screen holds now, in the order they were added. */
    static List<Fragment> fragments(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().getFragments();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : fragments(activity)) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        return null;
    }

    /** Records the EventBus messages posted while it is registered. */
    public static class Events {
        final List<EventBusEntity> posted = java.util.Collections.synchronizedList(new ArrayList<>());

        Events() {
            EventBus.getDefault().register(this);
        }

        @Subscribe
        public void onEvent(EventBusEntity event) {
            posted.add(event);
        }

        List<String> names() {
            List<String> names = new ArrayList<>();
            // the download service posts from its own thread while the test reads
            synchronized (posted) {
                for (EventBusEntity e : posted) {
                    names.add(e.getMsg());
                }
            }
            return names;
        }

        EventBusEntity last(String name) {
            for (int i = posted.size() - 1; i >= 0; i--) {
                if (posted.get(i).getMsg().equals(name)) {
                    return posted.get(i);
                }
            }
            return null;
        }

        void close() {
            EventBus.getDefault().unregister(this);
        }
    }
}
