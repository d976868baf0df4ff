/*
 * Declares the single callback, on top of BaseView, that gives a view a page of H5 small game
 * level entries.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.H5SmallGameAllLevelBean;

import java.util.List;

public interface H5SmallGameLevelListView extends BaseView {

    /**
     * As in the other paged views, the list comes with an isHasNext flag for loading further
     * pages.
     */
    void setH5SmallGameAllLevelData(List<H5SmallGameAllLevelBean> list, boolean isHasNext);
}
