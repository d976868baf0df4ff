/*
 * Shows a guide dialog for a new user's first withdrawal, filled from a
 * QuestionAnswerBean.NewUserUnLimitPop that newInstance puts in the arguments under "data" and
 * mData reads back lazily. initViews writes the title, the subtitle with its highlighted part, the
 * tips and both button labels, or closes the dialog at once when no data is found. Each button
 * closes the dialog, brings MainActivity forward with FLAG_ACTIVITY_CLEAR_TOP and posts an
 * EventBusEntity with a key of its own: "selectFragment1" for the left button and
 * "selectFragment4" for the right one.
 */
package com.briterex.zwyw.view.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseDialogFragment
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.utils.getLongTag
import com.briterex.zwyw.utils.setLongTag
import com.briterex.zwyw.view.activity.MainActivity
import org.greenrobot.eventbus.EventBus

class NewUserFirstWithdrawalGuideDialogFragment : BaseDialogFragment() {

    /**
     * Read on first access, after newInstance has set the arguments; it is null when the fragment
     * has no arguments or no parcelable under "data".
     */
    private val mData by lazy {
        arguments?.getParcelable<QuestionAnswerBean.NewUserUnLimitPop>("data")
    }

    companion object {
        fun newInstance(data: QuestionAnswerBean.NewUserUnLimitPop) =
            NewUserFirstWithdrawalGuideDialogFragment().apply {
                arguments = Bundle().apply {
                    // The key "data" must match the one mData reads.
                    putParcelable("data", data)
                }
            }
    }

    override fun initViews(view: View) {
        super.initViews(view)
        setupDialog()
        // When mData is null the whole block is skipped and the elvis branch at the end dismisses
        // the dialog without showing any content.
        mData?.let {
            requireView().findViewById<TextView>(R.id.dialog_title_tv).text = it.title
            requireView().findViewById<TextView>(R.id.dialog_content_tv).text =
                SpanUtils.highlightColor(it.subTitle, it.subTitleHighlight, Color.parseColor("#ff6d6b"))
            requireView().findViewById<TextView>(R.id.dialog_tips_tv).text = it.desc
            requireView().findViewById<Button>(R.id.dialog_left_btn).text = it.btnOne
            requireView().findViewById<Button>(R.id.dialog_right_btn).text = it.btnTwo
            // Same view as the one labelled above; it is looked up again to attach the listener.
            val leftBtn = requireView().findViewById<Button>(R.id.dialog_left_btn)
            // ignore repeated clicks within 800 ms
            leftBtn.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Example: if the last accepted click was at 500 ms, a click at 1000 ms gives 500,
                // which is not above 800, so it is dropped, while a click at 1400 ms passes; views
                // that are Checkable skip the time check.
                if (currentTimeMillis - leftBtn.getLongTag() > 800L || leftBtn is Checkable) {
                    // The accepted time is stored as a tag on this button, so each button keeps
                    // its own window.
                    leftBtn.setLongTag(currentTimeMillis)
                    dismissAllowingStateLoss()
                    startActivity(Intent(context, MainActivity::class.java).apply {
                        // With CLEAR_TOP, if MainActivity is already in the task, the activities
                        // above it are finished instead of a second copy being stacked.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                    // Subscribers receive the key "selectFragment1" with an empty Bundle.
                    EventBus.getDefault().post(
                        EventBusEntity(
                            "selectFragment1",
                            Bundle()
                        )
                    )
                }
            }
            val rightBtn = requireView().findViewById<Button>(R.id.dialog_right_btn)
            // ignore repeated clicks within 800 ms
            rightBtn.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Same guard as the left button, using rightBtn's own tag.
                if (currentTimeMillis - rightBtn.getLongTag() > 800L || rightBtn is Checkable) {
                    rightBtn.setLongTag(currentTimeMillis)
                    dismissAllowingStateLoss()
                    startActivity(Intent(context, MainActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                    // Same flow as the left button, but the key posted is "selectFragment4".
                    EventBus.getDefault().post(
                        EventBusEntity(
                            "selectFragment4",
                            Bundle()
                        )
                    )
                }
            }
        } ?: dismissAllowingStateLoss()

    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_new_user_first_withdrawal_guide
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
