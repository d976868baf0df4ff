/*
 * Declares the callbacks, on top of BaseView, through which a red package view receives main data,
 * a task link, sign task data and video advert data. A separate callback signals when the video
 * advert is empty.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageMainBean;
import com.briterex.zwyw.bean.response_bean.GetVideoAdvertBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskLinkBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;

public interface RedPackageView extends BaseView {

    void setRedPackageMainData(EveryDayRedPackageMainBean bean);

    /**
     * This takes the same NewPeopleTaskLinkBean as NewPeopleTaskView's link callback.
     */
    void setNewPeopleTaskLinkData(NewPeopleTaskLinkBean bean);

    void setSignTaskData(SignTaskBean bean);

    /**
     * The advert bean arrives here when there is one to show.
     */
    void setVideoAdvertData(GetVideoAdvertBean bean);

    /**
     * Takes no arguments and is a separate path from setVideoAdvertData for the empty case.
     */
    void setVideoAdvertEmptyData();
}
