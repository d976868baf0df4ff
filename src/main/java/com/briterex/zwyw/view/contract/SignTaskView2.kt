/*
 * Declares the callbacks a sign-task screen receives: detail and reward updates, advert data for a
 * position, the result of an ad report, and a mobile lookup result. Two parameters have defaults,
 * so callers can leave out the reward refresh flag and the message.
 */
package com.briterex.zwyw.view.contract

import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean
import com.briterex.zwyw.bean.response_bean.SignAdvertBean
import com.briterex.zwyw.bean.response_bean.UserInfoBean

interface SignTaskView2 : BaseView {
    fun updateDetail(detailBean: NewSignTaskDetailBean?, isRefreshRewardView: Boolean = false)
    fun updateRewardView(rewardData: NewSignTaskRewardBean?)
    fun setAdvertData(bean: SignAdvertBean?, position: Int)
    fun setAdReportSuccess(
        adId: Int,
        shouldUpdateAll: Boolean,
        breakAdBtnStatus: Boolean,
        message: String = ""
    )

    fun getMobileSuccess(userInfoBean: UserInfoBean?)
}
