/*
 * Tracks how long a task app stays in the foreground and rewards the user once it has stayed long
 * enough. A Timer calls run each tick. run refreshes the static top-activity fields, then
 * checkTask adds checkInterval to the progress held by SharedConfigHolder while the task package
 * is on top. Once progress reaches the required timestamp, the shared task is cleared, a
 * completion report is sent, and the server's reply decides whether the RewardListener hears
 * success or failure. Leaving the task app too early brings up a leave tip.
 */
package com.drabevia.sdk.mdsdk;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.TimerTask;

import org.json.JSONObject;

import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.util.ToastUtil;
import com.drabevia.sdk.mdsdk.common.SharedConfigHolder;

public class MonitorTask extends TimerTask {
    private Context context;
    private ActivityManager activityManager;
    private String currentTaskPackage;
    private boolean rewardReady;
    private String rewardedPackage;
    private long lastLeaveTipTime;
    private boolean pendingReward;

    public MonitorTask(Context context) {
        this.rewardReady = false;
        this.rewardedPackage = "";
        this.currentTaskPackage = "";
        // Each tick spent in the task app adds this value to the stored progress, so 3 here means
        // 3 units per tick.
        this.checkInterval = 3;
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    }

    public void run() {
        this.monitorApp();
    }

    /**
     * These are static, so every instance and tick reads and shifts the same values.
     */
    private static String previousActivity = "";
    private static String topActivity = "";
    private static String topPackage = "";
    private static String previousPackage = "";
    private static String currentActivity = "";
    private static String lastActivity = "";
    private static String lastPackage = "";
    private int checkInterval;

    private void monitorApp() {
        Log.e("mdsdk", "monitorApp");
        this.updateTopActivity();
        this.checkTask(topPackage, topActivity, this.checkInterval);
    }

    public void updateTopActivity() {
        // On API 21 and up this only shifts the previous values and copies currentActivity;
        // topPackage is not set here. Below 21 it reads the first entry of getRunningTasks(1).
        if(Build.VERSION.SDK_INT >= 21) {
            previousPackage = topPackage;
            previousActivity = topActivity;
            topActivity = currentActivity;
        } else {
            ComponentName topComponent = this.activityManager.getRunningTasks(1).get(0).topActivity;
            previousPackage = topPackage;
            topPackage = topComponent.getPackageName();
            currentActivity = topComponent.getClassName();
            previousActivity = topActivity;
            topActivity = currentActivity;
            Logger.d("mdsdk", "< 5.0 top package:" + topPackage);
            Logger.d("mdsdk", "< 5.0 top activity:" + currentActivity);
        }


    }

