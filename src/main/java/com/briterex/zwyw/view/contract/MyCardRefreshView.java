package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;

import java.util.List;

/**
 * Separate contract for pull-to-refresh so the view can replace, not append, the list.
 */
public interface MyCardRefreshView extends BaseView {
    void setMyCardRefreshData(List<MyCardBean> myCardList);
}
