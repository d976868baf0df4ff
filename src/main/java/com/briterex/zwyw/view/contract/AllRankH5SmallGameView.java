/*
 * Declares the single callback, on top of BaseView, that hands a view a page of ranking game
 * entries.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.AllRankH5SmallGameDataBean;

import java.util.List;

public interface AllRankH5SmallGameView extends BaseView {

    /**
     * The list comes with the isHasNext flag, so a paging view can decide whether to ask for more.
     */
    void setAllRankH5SmallGameData(List<AllRankH5SmallGameDataBean> list, boolean isHasNext);

}
