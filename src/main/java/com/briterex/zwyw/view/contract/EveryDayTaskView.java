/*
 * Declares the callbacks, on top of BaseView, for a daily task view. They cover the task list and
 * the start, submit, exit, download, open and install steps of a task. They also cover force
 * checks, advert event uploads, awards and video advert data. Several callbacks carry no data and
 * only signal that a step has ended.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskBean;
import com.briterex.zwyw.bean.response_bean.EveryDayTaskGetAwardBean;
import com.briterex.zwyw.bean.response_bean.GetVideoAdvertBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;

public interface EveryDayTaskView extends BaseView {

    void setEveryDayTaskData(EveryDayTaskBean bean);

    void setEveryDayTaskStartTaskData(CPATaskStartBean bean);

    /**
     * Only an int type comes back with this result, with no bean.
     */
    void setEveryDayTaskSubmitTaskData(int type);

    /**
     * Each of these four step callbacks takes no arguments.
     */
    void setEveryDayTaskExitData();

    void setEveryDayTaskDownloadFinishData();

    void setEveryDayTaskOpenTaskData();

    void setEveryDayTaskInstallFinishData();

    /**
     * Besides the bean, it receives four ints: a type, a click count, an advert item position and
     * a report advert item type. SignTaskView and UnderwayCPATaskView declare the same signature.
     */
    void setCheckForceData(CheckForceBean bean, int type, int clickCount, int advertItemPosition, int reportAdvertItemType);

    /**
     * The NewPeopleTaskReportBean arrives with the int advert type it goes with.
     */
    void setUploadAdvertEventData(NewPeopleTaskReportBean bean, int advertType);

    void setEveryDayTaskAwardData(EveryDayTaskGetAwardBean bean);

    void setVideoAdvertData(GetVideoAdvertBean bean);
}
