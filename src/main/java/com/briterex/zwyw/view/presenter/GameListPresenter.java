/*
 * Loads the game list screen with one request and splits the reply into three lists for the top,
 * left and right recycler views. It also runs a check-force request whose result goes back to the
 * view with the caller's taskId, adId and position. Both requests use a raw Observer, send
 * failures to ErrorCallBack with the view, and drop replies once the view is gone.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.GameListBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.GameListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GameListPresenter extends BasePresenter<GameListView> {

    /**
     * Shows loading on every call and hides it in onComplete. Since onComplete does not follow
     * onError, a failed load does not reach dismissLoading here.
     */
    public void loadGameList() {
        DataManager.getInstance().getGameListData()
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (getView() != null) {
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<GameListBean>) o);
                    }

                    public void handleResponse(BaseResponse<GameListBean> response) {
                        // Only a code of 200 fills the lists. Any other code leaves all three
                        // lists as they were, with nothing sent to the view. All three setters
                        // read from the same getData() result.
                        if (getView() != null && response.getCode() == 200) {
                            getView().setTopRecyclerViewData(response.getData().getRecommendList());
                            getView().setLeftRecyclerViewData(response.getData().getLabelsList());
                            getView().setRightRecyclerViewData(response.getData().getItemList());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * type goes to the server but not to the view, and position goes to the view but not to the
     * server. DataManager takes taskId, type, adId in that order, unlike this method's parameters.
     * For example, checkForce(5, 12, 3, 1) requests (5, 1, 12), and the view receives (data, 5,
     * 12, 3).
     */
    public void checkForce(int taskId, int adId, int position,int type) {
        DataManager.getInstance().getCheckForceData(taskId,type,adId)
                .compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse<CheckForceBean>) o);
            }

            public void handleResponse(BaseResponse<CheckForceBean> response) {
                if (getView() != null) {
                    getView().setCheckForceData(response.getData(), taskId, adId, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    ErrorCallBack.callback(getView(), e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
