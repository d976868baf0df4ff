/*
 * Declares the callbacks, on top of BaseView, through which a small game view receives all H5
 * small game data and a limited-time award result.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.AllH5SmallGameDataBean;
import com.briterex.zwyw.bean.response_bean.GetSmallGameLimitTimeAwardBean;

public interface SmallGameView extends BaseView {

    /**
     * The bean comes with an int itemType.
     */
    void setAllH5SmallGameData(AllH5SmallGameDataBean bean, int itemType);

    /**
     * Receives a GetSmallGameLimitTimeAwardBean.
     */
    void setSmallGameLimitTimeAward(GetSmallGameLimitTimeAwardBean bean);

}
