/*
 * Declares a view contract that adds no methods to BaseView.
 */
package com.briterex.zwyw.view.contract

import com.briterex.zwyw.base.BaseView

interface NewSignTaskRewardView : BaseView { //视图
}
