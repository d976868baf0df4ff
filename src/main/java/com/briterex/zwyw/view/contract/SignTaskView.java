/*
 * Declares the callbacks, on top of BaseView, for a sign-in task view. They cover main data, the
 * auth code, force checks, advert event uploads and a changed recommended task list. Two separate
 * award results share one bean type.
 */
package com.briterex.zwyw.view.contract;

import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.response_bean.CheckForceBean;
import com.briterex.zwyw.bean.response_bean.EveryDayRedPackageSignSuccessBean;
import com.briterex.zwyw.bean.response_bean.GetAuthCodeBean;
import com.briterex.zwyw.bean.response_bean.NewPeopleTaskReportBean;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;

import java.util.List;

public interface SignTaskView extends BaseView {

    /**
     * The main bean arrives with the actionType string it goes with.
     */
    void setSignTaskMainData(SignTaskBean bean, String actionType);

    /**
     * Unlike the argument-free auth code callbacks elsewhere, this one receives a GetAuthCodeBean.
     */
    void setAuthCodeData(GetAuthCodeBean bean);

    /**
     * The bean arrives with a type, a click count, an advert item position and a report advert
     * item type.
     */
    void setCheckForceData(CheckForceBean bean, int type, int clickCount, int advertItemPosition, int reportAdvertItemType);

    /**
     * The report bean arrives with an int advertItemId.
     */
    void setUploadAdvertEventData(NewPeopleTaskReportBean result,  int advertItemId);

    /**
     * Receives only the nested CPLTaskListBean list of SignTaskBean, not a whole bean.
     */
    void setChangeRecommendTaskListData(List<SignTaskBean.CPLTaskListBean> list);

    /**
     * Both award callbacks take an EveryDayRedPackageSignSuccessBean and are told apart only by
     * which method is called.
     */
    void setSignTaskAwardData(EveryDayRedPackageSignSuccessBean bean);

    void setSignAwardData(EveryDayRedPackageSignSuccessBean bean);
}
