package com.drabevia.sdk.mdsdk.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.Settings;

import com.drabevia.sdk.example.SdkExample;
import com.drabevia.sdk.mdsdk.AdManager;
import com.drabevia.sdk.mdsdk.GetAdListListener;
import com.drabevia.sdk.mdsdk.SecretConfig;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.util.SignUtil;
import com.drabevia.sdk.stub.SdkServerStub;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One SDK server stand-in for the whole run (answers from stubs/sdk-data), a fresh SDK and host
 * screen per test, and waiting for the SDK's answers (worker threads, then the main looper).
 */
public final class Sdk {

    public static final String DEVICE_ID = "android-id-1";

    private static SdkServerStub server;

    private static int mark;

    private Sdk() {
    }

    public static synchronized SdkServerStub server() {
        if (server == null) {
            server = SdkServerStub.start();
        }
        return server;
    }

    /** A new host Activity and a new AdManager singleton (the SDK keeps one per process); requests are counted from here. */
    public static Activity freshHost() throws Exception {
        mark = server().getRequests().size();
        Field instance = AdManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        return activity;
    }

    /** Init as the example caller does it; returns once the SDK holds its token. */
    public static void init(Activity activity) throws Exception {
        AdManager sdk = AdManager.getInstance(activity);
        sdk.init(activity, SdkExample.APP_ID, SdkExample.USER_ID, SdkExample.APP_KEY);
        idleUntil(sdk::isInitialized);
    }

    /** The custom task list as the caller's listener gets it. */
    public static List<AdData> customList(Activity activity) throws Exception {
        Lists lists = new Lists();
        AdManager.getInstance(activity).getAdListAsync(activity, lists, 1, 20);
        return lists.await();
    }

    /** Requests to path since freshHost(), oldest first. */
    public static List<SdkServerStub.Request> requests(String path) {
        List<SdkServerStub.Request> all = server().getRequests();
        List<SdkServerStub.Request> found = new ArrayList<>();
        for (SdkServerStub.Request request : all.subList(mark, all.size())) {
            if (request.path.equals(path)) {
                found.add(request);
            }
        }
        return found;
    }

    public static SdkServerStub.Request last(String path) {
        List<SdkServerStub.Request> found = requests(path);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The signed text of a request's sign field, read back with the SDK's own SignUtil. */
    public static String signed(SdkServerStub.Request request) {
        return SignUtil.decrypt(SecretConfig.signKey, request.param("sign"));
    }

    /** Installs packages the way Android would have (the SDK asks the PackageManager). */
    public static void install(Context context, String... packageNames) {
        for (String packageName : packageNames) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            shadowOf(context.getPackageManager()).installPackage(info);
        }
    }

    /** Runs the main looper until done says so (answers arrive on worker threads, some hop to main). */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int waited = 0; !done.call(); waited += 10) {
            if (waited > 15000) {
                throw new AssertionError("timed out waiting for the SDK");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** A caller's GetAdListListener: keeps every call. */
    public static class Lists implements GetAdListListener {
        public final List<List<AdData>> lists = new CopyOnWriteArrayList<>();
        public final List<String> other = new CopyOnWriteArrayList<>();

        @Override
        public void onLoadAdSuccess(List<AdData> adList) {
            lists.add(adList);
        }

        @Override
        public void onAdEmpty() {
            other.add("empty");
        }

        @Override
        public void onLoadAdFailure() {
            other.add("failure");
        }

        /** The first list delivered. */
        public List<AdData> await() throws Exception {
            idleUntil(() -> !lists.isEmpty());
            return lists.get(0);
        }

        public static List<String> names(List<AdData> ads) {
            List<String> names = new ArrayList<>();
            for (AdData ad : ads) {
                names.add(ad.getName());
            }
            return names;
        }
    }
}
