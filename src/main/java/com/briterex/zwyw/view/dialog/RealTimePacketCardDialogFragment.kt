/*
 * Shows a card popup built from a RealTimeCardPopBean and a fromType code that newInstance stores
 * in the fragment arguments. initView reads both back and fills the title, description, card
 * number, rule title, button label and rule list from the bean. The button action then depends on
 * fromType: go back to MainActivity and post an event to select a tab, only close, or close and
 * post an event asking for a UI refresh. Without arguments, the dialog dismisses itself at once.
 */
package com.briterex.zwyw.view.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseDialogFragment
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.view.activity.MainActivity
import com.briterex.zwyw.view.adapter.RealTimeCardAdapter
import org.greenrobot.eventbus.EventBus

class RealTimePacketCardDialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_real_time_packet_card

    companion object {
        /**
         * The bean must be Parcelable to go into the Bundle. Arguments survive fragment
         * recreation, so initView can still read both values.
         */
        fun newInstance(data: QuestionAnswerBean.RealTimeCardPopBean, fromType: Int) =
            RealTimePacketCardDialogFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("data", data)
                    putInt("fromType", fromType)
                }
            }
    }

    override fun initView(view: View) {
        super.initView(view)
        initDialogStyle()

        arguments?.apply {
            val data = getParcelable<QuestionAnswerBean.RealTimeCardPopBean>("data")
            // A missing fromType reads as 0, which selects the return-to-MainActivity branch.
            val fromType = getInt("fromType", 0)
            // If the bean is null, no view is filled, but the button listener below is still
            // attached.
            data?.apply {
                requireView().findViewById<TextView>(R.id.dialog_title_tv)
                    .setText(title)
                requireView().findViewById<TextView>(R.id.dialog_sub_title_tv)
                    .setText(
                        popDescription?.let {
                            SpanUtils.highlightColor(
                                it,
                                this.lightPopDescription,
                                Color.parseColor("#009cff")
                            )
                        }
                    )
                requireView().findViewById<TextView>(R.id.dialog_card_numb_tv)
                    .setText(number)
                requireView().findViewById<TextView>(R.id.dialog_rule_title_tv)
                    .setText(rulesTitle)
                requireView().findViewById<Button>(R.id.dialog_action_btn)
                    .setText(buttonDesc)
                requireView().findViewById<RecyclerView>(R.id.dialog_rule_rv).apply {
                    this.layoutManager =
                        LinearLayoutManager(
                            this@RealTimePacketCardDialogFragment.context,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    // context!! throws if the fragment has no context when this runs.
                    adapter = RealTimeCardAdapter(this@RealTimePacketCardDialogFragment.context!!, rules)
                }
            }
            requireView().findViewById<Button>(R.id.dialog_action_btn)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        when (fromType) {
                            0 -> {
                                // The host activity is finished and MainActivity is started with
                                // FLAG_ACTIVITY_CLEAR_TOP, which removes any activities above an
                                // existing MainActivity in the task. The selectFragment1 event
                                // then goes to subscribers of the default bus.
                                activity?.finish()

                                startActivity(
                                    Intent(context, MainActivity::class.java)
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                )
                                EventBus.getDefault()
                                    .post(EventBusEntity("selectFragment1", Bundle()))
                            }
                            -1 -> {
                                dismissAllowingStateLoss()
                            }
                            else -> {
                                // Any fromType other than 0 and -1, for example 2, closes the
                                // dialog and posts refreshCurrentUI with an empty Bundle.
                                dismissAllowingStateLoss()
                                EventBus.getDefault()
                                    .post(EventBusEntity("refreshCurrentUI", Bundle()))
                            }
                        }
                    }
                })
        } ?: run {
            // This runs only when arguments is null, because apply returns its non-null receiver
            // and the elvis branch is skipped otherwise.
            dismissAllowingStateLoss()
        }
    }
}
