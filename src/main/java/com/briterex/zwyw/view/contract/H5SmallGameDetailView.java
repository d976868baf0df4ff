/*
 * Declares the callbacks, on top of BaseView, that hand a view the data of one H5 small game.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGameBean;

public interface H5SmallGameDetailView extends BaseView {

    void setH5SmallGameData(H5SmallGameBean bean);

    /**
     * It differs from the setter above only by a leading String key passed back with the bean.
     */
    void setH5SmallGameDataForKey(String key, H5SmallGameBean bean);

}
