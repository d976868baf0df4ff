/*
 * Declares the callbacks, on top of BaseView, through which an H5 small game level view receives
 * level data and the result of claiming a level award.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameLevelGetAwardBean;

public interface H5SmallGameLevelView extends BaseView {

    void setH5SmallGameLevelData(H5SmallGameLevelBean bean);

    /**
     * Receives the award bean returned for an award request.
     */
    void setH5SmallGameLevelGetAwardData(H5SmallGameLevelGetAwardBean bean);
}