    private void checkTask(String topPackage, String topActivity, double topTime) {
        // If AppUtils returns an empty name, currentTaskPackage keeps the last non-empty value, so
        // one failed lookup does not count as leaving the app.
        String packageName = AppUtils.getTopPackageName(this.context);
        if (!TextUtils.isEmpty(packageName)) {
            this.currentTaskPackage = packageName;
        }
        DownloadInfo info = SharedConfigHolder.getSharedInstance();
        Logger.d("mdsdk", "info: " + info.getPath() + "  " + topPackage + "isSigm:" + info.getStatus());
        // This check runs before this tick's progress is added. With steps of 3, progress goes 0,
        // then 3, then 6, and only the third tick passes the 3.0 test and sets pendingReward.
        if (info.getPath().equals(this.currentTaskPackage) && SharedConfigHolder.getSharedInstance().getProgress() > 3.0) {
            this.pendingReward = true;
        }
        long now = System.currentTimeMillis();
        // 任务未完成就离开了任务应用，提示用户
        if (this.pendingReward && now - this.lastLeaveTipTime > 10000L && !TextUtils.isEmpty(info.getPath()) && !info.getPath().equals(this.currentTaskPackage)) {
            this.pendingReward = false;
            this.lastLeaveTipTime = now;
            ToastUtil.show(this.context, SecretConfig.getLeaveTip());
            Logger.d("mdsdk", SecretConfig.getLeaveTip());
        }

        String from;
        if (!TextUtils.isEmpty(info.getPath()) && info.getPath().equals(this.currentTaskPackage)) {
            // This is null when AdManager has no entry for the task path. In that case both the
            // start report and the completion report are skipped.
            from = AdManager.getInstance(this.context).getStringValues().get(info.getPath());
            SharedConfigHolder.getSharedInstance().setProgress(SharedConfigHolder.getSharedInstance().getProgress() + topTime);
            Logger.d("mdsdk", "任务包名:" + info.getPath() + " 时长" + SharedConfigHolder.getSharedInstance().getProgress());
            // isFinished acts as a one-shot flag. Resetting it to false makes the start report go
            // out once per time it is set.
            if (SharedConfigHolder.getSharedInstance().isFinished() && from != null) {
                SharedConfigHolder.getSharedInstance().setFinished(false);
                TaskRunner.execute(new ReportTask(this.context, from, AdConfig2.statusStart, info.getAppName(), info.getPath(), info.getStatus()));
                ToastUtil.show(this.context, "" + info.getUrl());
            }

            Logger.d("mdsdk", "getDuration:" + SharedConfigHolder.getSharedInstance().getTimestamp() + "   topTime:" + SharedConfigHolder.getSharedInstance().getProgress());
            // This compares the required timestamp with the accumulated progress. For example,
            // with a timestamp of 30 and steps of 3, the tenth counted tick brings progress to 30
            // and marks the reward ready.
            if (SharedConfigHolder.getSharedInstance().getTimestamp() <= SharedConfigHolder.getSharedInstance().getProgress()) {
                this.rewardReady = true;
            }

            if (this.rewardReady) {
                Logger.d("mdsdk", SecretConfig.getRewardReadyLog());
                this.rewardReady = false;
                this.pendingReward = false;
                // The package is saved before the shared task is replaced, because the success
                // callback reports it later.
                this.rewardedPackage = info.getPath();
                if (this.context != null) {
                    final RewardListener rewardListener = AdManager.getInstance(this.context).getRewardListener();
                    // The new shared task keeps only the title and has an empty path. Later ticks
                    // then fail the path checks and stop adding progress. The callback still reads
                    // the captured local info.
                    DownloadInfo newInfo = new DownloadInfo();
                    newInfo.setTitle(info.getTitle());
                    newInfo.setPath("");
                    SharedConfigHolder.setSharedInstance(newInfo);
                    if (!TextUtils.isEmpty(from)) {
                        // Status "1" reports completion. The reply decides which of the two
                        // outcomes follows.
                        TaskRunner.execute(new ReportTask(this.context, from, "1", new CommonCallBack() {
                            public void onSuccess(String response) {
                                if (response != null) {
                                    try {
                                        JSONObject json = new JSONObject(response);
                                        Logger.d("mdsdk", json + "");
                                        final int code = json.optInt("code");
                                        String message = json.optString("msg", "");
                                        try {
                                            // The task is cancelled before the outcome is handled,
                                            // so this TimerTask stops running after any parsed
                                            // reply.
                                            MonitorTask.this.cancel();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }

                                        // Only a code of 1 counts as success. Any other code,
                                        // including a missing one that optInt reads as 0, sends a
                                        // fail report with the server's msg.
                                        if (code == 1) {
                                            TaskRunner.execute(new ReportTask(MonitorTask.this.context, from, AdConfig2.statusSuccess, info.getAppName(), info.getPath()));
                                            if (rewardListener != null) {
                                                rewardListener.doTaskSuccess(MonitorTask.this.rewardedPackage);
                                            } else {
                                                Logger.warn("mdsdk", "doTaskSuccess");
                                            }
                                        } else {
                                            TaskRunner.execute(new ReportTask(MonitorTask.this.context, from, AdConfig2.statusFail, message, info.getAppName(), info.getPath()));
                                            if (rewardListener != null) {
                                                rewardListener.doTaskFail(SecretConfig.getTaskFailMessage());
                                            }
                                        }
                                    } catch (Exception ex) {
                                        // A parse or handling error is reported as a failure with
                                        // the exception text. The listener is not told.
                                        ex.printStackTrace();
                                        TaskRunner.execute(new ReportTask(MonitorTask.this.context, from, AdConfig2.statusFail, "" + ex.toString(), info.getPath()));
                                    }
                                }

                            }

                            public void onFailure(String err) {
                            }

                            // When the request fails with no argument, a fail report is queued and
                            // a toast asks the user to check again later because of a network
                            // error.
                            public void onFailure() {
                                TaskRunner.execute(new ReportTask(MonitorTask.this.context, from, AdConfig2.statusFail, "onFailure", info.getPath()));
                                ToastUtil.show(MonitorTask.this.context, "网络异常，请稍后查看");
                            }
                        }, info.getStatus(), info.getAppName(), info.getPath()));
                    }

                }
            } else {
                // This branch runs while progress is still below the required timestamp; it only
                // logs the current progress.
                Logger.d("mdsdk", SecretConfig.getProgressLog() + "time: " + SharedConfigHolder.getSharedInstance().getProgress());
            }
        }

    }
}
