/*
 * Shows a dialog with the price argument followed by "元", which the user closes by tapping the
 * icon. Every dismissal, however it happens, posts an EventBusEntity with the key
 * "selectFragment2" from onDismiss.
 */
package com.briterex.zwyw.view.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import org.greenrobot.eventbus.EventBus

class NormalSignGuideDialogFragment : BasicDialogFragment() {

    companion object {
        fun newInstance(
            price: String
        ) = NormalSignGuideDialogFragment().apply {
            arguments = Bundle().apply {
                putString("price", price)
            }
        }
    }

    override fun initView(view: View) {
        // Reads the "price" key written by newInstance.
        requireView().findViewById<TextView>(R.id.dialog_price).text = "${arguments?.getString("price")}元"
        requireView().findViewById<ImageView>(R.id.dialog_icon).setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs on every dismissal, including the icon tap above, so the event is posted once each time
     * the dialog closes.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        EventBus.getDefault().post(EventBusEntity("selectFragment2", Bundle()))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_normal_sign_guide
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
