/*
 * Declares the callbacks, on top of BaseView, that fill a game list screen. It has three separate
 * lists for the top, left and right recycler views, plus a force check result.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.GameListBean;

import java.util.List;

public interface GameListView extends BaseView {

    /**
     * Each of the three setters takes a different nested list type from GameListBean.
     */
    void setTopRecyclerViewData(List<GameListBean.RecommendListBean> recommendList);

    void setLeftRecyclerViewData(List<GameListBean.LabelsListBean> labelsList);

    void setRightRecyclerViewData(List<GameListBean.ItemListBean> itemList);

    /**
     * The CheckForceBean arrives with the clicked item position, the advert item position and the
     * report advert item type.
     */
    void setCheckForceData(CheckForceBean result, int clickItemPosition, int advertItemPosition, int reportAdvertItemType);
}
