/*
 * Requests the used card list once per loadUsedCards call, applies
 * RxSchedulerHelper.io2MainObservable() and forwards the array response's data to the view. There
 * is no loading indicator, no stored state and no response-code check. Failures go to
 * ErrorCallBack.callback with the current view.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.MyCardBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.MyCardUsedView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Same request with status -1, the used cards, routed to setUsedCardData of MyCardUsedView.
 */
public class MyCardUsedPresenter extends BasePresenter<MyCardUsedView> {
    public void loadUsedCards() {
        // The -1 status is the only thing that separates this request from the overdue (0) and
        // unused (1) requests built on the same DataManager call.
        DataManager.getInstance().getMyCardData(-1)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseArrayResponse<MyCardBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayResponse<MyCardBean> myCardBeanBaseResponse) {
                        handleResponse(myCardBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request never reaches setUsedCardData; only ErrorCallBack is
                        // invoked, and only while a view is attached.
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    private void handleResponse(BaseArrayResponse<MyCardBean> response) {
                        // The list is handed over for any response that arrives in onNext,
                        // whatever its code.
                        if (getView() != null) {
                            getView().setUsedCardData(response.getData());
                        }
                    }
                });

    }
}
