/*
 * Handles login and the account-service lookup for LoginView. login sends the device-info bean and
 * reports success to the view only for response code 200, routing failures through ErrorCallBack.
 * loadAccountService stores the first two service entries in preferences as encrypted JSON under
 * the keys service1 and service2. On failure it shows a fixed message through getDataFail instead
 * of using ErrorCallBack.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.request_bean.UploadEquipmentInfoBean;
import com.briterex.zwyw.bean.response_bean.AccountServiceBean;
import com.briterex.zwyw.bean.response_bean.LoginSuccessBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.EncryptedJsonUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.view.contract.LoginView;

import io.reactivex.disposables.Disposable;

public class LoginPresenter extends BasePresenter<LoginView> {

    /**
     * synchronized covers only building and subscribing to the stream, on this presenter's lock; a
     * second call still subscribes a second observer and sends a second request.
     */
    public synchronized void login(UploadEquipmentInfoBean equipmentInfo){
        DataManager.getInstance().getLoginData(equipmentInfo)
                .compose(RxSchedulerHelper.<BaseResponse<LoginSuccessBean>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseResponse<LoginSuccessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<LoginSuccessBean> response) {
                        // A delivered response with a code other than 200 produces no callback at
                        // all.
                        if(getView()!=null && response.getCode() == 200){
                            getView().loginSuccess(response.getData());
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

    public void loadAccountService(){
        DataManager.getInstance().getAccountServiceData()
                .compose(RxSchedulerHelper.<BaseArrayResponse<AccountServiceBean>>io2MainObservable())
                .subscribe(new io.reactivex.Observer<BaseArrayResponse<AccountServiceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseArrayResponse<AccountServiceBean> responseArrayBean) {
                // Entries 0 and 1 are read by index, so the list must hold at least two items; any
                // further items are ignored.
                if(responseArrayBean.getCode() == 200){
                    // Each entry is serialized with EncryptedJsonUtils.toEncryptedJson before it
                    // is saved, and no view callback follows a successful save.
                    PrefsUtil.saveData("service1",EncryptedJsonUtils.toEncryptedJson(responseArrayBean.getData().get(0)));
                    PrefsUtil.saveData("service2",EncryptedJsonUtils.toEncryptedJson(responseArrayBean.getData().get(1)));
                }
            }

            @Override
            public void onError(Throwable e) {
                if(getView()!=null){
                    // The error itself is not inspected; every failure shows the same fixed
                    // message string.
                    getView().getDataFail("请检查网络连接是否正常");
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

}
