package com.briterex.zwyw.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briterex.zwyw.stub.BackendStub;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One backend stand-in for the whole test run (the app reads its base URL once), answering from a
 * data folder that each test fills with the answers it needs.
 */
public final class Backend {

    private static File dataDir;
    private static BackendStub stub;

    private Backend() {
    }

    public static synchronized BackendStub get() {
        if (stub == null) {
            try {
                dataDir = Files.createTempDirectory("backend-data").toFile();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            stub = BackendStub.start(0, dataDir);
        }
        return stub;
    }

    /** The stand-in answers POST path with this JSON (an API answer: {"code":..,"message":..,"data":..}). */
    public static void answer(String path, String json) throws IOException {
        get();
        File file = new File(dataDir, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void forget(String path) {
        get();
        new File(dataDir, path + ".json").delete();
    }

    /** The decrypted JSON of the last POST to path, or null. */
    public static String lastRequest(String path) {
        List<BackendStub.Request> requests = get().getRequests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).path.equals(path)) {
                return requests.get(i).json;
            }
        }
        return null;
    }

    /** Runs the main looper until done says so (answers arrive on an io thread, then hop to main). */
    public static void idleUntil(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
