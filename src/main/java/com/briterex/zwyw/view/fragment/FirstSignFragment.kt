/*
 * Shows the first sign-in task inside NewSignTaskDetailActivity. Column one is a video task with
 * watch progress, and column two offers two gift bags. Task data arrives through newInstance or
 * refreshTaskInfo and is drawn by updateView, which runs once the view exists and again on each
 * refresh. Both click handlers compare watched against target video counts and call back into the
 * host activity: they open a video, start a guide or request the reward. While taskInfo is null,
 * nothing is drawn and clicks do nothing.
 */
package com.briterex.zwyw.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseFragment
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.utils.ToastUtil
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FirstSignFragment : BaseFragment<BasePresenter<BaseView>, BaseView>(), BaseView {
    private lateinit var mActivity: NewSignTaskDetailActivity
    private var taskInfo:NewSignTaskDetailBean? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws a ClassCastException if this fragment is attached to any other activity,
        // so it can only live in NewSignTaskDetailActivity.
        mActivity = context as NewSignTaskDetailActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.first_sign_task_confirm_btn).setOnClickListener { confirmClick() }
        requireView().findViewById<FrameLayout>(R.id.first_sign_ad_task_layout).setOnClickListener { adTaskClick() }

        // This draws the data passed to newInstance; data that arrives later is drawn by
        // refreshTaskInfo.
        updateView()
    }

    private fun adTaskClick(){
        taskInfo?.let {
            // With 3 of 3 videos watched, a toast is shown and no video opens; with 1 of 3
            // watched, openVideo(1) is called.
            if (it.columnOne.hadVedioTimes >= it.columnOne.targetVedioTimes){
                ToastUtil.showToast("视频观看完成，可以直接领奖!")
            }else{
                mActivity.openVideo(1)
            }
        }
    }

    private fun confirmClick(){
        taskInfo?.let {
            // This uses the same count comparison as adTaskClick. Below the target, the button
            // starts the guide instead of asking for the reward.
            if (it.columnOne.hadVedioTimes < it.columnOne.targetVedioTimes){
                mActivity.createFirstTaskGuide()
            }else{
                mActivity.requestTaskReward()
            }
        }
    }

    private fun updateView(){
        // Each lookup goes through view?., so a call before the view exists or after it is
        // destroyed changes no widget.
        taskInfo?.let {
            view?.findViewById<TextView>(R.id.first_sign_task_title_1)?.text = it.columnOne.title
            view?.findViewById<TextView>(R.id.first_sign_ad_task_content)?.text = it.columnOne.content
            view?.findViewById<TextView>(R.id.first_sign_ad_task_sub_content)?.text = it.columnOne.subContent
            view?.findViewById<TextView>(R.id.first_sign_ad_task_tip)?.text = it.columnOne.tip
            // The counts show as watched/target, e.g. hadVedioTimes 1 and targetVedioTimes 3 give
            // "1/3次".
            view?.findViewById<TextView>(R.id.first_sign_task_task_status_1)?.text = "${it.columnOne.hadVedioTimes}/${it.columnOne.targetVedioTimes}次"
            view?.findViewById<TextView>(R.id.first_sign_task_title_2)?.text = it.columnTwo.title
            view?.findViewById<TextView>(R.id.first_sign_task_step_2_tip)?.text = it.columnTwo.tip
            // Only exactly two gift bags fill the reward rows; any other count leaves them as they
            // were.
            if (it.columnTwo.giftBags.size == 2) {
                // The ¥ sign is prefixed to rewardMoney and passed again with 10 to
                // SpanUtils.applyEscapedSize, the same call used in the tip dialog.
                view?.findViewById<TextView>(R.id.first_sign_task_reward_price_1)?.text = SpanUtils.applyEscapedSize("¥" + it.columnTwo.giftBags[0].rewardMoney, "¥", 10)
                view?.findViewById<TextView>(R.id.first_sign_task_reward_desc_1)?.text = it.columnTwo.giftBags[0].title
                view?.findViewById<TextView>(R.id.first_sign_task_reward_method_1)?.text = it.columnTwo.giftBags[0].tip

                view?.findViewById<TextView>(R.id.first_sign_task_reward_price_2)?.text = SpanUtils.applyEscapedSize("¥" + it.columnTwo.giftBags[1].rewardMoney, "¥", 10)
                view?.findViewById<TextView>(R.id.first_sign_task_reward_desc_2)?.text = it.columnTwo.giftBags[1].title
                view?.findViewById<TextView>(R.id.first_sign_task_reward_method_2)?.text = it.columnTwo.giftBags[1].tip
            }
            view?.findViewById<TextView>(R.id.first_sign_task_confirm_btn)?.text = it.btnDesc
        }

    }

    /**
     * A null argument is ignored, so the previous task data and widgets stay as they are.
     */
    fun refreshTaskInfo(taskInfo: NewSignTaskDetailBean?){
        taskInfo?.let {
            // The data is stored before drawing, so a refresh while the view is absent still takes
            // effect once onViewCreated calls updateView.
            this.taskInfo = it
            updateView()
        }
    }

    override fun createPresenter(): BasePresenter<BaseView> {
        return BasePresenter()
    }

    override fun createView(): BaseView {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_first_sign
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {

    }

    companion object {
        /**
         * taskInfo is set directly on the field, while the arguments Bundle is left empty.
         */
        fun newInstance(taskInfo: NewSignTaskDetailBean): FirstSignFragment {
            val args = Bundle()
            val fragment = FirstSignFragment()
            fragment.arguments = args
            fragment.taskInfo = taskInfo
            return fragment
        }
    }
}
