/*
 * Shows a tip dialog built from a DialogPopDatas passed through newInstance. initView copies the
 * title and description into the layout. It fills the reward slots and the card slots only when
 * those lists hold exactly two and three entries, and the confirm button only dismisses the
 * dialog.
 */
package com.briterex.zwyw.view.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean
import com.briterex.zwyw.utils.ImageLoaderUtil
import com.briterex.zwyw.utils.SpanUtils

class FirstSignTaskTipDialogFragment : BasicDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_first_sign_task_tip
    }

    /**
     * Set through newInstance; it travels in the arguments bundle, so it survives the fragment
     * being recreated by the system.
     */
    private val dialogPopDatas by lazy {
        // Read once, on first access; it is null when the fragment has no arguments or newInstance
        // received null.
        arguments?.getSerializable("data") as NewSignTaskDetailBean.DialogPopDatas?
    }

    companion object Factory {
        /**
         * A null argument is stored as it is. initView then fills nothing and leaves the confirm
         * button without a listener.
         */
        fun newInstance(datas: NewSignTaskDetailBean.DialogPopDatas?): FirstSignTaskTipDialogFragment {
            val fragment = FirstSignTaskTipDialogFragment()
            fragment.arguments = Bundle().apply { putSerializable("data", datas) }
            return fragment
        }
    }

    override fun initView(view: View) {
        dialogPopDatas?.apply {
            requireView().findViewById<TextView>(R.id.dialog_title_tv).text = title
            requireView().findViewById<TextView>(R.id.dialog_task_tip).text = desc
            // Only a list of exactly two fills the two reward slots; any other size, including
            // empty, leaves them as the layout defines them. Each price is "¥" plus rewardMoney,
            // so 5 becomes ¥5, with the sign passed to SpanUtils.applyEscapedSize at size 10.
            if(giftBags.size == 2) {
                requireView().findViewById<TextView>(R.id.dialog_task_reward_price_1).apply {
                    text = SpanUtils.applyEscapedSize("¥" + giftBags[0].rewardMoney, "¥", 10)
                }
                requireView().findViewById<TextView>(R.id.dialog_task_reward_desc_1).apply {
                    text = giftBags[0].title
                }

                requireView().findViewById<TextView>(R.id.dialog_task_reward_price_2).apply {
                    text = SpanUtils.applyEscapedSize("¥" + giftBags[1].rewardMoney, "¥", 10)
                }
                requireView().findViewById<TextView>(R.id.dialog_task_reward_desc_2).apply {
                    text = giftBags[1].title
                }
            }

            // Likewise, the card slots are filled only when cards has exactly three entries. Each
            // slot gets an image loaded by ImageLoaderUtil and a price formatted the same way.
            if(cards.size == 3) {
                requireView().findViewById<ImageView>(R.id.dialog_new_package_iv_1).apply {
                    ImageLoaderUtil.loadImage(getHostContext(), cards[0].img, this)
                }
                requireView().findViewById<TextView>(R.id.dialog_new_package_price_1).apply {
                    text = SpanUtils.applyEscapedSize("¥" + cards[0].rewardMoney, "¥", 10)
                }
                requireView().findViewById<ImageView>(R.id.dialog_new_package_iv_2).apply {
                    ImageLoaderUtil.loadImage(getHostContext(), cards[1].img, this)
                }
                requireView().findViewById<TextView>(R.id.dialog_new_package_price_2).apply {
                    text = SpanUtils.applyEscapedSize("¥" + cards[1].rewardMoney, "¥", 10)
                }
                requireView().findViewById<ImageView>(R.id.dialog_new_package_iv_3).apply {
                    ImageLoaderUtil.loadImage(getHostContext(), cards[2].img, this)
                }
                requireView().findViewById<TextView>(R.id.dialog_new_package_price_3).apply {
                    text = SpanUtils.applyEscapedSize("¥" + cards[2].rewardMoney, "¥", 10)
                }
            }

            requireView().findViewById<TextView>(R.id.dialog_confirm_btn).apply {
                setOnClickListener {
                    // dismissAllowingStateLoss does not throw if the host's state has already been
                    // saved, so the tap still closes the dialog late in the lifecycle.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
