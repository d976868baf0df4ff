/*
 * Loads the underway CPA tasks for an UnderwayCPATaskView, and requests CheckForceBean results
 * that come back together with the caller's parameters. The task load shows loading until it first
 * completes with a view attached, tracked by firstLoad; later reloads update the data without the
 * indicator. The check-force call mirrors the one in MyGamePresenter but adds a flag that, like
 * forceType, is only handed back to the view.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.UnderwayCPATaskBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.UnderwayCPATaskView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UnderwayCPATaskPresenter extends BasePresenter<UnderwayCPATaskView>{
    /**
     * Shared by onSubscribe and onComplete of the task load. A failed request keeps it true,
     * because RxJava does not call onComplete after onError.
     */
    private boolean firstLoad=true;
    public void loadUnderwayCPATask(){
        DataManager.getInstance().getUnderwayCPATaskData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<UnderwayCPATaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(firstLoad && getView() != null){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<UnderwayCPATaskBean> value) {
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
                        if(firstLoad && getView() != null){
                            getView().dismissLoading();
                            firstLoad=false;
                        }
                    }

                    public void handleResponse(BaseResponse<UnderwayCPATaskBean> response){
                        if(getView() != null){
                            // Any response code reaches the view here; only errors from the stream
                            // itself go through ErrorCallBack.
                            getView().setUnderwayCPATaskData(response.getData());
                        }
                    }
                });
    }
    /**
     * state is used only to build the request. taskType, sourceType, forceType and flag are
     * captured by the Observer and returned with the result.
     */
    public void loadCheckForce(final int taskType, final int sourceType, final int forceType, int state, final int flag){
        // DataManager takes the arguments as taskType, state, sourceType, which differs from this
        // method's parameter order.
        DataManager.getInstance().getCheckForceData(taskType,state,sourceType).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<CheckForceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CheckForceBean> value) {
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

                    public void handleResponse(BaseResponse<CheckForceBean> response){
                        if(getView() != null){
                            getView().setCheckForceData(response.getData(),taskType,sourceType,forceType,flag);
                        }
                    }
                });
    }
}
