/*
 * Declares the callbacks, on top of BaseView, that feed a home screen its main data, pages of a
 * task list and force check results.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.HomeMainDataBean;
import com.briterex.zwyw.bean.response_bean.LeftAndRightPlayMainTaskListBean;

public interface HomeView extends BaseView {

    void setHomeMainData(HomeMainDataBean bean);

    /**
     * The list bean arrives with an isHasNext flag, as in the other paged views.
     */
    void setLeftAndRightPlayMainTaskListData(LeftAndRightPlayMainTaskListBean bean, boolean isHasNext);

    /**
     * This is the widest force check variant. It adds an int actionType after the three position
     * and type values that MainTaskView and MyGameView also pass.
     */
    void setCheckForceData(CheckForceBean result, int playMainListItemPosition, int advertItemPosition, int reportAdvertItemType, int actionType);
}
