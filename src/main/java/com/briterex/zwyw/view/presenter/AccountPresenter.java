/*
 * Fetches three things for the account screen through DataManager and hands each result to
 * AccountView: the account data, the logout result and the advert dialog data. Each public method
 * builds its own request, applies RxSchedulerHelper.io2MainObservable() and subscribes an
 * anonymous Observer. That Observer's onNext passes the response to a local handleResponse. Only
 * the account load drives the loading indicator, showing it on subscribe and hiding it on
 * completion. All three methods forward data only when the response code is exactly 200 and send
 * any failure to ErrorCallBack.callback with the current view. The presenter keeps no state
 * between calls.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.AccountBean;
import com.briterex.zwyw.bean.response_bean.AdvertBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.AccountView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AccountPresenter extends BasePresenter<AccountView> {
    /**
     * Each call starts a fresh request and subscription, so calling it twice calls showLoading
     * twice and can call setAccountData twice.
     */
    public void loadAccount() {
        DataManager.getInstance().getAccountData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<AccountBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view may have been detached by the time a callback runs, so every
                        // callback checks getView() for null before touching it.
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<AccountBean> accountBeanBaseResponse) {
                        handleResponse(accountBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // In RxJava onError and onComplete are exclusive, so on a failed request
                        // dismissLoading in onComplete below is not called from this observer.
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }

                    private void handleResponse(BaseResponse<AccountBean> response) {
                        // Only a code of exactly 200 reaches the view; a response with code 401
                        // and data present, for example, leaves setAccountData uncalled and
                        // produces no view call at all.
                        if (getView() != null && response.getCode() == 200) {
                            getView().setAccountData(response.getData());
                        }
                    }
                });
    }

    /**
     * Logout touches no loading indicator, and its response body is typed as Object and never
     * read; on code 200 the view only gets setLoginOut, which carries no data.
     */
    public void logout() {
        DataManager.getInstance().getLoginOutData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        handleResponse(objectBaseResponse);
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

                    private void handleResponse(BaseResponse<Object> response) {
                        if (getView() != null && response.getCode() == 200) {
                            getView().setLoginOut();
                        }
                    }
                });
    }

    /**
     * No showLoading or dismissLoading call here, so when this runs together with loadAccount the
     * indicator is driven by loadAccount alone.
     */
    public void loadAdvertDialog() {
        DataManager.getInstance().getAdvertData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<AdvertBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<AdvertBean> advertBeanBaseResponse) {
                        handleResponse(advertBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<AdvertBean> response) {
                        if (getView() != null && response.getCode() == 200) {
                            getView().setAdvertDialogData(response.getData());
                        }
                    }
                });
    }
}
