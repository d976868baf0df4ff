/*
 * Fetches the daily task list and reports progress on individual tasks, one DataManager request
 * per public method. Each request subscribes its own raw Observer. That Observer casts the emitted
 * item to the expected BaseResponse type and passes the data, or values the caller supplied, to a
 * matching EveryDayTaskView setter. Failures go to ErrorCallBack together with the view. Only
 * loadEveryDayTask touches the loading view. The one piece of shared state is firstLoadPending,
 * which stops the loading view from appearing once a load has completed with the view attached.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskGetAwardBean;
import com.briterex.zwyw.bean.response_bean.GetVideoAdvertBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.EveryDayTaskView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Presenter for the daily task screen; every callback checks getView() for null because a reply
 * can arrive after the view is gone, and then it is dropped.
 */
public class EveryDayTaskPresenter extends BasePresenter<EveryDayTaskView> {
    /**
     * Starts true and is cleared only in loadEveryDayTask's onComplete when a view is attached.
     * While it is true, each load shows loading on subscribe and hides it on completion. After it
     * is cleared, loads refresh the view without the loading view.
     */
    private boolean firstLoadPending = true;

    /**
     * type is passed straight to DataManager. An error ends the stream without onComplete, so
     * firstLoadPending stays true and the next call shows the loading view again. The same happens
     * if the view is gone when the load completes.
     */
    public void loadEveryDayTask(int type) {
        DataManager.getInstance().getEveryDayTaskData(type)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The flag is read when each subscription starts, so a second load started
                        // before the first completes also calls showLoading.
                        if (firstLoadPending && getView() != null) getView().showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        // The Observer is raw, so the item arrives as Object. Because of erasure,
                        // this cast only verifies BaseResponse and assumes the EveryDayTaskBean
                        // payload type.
                        handleResponse((BaseResponse<EveryDayTaskBean>) o);
                    }

                    public void handleResponse(BaseResponse<EveryDayTaskBean> response) {
                        if (getView() != null) {
                            // The data goes to the view as returned; the response code is not
                            // examined here.
                            getView().setEveryDayTaskData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            // The failure and the view are handed to ErrorCallBack; this path does
                            // not call dismissLoading.
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The flag is cleared before dismissing, so only the first completed load
                        // hides the loading view. If two loads overlap, both show loading, but the
                        // second to complete sees the flag already false and does not dismiss
                        // again.
                        if (firstLoadPending && getView() != null) {
                            firstLoadPending = false;
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * adId is sent with taskId and is also handed back to the view with the report result, so the
     * reply arrives paired with the ad the caller named. No loading view is shown.
     */
    public void uploadAdvertEvent(int adId, int taskId) {
        DataManager.getInstance().getEveryDayTaskVideoReportData(adId, taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<NewPeopleTaskReportBean>) o);
                    }

                    public void handleResponse(BaseResponse<NewPeopleTaskReportBean> response) {
                        if (getView() != null) {
                            getView().setUploadAdvertEventData(response.getData(),adId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * taskId and type are sent as given, and the returned start data goes to
     * setEveryDayTaskStartTaskData. Nothing is shown while the request runs.
     */
    public void startEasterEggTask(int taskId, int type) {
        DataManager.getInstance().startEasterEggTaskData(taskId, type)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<CPATaskStartBean>) o);
                    }

                    public void handleResponse(BaseResponse<CPATaskStartBean> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskStartTaskData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * The reply is typed as BaseResponse<Object> and its body is never read. A success only tells
     * the view, through a setter with no arguments, that the download report went through.
     */
    public void reportDownloadFinish(int taskId) {
        DataManager.getInstance().getDownloadFinishData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<Object>) o);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskDownloadFinishData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * As with the download report, the reply body is ignored and setEveryDayTaskInstallFinishData
     * takes no arguments. A failure reaches the view only through ErrorCallBack.
     */
    public void reportInstallFinish(int taskId) {
        DataManager.getInstance().getUploadInstallFinishData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable e) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<Object>) o);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskInstallFinishData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reports the open-app step for taskId; the view learns only that the call succeeded.
     */
    public void reportOpenApp(int taskId) {
        DataManager.getInstance().getOpenAppFinishData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<Object>) o);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskOpenTaskData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * position is not sent to the server. The inner Observer captures it and returns it to the
     * view on success. The QuestionAnswerBean payload is cast but never read.
     */
    public void submitTryPlayTask(int taskId,int position) {
        DataManager.getInstance().getSubmitTryPlayTaskData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<QuestionAnswerBean>) o);
                    }
                    public void handleResponse(BaseResponse<QuestionAnswerBean> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskSubmitTaskData(position);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * taskId, type, adId and mode go to the server; the view gets the CheckForceBean with taskId,
     * type, adId and position. So mode is used only for the request and position only for the
     * view. For example, checkEasterEggForce(7, 1, 30, 4, 2) requests (7, 1, 30, 2), and the view
     * receives (data, 7, 1, 30, 4).
     */
    public void checkEasterEggForce(int taskId, int type,int adId,int position,int mode) {
        DataManager.getInstance().getEasterEggCheckForceData(taskId,type,adId,mode)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<CheckForceBean>) o);
                    }

                    public void handleResponse(BaseResponse<CheckForceBean> response) {
                        if (getView() != null) {
                            getView().setCheckForceData(response.getData(),taskId,type,adId,position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    public void loadVideoAdvert() {
        // The method takes no parameters and always requests with the fixed argument 2.
        DataManager.getInstance().getVideoAdvertData(2)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<GetVideoAdvertBean>) o);
                    }

                    public void handleResponse(BaseResponse<GetVideoAdvertBean> response) {
                        if (getView() != null) {
                            getView().setVideoAdvertData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Requests the daily task award and passes its data to the view; nothing is shown while it
     * runs.
     */
    public void loadEveryDayTaskAward() {
        DataManager.getInstance().getEveryDayTaskAwardData()
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<EveryDayTaskGetAwardBean>) o);
                    }

                    public void handleResponse(BaseResponse<EveryDayTaskGetAwardBean> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskAwardData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The view is told only on a successful reply, through a setter with no arguments; an error
     * goes to ErrorCallBack instead.
     */
    public void exitEveryDayTask() {
        DataManager.getInstance().getEveryDayTaskExitData().compose(RxSchedulerHelper.io2MainObservable()).subscribe(
                new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<Object>) o);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskExitData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }
        );
    }

}
