/*
 * Fetches two things for a CPATaskAfterView, each by its own request through DataManager and the
 * io2MainObservable transformer: a CPATaskAfterBean for a package name, and the new-people peck
 * task data. The two loads handle the loading indicator differently. The package-based load shows
 * it only until its first completion with a view attached, tracked in firstLoad, while the
 * peck-task load shows it on every call. Neither handler checks the response code: the body goes
 * to the view as it arrives, and failures go to ErrorCallBack.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CPATaskAfterBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.CPATaskAfterView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NewPersonTaskPresenter extends BasePresenter<CPATaskAfterView>{
    private boolean firstLoad=true;
    /**
     * Errors are passed to the view; a failed load leaves firstLoad set.
     */
    public void loadCPATaskAfter(String packageName){
        // packageName is the only request parameter, and the view receives the body without it.
        DataManager.getInstance().getCPATaskAfterData(packageName).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<CPATaskAfterBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // firstLoad is shared with onComplete below, so loading appears on each
                        // call until one call completes with a view attached.
                        if(firstLoad && getView() != null){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<CPATaskAfterBean> value) {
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
                            // Cleared together with the dismissal, so after a completion with no
                            // view the next call still shows loading.
                            firstLoad=false;
                        }
                    }
                    public void handleResponse(BaseResponse<CPATaskAfterBean> response){
                        if(getView() != null) {
                            getView().setCPATaskAfterData(response.getData());
                        }
                    }
                });
    }
    /**
     * Takes no arguments and uses no shared state; loading is shown and hidden around every call.
     */
    public void loadNewPeoplePeckTask(){
        DataManager.getInstance().getNewPeoplePeckTaskData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<PeckTaskNewPersonBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getView() != null){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<PeckTaskNewPersonBean> value) {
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

                    public void handleResponse(BaseResponse<PeckTaskNewPersonBean> response){
                        if(getView() != null){
                            getView().setPeckTaskData(response.getData());
                        }
                    }
                });
    }
}
