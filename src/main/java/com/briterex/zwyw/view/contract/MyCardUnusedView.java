package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;

import java.util.List;

/**
 * Receives the unused cards for the unused tab of the card screen; each list replaces the shown one.
 */
public interface MyCardUnusedView extends BaseView {
    void setUnusedCardData(List<MyCardBean> myCardList);
}
