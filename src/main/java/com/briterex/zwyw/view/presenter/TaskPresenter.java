/*
 * Runs the steps of a task flow for a TaskView: loading task data, starting a task, reporting
 * download, install, open and sync progress, claiming an award, and changing task status. Each
 * method sends one request through the DataManager singleton, applies the RxSchedulerHelper
 * transformer and subscribes a fresh Observer. Where the API takes a body, the ids are wrapped in
 * request beans. Each success callback requires response code 200 and a non-null view; any other
 * code is dropped, and failures go to ErrorCallBack. The class keeps no state, so the order of
 * steps is left to the caller.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.request_bean.UploadRuleIdAndTaskDataIdBean;
import com.briterex.zwyw.bean.request_bean.UploadTaskDataIdAndSynMobileBean;
import com.briterex.zwyw.bean.request_bean.UploadTaskDataIdBean;
import com.briterex.zwyw.bean.response_bean.TaskDataBean;
import com.briterex.zwyw.bean.response_bean.TaskGetAwardBean;
import com.briterex.zwyw.bean.response_bean.TaskStartBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.TaskView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TaskPresenter extends BasePresenter<TaskView> {

    public void requestTaskData(String ruleId,String parentTaskDataId){
        // retry(1) comes after the transformer, so on a failure the whole upstream, the
        // transformer included, is subscribed once more. onError is reached only if the second
        // attempt also fails. retry calls the downstream onSubscribe just once, so showLoading
        // runs once for both attempts.
        DataManager.getInstance().getTaskData(ruleId,parentTaskDataId)
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .retry(1)
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    // A 200 response still calls setTaskMainData with whatever getData() returns,
                    // null included. dismissLoading is called only from onComplete, so it does not
                    // run when both attempts fail and onError is called instead.
                    public void handleResponse(BaseResponse<TaskDataBean> response) {
                        if(getView() != null && response.getCode() == 200)
                            getView().setTaskMainData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {
                        if(getView() != null)
                            getView().dismissLoading();
                    }
                });
    }


    /**
     * Unlike the progress reports below, the start request passes both ids as separate arguments
     * rather than a request bean. The view receives two fields of TaskStartBean, the user task
     * status and the task data id, not the bean itself.
     */
    public void requestTaskStart(String ruleId, String taskDataId){
        DataManager.getInstance().getTaskStartData(ruleId,taskDataId)
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<TaskStartBean> response) {
                        // getData() is dereferenced twice. A 200 response without data produces
                        // no callback.
                        if(getView() != null && response.getCode() == 200 && response.getData() != null)
                            getView().setStartTaskData(response.getData().getUserTaskStatus(),response.getData().getTaskDataId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Download, install, open and sync each report one step for a taskDataId in the same way. Each
     * wraps the id in a request bean, and on code 200 calls a no-argument setter on the view.
     */
    public void requestTaskDownload(String taskDataId){
        DataManager.getInstance().getTaskDownloadData(new UploadTaskDataIdBean(taskDataId))
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if(getView() != null && response.getCode() == 200)
                            getView().setDownloadFinishData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    public void requestTaskInstall(String taskDataId){
        // Install uses the same UploadTaskDataIdBean as download and open; only the DataManager
        // call and the view setter differ.
        DataManager.getInstance().getTaskInstallData(new UploadTaskDataIdBean(taskDataId))
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if(getView() != null && response.getCode() == 200)
                            getView().setInstallFinishData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void requestTaskOpen(String taskDataId){
        // With a non-200 answer there is neither a setOpenAppFinishData call nor an error
        // callback, so the view gets no signal at all for that call.
        DataManager.getInstance().getTaskOpenData(new UploadTaskDataIdBean(taskDataId))
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if(getView() != null && response.getCode() == 200)
                            getView().setOpenAppFinishData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Sync is the only progress report that sends extra data. The phone string travels in
     * UploadTaskDataIdAndSynMobileBean together with the task id, with no format check here.
     */
    public void requestTaskSync(String taskDataId,String phone){
        DataManager.getInstance().getTaskSyncData(new UploadTaskDataIdAndSynMobileBean(taskDataId,phone))
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if(getView() != null && response.getCode() == 200)
                            getView().setSynchronizeData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    //领取奖励
    public void requestTaskAward(String ruleId, String taskDataId, int position, int taskAwardType){
        // taskAwardType goes into the request bean, but position is never sent. The anonymous
        // Observer captures position and hands it back with the award data. Each result therefore
        // arrives with the position given to its own call, even when several claims overlap.
        DataManager.getInstance().getTaskAwardData(new UploadRuleIdAndTaskDataIdBean(ruleId,taskDataId,taskAwardType))
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<TaskGetAwardBean> response) {
                        // getData() is passed on without a null check, together with the captured
                        // position.
                        if(getView() != null && response.getCode() == 200)
                            getView().setTaskAwardData(response.getData(),position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //任务状态切换
    public void requestTaskStatusChange(String taskDataId){
        // The status change sends the raw taskDataId string rather than a request bean. A
        // successful response produces no view callback; only failures reach the view, through
        // ErrorCallBack.
        DataManager.getInstance().getTaskStatusChangeData(taskDataId)
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
