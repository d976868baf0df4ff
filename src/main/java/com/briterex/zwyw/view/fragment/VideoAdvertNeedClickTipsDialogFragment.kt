/*
 * A tip dialog that shows text taken from its arguments and offers two buttons. Close only
 * dismisses the dialog, while the action button first calls the optional RetryPlayListener and
 * then dismisses.
 */
package com.briterex.zwyw.view.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.briterex.zwyw.R
import com.briterex.zwyw.utils.click
import com.briterex.zwyw.view.dialog.BasicDialogFragment
import kotlinx.android.synthetic.main.dialog_video_advert_need_click_tips.*

class VideoAdvertNeedClickTipsDialogFragment : BasicDialogFragment() {
    companion object {
        fun newInstance(content: String?): VideoAdvertNeedClickTipsDialogFragment {
            return VideoAdvertNeedClickTipsDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("tips", content)
                }
            }
        }
    }

    // Read once, on first use; a missing key gives "".
    private val tips: String? by lazy { arguments?.getString("tips", "") }
    private var retryPlayListener: RetryPlayListener? = null

    // Set by the caller after newInstance; without it, the action button only dismisses the
    // dialog.
    fun setRetryPlayListener(retryPlayListener: RetryPlayListener) {
        this.retryPlayListener = retryPlayListener
    }

    override fun initView(view: View) {
        disableDialogDismiss()
        // A null or empty tip leaves the text that the layout already has.
        if (!TextUtils.isEmpty(tips)) {
            dialog_tips_tv.text = tips
        }
        // 800 毫秒内的重复点击不响应
        dialog_close_iv.click(800L) {
            dismissAllowingStateLoss()
        }
        dialog_action_button.click(800L) {
            // The listener runs before the dismiss, so it is called while the dialog is still
            // attached.
            retryPlayListener?.onRetry()
            dismissAllowingStateLoss()
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_video_advert_need_click_tips

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface RetryPlayListener {
        fun onRetry()
    }
}
