/*
 * Runs one task screen. It loads a task by the id in the launching Intent, picks a child fragment
 * from the task's content type and subtype, and then handles the start, download, install, open,
 * timeout and give-up steps that the fragments and dialogs request. Those requests arrive as
 * EventBus messages in onEvent and are passed to the presenter. The presenter answers through the
 * CPATaskView callbacks, which often post further EventBus messages back to the fragments. The
 * public static fields keep the current task's settings across instances and are overwritten each
 * time task data arrives.
 */
package com.briterex.zwyw.view.activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.contract.CPATaskView;
import com.briterex.zwyw.view.dialog.CPATaskStartDialogFragment;
import com.briterex.zwyw.view.fragment.H5ScreenShotTaskFragment;
import com.briterex.zwyw.view.fragment.QuestionTaskFragment;
import com.briterex.zwyw.view.fragment.ScreenShotTaskFragment;
import com.briterex.zwyw.view.fragment.TryPlayTaskFragment;
import com.briterex.zwyw.view.presenter.CPATaskPresenter;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CPATaskActivity extends BaseActivity implements CPATaskView {

    /**
     * Set to true when the back-key dialog is added, so repeated back presses do not stack
     * dialogs; nothing in this class sets it back to false.
     */
    public static boolean sIsShowStartOrBackDialog;//定义是否显示开始或者返回提示对话框
    /**
     * Reset to false in onDestroy, so it only holds while this screen is alive.
     */
    public static boolean sIsDailyKeepTask;//定义是否是日常保活任务
    /**
     * When false, the back key shows the start-or-back dialog instead of closing the screen.
     */
    public static boolean sIsBeginFirstTask;//定义是否展示任务时开始任务
    public static String sAlertDownText = "";//定义任务底部弹窗提示语
    public static String sPacketCardText = "";//定义红包卡片提示文案
    public static String sPacketCardHighLightText = "";//定义红包卡片高亮文案
    /**
     * Read in setGiveUpData to choose which screen to return to; it is static, so a later launch
     * overwrites it.
     */
    public static int mFromType;//定义来源（2：签到）
    @BindView(R.id.task_fragment_ll)
    LinearLayout taskFragmentLl;//fragment切换布局
    @BindView(R.id.internet_error_layout)
    LinearLayout internetErrorLayout;//网络错误
    @BindView(R.id.loading_img)
    ImageView loadingImg;//刷新布局加载图片
    @BindView(R.id.loading_progress_layout)
    LinearLayout loadingProgressLayout;//加载中布局
    @BindView(R.id.loading_layout)
    LinearLayout loadingLayout;//加载中布局
    private Fragment questionTaskFragment;
    private Fragment screenShotTaskFragment;
    private Fragment tryPlayTaskFragment;
    private Fragment h5ScreenShotTaskFragment;
    /**
     * Non-null while an install poll is running; pollAppInstalled uses this to avoid starting a
     * second poll.
     */
    private Observable<Long> checkInstallTimer;
    /**
     * Kept so onDestroy can stop a poll that is still running.
     */
    private Disposable checkInstallDisposable;
    private String appName = "";//定义应用名称
    private String mIconUrl = "";//定义应用图标地址
    private int activityId = 0;//定义活动id
    private String tips = "";//定义ps提示
    /**
     * A value of 2 stops setUploadInstallFinishData from launching the app by itself.
     */
    private int downloadMethod = 0;//定义获取下载的方式

    @Override
    protected BasePresenter createPresenter() {
        return createTaskPresenter();
    }

    @Override
    protected BaseView createView() {
        return createTaskView();
    }

    @Override
    protected void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.loading_animation).into(loadingImg);
        // Must stay paired with the unregister calls in finish and onDestroy; events are handled
        // in onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives task id 0, and that id is still passed to the presenter.
            int taskId = intent.getIntExtra("taskId", 0);
            mFromType = intent.getIntExtra("fromType", 0);
            ((CPATaskPresenter) getPresenter()).loadCPATask(taskId);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cpa_task;
    }

    protected CPATaskView createTaskView() {
        return this;
    }

    protected CPATaskPresenter createTaskPresenter() {
        return new CPATaskPresenter();
    }

    @OnClick({R.id.internet_error_layout})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.internet_error_layout://刷新布局
                // Reloads the same task id from the Intent, so a failed load can be retried from
                // the error layout.
                Intent intent = getIntent();
                if (intent != null) {
                    int taskId = intent.getIntExtra("taskId", 0);
                    ((CPATaskPresenter) getPresenter()).loadCPATask(taskId);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setCPATaskData(CPATaskBean cpaTaskBean, String ver) {
        // Only the value 1 counts as a daily task; any other value gives false.
        sIsDailyKeepTask = cpaTaskBean.getIsDailyKeepTask() == 1;
        sAlertDownText = cpaTaskBean.getAlertDownText();
        sPacketCardText = cpaTaskBean.getFloatText();
        sPacketCardHighLightText = cpaTaskBean.getFloatTextHighLight();
        // downloadMethod is read only when content data, its app and the app name are all present;
        // otherwise it keeps its earlier value, which starts at 0.
        if (cpaTaskBean.getContentData() != null && cpaTaskBean.getContentData().getApp() != null && cpaTaskBean.getContentData().getApp().getAppName() != null){
            downloadMethod = cpaTaskBean.getContentData().getApp().getDownloadMethod();
        }
        dispatchByContentType(cpaTaskBean, ver);
    }

    private void dispatchByContentType(CPATaskBean cpaTaskBean, String ver) {
        // Content type 1 is routed to the H5 path and 2 to the app path; any other type leaves the
        // fragment area empty.
        switch (cpaTaskBean.getContentType()) {
            case 1:
                showH5Task(cpaTaskBean, ver);
                break;
            case 2:
                showAppTask(cpaTaskBean, ver);
                break;
            default:
                break;
        }
    }

    private void showH5Task(CPATaskBean cpaTaskBean, String ver) {
        // Only subtype 2 has a fragment here, shown in slot 4; other subtypes show nothing.
        switch (cpaTaskBean.getContentSubType()) {
            case 2:
                selectFragment(4, cpaTaskBean, ver);
                break;
            default:
                break;
        }
    }

    private void showAppTask(CPATaskBean cpaTaskBean, String ver) {
        switch (cpaTaskBean.getContentSubType()) { //根据不同内容子类型，展示不同布局fragment
            case 1: //答题
                selectFragment(1, cpaTaskBean, ver);
                break;
            case 2: //截图
                selectFragment(2, cpaTaskBean, ver);
                break;
            case 3: //试玩
                selectFragment(3, cpaTaskBean, ver);
                break;
            default:
                break;
        }
        // Expects content data and its app to be non-null for content type 2, because these reads
        // have no null checks.
        appName = cpaTaskBean.getContentData().getApp().getAppName();
        mIconUrl = cpaTaskBean.getContentData().getApp().getIconUrl();
        activityId = cpaTaskBean.getActivityId();
        tips = cpaTaskBean.getPsText();
        // For example, isbeginFirstTask 2 gives true, while 1 gives false; a content item whose
        // isMainTask is 0 forces true either way.
        sIsBeginFirstTask = cpaTaskBean.getIsbeginFirstTask() >= 2;
        if (cpaTaskBean.getContentData().getIsMainTask() == 0) {
            sIsBeginFirstTask = true;
        }
    }

    /**
     * Slots 1 to 4 map to the question, screenshot, try-play and H5 screenshot fragments. Each
     * fragment is created and added with a tag the first time its slot is chosen, and is only
     * shown on later calls. Every call builds a fresh argument Bundle from the task data,
     * including the content data as encrypted JSON.
     */
    public void selectFragment(int position, CPATaskBean cpaTaskBean, String ver) {
        FragmentTransaction taskTransaction = getSupportFragmentManager().beginTransaction();
        // Hides the fragments created so far before adding or showing the chosen one.
        hideAllFragments(taskTransaction);
        Bundle bundle = new Bundle();
        bundle.putString("data", EncryptedJsonUtils.toEncryptedJson(cpaTaskBean.getContentData()));
        bundle.putInt("activityId", cpaTaskBean.getActivityId());
        bundle.putString("tips", cpaTaskBean.getPsText());
        bundle.putString("time", ver);
        bundle.putInt("cardType", cpaTaskBean.getCardType());
        switch (position) {
            case 1://答题
                if (questionTaskFragment == null) {
                    questionTaskFragment = new QuestionTaskFragment();
                    taskTransaction.add(R.id.task_fragment_ll, questionTaskFragment, "mQuestionFragment");
                } else {
                    taskTransaction.show(questionTaskFragment);
                }
                questionTaskFragment.setArguments(bundle);
                break;
            case 2://截图
                if (screenShotTaskFragment == null) {
                    screenShotTaskFragment = new ScreenShotTaskFragment();
                    taskTransaction.add(R.id.task_fragment_ll, screenShotTaskFragment, "mScreenShotFragment");
                } else {
                    taskTransaction.show(screenShotTaskFragment);
                }
                screenShotTaskFragment.setArguments(bundle);
                break;
            case 3://试玩
                if (tryPlayTaskFragment == null) {
                    tryPlayTaskFragment = new TryPlayTaskFragment();
                    taskTransaction.add(R.id.task_fragment_ll, tryPlayTaskFragment, "mTryPlayFragment");
                } else {
                    taskTransaction.show(tryPlayTaskFragment);
                }
                tryPlayTaskFragment.setArguments(bundle);
                break;
            case 4://h5截图
                if (h5ScreenShotTaskFragment == null) {
                    h5ScreenShotTaskFragment = new H5ScreenShotTaskFragment();
                    taskTransaction.add(R.id.task_fragment_ll, h5ScreenShotTaskFragment, "mH5ScreenShotFragment");
                } else {
                    taskTransaction.show(h5ScreenShotTaskFragment);
                }
                h5ScreenShotTaskFragment.setArguments(bundle);
                break;
            default:
                break;
        }
        // Allows the commit even after the activity state has been saved; the change can then be
        // lost if the activity is restored.
        taskTransaction.commitAllowingStateLoss();
    }

    private void hideAllFragments(FragmentTransaction taskTransaction) {
        if (questionTaskFragment != null) {
            taskTransaction.hide(questionTaskFragment);
        }
        if (screenShotTaskFragment != null) {
            taskTransaction.hide(screenShotTaskFragment);
        }
        if (tryPlayTaskFragment != null) {
            taskTransaction.hide(tryPlayTaskFragment);
        }
    }

    @Override
    public void setStartCPATaskData(CPATaskStartBean cpaTaskStartBean, long startTime) {
        Bundle bundle = new Bundle();
        bundle.putLong("currentTime", startTime);
        bundle.putParcelable("data", cpaTaskStartBean);
        EventBus.getDefault().post(new EventBusEntity("startCPATaskSuccess", bundle));
    }

    @Override
    public void setDownloadFinishData(String appName, String packageName, int taskDataId) {
        // Installs only when the APK is inside the download folder and exists, then starts polling
        // for the install to finish.
        File file = getApkFile(appName);
        if (file != null && file.exists()) {
            SystemHelper.installApk(this, file);
            pollAppInstalled(packageName, taskDataId);
        }
    }

    // 返回下载目录中对应应用的安装包文件，路径不在下载目录内时返回null
    private File getApkFile(String name) {
        // Compares canonical paths so that a name such as "../x" that resolves outside the
        // download folder gives null. The separator is appended so that a sibling folder whose
        // name starts with the same text as the download folder does not pass the prefix test.
        File baseDir = new File(MyDownloadService.DOWNLOAD_PATH + File.separator);
        File file = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + name + ".apk");
        try {
            String basePath = baseDir.getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            if (file.getCanonicalPath().startsWith(basePath)) {
                return file;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    @Override
    public void setUploadInstallFinishData(int taskDataId, String packageName) {
        EventBus.getDefault().post(new EventBusEntity("startInstallCPATaskFinish", new Bundle()));
        if (SystemHelper.isAppInstalled(packageName) && downloadMethod != 2)
            try {
                SystemHelper.launchApp(packageName);
                ((CPATaskPresenter) getPresenter()).reportOpenApp(taskDataId);
            } catch (Exception e) {
                ToastUtil.showToastWithContext(CPATaskActivity.this, "请手动打开应用");
            }
    }

    @Override
    public void setOpenAppFinishData() {
        EventBus.getDefault().post(new EventBusEntity("startOpenCPATaskFinish", new Bundle()));
    }

    @Override
    public void setGiveUpData() {
        // The screen is finished first. Launches from source 2 go back to SignTaskActivity; every
        // other source brings back MainActivity with CLEAR_TOP and posts two events that select
        // its tab.
        finish();
        if (mFromType == 2) {
            startActivity(new Intent(this, SignTaskActivity.class));
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
            EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
        }
    }

    @Override
    public void setTaskTimeOutData() {

    }

    // 每秒检查一次应用是否已安装，装好后上报安装完成
    private void pollAppInstalled(final String packageName, final int taskDataId) {
        // If a poll is already running, the call does nothing, even when it is for a different
        // package.
        if (checkInstallTimer == null) {
            // Emits 0, 1, 2 and so on once a second without end. Each tick is mapped to an
            // installed check, and the RxSchedulerHelper transformer sets the threads for the
            // check and for the observer.
            checkInstallTimer = Observable.interval(1, TimeUnit.SECONDS);
            checkInstallTimer.map(new Function<Long, Boolean>() {
                @Override
                public Boolean apply(Long aLong) throws Exception {
                    return SystemHelper.isAppInstalled(packageName);
                }
            }).compose(RxSchedulerHelper.<Boolean>io2MainObservable()).subscribe(new Observer<Boolean>() {
                private Disposable disposable;

                @Override
                public void onSubscribe(Disposable d) {
                    this.disposable = d;
                    // The shared field lets onDestroy stop the poll; the local field lets
                    // handleResult stop it from inside the observer.
                    checkInstallDisposable = d;
                }

                @Override
                public void onNext(Boolean value) {
                    handleResult(value);
                }

                public void handleResult(Boolean value) {
                    // On the first true result the poll is stopped, the install is reported once,
                    // and the timer is cleared so a later install can poll again; while the result
                    // is false the poll keeps running.
                    if (value && disposable != null) {
                        disposable.dispose();
                        ((CPATaskPresenter) getPresenter()).reportInstallFinish(taskDataId, packageName);
                        checkInstallTimer = null;
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Static flags outlive the activity, so the daily flag is cleared here, and any running
        // install poll is stopped.
        sIsDailyKeepTask = false;
        if (checkInstallDisposable != null) {
            checkInstallDisposable.dispose();
            checkInstallDisposable = null;
        }
        checkInstallTimer = null;
        LogUtils.e("现在才销毁");
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // The views are null-checked because this can be called when the bound views are not
        // present.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
            internetErrorLayout.setVisibility(View.GONE);
            loadingProgressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void dismissLoading() {
        super.dismissLoading();
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void getDataFail(int errorCode, String msg) {
        super.getDataFail(errorCode, msg);
        ToastUtil.showToastWithContext(CPATaskActivity.this, msg); //显示错误信息
        // Only these two error codes close the screen; every other failure just shows the message.
        if (errorCode == 181122999 || errorCode == 181122998) {
            CPATaskActivity.this.finish(); //关闭当前页面
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        // Keeps the loading container visible and swaps its progress view for the error view;
        // tapping that view calls clickEvent, which reloads the task.
        if (loadingLayout != null && internetErrorLayout != null && loadingProgressLayout != null) {
            loadingProgressLayout.setVisibility(View.GONE);
            internetErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        Bundle data = event.getData();
        switch (event.getMsg()) {
            case "startCPATask":
                LogUtils.e("接收到开始消息："+toString());
                // A peckId of 0 is treated as missing, so no start request is sent.
                if (data != null && data.getInt("peckId",0) != 0){
                    ((CPATaskPresenter) getPresenter()).startCPATask(data.getInt("peckId",0));
                }
                break;
            case "startDownloadCPATask":
                // A null file, meaning a path outside the download folder, does nothing. An APK
                // that already exists skips the download and posts "completed" at once.
                File file = getApkFile(data.getString("appName", ""));
                if (file == null) {
                    break;
                }
                if (file.exists()) {
                    EventBus.getDefault().post(new EventBusEntity("completed", new Bundle()));
                } else {
                    // The length is passed on as a string, with "0" when it is absent.
                    SystemHelper.startDownload(this, data.getString("downloadUrl", ""), data.getString("appName", ""), data.getString("length", "0"));
                }
                break;
            case "startDownloadCPATaskFinish":
                ((CPATaskPresenter) getPresenter()).reportDownloadFinish(data.getInt("taskDataId",0),data.getString("packageName",""),data.getString("appName",""));
                break;
            case "startInstallCPATask":
                File installFile = getApkFile(data.getString("appName", ""));
                if (installFile != null && installFile.exists()) {
                    SystemHelper.installApk(this, installFile);
                    pollAppInstalled(data.getString("packageName", ""),data.getInt("taskDataId",0));
                } else {
                    ToastUtil.showToastWithContext(this, "文件不存在");
                }
                break;
            case "installCPATaskFinish":
                ((CPATaskPresenter) getPresenter()).reportInstallFinish(data.getInt("taskDataId",0),data.getString("packageName",""));
                break;
            case "startOpenCPATask":
                // A missing package name defaults to "", which goes to the installed check as is.
                if (SystemHelper.isAppInstalled(data.getString("packageName", ""))){
                    try {
                        SystemHelper.launchApp(data.getString("packageName", ""));
                        ((CPATaskPresenter) getPresenter()).reportOpenApp(data.getInt("taskDataId",0));
                    } catch (Exception e) {
                        ToastUtil.showToastWithContext(this, "请手动打开应用");
                    }
                }else{
                    ToastUtil.showToastWithContext(this, "该应用已被卸载");
                }
                break;
            case "startOpenH5CPATask":
                ((CPATaskPresenter) getPresenter()).reportOpenApp(data.getInt("taskDataId",0));
                break;
            case "cpaTaskTimeOut":
                ((CPATaskPresenter) getPresenter()).reportUploadTimeOut(data.getInt("taskDataId",0));
                EventBus.getDefault().post(new EventBusEntity("cpaTaskTimeOutSuccess", new Bundle()));//派发成功消息
                break;
            case "give_up_reason":
                ((CPATaskPresenter) getPresenter()).giveUpTask(data.getString("giveUpReason",""),data.getInt("taskDataId",0));
                break;
            default:
                break;
        }
    }

    @Override
    public void finish() {
        // Unregisters here as well as in onDestroy, so no more events reach this screen after
        // finish is called.
        super.finish();
        EventBus.getDefault().unregister(this);
        LogUtils.e("调用了finish");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before the task has begun, back is always consumed by returning true. The dialog is
        // added only on the first press, carrying the stored app name, icon, activity id and tips;
        // once the task has begun, back behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && !sIsBeginFirstTask) {//如果还没点击开始，则在返回键时弹框提示是否继续
            if (!sIsShowStartOrBackDialog) {
                sIsShowStartOrBackDialog = true;
                CPATaskStartDialogFragment cpaStartDialogFragment = new CPATaskStartDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isBack", true);
                bundle.putString("appName", appName);
                bundle.putString("iconUrl", mIconUrl);
                bundle.putInt("activityId", activityId);
                bundle.putString("tips", tips);
                bundle.putString("bottomTips", sAlertDownText);
                cpaStartDialogFragment.setArguments(bundle);
                getSupportFragmentManager().beginTransaction().add(cpaStartDialogFragment, "cpaStartDialog").commitAllowingStateLoss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
