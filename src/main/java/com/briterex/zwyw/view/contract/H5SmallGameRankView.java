/*
 * Declares the callbacks, on top of BaseView, for an H5 small game ranking view. They deliver the
 * rank summary, an award-claimed signal and pages of ranking list entries.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankDataBean;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankListDataBean;

public interface H5SmallGameRankView extends BaseView {

    void setH5SmallGameRankData(H5SmallGameRankDataBean bean);

    /**
     * Takes no arguments, so the call itself is the whole message.
     */
    void setH5SmallGameRankAwardData();

    /**
     * Each page bean comes with an isHasNext flag for paging.
     */
    void setH5SmallGameRankListData(H5SmallGameRankListDataBean bean, boolean isHasNext);
}
