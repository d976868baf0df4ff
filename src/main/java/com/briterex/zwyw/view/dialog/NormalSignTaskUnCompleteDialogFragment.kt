/*
 * Tells the user how many tasks remain before a sign reward can be claimed, using the taskNum
 * argument. A count of zero leaves the layout's subtitle unchanged, and the button always opens
 * the main activity and closes the dialog.
 */
package com.briterex.zwyw.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.utils.NavigationUtil

class NormalSignTaskUnCompleteDialogFragment : BasicDialogFragment() {

    companion object {
        fun newInstance(
            taskNum: Int
        ) = NormalSignTaskUnCompleteDialogFragment().apply {
            arguments = Bundle().apply {
                putInt("taskNum", taskNum)
            }
        }
    }

    override fun initView(view: View) {
        // getInt falls back to 0, so a missing key acts like zero and keeps the layout text.
        arguments?.getInt("taskNum", 0)?.let {
            if (it == 0) return@let

            // Example: taskNum 3 puts 3 into the template between "请再完成" and "个任务".
            requireView().findViewById<TextView>(R.id.dialog_sub_title_tv).text = "请再完成${it}个任务\n再来领取签到红包吧～"
        }

        // Attached whatever taskNum is, so the button works even when the subtitle was left
        // unchanged.
        requireView().findViewById<TextView>(R.id.dialog_confirm_btn).setOnClickListener {
            NavigationUtil.openMainActivity(attachActivity)
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_normal_sign_task_un_complete
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
