/*
 * Shows a permission explanation dialog. Its confirm and cancel buttons close it and then report
 * the choice through an optional Callback, and its agreement paragraph has tappable titles.
 * initView styles the dialog and wires both buttons. It then builds the paragraph in order: color
 * the two titles, attach a clickable span to each, add underline spans, assign the text, and
 * enable link handling.
 */
package com.briterex.zwyw.view.dialog

import android.content.Intent
import android.graphics.Color
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseDialogFragment
import com.briterex.zwyw.net.api.RetrofitInterface
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.utils.clickWithTrigger
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity
import java.util.regex.Pattern

class PermissionExplainDialogFragment : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_permission_explain

    override fun initView(view: View) {
        super.initView(view)

        initDialogStyle()

        // Repeated clicks within 800 ms are ignored
        requireView().findViewById<Button>(R.id.dialog_action_btn).clickWithTrigger(800) {
            // Dismissal is requested before onConfirm runs; with no callback set, the click only
            // closes the dialog.
            dismissAllowingStateLoss()
            callback?.onConfirm()
        }

        requireView().findViewById<TextView>(R.id.dialog_cancel_tv).clickWithTrigger(800) {
            dismissAllowingStateLoss()
            callback?.onCancel()
        }

        requireView().findViewById<TextView>(R.id.dialog_rule3_content_tv).apply {
            // The result of highlightColor is used below as span-capable text, since setSpan is
            // called on it; the second call colors the other title on top of the first result.
            var content = SpanUtils.highlightColor("您可查看完整版《用户服务协议》和《用户隐私保护政策》以便了解我们收集、使用、共享、存储信息的情况，以及对信息的保护措施。", "《用户服务协议》", Color.parseColor("#009cff"))
            content = SpanUtils.highlightColor(content, "《用户隐私保护政策》", Color.parseColor("#009cff"))

            // Each agreement title opens its page in the browser
            var p = Pattern.compile("《用户服务协议》")
            var m = p.matcher(content)
            // find() visits every occurrence of the literal title; the text holds each title once,
            // so one clickable span covers exactly its start-to-end range.
            while (m.find()) {
                content.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            Intent(requireContext(), NoTitleBrowserActivity::class.java).putExtra(
                                "url",
                                RetrofitInterface.H5_USER_SERVICE_AGREEMENT
                            )
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Turns off the underline that ClickableSpan would otherwise draw for this
                        // range.
                        ds.isUnderlineText = false
                    }
                }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            p = Pattern.compile("《用户隐私保护政策》")
            m = p.matcher(content)
            while (m.find()) {
                content.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        startActivity(
                            Intent(
                                requireContext(),
                                NoTitleBrowserActivity::class.java
                            ).putExtra("url", RetrofitInterface.H5_USER_PRIVACY_POLICY)
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, m.start(), m.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // The SpanUtils underline spans are layered over the same two title ranges after the
            // clickable spans are in place.
            this.text =
                SpanUtils.applyUnderlineSpan(
                    SpanUtils.applyUnderlineSpan(
                        content,
                        "《用户服务协议》"
                    ), "《用户隐私保护政策》"
                )
        }
        requireView().findViewById<TextView>(R.id.dialog_rule3_content_tv).apply {
            // Without LinkMovementMethod the TextView does not pass touches to a ClickableSpan, so
            // the titles would not open anything.
            movementMethod = LinkMovementMethod.getInstance();
        }
        requireView().findViewById<TextView>(R.id.dialog_rule3_content_tv).apply {
            // A transparent highlight hides the background normally painted over a link while it
            // is pressed.
            highlightColor = Color.TRANSPARENT
        }
    }


    /**
     * Stays null until setCallback is called; each use goes through a safe call, and setCallback
     * returns this so it can be chained.
     */
    private var callback: Callback? = null
    fun setCallback(callback: Callback): PermissionExplainDialogFragment {
        this.callback = callback
        return this
    }


    interface Callback {
        fun onConfirm()
        fun onCancel()
    }

}
