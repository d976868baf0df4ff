/*
 * Shows a "current/total元" label and animates a progress bar from 0 up to the current share of the
 * total, moving the label along with the bar's fill. setAmount sets the text at once, then posts
 * the measuring and animating to the label's queue so the widths of the bar and the label are
 * known. The running animator is kept in mAnimator so that a later call can cancel it before
 * starting a new one.
 */
package com.briterex.zwyw.utils.customview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.briterex.zwyw.R
import kotlin.math.ceil

class CustomWithdrawalProgressBar
@JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : RelativeLayout(context, attrs, defStyleAttrs) {
    private val mView: View = LayoutInflater.from(context).inflate(R.layout.view_custom_withdrawal_progress_bar, this, true)
    private val progressBar: ProgressBar = mView.findViewById(R.id.view_progress_bar)
    private val amountText: TextView = mView.findViewById(R.id.view_progress_bar_tv)
    private var mAnimator: ValueAnimator? = null
    // When current is 0 only the text changes, so the bar and label stay wherever an earlier call
    // left them.
    fun setAmount(current: Float, total: Float) {
        amountText.text = "$current/${total}元"
        if(current == 0f){
            return
        }
        amountText.post {
            val targetProgress = if (current >= total) {
                100f
            } else {
                (current * 100) / total
            }
            // scale so the label stays inside the bar's width
            val finalTextProgress = (targetProgress) * ((progressBar.width - amountText.width).toFloat() / (progressBar.width).toFloat())
            val finalTargetProgress = ceil(finalTextProgress).toInt()
            // Cancelling a ValueAnimator also fires its end listener, so the old animation jumps
            // to its own final values before the new one restarts from 0.
            if(mAnimator != null){
                mAnimator?.cancel()
                mAnimator = null
            }
            val params = amountText.layoutParams as ConstraintLayout.LayoutParams
            mAnimator = ValueAnimator.ofInt(0, finalTargetProgress)
            mAnimator?.apply {
                duration = 500
                addUpdateListener {
                    val value = it.animatedValue as Int
                    progressBar.progress = value
                    // The margin is a percentage of the bar width in pixels: value 23 on a 400px
                    // bar gives 92px.
                    params.leftMargin = value * progressBar.width / 100
                    amountText.layoutParams = params
                }
                addListener(object : AnimatorListenerAdapter() {
                    // The end state uses the unrounded finalTextProgress for the margin (22.5 *
                    // 400 / 100 = 90px), while the bar keeps the rounded-up 23.
                    override fun onAnimationEnd(animation: Animator?) {
                        super.onAnimationEnd(animation)
                        progressBar.progress = finalTargetProgress
                        params.leftMargin = (finalTextProgress * progressBar.width / 100).toInt()
                        amountText.layoutParams = params
                    }
                })
                start()
            }
        }
    }
}
