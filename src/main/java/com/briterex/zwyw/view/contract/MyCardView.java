package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MyCardBean;

import java.util.List;

/**
 * Receives the full card list for the first load of the card screen.
 */
public interface MyCardView extends BaseView {

    void setMyCardData(List<MyCardBean> myCardList);
}
