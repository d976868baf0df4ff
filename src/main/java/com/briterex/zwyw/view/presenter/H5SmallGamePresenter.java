/*
 * Sends an H5 small game's requests to the server: ad video event reports, score submission,
 * storing and reading back a per-game data string, and ad platform data. Several methods take a
 * callback string that is not sent. It is captured by the Observer and comes back to the
 * H5SmallGameAdvertView with the reply, pairing each answer with the call that asked for it. The
 * ad video report and the data save ignore their replies and surface only errors. The ad data load
 * uses MyObserver; the others use a raw Observer that checks the view before calling it.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.H5SmallGamePlatformBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.MyObserver;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.H5SmallGameAdvertView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class H5SmallGamePresenter extends BasePresenter<H5SmallGameAdvertView> {

    /**
     * Unlike the callback arguments of the other methods, callBack here is sent to the server
     * along with taskId and adId. The NewPeopleTaskReportBean reply is cast but not read.
     */
    public void uploadAdvertVideoEvent(int taskId, int adId, String callBack) {
        DataManager.getInstance().getG5SmallGameUploadAdvertVideoEvent(taskId, adId, callBack)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<NewPeopleTaskReportBean>) o);
                    }

                    // Left empty, so a successful report changes nothing on the view.
                    public void handleResponse(BaseResponse<NewPeopleTaskReportBean> response) {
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

    /**
     * The score is sent as a string; callback and isRankingSubmit never go to the server and are only
     * passed back to the view with the high score.
     */
    public void submitH5Score(String gameId, String score, String callback, boolean isRankingSubmit) {
        // The high-score data from the reply goes to the view as returned, without examining the
        // response code.
        DataManager.getInstance().getSubmitH5SmallGameScore(gameId, score)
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
                        if (getView() != null) {
                            getView().setUserHighGrade(response.getData(), callback, isRankingSubmit);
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

    /**
     * localData is sent as one string with gameId. The view is not told when the save succeeds;
     * only a failure reaches it, through ErrorCallBack.
     */
    public void saveH5LocalData(String gameId, String localData) {
        DataManager.getInstance().getH5SmallGameSaveLocalData(gameId, localData)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<Object>) o);
                    }

                    public void handleResponse(BaseResponse<Object> response) {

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

    /**
     * The callback argument is not sent; it is handed back to the view next to the stored value
     * from the server.
     */
    public void getH5LocalData(String gameId, String callback) {
        // Only gameId is sent. The reply data is typed as String and goes to the view unchecked,
        // so a null value is passed through as null.
        DataManager.getInstance().getH5SmallGameGetLocalData(gameId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<String>) o);
                    }

                    public void handleResponse(BaseResponse<String> response) {
                        if (getView() != null) {
                            getView().setH5SmallGameGetLocalData(response.getData(), callback);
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

    /**
     * Uses MyObserver, which takes this presenter, in place of the plain Observer; callback is
     * sent back to the view only.
     */
    public void loadH5AdvertData(int platformType, String callback, String gameId) {
        // The request takes platformType and gameId, in that order; callback stays local.
        DataManager.getInstance().getH5SmallGameAdvertData(platformType, gameId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new MyObserver(this) {

                    // onNext2 is the MyObserver method overridden per item. Error and completion
                    // handling are not overridden here, so they come from MyObserver.
                    @Override
                    public void onNext2(Object o) {
                        handleResponse((BaseResponse<H5SmallGamePlatformBean>) o);
                    }

                    public void handleResponse(BaseResponse<H5SmallGamePlatformBean> response) {
                        getView().setH5SmallGameAdvertData(callback, response.getData());
                    }
                });
    }

}
