/*
 * Serves the new-user task screen with five requests through DataManager. Each is subscribed with
 * an anonymous Observer that forwards getData() to a NewPeopleTaskView setter without checking the
 * response code. loadSignTask is the only method tied to the loading indicator. The shared
 * firstLoad flag gates that indicator so it is shown and hidden only around loads made before one
 * has completed. The two report methods send a task id and both deliver to
 * setNewPeopleTaskReportData. loadEveryDayTaskLucky uses the same response type but a separate
 * setter. Failures in the sign, link and report requests go to ErrorCallBack.callback.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskLinkBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.NewPeopleTaskView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NewPeopleTaskPresenter extends BasePresenter<NewPeopleTaskView> {
    /**
     * Cleared in onComplete only while a view is attached; a failed or detached first load leaves
     * it true, so the next loadSignTask shows the indicator again.
     */
    private boolean firstLoad = true;
    public void loadSignTask() {
        // The argument is fixed at 0, so callers cannot choose another value through this method.
        DataManager.getInstance().getSignTaskData(0)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<SignTaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (firstLoad && getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<SignTaskBean> signTaskBeanBaseResponse) {
                        handleResponse(signTaskBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Gated like onSubscribe, so dismissLoading pairs only with the first
                        // load's showLoading, and later completions leave the indicator alone.
                        if (getView() != null && firstLoad) {
                            firstLoad = false;
                            getView().dismissLoading();
                        }
                    }

                    private void handleResponse(BaseResponse<SignTaskBean> response) {
                        if (getView() != null) {
                            // The sign task response goes to setNewPeopleTaskDetailData and is
                            // forwarded for any response code.
                            getView().setNewPeopleTaskDetailData(response.getData());
                        }
                    }
                });
    }

    /**
     * Loads the task link data with no indicator and no arguments and hands the result to
     * setNewPeopleTaskLinkData.
     */
    public void loadNewPeopleTaskLink() {
        DataManager.getInstance().getNewPeopleTaskLinkData()
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<NewPeopleTaskLinkBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewPeopleTaskLinkBean> newPeopleTaskLinkBeanBaseResponse) {
                        handleResponse(newPeopleTaskLinkBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<NewPeopleTaskLinkBean> response) {
                        if (getView() != null) {
                            getView().setNewPeopleTaskLinkData(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends taskId to the report request. The result lands in setNewPeopleTaskReportData, the same
     * setter reportEveryDayTaskLucky uses, so the view gets no hint from the call about which
     * report it answers.
     */
    public void reportNewPeopleTask(int taskId) {
        DataManager.getInstance().getNewPeopleTaskReportData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<NewPeopleTaskReportBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewPeopleTaskReportBean> newPeopleTaskReportBeanBaseResponse) {
                        handleResponse(newPeopleTaskReportBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<NewPeopleTaskReportBean> response) {
                        if (getView() != null) {
                            getView().setNewPeopleTaskReportData(response.getData());
                        }
                    }

                });
    }

    /**
     * Same shape as reportNewPeopleTask but a different DataManager request; reporting task 5 here
     * and task 5 there makes two separate requests that reach the view in the same way.
     */
    public void reportEveryDayTaskLucky(int taskId) {
        DataManager.getInstance().getEveryDayTaskLuckyReportData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<NewPeopleTaskReportBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewPeopleTaskReportBean> newPeopleTaskReportBeanBaseResponse) {
                        handleResponse(newPeopleTaskReportBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<NewPeopleTaskReportBean> response) {
                        if (getView() != null) {
                            getView().setNewPeopleTaskReportData(response.getData());
                        }
                    }
                });
    }

    /**
     * Fetches with no argument and shares the NewPeopleTaskReportBean response type with the
     * report methods, but hands the data to setEveryDayTaskLuckyData instead.
     */
    public void loadEveryDayTaskLucky() {
        DataManager.getInstance().getEveryDayTaskLuckyData()
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<NewPeopleTaskReportBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewPeopleTaskReportBean> newPeopleTaskReportBeanBaseResponse) {
                        handleResponse(newPeopleTaskReportBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResponse(BaseResponse<NewPeopleTaskReportBean> response) {
                        if (getView() != null) {
                            getView().setEveryDayTaskLuckyData(response.getData());
                        }
                    }
                });
    }
}
