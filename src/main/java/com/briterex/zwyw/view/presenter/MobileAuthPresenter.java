/*
 * Sends three account verification requests for an AuthMobileView: asking for a mobile code,
 * submitting a mobile with its code, and submitting a mobile with an identity name and number.
 * Each method gets an Observable from the DataManager singleton, applies the RxSchedulerHelper
 * transformer and subscribes a fresh anonymous Observer. A response calls a no-argument setter on
 * the view, and a failure is handed to ErrorCallBack together with the view. Both paths check
 * getView() first, so with a null view the result is dropped. This class keeps no state between
 * calls.
 */
package com.briterex.zwyw.view.presenter;

import android.support.annotation.IntRange;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.AuthMobileView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MobileAuthPresenter extends BasePresenter<AuthMobileView> {

    //获取手机验证码或换绑手机验证码
    public void requestChangeMobileAuthCode(int type,String moblie){
        // Every response that reaches onNext counts as success here. The response code is not
        // compared and no data is read, so the view only learns that the call finished.
        DataManager.getInstance().getChangeMobileAuthCodeData(type, moblie)
                .compose(RxSchedulerHelper.<BaseResponse>io2MainObservable())
                .subscribe(new Observer<BaseResponse>() {
                    // The Disposable is not kept, so the request cannot be cancelled from here. It
                    // runs to completion even after the view detaches, and the null check on
                    // getView() is then what prevents the callback.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        handleResponse(baseResponse);
                    }

                    public void handleResponse(BaseResponse<Object> response) {
                        if(getView() != null)
                            getView().setChangeMobileAuthData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // ErrorCallBack is given the view itself so the failure can be reported on
                        // it. The null check keeps ErrorCallBack from ever being called with a
                        // null view.
                        if(getView() != null)
                            ErrorCallBack.callback(getView(),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //认证手机或换绑手机
    public void requestAuthMobileAndCode(@IntRange(from = 0,to = 1) int type, String moblie, String authCode){
        // The @IntRange annotation only informs lint and other tools, so values outside 0..1 still
        // reach getAuthMobileAndCodeData at runtime. Unlike the TaskPresenter calls, this one does
        // not check for code 200 before calling the view.
        DataManager.getInstance().getAuthMobileAndCodeData(type,moblie,authCode)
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
                        if(getView() != null)
                            getView().setAuthMobileAndCodeData();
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
     * Sends the mobile, the identity name and the identity number in one request. All three
     * strings go to DataManager unchanged, with no null or format check here.
     */
    public void requestAuthMobileAndNameAndIdentity(String moblie, String idName, String idNumber){
        DataManager.getInstance().getAuthMobileAndNameAndIdentityData(moblie,idName,idNumber)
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
                        if(getView() != null)
                            getView().setAuthMobileAndNameAndIdentityData();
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
