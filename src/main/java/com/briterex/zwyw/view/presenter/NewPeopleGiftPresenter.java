/*
 * Drives the new-user gift screen with three independent requests through DataManager: the main
 * gift data, the peck task data and the award data. Each result goes to its own NewPeopleGiftView
 * setter. Only loadNewPeopleGiftMain touches the loading indicator, and the shared firstLoad flag
 * limits both showLoading and dismissLoading to loads made before one has completed. None of the
 * handlers checks the response code: every response reaching onNext is forwarded, and every
 * failure goes to ErrorCallBack.callback.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftGetAwardBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftMainBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.NewPeopleGiftView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class NewPeopleGiftPresenter extends BasePresenter<NewPeopleGiftView> {
    /**
     * Both showLoading and dismissLoading test this flag, so they stay paired. The first call
     * shows and hides the indicator, and later calls do neither. If the first request fails,
     * onComplete does not run and the flag stays true, so the next call shows the indicator again.
     */
    private boolean firstLoad = true;

    public void loadNewPeopleGiftMain() {
        DataManager.getInstance().getNewPeopleGiftMainData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<NewPeopleGiftMainBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (firstLoad && getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<NewPeopleGiftMainBean> newPeopleGiftMainBeanBaseResponse) {
                        handleResponse(newPeopleGiftMainBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Gated on firstLoad as well, so a later refresh that never showed the
                        // indicator does not hide one either.
                        if (getView() != null && firstLoad) {
                            getView().dismissLoading();
                            firstLoad = false;
                        }
                    }

                    private void handleResponse(BaseResponse<NewPeopleGiftMainBean> response) {
                        if (getView() != null) {
                            getView().setNewPeopleGiftMainData(response.getData());
                        }
                    }
                });
    }

    /**
     * type is not sent to the server, since getPeckTaskData() takes no arguments; the observer
     * captures it and passes it back unchanged. Calls with type 1 and type 2 therefore make the
     * same request and differ only in the type given to setPeckTaskData.
     */
    public void loadPeckTask(int type) {
        DataManager.getInstance().getPeckTaskData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<PeckTaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<PeckTaskBean> peckTaskBeanBaseResponse) {
                        handleResponse(peckTaskBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<PeckTaskBean> response) {
                        if (getView() != null) {
                            getView().setPeckTaskData(response.getData(), type);
                        }
                    }
                });
    }

    /**
     * Takes no parameters and shows no indicator; the award result is passed to
     * setNewPeopleGiftGetAwardData as received, whatever its code.
     */
    public void loadNewPeopleGiftAward() {
        DataManager.getInstance().getNewPeopleGiftGetAwardData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<NewPeopleGiftGetAwardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<NewPeopleGiftGetAwardBean> newPeopleGiftGetAwardBeanBaseResponse) {
                        handleResponse(newPeopleGiftGetAwardBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<NewPeopleGiftGetAwardBean> response) {
                        if (getView() != null) {
                            getView().setNewPeopleGiftGetAwardData(response.getData());
                        }
                    }
                });
    }
}
