/*
 * Declares the callbacks, on top of BaseView, through which a screenshot view receives question
 * answer data and the bean returned by a screenshot upload.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;
import com.briterex.zwyw.bean.response_bean.ScreenShotUploadSuccessBean;

public interface ScreenShotView extends BaseView {

    void setQuestionAnswerData(QuestionAnswerBean bean);

    /**
     * Receives the same bean type that ScreenShotResultView gets through
     * setScreenShotUploadSuccessData.
     */
    void setScreenShotUploadData(ScreenShotUploadSuccessBean bean);

}
