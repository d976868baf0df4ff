/*
 * Shows the finished-task progress and the recommended tasks for a sign-in task, and sends the
 * user on to the next screen. newInstance or refreshTaskDetail stores the task detail in a field,
 * and updateView copies it into the layout. The confirm button either reports how many tasks
 * remain or asks the host activity for the reward. Tapping a recommended task shows a loading
 * dialog and asks ForceUpdatePresenter to check that task. The answer comes back through
 * setCheckForceData, which opens a task activity or one of several dialogs depending on
 * isHasForce.
 */
package com.briterex.zwyw.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.view.View
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BaseFragment
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.CheckForceBean
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import com.briterex.zwyw.utils.DialogManager
import com.briterex.zwyw.utils.ImageLoaderUtil
import com.briterex.zwyw.utils.ToastUtil
import com.briterex.zwyw.view.activity.CPATaskActivity
import com.briterex.zwyw.view.activity.CplTaskActivity
import com.briterex.zwyw.view.activity.EveryDayTaskActivity
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity
import com.briterex.zwyw.view.adapter.SignTaskAdapter
import com.briterex.zwyw.view.contract.CheckForceView
import com.briterex.zwyw.view.contract.StatusView
import com.briterex.zwyw.view.dialog.CPLTaskOpenDialogFragment
import com.briterex.zwyw.view.dialog.NormalSignTaskUnCompleteDialogFragment
import com.briterex.zwyw.view.dialog.NormalTipsDialogFragment
import com.briterex.zwyw.view.presenter.ForceUpdatePresenter
import kotlinx.android.synthetic.main.fragment_normal_sign.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NormalSignFragment : BaseFragment<BasePresenter<*>, BaseView>(), CheckForceView {
    companion object {
        /**
         * The detail goes into a field, not into the arguments Bundle, which stays empty, so it
         * has to be supplied here or later through refreshTaskDetail.
         */
        fun newInstance(taskInfo: NewSignTaskDetailBean): NormalSignFragment {
            return NormalSignFragment().apply {
                arguments = Bundle()
                taskDetail = taskInfo
            }
        }
    }

    /**
     * Set in onAttach; handleConfirm uses it to request the reward.
     */
    private lateinit var hostActivity: NewSignTaskDetailActivity
    /**
     * Null until it is set; while it is null, updateView and handleConfirm do nothing.
     */
    private var taskDetail: NewSignTaskDetailBean? = null
    override fun createPresenter(): BasePresenter<*> = newPresenter()

    override fun createView(): BaseView = newView()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity, so
        // the host must be a NewSignTaskDetailActivity.
        hostActivity = context as NewSignTaskDetailActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // updateView runs only once the view exists, so the synthetic view references resolve and
        // a detail passed to newInstance is drawn here.
        first_sign_task_confirm_btn.setOnClickListener { handleConfirm() }
        updateView()
    }

    private fun handleConfirm() {
        taskDetail?.apply {
            // Example: with taskNum 3 and finishedTaskNum 1, the unfinished dialog is shown with
            // 2. With 3 of 3 finished, or more, the host requests the reward instead.
            if (finishTasks.finishedTaskNum < finishTasks.taskNum) {
                //显示任务未完成弹框
                val uncompleted = finishTasks.taskNum - finishTasks.finishedTaskNum
                showDialogFragment(NormalSignTaskUnCompleteDialogFragment.newInstance(uncompleted))
            } else {
                hostActivity.requestTaskReward()
            }
        }
    }

    private fun updateView() {
        //1. 更新已完成任务信息
        taskDetail?.apply {
            // Each view is reached through ?., so a call before the view is created or after it is
            // destroyed skips that view instead of throwing.
            normal_sign_task_title_1?.apply {
                text = finishTasks.title
            }
            normal_sign_task_status_1?.apply {
                // Shows finished over total, for example "1/3次" when one of three tasks is done.
                text = "${finishTasks.finishedTaskNum}/${finishTasks.taskNum}次"
            }
            // Only the first three finished tasks are shown. With two tasks, slots 1 and 2 are
            // filled and slot 3 keeps whatever it showed before.
            if (finishTasks.tasks.isNotEmpty()) {
                normal_sign_finish_task_icon_1?.apply {
                    ImageLoaderUtil.loadImage(mAttachActivity, finishTasks.tasks[0].appIcon, this)
                }
                normal_sign_finish_task_tv_1?.apply {
                    text = finishTasks.tasks[0].appName
                }
            }
            if (finishTasks.tasks.size >= 2) {
                normal_sign_finish_task_icon_2?.apply {
                    ImageLoaderUtil.loadImage(mAttachActivity, finishTasks.tasks[1].appIcon, this)
                }
                normal_sign_finish_task_tv_2?.apply {
                    text = finishTasks.tasks[1].appName
                }
            }
            if (finishTasks.tasks.size >= 3) {
                normal_sign_finish_task_icon_3?.apply {
                    ImageLoaderUtil.loadImage(mAttachActivity, finishTasks.tasks[2].appIcon, this)
                }
                normal_sign_finish_task_tv_3?.apply {
                    text = finishTasks.tasks[2].appName
                }
            }

            //2. 更新推荐任务信息
            normal_sign_task_title_2?.apply {
                text = recommend.title
            }
            normal_sign_rec_task_rv?.apply {
                // The adapter gets a copy of the list, but the click callback looks the position
                // up in recommend.tasks directly. Each refresh builds a new adapter.
                val adapter = SignTaskAdapter(mAttachActivity, recommend.tasks.toMutableList(), object : StatusView{
                    override fun showStatus(position: Int) {
                        val item = recommend.tasks[position]
                        requestRecommendTask(item)
                    }
                })
                // Recommended tasks are laid out three per row.
                layoutManager = GridLayoutManager(mAttachActivity, 3)
                setAdapter(adapter)
            }

            //3. 更新按钮文案
            first_sign_task_confirm_btn?.apply {
                text = btnDesc
            }
        }
    }

    private fun requestRecommendTask(bean: NewSignTaskDetailBean.ItemTaskBean) {
        // The presenter reports back through setCheckForceData on this fragment, which newView
        // supplies as the presenter's view.
        showLoadingDialog()
        (getPresenter() as ForceUpdatePresenter).checkForceUpdate(bean.taskId, bean.advertTypeId, bean.itemId, bean.itemId)
    }

    /**
     * Null data does nothing. isHasForce 0 opens a task screen, and 1 shows the shared
     * force-update dialog with getForceItem(). Values 2 to 7 show the normal tips dialog with a
     * type code, and any other value shows a toast.
     */
    override fun setCheckForceData(data: CheckForceBean?, taskId: Int, advertTypeId: Int, itemId: Int) {
        data?.apply {
            if (this.isHasForce == 0) {
                //不用强制更新,跳转到任务详情
                if (this.isDailyTask == 1 || advertTypeId == 70) {
                    startActivity(Intent(context, EveryDayTaskActivity::class.java).apply {
                        putExtra("taskId", taskId)
                    })
                } else {
                    if (advertTypeId == 10) {
                        startActivity(Intent(context, CplTaskActivity::class.java).apply {
                            putExtra("taskId", taskId)
                            putExtra("fromType", itemId)
                        })
                    } else {
                        startActivity(Intent(context, CPATaskActivity::class.java).apply {
                            putExtra("taskId", taskId)
                            putExtra("fromType", itemId)
                        })
                    }
                }
            } else if (this.isHasForce == 1) {
                //需要强制更新
                val mNeedForceUpdate = DialogManager.getCplTaskOpenDialog()
                // The shared dialog from DialogManager is added only when it is not
                // already added, so repeated taps do not stack copies.
                if (!mNeedForceUpdate.isAdded) {
                    val dialog = DialogManager.getCplTaskOpenDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    bundle.putParcelable("data", this.getForceItem())
                    dialog.arguments = bundle
                    // commitNowAllowingStateLoss lets the result be shown even if it arrives after
                    // the activity has saved its state.
                    activity?.supportFragmentManager?.beginTransaction()?.add(dialog, "")?.commitNowAllowingStateLoss()
                }
            } else if (this.isHasForce == 2) {
                // DialogManager.dialogShowing is set before the dialog is added, so later results
                // in cases 2 to 7 show nothing while it stays true. This fragment only sets it and
                // never clears it.
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true
                    val mCurrentHasCpl = DialogManager.getNormalTipsDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 6)
                    // Cases 2 and 4 both pass the underway task's id and app name and differ only
                    // in the type code.
                    bundle.putInt("taskId", this.underwayTask.taskId)
                    bundle.putString("content", this.underwayTask.appName)
                    mCurrentHasCpl.arguments = bundle
                    // commitAllowingStateLoss queues the add to run later, unlike the force-update
                    // branch, which commits immediately.
                    activity?.supportFragmentManager?.beginTransaction()?.add(mCurrentHasCpl, "")?.commitAllowingStateLoss()
                }
            } else if (this.isHasForce == 3) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true
                    val mCplShowHas = DialogManager.getNormalTipsDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 13)
                    mCplShowHas.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.add(mCplShowHas, "")?.commitAllowingStateLoss()
                }
            } else if (this.isHasForce == 4) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true
                    val mCurrentHasCpl = DialogManager.getNormalTipsDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 15)
                    bundle.putInt("taskId", this.underwayTask.taskId)
                    bundle.putString("content", this.underwayTask.appName)
                    mCurrentHasCpl.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.add(mCurrentHasCpl, "")?.commitAllowingStateLoss()
                }
            } else if (this.isHasForce == 5) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true
                    val mCurrentHasCpl = DialogManager.getNormalTipsDialog()
                    val bundle = Bundle()
                    // Uses the same type 15 as case 4, but sends a fixed content string and no
                    // taskId.
                    bundle.putInt("type", 15)
                    bundle.putString("content", "彩蛋")
                    mCurrentHasCpl.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.add(mCurrentHasCpl, "")?.commitAllowingStateLoss()
                }
            } else if (this.isHasForce == 6 || this.isHasForce == 7) {
                if (!DialogManager.dialogShowing) {
                    DialogManager.dialogShowing = true
                    val mCurrentHasCpl = DialogManager.getNormalTipsDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 23)
                    mCurrentHasCpl.arguments = bundle
                    activity?.supportFragmentManager?.beginTransaction()?.add(mCurrentHasCpl, "")?.commitAllowingStateLoss()
                }
            } else {
                ToastUtil.showToastWithContext(context, "任务类型错误，请联系客服")
            }
        }
    }

    /**
     * 刷新任务数据
     * 1. 设置已完成任务详情
     * 2. 设置推荐任务详情
     * 3. 更新按钮文案
     */
    fun refreshTaskDetail(data: NewSignTaskDetailBean?) {
        // A null argument is ignored, and the detail already on screen stays.
        data?.apply {
            taskDetail = this
            updateView()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {
    }

    /**
     * Returning this makes the fragment itself the CheckForceView that receives setCheckForceData.
     */
    protected fun newView(): CheckForceView {
        return this
    }

    /**
     * requestRecommendTask casts getPresenter() to ForceUpdatePresenter, so this must keep
     * returning that type.
     */
    protected fun newPresenter(): ForceUpdatePresenter {
        return ForceUpdatePresenter()
    }

    override fun getLayoutId(): Int = R.layout.fragment_normal_sign
}
