/*
 * Loads the user's label data and uploads a chosen label id, each as one DataManager request. Each
 * request is subscribed with an anonymous Observer that reports to the UserLabelView and sends
 * errors to ErrorCallBack.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.UserLabelBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.UserLabelView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class UserLabelPresenter extends BasePresenter<UserLabelView> {
    /**
     * Loads with no indicator; the view receives the label bean through setUserLabelData.
     */
    public void loadUserLabel() {
        DataManager.getInstance().getUserLabelData().compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<UserLabelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserLabelBean> response) {
                        if (getView() != null)
                            getView().setUserLabelData(response.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void uploadUserLabel(String labelId) {
        // The response body is typed Object and never read. A successful onNext only signals the
        // view through setUploadUserLabelData, which takes no arguments.
        DataManager.getInstance().getUploadUserLabelData(labelId).compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                if (getView() != null)
                    getView().setUploadUserLabelData();
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    ErrorCallBack.callback(getView(), e);
                    // Closes the dialog opened in onSubscribe on the failure path, because RxJava
                    // does not call onComplete after onError.
                    getView().dismissLoadingDialog();
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }
}
