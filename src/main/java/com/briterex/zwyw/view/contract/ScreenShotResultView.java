/*
 * Declares the callbacks, on top of BaseView, through which a screenshot result view receives the
 * result of an upload and question answer data.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.response_bean.ScreenShotUploadSuccessBean;

public interface ScreenShotResultView extends BaseView {

    /**
     * Receives the ScreenShotUploadSuccessBean from the upload.
     */
    void setScreenShotUploadSuccessData(ScreenShotUploadSuccessBean bean);

    /**
     * Receives the same QuestionAnswerBean type used by the question views.
     */
    void setQuestionAnswerResultData(QuestionAnswerBean bean);
}
