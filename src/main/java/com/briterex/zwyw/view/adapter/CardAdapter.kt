/*
 * Shows each reward card in the given list as one row, loading its image into item_icon and
 * writing its reward amount, prefixed with "¥", into item_price; the row count is always
 * cards.size.
 */
package com.briterex.zwyw.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean
import com.briterex.zwyw.utils.ImageLoaderUtil
import com.briterex.zwyw.utils.SpanUtils

class CardAdapter(private val context: Context, private val cards: List<NewSignTaskRewardBean.CardBean>) :
        RecyclerView.Adapter<CardAdapter.CardViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        return CardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_sign_card, parent, false))
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val bean = cards[position]
        ImageLoaderUtil.loadImage(context, bean.img, holder.itemView.findViewById(R.id.item_icon))
        // The full "¥"+amount text and the "¥" part alone go to SpanUtils with size 10; for
        // example, rewardMoney 5 gives "¥5".
        holder.itemView.findViewById<TextView>(R.id.item_price).text = SpanUtils.applyEscapedSize("¥" + bean.rewardMoney, "¥", 10)
    }

    override fun getItemCount(): Int {
        return cards.size
    }

    class CardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
