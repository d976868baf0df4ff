/*
 * Declares the callbacks, on top of BaseView, through which a CPA task view receives each stage of
 * a task. These stages are start, download, install, open, timeout and give-up. Some callbacks
 * carry a bean, while others carry only plain values or nothing at all.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskBean;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;

public interface CPATaskView extends BaseView {

    /**
     * The start bean arrives together with a long value named uploadSurvivalTime.
     */
    void setStartCPATaskData(CPATaskStartBean bean, long uploadSurvivalTime);

    /**
     * The package name comes back with the completion flag, so the view can match it to one app.
     */
    void setUploadInstallFinishData(int isComplete, String packageName);

    /**
     * The bean arrives with the actionType string it goes with.
     */
    void setCPATaskData(CPATaskBean bean, String actionType);

    void setTaskTimeOutData();

    /**
     * The download result string arrives with the package name and an int progress value.
     */
    void setDownloadFinishData(String result, String packageName, int progress);

    void setOpenAppFinishData();

    /**
     * Takes no arguments, so the call itself is the whole message.
     */
    void setGiveUpData();
}
