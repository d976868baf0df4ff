/*
 * Declares the callbacks, on top of BaseView, for a task view. They cover main data, a sync
 * signal, task start, the download, open and install steps, and award results.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.TaskDataBean;
import com.briterex.zwyw.bean.response_bean.TaskGetAwardBean;

public interface TaskView extends BaseView {

    void setTaskMainData(TaskDataBean bean);

    /**
     * Takes no arguments, so the call itself is the whole message.
     */
    void setSynchronizeData();

    /**
     * Only the task type and item position come back, with no bean.
     */
    void setStartTaskData(int taskType, int position);

    void setDownloadFinishData();

    void setOpenAppFinishData();

    void setInstallFinishData();

    /**
     * The award bean arrives with an int achievements value.
     */
    void setTaskAwardData(TaskGetAwardBean bean, int achievements);

}
