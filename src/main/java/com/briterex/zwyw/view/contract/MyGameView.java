/*
 * Declares the callbacks, on top of BaseView, that give a user's game view pages of game data, its
 * label list and force check results.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.MyGameBean;

import java.util.List;

public interface MyGameView extends BaseView {

    /**
     * The bean comes with an isHasNext flag for paging.
     */
    void setMyGameData(MyGameBean bean, boolean isHasNext);

    /**
     * The labels arrive as the nested LabelsListBean type of MyGameBean, separate from the paged
     * data.
     */
    void setLabelsData(List<MyGameBean.LabelsListBean> list);

    /**
     * This has the same signature as the force check in MainTaskView.
     */
    void setCheckForceData(CheckForceBean result, int playMainListItemPosition, int advertItemPosition, int reportAdvertItemType);
}
