/*
 * Shows the reward screen after a sign-in task, built entirely from a NewSignTaskRewardBean that
 * start() puts into the intent under "datas". initData first wires the back, service and confirm
 * buttons, then reads the bean back. From the bean it fills the title, the three-step header, the
 * WeChat reward block, the card grids and the button text. If no bean arrives, only the listeners
 * are set. A real-time card dialog opens last, and only when its title and description are both
 * present.
 */
package com.briterex.zwyw.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v7.widget.GridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseActivity
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import com.briterex.zwyw.utils.ImmersiveUtils
import com.briterex.zwyw.utils.NavigationUtil
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.view.presenter.NewSignTaskRewardPresenter
import com.briterex.zwyw.view.adapter.CardAdapter
import com.briterex.zwyw.view.contract.NewSignTaskRewardView
import com.briterex.zwyw.view.dialog.RealTimePacketCardDialogFragment
import com.briterex.zwyw.view.dialog.ServiceDialogFragment

import kotlinx.android.synthetic.main.activity_new_sign_task_reward.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewSignTaskRewardActivity : BaseActivity<NewSignTaskRewardPresenter, NewSignTaskRewardView>(), NewSignTaskRewardView {

    private var rewardBean: NewSignTaskRewardBean? = null

    override fun createPresenter() = newPresenter()

    override fun createView() = asView()

    override fun initData() {
        super.initData()
        ImmersiveUtils.setImmersiveStatusBar(this)
        top_navigation_back_iv.setOnClickListener { finish() }
        top_navigation_service_iv.setOnClickListener { showDialogFragment(ServiceDialogFragment()) }
        first_sign_task_reward_confirm_btn.setOnClickListener { NavigationUtil.openMainActivity(this) }
        // The safe cast yields null when the extra is absent or of another type, and then the
        // whole let block below is skipped.
        rewardBean = intent.getParcelableExtra<Parcelable>("datas") as? NewSignTaskRewardBean

        // 标题
        rewardBean?.let { rewardBean ->
            when (rewardBean.times) {
                1 -> top_navigation_title_tv.text = "恭喜你完成首次签到"
                2 -> top_navigation_title_tv.text = "恭喜你完成第二次签到"
                3 -> top_navigation_title_tv.text = "恭喜你完成第三次签到"
                else -> top_navigation_title_tv.text = "恭喜你完成签到"
            }

            // 添加中间部分
            addStepViews(rewardBean)

            // step 1
            new_sign_task_reward_title_1.text = SpanUtils.applyBold(rewardBean.columnOne.title + "【" + rewardBean.columnOne.wechatMoney + "元】", "【" + rewardBean.columnOne.wechatMoney + "元】")
            // The "¥" prefix and the size 18 are handed to applyEscapedSize along with the full
            // price string.
            new_sign_task_reward_wx_price.text = SpanUtils.applyEscapedSize("¥" + rewardBean.columnOne.wechatMoney, "¥", 18)
            new_sign_task_reward_wx_title.text = rewardBean.columnOne.wechatRewardTitle
            new_sign_task_reward_wx_sub_title.text = rewardBean.columnOne.wechatRewardText

            // step 2
            first_sign_task_reward_title_2.text = SpanUtils.applyBold(rewardBean.columnTwo.title + "【" + rewardBean.columnTwo.cardMoney + "元】", "【" + rewardBean.columnTwo.cardMoney + "元】")
            first_sign_task_reward_step_2_tip.text = rewardBean.columnTwo.tip

            val cardList = rewardBean.columnTwo.cardList
            // With an empty card list, both card sections keep their layout defaults; entry 0 is
            // always treated as today's cards.
            if (cardList.isNotEmpty()) {
                // 2.1 今日卡
                first_sign_task_reward_today_card_title.text = rewardBean.columnTwo.cardList[0].title
                val todayCardAdapter = CardAdapter(this, rewardBean.columnTwo.cardList[0].cards.toMutableList())
                // Cards are laid out three per row.
                first_sign_task_reward_today_card_rv.layoutManager = GridLayoutManager(this, 3)
                first_sign_task_reward_today_card_rv.adapter = todayCardAdapter

                // The second section is shown only when the list has exactly two entries; a list
                // with more than two shows none beyond the first.
                if (rewardBean.columnTwo.cardList.size == 2) {
                    // 2.2 明日卡
                    first_sign_task_reward_after_today_card_layout.visibility = View.VISIBLE
                    first_sign_task_reward_after_today_card_title.text = rewardBean.columnTwo.cardList[1].title
                    val afterTodayAdapter = CardAdapter(this, rewardBean.columnTwo.cardList[1].cards.toMutableList())
                    first_sign_task_reward_after_today_card_rv.layoutManager = GridLayoutManager(this, 3)
                    first_sign_task_reward_after_today_card_rv.adapter = afterTodayAdapter
                }
            }

            // step 3
            first_sign_task_reward_confirm_btn.text = rewardBean.btnDesc

            // Both fields must be non-null; the dialog gets -1 as its second argument.
            if (rewardBean.realTimeCardPop.title != null && rewardBean.realTimeCardPop.popDescription != null) {
                showDialogFragment(RealTimePacketCardDialogFragment.newInstance(rewardBean.realTimeCardPop, -1))
            }
        }
    }

    private fun addStepViews(bean: NewSignTaskRewardBean) {
        // Exactly three rows are always built, so bean.list must hold at least three entries or
        // indexing it throws.
        for (i in 0 until 3) {
            // The row at index times - 1 uses the focus layout. For example, times 2 highlights
            // the middle row, and times outside 1–3 highlights none.
            val v = if (i == bean.times - 1) {
                // root_view is passed only to supply layout params; attachToRoot is false because
                // the row is added to sign_reward_top_layout instead.
                LayoutInflater.from(this).inflate(R.layout.weight_sign_task_reward_focus, root_view, false)
            } else {
                LayoutInflater.from(this).inflate(R.layout.weight_sign_task_reward_normal, root_view, false)
            }

            sign_reward_top_layout.addView(v)
            v.findViewById<TextView>(R.id.weight_time_desc).text = bean.list[i].title
            v.findViewById<TextView>(R.id.weight_package_desc).text = bean.list[i].subtitle
        }
    }

    protected fun asView(): NewSignTaskRewardView {
        return this
    }

    protected fun newPresenter(): NewSignTaskRewardPresenter {
        return NewSignTaskRewardPresenter()
    }

    companion object {
        /**
         * The bean is stored under "datas", the same key initData reads back.
         */
        fun start(context: Context, datas: NewSignTaskRewardBean) {
            val intent = Intent(context, NewSignTaskRewardActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("datas", datas)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_new_sign_task_reward

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
    }

}
