package com.briterex.zwyw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.briterex.zwyw.stub.BackendStub;

import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Run the app": resolves the LAUNCHER activity from the manifest, boots it like the
 * system would (Application first, then the activity) and writes a screenshot. The backend
 * stand-in starts first and answers from its data folder (setting zwyw.backend.data).
 * Not matched by surefire's default includes; run with: mvn -q test -Dtest=LaunchApp
 * or, via its main() in the Maven JVM: mvn -q test-compile exec:java
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    /**
     * Entry point for exec:java (runs this class through JUnit, since Robolectric needs its runner).
     * Ends with System.exit: Robolectric's looper threads are not daemons, and exec:java would wait for them forever.
     */
    public static void main(String[] args) {
        org.junit.runner.Result r = org.junit.runner.JUnitCore.runClasses(LaunchApp.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        BackendStub.start();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        if (launch == null) throw new AssertionError("no LAUNCHER activity in manifest for " + pkg);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        File png = Screenshots.capture(activity, "launch-" + cls.getSimpleName());
        System.out.println("Launched " + cls.getName() + " (application " + activity.getApplication().getClass().getName()
                + "), screenshot: " + png.getAbsolutePath());
    }
}
