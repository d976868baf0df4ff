/*
 * Drives the invite screen with three independent requests: one fetches the main invite data, one
 * submits an apply call and one fetches a limited-activity entry. Each request is composed with
 * RxSchedulerHelper.io2MainObservable and reports to InviteView only while a view is attached,
 * with errors sent to ErrorCallBack. firstLoad limits the loading view to main-data loads until
 * one of them completes with a view present; applyGeneralize and loadInviteLimitActivity do not
 * touch it.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.InviteLimitActivityBean;
import com.briterex.zwyw.bean.response_bean.InviteMainBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.InviteView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class InvitePresenter extends BasePresenter<InviteView> {

    /**
     * Stays true until a main-data load completes while a view is attached. A completion that
     * arrives after the view is detached leaves it set, so the next load shows the loading view
     * again.
     */
    private boolean firstLoad = true;

    /**
     * Shows the loading view on subscribe and dismisses it on completion, both only while
     * firstLoad is set. onError leaves firstLoad unchanged, so the next call shows the loading
     * view again.
     */
    public void loadInviteMain(){
        DataManager.getInstance().getInviteMainData()
                .compose(RxSchedulerHelper.<BaseResponse<InviteMainBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<InviteMainBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getView()!=null&& firstLoad){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<InviteMainBean> response) {
                        if(getView()!=null ){
                            getView().setInviteMainData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(getView()!=null&& firstLoad){
                            getView().dismissLoading();
                            // Cleared only after dismissing, so the show and dismiss calls stay
                            // paired on the first load.
                            firstLoad = false;
                        }
                    }
                });
    }

    /**
     * Notifies the view only when the response code is 200; a delivered response with any other
     * code produces no callback.
     */
    public void applyGeneralize(){
        DataManager.getInstance().getApplyGeberalizeData()
                .compose(RxSchedulerHelper.<BaseResponse<Object>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The body is typed Object and is never read; only the code decides
                        // whether the view is told of success.
                        if(getView()!=null && response.getCode() == 200){
                            getView().setApplyGeneralizeData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the limited-activity data without a loading view and passes the body to the view
     * without checking the response code.
     */
    public void loadInviteLimitActivity(){
        DataManager.getInstance().getInviteLimitActivityData()
                .compose(RxSchedulerHelper.<BaseResponse<InviteLimitActivityBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<InviteLimitActivityBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<InviteLimitActivityBean> response) {
                        if(getView()!=null){
                            getView().setInviteLimitActivityData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
