/*
 * Loads one page of question and answer data for a brand and type through DataManager and hands it
 * to QuestionAnswerView. The presenter keeps no page number or list, so each call fetches exactly
 * the page it is given and the view receives only that page's data. Any joining of pages happens
 * outside this class. The response code is not checked, and failures go to ErrorCallBack.callback.
 */
package com.briterex.zwyw.view.presenter;

import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.net.api.DataManager;
import com.briterex.zwyw.net.net_utils.BaseResponse;
import com.briterex.zwyw.net.net_utils.ErrorCallBack;
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper;
import com.briterex.zwyw.view.contract.QuestionAnswerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class QuestionAnswerPresenter extends BasePresenter<QuestionAnswerView> {
    /**
     * page, brandId and type are passed to getQuestionAnswerData in that order;
     * loadQuestionAnswer(2, 7, 1), for example, requests page 2 for brand 7 with type 1.
     */
    public void loadQuestionAnswer(int page, int brandId, int type) {
        DataManager.getInstance().getQuestionAnswerData(page, brandId, type).compose(RxSchedulerHelper.io2MainObservable())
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
                        // Each page's data replaces nothing here; it is simply passed on, and a
                        // response with any code is forwarded.
                        if (getView() != null) {
                            getView().setQuestionAnswerData(response.getData());
                        }
                    }
                });
    }
}
