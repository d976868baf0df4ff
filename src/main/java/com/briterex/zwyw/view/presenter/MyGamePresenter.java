/*
 * Lists games for a MyGameView, searched by a query string and paged, and separately requests a
 * CheckForceBean that it returns to the view together with the request parameters. pageIndex,
 * firstLoad and lastQuery persist across calls. The page number moves before each request, and the
 * label list goes to the view only with the first successful response. lastQuery records the query
 * of the last completed request and decides whether a refresh shows loading.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.MyGameBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.MyGameView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MyGamePresenter extends BasePresenter<MyGameView>{
    /**
     * Stays set until labels have been delivered once, so if the first response fails or is not
     * 200, the next success still carries labels.
     */
    private boolean firstLoad=true;
    private int pageIndex=0;
    /**
     * Empty at start. Example: a first refresh with an empty query shows no loading, while one
     * with "rpg" does; after that one completes, another refresh with "rpg" shows none.
     */
    private String lastQuery="";
    /**
     * pageIndex moves before the request and steps back when a load-more request fails.
     */
    public void loadMyGames(final String query,boolean isUpdate){
        if(isUpdate){
            pageIndex=1;
        }else {
            pageIndex++;
        }
        // Unlike the bill and level lists, no page size is passed here; the request carries only
        // query and pageIndex.
        DataManager.getInstance().getMyGameData(query,pageIndex).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<MyGameBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // loading is only shown when a refresh switches to a different query
                        if(getView() != null && isUpdate && !lastQuery.equals(query)){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<MyGameBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(!isUpdate){
                            pageIndex--;
                        }
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if(getView() != null){
                            getView().dismissLoading();
                            // lastQuery moves only on completion with a view present. After a
                            // failure the old query stays, so retrying the new query as a refresh
                            // shows loading again.
                            lastQuery=query;
                        }
                    }

                    public void handleResponse(BaseResponse<MyGameBean> response){
                        if(getView() != null && response.getCode() == 200) {
                            if(firstLoad){
                                // Labels come from the same response as the first page of games;
                                // they are not requested separately.
                                getView().setLabelsData(response.getData().getLabelsList());
                                firstLoad=false;
                            }
                            getView().setMyGameData(response.getData(),isUpdate);
                        }
                    }
                });
    }
    public void loadCheckForce(final int taskType, final int sourceType, final int forceType, final int state){
        // The server call takes taskType, state and sourceType in that order. forceType is never
        // sent; it only travels back to the view with the result.
        DataManager.getInstance().getCheckForceData(taskType,state,sourceType).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<CheckForceBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CheckForceBean> value) {
                        handleResponse(value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(getView() != null){
                            ErrorCallBack.callback(getView(),e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(BaseResponse<CheckForceBean> response){
                        // No response-code check is made here: any response that reaches onNext
                        // goes to the view.
                        if(getView() != null){
                            getView().setCheckForceData(response.getData(),taskType,sourceType,forceType);
                        }
                    }
                });
    }
}
