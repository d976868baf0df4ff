/*
 * Downloads APK files into the app's download folder on command intents and reports progress
 * through EventBus. A command carries an action, a "url", a "name" and an optional "length".
 * "start" and "update" first check that the name stays inside the folder, then create a
 * FileDownloader task writing to <folder>/<name>.apk; "pause" pauses all tasks. When a "start"
 * task fails, the URL is fetched through DownloadFileDataManager and the response is copied into
 * the same file by saveStream. "start" posts "progress", "completed" and "error" messages;
 * "update" posts "versionUpdate", "versionUpdateFinish" and "error".
 */
package com.briterex.zwyw.view.service;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.DownloadFileDataManager;
import com.briterex.zwyw.net.net_utils.DownloadFileListener;
import com.briterex.zwyw.utils.LogUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class MyDownloadService extends Service {

    /**
     * Read once when the class is initialised, so a later reassignment of the application's
     * download path is not seen here.
     */
    public static final String DOWNLOAD_PATH = MyApplicationLike.downloadPath;

    /**
     * One shared FileDownloader instance from the library; the constructor configures it before
     * any command arrives.
     */
    private FileDownloader downloader = FileDownloader.getImpl();
    /**
     * Holds the name from the latest command only; each command overwrites it.
     */
    private String fileName;

    public MyDownloadService() {
        // At most five downloads use the network at once; bindService connects to the library's
        // download service ahead of the first task.
        downloader.setMaxNetworkThreadCount(5);
        downloader.bindService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        handleCommand(intent);

        // START_STICKY has the system recreate the service after it is killed and call
        // onStartCommand with a null intent, which handleCommand ignores.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so the service can only be driven through start intents.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    private void handleCommand(Intent intent) {
        // All three checks must pass: a missing action or "url" drops the command silently, and an
        // action not listed below also does nothing.
        if (intent != null && intent.getAction() != null && intent.getStringExtra("url") != null) {
            final String bindId = intent.getStringExtra("url");
            // Stored in a field; saveName keeps this command's name for its own fallback save.
            fileName = intent.getStringExtra("name");
            final String saveName = fileName;
            // Defaults to 0; the progress maths below skips posting when it is not positive.
            final long length = intent.getLongExtra("length", 0);
            switch (intent.getAction()) {
                case "start":
                    // Rejects names that would resolve outside the download folder, such as ones
                    // containing "../", before the task path is built.
                    if (!isInDownloadFolder(fileName)) {
                        break;
                    }
                    // The task's URL is the "url" extra; the library retries a failed attempt up
                    // to three times before error is called.
                    downloader.create(bindId)
                            .setPath(DOWNLOAD_PATH + File.separator + fileName + ".apk")
                            .setAutoRetryTimes(3)
                            .setListener(new FileDownloadLargeFileListener() {
                                @Override
                                protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                    // Fall back to the length passed in the intent when the total is unknown
                                    if (totalBytes == -1 || totalBytes == 0) {
                                        if (length <= 0) {
                                            return;
                                        }
                                        // Example: 2,500,000 bytes so far of a 10,000,000-byte
                                        // length gives 2,500,000 * 100 / 10,000,000 = 25.
                                        // Multiplying by 100 first, in long arithmetic, keeps
                                        // integer division from truncating the result to 0.
                                        int soFar = (int) (soFarBytes * 100 / length);
                                        Bundle data = new Bundle();
                                        data.putInt("progress", soFar);
                                        EventBusEntity eventBusEntity = new EventBusEntity("progress", data);
                                        EventBus.getDefault().post(eventBusEntity);
                                    } else {
                                        // A known total takes precedence over the intent's length,
                                        // e.g. 512 of 2048 bytes gives 25.
                                        int soFar = (int) (soFarBytes * 100 / totalBytes);
                                        Bundle data = new Bundle();
                                        data.putInt("progress", soFar);
                                        EventBusEntity eventBusEntity = new EventBusEntity("progress", data);
                                        EventBus.getDefault().post(eventBusEntity);
                                    }
                                }

                                @Override
                                protected void completed(BaseDownloadTask task) {
                                    // Posted with an empty Bundle; subscribers tell events apart
                                    // only by the message string.
                                    EventBusEntity eventBusEntity = new EventBusEntity("completed", new Bundle());
                                    EventBus.getDefault().post(eventBusEntity);
                                }

                                @Override
                                protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                }

                                @Override
                                protected void error(BaseDownloadTask task, Throwable e) {
                                    // Once the library's retries are used up, the URL is fetched a
                                    // second way and the response body is written by saveStream
                                    // under saveName.
                                    LogUtils.e("error:" + e.toString());
                                    DownloadFileDataManager
                                            .getInstance(new DownloadFileListener() {
                                                @Override
                                                public long onProgress(long written, boolean done) {
                                                    // When done, 100 is posted regardless of length;
                                                    // otherwise the written bytes are scaled against the
                                                    // intent's length, e.g. 300 of 1,200 gives 25.
                                                    if (done) {
                                                        Bundle data = new Bundle();
                                                        data.putInt("progress", 100);
                                                        EventBusEntity eventBusEntity = new EventBusEntity("progress", data);
                                                        EventBus.getDefault().post(eventBusEntity);
                                                    } else {
                                                        LogUtils.e("false");
                                                        // Here too a length that is not positive gives no percentage.
                                                        if (length <= 0) {
                                                            return written;
                                                        }
                                                        int soFar = (int) (written * 100 / length);
                                                        Bundle data = new Bundle();
                                                        data.putInt("progress", soFar);
                                                        EventBusEntity eventBusEntity = new EventBusEntity("progress", data);
                                                        EventBus.getDefault().post(eventBusEntity);
                                                    }
                                                    return written;
                                                }

                                                @Override
                                                public void downloadFinish() {
                                                    // This "completed" comes from the fallback listener,
                                                    // not from saveStream, which posts only "error".
                                                    EventBusEntity eventBusEntity = new EventBusEntity("completed", new Bundle());
                                                    EventBus.getDefault().post(eventBusEntity);
                                                }

                                                @Override
                                                public void downloadFail(String error) {

                                                }
                                            })
                                            .downloadFile(bindId)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(Schedulers.io())
                                            .map(new Function<ResponseBody, InputStream>() {
                                                @Override
                                                public InputStream apply(ResponseBody responseBody) throws Exception {
                                                    // The body's stream is handed on unread; saveStream
                                                    // consumes it.
                                                    return responseBody.byteStream();
                                                }
                                            })
                                            .subscribe(new Observer<InputStream>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {

                                                }

                                                @Override
                                                public void onNext(InputStream inputStream) {
                                                    saveStream(inputStream, DOWNLOAD_PATH, saveName);
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    LogUtils.e("error:" + e.toString());
                                                    // Request and mapping failures reach here; failures
                                                    // while writing are caught inside saveStream, which
                                                    // posts its own "error".
                                                    EventBusEntity eventBusEntity = new EventBusEntity("error", new Bundle());
                                                    EventBus.getDefault().post(eventBusEntity);

                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }

                                @Override
                                protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                }

                                @Override
                                protected void warn(BaseDownloadTask task) {
                                }
                            })
                            .start();
                    break;
                case "pause":
                    if (downloader != null) {
                        // pauseAll pauses every task of the shared downloader, not just the one
                        // for this command's url.
                        downloader.pauseAll();
                    }
                    break;
                case "update":
                    // Same folder check as "start"; "update" writes to the same <name>.apk pattern
                    // but has no fallback fetch on error.
                    if (!isInDownloadFolder(fileName)) {
                        break;
                    }
                    downloader.create(bindId)
                            .setPath(DOWNLOAD_PATH + File.separator + fileName + ".apk")
                            .setAutoRetryTimes(3)
                            .setListener(new FileDownloadLargeFileListener() {
                                @Override
                                protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                    // Unlike "start", there is no fallback here; an unknown total
                                    // gives 0.
                                    int soFar = totalBytes > 0 ? (int) (soFarBytes * 100 / totalBytes) : 0;
                                    Bundle data = new Bundle();
                                    data.putInt("progress", soFar);
                                    // Uses the "versionUpdate" message, distinct from the
                                    // "progress" message of start downloads.
                                    EventBusEntity eventBusEntity = new EventBusEntity("versionUpdate", data);
                                    EventBus.getDefault().post(eventBusEntity);
                                }

                                @Override
                                protected void completed(BaseDownloadTask task) {
                                    EventBusEntity eventBusEntity = new EventBusEntity("versionUpdateFinish", new Bundle());
                                    EventBus.getDefault().post(eventBusEntity);
                                }

                                @Override
                                protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                }

                                @Override
                                protected void error(BaseDownloadTask task, Throwable e) {
                                    EventBusEntity eventBusEntity = new EventBusEntity("error", new Bundle());
                                    EventBus.getDefault().post(eventBusEntity);
                                }

                                @Override
                                protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                                }

                                @Override
                                protected void warn(BaseDownloadTask task) {
                                }
                            })
                            .start();
                    break;
            }
        }
    }

    /**
     * Canonicalising both paths resolves ".." and symbolic links before they are compared, and any
     * IOException counts as outside. Example: with folder /d, the name "../x" gives /x.apk, which
     * does not start with "/d/", so the result is false.
     */
    private static boolean isInDownloadFolder(String name) {
        try {
            String basePath = new File(DOWNLOAD_PATH + File.separator).getCanonicalPath();
            String targetPath = new File(DOWNLOAD_PATH + File.separator + name + ".apk").getCanonicalPath();
            // The trailing separator stops a sibling such as /d2/x.apk from passing as inside /d
            // by a plain prefix match.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            LogUtils.e(e.toString());
            return false;
        }
    }

    /**
     * Writes the stream to path/name.apk, replacing any existing file. On success both streams are
     * closed; on failure the partial file is removed and "error" is posted.
     */
    private void saveStream(InputStream inputStream, String path, String name) {
        File dest = new File(path);
        File desFile = new File(dest, name + ".apk");
        // Either branch leaves the open below to FileOutputStream, which creates or truncates the
        // file anyway; a failed createNewFile is only logged.
        if (desFile.exists()) {
            desFile.delete();
        } else {
            try {
                desFile.createNewFile();
            } catch (IOException e) {
                LogUtils.e(e.toString());
                e.printStackTrace();
            }
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(desFile);
            // Copies in 1 KB chunks until read returns -1 at end of stream, writing only the len
            // bytes actually read each time.
            byte[] buffer = new byte[1024];
            int len = -1;
            while ((len = inputStream.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            LogUtils.e("FileNotFoundException");
            desFile.delete();
            EventBus.getDefault().post(new EventBusEntity("error", new Bundle()));
        } catch (IOException e) {
            LogUtils.e("IOException");
            desFile.delete();
            EventBus.getDefault().post(new EventBusEntity("error", new Bundle()));
        }
    }
}
