/*
 * Shows a version-update dialog that the user cannot cancel, fetches the latest version info,
 * downloads the new APK and then installs it. onCreateView binds the views, registers with
 * EventBus, blocks the back key and starts the fetch. A 200 response fills versionBean and the
 * text views. The button then either starts a download or installs, depending on apkReady. onEvent
 * sets apkReady from download progress and finish events, and onDestroyView unregisters from
 * EventBus and unbinds the views.
 */
package com.briterex.zwyw.view.dialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.bean.response_bean.VersionUpdateBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.SystemHelper;
import com.briterex.zwyw.utils.customview.RoundProgressView;
import com.briterex.zwyw.view.service.MyDownloadService;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*****************************
 * 版本更新
 *****************************/

public class VersionUpdateDialogFragment extends DialogFragment {

    /**
     * Bound by ButterKnife in onCreateView and nulled by unbind in onDestroyView, so these views
     * are only usable between those two calls; the response handler null-checks two of them for
     * that reason.
     */
    @BindView(R.id.dialog_title_tv) TextView dialogTitleTv;
    @BindView(R.id.dialog_version_code_tv) TextView dialogVersionCodeTv;
    @BindView(R.id.dialog_content_tv) TextView dialogContentTv;
    @BindView(R.id.dialog_btn_tv) TextView dialogBtnTv;
    @BindView(R.id.dialog_progress_bar) RoundProgressView dialogProgressBar;
    @BindView(R.id.dialog_btn_ll) LinearLayout dialogBtnLl;
    @BindView(R.id.dialog_content_ll) LinearLayout dialogContentLl;
    @BindView(R.id.dialog_icon_iv) ImageView dialogIconIv;

    /**
     * Set only when the fetch returns code 200; while it is null, button clicks do nothing.
     */
    private VersionUpdateBean versionBean;
    /**
     * When false, the next click starts a download; when true, it installs. onEvent sets it true
     * on the finish event, and it drops back to false whenever the APK file is missing.
     */
    private boolean apkReady = false;

    @Override
    public void onStart() {
        super.onStart();
        // 透明化背景
        if(getDialog()!=null){
            // With setCancelable(false) and the back-key listener, outside touches cannot close
            // the dialog either; from this class only a failed fetch dismisses it.
            getDialog().setCanceledOnTouchOutside(false);
            if(getDialog().getWindow()!=null)getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Requested before the layout is inflated and attached, since window features must be set
        // before content is added.
        getDialog().requestWindowFeature(DialogFragment.STYLE_NO_TITLE);
        // Paired with the unregister in onDestroyView so onEvent only runs while the views are
        // bound.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.dialog_fragment_version_update,container,false);
        unbinder = ButterKnife.bind(this,view);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so the dialog stays open; any other key
                // returns false and is handled normally.
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
        // Lets a long update description scroll inside its TextView.
        dialogContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        fetchVersionUpdate();
        return view;
    }

    private void fetchVersionUpdate() {
        // The scheduler transformer moves delivery to the main thread, so the callbacks below can
        // touch views directly.
        DataManager.getInstance().getVersionUpdateData()
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<VersionUpdateBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<VersionUpdateBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // isAdded skips the dismiss once the fragment is detached; the state-loss
                        // variant avoids an exception if state was already saved.
                        if (isAdded()) dismissAllowingStateLoss();
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<VersionUpdateBean> response) {
                        // Any other code leaves versionBean null and the layout's default text in
                        // place.
                        if (response.getCode() == 200) {
                            versionBean = response.getData();
                            // For example, a latest version string of 2.1.0 is shown as V2.1.0.
                            if(dialogVersionCodeTv!=null)dialogVersionCodeTv.setText("V"+response.getData().getLatestVersionStr());
                            if(dialogContentTv!=null)dialogContentTv.setText(response.getData().getDesc());
                        }
                    }
                });
    }

    @OnClick(R.id.dialog_btn_ll)
    public void clickEvent(View view){
        if(view.getId() == R.id.dialog_btn_ll){
            if(versionBean!=null) {
                if (!apkReady) {
                    // Clears any earlier copy at the same path that the install step later reads,
                    // before the new download is requested.
                    SystemHelper.deleteFile(MyDownloadService.DOWNLOAD_PATH + File.separator + "zwyw.apk");
                    SystemHelper.updateDownload(MyApplicationLike.getContext(), versionBean.getUpdateApkUrl(), "zwyw");

                    // This label is replaced by a percentage as progress events arrive.
                    dialogBtnTv.setText("正在更新");
                } else {
                    //开始安装
                    File apkFile = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + "zwyw.apk");
                    if (apkFile.exists()) {
                        SystemHelper.installApk(MyApplicationLike.getContext(), apkFile);
                    } else {
                        // The file is gone, so the next click downloads again instead of trying to
                        // install.
                        apkReady = false;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event){
        // Progress events carry an int under "progress" in their data bundle; for example, 42 sets
        // the bar to 42 and the label to 42%.
        if("versionUpdate".equals(event.getMsg())){
            dialogProgressBar.setVisibility(View.VISIBLE);
            int progress = event.getData().getInt("progress");
            dialogProgressBar.setProgress(progress);
            dialogBtnTv.setText(progress+"%");
        }else if("versionUpdateFinish".equals(event.getMsg())){
            dialogProgressBar.setVisibility(View.GONE);
            dialogBtnTv.setText("开始安装");
            // Install is launched at once, and apkReady stays true so a later click can retry the
            // install.
            apkReady = true;
            File apkFile = new File(MyDownloadService.DOWNLOAD_PATH + File.separator + "zwyw.apk");
            if (apkFile.exists()) {
                SystemHelper.installApk(MyApplicationLike.getContext(),apkFile);
            }else{
                apkReady = false;
            }
        }
    }


    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Unregistering before the unbind means no event can reach the nulled views.
        EventBus.getDefault().unregister(this);
        if(unbinder!=null){
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
