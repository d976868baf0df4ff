package com.briterex.zwyw.view.presenter

import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.view.contract.NewSignTaskRewardView

/**
 * Declares no requests of its own; it only binds NewSignTaskRewardView to BasePresenter.
 */
class NewSignTaskRewardPresenter : BasePresenter<NewSignTaskRewardView>() {
}
