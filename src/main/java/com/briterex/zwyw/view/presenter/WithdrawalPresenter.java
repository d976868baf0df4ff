/*
 * Backs the main task and withdrawal screens. It loads withdrawal data, requests an auth code,
 * submits a withdrawal, loads and starts mini program tasks, runs a force check, pages through the
 * play main list and loads the new-user peck task. Every request goes through DataManager, is
 * composed with RxSchedulerHelper.io2MainObservable() and is handled by an anonymous Observer that
 * reports to the MainTaskView and sends errors to ErrorCallBack. Some callbacks act only when the
 * response code is 200, and two of these also branch on the payload's status field. pageIndex is
 * the only field, and only loadPlayMainList and its error callback touch it.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.GetAuthCodeBean;
import com.briterex.zwyw.bean.response_bean.MiniProgramTaskBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;
import com.briterex.zwyw.bean.response_bean.PlayMainListBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalDataBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalSuccessBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseArrayResponse;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.MainTaskView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class WithdrawalPresenter extends BasePresenter<MainTaskView> {


    /**
     * Current page of the play main list, counted from 1. loadPlayMainList resets it to 1 for a
     * fresh load and advances it for each further page.
     */
    private int pageIndex = 1;


    /**
     * Shows the loading indicator on subscribe and dismisses it on completion. Data reaches
     * setWithdrawalData only when the response code is 200; any other code completes with no view
     * call apart from the dismiss.
     */
    public void loadWithdrawal() {
        DataManager.getInstance().getWithdrawalData().
                compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<WithdrawalDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        if (getView() != null)
                            getView().showLoading();
                    }

                    @Override
                    public void onNext(BaseResponse<WithdrawalDataBean> response) {
                        if (getView() != null)
                            if (response.getCode() == 200) {
                                getView().setWithdrawalData(response.getData());
                            }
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
     * The six arguments go to the request unchanged. With code 200, status 1 calls setAuthCodeData
     * with no data, and any other status passes the payload's errmsg to getDataFail; a non-200
     * code reaches neither. getData() is dereferenced directly when the code is 200, so a 200
     * response is expected to carry a payload.
     */
    public void loadAuthCode(String mobile, String code, String sessionId, String sig, String token, String scene) {
        DataManager.getInstance().getAuthCodeData(mobile, code, sessionId, sig, token, scene)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<GetAuthCodeBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<GetAuthCodeBean> response) {
                        if (getView() != null)
                            if (response.getCode() == 200) {
                                if (response.getData().getStatus() == 1) {
                                    getView().setAuthCodeData();
                                } else {
                                    getView().getDataFail(response.getData().getErrmsg());
                                }
                            }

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


    /**
     * Uses the same two-level check as loadAuthCode. Code 200 with status 1 hands the whole
     * success bean to setWithdrawalSuccessData, other statuses show errmsg through getDataFail,
     * and non-200 codes produce no view call.
     */
    public void submitWithdrawal(String mobile, String id, String extra, String remark, String type, String source) {
        DataManager.getInstance().getWithdrawalSubmitData(mobile, id, extra, remark, type, source).
                compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<WithdrawalSuccessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<WithdrawalSuccessBean> response) {
                        if (getView() != null)
                            if (response.getCode() == 200) {
                                if (response.getData().getStatus() == 1) {
                                    getView().setWithdrawalSuccessData(response.getData());
                                } else {
                                    getView().getDataFail(response.getData().getErrmsg());
                                }
                            }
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


    /**
     * Loaded with no code check and no indicator; whatever getData() returns is passed to
     * setMiniProgramTaskData.
     */
    public void loadMiniProgramTask() {
        DataManager.getInstance().getMiniProgramTaskData().compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<MiniProgramTaskBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<MiniProgramTaskBean> response) {
                        if (getView() != null)
                            getView().setMiniProgramTaskData(response.getData());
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


    /**
     * Starts the mini program task with taskId; the result is delivered through the view's
     * setCPATaskStartData.
     */
    public void startMiniProgramTask(int taskId) {
        DataManager.getInstance().getStartMiniProgramTaskData(taskId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<CPATaskStartBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<CPATaskStartBean> response) {
                        if (getView() != null)
                            getView().setCPATaskStartData(response.getData());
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

    /**
     * The request takes type, code and position in that order, which differs from this method's
     * parameter order. taskId is not sent; it is returned to setCheckForceData, with type and
     * position, along with the response.
     */
    public void loadCheckForce(int type, int position, int taskId, final int code) {
        DataManager.getInstance().getCheckForceData(type, code, position)
                .compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer<BaseResponse<CheckForceBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<CheckForceBean> baseResponse) {
                if (getView() != null)
                    getView().setCheckForceData(baseResponse.getData(), type, position, taskId);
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

    /**
     * isClearData chooses between reloading from page 1 and moving to the next page. Each request
     * asks for 10 items, and the flag is passed on to setPlayMainListData with the data.
     */
    public void loadPlayMainList(final boolean isClearData) {

        // The page number is advanced before the request and is rolled back on failure. For
        // example, after page 2 loads, a failed call for page 3 means the next call asks for page
        // 3 again.
        if (isClearData)
            pageIndex = 1;
        else
            pageIndex++;

        DataManager.getInstance().getPlayMainListData(pageIndex, 10).
                compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseArrayResponse<PlayMainListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseArrayResponse<PlayMainListBean> response) {
                        // Only a 200 code delivers data. With another code nothing reaches the
                        // view and pageIndex keeps its advanced value, since only onError rolls it
                        // back.
                        if (getView() != null)
                            if (response.getCode() == 200) {
                                getView().setPlayMainListData(response.getData(), isClearData);
                            }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A fresh load is not rolled back because it set pageIndex to 1 instead of
                        // incrementing it; for example, a failed refresh leaves pageIndex at 1.
                        if (!isClearData)
                            pageIndex--;
                        if (getView() != null)
                            ErrorCallBack.callback(getView(), e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Loads the new-user peck task behind a loading dialog that opens on subscribe and closes in
     * both onError and onComplete, since only one of those two terminal callbacks runs.
     */
    public void loadPeckTaskNewPerson() {
        DataManager.getInstance().getNewPeoplePeckTaskData().
                compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer<BaseResponse<PeckTaskNewPersonBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                if (getView() != null)
                    getView().showLoadingDialog();
            }

            @Override
            public void onNext(BaseResponse<PeckTaskNewPersonBean> response) {
                if (getView() != null)
                    getView().setPeckTaskData(response.getData());
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    ErrorCallBack.callback(getView(), e);
                    getView().dismissLoadingDialog();
                }
            }

            @Override
            public void onComplete() {
                if (getView() != null)
                    getView().dismissLoadingDialog();
            }
        });
    }
}
