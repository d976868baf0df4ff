/*
 * Declares the view callback that receives a CheckForceBean along with time, ad count and source
 * values.
 */
package com.briterex.zwyw.view.contract

import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.CheckForceBean

interface CheckForceView : BaseView {

    fun setCheckForceData(bean: CheckForceBean?, time: Int, adCount: Int, source: Int)

}
