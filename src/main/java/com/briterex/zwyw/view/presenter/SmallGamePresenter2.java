/*
 * Loads mini-game lists for the H5 game detail view: a recommended set, and per-type sets stored
 * under their type string. Both loads use a MyObserver bound to this presenter. firstLoad decides
 * which indicator is used: the full-page loading view wraps the recommend load until that load
 * first completes, and only after that do type loads show a loading dialog. A type load that
 * starts while firstLoad is still set shows no indicator of its own.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.MyObserver;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.H5SmallGameDetailView;

import io.reactivex.disposables.Disposable;

public class SmallGamePresenter2 extends BasePresenter<H5SmallGameDetailView>{

    // The full-page loading view is only used until the first recommend load completes
    private boolean firstLoad = true;

    /**
     * onError2 dismisses the loading view but leaves firstLoad set, so after a failed first load
     * the next call shows the full-page loading view again.
     */
    public void loadRecommendGames(){
        DataManager.getInstance().getH5SmallGameRecommendGameData()
                .compose(RxSchedulerHelper.<BaseResponse<H5SmallGameBean>>io2MainObservable())
                .subscribe(new MyObserver<BaseResponse<H5SmallGameBean>>(this) {

                    @Override
                    public void onSubscribe2(Disposable d) {
                        super.onSubscribe2(d);
                        if (firstLoad){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext2(BaseResponse<H5SmallGameBean> response) {
                        getView().setH5SmallGameData(response.getData());
                    }

                    @Override
                    public void onError2(Throwable e) {
                        super.onError2(e);
                        if (firstLoad){
                            getView().dismissLoading();
                        }
                    }

                    @Override
                    public void onComplete2() {
                        super.onComplete2();
                        if (firstLoad){
                            getView().dismissLoading();
                            // Cleared after the first completed recommend load; from then on, type
                            // loads show the loading dialog.
                            firstLoad = false;
                        }
                    }
                });
    }

    /**
     * gameType is sent with the request and captured, so the view stores the result under the same
     * key.
     */
    public void loadGamesByType(final String gameType){
        DataManager.getInstance().getH5SmallGameTypeGameData(gameType)
                .compose(RxSchedulerHelper.<BaseResponse<H5SmallGameBean>>io2MainObservable())
                .subscribe(new MyObserver<BaseResponse<H5SmallGameBean>>(this) {

                    @Override
                    public void onSubscribe2(Disposable d) {
                        super.onSubscribe2(d);
                        if (!firstLoad){
                            getView().showLoadingDialog();
                        }
                    }

                    @Override
                    public void onNext2(BaseResponse<H5SmallGameBean> response) {
                        getView().setH5SmallGameDataForKey(gameType,response.getData());
                        // The dialog is dismissed here and again in onComplete2 and onError2, so
                        // it is hidden whichever callback arrives, even when firstLoad kept it
                        // from being shown.
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onError2(Throwable e) {
                        super.onError2(e);
                        getView().dismissLoadingDialog();
                    }

                    @Override
                    public void onComplete2() {
                        super.onComplete2();
                        getView().dismissLoadingDialog();
                    }
                });
    }
}
