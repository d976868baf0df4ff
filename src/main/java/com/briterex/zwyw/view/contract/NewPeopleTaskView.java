/*
 * Declares the callbacks, on top of BaseView, through which a new-user task view receives the task
 * detail, a task link, a lucky result and a report result.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskLinkBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;

public interface NewPeopleTaskView extends BaseView {

    /**
     * The detail arrives as a SignTaskBean, the same type SignTaskView and RedPackageView use.
     */
    void setNewPeopleTaskDetailData(SignTaskBean bean);

    void setNewPeopleTaskLinkData(NewPeopleTaskLinkBean bean);

    /**
     * Both this and the next callback receive a NewPeopleTaskReportBean.
     */
    void setEveryDayTaskLuckyData(NewPeopleTaskReportBean bean);

    void setNewPeopleTaskReportData(NewPeopleTaskReportBean bean);
}
