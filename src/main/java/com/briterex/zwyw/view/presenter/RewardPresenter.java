/*
 * Drives a reward screen through a RedPackageView. It loads a newcomer task link, the daily red
 * package main data, a video advert and sign task data, and it claims a daily red package task
 * award. Every method takes the same path: a DataManager call, the RxSchedulerHelper transformer,
 * then an anonymous Observer whose callbacks check getView() before touching the view. The
 * firstLoad flag is shared by the red package main load and the sign task load, so the loading
 * indicator is shown only until one of them completes. A successful award claim chains into a
 * fresh main data request.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageMainBean;
import com.briterex.zwyw.bean.response_bean.GetVideoAdvertBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskLinkBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.RedPackageView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class RewardPresenter extends BasePresenter<RedPackageView>{

    /**
     * Starts true and is set to false only in the onComplete of requestEveryDayRedPackageMain or
     * requestSignTask, and only when the view is present. onError ends a subscription without
     * onComplete, so after a failed load the flag stays true and the next of these loads shows
     * loading again. Nothing here sets it back to true.
     */
    private boolean firstLoad = true;

    public void requestNewPeopleTaskLink(){
        DataManager.getInstance().getNewPeopleTaskLinkData()
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<NewPeopleTaskLinkBean> response) {
                        if(getView() != null)
                            getView().setNewPeopleTaskLinkData(response.getData());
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



    public void requestEveryDayRedPackageMain(){
        DataManager.getInstance().getEveryDayRedPackageMainData()
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // showLoading runs when the subscription starts, before any result
                        // arrives, and only while firstLoad is true. Later refreshes, such as the
                        // reload chained from an award claim, therefore update without an
                        // indicator.
                        if(getView() != null && firstLoad)
                            getView().showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<EveryDayRedPackageMainBean> response) {
                        if(getView() != null)
                            getView().setRedPackageMainData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {
                        // Here dismissLoading runs whenever the view is present, even if firstLoad
                        // was already false, while requestSignTask dismisses only while firstLoad
                        // is true. Example: both loads start together and both call showLoading;
                        // the main load completes first and sets firstLoad to false; the sign task
                        // then skips its dismissLoading, so the indicator is hidden once, here.
                        if(getView() != null){
                            getView().dismissLoading();
                            firstLoad = false ;
                        }
                    }
                });
    }


    public void requestEveryDayRedPackageRequireTaskGetAward(int type){
        DataManager.getInstance().getEveryDayRedPackageRequireTaskGetAwardData(type)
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
                        // Only code 200 counts as success; any other code reaches neither the view
                        // nor ErrorCallBack. The reload is a new subscription, so
                        // setVideoAdvertEmptyData runs at once, before the reloaded data arrives.
                        if(getView() != null && response.getCode() == 200) {
                            requestEveryDayRedPackageMain();//每日红包请求任务领取奖励后重新请求数据
                            getView().setVideoAdvertEmptyData();
                        }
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



    public void requestVideoAdvert(){
        // The argument 3 is fixed here and passed straight to getVideoAdvertData; callers cannot
        // choose it.
        DataManager.getInstance().getVideoAdvertData(3)
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<GetVideoAdvertBean> response) {
                        // The data is handed to the view as is, with no code check, so the view
                        // receives whatever getData() returns.
                        if(getView() != null)
                            getView().setVideoAdvertData(response.getData());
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

    public void requestSignTask(int type){
        DataManager.getInstance().getSignTaskData(type)
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(firstLoad && getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<SignTaskBean> response) {
                        if(getView() != null)
                            getView().setSignTaskData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {
                        // Both conditions must hold. If the view is gone when the call completes,
                        // firstLoad stays true and the next load shows loading again.
                        if(firstLoad && getView() != null) {
                            firstLoad = false;
                            getView().dismissLoading();
                        }
                    }
                });
    }




}
