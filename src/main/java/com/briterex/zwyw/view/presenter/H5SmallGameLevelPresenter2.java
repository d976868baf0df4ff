/*
 * Drives the level screen of an H5 small game: it loads a game's level data, claims a level's
 * award and posts a score of zero. Each request subscribes a raw Observer that casts the reply,
 * forwards the data to the H5SmallGameLevelView and sends errors to ErrorCallBack. The level load
 * uses the loading view, and the award claim uses a loading dialog. The zero-score post shows
 * nothing and ignores its reply.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelGetAwardBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.H5SmallGameLevelView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class H5SmallGameLevelPresenter2 extends BasePresenter<H5SmallGameLevelView> {

    /**
     * loading only decides whether the loading view is shown. onComplete calls dismissLoading
     * whatever its value, so a silent refresh with loading false still dismisses on completion. On
     * error, nothing here hides the loading view.
     */
    public void loadH5Level(String gameId, boolean loading) {
        DataManager.getInstance().getH5SmallGameLevelData(gameId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The loading argument is captured by the inner Observer and read when the
                        // subscription starts.
                        if (getView() != null && loading) getView().showLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<H5SmallGameLevelBean>) o);
                    }

                    public void handleResponse(BaseResponse<H5SmallGameLevelBean> response) {
                        if (getView() != null) {
                            getView().setH5SmallGameLevelData(response.getData());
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
     * gameId and levelInfo are sent unchanged. The loading dialog stays up from subscription until
     * either onError or onComplete runs.
     */
    public void getH5LevelAward(String gameId, String levelInfo) {
        DataManager.getInstance().getH5SmallGameLevelGetAwardData(gameId,levelInfo)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (getView() != null) getView().showLoadingDialog();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<H5SmallGameLevelGetAwardBean>) o);
                    }

                    public void handleResponse(BaseResponse<H5SmallGameLevelGetAwardBean> response) {
                        if (getView() != null) {
                            getView().setH5SmallGameLevelGetAwardData(response.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            ErrorCallBack.callback(getView(), e);
                            // onError and onComplete never both run for one stream, so the dialog
                            // has to be dismissed here as well as in onComplete. ErrorCallBack
                            // runs first, while the dialog is still up.
                            getView().dismissLoadingDialog();
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (getView() != null) {
                            getView().dismissLoadingDialog();
                        }
                    }
                });
    }

    public void submitH5ZeroScore(String gameId) {
        // The score is the string "0", not a number. The reply is cast to the high-score bean but
        // never read, so the view hears nothing unless the request fails.
        DataManager.getInstance().getSubmitH5SmallGameScore(gameId,"0")
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<UserH5SmallGameHighScoreBean>) o);
                    }

                    public void handleResponse(BaseResponse<UserH5SmallGameHighScoreBean> response) {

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
