/*
 * Handles a screenshot task: uploading the screenshots, fetching the task's award and reporting a
 * failed check. All three requests send taskId, use a raw Observer whose onNext casts the reply,
 * and route errors to ErrorCallBack with the view. The upload and award replies go to the
 * ScreenShotResultView, while the failure report's reply is ignored.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.response_bean.ScreenShotUploadSuccessBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.ScreenShotResultView;

import java.util.Map;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import okhttp3.RequestBody;

public class ScreenShotPresenter2 extends BasePresenter<ScreenShotResultView> {

    /**
     * parts maps each part name to its RequestBody and is passed to DataManager as given, together
     * with taskId. No loading view is shown while the upload runs, and nothing here inspects the
     * map.
     */
    public void uploadScreenShots(int taskId, Map<String, RequestBody> parts) {
        DataManager.getInstance().uploadScreenShots(taskId, parts)
                .compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object o) {
                handleResponse((BaseResponse<ScreenShotUploadSuccessBean>) o);
            }

            public void handleResponse(BaseResponse<ScreenShotUploadSuccessBean> response) {
                if (getView() != null) {
                    // The upload result goes to the view as returned, without examining the
                    // response code.
                    getView().setScreenShotUploadSuccessData(response.getData());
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

    public void loadScreenShotAward(int taskId) {
        // The award reply is typed as QuestionAnswerBean and is delivered through
        // setQuestionAnswerResultData; no loading view is shown.
        DataManager.getInstance().getScreenShotAwardData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((BaseResponse<QuestionAnswerBean>) o);
                    }

                    public void handleResponse(BaseResponse<QuestionAnswerBean> response) {
                        if (getView() != null) {
                            getView().setQuestionAnswerResultData(response.getData());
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

    //上传截图任务失败
    public void reportScreenShotCheckFail(int taskId) {
        // Only an error reaches the view. A successful report leaves it unchanged because
        // handleResponse is empty.
        DataManager.getInstance().getScreenShotCheckFailData(taskId)
                .compose(RxSchedulerHelper.io2MainObservable()).subscribe(new Observer() {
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

}
