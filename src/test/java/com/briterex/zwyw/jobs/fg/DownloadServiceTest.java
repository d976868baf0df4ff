package com.briterex.zwyw.jobs.fg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.view.service.MyDownloadService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;

/**
 * The APK download service MyDownloadService, started the way SystemHelper.startDownload and
 * updateDownload start it, downloading with FileDownloader from the backend stand-in (GET serves the
 * data folder's files) and telling the screens progress and completion over EventBus.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    private HostSupport.Events events;

    @Before
    public void setUp() throws Exception {
        HostSupport.reset();
        events = new HostSupport.Events();
        HostSupport.runFileDownloader();
    }

    @After
    public void tearDown() {
        events.close();
    }

    private static String serve(String path, int size) throws Exception {
        return HostSupport.serveFile(path, size);
    }

    private static ServiceController<MyDownloadService> deliver() {
        return HostSupport.deliverDownload();
    }

    @Test
    public void taskApkDownloadsWithProgressThenCompletes() throws Exception {
        String url = serve("apk/game", 400_000);
        File apk = new File(MyDownloadService.DOWNLOAD_PATH, "game.apk");
        apk.delete();

        SystemHelper.startDownload(RuntimeEnvironment.getApplication(), url, "game", "0.4");
        ServiceController<MyDownloadService> service = deliver();
        HostSupport.waitFor(() -> events.names().contains("completed"));

        assertTrue(apk.isFile());
        assertEquals(400_000, apk.length());
        assertTrue(events.names().toString(), events.names().indexOf("progress") < events.names().indexOf("completed"));
        int last = events.last("progress").getData().getInt("progress");
        assertTrue("progress " + last, last >= 0 && last <= 100);
        service.destroy();
    }

    @Test
    public void aDownloadFileDownloaderCannotMakeIsFetchedAgainPlainly() throws Exception {
        // A task link given relative to the API server: FileDownloader cannot open it, the fallback
        // fetch (Retrofit on the API base URL) can.
        serve("apk/late", 300_000);
        File apk = new File(MyDownloadService.DOWNLOAD_PATH, "late.apk");
        apk.delete();

        SystemHelper.startDownload(RuntimeEnvironment.getApplication(), "apk/late.json", "late", "0.3");
        ServiceController<MyDownloadService> service = deliver();
        HostSupport.waitFor(() -> events.names().contains("completed"));

        assertTrue(apk.isFile());
        assertEquals(300_000, apk.length());
        int last = events.last("progress").getData().getInt("progress");
        assertEquals(100, last);
        for (com.briterex.zwyw.bean.utils_bean.EventBusEntity e : events.posted) {
            int p = e.getData().getInt("progress", 0);
            assertTrue(e.getMsg() + " " + p, p >= 0 && p <= 100);
        }
        service.destroy();
    }

    @Test
    public void aTaskOfSizeZeroIsFetchedAgainPlainlyToo() throws Exception {
        serve("apk/nosize", 300_000);
        File apk = new File(MyDownloadService.DOWNLOAD_PATH, "nosize.apk");
        apk.delete();

        SystemHelper.startDownload(RuntimeEnvironment.getApplication(), "apk/nosize.json", "nosize", "0");
        ServiceController<MyDownloadService> service = deliver();
        HostSupport.waitFor(() -> events.names().contains("completed"));

        assertEquals(300_000, apk.length());
        service.destroy();
    }

    @Test
    public void versionUpdateDownloadsUnderItsOwnEvents() throws Exception {
        String url = serve("apk/zwyw", 200_000);
        File apk = new File(MyDownloadService.DOWNLOAD_PATH, "zwyw.apk");
        apk.delete();

        SystemHelper.updateDownload(RuntimeEnvironment.getApplication(), url, "zwyw");
        ServiceController<MyDownloadService> service = deliver();
        HostSupport.waitFor(() -> events.names().contains("versionUpdateFinish"));

        assertTrue(apk.isFile());
        assertTrue(events.names().contains("versionUpdate"));
        assertTrue(!events.names().contains("completed"));
        service.destroy();
    }

    @Test
    public void aNameLeadingOutOfTheDownloadFolderIsRefused() throws Exception {
        String url = serve("apk/evil", 1000);

        SystemHelper.startDownload(RuntimeEnvironment.getApplication(), url, "../evil", "0.1");
        ServiceController<MyDownloadService> service = deliver();
        Thread.sleep(500);
        HostSupport.idle();

        assertTrue(!new File(new File(MyDownloadService.DOWNLOAD_PATH).getParentFile(), "evil.apk").exists());
        assertTrue(events.names().isEmpty());
        service.destroy();
    }
}
