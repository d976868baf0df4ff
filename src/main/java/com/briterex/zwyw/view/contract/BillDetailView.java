/*
 * Declares the callbacks, on top of BaseView, that give a bill detail view its type and source and
 * its wallet entry list.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.BillDetailBean;

import java.util.List;

public interface BillDetailView extends BaseView {

    /**
     * Type and source arrive as two plain ints, separate from the list they go with.
     */
    void setTypeAndSource(int type, int source);

    void setBillDetailData(List<BillDetailBean.WalletListBean> list);
}
