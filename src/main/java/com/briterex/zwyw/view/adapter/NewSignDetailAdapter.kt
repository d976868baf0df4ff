/*
 * Shows the sign-in steps as a list whose row layout is picked from each step's signStatus and
 * index: getItemViewType chooses a code, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills it. All four holders expose the same four views and are filled the same
 * way, so the rows differ only in the layout they inflate. applyStatusStyle turns signStatus into
 * the bubble's text, its visibility and, for status 0, a shake animation. Tapping a row opens
 * NewSignTaskDetailActivity only for statuses 0, 1 and 2.
 */
package com.briterex.zwyw.view.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.NewSignDetailBean
import com.briterex.zwyw.utils.ShakeAnimationUtil
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity

class NewSignDetailAdapter(val context: Context, private val signs: List<NewSignDetailBean.SignListBean>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // 视图类型: 17 已开启, 19 关闭, 20 最后一项, 其余为待开启
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The codes must match those returned by getItemViewType, or a row falls into the else
        // branch and gets the wait-open layout.
        return when (viewType) {
            17 ->
                AlreadyOpenViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_sign_detail_alrealy_open, parent, false))
            20 ->
                LastViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_sign_detail_last, parent, false))
            19 ->
                CloseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_sign_detail_close, parent, false))
            else ->
                WaitOpenViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_sign_detail_wait_open, parent, false))
        }
    }

    /**
     * The click listener captures bean, so a tap acts on the status the row had when it was last
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = signs[position]
        when (holder) {
            is AlreadyOpenViewHolder -> {
                holder.timeView.text = bean.timesDesc
                holder.priceView.text = SpanUtils.applyEscapedSize("¥" + bean.totalMoney, "¥", 9)
                // INVISIBLE keeps the card's space in the layout; the card shows only when the
                // step has reward cards and its status is not 3.
                holder.doubleCardView.visibility =
                        if (bean.rewardCards == 0 || bean.signStatus == 3) View.INVISIBLE else View.VISIBLE
                applyStatusStyle(holder.bubbleView, bean.signStatus)
            }
            is WaitOpenViewHolder -> {
                holder.timeView.text = bean.timesDesc
                holder.priceView.text = SpanUtils.applyEscapedSize("¥" + bean.totalMoney, "¥", 9)
                holder.doubleCardView.visibility =
                        if (bean.rewardCards == 0 || bean.signStatus == 3) View.INVISIBLE else View.VISIBLE
                applyStatusStyle(holder.bubbleView, bean.signStatus)
            }
            is CloseViewHolder -> {
                holder.timeView.text = bean.timesDesc
                holder.priceView.text = SpanUtils.applyEscapedSize("¥" + bean.totalMoney, "¥", 9)
                holder.doubleCardView.visibility =
                        if (bean.rewardCards == 0 || bean.signStatus == 3) View.INVISIBLE else View.VISIBLE
                applyStatusStyle(holder.bubbleView, bean.signStatus)
            }
            is LastViewHolder -> {
                holder.timeView.text = bean.timesDesc
                holder.priceView.text = SpanUtils.applyEscapedSize("¥" + bean.totalMoney, "¥", 9)
                holder.doubleCardView.visibility =
                        if (bean.rewardCards == 0 || bean.signStatus == 3) View.INVISIBLE else View.VISIBLE
                applyStatusStyle(holder.bubbleView, bean.signStatus)
            }
        }
        // Each bind replaces the previous listener; status -1, status 3 or any other value makes
        // the tap do nothing.
        holder.itemView.setOnClickListener {
            when (bean.signStatus) {
                0,
                1,
                2
                -> context.startActivity(Intent(context, NewSignTaskDetailActivity::class.java))
            }
        }
    }

    // 签到状态为 -1 或 3 时隐藏气泡
    private fun applyStatusStyle(view: TextView, status: Int) {
        // Status 3 hides the bubble but still sets its text below, while -1 matches no branch, so
        // its text is left as it was.
        view.visibility = if (status == -1 ||
                status == 3) View.GONE else View.VISIBLE
        when (status) {
            0 -> {
                view.text = "点我签到"
                // Only status 0 assigns an animation here, built with the arguments 2 and -1.
                view.animation = ShakeAnimationUtil.shakeAnimation(2, -1)
            }
            1 -> view.text = "继续签到"
            2 -> view.text = "领取奖励"
            3 -> view.text = "签到成功"
        }
    }

    /**
     * The checks run in order, so status 3 wins over index 15: a status-3 step at index 15 gets
     * 17, a status -1 step at index 15 gets 20, and a status -1 step anywhere else gets 19.
     */
    override fun getItemViewType(position: Int): Int {
        return if (signs[position].signStatus == 3) {
            17
        } else if (position == 15) {
            20
        } else if (signs[position].signStatus == -1) {
            19
        } else {
            // Covers statuses 0, 1, 2 and any other value that is not at index 15.
            18
        }
    }

    override fun getItemCount(): Int {
        return signs.size
    }

    /**
     * Each holder finds its four views once, when it is created, so binding does not search the
     * view tree again; the four holder classes differ only in the layout they are given.
     */
    class AlreadyOpenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceView: TextView = itemView.findViewById(R.id.item_price)
        val timeView: TextView = itemView.findViewById(R.id.item_time)
        val doubleCardView: ImageView = itemView.findViewById(R.id.item_double_card)
        val bubbleView: TextView = itemView.findViewById(R.id.item_bubble)
    }

    class WaitOpenViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceView: TextView = itemView.findViewById(R.id.item_price)
        val timeView: TextView = itemView.findViewById(R.id.item_time)
        val doubleCardView: ImageView = itemView.findViewById(R.id.item_double_card)
        val bubbleView: TextView = itemView.findViewById(R.id.item_bubble)
    }

    class CloseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceView: TextView = itemView.findViewById(R.id.item_price)
        val timeView: TextView = itemView.findViewById(R.id.item_time)
        val doubleCardView: ImageView = itemView.findViewById(R.id.item_double_card)
        val bubbleView: TextView = itemView.findViewById(R.id.item_bubble)
    }

    class LastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val priceView: TextView = itemView.findViewById(R.id.item_price)
        val timeView: TextView = itemView.findViewById(R.id.item_time)
        val doubleCardView: ImageView = itemView.findViewById(R.id.item_double_card)
        val bubbleView: TextView = itemView.findViewById(R.id.item_bubble)
    }
}
