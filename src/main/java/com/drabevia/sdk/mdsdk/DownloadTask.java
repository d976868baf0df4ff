/*
 * Enqueues an ad's APK in the system DownloadManager, records the download in AdManager's shared
 * maps and polls its progress. run first checks that the system downloads provider is enabled;
 * otherwise it opens that provider's settings page. It then checks that the file name stays inside
 * the public Downloads folder before it builds the request. After enqueueing, it reports the id,
 * stores the ad id, the app name and a packageName/from map keyed by that id, then notifies the
 * AppDownloadListener and starts polling. setHandler must be called before run whenever a listener
 * is registered, because polling posts to that handler.
 */
package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class DownloadTask implements Runnable {
    private String url;
    private String appName;
    private Activity activity;
    private DownloadManager downloadManager;
    /**
     * This is the id returned by enqueue and the key for all three AdManager maps; it stays 0
     * until the request is queued.
     */
    long downloadId;
    private String adId;
    private String from;
    private String packageName;
    private Handler handler;
    /**
     * The poll loop sets this when it stops rescheduling itself, after success, failure, a missing
     * row or all bytes received.
     */
    boolean finished;

    public DownloadTask(Activity activity, String url, String appName,
                        DownloadManager downloadManager, String adId, String from, String packageName) {
        this.activity = activity;
        this.url = url;
        this.appName = appName;
        this.downloadManager = downloadManager;
        this.adId = adId;
        this.from = from;
        this.packageName = packageName;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        // A null or empty URL does nothing and sends no listener callback.
        if (!"".equals(this.url) && this.url != null) {
            try {
                // The values 2, 3 and 4 are PackageManager's disabled states: disabled, disabled
                // by user, and disabled until used. Any of them sends the user to settings instead
                // of downloading.
                int enabledSetting = this.activity.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
                AppDownloadListener listener = AdManager.getInstance(this.activity).getDownloadListener();
                if (enabledSetting != 2 && enabledSetting != 3 && enabledSetting != 4) {
                    try {
                        // The app name becomes the file name. A name whose canonical path leaves
                        // Downloads, such as one containing ../, reports failure instead of being
                        // enqueued.
                        if (!this.isInsideDownloadsDir(this.appName + ".apk")) {
                            if (listener != null) {
                                listener.onDownloadFail(this.adId);
                            }
                            return;
                        }
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(this.url));
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, this.appName + ".apk");
                        request.setTitle(this.appName);
                        request.setDescription("正在下载...");
                        // The value 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification
                        // stays after the download completes.
                        request.setNotificationVisibility(1);
                        request.setVisibleInDownloadsUi(false);
                        request.setMimeType("application/vnd.android.package-archive");
                        this.downloadId = this.downloadManager.enqueue(request);
                        // The id is narrowed to int for this report, while the maps below keep the
                        // full long as their key.
                        AdManager.getInstance(this.activity).reportDownloadEnqueued((int) this.downloadId, this.appName, this.adId);
                        AdManager.getInstance(this.activity).getDownloadTaskNames().put(Long.valueOf(this.downloadId), this.adId);
                        AdManager.getInstance(this.activity).getDownloadIds().put(Long.valueOf(this.downloadId), this.appName);

                        Map<String, String> datas = new HashMap<>();
                        datas.put("packageName", this.packageName);
                        datas.put("from", this.from);
                        AdManager.getInstance(this.activity).getFromMap().put(this.downloadId, datas);
                        // Progress polling only starts when a listener exists, because every
                        // update goes to that listener.
                        if (listener != null) {
                            listener.onDownloadStart(this.adId);
                            this.trackProgress(this.activity, this.downloadId, this.adId, listener);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        if (listener != null) {
                            listener.onDownloadFail(this.adId);
                        }
                    }
                } else {
                    // 系统下载管理器被禁用，引导用户去设置中开启
                    try {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.parse("package:com.android.providers.downloads"));
                        this.activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Intent intent = new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS");
                        this.activity.startActivity(intent);
                        if (listener != null) {
                            listener.onDownloadFail(this.adId);
                        }
                    }
                }
            } catch (Exception e) {
                // The toast is posted to the UI thread because run may execute on a pool thread.
                this.activity.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(DownloadTask.this.activity, "任务不支持当前设备", 1).show();
                    }
                });
            }
        }
    }

    private boolean isInsideDownloadsDir(String fileName) throws IOException {
        // Canonical paths resolve .. and symbolic links, so the prefix test compares real
        // locations. The trailing separator stops a sibling folder such as Downloads2 from
        // matching Downloads.
        File base = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String basePath = base.getCanonicalPath();
        String targetPath = new File(base, fileName).getCanonicalPath();
        return targetPath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }

    private void trackProgress(Context context, final long downloadId, final String taskName, final AppDownloadListener listener) {
        // The manager is fetched here when the constructor received null, because the polling
        // query needs it.
        if (this.downloadManager == null) {
            this.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        final DownloadManager.Query downloadQuery = new DownloadManager.Query();


        // The first poll runs after 500 ms and then every 1000 ms until finished is set. Every
        // poll runs on the handler's thread.
        this.handler.postDelayed(new Runnable() {
            public void run() {
                if (downloadId != 0L && downloadQuery != null) {
                    //query 任务
                    Cursor cursor = null;
                    try {
                        downloadQuery.setFilterById(new long[]{downloadId});
                        cursor = DownloadTask.this.downloadManager.query(downloadQuery);
                        if (cursor != null && cursor.moveToFirst()) {
                            int totalSizeId = cursor.getColumnIndex("total_size");
                            int bytesSoFarId = cursor.getColumnIndex("bytes_so_far");
                            int totalSize = cursor.getInt(totalSizeId);
                            int bytesSoFar = cursor.getInt(bytesSoFarId);
                            // Float math avoids integer division; for example, 512 of 2048 bytes
                            // gives 25.
                            int progress = (int) ((float) bytesSoFar / (float) totalSize * 100.0F);
                            if (bytesSoFar < totalSize) {
                                listener.onProgressUpdate(taskName, progress);
                            } else if (totalSize > 100) {
                                listener.onProgressUpdate(taskName, 100);
                                finished = true;
                                if (handler != null) {
                                    // Setting finished is what ends the loop, because the block at
                                    // the end then skips reposting this runnable.
                                    handler.removeCallbacksAndMessages(this);
                                }
                            }
                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            if (status == DownloadManager.STATUS_FAILED || status == DownloadManager.STATUS_SUCCESSFUL) {
                                finished = true;
                            }
                        } else {
                            // No row means the download is gone or unknown, so polling stops.
                            finished = true;
                        }
                    } catch (Exception e) {
                        // A failed query leaves finished unchanged, so the loop tries again a
                        // second later.
                        e.printStackTrace();
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }

                }

                if (finished) {
                    if (handler != null)
                        handler.removeCallbacks(this);
                } else {
                    // The same runnable is reposted, so it keeps its query object and its captured
                    // id across polls.
                    handler.postDelayed(this, 1000);
                }
            }
        }, 500);//首次延迟500毫秒

    }
}
