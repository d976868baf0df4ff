/*
 * Shows sign-in task rows, each with an icon, an app name, reward prices and a game or app tag,
 * and passes row clicks on to a StatusView. createTaskHolder inflates the row, and bindTaskHolder
 * fills it from the task at that position. It then installs a ThrottledClickListener that calls
 * listener.showStatus with the bound position.
 */
package com.briterex.zwyw.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean
import com.briterex.zwyw.utils.ImageLoaderUtil
import com.briterex.zwyw.view.contract.StatusView

/**
 * listener is public because ThrottledClickListener reaches it through the adapter reference it is
 * given.
 */
class SignTaskAdapter(

    private val context: Context,
    private val mDatas: MutableList<NewSignTaskDetailBean.ItemTaskBean>,
    val listener: StatusView
) : RecyclerView.Adapter<SignTaskAdapter.TaskHolder>() {

    override fun onBindViewHolder(holder: TaskHolder, pos: Int) {
        bindTaskHolder(holder, pos)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskHolder {
        return createTaskHolder(parent, viewType)
    }

    fun createTaskHolder(parent: ViewGroup, type: Int) = TaskHolder(LayoutInflater.from(context).inflate(R.layout.item_new_sign_rec_task, parent, false))

    fun bindTaskHolder(taskHolder: TaskHolder, pos: Int) {
        val taskItem = mDatas[pos]
        ImageLoaderUtil.loadImage(context, taskItem.iconUrl, taskHolder.itemView.findViewById<ImageView>(R.id.item_icon))
        taskHolder.itemView.findViewById<TextView>(R.id.item_name).text = taskItem.appName
        taskHolder.itemView.findViewById<TextView>(R.id.item_name).isSelected = true
        // All three price texts are written on every bind, and the hasCard branch below decides
        // which of them are visible.
        taskHolder.itemView.findViewById<TextView>(R.id.item_original_price).setText("原价:${taskItem.rewardMoney}元")
        taskHolder.itemView.findViewById<TextView>(R.id.item_total_price).setText("加奖卡价：${taskItem.totalMoney}元")
        taskHolder.itemView.findViewById<TextView>(R.id.item_original_total_price).setText("奖励：${taskItem.totalMoney}元")
        // Only hasCard equal to 1 shows the card layout and the card total, and any other value
        // shows the plain reward line instead. Both branches set all three views, so a recycled
        // row never keeps the previous task's visibility.
        if (taskItem.hasCard == 1) {
            taskHolder.itemView.findViewById<FrameLayout>(R.id.item_original_layout).visibility = View.VISIBLE
            taskHolder.itemView.findViewById<TextView>(R.id.item_total_price).visibility = View.VISIBLE
            taskHolder.itemView.findViewById<TextView>(R.id.item_original_total_price).visibility = View.GONE
        } else {
            taskHolder.itemView.findViewById<FrameLayout>(R.id.item_original_layout).visibility = View.GONE
            taskHolder.itemView.findViewById<TextView>(R.id.item_total_price).visibility = View.GONE
            taskHolder.itemView.findViewById<TextView>(R.id.item_original_total_price).visibility = View.VISIBLE
        }
        // Only taskTypeId 10 gets the game tag, and every other id gets the app tag.
        if (taskItem.taskTypeId == 10) {
            // 游戏
            taskHolder.itemView.findViewById<TextView>(R.id.item_task_tag).setBackgroundResource(R.drawable.new_sign_rec_task_tag_game)
            taskHolder.itemView.findViewById<TextView>(R.id.item_task_tag).text = "游戏"
        } else {
            // 应用
            taskHolder.itemView.findViewById<TextView>(R.id.item_task_tag).setBackgroundResource(R.drawable.new_sign_rec_task_tag_app)
            taskHolder.itemView.findViewById<TextView>(R.id.item_task_tag).text = "应用"
        }
        // A new listener is made on each bind with an 800 ms interval. It keeps pos as it is now,
        // so a click reports the position the row had when it was last bound.
        taskHolder.itemView.setOnClickListener(ThrottledClickListener(taskHolder.itemView, 800,this,taskHolder,pos))
    }

    override fun getItemCount(): Int = mDatas.size

    class TaskHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
