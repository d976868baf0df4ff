/*
 * Drives a CPA task screen through its sequence of server calls, from loading and starting a task,
 * through progress reports, to timeout and give-up. Every method sends one request keyed by taskId
 * through DataManager, applies RxSchedulerHelper's io2MainObservable transformer, and passes the
 * outcome to the view from handleResponse. No handler here checks the response code, so any
 * response that arrives in onNext reaches the view. Two of the report methods send back to the
 * view, with the confirmation, arguments they captured but never sent. The presenter has no
 * fields, so the calls are independent of one another.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.CPATaskView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class CPATaskPresenter extends BasePresenter<CPATaskView>{
    /**
     * Shows loading on every call, not only the first, and hides it on completion. The body and
     * the server time string go to the view together.
     */
    public void loadCPATask(int taskId){
        DataManager.getInstance().getCPATaskData(taskId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<CPATaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getView() != null){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<CPATaskBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(getView() != null){
                            getView().dismissLoading();
                        }
                    }

                    public void handleResponse(BaseResponse<CPATaskBean> response){
                        if(getView() != null){
                            // getTime() is passed on here as the raw string, while startCPATask
                            // parses it into a long.
                            getView().setCPATaskData(response.getData(),response.getTime());
                        }
                    }
                });
    }
    public void startCPATask(int taskId){
        DataManager.getInstance().startCPATaskData(taskId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<CPATaskStartBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CPATaskStartBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<CPATaskStartBean> response){
                        if(getView() != null) {
                            // The server time must be a decimal number for Long.parseLong. The
                            // parsed value goes to the view alongside the start data.
                            getView().setStartCPATaskData(response.getData(),Long.parseLong(response.getTime()));
                        }
                    }
                });
    }
    /**
     * Only taskId is sent. packageName and appName stay on the client and are returned to the view
     * in appName, packageName, taskId order once any response arrives.
     */
    public void reportDownloadFinish(final int taskId, final String packageName, final String appName){
        DataManager.getInstance().getDownloadFinishData(taskId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<Object> response){
                        if(getView() != null){
                            getView().setDownloadFinishData(appName,packageName,taskId);
                        }
                    }
                });
    }
    /**
     * type is not part of the request; it is handed back with taskId once any response arrives.
     */
    public void reportInstallFinish(final int taskId,final String type){
        DataManager.getInstance().getUploadInstallFinishData(taskId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<Object> response){
                        if(getView() != null) {
                            getView().setUploadInstallFinishData(taskId, type);
                        }
                    }
                });
    }
    /**
     * The view callback for this report receives neither the response body nor taskId.
     */
    public void reportOpenApp(final int taskId){
        DataManager.getInstance().getOpenAppFinishData(taskId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<Object> response){
                        if(getView() != null){
                            getView().setOpenAppFinishData();
                        }
                    }
                });
    }
    /**
     * onError is empty in this method, so a failed timeout report produces no ErrorCallBack and no
     * view call, unlike the other methods here.
     */
    public void reportUploadTimeOut(final int taskId){
        DataManager.getInstance().getUploadTaskTimeOutData(taskId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<Object> response){
                        if(getView() != null) {
                            getView().setTaskTimeOutData();
                        }
                    }
                });
    }
    /**
     * Takes reason before taskId, but DataManager expects taskId before reason, so the two are
     * swapped at the call.
     */
    public void giveUpTask(String reason,int taskId){
        DataManager.getInstance().getGiveUpTaskData(taskId,reason).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<Object> response){
                        if(getView() != null) {
                            getView().setGiveUpData();
                        }
                    }
                });
    }
}
