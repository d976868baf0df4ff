/*
 * Shows withdrawal amount options for new users, styling each row as finished or available and
 * adding a border to the row at selectedPosition. Row clicks only report the adapter position to
 * the StatusCallback set through setOnStatusListener. The adapter never changes the selection
 * itself, so the caller must set selectedPosition, which redraws every row.
 */
package com.briterex.zwyw.view.adapter

import android.content.Context
import android.graphics.Color
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.WithdrawalDataBean
import com.briterex.zwyw.utils.StatusCallback

class WithdrawalAdapter(private val mList: MutableList<WithdrawalDataBean.NewUserMoneyDataBean>, private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        return createWithdrawalHolder(p0, p1)
    }

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        bindWithdrawalHolder(p0 as WithdrawalHolder, p1)
    }

    /**
     * Stays null until setOnStatusListener is called, and clicks before that do nothing.
     */
    var listener: StatusCallback? = null
        private set
    /**
     * -1 means no row is selected. Any assignment, even of the same value, calls
     * notifyDataSetChanged and rebinds all rows.
     */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setOnStatusListener(listener: StatusCallback) {
        this.listener = listener
    }

    fun createWithdrawalHolder(parent: ViewGroup, viewType: Int): WithdrawalHolder {
        return WithdrawalHolder(LayoutInflater.from(mContext).inflate(R.layout.item_withdrawal_fragment_new_people_withdrawal_recycler_view, parent, false))
    }


    fun bindWithdrawalHolder(holder: WithdrawalHolder, position: Int) {
        val itemobject = mList[position]
        // isFinished equal to 1 gets the grey withdrawn style, and any other value gets the
        // highlighted style. Both branches set the same views, so recycled rows lose their old
        // styling.
        if (itemobject.isFinished == 1) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setBackgroundResource(R.drawable.round_rect_f3f3f3_5dp)
            holder.itemView.findViewById<TextView>(R.id.item_flag_tv).text = "已提现"
            holder.itemView.findViewById<TextView>(R.id.item_flag_tv).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TextView>(R.id.item_flag_tv).setBackgroundResource(R.drawable.special_round_rect_5dp_d1d1d1)
            holder.itemView.findViewById<TextView>(R.id.item_money_tv).setTextColor(Color.parseColor("#999999"))
            holder.itemView.findViewById<TextView>(R.id.item_tips_tv).setTextColor(Color.parseColor("#acacac"))
        } else {
            holder.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setBackgroundResource(R.drawable.round_rect_fff9f9_5dp)
            holder.itemView.findViewById<TextView>(R.id.item_flag_tv).text = "专享福利"
            holder.itemView.findViewById<TextView>(R.id.item_flag_tv).setTextColor(Color.WHITE)
            holder.itemView.findViewById<TextView>(R.id.item_flag_tv).setBackgroundResource(R.drawable.special_round_rect_5dp_ff8784_ff5a59)
            holder.itemView.findViewById<TextView>(R.id.item_money_tv).setTextColor(Color.parseColor("#ff4f49"))
            holder.itemView.findViewById<TextView>(R.id.item_tips_tv).setTextColor(Color.parseColor("#ff4f49"))
        }
        holder.itemView.findViewById<TextView>(R.id.item_money_tv).text = itemobject.label;

        holder.itemView.findViewById<TextView>(R.id.item_tips_tv).text = itemobject.subTitle;
        // This must come after the background set above, because the selection border replaces it.
        // It compares holder.adapterPosition with the selected index.
        if (selectedPosition == holder.adapterPosition) {
            holder.itemView.findViewById<ConstraintLayout>(R.id.item_layout).setBackgroundResource(R.drawable.round_rect_fff9f9_5dp_border_ff6464)
        }
        holder.itemView.setOnClickListener {
            // adapterPosition is read at click time, not bind time, so it stays correct after rows
            // move. -1 is skipped, which RecyclerView returns when the row has no current
            // position, as during removal.
            if (holder.adapterPosition != -1) {
                listener?.onStatus(holder.adapterPosition)
            }
        }
    }

    class WithdrawalHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
