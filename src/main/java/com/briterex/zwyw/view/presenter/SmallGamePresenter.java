/*
 * Fetches the H5 small game list and the time-limited award for one game through DataManager,
 * subscribing a new anonymous RxJava Observer for each request. Each callback reads getView()
 * again and skips the view call when it returns null, so a response that arrives with no view
 * attached is dropped. Errors go to ErrorCallBack together with the view. The list request passes
 * the caller's type back to the view alongside the data.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.AllH5SmallGameDataBean;
import com.briterex.zwyw.bean.response_bean.GetSmallGameLimitTimeAwardBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.SmallGameView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SmallGamePresenter extends BasePresenter<SmallGameView> {
    /**
     * Shows the loading indicator on subscribe only when showLoading is true, but calls
     * dismissLoading on completion either way. Under RxJava's contract a stream ends with either
     * onError or onComplete, so a failed request reaches ErrorCallBack and not the dismiss call
     * here.
     */
    public void loadAllH5SmallGames(final int type, final boolean showLoading) {
        DataManager.getInstance().getAllH5SmallGameData(type).
                compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<AllH5SmallGameDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        if (getView() != null && showLoading)
                            getView().showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<AllH5SmallGameDataBean> response) {
                        // type is the method argument captured by the anonymous observer (hence
                        // final), not a value read from the response.
                        if (getView() != null)
                            getView().setAllH5SmallGameData(response.getData(), type);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {

                        if (getView() != null)
                            getView().dismissLoading();
                    }
                });
    }

    /**
     * gameId and playTime go straight to the award request, and the award data is passed to the view
     * unchecked.
     */
    public void loadH5SmallGameLimitTimeAward(String gameId, String playTime) {
        DataManager.getInstance().getH5SmallGameLimitTimeAwardData(gameId, playTime).
                compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer<BaseResponse<GetSmallGameLimitTimeAwardBean>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<GetSmallGameLimitTimeAwardBean> response) {
                if (getView() != null)
                    getView().setSmallGameLimitTimeAward(response.getData());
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
}
