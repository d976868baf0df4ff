/*
 * Loads the all-player ranking of H5 small games page by page for an AllRankH5SmallGameView, and
 * also submits a score. Ranking pages follow a next-page rule: pageIndex resets to 1 on refresh
 * and advances only after a page reaches the view, so a failed page is requested again. Loading is
 * shown only when the request is for page 1. LogUtils.e writes a marker at each step of the
 * ranking request, in the order the Observer callbacks fire. Score submission shares no state with
 * the ranking.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.AllRankH5SmallGameDataBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.utils.LogUtils;
import com.briterex.zwyw.view.contract.AllRankH5SmallGameView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class H5SmallGameRankPresenter extends BasePresenter<AllRankH5SmallGameView>{
    private int pageIndex=1;
    public void loadRankData(final boolean isUpdate){
        LogUtils.e("getH5SmallGameAllRankData");
        if(isUpdate){
            pageIndex=1;
        }
        DataManager.getInstance().getAllRankH5SmallGameData(pageIndex,10).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseArrayResponse<AllRankH5SmallGameDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.e("onSubscribe");
                        // pageIndex is read when the subscription starts, before any response.
                        // This is true for a refresh, and for a load-more made before any page has
                        // been delivered.
                        if(pageIndex ==1 && getView() != null){
                            getView().showLoading();
                        }
                    }
                    @Override
                    public void onNext(BaseArrayResponse<AllRankH5SmallGameDataBean> value) {
                        handleResponse(value);
                    }
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("onError");
                        if(getView() != null){
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.e("onComplete");
                        if(getView() != null) {
                            // Hides loading after every completed page, including pages for which
                            // it was never shown.
                            getView().dismissLoading();
                        }
                    }

                    public void handleResponse(BaseArrayResponse<AllRankH5SmallGameDataBean> response){
                        LogUtils.e("onNext");
                        if(getView() != null) {
                            // Example: once pages 1 and 2 are delivered, pageIndex is 3; a refresh
                            // drops it back to 1 before the next request.
                            pageIndex++;
                            getView().setAllRankH5SmallGameData(response.getData(),isUpdate);
                        }
                    }
                });
    }
    public void submitScore(String score){
        // The score is sent as a string with a fixed second argument of "0". A failure reaches the
        // view through ErrorCallBack.
        DataManager.getInstance().getSubmitH5SmallGameScore(score,"0").compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<UserH5SmallGameHighScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(BaseResponse<UserH5SmallGameHighScoreBean> value) {
                        handleResponse(value);
                    }
                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(), e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<UserH5SmallGameHighScoreBean> response){

                    }
                });
    }
}
