/*
 * Drives coin reward tasks by pairing task types fetched through the CoinManager with ads from the
 * TMSDK AdManager, turning the server's reply into AdData items for listeners, and carrying a
 * clicked item through display, download, install, timed use and task submission. loadTasks
 * fetches task types on a worker thread, loadAdsForTasks requests ads for them, and postTaskList
 * posts both to the server, whose reply fills shouGuanAds and adDataList. handleAdClick depends on
 * such a load, since it looks the clicked key up in shouGuanAds and styleAds; type 103 launches or
 * downloads the app, while type 104 opens a video page whose broadcasts reach TaskActionReceiver.
 * Download and install receivers chain the later steps, and one Handler both ticks the cache
 * countdowns and counts seconds of use. The submit position strings from preferences decide at
 * which step submitTask runs, and unregisterReceivers stops the handler and releases the
 * receivers.
 */
package com.drabevia.sdk.mdsdk.shouguan;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.drabevia.sdk.mdsdk.AdConfig2;
import com.drabevia.sdk.mdsdk.CommonCallBack;
import com.drabevia.sdk.mdsdk.GetAdListListener;
import com.drabevia.sdk.mdsdk.util.AppUtils;
import com.drabevia.sdk.mdsdk.util.DeviceInfo;
import com.drabevia.sdk.mdsdk.util.HttpClient;
import com.drabevia.sdk.mdsdk.util.Logger;
import com.drabevia.sdk.mdsdk.util.PrefsUtil;
import com.drabevia.sdk.mdsdk.util.SignUtil;
import com.drabevia.sdk.mdsdk.util.ToastUtil;
import com.drabevia.sdk.mdsdk.common.AdData;
import com.drabevia.sdk.mdsdk.shouguan.bean.SgResponse;
import com.drabevia.sdk.mdsdk.shouguan.bean.ShouGuanAdBean;
import com.drabevia.sdk.mdsdk.shouguan.bean.ShouGuanTasks;
import com.drabevia.sdk.mdsdk.shouguan.bean.TaskBean;
import com.tmsdk.AbsTMSConfig;
import com.tmsdk.ManagerCreator;
import com.tmsdk.TMSDKContext;
import com.tmsdk.module.ad.AdAppReportResult;
import com.tmsdk.module.ad.AdConfig;
import com.tmsdk.module.ad.AdManager;
import com.tmsdk.module.ad.StyleAdEntity;
import com.tmsdk.module.coin.CoinManager;
import com.tmsdk.module.coin.CoinRequestInfo;
import com.tmsdk.module.coin.CoinTask;
import com.tmsdk.module.coin.CoinTaskType;
import com.tmsdk.module.coin.SubmitResultItem;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpaTaskPresenter {
    private Activity activity;
    /**
     * Seconds left before the cached adsByConfig is fetched again; handler runnables take one off
     * each second, postTaskList resets it from preferences, and loadAdsForTasks refetches once it
     * drops below zero.
     */
    private int cacheCountdown;
    private List<StyleAdEntity> styleAds;
    private AdManager adManager;
    private CoinManager coinManager;
    private List<AdData> adDataList;
    /**
     * Whether the ad's app was in the foreground at the last one-second tick; when it was and then
     * is no longer, a toast tells the user the task is incomplete.
     */
    private boolean appOpened;
    /**
     * Outcome passed to the last notifyH5TaskResult; the dialog's confirm handler only pushes the
     * reduced list to listeners when this is true.
     */
    private boolean taskSucceeded;
    private GetAdListListener adListListener;
    ShouGuanTasks shouGuanTasks;
    /**
     * Names of steps, such as onAdDisplay or onAdAppInstall, at which a type 103 task is
     * submitted; each step checks contains() on this string, and type 104 steps check
     * submitPositionH5 instead.
     */
    private String submitPosition;
    /**
     * Number of one-second foreground ticks a type 103 app must be used. openCount reaches 2 on
     * the first foreground tick and goes up by one for each later one, so with 30 the task
     * completes on the thirtieth foreground tick, when openCount is 31.
     */
    private int openDuration;
    private String submitPositionH5;
    private int h5Duration;
    private ShouGuanAdBean currentAdBean;
    private String orderId;
    /**
     * Seconds reported by the video page in the DIASPLAY_TIME extra; submitTask zeroes it for type
     * 103, and it is sent with submissions and error reports.
     */
    private int displayTime;
    /**
     * Key of the item the user last clicked, used to find its bean and ad entity and sent with
     * every order and submit report.
     */
    private String uniqueKey;
    private ArrayList<CoinTaskType> coinTaskTypes;
    private CpaTaskListener taskListener;
    /**
     * Ads returned for each AdConfig; it is reused while cacheCountdown is not negative, so a
     * reload within that window skips the ad request.
     */
    private HashMap<AdConfig, List<StyleAdEntity>> adsByConfig;
    /**
     * Server reply data from postTaskList; it is replaced wholesale on each successful post and
     * searched by findShouGuanAd.
     */
    private List<ShouGuanAdBean> shouGuanAds = new ArrayList<>();
    private Handler handler;
    /**
     * Foreground tick counter for the timed-use loop; it is reset to 0 on install and after
     * completion, and sendOrderOk reports its value.
     */
    private int openCount = 0;
    private UsagePermissionHelper apkInstaller;
    /**
     * True when the click repeats lastUniqueKey; launchApp opens the installed app only in that
     * case and otherwise shows the helper dialog.
     */
    private boolean isRepeatKey;
    /**
     * Also set by the install receiver to the installed ad's key, so the next click on the same
     * item counts as a repeat and opens the app.
     */
    private String lastUniqueKey = "";
    /**
     * Seconds during which loadTasks hands back the current adDataList instead of fetching while a
     * task runs; startDownload sets it from preferences.
     */
    private int taskCacheCountdown;
    /**
     * Marks a task in progress; it holds back refetching in loadTasks and makes
     * unregisterReceivers upload an error report.
     */
    private boolean isDoingTask;
    /**
     * Task type of the last click, which launchApp puts into the timing message instead of its own
     * argument.
     */
    private int currentTaskType;
    private TaskRewardDialog sureDialog;

    public CpaTaskPresenter(Activity activity) {
        // TMSDK is initialised here only when the outer SDK manager has not done so, reusing that
        // manager's log switch.
        if (!com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).isInitialized()) {
            TMSDKContext.setTMSDKLogEnable(com.drabevia.sdk.mdsdk.AdManager.logEnabled);
            TMSDKContext.init(activity.getApplicationContext(), new AbsTMSConfig() {

            });
        }

        this.activity = activity;

        try {
            // Any exception from getting or initialising the managers is only printed, leaving
            // these fields unset.
            coinManager = (CoinManager) ManagerCreator.getManager(CoinManager.class);
            adManager = ManagerCreator.getManager(AdManager.class);
            adManager.init();
        } catch (Exception e) {
            e.printStackTrace();
        }

        styleAds = new ArrayList<>();
        adDataList = new ArrayList<>();

        // Submit positions and durations come from the shared config preferences with "" and 0 as
        // defaults; with a duration of 0 the timed task completes on the first foreground tick,
        // since openCount is already 2 by then.
        submitPosition = PrefsUtil.getString(activity, AdConfig2.configKey, AdConfig2.submitPosKey, "");
        Logger.d("SgCpaPresenter", "nitData mSubmitPos:" + submitPosition);
        openDuration = PrefsUtil.getInt(activity, AdConfig2.configKey, AdConfig2.durationKey, 0);

        submitPositionH5 = PrefsUtil.getString(activity, AdConfig2.configKey, AdConfig2.submitPosH5Key, "");
        Logger.d("SgCpaPresenter", "nitData mSubmitPosH5:" + submitPositionH5);

        h5Duration = PrefsUtil.getInt(activity, AdConfig2.configKey, AdConfig2.durationH5Key, 0);

        apkInstaller = new UsagePermissionHelper(activity);

        // Bound to the looper of the thread that builds the presenter; message what 1 is the
        // one-second timed-use tick, with the ad entity in obj and the task type in arg2.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                int taskType = msg.arg2;
                StyleAdEntity adEntity = (StyleAdEntity) msg.obj;
                if (msg.what == 1) {
                    // A second is counted only while the ad's package is reported on top; when it
                    // is not, openCount keeps its value and the loop keeps polling.
                    if (AppUtils.getTopPackageName(CpaTaskPresenter.this.activity).equals(adEntity.mPkgName)) {
                        openCount++;
                        appOpened = true;
                    } else {
                        if (appOpened) {
                            //只要打开过，中断了，未完成的任务都判定为失败
                            showToast("任务未完成，体验时长不够");
                        }
                        appOpened = false;
                    }
                    Logger.d("SgCpaPresenter", "openTime:" + openCount + "   duration:" + openDuration + " app:" + AppUtils.getTopPackageName(CpaTaskPresenter.this.activity));
                    // The first counted tick reports the app as active once and bumps openCount to
                    // 2 so this block never runs again in the same run; a type 103 task set to
                    // submit at onAdAppActive submits now.
                    if (openCount == 1) {
                        isDoingTask = true;
                        AdAppReportResult activeResult = adManager.onAdAppActive(adEntity);
                        sendMonitorReport("onAdAppActive", adEntity, taskType, new com.google.gson.Gson().toJson(activeResult));
                        Logger.d("SgCpaPresenter", "打开mAdManager.onAdAppActive");
                        showToast("体验" + openDuration + "秒，即可获得奖励");
                        openCount++;
                        if (taskType == 103 && submitPosition.contains("onAdAppActive")) {
                            submitTask(taskType);
                        }
                    }

                    // Completion: for type 103 the submit is retried only when the shared
                    // submitResult shows the earlier attempt failed, then listeners hear the
                    // result and the order is reported with openCount before it is reset.
                    if (openCount > openDuration) {
                        isDoingTask = false;
                        if (taskType == 103) {
                            if (submitPosition.contains("onAdAppActive")) {
                                if (submitResult != 0) {
                                    submitTask(taskType);
                                }
                                notifyH5TaskResult(submitResult == 0 ? true : false);
                                //通知服务器订单完成
                                sendOrderOk();
                            }
                        } else if (taskType == 104) {
                            if (submitPosition.contains("onAdAppActive")) {
                                submitTask(taskType);
                            }
                        }

                        openCount = 0;
                    } else {
                        // Not finished yet, so the same entity and type are sent again one second
                        // later; this chain stops only on completion or when the handler's
                        // callbacks are cleared.
                        Message msg2 = Message.obtain();
                        msg2.what = 1;
                        msg2.obj = adEntity;
                        msg2.arg2 = taskType;
                        sendMessageDelayed(msg2, 1000);
                        Logger.d("SgCpaPresenter", "sendMessageDelayed");
                    }
                }
            }
        };
        // Background countdown that ticks both cache counters every second for as long as the
        // handler keeps its callbacks; install and launchApp clear it and start one that ticks
        // only cacheCountdown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                cacheCountdown--;
                taskCacheCountdown--;
                handler.postDelayed(this, 1000);
            }
        }, 1000);

        sureDialog = new TaskRewardDialog(activity, new TaskRewardDialog.TaskRewardListener() {
            @Override
            public void onConfirm() {
                Log.e("hyw", "onSure");
                // Drops the item just worked on from the shown list: with three items of which one
                // matches uniqueKey, the other two are pushed when the task succeeded; when
                // nothing remains or the list was empty, tasks are loaded again.
                List<AdData> adDataListNew = new ArrayList<>();
                if (adDataList != null && adDataList.size() > 0) {
                    for (AdData adData : adDataList) {
                        if (!adData.getmUniqueKey().equals(uniqueKey)) {
                            adDataListNew.add(adData);
                        }
                    }
                    if (adDataListNew.size() > 0) {
                        if (taskSucceeded) {
                            if (adListListener != null) {
                                adListListener.onLoadAdSuccess(adDataListNew);
                            }
                            if (taskListener != null) {
                                taskListener.onLoadAdSuccess(adDataListNew);
                            }
                        }

                    } else {
                        loadTasks();
                    }

                } else {
                    loadTasks();
                }


            }
        });
    }

    /**
     * Replaces the activity used from then on for toasts, preferences, downloads and receiver
     * registration.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Setting the listener also starts the first load, so results arrive through this listener.
     */
    public void setTaskListener(CpaTaskListener taskListener) {
        this.taskListener = taskListener;
        loadTasks();
    }

    public void handleAdClick(String uniqueKey) {

        // On Lollipop and later, when usage access can be granted but is missing, the user is sent
        // to grant it and the click is dropped, so it has to be clicked again afterwards.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            if (AppUtils.isUsageAccessSupported(activity) && !AppUtils.hasUsageAccess(activity)) {
                //可切换权限界面
                apkInstaller.checkUsagePermission();
                return;
            }
        }
        this.uniqueKey = uniqueKey;
        // A click on a different key clears isDoingTask so a following loadTasks fetches fresh
        // data instead of returning the cached list.
        if (this.uniqueKey.equals(lastUniqueKey)) {
            isRepeatKey = true;
        } else {
            isRepeatKey = false;
            isDoingTask = false;
        }
        lastUniqueKey = this.uniqueKey;
        currentAdBean = findShouGuanAd(this.uniqueKey);
        // Both lookups only succeed after a load has filled shouGuanAds and styleAds with this
        // key.
        if (currentAdBean == null) {
            showToast("订单id异常：" + uniqueKey);
            return;
        }
        Logger.d("SgCpaPresenter", "mUniqueKey:" + uniqueKey + "  orderId:" + currentAdBean.getOrder_id());
        // When no ad entity matches, orderId is still updated but no report, launch or download
        // happens.
        StyleAdEntity adEntity = findStyleAd(uniqueKey);

        orderId = currentAdBean.getOrder_id();
        if (adEntity != null) {
            Logger.d("SgCpaPresenter", "mAdManager.onAdClick:");
            adManager.onAdDisplay(adEntity);
            sendMonitorReport("onAdDisplay", adEntity, currentAdBean.getTask_type(), "");
            Logger.d("SgCpaPresenter", "展示mAdManager.onAdDisplay");
            // For type 103 the order is: display report, optional submit at onAdDisplay, launch or
            // download, optional submit at onAdClick, then the click report.
            if (currentAdBean.getTask_type() == 103) {
                currentTaskType = 103;
                if (submitPosition.contains("onAdDisplay")) {
                    submitTask(currentTaskType);
                }

                if (AppUtils.isAppInstalled(activity, currentAdBean.getMPkgName())) {
                    launchApp(adEntity, currentTaskType);
                } else {
                    startDownload(adEntity, "下载应用", "广告应用", currentTaskType);
                }

                if (submitPosition.contains("onAdClick")) {
                    submitTask(currentTaskType);
                }
                adManager.onAdClick(adEntity);
                sendMonitorReport("onAdClick", adEntity, currentAdBean.getTask_type(), "");
            } else if (currentAdBean.getTask_type() == 104) {
                currentTaskType = 104;
                sendMonitorReport("onAdDisplay", adEntity, currentTaskType, "");
                // The video page submits the task (SUBMIT_TASK) once it has been shown for DURATION_H5 seconds.
                String baseUrlVideo = PrefsUtil.getString(activity, AdConfig2.configKey, "cpah5_url", "").split("\\?")[0];
                String urlViewo = baseUrlVideo + "video?params=";
                urlViewo += URLEncoder.encode(new com.google.gson.Gson().toJson(currentAdBean));
                Logger.d("SgCpaPresenter", "urlViewo:" + urlViewo);
                Intent intent1 = new Intent(activity, VideoWebview.class);
                intent1.putExtra("video_url", urlViewo);
                intent1.putExtra("DURATION_H5", h5Duration);
                activity.startActivity(intent1);

                // The receiver for the video page's broadcasts is registered only once; later type
                // 104 clicks reuse it.
                if (videoReceiver == null) {
                    registerVideoReceiver();
                }
            }
            Logger.d("SgCpaPresenter", "点击mAdManager.onAdClick");
        }
    }

    /**
     * Linear search that returns the first bean with the given key, or null.
     */
    private ShouGuanAdBean findShouGuanAd(String uniqueKey) {
        for (ShouGuanAdBean shouGuanAdBean : shouGuanAds) {
            if (shouGuanAdBean.getmUniqueKey().equals(uniqueKey)) {
                return shouGuanAdBean;
            }
        }
        return null;
    }

    /**
     * Same lookup over the ads of the current batch, which postTaskList refills on each load.
     */
    private StyleAdEntity findStyleAd(String uniqueKey) {
        for (StyleAdEntity adEntity : styleAds) {
            if (adEntity.mUniqueKey.equals(uniqueKey)) {
                return adEntity;
            }
        }
        return null;
    }

    /**
     * Posted to the UI thread because callers include the handler, broadcast receivers and network
     * callbacks.
     */
    private void showToast(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void loadTasks() {
        Logger.d("SgCpaPresenter", "isDoingTask:" + isDoingTask + "  taskCache:" + taskCacheCountdown);
        // While a task runs and the task cache has time left, the current list is handed back
        // synchronously without any request, and only to taskListener.
        if (isDoingTask && taskCacheCountdown > 0) {
            Logger.d("SgCpaPresenter", "正在进行任务，不获取新的数据");
            if (taskListener != null) {
                taskListener.onLoadAdSuccess(adDataList);
            }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<CoinTaskType> coinTaskTypes = new ArrayList<>();
                    // GetTasks fills the list and returns a code; only code 0 with at least one
                    // type continues, anything else is uploaded as a gettasks error and both
                    // listeners get onAdEmpty.
                    int ret = coinManager.GetTasks(buildCoinRequestInfo(), null, coinTaskTypes);
                    if (ret == 0 && coinTaskTypes.size() > 0) {
                        CpaTaskPresenter.this.coinTaskTypes = coinTaskTypes;
                        loadAdsForTasks(CpaTaskPresenter.this.coinTaskTypes);
                    } else {
                        //上传错误数据以取得统计
                        uploadErrorCode(ret, "sgtask.gettasks", "");
                        if (adListListener != null) {
                            adListListener.onAdEmpty();
                        }
                        if (taskListener != null) {
                            taskListener.onAdEmpty();
                        }
                    }
                } catch (Exception e) {
                    // An exception in this thread is only printed, so no listener is called in
                    // that case.
                    e.printStackTrace();
                }
            }
        }).start();
    }


    private CoinRequestInfo buildCoinRequestInfo() {
        CoinRequestInfo reqInfo = new CoinRequestInfo();
        // Account id comes from preferences as a decimal string, "0" when unset; the same request
        // info is built again for every GetTasks and SubmitBatchTask call.
        reqInfo.accountId = "" + PrefsUtil.getInt(activity, AdConfig2.configKey, AdConfig2.accountIdKey, 0);
        reqInfo.loginKey = " LOGIN_KEY_PLACEHOLDER";
        reqInfo.versionCode = 1;
        reqInfo.productId = 8002;
        return reqInfo;
    }

    private void loadAdsForTasks(ArrayList<CoinTaskType> coinTaskTypes) {
        List<AdConfig> adConfigs = new ArrayList<>();
        // One AdConfig per task type, keyed by the task type of its first coin task, so each type
        // must hold at least one coin task; AD_NUM asks for one ad per coin task, for example
        // three ads for three tasks.
        for (CoinTaskType coinTaskType : coinTaskTypes) {
            AdConfig config = null;
            AdConfig.BUSINESS business = null;
            int task_type = coinTaskType.coinTasks.get(0).task_type;
            Bundle taskBundle = new Bundle();
            if (task_type == 103) {
                business = AdConfig.BUSINESS.COIN_DOWNLOAD_APP_AD;
                taskBundle.putInt(AdConfig.AD_KEY.AD_NUM.name(), coinTaskType.coinTasks.size());

            } else if (task_type == 104) {
                business = AdConfig.BUSINESS.COIN_VIDEO_EXIT;
                taskBundle.putInt(AdConfig.AD_KEY.AD_NUM.name(), coinTaskType.coinTasks.size());

            }

            config = new AdConfig(business, taskBundle);
            adConfigs.add(config);
        }
        // Ads are requested only when the cache has expired or nothing is cached, otherwise the
        // previous map is reused even if the task types have changed.
        if (cacheCountdown < 0 || adsByConfig == null) {
            adsByConfig = adManager.getMultPositionAdByList(adConfigs, 5000);
        }
        Logger.i("SgCpaPresenter", "cache:" + cacheCountdown);
        // No ads or no task types both end in onAdEmpty for both listeners.
        if (adsByConfig != null && adsByConfig.size() > 0) {
            if (coinTaskTypes != null && coinTaskTypes.size() > 0) {
                postTaskList(coinTaskTypes, adsByConfig);
            } else {
                if (adListListener != null) {
                    adListListener.onAdEmpty();
                }
                if (taskListener != null) {
                    taskListener.onAdEmpty();
                }
            }

        } else {
            if (adListListener != null) {
                adListListener.onAdEmpty();
            }
            if (taskListener != null) {
                taskListener.onAdEmpty();
            }
        }
    }

    private void postTaskList(ArrayList<CoinTaskType> coinTaskTypes, HashMap<AdConfig, List<StyleAdEntity>> adsByConfig) {
        String cid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
        String imei = DeviceInfo.getImei(activity);
        String cuid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.userIdKey);
        shouGuanTasks = new ShouGuanTasks();
        List<TaskBean> taskBeans = new ArrayList<>();
        // styleAds is emptied first so findStyleAd only sees ads of this batch.
        styleAds.clear();
        for (final CoinTaskType coinTaskType : coinTaskTypes) {
            TaskBean taskBean = new TaskBean();
            taskBean.setTask_type(coinTaskType.task_type);
            // Each task bean takes the ads and coin tasks of the config whose business matches its
            // type; beans of other types keep no ads and are still posted.
            for (final AdConfig config : adsByConfig.keySet()) {
                if (config.getBusiness() == AdConfig.BUSINESS.COIN_DOWNLOAD_APP_AD && coinTaskType.task_type == 103) {
                    taskBean.setAdEntitys(adsByConfig.get(config));
                    taskBean.setCoinTasks(coinTaskType.coinTasks);
                } else if (config.getBusiness() == AdConfig.BUSINESS.COIN_VIDEO_EXIT && coinTaskType.task_type == 104) {
                    taskBean.setAdEntitys(adsByConfig.get(config));
                    taskBean.setCoinTasks(coinTaskType.coinTasks);
                }

            }
            if (taskBean.getAdEntitys() != null) {
                styleAds.addAll(taskBean.getAdEntitys());
            }
            taskBeans.add(taskBean);
        }
        shouGuanTasks.setTasks(taskBeans);
        // The ad cache window restarts from the stored value every time the list is posted.
        cacheCountdown = PrefsUtil.getInt(activity, AdConfig2.configKey, AdConfig2.shouGuanCacheKey, 0);
        String jsonString = new com.google.gson.Gson().toJson(shouGuanTasks.getTasks());
        Logger.d("SgCpaPresenter", "jsonString:" + jsonString);
        // cid, imei, cuid and the tasks JSON go only into SignUtil.sign; the URL-encoded result
        // and the SDK version are the two parameters sent.
        String params = "sign=" + URLEncoder.encode(SignUtil.sign("cid=" + cid
                + "&imei=" + imei
                + "&cuid=" + cuid
                + "&tasks=" + jsonString))
                + "&sdkversion=" + com.drabevia.sdk.mdsdk.AdManager.sdkVersion;
        Logger.d("SgCpaPresenter", "params:" + params);
        HttpClient.post(ApiUrls.userTaskUrl, params, new CommonCallBack() {
            // Both failure callbacks end in onAdEmpty for both listeners.
            public void onFailure() {
                Logger.i("SgCpaPresenter", "onFailure ");
                if (adListListener != null) {
                    adListListener.onAdEmpty();
                }
                if (taskListener != null) {
                    taskListener.onAdEmpty();
                }
            }

            public void onFailure(final String response) {
                Logger.i("SgCpaPresenter", "onFailure response:" + response);
                if (adListListener != null) {
                    adListListener.onAdEmpty();
                }
                if (taskListener != null) {
                    taskListener.onAdEmpty();
                }
            }


            @Override
            public void onSuccess(String response) {
                Logger.i("SgCpaPresenter", "sendUserTask onSuccess response:" + response);
                // An empty reply notifies no listener at all.
                if (!TextUtils.isEmpty(response)) {
                    SgResponse sgResponse = new com.google.gson.Gson().fromJson(response, SgResponse.class);
                    Logger.i("SgCpaPresenter", "sendUserTask response:" + response);
                    // The reply replaces the bean list, and adDataList is rebuilt with one item
                    // per bean, keeping both lists in the same order.
                    shouGuanAds = sgResponse.getData();
                    adDataList.clear();
                    for (ShouGuanAdBean shouGuanAdBean : shouGuanAds) {
                        AdData adData = new AdData();
                        adData.setLogo(shouGuanAdBean.getMIconUrl()); //icon图标
                        adData.setType("4");
                        adData.setDescription(shouGuanAdBean.getMMainTitle()); //文字描述
                        adData.setPackage_name(shouGuanAdBean.getMPkgName());//包名
                        adData.setDownload_link(shouGuanAdBean.getMDownloadUrl()); //下载地址
                        adData.setName(shouGuanAdBean.getMSubTitle());//应用名
                        adData.setPrice(shouGuanAdBean.getPrice());
                        adData.setExchange(Double.valueOf(shouGuanAdBean.getExchange()));
                        adData.setSize(shouGuanAdBean.getSize() + "");
                        adData.setUsign_price_total(shouGuanAdBean.getUsign_price_total());
                        adData.setUprice_all(shouGuanAdBean.getUprice_all());
                        adData.setPrice_all_exdw(shouGuanAdBean.getPrice_all_exdw() + "");
                        adData.setSign_price_total_exdw(shouGuanAdBean.getPrice_all_exdw() + "");
                        adData.setmUniqueKey(shouGuanAdBean.getmUniqueKey() + "");
                        adData.setTask_type(shouGuanAdBean.getTask_type());//任务类型
                        // The id and the unique key of each item are both the bean's unique key,
                        // which is what handleAdClick later receives.
                        adData.setId(shouGuanAdBean.getmUniqueKey() + "");

                        adDataList.add(adData);
                    }
                    if (adListListener != null) {
                        adListListener.onLoadAdSuccess(adDataList);
                    }
                    if (taskListener != null) {
                        taskListener.onLoadAdSuccess(adDataList);
                    }

                }
            }
        });
    }

    /**
     * 上传错误码
     *
     * @param errorCode
     * @param type
     * @param taskType
     */
    private void uploadErrorCode(int errorCode, String type, String taskType) {
        // Every report carries cid, imei, cuid, the activity name and account id, plus fields
        // chosen by type; any other type, such as the empty one from unregisterReceivers, adds
        // only ErrorCode.
        String cid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
        String imei = DeviceInfo.getImei(activity);
        String cuid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.userIdKey);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("cid", cid);
        map.put("imei", imei);
        map.put("cuid", cuid);
        map.put("url_activity", "com.drabevia.sdk.mduisdk.shouguan.CpaWebNewActivity");
        map.put("accountId", "" + PrefsUtil.getInt(activity, AdConfig2.configKey, AdConfig2.accountIdKey, 0));
        if ("sgtask.submitbatchtask".equals(type)) {
            map.put("order_id", orderId);
            map.put("displayTime", displayTime);
            map.put("mUniqueKey", uniqueKey);
            map.put("task_type", taskType);
        } else if ("sgtask.gettasks".equals(type)) {
            map.put("loginKey", "LOGIN_KEY_PLACEHOLDER");
            map.put("versionCode", 1);
            map.put("productId", 8002);
        } else if ("sgtask.orderok".equals(type)) {
            map.put("order_id", orderId);
            map.put("displayTime", displayTime);
            map.put("mUniqueKey", uniqueKey);
            map.put("openTime", openCount);
        }

        map.put("ErrorCode", errorCode);

        // the login key is not written to the log
        Map<String, Object> logMap = new HashMap<>(map);
        logMap.remove("loginKey");
        Logger.v("SgCpaPresenter", "map:" + logMap);
        HttpClient.postMap(map, activity, new CommonCallBack() {
            @Override
            public void onSuccess(String response) {
                Logger.v("SgCpaPresenter", "uploadErrorCode onSuccess:" + response);
            }

            @Override
            public void onFailure(String response) {
                Logger.i("SgCpaPresenter", "uploadErrorCode onFailure:" + response);
            }

            @Override
            public void onFailure() {
                Logger.i("SgCpaPresenter", "uploadErrorCode onFailure:");
            }
        });
    }

    /**
     * Reports one ad event with the ad entity and SDK result as JSON; orderId is concatenated, so
     * a missing id is sent as the text null.
     */
    private void sendMonitorReport(String reportType, StyleAdEntity styleAdEntity, int taskType, String result) {
        String cid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
        String imei = DeviceInfo.getImei(activity);
        String cuid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.userIdKey);
        String adEntityJson = new com.google.gson.Gson().toJson(styleAdEntity);
        String orderId = "" + this.orderId;
        String params = "sign=" + URLEncoder.encode(SignUtil.sign("cid=" + cid
                + "&imei=" + imei
                + "&cuid=" + cuid
                + "&reportType=" + reportType
                + "&AdEntity=" + adEntityJson
                + "&taskType=" + taskType
                + "&AdAppReportResult=" + result
                + "&order_id=" + orderId))
                + "&sdkversion=" + com.drabevia.sdk.mdsdk.AdManager.sdkVersion;
        HttpClient.post(ApiUrls.monitorUrl, params, new CommonCallBack() {
            @Override
            public void onSuccess(String response) {
                Logger.d("SgCpaPresenter", "sendMonitor onSuccess response:" + response);
            }

            @Override
            public void onFailure(String response) {
                Logger.d("SgCpaPresenter", "sendMonitor onFailure response:" + response);
            }

            @Override
            public void onFailure() {
                Logger.d("SgCpaPresenter", "sendMonitor onFailure ");
            }
        });
    }

    /**
     * Reports the finished order with openCount before the handler resets it, for example 31 when
     * openDuration is 30.
     */
    private void sendOrderOk() {
        String cid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
        String imei = DeviceInfo.getImei(activity);
        String cuid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.userIdKey);
        Logger.d("SgCpaPresenter", "openTime:" + openCount);
        String accountId = "" + PrefsUtil.getInt(activity, AdConfig2.configKey, AdConfig2.accountIdKey, 0);
        String params = "sign=" + URLEncoder.encode(SignUtil.sign("cid=" + cid
                + "&imei=" + imei
                + "&cuid=" + cuid
                + "&accountId=" + accountId
                + "&order_id=" + orderId
                + "&mUniqueKey=" + uniqueKey
                + "&openTime=" + openCount))
                + "&sdkversion=" + com.drabevia.sdk.mdsdk.AdManager.sdkVersion;
        HttpClient.post(ApiUrls.orderOkUrl, params, new CommonCallBack() {
            @Override
            public void onSuccess(String response) {
                Logger.d("SgCpaPresenter", "sendOrderOk onSuccess response:" + response);
            }

            @Override
            public void onFailure(String response) {
                Logger.d("SgCpaPresenter", "sendOrderOk onFailure response:" + response);
            }

            @Override
            public void onFailure() {
                Logger.d("SgCpaPresenter", "sendOrderOk onFailure ");
            }
        });
    }

    /**
     * Outcome of the last SubmitBatchTask call, forced to -1 when the result item is missing or
     * carries an error; the handler and the submit callback read it later.
     */
    int submitResult;

    private void submitTask(final int taskType) {
        Logger.d("SgCpaPresenter", "shouGuanAdBean:" + currentAdBean);
        // An order already marked submitted is skipped, which makes the repeated submit calls at
        // several steps harmless once one succeeds.
        if (currentAdBean.getSubmit_status() == 1 && (taskType == 103 || taskType == 104)) {
            Logger.d("SgCpaPresenter", "submitTask:已经提交过任务，返回");
            return;
        }

        if (taskType == 103) {
            displayTime = 0;
        }

        String cid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.appIdKey);
        String imei = DeviceInfo.getImei(activity);
        String cuid = com.drabevia.sdk.mdsdk.AdManager.getInstance(activity).getValue(AdConfig2.userIdKey);
        final ArrayList<CoinTask> submitTasks = new ArrayList<>();
        // With no task types loaded nothing is submitted or reported, although displayTime was
        // already zeroed for type 103.
        if (coinTaskTypes == null || coinTaskTypes.size() <= 0) return;
        // only the first matching type with tasks is searched for the order
        outer:
        for (CoinTaskType type : coinTaskTypes) {
            if (type.task_type == taskType) {
                if (type.coinTasks != null && type.coinTasks.size() > 0) {
                    for (CoinTask task : type.coinTasks) {
                        // Only the first type that matches and has tasks is searched; when no coin
                        // task carries orderId, an empty list is still submitted.
                        if (orderId.equals(task.order_id)) {
                            submitTasks.add(task);
                            break;
                        }
                    }
                    break outer;
                }
            }
        }
        com.google.gson.Gson gson = new com.google.gson.Gson();
        final ArrayList<SubmitResultItem> submitResultItems = new ArrayList<>();
        // SubmitBatchTask runs on the calling thread, so it runs on the handler's thread, a
        // receiver or the caller of handleAdClick.
        submitResult = coinManager.SubmitBatchTask(buildCoinRequestInfo(), submitTasks, submitResultItems);

        Logger.d("SgCpaPresenter", "orderId:" + orderId);
        Logger.d("SgCpaPresenter", "111submitResultItems:" + gson.toJson(submitResultItems) + "   ret:" + submitResult);
        // Status goes back to 0 before the result is checked so a failed attempt leaves later
        // steps free to retry.
        currentAdBean.setSubmit_status(0);
        if (submitResult != 0) {
            uploadErrorCode(submitResult, "sgtask.submitbatchtask", "" + taskType);
        } else {
            if (submitResultItems != null && submitResultItems.size() > 0) {
                SubmitResultItem item = submitResultItems.get(0);
                if (item != null && item.errorCode == 0) {
                    currentAdBean.setSubmit_status(1);//已提交成功
                } else {
                    submitResult = -1;
                }

            } else {
                submitResult = -1;
            }

        }

        // The outcome is posted to the server whether the submit worked or not, again as a signed
        // string plus SDK version.
        String params = "sign=" + URLEncoder.encode(SignUtil.sign("cid=" + cid
                + "&imei=" + imei
                + "&cuid=" + cuid
                + "&taskType=" + taskType
                + "&coinRequestInfo=" + gson.toJson(buildCoinRequestInfo())
                + "&submitTasks=" + gson.toJson(submitTasks)
                + "&submitResultItems=" + gson.toJson(submitResultItems)
                + "&displayTime=" + displayTime
                + "&mUniqueKey=" + uniqueKey))
                + "&sdkversion=" + com.drabevia.sdk.mdsdk.AdManager.sdkVersion;
        Logger.d("SgCpaPresenter", "submitTask :111111 mDispalyTime:" + displayTime);
        HttpClient.post(ApiUrls.submitBatchTaskUrl, params, new CommonCallBack() {
            @Override
            public void onSuccess(String response) {
                Logger.d("SgCpaPresenter", "submitTask onSuccess response:" + response);
                // For type 104 the listener hears the result only after this report gets a reply;
                // type 103 reports through the timed-use completion instead.
                if (taskType == 104) {
                    notifyH5TaskResult(submitResult == 0 ? true : false);
                }

            }

            @Override
            public void onFailure(String response) {
                Logger.d("SgCpaPresenter", "submitTask onFailure response:" + response);
            }

            @Override
            public void onFailure() {
                Logger.d("SgCpaPresenter", "submitTask onFailure ");
            }
        });
    }

    /**
     * Clears the task flag and stores the outcome for the dialog, then calls the listener on the
     * UI thread with the bean's package name or a failure message.
     */
    private void notifyH5TaskResult(final boolean succeed) {
        isDoingTask = false;
        taskSucceeded = succeed;
        Logger.i("SgCpaPresenter", "refreshDataToH5:" + succeed);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (succeed) {
                    if (taskListener != null) {
                        taskListener.doTaskSuccess(currentAdBean.getMPkgName());
                    }
                } else {
                    if (taskListener != null) {
                        taskListener.doTaskFail("任务提交失败，请重试");
                    }

                }
            }
        });
    }


    /**
     * Fetched lazily in updateDownloadProgress and reused for each progress query.
     */
    DownloadManager downloadManager;
    private BroadcastReceiver downloadReceiver;
    private TaskActionReceiver videoReceiver;
    /**
     * Percent of the current download, reset to 0 when a download is registered; polling stops
     * once it reaches 100.
     */
    int downloadProgress;

    public void startDownload(final StyleAdEntity adEntity, String downloadTitle, String bigTitle, final int taskType) {

        // Starting a download opens the task cache window, so loadTasks returns the current list
        // during it.
        taskCacheCountdown = PrefsUtil.getInt(activity, AdConfig2.configKey, AdConfig2.shouGuanTaskCacheKey, 0);
        isDoingTask = true;
        if (taskListener != null) {
            taskListener.onDownloadStart(currentAdBean.getmUniqueKey());
        }
        // The start event is reported for both types, but only type 103 tells the ad SDK, and each
        // type checks its own submit position string.
        if (taskType == 103) {
            AdAppReportResult downloadStartResult = adManager.onAdAppDownloadStart(adEntity);
            sendMonitorReport("onAdAppDownloadStart", adEntity, taskType, new com.google.gson.Gson().toJson(downloadStartResult));
            Logger.d("SgCpaPresenter", "开始下载mAdManager.onAdAppDownloadStart");
            if (submitPosition.contains("onAdAppDownloadStart")) {
                submitTask(taskType);
            }
        } else if (taskType == 104) {
            if (submitPositionH5.contains("onAdAppDownloadStart")) {
                submitTask(taskType);
            }
            sendMonitorReport("onAdAppDownloadStart", adEntity, taskType, "");
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.show(activity, "开始下载" + currentAdBean.getMSubTitle() + "，请稍候");
            }
        });
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(adEntity.mDownloadUrl));
            request.setTitle(bigTitle);
            request.setDescription(downloadTitle);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                request.allowScanningByMediaScanner();
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            }
            // The name is the presenter's creation timestamp and the MD5 of the URL, as in
            // <startTimestamp>_<md5 of url>.apk, so the same URL within one presenter maps to one
            // file while a new presenter downloads it again.
            String apkName = startTimestamp + "_" + Md5Util.md5(adEntity.mDownloadUrl) + ".apk";
            String destination = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                    .append(File.separator).append(Environment.DIRECTORY_DOWNLOADS).append(File.separator).append("external_files/").append(apkName).toString();
            File apkFile = new File(destination);
            // An already downloaded file is installed at once; the install receiver is registered
            // first so its broadcast is not missed.
            if (apkFile.exists()) {
                registerInstallReceiver(adEntity, taskType);
                AppUtils.installApk(activity, destination);

                return;
            }
            Logger.d("SgCpaPresenter", apkName + " apkName");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS + "/external_files/", apkName);
            // Enqueued through the application context's DownloadManager, and the returned id ties
            // this download to its receiver and progress polling.
            final long downloadId = ((DownloadManager) activity.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
            registerDownloadReceiver(downloadId, adEntity, apkName, taskType);
        } catch (Throwable e) {
            Logger.d("SgCpaPresenter", "DownloadManager.Request (Throwable)" + e.getMessage());
            if (taskListener != null) {
                taskListener.onDownloadFail(currentAdBean.getmUniqueKey());
            }
        }

    }

    /**
     * Reads the row for the id and computes the percent in float, so 2,500,000 of 10,000,000 bytes
     * gives 25; it returns true only while the status is neither failed nor successful, and false
     * for id 0 or a missing row.
     */
    private boolean updateDownloadProgress(long downloadId) {
        if (downloadManager == null) {
            downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        DownloadManager.Query query = new DownloadManager.Query();
        boolean running = false;
        if (downloadId != 0) {
            query.setFilterById(downloadId);
            Cursor cursor = downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                int totalSizeBytes = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                int bytesDownloadedSoFar = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                downloadProgress = (int) (((float) bytesDownloadedSoFar / totalSizeBytes) * 100f);
                // Success is announced once the bytes reach the total, which must be at least 100
                // bytes; progress is still sent after it.
                if (bytesDownloadedSoFar >= totalSizeBytes && totalSizeBytes >= 100) {
                    Logger.d("SgCpaPresenter", "totalSizeBytes100");
                    if (taskListener != null) {
                        taskListener.onDownloadSuccess(currentAdBean.getmUniqueKey());
                    }
                }
                if (taskListener != null) {
                    taskListener.onProgressUpdate(currentAdBean.getmUniqueKey(), downloadProgress);
                }
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                running = status != DownloadManager.STATUS_FAILED && status != DownloadManager.STATUS_SUCCESSFUL;
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return running;
    }

    private void registerDownloadReceiver(final long downloadId, final StyleAdEntity adEntity, final String apkName, final int taskType) {
        IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        downloadProgress = 0;
        //定期获取进度
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (updateDownloadProgress(downloadId) && downloadProgress < 100) {
                    handler.postDelayed(this, 800);
                }
            }
        }, 1000);
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                try {
                    // The receiver removes itself as soon as any completion broadcast arrives,
                    // before the id is compared, so it handles at most one broadcast.
                    activity.unregisterReceiver(downloadReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                long completeId = intent.getExtras().getLong(DownloadManager.EXTRA_DOWNLOAD_ID);
                if (completeId == downloadId) {
                    // Same path as the destination set in startDownload, rebuilt from the file
                    // name.
                    apkPath = new StringBuilder(Environment.getExternalStorageDirectory().getAbsolutePath())
                            .append(File.separator).append(Environment.DIRECTORY_DOWNLOADS).append(File.separator).append("external_files/").append(apkName).toString();
                    if (taskType == 103) {
                        AdAppReportResult downloadSuccessResult = adManager.onAdAppDownloadSucceed(adEntity, apkPath);
                        if (submitPosition.contains("onAdAppDownloadSucceed")) {
                            submitTask(taskType);
                        }
                        Logger.d("SgCpaPresenter", "下载成功mAdManager.onAdAppDownloadSucceed");
                        sendMonitorReport("onAdAppDownloadSucceed", adEntity, taskType, new com.google.gson.Gson().toJson(downloadSuccessResult));
                    } else if (taskType == 104) {
                        if (submitPositionH5.contains("onAdAppDownloadSucceed")) {
                            submitTask(taskType);
                        }
                        sendMonitorReport("onAdAppDownloadSucceed", adEntity, taskType, "");
                    }
                    // The final status is only logged; installation goes ahead whatever it is.
                    DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor cursor = dManager.query(query);
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                            int status = cursor.getInt(columnIndex);
                            Logger.d("SgCpaPresenter", "status：" + status);
                        }
                    }
                    // The install receiver is registered before the installer opens so the package
                    // broadcast reaches it.
                    registerInstallReceiver(adEntity, taskType);
                    Logger.d("SgCpaPresenter", "下载成功:" + apkPath);
                    AppUtils.installApk(activity, apkPath);
                }
            }
        };
        activity.registerReceiver(downloadReceiver, intentFilter);
    }

    String apkPath;

    private String startTimestamp = "" + System.currentTimeMillis();
    private BroadcastReceiver installReceiver;

    private void registerInstallReceiver(final StyleAdEntity adEntity, final int taskType) {

        IntentFilter intentFilter = new IntentFilter();
        // Listens for added or replaced packages; the package in the broadcast is not compared
        // with the ad's, so the first such broadcast counts as this ad's install.
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        intentFilter.addDataScheme("package");
        installReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // Removes itself first so only one install is handled per registration.
                    activity.unregisterReceiver(installReceiver);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                AdAppReportResult result = adManager.onAdAppInstall(adEntity);
                sendMonitorReport("onAdAppInstall", adEntity, taskType, new com.google.gson.Gson().toJson(result));
                Logger.d("SgCpaPresenter", "安装成功mAdManager.onAdAppInstall");
                if (taskType == 103) {
                    if (submitPosition.contains("onAdAppInstall")) {
                        submitTask(taskType);
                    }
                } else if (taskType == 104) {
                    if (submitPositionH5.contains("onAdAppInstall")) {
                        submitTask(taskType);
                    }
                }

                //体验时长
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cacheCountdown--;
                        handler.postDelayed(this, 1000);
                    }
                }, 1000);
                // Timing starts from 0 with an immediate tick, and the installed ad's key becomes
                // lastUniqueKey so the next click on it counts as a repeat and opens the app.
                openCount = 0;
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = adEntity;
                msg.arg2 = taskType;
                handler.sendMessage(msg);
                lastUniqueKey = adEntity.mUniqueKey;


            }
        };
        activity.registerReceiver(installReceiver, intentFilter);
    }

    private String pkgName;

    /**
     * Opens the installed app for a repeated click and starts timing its use,
     * otherwise shows the helper dialog for the package.
     *
     * @param adEntity
     * @param taskType
     */
    private void launchApp(final StyleAdEntity adEntity, final int taskType) {
        try {
            pkgName = adEntity.mPkgName;
            if (isRepeatKey) {
                // Both branches open the app the same way.
                if (taskType == 104) {
                    AppUtils.openApp(activity, pkgName);
                } else {
                    AppUtils.openApp(activity, pkgName);
                }

                // Pending ticks and countdowns are dropped before timing restarts; openCount is
                // not reset, so the count carries on from its current value, which is 0 after a
                // completed run.
                handler.removeCallbacksAndMessages(null);
                Message msg2 = Message.obtain();
                msg2.what = 1;
                msg2.obj = adEntity;
                msg2.arg2 = currentTaskType;
                handler.sendMessage(msg2);
                // Restores a countdown for cacheCountdown only, as the install path does.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cacheCountdown--;
                        handler.postDelayed(this, 1000);
                    }
                }, 1000);
            } else {
                apkInstaller.showUninstallDialog(pkgName);

            }
        } catch (Throwable e) {

        }
    }

    /**
     * Handles the three actions the video page sends: SUBMIT_TASK, DOWNLOAD_H5 and jumpNewPage.
     */
    private void registerVideoReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("SUBMIT_TASK");
        filter.addAction("DOWNLOAD_H5");
        filter.addAction("jumpNewPage");
        videoReceiver = new TaskActionReceiver();
        // From Android 13 the receiver is registered as not exported; below that, senders must
        // hold a permission named after this package.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(videoReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(videoReceiver, filter, activity.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    /**
     * onDownloadStart, onDownloadSuccess, onDownloadFail and onProgressUpdate carry the clicked
     * item's unique key; doTaskSuccess and doTaskFail arrive on the UI thread, while onAdEmpty
     * from loadTasks comes on its worker thread.
     */
    public interface CpaTaskListener {
        void onLoadAdSuccess(List<AdData> adData);

        void onAdEmpty();

        void doTaskSuccess(String pkgName);

        void doTaskFail(String error);

        void onDownloadStart(String uniqueKey);

        void onDownloadSuccess(String uniqueKey);

        void onDownloadFail(String uniqueKey);

        void onProgressUpdate(String uniqueKey, int progress);
    }

    /**
     * Each broadcast refers to the current uniqueKey, so it assumes the video page belongs to the
     * last clicked item.
     */
    class TaskActionReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("SUBMIT_TASK".equals(intent.getAction())) {
                Logger.d("SgCpaPresenter", "SUBMIT_TASK");
                // The page reports its shown seconds, and the type 104 task is submitted here only
                // when onAdDisplay is among the H5 submit positions.
                displayTime = intent.getIntExtra("DIASPLAY_TIME", 0);
                if (submitPositionH5.contains("onAdDisplay")) {
                    submitTask(104);
                }
            } else if ("jumpNewPage".equals(intent.getAction())) {
                Logger.d("SgCpaPresenter", "jumpNewPage");
                StyleAdEntity adEntity = findStyleAd(uniqueKey);
                adManager.onAdClick(adEntity);
                sendMonitorReport("onAdClick", adEntity, 104, "");
            } else if ("DOWNLOAD_H5".equals(intent.getAction())) {
                displayTime = intent.getIntExtra("DIASPLAY_TIME", 0);
                // Forcing isRepeatKey false makes launchApp show the helper dialog for an
                // installed app instead of opening it.
                isRepeatKey = false;
                currentAdBean = findShouGuanAd(uniqueKey);
                Logger.d("SgCpaPresenter", "mUniqueKey:" + uniqueKey);

                StyleAdEntity adEntity = findStyleAd(uniqueKey);

                adManager.onAdClick(adEntity);
                sendMonitorReport("onAdClick", adEntity, currentAdBean.getTask_type(), "");
                if (adEntity != null) {
                    // Submit at onAdClick is attempted both before and after the launch or
                    // download; the second call returns early when the first one succeeded.
                    if (submitPositionH5.contains("onAdClick")) {
                        submitTask(104);
                    }
                    if (AppUtils.isAppInstalled(activity, currentAdBean.getMPkgName())) {
                        launchApp(adEntity, 104);
                    } else {
                        showToast("开始下载");
                        startDownload(adEntity, "下载应用", "广告应用", 104);
                    }
                    if (submitPositionH5.contains("onAdClick")) {
                        submitTask(104);
                    }
                }

            }
        }
    }


    /**
     * Stops all handler work, including countdowns, download polling and timed use, and uploads
     * error code 1 when a task was still running; each receiver is unregistered with exceptions
     * swallowed, since self-unregistered ones throw, and the fields stay set, so a later type 104
     * click does not register the video receiver again.
     */
    public void unregisterReceivers() {
        handler.removeCallbacksAndMessages(null);
        if (isDoingTask) {
            uploadErrorCode(1, "", "");
        }
        isDoingTask = false;
        Log.e("SgCpaPresenter", "mVideoBroadcastListener");
        if (videoReceiver != null) {
            try {
                activity.unregisterReceiver(videoReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.e("SgCpaPresenter", "downloadBroadcastReceiver");
        if (downloadReceiver != null) {
            try {
                activity.unregisterReceiver(downloadReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        Log.e("SgCpaPresenter", "installBroadcastReceiver");
        if (installReceiver != null) {
            try {
                activity.unregisterReceiver(installReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
