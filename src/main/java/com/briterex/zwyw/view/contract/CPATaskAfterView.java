/*
 * Declares the callbacks, on top of BaseView, through which a view receives peck task data and the
 * follow-up data of a CPA task.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskAfterBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;

public interface CPATaskAfterView extends BaseView {

    /**
     * It takes a PeckTaskNewPersonBean, the type the other task views also use for peck task
     * results.
     */
    void setPeckTaskData(PeckTaskNewPersonBean bean);

    void setCPATaskAfterData(CPATaskAfterBean bean);
}
