/*
 * Shows a list of card rule entries in a RecyclerView, one row per entry, with each row's text
 * built from the entry's description and a highlighted part in a fixed color. onCreateViewHolder
 * and onBindViewHolder only hand off to createCardHolder and bindCardHolder, which inflate the row
 * layout and fill its single text view.
 */
package com.briterex.zwyw.view.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.QuestionAnswerBean
import com.briterex.zwyw.utils.SpanUtils

class RealTimeCardAdapter(private val mContext: Context, private val mList: List<QuestionAnswerBean.RealTimeCardRuleBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return createCardHolder(p0, p1)
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        // The cast holds because createCardHolder makes every holder this adapter uses.
        bindCardHolder(p0 as RealTimeCardHolder, p1)
    }

    fun createCardHolder(parent: ViewGroup, viewType: Int): RealTimeCardHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_real_time_packet_card_recycler_view, parent, false)
        return RealTimeCardHolder(view)
    }

    fun bindCardHolder(holder: RealTimeCardHolder, position: Int) {
        // The text view is looked up again on each bind, and the styled text comes from
        // SpanUtils.highlightColor given desc and descHighlight.
        holder.itemView.findViewById<TextView>(R.id.item_content_tv).text =
                SpanUtils.highlightColor(mList[position].desc, mList[position].descHighlight, Color.parseColor("#009CFF"))
    }

    class RealTimeCardHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
