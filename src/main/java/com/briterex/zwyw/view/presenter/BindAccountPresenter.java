/*
 * Sends the requests behind binding a phone account for a BindView2: requesting an auth code,
 * submitting the bind with code, sex and age, and a WeChat verification. Each call builds its
 * request from DataManager, applies RxSchedulerHelper's io2MainObservable transformer and
 * subscribes an Observer whose handleResponse notifies the view only for code 200. Failures go to
 * ErrorCallBack together with the view. None of the calls shows a loading indicator, and the
 * presenter keeps no state between calls.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.BindView2;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindAccountPresenter extends BasePresenter<BindView2>{
    /**
     * Asks the server for an auth code for this phone and type. On success the view only gets
     * setAuthCodeData, with nothing from the response body passed on.
     */
    public void getAuthCode(String phone,String type){
        DataManager.getInstance().getBindAuthCodeData(phone,type).compose(RxSchedulerHelper.io2MainObservable())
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
                            // After the shared error handling, getDataFail(0) also reports the
                            // failure to the view; this is the only method in the presenter that
                            // makes that extra call.
                            ErrorCallBack.callback(getView(),e);
                            getView().getDataFail(0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<Object> response){
                        // A code other than 200 produces neither a view call nor an error, so the
                        // view hears nothing for that request.
                        if(getView() != null && response.getCode() == 200) {
                            getView().setAuthCodeData();
                        }
                    }
                });
    }
    /**
     * Sends phone, authCode, sex and age in that order. The view learns the outcome only through
     * setBindData on code 200, or through ErrorCallBack on failure.
     */
    public void bindAccount(String phone,String authCode,String sex,String age){
        DataManager.getInstance().getBindData(phone,authCode,sex,age).compose(RxSchedulerHelper.io2MainObservable())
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
                        if(getView() != null && response.getCode() == 200) {
                            getView().setBindData();
                        }
                    }
                });
    }
    /**
     * The caller supplies no arguments for this request, and no state from the other two calls is
     * involved.
     */
    public void verifyWechat(){
        DataManager.getInstance().getWxVerifyData().compose(RxSchedulerHelper.io2MainObservable())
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
                        // As with the other two calls, only a response with code 200
                        // counts as verified.
                        if(getView() != null && response.getCode() == 200) {
                            getView().setWxVerifyData();
                        }
                    }
                });
    }
}
