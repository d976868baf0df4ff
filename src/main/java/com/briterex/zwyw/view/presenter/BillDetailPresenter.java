/*
 * Loads bill records one page at a time for a BillDetailView, for a given type and source, and
 * hands the wallet list plus the server's selected type and source back to the view. The page
 * number lives in pageIndex between calls, so the order of refresh and load-more calls decides
 * which page is requested next. A firstLoad flag limits the loading indicator to requests made
 * before the first one completes.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.BillDetailBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.BillDetailView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class BillDetailPresenter extends BasePresenter<BillDetailView>{
    /**
     * Starts at 0, so a first load-more call made without a refresh asks for page 1.
     */
    private int pageIndex=0;
    private boolean firstLoad=true;
    /**
     * pageIndex is moved before the request: a refresh sets 1, anything else adds one. A failed
     * load-more steps it back so the same page is requested on the next call.
     */
    public void loadBillDetails(boolean isUpdate,String type,String source){
        if(isUpdate){
            pageIndex=1;
        }else {
            // Example: a refresh asks for page 1, then two load-mores ask for pages 2 and 3; if
            // page 3 fails, onError lowers pageIndex to 2 and the next load-more asks for page 3
            // again.
            pageIndex++;
        }
        // Pages hold 10 records, and the request uses pageIndex after it has already been moved.
        DataManager.getInstance().getBillDetailData(type,source,pageIndex,10).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<BillDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if(firstLoad && getView() != null){
                            getView().showLoading();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BillDetailBean> value) {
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
                        if(firstLoad && getView() != null){
                            getView().dismissLoading();
                        }
                        // Cleared only on completion; RxJava does not call onComplete after
                        // onError, so a failed first request keeps firstLoad true and the next
                        // request shows loading again.
                        firstLoad=false;
                    }

                    public void handleResponse(BaseResponse<BillDetailBean> response){
                        // A response with any other code reaches no view method. Only errors from
                        // the stream itself go through ErrorCallBack.
                        if(getView() != null && response.getCode() == 200) {
                            getView().setBillDetailData(response.getData().getWalletList());
                            getView().setTypeAndSource(response.getData().getSelectType(),response.getData().getSelectSource());
                        }
                    }
                });
    }
}
