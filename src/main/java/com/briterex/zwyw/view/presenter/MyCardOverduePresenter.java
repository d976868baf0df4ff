/*
 * Issues one card request per loadOverdueCards call, applies RxSchedulerHelper.io2MainObservable()
 * and passes the array response's data to setOverdueCardData. No loading indicator is shown and no
 * state is kept between calls. The response code is not checked, so whatever getData() returns is
 * handed to the view.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.MyCardBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.MyCardOverdueView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Loads the overdue cards (status 0) for the overdue tab. The sibling presenters ask for the
 * unused (1) and used (-1) cards and report to their own views.
 */
public class MyCardOverduePresenter extends BasePresenter<MyCardOverdueView> {
    public void loadOverdueCards() {
        // The status argument is the only thing that separates this request from the unused and
        // used presenters; changing it changes which list this view receives.
        DataManager.getInstance().getMyCardData(0)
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
                        // Failures go only to ErrorCallBack, and setOverdueCardData is not called
                        // on this path.
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    // No code check here: any response that reaches onNext sets the view's list
                    // from getData().
                    private void handleResponse(BaseArrayResponse<MyCardBean> response) {
                        if (getView() != null) {
                            getView().setOverdueCardData(response.getData());
                        }
                    }
                });
    }
}
