/*
 * Declares the view callback that receives a NewSignDetailBean to display, which may be null.
 */
package com.briterex.zwyw.view.contract

import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.NewSignDetailBean

interface NewSignDetailView : BaseView {
    fun showSignDetail(bean: NewSignDetailBean?)
}
