/*
 * Shows a one-button dialog whose message, optional tip and launch target travel in the arguments
 * Bundle built by newInstance. initViews reads that Bundle back, fills the message, and wires the
 * button to open the app named by the package name, if there is one, before closing. The tip row
 * shows only for a non-empty tip with card type 2; otherwise it is hidden.
 */
package com.briterex.zwyw.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseDialogFragment
import com.briterex.zwyw.utils.SystemHelper

class TryPlayTimeNotEnoughDialogFragment : BaseDialogFragment() {
    private var content = ""
    private var mPackageName = ""
    private var tips = ""
    private var cardType = 0

    override fun initViews(view: View?) {
        super.initViews(view)
        val bundle = arguments
        if (bundle != null) {
            // The defaults of "" and 0 mean a missing key falls into the close-only button branch
            // and the hidden-tip branch.
            content = bundle.getString("content", "")
            mPackageName = bundle.getString("packageName", "")
            tips = bundle.getString("tips", "")
            cardType = bundle.getInt("cardType", 0)
            requireView().findViewById<TextView>(R.id.dialog_content_tv).text = content
            requireView().findViewById<Button>(R.id.dialog_btn).setOnClickListener {
                // With an empty package name nothing is launched; the button only closes the
                // dialog.
                if ("" == mPackageName){
                    dismissAllowingStateLoss()
                }else{
                    SystemHelper.launchApp(mPackageName)
                    dismissAllowingStateLoss()
                }
            }
            // Both conditions must hold: a tip "x" with cardType 1, or an empty tip with cardType
            // 2, leaves the row GONE.
            if ("" != tips && cardType == 2) {
                requireView().findViewById<TextView>(R.id.dialog_packet_card_tips_tv).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.dialog_packet_card_tips_tv).text = tips
            }else{
                requireView().findViewById<TextView>(R.id.dialog_packet_card_tips_tv).visibility = View.GONE
            }
            heightSmall()
        } else {
            // Without arguments there is nothing to show, so the dialog closes at once.
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_try_play_time_not_enough
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * These key strings must match the ones initViews reads back, or those values fall back to
         * their defaults.
         */
        fun newInstance(content: String, packageName: String, tips:String, cardType:Int): TryPlayTimeNotEnoughDialogFragment {
            val args = Bundle()
            args.putString("content", content)
            args.putString("packageName", packageName)
            args.putString("tips", tips)
            args.putInt("cardType", cardType)
            val fragment = TryPlayTimeNotEnoughDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
