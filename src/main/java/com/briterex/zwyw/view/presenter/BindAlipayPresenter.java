/*
 * Submits an Alipay account and holder name for binding and tells a BindAlipayView when the server
 * answers with code 200. Failures are handed to ErrorCallBack. No loading indicator is shown, and
 * no state is kept between calls.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.BindAlipayView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BindAlipayPresenter extends BasePresenter<BindAlipayView>{
    public void bindAlipay(String account,String name){
        // DataManager takes the name first and the account second, the reverse of this method's
        // parameters. The order has to stay matched if either signature changes.
        DataManager.getInstance().getBindAlipayData(name,account).compose(RxSchedulerHelper.io2MainObservable())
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
                        // Any other code reaches the view neither as data nor as an error.
                        if(getView() != null && response.getCode() == 200) {
                            getView().setBindAlipayData();
                        }
                    }
                });
    }
}
