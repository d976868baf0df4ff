/*
 * Pages through the levels of one H5 small game for an H5SmallGameLevelListView, ten per request.
 * Between calls, pageIndex holds the page that the next load-more will request: a refresh resets
 * it to 1, and it advances only after a page has been handed to the view. As a result, a failed
 * request leaves pageIndex unchanged and the same page is asked for again. A firstLoad flag limits
 * the loading indicator to requests made before the first completion seen with a view attached.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.H5SmallGameAllLevelBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.H5SmallGameLevelListView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class H5SmallGameLevelPresenter extends BasePresenter<H5SmallGameLevelListView>{
    /**
     * Starts at 1, because this presenter advances the page after a response rather than before
     * the request.
     */
    private int pageIndex=1;
    private boolean firstLoad=true;
    public void loadLevels(final int gameId, final boolean isUpdate){
        if(isUpdate){
            pageIndex=1;
        }
        // A load-more sends the current pageIndex unchanged, and gameId is sent with every page.
        DataManager.getInstance().getH5SmallGameAllLevelData(gameId,pageIndex,10).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseArrayResponse<H5SmallGameAllLevelBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(getView() != null && firstLoad){
                            getView().showLoading();
                        }
                    }
                    @Override
                    public void onNext(BaseArrayResponse<H5SmallGameAllLevelBean> value) {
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
                        if(getView() != null) {
                            getView().dismissLoading();
                            // Cleared only while a view is attached, so after a completion with no
                            // view the next request still shows loading.
                            firstLoad=false;
                        }
                    }

                    public void handleResponse(BaseArrayResponse<H5SmallGameAllLevelBean> response){
                        if(getView() != null) {
                            // Example: a refresh asks for page 1, this line raises pageIndex to 2,
                            // and the next load-more asks for page 2. If the view is gone, the
                            // page is not counted and will be fetched again.
                            pageIndex++;
                            getView().setH5SmallGameAllLevelData(response.getData(), isUpdate);
                        }
                    }
                });
    }
}
