/*
 * Runs the single Wx verify request through DataManager, composed with
 * RxSchedulerHelper.io2MainObservable, and reports the outcome to WxVerifyView when a view is
 * attached.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.WxVerifyView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WxVerifyPresenter extends BasePresenter<WxVerifyView> {

    /**
     * Any delivered response counts as success: the body is typed Object, and its code is not
     * checked before setWxVerifyData is called. Failures go to ErrorCallBack together with the
     * view.
     */
    public void loadWxVerify(){
        DataManager.getInstance().getWxVerifyData()
                .compose(RxSchedulerHelper.<BaseResponse<Object>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if(getView()!=null ){
                            getView().setWxVerifyData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
