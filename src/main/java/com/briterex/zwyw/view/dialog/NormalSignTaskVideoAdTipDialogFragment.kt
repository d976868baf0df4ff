/*
 * Shows a tip dialog before a video ad, and it must be hosted by NewSignTaskDetailActivity.
 * onAttach keeps the host in mActivity, and initView fills the title, subtitle, price, button, tip
 * and step text from the PopDatas that newInstance stored in an instance field. The button calls
 * openVideo(2) on the host and then dismisses.
 */
package com.briterex.zwyw.view.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity

class NormalSignTaskVideoAdTipDialogFragment : BasicDialogFragment() {

    /**
     * Assigned in onAttach, which runs before initView, so the click handler can use it.
     */
    private lateinit var mActivity: NewSignTaskDetailActivity

    /**
     * Held only in this field; when it is null initView fills nothing and the button has no
     * listener.
     */
    private var popData: NewSignTaskRewardBean.PopDatas? = null

    companion object {
        fun newInstance(
            datas: NewSignTaskRewardBean.PopDatas?
        ) = NormalSignTaskVideoAdTipDialogFragment().apply {
            this.popData = datas
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other context hosts this dialog.
        this.mActivity = context as NewSignTaskDetailActivity
    }

    override fun initView(view: View) {
        popData?.let {
            requireView().findViewById<TextView>(R.id.dialog_title_tv).text = it.title
            requireView().findViewById<TextView>(R.id.dialog_sub_title_tv).text = it.subtitle
            requireView().findViewById<TextView>(R.id.dialog_price_tv).text =
                SpanUtils.applyEscapedSize(it.rewardMoney + "元", "元", 14)
            requireView().findViewById<TextView>(R.id.dialog_confirm_btn).text = it.btnDesc
            requireView().findViewById<TextView>(R.id.dialog_tip).text = it.tip
            requireView().findViewById<TextView>(R.id.dialog_sub_tip).text = it.step

            requireView().findViewById<TextView>(R.id.dialog_confirm_btn).setOnClickListener { _ ->
                mActivity.openVideo(2)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_normal_sign_task_tip
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
