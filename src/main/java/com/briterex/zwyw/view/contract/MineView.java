/*
 * Declares the single callback, on top of BaseView, that hands a profile view its MineBean.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.MineBean;

public interface MineView extends BaseView {

    void setMineData(MineBean bean);
}
