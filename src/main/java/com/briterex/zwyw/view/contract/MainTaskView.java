/*
 * Declares the callbacks, on top of BaseView, for a main task view. They cover mini program tasks,
 * the main play list, withdrawal data and success, the auth code, force checks, CPA task start and
 * peck task data. All of them but setAuthCodeData carry data.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CPATaskStartBean;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.MiniProgramTaskBean;
import com.briterex.zwyw.bean.response_bean.PeckTaskNewPersonBean;
import com.briterex.zwyw.bean.response_bean.PlayMainListBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalDataBean;
import com.briterex.zwyw.bean.response_bean.WithdrawalSuccessBean;

import java.util.List;

public interface MainTaskView extends BaseView {

    void setMiniProgramTaskData(MiniProgramTaskBean bean);

    /**
     * The boolean here is named actionType; the paged views elsewhere name their second flag
     * isHasNext.
     */
    void setPlayMainListData(List<PlayMainListBean> list, boolean actionType);

    void setWithdrawalData(WithdrawalDataBean bean);

    /**
     * Withdrawal data and withdrawal success arrive as two different bean types through separate
     * callbacks.
     */
    void setWithdrawalSuccessData(WithdrawalSuccessBean withdrawalSuccessBean);

    /**
     * This variant takes no arguments, unlike SignTaskView's setAuthCodeData, which receives a
     * GetAuthCodeBean.
     */
    void setAuthCodeData();

    /**
     * The bean arrives with three ints: the play list item position, the advert item position and
     * the report advert item type.
     */
    void setCheckForceData(CheckForceBean result, int playMainListItemPosition, int advertItemPosition, int reportAdvertItemType);

    /**
     * This is the same CPATaskStartBean type that CPATaskView and EveryDayTaskView receive.
     */
    void setCPATaskStartData(CPATaskStartBean bean);

    void setPeckTaskData(PeckTaskNewPersonBean bean);
}
