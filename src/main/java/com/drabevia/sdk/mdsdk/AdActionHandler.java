package com.drabevia.sdk.mdsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.DownloadManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.DeviceInfo;
import com.drabevia.sdk.mdsdk.util.HttpClient;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.util.PrefsUtil;
import com.drabevia.sdk.mdsdk.util.SignUtil;
import com.drabevia.sdk.mdsdk.util.SignUtils;
import com.drabevia.sdk.mdsdk.util.TaskScheduler;
import com.drabevia.sdk.mdsdk.util.ToastUtil;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdActionHandler implements AdActionListener {

    private Context appContext;
    private Map<String, String> pendingDownloads;
    private Handler mainHandler;
    private DownloadManager downloadManager;
    private static int wakeupDelayMillis = 30000;
    private static int serviceCheckSeconds = 30;
    private static int retryDelayMillis = 5000;
    private final Timer monitorTimer = new Timer(true);
    private MonitorTask monitorTask;

    public AdActionHandler(Context context) {
        appContext = context;
        pendingDownloads = new HashMap<>();
        downloadManager = (DownloadManager) appContext.getSystemService(Context.DOWNLOAD_SERVICE);
        mainHandler = new Handler();
    }

    @Override
    public void installOrDownload(final Activity activity, final AdData adData) {
        if (!TaskScheduler.isServiceRunning(activity, AdConfig2.getValue01(), serviceCheckSeconds)) {
            try {
                Class mService = getClass().getClassLoader().loadClass(AdConfig2.getValue01());
                Intent intentService = new Intent(activity, mService);
                activity.startService(intentService);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                // That service is not in this build: its foreground monitor (MonitorTask, 3 s steps) runs here.
                if (monitorTask != null) {
                    monitorTask.cancel();
                }
                monitorTask = new MonitorTask(appContext);
                monitorTimer.schedule(monitorTask, 0, 3000);
            }
        }

        String appPackageName = adData.getPackage_name();
        final String downloadUrl = adData.getDownload_link();
        if (AppUtils.isAppInstalled((Context) activity, appPackageName)) {
            Logger.i("mdsdk", "package: " + adData.getPackage_name());
            AppUtils.openApp(activity, adData.getPackage_name());
        } else {
            Logger.i("mdsdk", "上报单包信息，状态为尝试下载，app名为" + adData.getName());
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            if (!dir.exists() || !dir.isDirectory()) {
                //create the directory
                dir.mkdirs();
            }
            //进行下载操作
            StringBuilder sb = new StringBuilder(dir.getAbsolutePath());
            sb.append(File.separator)
                    .append(adData.getName() + ".apk");
            File file = new File(sb.toString());
            if (!isInsideDirectory(dir, file)) {
                Logger.i("mdsdk", "invalid file name: " + adData.getName());
                return;
            }
            if (file.exists()) {
                if (pendingDownloads.get(adData.getId()) != null) {
                    ToastUtil.show(activity, "正在下载，请稍后");
                    Logger.i("mdsdk", "downloading,please wait");
                } else {
                    ToastUtil.show(activity, "正在跳转安装" + adData.getName());
                    AppUtils.installApk((Context) activity, sb.toString());
                    Logger.i("mdsdk", "download success,jump");
                }
            } else {
                if (pendingDownloads.get(adData.getId()) == null) {
                    Logger.i("mdsdk", "start download");
                    pendingDownloads.put(adData.getId(), sb.toString());
                    ToastUtil.show(activity, "开始下载" + adData.getName() + "，请稍候");
                    ReportTask startDownloadTask = new ReportTask(appContext, adData.getId(), AdConfig2.taskType2, adData.getFrom(), adData.getPackage_name(), TextUtils.isEmpty(adData.getTodayTask()) ? 0 : 1);
                    TaskRunner.execute(startDownloadTask);
                    DownloadTask downloadTask = new DownloadTask(activity, downloadUrl, adData.getName(), downloadManager, adData.getId(), adData.getFrom(), adData.getPackage_name());
                    downloadTask.setHandler(mainHandler);
                    TaskRunner.execute(downloadTask);
                } else {
                    ToastUtil.show(activity, "正在下载，请稍后");
                    Logger.i("mdsdk", "downloading,please wait");
                }
            }
        }
    }

    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void clearPendingDownload(String downloadId) {
        if (pendingDownloads != null) {
            pendingDownloads.put(downloadId + "", null);
        }
    }

    @Override
    public void onDownloadEnqueued(final int downloadId, final String appName, final String adId) {

    }

    @Override
    public void openDeepLink(final AdData adData) {
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                reportWakeUp(adData.getId());
            }
        }, wakeupDelayMillis);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(adData.getDeepLink());
        intent.setData(content_url);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }

    private void reportWakeUp(String id) {
        Map<String, String> params = new HashMap<>();
        String cid = AdManager.getInstance(appContext).getValue(AdConfig2.appIdKey);
        String cuid = AdManager.getInstance(appContext).getValue(AdConfig2.userIdKey);
        params.put("cid", cid);
        params.put("cuid", cuid);
        String imei = DeviceInfo.getImei((Activity) appContext);
        params.put("imei", imei);
        params.put("appid", id + "");
        long time = System.currentTimeMillis();
        params.put("time", time + "");
        StringBuilder sb = new StringBuilder();
        sb.append("cid=")
                .append(cid)
                .append("&cuid=")
                .append(cuid)
                .append("&imei=")
                .append(imei)
                .append("&appid=")
                .append(id)
                .append("&time=")
                .append(time);
        params.put("sign", SignUtils.createSignature(sb.toString() + cid));
        StringBuilder urlParams = new StringBuilder();
        urlParams.append("cid=")
                .append(cid)
                .append("&cuid=")
                .append(cuid)
                .append("&imei=")
                .append(imei)
                .append("&appid=")
                .append(id)
                .append("&time=")
                .append(time);
        urlParams.append("&sign=").append(SignUtils.createSignature(sb.toString() + cid));
        String value = "https://testad.sdk.example/api/ads/wakeupok";
        if (!AdManager.testMode){
            value = AdConfig2.getValue09();
        }
        HttpClient.post(value,
                urlParams.toString(), new CommonCallBack() {
                    @Override
                    public void onSuccess(String result) {
                    }

                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onFailure() {

                    }
                });
    }

    @Override
    public void openMiniProgram(final AdData adData) {
        Map<String, AdData> pendingAds = AdManager.getInstance(appContext).getPendingAds();
        if (adData == null || adData.getId() == null){
            Logger.d("mdsdk", "openMiniProgram adData is null");
            return;
        }
        AdData cacheAdData = pendingAds.get(adData.getId());
        if (cacheAdData == null){
            return;
        }
        String appid = cacheAdData.getAppId();
        String miniProgramId = cacheAdData.getMiniProgramId();
        String url = cacheAdData.getJumpurl();
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, appid);
        Logger.d("mdsdk", "appid " + appid + " miniProgramId " + miniProgramId + " url " + url);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = url;
        req.miniprogramType = cacheAdData.getJumptype();
        api.sendReq(req);
    }

    private String getForegroundPackage(Context context) {
        if (Build.VERSION.SDK_INT < 21) {
            //5.0以前,getRunningTasks
            ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = mActivityManager.getRunningTasks(1);
            if (runningTaskInfos != null && !runningTaskInfos.isEmpty()) {
                //return the package name of the first task
                return runningTaskInfos.get(0).topActivity.getPackageName();
            }
        } else {
            //5.0以后,queryEvents
            String packageName = "";
            long endTime = System.currentTimeMillis();
            long beginTime = endTime - 60 * 1000 * 3;
            UsageStatsManager manager = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            UsageEvents.Event event = new UsageEvents.Event();
            UsageEvents usageEvents = manager.queryEvents(beginTime, endTime);

            while(usageEvents.hasNextEvent())
            {
                usageEvents.getNextEvent(event);
                if(event.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND)
                {
                    packageName = event.getPackageName();
                }
            }

            if (!TextUtils.isEmpty(packageName)){
                return packageName;
            }
        }
        return "";
    }

    private void checkMarketReturn(final AdData adData, final CommonCallBack callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String top = getForegroundPackage(appContext);
                Logger.d("mdsdk", "market top app is " + top);
                String packageName = adData.getPackage_name();
                if (packageName != null && packageName.equals(top)) {
                    ReportTask completeSearchTask = new ReportTask(appContext, adData.getId(), "7", adData.getPackage_name());
                    TaskRunner.execute(completeSearchTask);
                    recordAsoAction(appContext, new CommonCallBack() {
                        @Override
                        public void onSuccess(String result) {
                            callback.onSuccess(result);
                        }

                        @Override
                        public void onFailure(String error) {
                            callback.onFailure(error);
                        }

                        @Override
                        public void onFailure() {
                            callback.onFailure();
                        }
                    }, adData);
                }else{
                    mainHandler.postDelayed(this, retryDelayMillis);
                }
            }
        });
    }

    void recordAsoAction(final Context context, final CommonCallBack callback, AdData adData) {
        String host = AdConfig.getBaseUrl() + "/api/aso/addrecord";
        if (AdManager.testMode){
            host = "http://testad.sdk.example/api/aso/addrecord";
        }
        String params = "applinkid=" + adData.getId() + "&package=" + adData.getPackage_name() + "&cid=" + AdManager.getInstance(context).getValue(AdConfig2.appIdKey);
        String paramsUrl = host
                + "?sign=" + URLEncoder.encode(SignUtil.sign(params))
                + "&token=" + PrefsUtil.getString(context, AdConfig2.configKey, "token", "");
        HttpClient.get(paramsUrl, new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                if (result != null){
                    try {
                        JSONObject obj = new JSONObject(result);
                        int code = obj.optInt("code", -1);
                        String message = obj.optString("msg");
                        if (code == 1){
                            if (callback != null) callback.onSuccess("" + code);
                        }else{
                            callback.onFailure(message + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callback != null) callback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                if (callback != null) callback.onFailure();
            }

            @Override
            public void onFailure() {
                if (callback != null) callback.onFailure();
            }
        });
    }

    private void searchInMarket(String keyword, String marketPackage, String adId, String packageName, int rank) {
        ReportTask searchTask = new ReportTask(appContext, adId, "5", packageName);
        TaskRunner.execute(searchTask);
        try {
            Uri uri = Uri.parse("market://search?q=" + keyword);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPackage)) {
                intent.setPackage(marketPackage);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(intent);
            ToastUtil.show(appContext, "搜索关键词“" + keyword + "”,排名在第" + rank + "左右,找到图标对应的应用，下载该应用并打开");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void copyToClipboard(String label, String text) {
        ToastUtil.show(appContext, "复制成功");
        ClipboardManager clipboardManager = (ClipboardManager) appContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboardManager.setPrimaryClip(clip);
    }

    @Override
    public void runAsoTask(AdData adData, CommonCallBack callback) {
        copyToClipboard("keyword", adData.getKeyword());
        searchInMarket(adData.getKeyword(), adData.getMarketPackage(), adData.getId(), adData.getPackage_name(), adData.getRank());
        checkMarketReturn(adData, callback);
    }

}
