/*
 * Backs the H5 mini-game ranking screen with five requests, each keyed by gameId: the rank summary
 * for a game, a paged rank list, a score submission, an award claim and a request for the
 * invalid-rank dialog. Each call composes its DataManager stream with
 * RxSchedulerHelper.io2MainObservable and subscribes an anonymous Observer that touches the view
 * only when one is attached. The only state is pageIndex, which loadRankList moves before each
 * request and rolls back after a failure reported to an attached view. Score submission has no
 * success callback to the view, and the invalid-dialog request has no callbacks that do anything.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankDataBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankListDataBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.H5SmallGameRankView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SmallGameRankPresenter extends BasePresenter<H5SmallGameRankView> {

    /**
     * Holds the last page requested; 0 means no page has been requested yet, so the first
     * non-refresh call asks for page 1.
     */
    private int pageIndex = 0;

    /**
     * isShow decides whether the loading view is shown on subscribe; dismissLoading is called on
     * completion either way.
     */
    public void loadRankData(String gameId, final boolean isShow){
        DataManager.getInstance().getH5SmallGameRankData(gameId)
                .compose(RxSchedulerHelper.<BaseResponse<H5SmallGameRankDataBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<H5SmallGameRankDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getView()!=null && isShow){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<H5SmallGameRankDataBean> response) {
                        if(getView()!=null){
                            getView().setH5SmallGameRankData(response.getData());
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
                        if(getView()!=null){
                            getView().dismissLoading();
                        }
                    }
                });
    }

    public void loadRankList(int code, final String gameId, final boolean isRefreshFrag){
        // Saved before any change so that onError can undo the step. For example, after page 3, a
        // next-page call moves the index to 4; if that request fails with a view attached,
        // pageIndex returns to 3, and the next call asks for page 4 again.
        final int prevPageIndex = pageIndex;
        // A refresh always restarts at page 1. Otherwise the index advances before sending, so it
        // holds the page in flight rather than the next page to fetch.
        if(isRefreshFrag){
            pageIndex = 1;
        }else{
            pageIndex++;
        }
        // Pages start at 1
        if(pageIndex<1){
            pageIndex = 1;
        }
        // The page size is 10, and isRefreshFrag is handed back to the view together with the
        // data.
        DataManager.getInstance().getH5SmallGameRankListData(code,pageIndex,10,gameId)
                .compose(RxSchedulerHelper.<BaseResponse<H5SmallGameRankListDataBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<H5SmallGameRankListDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<H5SmallGameRankListDataBean> response) {
                        if(getView()!=null){
                            getView().setH5SmallGameRankListData(response.getData(), isRefreshFrag);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView()!=null){
                            ErrorCallBack.callback(getView(),e);
                            // Restores the index held before this request so the failed page is
                            // asked for again; it is skipped when no view is attached, leaving the
                            // index changed.
                            pageIndex = prevPageIndex;
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Submits with the fixed second argument "0". The returned high-score bean is not used, so
     * only errors reach the view.
     */
    public void submitScore(String gameId){
        DataManager.getInstance().getSubmitH5SmallGameScore(gameId,"0")
                .compose(RxSchedulerHelper.<BaseResponse<UserH5SmallGameHighScoreBean>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<UserH5SmallGameHighScoreBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<UserH5SmallGameHighScoreBean> response) {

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

    /**
     * Claims the award; any delivered response, whatever its code, triggers
     * setH5SmallGameRankAwardData.
     */
    public void loadRankAward(String gameId){
        DataManager.getInstance().getH5SmallGameRankAwardData(gameId)
                .compose(RxSchedulerHelper.<BaseResponse<Object>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if(getView()!=null){
                            getView().setH5SmallGameRankAwardData();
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

    /**
     * Sends the request and ignores its outcome: every callback is empty, so neither data nor
     * errors reach the view.
     */
    public void loadRankInvalidDialog(String gameId){
        DataManager.getInstance().getH5SmallGameRankInvalidDialogData(gameId)
                .compose(RxSchedulerHelper.<BaseResponse<Object>>io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
