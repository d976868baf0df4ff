/*
 * Shows a single-button permission explanation dialog. Its action button reports onConfirm through
 * the optional DialogCallback and then dismisses the dialog, so with no callback a tap only closes
 * it. The dialog style is applied after the button is wired, and setCallback returns the fragment
 * so calls can be chained.
 */
package com.briterex.zwyw.view.dialog

import android.view.View
import android.widget.Button
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseDialogFragment
import com.briterex.zwyw.utils.callbacks.DialogCallback
import com.briterex.zwyw.utils.clickWithTrigger

class PermissionRequestExplainDialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_permission_request_explain
    override fun initView(view: View) {
        super.initView(view)

        requireView().findViewById<Button>(R.id.dialog_action_button).clickWithTrigger(800) {
            callback?.onConfirm()
            dismissAllowingStateLoss()
        }

        initDialogStyle()
    }


    private var callback: DialogCallback? = null
    fun setCallback(callback: DialogCallback): PermissionRequestExplainDialogFragment {
        this.callback = callback
        return this
    }

}
