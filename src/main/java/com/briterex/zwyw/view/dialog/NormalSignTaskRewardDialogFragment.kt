/*
 * Shows a sign-task reward dialog built from a NewSignTaskRewardBean. newInstance stores the bean
 * in an instance field rather than in the arguments, and initView copies its title, amount, text,
 * highlighted tip and button label into the views. The button opens the main activity through
 * NavigationUtil and then closes the dialog.
 */
package com.briterex.zwyw.view.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean
import com.briterex.zwyw.utils.NavigationUtil
import com.briterex.zwyw.utils.SpanUtils

class NormalSignTaskRewardDialogFragment : BasicDialogFragment() {

    /**
     * Set only by newInstance; when it is null initView leaves the layout defaults and the button
     * gets no listener.
     */
    private var rewardBean: NewSignTaskRewardBean? = null

    companion object {
        fun newInstance(
            rewardBean: NewSignTaskRewardBean?
        ) = NormalSignTaskRewardDialogFragment().apply {
            this.rewardBean = rewardBean
        }
    }

    override fun initView(view: View) {
        rewardBean?.let {
            requireView().findViewById<TextView>(R.id.dialog_title_tv).text = it.title
            requireView().findViewById<TextView>(R.id.dialog_task_reward_price).text = it.wechatMoney
            requireView().findViewById<TextView>(R.id.dialog_task_reward_desc).text = it.wechatText
            requireView().findViewById<TextView>(R.id.dialog_desc).text =
                SpanUtils.highlightColorList(it.tip, it.tipHightLight.toList(), Color.parseColor("#009CFF"))
            requireView().findViewById<TextView>(R.id.dialog_confirm_btn).text = it.btnDesc

            // The main activity is opened through attachActivity before the dialog is dismissed.
            requireView().findViewById<TextView>(R.id.dialog_confirm_btn).setOnClickListener { _ ->
                NavigationUtil.openMainActivity(attachActivity)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_normal_sign_reward
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
