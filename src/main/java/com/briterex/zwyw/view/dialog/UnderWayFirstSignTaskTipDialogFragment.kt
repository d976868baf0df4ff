/*
 * Shows a tip dialog filled from a DialogBean.ExtendDataBean that newInstance stores in a plain
 * field rather than in arguments. initView copies the title, subtitle, tip and button text. When
 * there are exactly two gift bags, it also fills each bag's price, title and highlighted tip. The
 * confirm button only dismisses the dialog. onDismiss then opens NewSignTaskDetailActivity, so
 * closing this dialog always leads on to that screen.
 */
package com.briterex.zwyw.view.dialog

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.DialogBean
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity

class UnderWayFirstSignTaskTipDialogFragment : BasicDialogFragment() {
    private var extendData: DialogBean.ExtendDataBean? = null

    override fun initView(view: View) {
        // When extendData is null, no text is set and the confirm button gets no listener.
        extendData?.let { bean ->
            requireView().findViewById<TextView>(R.id.dialog_title_tv).text = bean.title
            requireView().findViewById<TextView>(R.id.dialog_sub_title_tv).text = bean.subtitle

            // The two reward rows are filled only for exactly two bags; with one bag or three,
            // both rows keep their layout defaults.
            if (bean.giftBags.size == 2) {
                // The ¥ sign is prefixed to rewardMoney, and that sign is passed again with 10 to
                // SpanUtils.applyEscapedSize, so a rewardMoney of 5 gives "¥5".
                requireView().findViewById<TextView>(R.id.dialog_task_reward_price_1).text = SpanUtils.applyEscapedSize("¥" + bean.giftBags[0].rewardMoney, "¥", 10)
                requireView().findViewById<TextView>(R.id.dialog_task_reward_desc_1).text = bean.giftBags[0].title
                // The tip is wrapped in parentheses before highlightColor marks the hightLight
                // text in #667CFF. For example, tip "a" becomes "(a)".
                requireView().findViewById<TextView>(R.id.dialog_task_reward_sub_desc_1).text = SpanUtils.highlightColor("(" + bean.giftBags[0].tip + ")",
                    bean.giftBags[0].hightLight, Color.parseColor("#667CFF"))

                requireView().findViewById<TextView>(R.id.dialog_task_reward_price_2).text = SpanUtils.applyEscapedSize("¥" + bean.giftBags[1].rewardMoney, "¥", 10)
                requireView().findViewById<TextView>(R.id.dialog_task_reward_desc_2).text = bean.giftBags[1].title
                requireView().findViewById<TextView>(R.id.dialog_task_reward_sub_desc_2).text = SpanUtils.highlightColor("(" + bean.giftBags[1].tip + ")",
                    bean.giftBags[1].hightLight, Color.parseColor("#667CFF"))
            }

            requireView().findViewById<TextView>(R.id.dialog_task_tip).text = bean.tip
            requireView().findViewById<TextView>(R.id.dialog_confirm_btn).text = bean.btn

            requireView().findViewById<TextView>(R.id.dialog_confirm_btn).setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    /**
     * The base class's dismissal runs first; the activity is started only after that.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        super.onDismiss(dialog)
        startActivity(Intent(attachActivity, NewSignTaskDetailActivity::class.java))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_under_way_first_sign_task_tip
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * A null bean is accepted and leads to the empty-view case in initView.
         */
        fun newInstance(bean: DialogBean.ExtendDataBean?): UnderWayFirstSignTaskTipDialogFragment {
            val fragment = UnderWayFirstSignTaskTipDialogFragment()
            fragment.extendData = bean
            return fragment
        }
    }
}
