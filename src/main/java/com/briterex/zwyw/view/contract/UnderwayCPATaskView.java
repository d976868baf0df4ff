/*
 * Declares the callbacks, on top of BaseView, through which an in-progress CPA task view receives
 * its task data and force check results.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.UnderwayCPATaskBean;

public interface UnderwayCPATaskView extends BaseView {

    void setUnderwayCPATaskData(UnderwayCPATaskBean bean);

    /**
     * This has the same five-parameter signature as the force checks in EveryDayTaskView and
     * SignTaskView.
     */
    void setCheckForceData(CheckForceBean bean, int type, int clickCount, int advertItemPosition, int reportAdvertItemType);
}
