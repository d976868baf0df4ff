/*
 * Drives the sign task screen: it loads the sign task main data, claims new-user task awards, runs
 * a force check, reports ad video events, requests verification codes and sign awards, and fetches
 * a replacement recommended task list. Each method starts one DataManager request, composes it
 * with RxSchedulerHelper.io2MainObservable() and subscribes an anonymous Observer that hands
 * response.getData() to the SignTaskView; errors go to ErrorCallBack. The only shared state is
 * loadingShown, which only loadSignTask's callbacks read and clear. Every callback checks
 * getView() for null first, so a response that arrives when no view is attached changes nothing on
 * screen.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageSignSuccessBean;
import com.briterex.zwyw.bean.response_bean.GetAuthCodeBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.SignTaskView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TaskCenterPresenter extends BasePresenter<SignTaskView> {

    // The loading indicator is only shown until the first sign task request completes
    private boolean loadingShown = true;

    /**
     * Requests sign task data with the fixed argument 0. Because loadingShown starts true and is
     * cleared only in onComplete, the first successful call shows and dismisses the loading
     * indicator and later calls show nothing. If a call fails, onComplete does not run, so the
     * flag stays true and the next call shows the indicator again.
     */
    public void loadSignTask() {
        DataManager.getInstance().getSignTaskData(0).compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer<BaseResponse<SignTaskBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (loadingShown && getView() != null)
                    getView().showLoading();
            }

            @Override
            public void onNext(BaseResponse<SignTaskBean> baseResponse) {
                // getTime() is read from the response wrapper, not from SignTaskBean, and is
                // passed to the view beside the data.
                if (getView() != null)
                    getView().setSignTaskMainData(baseResponse.getData(), baseResponse.getTime());
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null)
                    ErrorCallBack.callback(getView(), e);
            }

            @Override
            public void onComplete() {
                // The flag is cleared before dismissing. If two calls are in flight while it is
                // true, both show the indicator on subscribe, but only the first to complete
                // dismisses it and the second skips the block.
                if (loadingShown && getView() != null) {
                    loadingShown = false;
                    getView().dismissLoading();
                }

            }
        });
    }

    /**
     * Claims the award for the given new-user task id with no loading indicator; the result
     * reaches the view through setSignTaskAwardData.
     */
    public void loadNewPeopleTaskAward(int taskId) {
        DataManager.getInstance().getNewPeopleTaskAwardData(taskId).
                compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<EveryDayRedPackageSignSuccessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<EveryDayRedPackageSignSuccessBean> response) {
                        if (getView() != null)
                            getView().setSignTaskAwardData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The request carries type, taskId, position and code. uid is not sent at all: it is captured
     * by the observer together with type, taskId and position and handed to setCheckForceData
     * along with the response, so the view receives the context of the item it asked about.
     */
    public void loadCheckForce(int type, int taskId, int position, int uid, final int code) {
        DataManager.getInstance().getEasterEggCheckForceData(type, taskId, position, code).compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer<BaseResponse<CheckForceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<CheckForceBean> response) {
                if (getView() != null)
                    getView().setCheckForceData(response.getData(), type, taskId, position, uid);
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null)
                    ErrorCallBack.callback(getView(), e);

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Reports an ad video event for videoId. position is also captured and passed to
     * setUploadAdvertEventData, so the view receives it alongside the report result.
     */
    public void uploadAdvertEvent(final int position, int videoId) {
        DataManager.getInstance().getUploadAdvertVideoEvent(position, videoId).
                compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<NewPeopleTaskReportBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewPeopleTaskReportBean> response) {
                        if (getView() != null)
                            getView().setUploadAdvertEventData(response.getData(), position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends only the mobile number and code. loadVerifyCodeUnsafe calls a separate DataManager
     * method that also sends a timestamp and package name, and both deliver their result to the
     * same setAuthCodeData.
     */
    public void loadVerifyCodeSafe(String mobile, String mobileCode) {
        DataManager.getInstance().getVerifyCodeSafeData(mobile, mobileCode).compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<GetAuthCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetAuthCodeBean> response) {
                        if (getView() != null)
                            getView().setAuthCodeData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All four strings go to the request unchanged; the result shares setAuthCodeData with
     * loadVerifyCodeSafe.
     */
    public void loadVerifyCodeUnsafe(String mobile, String code, String timeStamp, String pkg) {
        DataManager.getInstance().getVerifyCodeUnsafeData(mobile, code, timeStamp, pkg).compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<GetAuthCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetAuthCodeBean> response) {
                        if (getView() != null)
                            getView().setAuthCodeData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * This variant sends sig and pkg in addition to mobile, code and timestamp, while
     * loadSignAwardSafe sends only the first three; both report through setSignAwardData.
     */
    public void loadSignAwardUnsafe(String mobile, String mobileCode, String timeStamp, String sig, String pkg) {
        DataManager.getInstance().getSignAwardUnsafeData(mobile, mobileCode, timeStamp, sig, pkg).compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<EveryDayRedPackageSignSuccessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<EveryDayRedPackageSignSuccessBean> response) {
                        if (getView() != null)
                            getView().setSignAwardData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * No loading indicator is used here, unlike loadChangeRecommendTasks.
     */
    public void loadSignAwardSafe(String mobile, String mobileCode, String timestamp) {
        DataManager.getInstance().getSignAwardSafeData(mobile, mobileCode, timestamp).compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<EveryDayRedPackageSignSuccessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<EveryDayRedPackageSignSuccessBean> response) {
                        if (getView() != null)
                            getView().setSignAwardData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches a replacement list of recommended CPL tasks as an array response. The loading dialog
     * opens on subscribe and is closed on both paths: in onError after ErrorCallBack runs, and in
     * onComplete.
     */
    public void loadChangeRecommendTasks() {
        DataManager.getInstance().getChangeRecommendTaskList().compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer<BaseArrayResponse<SignTaskBean.CPLTaskListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onNext(BaseArrayResponse<SignTaskBean.CPLTaskListBean> response) {
                if (getView() != null)
                    getView().setChangeRecommendTaskListData(response.getData());
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    ErrorCallBack.callback(getView(), e);
                    // Needed because RxJava does not call onComplete after onError; without this
                    // call, the dialog opened in onSubscribe would stay open after a failure.
                    getView().dismissLoadingDialog();
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }
}
