/*
 * Builds a confirmation dialog with two rule texts and two buttons that report to a listener
 * supplied by the caller. In initViews, SpanUtils colors the plain text of each rule TextView.
 * Every occurrence of each title then gets a ClickableSpan that opens NoTitleBrowserActivity with
 * that document's address, and underlines are added last. Both buttons share one throttle: a click
 * counts only if more than 800 ms have passed since the last accepted click on that same button.
 */
package com.briterex.zwyw.view.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.Checkable
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseDialogFragment
import com.briterex.zwyw.net.api.RetrofitInterface
import com.briterex.zwyw.utils.ActivityJumper
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.utils.getLongTag
import com.briterex.zwyw.utils.setLongTag
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity
import java.util.regex.Pattern

class CheckDetentionDialogFragment : BaseDialogFragment() {
    /**
     * Kept only in this field and not in the arguments bundle, so an instance the system recreates
     * has no listener until setCallback is called again; setCallback returns the fragment so the
     * call can be chained.
     */
    private var callback: ActionListener? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_check_detention
    }

    override fun initViews(view: View) {
        super.initViews(view)
        prepareDialog()

        // LinkMovementMethod routes touches to the ClickableSpans added below; without it the
        // titles still show but do not react. The transparent highlight stops a pressed span from
        // being painted with a background.
        requireView().findViewById<TextView>(R.id.dialog_rule_tv1).apply {
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }

        // Starts from the view's plain text, so any spans already in the layout text are dropped.
        // The nested calls color both titles #008CFF, and the result must be a Spannable because
        // setSpan is called on it next.
        var spannable = SpanUtils.highlightColor(
            SpanUtils.highlightColor(
                requireView().findViewById<TextView>(R.id.dialog_rule_tv1).text.toString(),
                "《示例应用用户服务协议》",
                Color.parseColor("#008CFF")
            ),
            "《示例应用隐私政策》",
            Color.parseColor("#008CFF")
        )

        // The title contains no regex metacharacters, so it matches literally. Each find() marks
        // one occurrence, and a text without the title gets no click span.
        val pattern1 = Pattern.compile("《示例应用用户服务协议》")
        val matcher1 = pattern1.matcher(spannable)

        while (matcher1.find()) {
            spannable.setSpan(object : ClickableSpan() {
                // This override does not call super, so ClickableSpan's default link color and
                // underline are never applied and the blue comes only from the highlight span.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                // Each tap starts a new NoTitleBrowserActivity with isOurUrl set to true and the
                // user-agreement address as url.
                override fun onClick(p0: View) {
                    startActivity(
                        Intent(requireContext(), NoTitleBrowserActivity::class.java)
                            .putExtra(
                                "isOurUrl", true
                            )
                            .putExtra(
                                "url", RetrofitInterface.H5_USER_SERVICE_AGREEMENT
                            )
                    )
                }
            }, matcher1.start(), matcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val pattern2 = Pattern.compile("《示例应用隐私政策》")
        val matcher2 = pattern2.matcher(spannable)

        while (matcher2.find()) {
            spannable.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText =
                        false
                }

                override fun onClick(p0: View) {
                    startActivity(
                        Intent(requireContext(), NoTitleBrowserActivity::class.java)
                            .putExtra(
                                "isOurUrl", true
                            )
                            .putExtra(
                                "url", RetrofitInterface.H5_USER_PRIVACY_POLICY
                            )
                    )
                }
            }, matcher2.start(), matcher2.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Underlines are layered on after the click spans, whose own drawing turns underlining
        // off.
        requireView().findViewById<TextView>(R.id.dialog_rule_tv1).apply {
            text = SpanUtils.applyUnderlineSpan(
                SpanUtils.applyUnderlineSpan(
                    spannable,
                    "《示例应用用户服务协议》"
                ),
                "《示例应用隐私政策》"
            )
        }

        // The third rule text gets the same treatment as the first. tv1 already holds its text, so
        // reassigning the spannable variable here does not change it.
        requireView().findViewById<TextView>(R.id.dialog_rule_tv3).apply {
            movementMethod = LinkMovementMethod.getInstance()
            setHighlightColor(Color.TRANSPARENT)
        }

        spannable = SpanUtils.highlightColor(
            SpanUtils.highlightColor(
                requireView().findViewById<TextView>(R.id.dialog_rule_tv3).text.toString(),
                "《示例应用用户服务协议》",
                Color.parseColor("#008CFF")
            ),
            "《示例应用隐私政策》",
            Color.parseColor("#008CFF")
        )

        val pattern3 = Pattern.compile("《示例应用用户服务协议》")
        val matcher3 = pattern3.matcher(spannable)

        while (matcher3.find()) {
            spannable.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(p0: View) {
                    startActivity(
                        Intent(requireContext(), NoTitleBrowserActivity::class.java)
                            .putExtra(
                                "isOurUrl", true
                            )
                            .putExtra(
                                "url", RetrofitInterface.H5_USER_SERVICE_AGREEMENT
                            )
                    )
                }
            }, matcher3.start(), matcher3.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val pattern4 = Pattern.compile("《示例应用隐私政策》")
        val matcher4 = pattern4.matcher(spannable)

        while (matcher4.find()) {
            spannable.setSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(p0: View) {
                    startActivity(
                        Intent(requireContext(), NoTitleBrowserActivity::class.java)
                            .putExtra(
                                "isOurUrl", true
                            )
                            .putExtra(
                                "url", RetrofitInterface.H5_USER_PRIVACY_POLICY
                            )
                    )
                }
            }, matcher4.start(), matcher4.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        requireView().findViewById<TextView>(R.id.dialog_rule_tv3).apply {
            text = SpanUtils.applyUnderlineSpan(
                SpanUtils.applyUnderlineSpan(
                    spannable,
                    "《示例应用用户服务协议》"
                ),
                "《示例应用隐私政策》"
            )
        }

        // Each listener holds its own button as targetView, so the time tag stored on it is that
        // button's own last-accepted time and a tap on one button never blocks the other.
        requireView().findViewById<Button>(R.id.dialog_left_action_button).apply {
            setOnClickListener(
                CheckDetentionDialogFragment.LeftButtonClickListener(
                    this@apply,
                    800,
                    this@CheckDetentionDialogFragment
                )
            )
        }
        requireView().findViewById<Button>(R.id.dialog_right_action_button).apply {
            setOnClickListener(
                CheckDetentionDialogFragment.RightButtonClickListener(
                    this@apply,
                    800,
                    this@CheckDetentionDialogFragment
                )
            )
        }
    }

    // Ignores repeated clicks within the delay, then notifies the callback's confirm action
    class LeftButtonClickListener(
        private val targetView: View,
        private val delay: Long,
        private val fragment: CheckDetentionDialogFragment
    ) :
        View.OnClickListener {

        /**
         * With delay 800, a click accepted at t=1000 stores 1000. A click at 1500 gives 500, which
         * is not above 800, so it is dropped and the tag is left unchanged. A click at 1801 gives
         * 801 and is accepted. A Checkable target skips the time check entirely.
         */
        override fun onClick(v: View) {
            val lastClickTime = System.currentTimeMillis()
            if (lastClickTime - targetView.getLongTag() > delay || targetView is Checkable) {
                targetView.setLongTag(lastClickTime)
                (targetView as Button).apply {
                    ActivityJumper.jump()
                    fragment.callback?.onConfirm()
                }
            }
        }
    }

    // Ignores repeated clicks within the delay, then notifies the callback's cancel action
    class RightButtonClickListener(
        private val targetView: View,
        private val delay: Long,
        private val fragment: CheckDetentionDialogFragment
    ) :
        View.OnClickListener {

        override fun onClick(v: View) {
            val lastClickTime = System.currentTimeMillis()
            if (lastClickTime - targetView.getLongTag() > delay || targetView is Checkable) {
                targetView.setLongTag(lastClickTime)
                (targetView as Button).apply {
                    // Nothing runs besides onCancel, so with no callback set an accepted tap has
                    // no effect.
                    fragment.callback?.onCancel()
                }
            }
        }
    }

    fun setCallback(callback: ActionListener): CheckDetentionDialogFragment {
        this.callback = callback
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onConfirm is fired by the left button and onCancel by the right one.
     */
    interface ActionListener {
        fun onConfirm()
        fun onCancel()
    }
}
