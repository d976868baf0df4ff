package com.briterex.zwyw.jobs.c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.briterex.zwyw.testing.Backend;
import com.briterex.zwyw.view.service.MyDownloadService;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared steps of the task-screen tests: API answers, one clock for the app's Rx timers (computation
 * scheduler) and the main looper, the device side of downloads and installs.
 */
final class TaskSupport {

    /** Rx timers (interval, intervalRange, timer) run on this clock; advance() moves it with the looper. */
    static TestScheduler clock;

    private TaskSupport() {
    }

    static void setUp() {
        Backend.get();
        // the app's users are in China: its clock labels add 16 h to a UTC+8 device time
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Shanghai"));
        sameDownloadFolder();
        // a fresh app process: no dialog flags left over from an earlier test's screens
        com.briterex.zwyw.utils.DialogManager.dialogShowing = false;
        com.briterex.zwyw.view.activity.CPATaskActivity.sIsShowStartOrBackDialog = false;
        clock = new TestScheduler();
        seen.clear();
        for (com.briterex.zwyw.stub.BackendStub.Request r : Backend.get().getRequests()) {
            seen.merge(r.path, 1L, Long::sum);
        }
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    /**
     * MyDownloadService.DOWNLOAD_PATH is read once per process (the first test's external files
     * folder); Robolectric gives each test new folders, so FileProvider would no longer cover the
     * APKs there. As in one app process, the external storage stays where DOWNLOAD_PATH is.
     */
    private static void sameDownloadFolder() {
        String tail = "/Android/data/" + app().getPackageName() + "/" + android.os.Environment.DIRECTORY_DOWNLOADS;
        String path = MyDownloadService.DOWNLOAD_PATH;
        if (path.endsWith(tail)) {
            org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(
                    java.nio.file.Paths.get(path.substring(0, path.length() - tail.length())));
        }
        try {
            java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((java.util.Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        new java.io.File(path).mkdirs();
    }

    static void tearDown() {
        RxJavaPlugins.reset();
        // the floating window is a process-wide singleton; the next test is a fresh process without it
        com.briterex.zwyw.utils.FloatWindowManager.getInstance().hide();
    }

    /** An API answer with code 200; data may quote with ' for ". */
    static String ok(String data) {
        return "{\"code\":200,\"message\":\"\",\"time\":\"0\",\"data\":" + data.replace('\'', '"') + "}";
    }

    static String fail(int code, String message) {
        return "{\"code\":" + code + ",\"message\":\"" + message + "\",\"time\":\"0\",\"data\":null}";
    }

    /** A file the stand-in serves to GET (Backend keeps it under name + ".json"); returns its URL. */
    static String serve(String name, String content) throws Exception {
        Backend.answer(name, content);
        return Backend.get().getBaseUrl() + name + ".json";
    }

    static void answer(String path, String data) throws Exception {
        Backend.answer(path, ok(data));
    }

    /** POSTs per path already looked at: sent(path) waits for a newer one. */
    private static final java.util.Map<String, Long> seen = new java.util.HashMap<>();

    /** Waits for a new request to path (one sent() has not returned yet) and for its answer to reach the screen. */
    static String sent(String path) throws Exception {
        long before = seen.getOrDefault(path, 0L);
        until(() -> count(path) > before);
        seen.put(path, count(path));
        settle();
        return Backend.lastRequest(path);
    }

    /** How many POSTs to path the stand-in has received so far (in this JVM). */
    static long count(String path) {
        return Backend.get().getRequests().stream().filter(r -> r.path.equals(path)).count();
    }

    /** Lets answers in flight arrive and runs the main looper, its clock moving a little (frames, posted work). */
    static void settle() throws Exception {
        for (int i = 0; i < 5; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Runs the main looper until done holds, letting its clock move a little so delayed messages (FileDownloader's) run. */
    static void until(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Moves time on second by second: Rx timers, then the main looper (CountDownTimer, posted work). */
    static void advance(int seconds) throws Exception {
        for (int i = 0; i < seconds; i++) {
            settle();
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        settle();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static <T extends Activity> ActivityController<T> start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup();
    }

    static Intent intent(Class<?> cls) {
        return new Intent(app(), cls);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown();
    }

    static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        settle();
    }

    static void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        settle();
    }

    /** The dialog of this class the screen shows, or null. */
    static <T extends Fragment> T dialog(FragmentActivity activity, Class<T> cls) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && (!(f instanceof DialogFragment) || f.isAdded())) {
                return cls.cast(f);
            }
        }
        return null;
    }

    static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * What Android does with the download service: runs each started MyDownloadService command.
     * FileDownloader's own service lives in its :filedownloader process; Robolectric has one
     * process and binds services to nothing, so the test hands it the real service's binder.
     */
    /** FileDownloader's service, one per process as on a device (FileDownloader keeps its connection). */
    private static android.os.IBinder downloadService;

    static void runDownloadService() {
        Application app = app();
        if (downloadService == null) {
            downloadService = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get().onBind(new Intent());
        }
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloadService);
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(MyDownloadService.class.getName())) {
                Robolectric.buildService(MyDownloadService.class, next).create().startCommand(0, 1);
            }
        }
    }

    /** The package appears on the device as an installer would add it, with a launcher activity. */
    static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        ActivityInfo main = new ActivityInfo();
        main.packageName = packageName;
        main.name = packageName + ".MainActivity";
        main.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[] {main};
        shadowOf(app().getPackageManager()).installPackage(info);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        android.content.pm.ResolveInfo resolve = new android.content.pm.ResolveInfo();
        resolve.activityInfo = main;
        shadowOf(app().getPackageManager()).addResolveInfoForIntent(launcher, resolve);
    }

    /** The activities the app started since the last call, oldest first. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    static void post(String msg) {
        EventBus.getDefault().post(new com.briterex.zwyw.bean.utils_bean.EventBusEntity(msg, new android.os.Bundle()));
    }

    /** The shown TextView whose text is exactly this, under root, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Debug: prints the view tree with texts. */
    static void dump(View v, String indent) {
        String t = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        System.out.println(indent + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + t);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                dump(((android.view.ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }

    /** The list row (the RecyclerView child) that shows this text. */
    static View row(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row (the RecyclerView child) that shows this text. */
    static void tapRow(View root, String text) throws Exception {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no row shows " + text);
        }
        while (!(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
    }

    /** Taps the row at this adapter position of the list with this id. */
    static void tapItem(View root, int listId, int position) throws Exception {
        android.support.v7.widget.RecyclerView list = root.findViewById(listId);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps the view that shows this text. */
    static void tap(View root, String text) throws Exception {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("nothing shows " + text);
        }
        v.performClick();
        settle();
    }
}
