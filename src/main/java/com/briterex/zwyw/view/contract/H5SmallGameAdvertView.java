package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGamePlatformBean;
import com.briterex.zwyw.bean.response_bean.UserH5SmallGameHighScoreBean;

public interface H5SmallGameAdvertView extends BaseView {

    /**
     * The callback is passed back so the view can answer the web request that asked for the
     * platform data.
     */
    void setH5SmallGameAdvertData(String callback, H5SmallGamePlatformBean bean);

    /**
     * The stored data comes back as a String, with the callback of the web request that asked for it.
     */
    void setH5SmallGameGetLocalData(String localData, String callback);

    /**
     * The web request's callback and whether it was a ranking submit (not a high-score query) are
     * passed back with the high score.
     */
    void setUserHighGrade(UserH5SmallGameHighScoreBean bean, String callback, boolean isRankingSubmit);
}
