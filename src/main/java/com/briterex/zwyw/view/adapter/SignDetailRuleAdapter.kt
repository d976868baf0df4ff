/*
 * Shows sign-in rule strings as a numbered list, one row per string. createRuleHolder inflates the
 * row layout, and bindRuleHolder writes the index and the text into it.
 */
package com.briterex.zwyw.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briterex.zwyw.R

class SignDetailRuleAdapter(private val context: Context, private val mDatas: MutableList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
            return createRuleHolder(p0, p1)

    }

    override fun getItemCount(): Int {
        return mDatas.size
    }

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
            return bindRuleHolder(p0 as RuleHolder, p1)
    }

    fun createRuleHolder(parent: ViewGroup, viewType: Int): RuleHolder {
        // Inflates with the parent's context and attachToRoot false, so the RecyclerView attaches
        // the row itself.
        return RuleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_sign_detail_rule, parent,false))
    }

    fun bindRuleHolder(holder: RuleHolder, position: Int) {
        val item = mDatas[position]

        // Numbers start at 1 from the adapter position, so position 0 shows "1." and position 4
        // shows "5.".
        holder.itemView.findViewById<TextView>(R.id.item_index).text = "${position + 1}."
        holder.itemView.findViewById<TextView>(R.id.item_desc).text = item
    }

    class RuleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


}
