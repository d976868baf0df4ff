package com.briterex.zwyw.view.presenter

import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.view.contract.ContractMarkerView

/**
 * Declares no requests of its own; it only binds ContractMarkerView to BasePresenter.
 */
class SignExtraPresenter : BasePresenter<ContractMarkerView>() {
}
