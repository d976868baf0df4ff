/*
 * Handles three screenshot task requests through DataManager with
 * RxSchedulerHelper.io2MainObservable() applied: uploading screenshots for a task, fetching the
 * task's award, and sending a check-fail request for a brand. The upload and award results go to
 * ScreenShotView setters with no response-code check, and none of the three methods shows a
 * loading indicator. Every failure is passed to ErrorCallBack.callback with the current view. The
 * presenter holds no state, so this class imposes no order on the calls.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.response_bean.ScreenShotUploadSuccessBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.ScreenShotView;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

public class ScreenShotPresenter extends BasePresenter<ScreenShotView> {
    /**
     * paramMap holds okhttp3 RequestBody parts and is passed to uploadScreenShots unchanged
     * alongside taskId; the caller builds the parts, including their keys and media types.
     */
    public void uploadScreenShots(int taskId, Map<String, RequestBody> paramMap) {
        DataManager.getInstance().uploadScreenShots(taskId, paramMap)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<ScreenShotUploadSuccessBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<ScreenShotUploadSuccessBean> screenShotUploadSuccessBeanBaseResponse) {
                        handleResponse(screenShotUploadSuccessBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<ScreenShotUploadSuccessBean> response) {
                        if (getView() != null) {
                            // Whatever the upload response carries is forwarded, so the view sees
                            // the result even when the code is not a success code.
                            getView().setScreenShotUploadData(response.getData());
                        }
                    }
                });
    }

    /**
     * The award response is typed as QuestionAnswerBean and delivered through
     * setQuestionAnswerData, the same bean and setter name the question-answer screen uses.
     */
    public void loadScreenShotAward(int taskId) {
        DataManager.getInstance().getScreenShotAwardData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<QuestionAnswerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<QuestionAnswerBean> questionAnswerBeanBaseResponse) {
                        handleResponse(questionAnswerBeanBaseResponse);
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

                    private void handleResponse(BaseResponse<QuestionAnswerBean> response) {
                        if (getView() != null) {
                            getView().setQuestionAnswerData(response.getData());
                        }
                    }
                });
    }

    /**
     * Sends brandId to getScreenShotCheckFailData; the response body is typed as Object.
     */
    public void loadScreenShotCheckFail(int brandId) {
        DataManager.getInstance().getScreenShotCheckFailData(brandId).compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        handleResponse(objectBaseResponse);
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

                    private void handleResponse(BaseResponse<Object> response) {
                    }
                });
    }
}
