package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;

import java.util.List;

/**
 * Separate contract for load-more so the view can append the list to what it already shows.
 */
public interface MyCardMoreView extends BaseView {
    void setMyCardMoreData(List<MyCardBean> list);
}
