package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGamePlatformBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;

public interface H5SmallGameAdvertView extends BaseView {

    /**
     * The key is passed back so the view can match the platform data to the request that asked for
     * it.
     */
    void setH5SmallGameAdvertData(String key, H5SmallGamePlatformBean bean);

    /**
     * The data comes back as a String, not raw bytes, keyed the same way as the request.
     */
    void setH5SmallGameGetLocalData(String key, String bytes);

    /**
     * The lookGame value and isHasNext are passed back with the high score for paging.
     */
    void setUserHighGrade(UserH5SmallGameHighScoreBean bean, String lookGame, boolean isHasNext);
}
