/*
 * Declares the single callback, on top of BaseView, that gives a question list view its
 * QuestionAnswerBean.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean;

public interface QuestionAnswerListView extends BaseView {

    void setQuestionAnswerData(QuestionAnswerBean bean);
}
