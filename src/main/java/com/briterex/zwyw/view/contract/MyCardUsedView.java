package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;

import java.util.List;

/**
 * Receives the used cards for the used tab of the card screen; each list replaces the shown one.
 */
public interface MyCardUsedView extends BaseView {
    void setUsedCardData(List<MyCardBean> list);
}
