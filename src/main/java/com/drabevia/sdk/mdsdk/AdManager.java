/*
 * Acts as the SDK's entry point: a lazily created singleton that holds the application context, an
 * action handler and a request manager, and forwards most list loading and task actions to them.
 * Settings such as app id, user id, app key and app name are written into one private
 * SharedPreferences file with putValue and read back with getValue, while the token from init is
 * kept in memory and the initialized flag gates reportAppTask, getWakeUpList and getCplGameList.
 * The task-starting methods share one order of checks: usage access first, then storage
 * permissions, then building a DownloadInfo and publishing it through SharedConfigHolder before
 * handing off. The post and query helpers sign their fields, send a GET, and turn a JSON "code" of
 * 1 into success. Receivers for screen and package events are registered when the singleton is
 * built and removed in onAppExit.
 */
package com.drabevia.sdk.mdsdk;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.DeviceInfo;
import com.drabevia.sdk.mdsdk.util.HttpClient;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.util.PrefsUtil;
import com.drabevia.sdk.mdsdk.util.SignUtil;
import com.drabevia.sdk.mdsdk.util.SignUtils;
import com.drabevia.sdk.mdsdk.util.ToastUtil;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.common.CplConfig;
import com.drabevia.sdk.mdsdk.common.SharedConfigHolder;
import com.drabevia.sdk.mdsdk.model.JsParamsBean;
import com.drabevia.sdk.mdsdk.shouguan.CpaTaskPresenter;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/********************************************
 * SDK入口
 * 用于和Server端进行通信
 * 以及一些简单的任务类型逻辑完成
 *******************************************/
public final class AdManager {

    /**
     * Version string of the SDK, kept as a public static so it can be read without an instance.
     */
    public static String sdkVersion = "1.3.6.5";
    /**
     * Always the application context, assigned in the constructor, so the long-lived singleton
     * does not keep a caller's Activity alive.
     */
    protected Context context;
    /**
     * Receives the actions this class forwards: running market tasks, install or download, deep
     * links, mini program opens, clearing pending downloads and enqueue reports.
     */
    AdActionListener adActions;
    /**
     * Takes init, list loading and applyForAd calls, and supplies the CpaTaskPresenter used for
     * type "4" tasks and by commonTaskExit.
     */
    AdRequestManager taskManager;
    /**
     * Null means not registered; registerReceivers and onAppExit both test it, so each does its
     * work at most once per registration.
     */
    ScreenReceiver screenReceiver;
    /**
     * Set through setListener; nothing in this class calls it.
     */
    public ToastListener toastListener;
    /**
     * Set with setDownloadListener and handed out by getDownloadListener to other classes in the
     * package.
     */
    private AppDownloadListener downloadListener;
    //应用市场激活弹窗
    AppPermissionDialog permissionDialog;
    public static CplConfig taskCache;

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile AdManager instance;
    private AppInstallReceiver appInstallReceiver;
    /**
     * Token returned by the request manager's init; it stays empty until a non-empty result
     * arrives and is sent in the query URL of reportAppTask. The post helpers read a separate
     * "token" entry from preferences instead.
     */
    private String token = "";
    /**
     * Becomes true only when init reports a non-empty token, and false again on a no-argument
     * failure.
     */
    private boolean initialized = false;

    /**
     * Keys are DownloadManager ids; onAppExit and cancelDownload remove every positive key from
     * the system queue.
     */
    private final Map<Long, String> downloadIds;
    private final Map<Long, String> downloadTaskNames;
    private final Map<Long, Map<String, String>> fromMap;
    /**
     * Ads indexed by their id; openOrDownLoadApps reads the cached entry here rather than the
     * AdData it is given, so an ad must be put here before it can be started.
     */
    final Map<String, AdData> adsById;
    private final Map<String, String> stringValues;
    /**
     * This and the other maps are plain HashMaps with no locking, exposed to the package through
     * the accessors below.
     */
    private final Map<String, AdData> pendingAds;

    //代码运行日志调试开关
    public static boolean logEnabled;
    //是否测试模式
    public static boolean testMode;

    /**
     * Stored and returned only; no method here invokes it.
     */
    private RewardListener rewardListener = null;

    /**
     * Private, so the only way to build an instance is getInstance.
     */
    private AdManager(Context context) {
        this.context = context.getApplicationContext();

        // The handler gets the context exactly as passed, not the application context stored on
        // the line above.
        this.adActions = new AdActionHandler(context);
        this.taskManager = new AdRequestManager();

        downloadIds = new HashMap<Long, String>();
        adsById = new HashMap<String, AdData>();
        downloadTaskNames = new HashMap<Long, String>();

        pendingAds = new HashMap<String, AdData>();
        stringValues = new HashMap<String, String>();
        fromMap = new HashMap<Long, Map<String, String>>();

        // ToastUtil is set up with the application context so later toasts do not depend on a
        // particular Activity.
        ToastUtil.init(this.context);
        // The static last-task fields are reset to empty whenever an instance is built, so they
        // are never null before the first task starts.
        lastFrom = "";
        lastPackageName = "";
        // Called only here, so receivers are registered once per instance; after onAppExit they
        // stay off for the rest of the process.
        registerReceivers();
    }

    /**
     * Returns the live map, so changes made by the caller are seen by this instance.
     */
    public Map<Long, Map<String, String>> getFromMap() {
        return fromMap;
    }

    private void registerReceivers() {
        // Screen on and off broadcasts go to ScreenReceiver; its handling of them lies outside
        // this class.
        if (screenReceiver == null) {
            screenReceiver = new ScreenReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.SCREEN_ON");
            filter.addAction("android.intent.action.SCREEN_OFF");
            context.registerReceiver(screenReceiver, filter);
        }
        // The null check keeps a second registration of the same receiver from happening.
        if (appInstallReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            // Package added, replaced and removed broadcasts carry a package: URI, so without this
            // data scheme the filter would match none of them.
            filter.addDataScheme("package");
            appInstallReceiver = new AppInstallReceiver();
            context.registerReceiver(appInstallReceiver, filter);
        }
    }

