/*
 * Declares the callbacks, on top of BaseView, through which a main screen receives data for its
 * dialogs. These cover adverts, a rank award, generic popups, the new-user task status and a
 * version update.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.AdvertBean;
import com.briterex.zwyw.bean.response_bean.DialogBean;
import com.briterex.zwyw.bean.response_bean.MainNewPeopleTaskFinishBean;
import com.briterex.zwyw.bean.response_bean.VersionUpdateBean;

public interface MainDialogView extends BaseView {

    void setAdvertDialogData(AdvertBean bean);

    /**
     * Takes no arguments, unlike the other setters here.
     */
    void setRankAwardData();

    /**
     * The popup's extend data arrives together with an int report advert item type.
     */
    void setPopupDialogData(int reportAdvertItemType, DialogBean.ExtendDataBean extendData);

    /**
     * Receives a MainNewPeopleTaskFinishBean describing the status.
     */
    void setMainNewPeopleTaskFinishStatus(MainNewPeopleTaskFinishBean bean);

    void setVersionUpdateData(VersionUpdateBean bean);
}
