package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;

import java.util.List;

/**
 * Receives the overdue cards for the overdue tab of the card screen.
 */
public interface MyCardOverdueView extends BaseView {

    void setOverdueCardData(List<MyCardBean> myCardList);
}
