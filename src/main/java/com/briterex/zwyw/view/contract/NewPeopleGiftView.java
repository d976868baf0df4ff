/*
 * Declares the callbacks, on top of BaseView, through which a new-user gift view receives its main
 * data, per-item peck task results and award results.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftGetAwardBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleGiftMainBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskBean;

public interface NewPeopleGiftView extends BaseView {

    void setNewPeopleGiftMainData(NewPeopleGiftMainBean bean);

    /**
     * The position comes back with the bean, so the result can be tied to one item in the list.
     */
    void setPeckTaskData(PeckTaskBean bean, int position);

    /**
     * Receives the award bean once an award request has finished.
     */
    void setNewPeopleGiftGetAwardData(NewPeopleGiftGetAwardBean bean);
}