    /**
     * app退出释放资源
     */
    public void onAppExit() {
        // Each field is nulled after unregistering because unregistering a receiver that is not
        // registered throws IllegalArgumentException; a second onAppExit call is then harmless.
        if (appInstallReceiver != null) {
            context.unregisterReceiver(appInstallReceiver);
            appInstallReceiver = null;
        }
        if (screenReceiver != null) {
            context.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
        // Every download this SDK queued is cancelled; the ids stay in the map afterwards.
        Map<Long, String> downloadIds = getDownloadIds();
        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        if(downloadIds != null && downloadIds.size() > 0){
            for (Map.Entry<Long, String> entry : downloadIds.entrySet())
            {
                Long id = entry.getKey();
                // Ids of zero or below are skipped; DownloadManager.remove cancels the download
                // and deletes any file it has written.
                if(id > 0){
                    if(downloadManager != null) {
                        downloadManager.remove(id);
                    }
                }
            }
        }
    }

    /**
     *  取消下载任务
     */
    public void cancelDownload(){
        // Same cancellation loop as onAppExit but leaves both receivers registered; the ids remain
        // in the map, so a repeat call asks DownloadManager to remove them again.
        Map<Long, String> downloadIds = getDownloadIds();
        DownloadManager downloadManager = (DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE);
        if(downloadIds != null && downloadIds.size() > 0){
            for (Map.Entry<Long, String> entry : downloadIds.entrySet())
            {
                Long id = entry.getKey();
                if(id > 0){
                    if(downloadManager != null) {
                        downloadManager.remove(id);
                    }
                }
            }
        }
    }

    /**
     * 退出页面时释放任务资源
     */
    public void commonTaskExit(){
        // Only the presenter's receivers are released; if the request manager has no presenter
        // nothing happens.
        CpaTaskPresenter p = taskManager.getShouguanLoader();
        if(p != null){
            p.unregisterReceivers();
        }
    }

    /**
     * These package-private accessors return the live maps, so other classes in the package read
     * and change this shared state directly.
     */
    Map<Long, String> getDownloadIds() {
        return downloadIds;
    }

    Map<String, AdData> getAdsById() {
        return adsById;
    }

    Map<String, String> getStringValues() {
        return stringValues;
    }

    Map<Long, String> getDownloadTaskNames() {
        return downloadTaskNames;
    }

    Map<String, AdData> getPendingAds() {
        return pendingAds;
    }

    /**
     * True only after init has delivered a non-empty token.
     */
    public boolean isInitialized() {
        return initialized;
    }

    public void init(final Activity activity, String appId, String userId) {
        // Empty ids are not written, so a value stored by an earlier call survives; for example
        // init(activity, "", "") keeps the previous app id and user id.
        if(!TextUtils.isEmpty(appId)){
            putValue(AdConfig2.appIdKey, appId);
        }
        if(!TextUtils.isEmpty(userId)){
            putValue(AdConfig2.userIdKey, userId);
        }
        // The request is asynchronous, so initialized is still false when init returns and only
        // changes when this callback runs.
        taskManager.init(activity, new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                if(!TextUtils.isEmpty(result)){
                    // An empty result keeps whatever token was held before, but the next line
                    // still marks the manager as not initialized.
                    AdManager.this.token = result;
                }
                initialized = !TextUtils.isEmpty(result);
            }

            // A failure with a message leaves both token and initialized as they were.
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFailure() {
                // Only the no-argument failure clears the flag.
                initialized = false;
            }
        });
    }

    public void getMarketTaskList(Activity activity, GetAdListListener listener){
        // A null listener returns without starting any request, since there would be nowhere to
        // deliver the list.
        if(listener == null){
            return;
        }
        taskManager.loadMarketAdList(activity, listener);
    }

    public void openOrDownloadMarketTask(AdData data, CommonCallBack callBack){
        // Forwarded as is; no permission or network check is made here.
        adActions.runAsoTask(data,callBack);
    }

    public void setListener(ToastListener listener){
        // The listener is only stored; it is never called from this class.
        this.toastListener = listener;
    }

    /*
     * 申请应用市场任务
     */
    public void applyMarketTask(final Activity activity, final CommonCallBack callBack, final AdData data) {
        // Stops with a toast when the target package is already present on the device while the ad
        // reports installed as 0, so the task is not applied against an existing install.
        if(AppUtils.isAppInstalled(activity,data.getPackage_name()) && data.getInstalled() == 0){
            ToastUtil.show(activity,"系统检测到已经安装了该应用，建议卸载后到应用市场重新安装");
            return;
        }
        // Both values come from preferences and are empty strings if never stored; app_name is
        // written by setAppName.
        final String appName = getValue("app_name");
        final String appIcon = getValue("iconUrl");
        // The first listener only sends the user to settings; a second listener, swapped in below,
        // checks whether access was then granted.
        permissionDialog = new AppPermissionDialog(activity, null, "请开启"+appName+"有权查看使用情况权限", new AppPermissionDialog.PermissionDialogListener() {

            @Override
            public void onConfirm() {
                // Does nothing when usage access is unsupported or already granted.
                if (AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                    final Intent tipIntent = new Intent(activity, TipActivity.class);
                    tipIntent.putExtra("name", appName);
                    // Above Nougat the tip screen opens at once, on top of the settings screen
                    // that was just started.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {//版本大于7.0的用户走这里
                        activity.startActivity(tipIntent);
                    }
                    //延迟1.2秒后启动提示界面
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                final Intent tipIntent = new Intent(activity, TipActivity.class);
                                tipIntent.putExtra("name", appName);
                                activity.startActivity(tipIntent);
                            }
                            permissionDialog.setButtonText("设置好了");
                        }
                    }, 1200);
                    // After the swap, the next confirm press checks access instead of opening
                    // settings again.
                    permissionDialog.setListener(new AppPermissionDialog.PermissionDialogListener() {

                        @Override
                        public void onConfirm() {
                            //判断是否已经打开权限
                            if (!AppUtils.hasUsageAccess(activity)) {
                                // Without access the user gets a toast and the dialog closes, so
                                // starting over needs a new applyMarketTask call.
                                ToastUtil.show(activity,"还没有设置好哦");
                                permissionDialog.dismiss();
                            } else {
                                // Once access is granted, the DownloadInfo carries the host
                                // package as its path, "market" as its name and status 0, and is
                                // published before applyForAd. This path skips the storage and
                                // network checks done below.
                                final DownloadInfo task = new DownloadInfo();
                                task.setPath(DeviceInfo.getPackageName(activity));
                                task.setAppName("market");
                                task.setStatus(0);
                                SharedConfigHolder.setSharedInstance(task);
                                //激活
                                taskManager.applyForAd(activity, data, callBack);
                            }
                            // The dialog is closed after either branch.
                            permissionDialog.dismiss();
                        }
                    });
                }
            }
        });
        //是否已经打开权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
            permissionDialog.show(appName, appIcon);
        }
        //未打开权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
            // Below Lollipop, or where usage access is not supported, neither test matches and the
            // method goes on to the storage check.
            return;
        }
        // From API 23 storage access is granted at runtime; write is requested first, then read,
        // and only one per call. The method returns with no callback, so the caller must call
        // again once the user grants it. Both requests use request code 1.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkWriteReadPermission = ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                return;
            }
            checkWriteReadPermission = ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
                return;
            }
        }
        //判断网络
        if(!HttpClient.isNetworkAvailable(activity)){
            ToastUtil.show(activity,"网络异常");
            return;
        }
        // The shared DownloadInfo is set before applyForAd, so it is already in place when the
        // request manager runs the apply.
        final DownloadInfo task = new DownloadInfo();
        task.setPath(DeviceInfo.getPackageName(activity));
        task.setAppName("market");
        task.setStatus(0);
        SharedConfigHolder.setSharedInstance(task);
        //激活
        taskManager.applyForAd(activity, data, callBack);
    }

    void postApply(Context context, final CommonCallBack callBack, final AdData data) {
        // Sends a signed apply request for one ad to the aso applya endpoint.
        String url = AdConfig.getBaseUrl() + "/api/aso/applya";
        // Test mode replaces the whole base URL with a fixed test host.
        if (testMode) {
            url = "https://testad.sdkhost.example/api/aso/applya";
        }
        // Only the signature of this string goes into the URL, not the fields themselves; for id
        // "12", package "com.x" and cid "abc" the signed text is
        // "applinkid=12&package=com.x&cid=abc".
        String msg = "applinkid=" + data.getId() + "&package=" + data.getPackage_name() + "&cid=" + getValue(AdConfig2.appIdKey);
        String sign = url + "?sign=" + URLEncoder.encode(SignUtil.sign(msg));
        // The token here is read from the preferences file under "token", defaulting to empty, not
        // from the in-memory token field.
        String appToken = PrefsUtil.getString(context, AdConfig2.configKey, "token", "");
        url = sign + "&token=" + appToken;
        HttpClient.get(url, new CommonCallBack() {
            @Override
            public void onSuccess(String msg) {
                // A null body reaches neither success nor failure.
                if (msg != null) {
                    try {
                        JSONObject json = new JSONObject(msg);

                        int code = json.optInt("code", -1);
                        String dataJSON = json.optString("msg");
                        // Only code 1 counts as success and is passed on as the string "1"; any
                        // other code, including the -1 used when the field is missing, goes to
                        // onFailure with the server's "msg" text.
                        if (code == 1) {
                            if (callBack != null) {
                                callBack.onSuccess(code + "");
                            }
                        } else {
                            callBack.onFailure(dataJSON + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if (callBack != null) {
                            callBack.onFailure();
                        }
                    }
                }
            }

            // Both transport failures collapse into the no-argument failure, so the message is not
            // passed on.
            @Override
            public void onFailure(String message) {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }

            @Override
            public void onFailure() {
                if (callBack != null) {
                    callBack.onFailure();
                }
            }
        });
    }

    void postAddRecord(Context context, final CommonCallBack callBack, final AdData data){
        // Same signing, token and code-1 handling as postApply, sent to the addrecord endpoint.
        String url = AdConfig.getBaseUrl() + "/api/aso/addrecord";
        if (testMode) {
            url = "https://testad.sdkhost.example/api/aso/addrecord";//测试
        }
        // The signed fields match postApply's, so the same ad gives the same signature for both
        // endpoints.
        String msg = "applinkid=" + data.getId() + "&package=" + data.getPackage_name() + "&cid=" + getValue(AdConfig2.appIdKey);
        String sign = url + "?sign=" + URLEncoder.encode(SignUtil.sign(msg));
        String appToken = PrefsUtil.getString(context, AdConfig2.configKey, "token", "");
        url = sign + "&token=" + appToken;

        HttpClient.get(url, new CommonCallBack() {
            @Override
            public void onSuccess(String msg) {
                // As in postApply, a null body produces no callback.
                if(msg != null){
                    try {
                        JSONObject json = new JSONObject(msg);
                        int code = json.optInt("code", -1);
                        String dataJSON = json.optString("msg");
                        if (code == 1) {
                            if (callBack != null) {
                                callBack.onSuccess(code+"");
                            }
                        } else {
                            callBack.onFailure(dataJSON+"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(callBack != null){
                            callBack.onFailure();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if(callBack != null){
                    callBack.onFailure();
                }
            }

            @Override
            public void onFailure() {
                if(callBack != null){
                    callBack.onFailure();
                }
            }
        });
    }

    /**
     * Runs the same usage-access and storage flow as applyMarketTask, but with a package name
     * supplied by the caller and without applying for the ad; it only notifies the caller's
     * listener and publishes a DownloadInfo.
     */
    void grantUsageAccess(final Activity activity, final AppPermissionDialog.PermissionDialogListener listener, final String packageName){
        final String appName = getValue("app_name");
        final String appIcon = getValue("iconUrl");
        permissionDialog = new AppPermissionDialog(activity, null, "请开启"+appName+"有权查看使用情况权限", new AppPermissionDialog.PermissionDialogListener() {

            @Override
            public void onConfirm() {
                // As in applyMarketTask, the first confirm press opens settings and shows the tip
                // screen, with the Nougat-and-lower tip delayed by 1200 ms.
                if (AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
                    activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                    final Intent tipIntent = new Intent(activity, TipActivity.class);
                    tipIntent.putExtra("name", appName);
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {//版本大于7.0的用户走这里
                        activity.startActivity(tipIntent);
                    }
                    //延迟1.2秒后启动提示界面
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                final Intent tipIntent = new Intent(activity, TipActivity.class);
                                tipIntent.putExtra("name", appName);
                                activity.startActivity(tipIntent);
                            }
                            permissionDialog.setButtonText("设置好了");
                        }
                    }, 1200);
                    permissionDialog.setListener(new AppPermissionDialog.PermissionDialogListener() {

                        @Override
                        public void onConfirm() {
                            //判断是否已经打开权限
                            if (!AppUtils.hasUsageAccess(activity)) {
                                ToastUtil.show(activity,"还没有设置好哦");
                                permissionDialog.dismiss();
                            } else {
                                // The caller's listener runs before the DownloadInfo is published,
                                // so it cannot rely on SharedConfigHolder already holding this
                                // task.
                                listener.onConfirm();
                                final DownloadInfo task = new DownloadInfo();
                                task.setPath(packageName);
                                task.setAppName("market");
                                task.setStatus(0);
                                SharedConfigHolder.setSharedInstance(task);
                            }
                            // The dialog closes whether or not access was granted.
                            permissionDialog.dismiss();
                        }
                    });
                }
            }
        });
        //是否已经打开权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
            permissionDialog.show(appName, appIcon);
        }
        //未打开权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
            return;
        }
        // Storage permissions are requested one at a time, and the method returns after each
        // request.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkWriteReadPermission = ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                return;
            }
            checkWriteReadPermission = ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
                return;
            }
        }
        //判断网络
        if(!HttpClient.isNetworkAvailable(activity)){
            ToastUtil.show(activity,"网络异常");
            return;
        }
        // On this direct path, reached when access is already granted, the DownloadInfo is
        // published but the caller's listener is not called.
        final DownloadInfo task = new DownloadInfo();
        task.setPath(packageName);
        task.setAppName("market");
        task.setStatus(0);
        SharedConfigHolder.setSharedInstance(task);
    }

    public void goMarketDetailActivity(Activity activity, AdData data){
        Intent intent = new Intent(activity,MarketDetailActivity.class);
        Bundle bundle = new Bundle();
        // Passed as a Serializable extra, so the detail screen gets a deserialized copy rather
        // than the caller's object.
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    void postCancel(Context context, final CommonCallBack callBack, final AdData data){
        // Same signing, token and code-1 handling as postApply, sent to the cancela endpoint.
        String url = AdConfig.getBaseUrl() + "/api/aso/cancela";
        if (testMode) {
            url = "https://testad.sdkhost.example/api/aso/cancela";
        }
        String msg = "applinkid=" + data.getId() + "&package=" + data.getPackage_name() + "&cid=" + getValue(AdConfig2.appIdKey);
        String sign = url + "?sign=" + URLEncoder.encode(SignUtil.sign(msg));
        String appToken = PrefsUtil.getString(context, AdConfig2.configKey, "token", "");
        url = sign + "&token=" + appToken;
        HttpClient.get(url, new CommonCallBack() {
            @Override
            public void onSuccess(String msg) {
                if(msg != null){
                    try {
                        JSONObject json = new JSONObject(msg);
                        int code = json.optInt("code", -1);
                        String dataJSON = json.optString("msg");
                        // A code of 1 is passed on as "1"; other codes pass the server's message
                        // to onFailure(String).
                        if (code == 1) {
                            if (callBack != null) {
                                callBack.onSuccess(code+"");
                            }
                        } else {
                            callBack.onFailure(dataJSON+"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(callBack != null){
                            callBack.onFailure();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if(callBack != null){
                    callBack.onFailure();
                }
            }

            @Override
            public void onFailure() {
                if(callBack != null){
                    callBack.onFailure();
                }
            }
        });
    }

    /**
     * Like the three-argument init, and also stores a non-empty app key, which the signatures of
     * the treasure chest calls use.
     */
    public void init(@NonNull Activity activity, String appId, String userId, final String appKey) {
        if(!TextUtils.isEmpty(appId)){
            putValue(AdConfig2.appIdKey, appId);
        }
        if(!TextUtils.isEmpty(userId)){
            putValue(AdConfig2.userIdKey, userId);
        }
        if(!TextUtils.isEmpty(appKey)){
            putValue(AdConfig2.appKeyKey, appKey);
        }
        taskManager.init(activity, new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                if(!TextUtils.isEmpty(result)){
                    AdManager.this.token = result;
                }
                initialized = !TextUtils.isEmpty(result);
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFailure() {
                initialized = false;
            }
        });
        // The phone state permission is requested after init has already been started; init does
        // not wait for the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_PHONE_STATE},1);
            return;
        }
    }

    /**
     * Same as the four-argument init, but also reports the new token to the supplied callback on
     * success.
     */
    public void init(@NonNull Activity activity, String appId, String userId, final String appKey, final CommonCallBack callback){
        if(!TextUtils.isEmpty(appId)){
            putValue(AdConfig2.appIdKey, appId);
        }
        if(!TextUtils.isEmpty(userId)){
            putValue(AdConfig2.userIdKey, userId);
        }
        if(!TextUtils.isEmpty(appKey)){
            putValue(AdConfig2.appKeyKey, appKey);
        }
        taskManager.init(activity, new CommonCallBack() {
            @Override
            public void onSuccess(String result) {
                if(!TextUtils.isEmpty(result)){
                    AdManager.this.token = result;
                }
                initialized = !TextUtils.isEmpty(result);
                // Only the success path reaches the supplied callback; both failure overrides
                // leave it uncalled.
                if(initialized){
                    callback.onSuccess(token);
                }
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFailure() {
                initialized = false;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this.context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_PHONE_STATE},1);
            return;
        }
    }

    public void init(@NonNull Activity activity, String appId) {
        // Passes an empty user id, which the empty check skips, so any user id stored earlier is
        // kept.
        this.init(activity, appId, "");
    }

    public static AdManager getInstance(Context context) {
        // Double-checked locking: the lock is taken only while no instance exists, and the context
        // is used only on that first call; later calls ignore their argument.
        if (instance == null) {
            synchronized (AdManager.class) {
                if (instance == null) {
                    instance = new AdManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * 清除本地的激活标记
     */
    void clearAdRecord(String applinkid){
        // Forwards the ad id to the action handler, which clears its locally kept pending state
        // for that id.
        adActions.clearPendingDownload(applinkid);
    }

    public void setDownloadListener(AppDownloadListener listener){
        this.downloadListener = listener;
    }

    AppDownloadListener getDownloadListener(){
        return downloadListener;
    }

    /**
     * Set from the AdData each time openOrDownLoadApps reaches the download stage; static, so they
     * hold the values of the most recent task across the process.
     */
    static String lastFrom;
    static String lastPackageName;
    void reportDownloadEnqueued(int downloadId, String appName, String adId) {
        // Forwarded unchanged to the action handler together with the app name and ad id.
        adActions.onDownloadEnqueued(downloadId, appName,adId);
    }


    /**
     * 异步取定制任务列表
     */
    public void getAdListAsync(final Activity activity,final GetAdListListener listener, final int page, final int rows){
        // Asks for list kind 1 with the caller's page and rows; getSignListAsync makes the same
        // call with kind 2.
        if(listener == null){
            return;
        }
        // The "WithInit" variant is used here, unlike getWakeUpList, which checks initialized
        // itself before loading.
        taskManager.loadAdListWithInit(activity, listener,1, page, rows);
    }

    /**
     * 异步取签到任务列表
     */
    public void getSignListAsync(final Activity activity,final GetAdListListener listener, final int page, final int rows){
        if(listener == null){
            return;
        }
        taskManager.loadAdListWithInit(activity, listener,2, page, rows);
    }

    /**
     *  激活查询，查询条件为包名+任务
     */
    void queryTask(final Activity activity, final CommonCallBack callBack, String applinkId, String packageName, String from){
        // Turns reportAppTask's AdResultCallback into a CommonCallBack: a server code of 1 becomes
        // onSuccess("1"), and any other code becomes onFailure with the server's message.
        reportAppTask(activity, new SafeAsyncCallback(activity){
            @Override
            public void onErrorResult(int errorCode, Exception exception) {
                callBack.onFailure();
            }

            @Override
            public void onResultReceived(Object result, ApiResponse response) {
                // The response code is the JSON "code" value that reportAppTask puts into the
                // ApiResponse, and the body is the "msg" text.
                int type = response.getCode();
                if (callBack != null){
                    if (type == 1) {
                        callBack.onSuccess("1");
                    }else {
                        callBack.onFailure(response.getBody());
                    }
                }
            }

            // The parsed result is not used, so returning null has no effect on the outcome.
            @Override
            public Object parseResult(ApiResponse response) { return null; }

        }, applinkId, packageName, from);
    }

    /**
     * 激活:向服务端发送这个消息
     */
    void reportAppTask(final Activity activity,final AdResultCallback callback, String bizId, String channelId, String from){
        // When not initialized, init is started again with the stored ids and the method returns
        // without calling the callback, so the caller has to retry after init finishes.
        if(!initialized){
            init(activity,getValue(AdConfig2.appIdKey),getValue(AdConfig2.userIdKey));
            return;
        }
        // Device details are gathered into the extra JSON; a JSONException leaves only the fields
        // added before it.
        JSONObject object = new JSONObject();
        try {
            object.put("bright", DeviceInfo.getBrightness(activity)+"");
            object.put("connectionType", DeviceInfo.getConnectionType(activity));
            object.put("operatorType", DeviceInfo.getOperatorType(activity));
            object.put("screenWidth", DeviceInfo.getScreenWidth(activity));
            object.put("screenHeight", DeviceInfo.getScreenHeight(activity));
            object.put("density", DeviceInfo.getDensity(activity));
            object.put("userAgent", DeviceInfo.getUserAgent(activity));
            object.put("vendor", DeviceInfo.getVendor());
            object.put("model", Build.MODEL);
            object.put("osVersion", Build.VERSION.RELEASE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The current time in milliseconds is part of the signed text, so every call produces a
        // different signature. The ad id, package, source, extras and cid travel only inside that
        // signed string, not as separate URL fields.
        String msg = "applinkid="+bizId + "&time="+System.currentTimeMillis() + "&extra=" + object.toString() + "&from=" + from + "&package=" + channelId + "&cid=" + getValue(AdConfig2.appIdKey);
        String url = "";
        // In test mode the fixed test host is used; otherwise the configured query URL is followed
        // directly by the in-memory token.
        if(testMode){
            url = "https://testad.sdkhost.example/api/ads/appismy?token="+token+"&sign="+URLEncoder.encode(SignUtil.sign(msg));
        }else{
            url = AdConfig2.getTaskQueryUrl()+token+"&sign="+URLEncoder.encode(SignUtil.sign(msg));
        }
        HttpClient.get(url, new CommonCallBack() {
            @Override
            public void onSuccess(String msg) {
                if(msg != null){
                    try {
                        JSONObject json = new JSONObject(msg);
                        int err = json.optInt("code", -1);
                        String errMsg = json.optString("msg");
                        if (callback != null){
                            // The server's "msg" becomes the response body and "code" its code,
                            // with an empty header map; any code, even a failing one, is delivered
                            // through onSuccess.
                            ApiResponse apiResposne = new ApiResponse(errMsg + "", new HashMap(), err);
                            callback.onSuccess(apiResposne);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(callback != null){
                            callback.onFailure(new Exception());
                        }
                    }
                }
            }

            // A failure with a message produces no callback; only the no-argument failure reports
            // an exception.
            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onFailure() {
                if(callback != null){
                    callback.onFailure(new Exception());
                }
            }
        });
    }

    /**
     *  休眠唤醒
     */
    public void getWakeUpList(Activity activity,GetAdListListener listener){
        // A null listener returns at once.
        if(listener == null){
            return;
        }
        // When not initialized, init is restarted and the listener is told about the failure
        // immediately, so the list must be asked for again later.
        if(!initialized){
            init(activity,getValue(AdConfig2.appIdKey),getValue(AdConfig2.userIdKey));
            listener.onLoadAdFailure();
            return;
        }
        taskManager.loadInstalledAdList(activity, listener);
    }

    /**
     * The title and color go to the web screen as extras under "TITLE" and "COLOR".
     */
    public void openCplActivity(Activity requestActivity, String title, int color){
        Intent intent = new Intent(requestActivity, CplWebViewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("COLOR", color);
        requestActivity.startActivity(intent);
    }

    public void openCplActivity(Activity requestActivity){
        // Empty title and color 0 are the defaults.
        openCplActivity(requestActivity, "", 0);
    }

    public void openOrDownLoadApps(final Activity activity, final AdData data, final int type){//打开或下载
        // Type "4" tasks are handed to the CpaTaskPresenter by their unique key and skip all
        // permission checks; if the presenter is null the click is dropped.
        if ("4".equals(data.getType())) {
            CpaTaskPresenter c = taskManager.getShouguanLoader();
            if (c != null) {
                c.handleAdClick(data.getmUniqueKey());
            }
        }else{
            try {
                // getApplicationEnabledSetting throws IllegalArgumentException for a package that
                // is not installed, so a device without the downloads provider goes to the catch
                // block and gets the "not supported" toast.
                context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
                final String appName = getValue("app_name");
                final String appIcon = getValue("iconUrl");
                // Builds the same two-stage usage access dialog as applyMarketTask, but its first
                // confirm press checks only hasUsageAccess.
                permissionDialog = new AppPermissionDialog(activity, null, "请开启"+appName+"有权查看使用情况权限", new AppPermissionDialog.PermissionDialogListener() {

                    @Override
                    public void onConfirm() {
                        if (!AppUtils.hasUsageAccess(activity)) {
                            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                            final Intent tipIntent = new Intent(activity, TipActivity.class);
                            tipIntent.putExtra("name", appName);
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {//版本大于7.0的用户走这里
                                activity.startActivity(tipIntent);
                            }
                            //延迟1.2秒后启动提示界面
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                                        final Intent tipIntent = new Intent(activity, TipActivity.class);
                                        tipIntent.putExtra("name", appName);
                                        activity.startActivity(tipIntent);
                                    }
                                    permissionDialog.setButtonText("设置好了");
                                }
                            }, 1200);
                            permissionDialog.setListener(new AppPermissionDialog.PermissionDialogListener() {

                                @Override
                                public void onConfirm() {
                                    //判断是否已经打开权限
                                    if (!AppUtils.hasUsageAccess(activity)) {
                                        ToastUtil.show(activity,"还没有设置好哦");
                                        permissionDialog.dismiss();
                                    } else {
                                        // The dialog is closed before the storage checks, so if a
                                        // permission request returns early, the user has to start
                                        // the task again.
                                        permissionDialog.dismiss();

                                        if (Build.VERSION.SDK_INT >= 23) {
                                            int checkWriteReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                                                return;
                                            }
                                            checkWriteReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                                            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                                                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
                                                return;
                                            }
                                        }
                                        final DownloadInfo task = new DownloadInfo();
                                        final String id = data.getId();
                                        // The last source and package are recorded before the type
                                        // is checked, so they are set even if the later lookup
                                        // fails.
                                        lastFrom = data.getFrom();
                                        lastPackageName =  data.getPackage_name();
                                        // Type 1 starts the task directly from the cached AdData,
                                        // while other types first ask the server through
                                        // queryTask.
                                        if(type == 1){
                                            if (adsById != null) {
                                                AdData t = adsById.get(id);
                                                if (t == null) {
                                                    // An id missing from adsById ends the flow without
                                                    // any message.
                                                    return;
                                                }
                                                task.setPath(t.getPackage_name());
                                                task.setTitle(t.getId());
                                                int t1 = t.getDuration();
                                                // The duration falls back to the sign duration when
                                                // it is below 1; for example duration 0 with sign
                                                // duration 30 gives 30, and duration 45 gives 45.
                                                task.setTimestamp(t1<1? t.getSign_duration() : t1);
                                                task.setFinished(true);
                                                task.setAppName(t.getFrom());
                                                // Tags come from the comma-separated activities
                                                // string; split keeps inner empty parts and drops
                                                // trailing ones, so "a,,b" gives three tags and
                                                // "a,b," gives two.
                                                CopyOnWriteArrayList<String> localTags = new CopyOnWriteArrayList<String>();
                                                String tags = t.getActivities();
                                                if(!TextUtils.isEmpty(tags)){
                                                    String[] lists = tags.split(",");
                                                    for(int i = 0; i < lists.length; i++){
                                                        localTags.add(lists[i]);
                                                    }
                                                }
                                                task.setTags(localTags);
                                                task.setStatus(type);
                                                String description = data.getDescription();
                                                if(TextUtils.isEmpty(description)){
                                                    description = data.getSign_description();
                                                }
                                                // The url field holds display text: the task name
                                                // from the given AdData followed by its description,
                                                // or its sign description when the description is
                                                // empty.
                                                task.setUrl("当前体验的任务为：["+data.getName()+"]\n"+description);
                                                // The DownloadInfo is published before
                                                // installOrDownload, so it is in place when the
                                                // install or download begins.
                                                SharedConfigHolder.setSharedInstance(task);
                                                adActions.installOrDownload(activity,t);
                                            }
                                        }else{
                                            // Only a server code of 1 lets the download start;
                                            // other codes show the server's message.
                                            queryTask(activity, new CommonCallBack() {
                                                @Override
                                                public void onSuccess(String msg) {
                                                    if (adsById != null){
                                                        AdData t = adsById.get(id);
                                                        if(t != null){
                                                            task.setPath(t.getPackage_name());
                                                            task.setTitle(t.getId());
                                                            int t1 = t.getDuration();
                                                            if(t1 < 1){
                                                                t1 = t.getSign_duration();
                                                            }
                                                            // Here a duration below 1 falls back to the sign
                                                            // duration and is then clamped at 0; duration 0 with
                                                            // sign duration -1 gives 0.
                                                            task.setTimestamp(t1<1? 0 : t1);
                                                            task.setFinished(true);
                                                            task.setAppName(t.getFrom());
                                                            CopyOnWriteArrayList<String> localTags = new CopyOnWriteArrayList<String>();
                                                            String tags = t.getActivities();
                                                            if(!TextUtils.isEmpty(tags)){
                                                                String[] lists = tags.split(",");
                                                                for(int i = 0; i < lists.length; i++){
                                                                    localTags.add(lists[i]);
                                                                }
                                                            }
                                                            task.setTags(localTags);
                                                            task.setStatus(type);
                                                            String description = data.getDescription();
                                                            if(TextUtils.isEmpty(description)){
                                                                description = data.getSign_description();
                                                            }
                                                            task.setUrl("当前体验的任务为：["+data.getName()+"]\n"+description);
                                                            SharedConfigHolder.setSharedInstance(task);
                                                            adActions.installOrDownload(activity,t);
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(String msg) {
                                                    // The toast shows the server's message from the
                                                    // failed query.
                                                    ToastUtil.show(activity,msg);
                                                }

                                                @Override
                                                public void onFailure() {
                                                    // Transport and parse failures show a fixed message
                                                    // instead.
                                                    ToastUtil.show(activity,"任务暂时被抢完了，稍后再试试吧");
                                                }
                                            }, id, data.getPackage_name(), data.getFrom());
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
                //是否已经打开权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
                    permissionDialog.show(appName, appIcon);
                }
                //未打开权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
                    return;
                }

                // Storage permissions are requested one per call; the method returns after each
                // request.
                if (Build.VERSION.SDK_INT >= 23) {
                    int checkWriteReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                        return;
                    }
                    checkWriteReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
                    if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
                        return;
                    }
                }
                // This direct path, reached when usage access is already present or not needed,
                // repeats the dialog path step for step.
                final DownloadInfo task = new DownloadInfo();
                final String id = data.getId();
                lastFrom = data.getFrom();
                lastPackageName =  data.getPackage_name();
                if(type == 1){
                    if (adsById != null) {
                        // Unlike the dialog path, the cached entry is used without a null check.
                        AdData t = adsById.get(id);
                        task.setPath(t.getPackage_name());
                        task.setTitle(t.getId());
                        int t1 = t.getDuration();
                        task.setTimestamp(t1<1? t.getSign_duration() : t1);
                        task.setFinished(true);
                        task.setAppName(t.getFrom());
                        CopyOnWriteArrayList<String> localTags = new CopyOnWriteArrayList<String>();
                        String tags = t.getActivities();
                        if(!TextUtils.isEmpty(tags)){
                            String[] lists = tags.split(",");
                            for(int i = 0; i < lists.length; i++){
                                localTags.add(lists[i]);
                            }
                        }
                        task.setTags(localTags);
                        task.setStatus(type);
                        String description = data.getDescription();
                        if(TextUtils.isEmpty(description)){
                            description = data.getSign_description();
                        }
                        task.setUrl("当前体验的任务为：["+data.getName()+"]\n"+description);
                        SharedConfigHolder.setSharedInstance(task);
                        adActions.installOrDownload(activity,t);
                    }
                }else{
                    // Same server check as in the dialog path: the download starts only when
                    // queryTask succeeds.
                    queryTask(activity, new CommonCallBack() {
                        @Override
                        public void onSuccess(String msg) {
                            if (adsById != null){
                                AdData t = adsById.get(id);
                                if(t != null){
                                    task.setPath(t.getPackage_name());
                                    task.setTitle(t.getId());
                                    int t1 = t.getDuration();
                                    if(t1 < 1){
                                        t1 = t.getSign_duration();
                                    }
                                    // A duration below 1 falls back to the sign duration, and a
                                    // value still below 1 becomes 0.
                                    task.setTimestamp(t1<1? 0 : t1);
                                    task.setFinished(true);
                                    task.setAppName(t.getFrom());
                                    CopyOnWriteArrayList<String> localTags = new CopyOnWriteArrayList<String>();
                                    String tags = t.getActivities();
                                    if(!TextUtils.isEmpty(tags)){
                                        String[] lists = tags.split(",");
                                        for(int i = 0; i < lists.length; i++){
                                            localTags.add(lists[i]);
                                        }
                                    }
                                    task.setTags(localTags);
                                    task.setStatus(type);
                                    String description = data.getDescription();
                                    if(TextUtils.isEmpty(description)){
                                        description = data.getSign_description();
                                    }
                                    task.setUrl("当前体验的任务为：["+data.getName()+"]\n"+description);
                                    SharedConfigHolder.setSharedInstance(task);
                                    adActions.installOrDownload(activity,t);
                                }
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                            ToastUtil.show(activity,msg);
                        }

                        @Override
                        public void onFailure() {
                            ToastUtil.show(activity,"任务暂时被抢完了，稍后再试试吧");
                        }
                    }, id, data.getPackage_name(), data.getFrom());
                }
            }catch (Exception e){
                e.printStackTrace();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "任务不支持当前设备", Toast.LENGTH_LONG).show();
                    }
                });
            }
        }
    }


    public void openMiniProgram(Activity activity, AdData data) {
        // The task is forwarded only if the named package is installed and the ad and its id are
        // non-null; otherwise the user sees a toast, or nothing when the data is missing.
        if(AppUtils.isAppInstalled(activity, "com.tencent.mm")){
            if(data != null && data.getId() != null){
                adActions.openMiniProgram(data);
            }
        }else{
            ToastUtil.show(activity,"微信没有安装");
        }
    }

    public void onWakeUpApps(final Activity activity, AdData data){
        // Unlike the dialog-based flows, a missing usage access sends the user straight to
        // settings with a toast and ends the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
            activity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
            ToastUtil.show(activity,"请开启有权查看使用情况权限");
            return;
        }
        // Storage permissions are requested one per call, as in the other task flows.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkWriteReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                return;
            }
            checkWriteReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkWriteReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},1);
                return;
            }
        }
        // Only ads that carry a deep link are opened; otherwise the call has no effect.
        if(data.getDeepLink() != null){
            adActions.openDeepLink(data);
        }
    }

    /**
     * 拉取小程序任务
     */
    public void getWeChatTaskList(final Activity activity, GetAdListListener listener){
        // A null listener returns at once.
        if(listener == null){
            return;
        }
        // Passes -1 for both extra arguments; the boss variant below passes the caller's id as the
        // first one.
        taskManager.loadAdListPaged(activity, listener, -1, -1);
    }

    /**
     * 拉取指定boss的小程序任务
     */
    public void getWeChatTaskList(final Activity activity, GetAdListListener listener, int bossId){
        if(listener == null){
            return;
        }
        taskManager.loadAdListPaged(activity, listener, bossId, -1);

    }

    /**
     * 拉取微信公众号任务
     */
    public void getWeChatOfficialTask(Activity activity, GetAdListListener listener){
        if(listener == null){
            return;
        }
        // Passes -1 and 0, so it differs from getWeChatTaskList only in the second argument.
        taskManager.loadAdListPaged(activity, listener, -1, 0);
    }

    public void setProviderName(String providerName){
        // Null is ignored, but an empty string is stored, unlike init, which skips empty values.
        if(providerName != null){
            putValue("mdtec_provider_name", providerName);
        }
    }

    public void setAppName(String name){
        // The permission dialogs read this "app_name" value to build their prompt.
        if(name != null){
            putValue("app_name", name);
        }
    }

    public void getCplGameList(final Activity activity,final GetCplListListener listener){
        if(listener == null){
            return;
        }
        // When not initialized, init is restarted and the listener gets an immediate failure, as
        // in getWakeUpList.
        if(!initialized){
            init(activity,getValue(AdConfig2.appIdKey),getValue(AdConfig2.userIdKey));
            listener.onLoadAdFailure();
            return;
        }

        taskManager.loadCplListResult(activity, listener);
    }

    /**
     * 存值
     */
    void putValue(String key, String value) {
        // Every value shares the one preferences file named by AdConfig2.configKey.
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(AdConfig2.configKey, context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // commit writes synchronously, so a getValue right after putValue sees the new value; its
        // boolean result is ignored.
        editor.commit();
    }

    /**
     * 取值
     */
    public String getValue(String key) {
        // An empty string stands for a missing key, which is why the init overloads skip storing
        // empty values.
        return context.getApplicationContext().getSharedPreferences(AdConfig2.configKey, Context.MODE_PRIVATE)
                .getString(key, "");
    }

    /**
     * 设置奖励监听
     */
    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    /**
     * 当前监听
     */
    public RewardListener getRewardListener() {
        return rewardListener;
    }

    /**
     * 查询任务是否完成
     * @param context 上下文
     */
    public void getTaskIsDone(String mycode, String status, Context context, final CommonCallBack callBack){
        // The app id is read through the singleton, which is the same instance as this one once it
        // exists.
        String cid = AdManager.getInstance(context).getValue(AdConfig2.appIdKey);
        StringBuilder param = new StringBuilder();
        param.append("?cid=" + cid);
        param.append("&mycode=" + mycode);
        param.append("&status=" + status);
        // The signature is taken over cid, mycode and status joined with no separators, for
        // example "c1", "m" and "2" give "c1m2"; unlike the post helpers, these fields also appear
        // in the plain query string.
        String params = cid + mycode + status;
        String sign = SignUtils.createSignature(params);
        StringBuilder pathStringBuilder = new StringBuilder();
        // No test-mode check here, so the base URL is always used.
        pathStringBuilder.append(AdConfig.getBaseUrl() + "/api/mini/isdone");
        pathStringBuilder.append(param);
        pathStringBuilder.append("&sign=" + sign);
        HttpClient.get(pathStringBuilder.toString(), new CommonCallBack() {
            @Override
            public void onSuccess(String msg) {
                if(msg != null){
                    try {
                        JSONObject json = new JSONObject(msg);
                        int code = json.optInt("code", -1);
                        String dataJSON = json.optString("msg");
                        // As in the post helpers, code 1 is passed on as "1" and any other code
                        // passes the server's "msg" to onFailure.
                        if (code == 1) {
                            if (callBack != null) {
                                callBack.onSuccess(code+"");
                            }
                        } else {
                            callBack.onFailure(dataJSON + "");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        if(callBack != null){
                            callBack.onFailure();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                if(callBack != null){
                    callBack.onFailure();
                }
            }

            @Override
            public void onFailure() {
                if(callBack != null){
                    callBack.onFailure();
                }
            }
        });
    }

    public void getTreasureChestTask(final Activity activity, final CommonCallBack callBack){
        // The device IMEI is read and sent to the server together with the app id.
        final String imei = DeviceInfo.getImei(activity);
        final String cid = getValue(AdConfig2.appIdKey);

        String url = AdConfig.getBaseUrl() + "/api/mini/getordercount";
        // In test mode the request goes to a different path on the fixed test host.
        if(testMode){//开启测试模式
            url = "https://testad.sdkhost.example/api/ads/mdic";
        }
        // The signed text is the imei and cid pair followed directly by the stored app key, for
        // example "imei=860&cid=c1k" for key "k"; the key is never sent itself, only the
        // signature.
        String sign = SignUtils.createSignature("imei=" + imei + "&cid=" + cid+getValue(AdConfig2.appKeyKey));
        url = url + "?sign=" + sign + "&imei=" + imei + "&cid=" + cid;


        // The complete request URL is logged under the tag adsdk.
        Logger.d("adsdk","url:" + url);
        // The raw response goes straight to the callback with no code check, so the caller gets
        // the whole JSON body.
        HttpClient.get(url, callBack);
    }

    public void posTreasureChestReward(final Activity activity, final CommonCallBack callBack){
        final String imei = DeviceInfo.getImei(activity);
        final String cid = getValue(AdConfig2.appIdKey);

        String url = AdConfig.getBaseUrl() + "/api/mini/addorderbonus";
        if(testMode){
            url = "https://testad.sdkhost.example/api/mini/addorderbonus";
        }
        // Same signature as getTreasureChestTask, sent as a form-style POST body rather than in
        // the query string.
        String body = "sign=" + SignUtils.createSignature("imei=" + imei + "&cid=" + cid+getValue(AdConfig2.appKeyKey));
        body = body + "&imei=" + imei + "&cid=" + cid;
        Logger.d("adsdk","url:" + url);
        // As with the getter, the response is passed to the callback unparsed.
        HttpClient.post(url, body, callBack);
    }

    public void openJsTask(Activity activity, JsParamsBean paramsBean){
        // The intent is built with the application context but launched from the given Activity,
        // so the web screen opens in the caller's task.
        Intent intent = new Intent(context, JsWebActivity.class);
        intent.putExtra("JS_PARAMS", paramsBean);
        activity.startActivity(intent);
    }

    /**
     * 是否显示代码运行日志
     */
    public void enableLog(boolean logEnabeld) {
        // Sets the static flag, so the setting applies to the whole process, not just this
        // instance.
        logEnabled = logEnabeld;
    }
}
