/*
 * Shows a two-button permission request dialog. The left button calls onCancel and the right
 * button calls onConfirm on the optional DialogCallback, and each then dismisses the dialog. Both
 * clicks use the same 800 ms throttle, and with no callback set a tap only closes the dialog.
 */
package com.briterex.zwyw.view.dialog

import android.view.View
import android.widget.Button
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseDialogFragment
import com.briterex.zwyw.utils.callbacks.DialogCallback
import com.briterex.zwyw.utils.clickWithTrigger

class PermissionRequestExplainDialogFragment2 : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_permission_request_explain2
    override fun initView(view: View) {
        super.initView(view)

        requireView().findViewById<Button>(R.id.dialog_left_action_button).clickWithTrigger(800) {
            callback?.onCancel()
            dismissAllowingStateLoss()
        }

        requireView().findViewById<Button>(R.id.dialog_right_action_button).clickWithTrigger(800) {
            callback?.onConfirm()
            dismissAllowingStateLoss()
        }
    }


    private var callback: DialogCallback? = null
    fun setCallback(callback: DialogCallback): PermissionRequestExplainDialogFragment2 {
        this.callback = callback
        return this
    }

}
