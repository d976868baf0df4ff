/*
 * Loads the data for the mine screen through DataManager and passes it to MineView when the
 * response code is 200. The firstLoad flag is shared across calls and limits showLoading to
 * requests made before one has completed. It is cleared only in onComplete while a view is
 * attached. A failed first load therefore leaves it set, and the next call shows the indicator
 * again.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.MineBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.MineView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MinePresenter extends BasePresenter<MineView> {
    /**
     * Starts true for each new presenter, so a reused instance shows the indicator only until a
     * request has completed with the view attached.
     */
    private boolean firstLoad = true;

    public void loadMine() {
        DataManager.getInstance().getMineData().compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<MineBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (getView() != null && firstLoad) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MineBean> mineBeanBaseResponse) {
                        handleResponse(mineBeanBaseResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // dismissLoading runs on every completion, while showLoading is gated by
                        // firstLoad; a second refresh, for example, calls dismissLoading without a
                        // showLoading before it.
                        if (getView() != null) {
                            getView().dismissLoading();
                            firstLoad = false;
                        }
                    }

                    private void handleResponse(BaseResponse<MineBean> response) {
                        if (getView() != null && response.getCode() == 200) {
                            getView().setMineData(response.getData());
                        }
                    }
                });
    }
}
