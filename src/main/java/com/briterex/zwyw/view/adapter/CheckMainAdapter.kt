/*
 * Binds each CheckMainDataBean to a recycled row: an icon, a title, a size, rule texts and a
 * total-reward line, while four views of the layout are hidden. Taps on the whole row and on its
 * item_btn both go to the single StatusCallback set through setItemClickListener, with the row's
 * current adapter position, so the callback cannot tell which of the two was tapped. Each of those
 * two views keeps its own last accepted tap time through setLongTag, so the 800 ms throttle
 * applies to each view on its own.
 */
package com.briterex.zwyw.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.CheckMainDataBean
import com.briterex.zwyw.utils.DensityUtil
import com.briterex.zwyw.utils.ImageLoaderUtil
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.utils.StatusCallback
import com.briterex.zwyw.utils.getLongTag
import com.briterex.zwyw.utils.setLongTag

class CheckMainAdapter(private val mContext: Context, private val mList: List<CheckMainDataBean>)
    : RecyclerView.Adapter<CheckMainAdapter.CheckMainViewHolder>() {


    /**
     * Null until setItemClickListener is called; a tap before then still stores its time but is
     * reported to no one.
     */
    private var itemClickListener: StatusCallback? = null


    //该方法返回item的个数，直接返回列表的大小即可
    override fun getItemCount(): Int {
        return mList.size
    }

    //通过规定的泛型在此绑定ViewHolder，此处不用修改，在创建ViewHolder时只需将加载的布局文件对象传给ViewHolder的构造器即可
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckMainViewHolder {//需要自己定义ViewHolder
        return CheckMainViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_left_and_right_play_bottom_content_layout,
                parent, false))
    }

    override fun onBindViewHolder(holder: CheckMainViewHolder, position: Int) {
        with(mList[position]) {
            // Built again on every bind: 14 dp converted to pixels is the corner radius, and the
            // same drawable shows while loading and on failure.
            val requestOptions = RequestOptions()
                    .transform(RoundedCorners(DensityUtil.dpToPx(14f)))
                    .placeholder(R.drawable.normal_loading_header_icon)
                    .error(R.drawable.normal_loading_header_icon)
            ImageLoaderUtil.loadImage(mContext, iconUrl, holder.itemView.findViewById(R.id.item_icon_iv), requestOptions)
            holder.itemView.findViewById<TextView>(R.id.item_title_tv).text = itemName
            // packageSize is shown with an M appended, so 35 becomes "35M".
            holder.itemView.findViewById<TextView>(R.id.item_size_tv).text = "${packageSize}M"
            holder.itemView.findViewById<TextView>(R.id.item_rule_price_tv).text = price
            holder.itemView.findViewById<TextView>(R.id.item_rule_tv).text = markWords
            // totalPrice 120, for example, gives "总奖 120 元", and "120" is also passed as the part
            // that SpanUtils sizes at 14.
            holder.itemView.findViewById<TextView>(R.id.item_price_tv).text = SpanUtils.applyEscapedSize("总奖 " + totalPrice.toString() + " 元", totalPrice.toString(), 14)
            // These four are hidden on every bind, so a recycled row never shows them in this
            // list.
            holder.itemView.findViewById<ImageView>(R.id.item_packet_card_iv).visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.item_line1).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.item_time_tv).visibility = View.GONE
            holder.itemView.findViewById<TextView>(R.id.item_install_tv).visibility = View.GONE

            // 800 毫秒内的重复点击会被忽略
            val itemView = holder.itemView
            itemView.setOnClickListener {
                val now = System.currentTimeMillis()
                // A tap passes only if strictly more than 800 ms have gone by since the stored
                // time: with 1000 stored, a tap at 1800 is dropped and one at 1801 passes. A
                // Checkable view skips the check, and a dropped tap leaves the stored time
                // unchanged.
                if ((now - itemView.getLongTag()) > 800 || itemView is Checkable) {
                    itemView.setLongTag(now)
                    // adapterPosition is read when the tap happens rather than captured at bind,
                    // so it follows later moves of the row.
                    itemClickListener?.onStatus(holder.adapterPosition)
                }
            }

            val itemBtn = holder.itemView.findViewById<Button>(R.id.item_btn)
            itemBtn.setOnClickListener {
                val now = System.currentTimeMillis()
                if ((now - itemBtn.getLongTag()) > 800 || itemBtn is Checkable) {
                    itemBtn.setLongTag(now)
                    itemClickListener?.onStatus(holder.adapterPosition)
                }
            }
        }
    }

    fun setItemClickListener(listener: StatusCallback) {
        this.itemClickListener = listener
    }

    inner class CheckMainViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
