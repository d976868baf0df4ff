/*
 * Submits a try-play task through DataManager and passes the returned question-and-answer data to
 * the QuestionAnswerListView, sending failures to ErrorCallBack.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.QuestionAnswerListView;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TryPlayPresenter extends BasePresenter<QuestionAnswerListView> {

    /**
     * No loading indicator is shown. The view hears back only through setQuestionAnswerData on
     * success or ErrorCallBack on failure, and hears nothing if getView() returns null at that
     * moment.
     */
    public void submitTryPlayTask(int taskId) {
        DataManager.getInstance().getSubmitTryPlayTaskData(taskId).compose(RxSchedulerHelper.io2MainObservable()).
                subscribe(new Observer<BaseResponse<QuestionAnswerBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseResponse<QuestionAnswerBean> response) {
                        if (getView() != null)
                            getView().setQuestionAnswerData(response.getData());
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
}
