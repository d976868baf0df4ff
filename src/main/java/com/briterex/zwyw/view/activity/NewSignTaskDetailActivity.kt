/*
 * Shows today's sign-in reward screen and drives the steps that lead to the reward. Each resume
 * shows a loading dialog and asks SignTaskPresenter for the task detail. updateDetail stores it in
 * signTaskDetail, fills the header and steps, and swaps between the first-sign and normal-sign
 * fragments. The reward is reached either through phone-number auth (token, then requestMobile,
 * then getMobileSuccess) or by a direct loadTaskReward call, and updateRewardView chooses a dialog
 * or screen from the result. Rewarded video goes openVideo, loadAdvert, setAdvertData, then a
 * RewardVideoManager listener whose stages are reported with reportAd. setAdReportSuccess then
 * reloads the detail.
 */
package com.briterex.zwyw.view.activity

import android.graphics.Color
import android.support.v4.app.FragmentTransaction
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.briterex.zwyw.R
import com.briterex.zwyw.base.BasePresenter
import com.briterex.zwyw.base.BaseActivity
import com.briterex.zwyw.base.BaseView
import com.briterex.zwyw.bean.response_bean.NewSignTaskDetailBean
import com.briterex.zwyw.bean.response_bean.NewSignTaskRewardBean
import com.briterex.zwyw.bean.response_bean.SignAdvertBean
import com.briterex.zwyw.bean.response_bean.UserInfoBean
import com.briterex.zwyw.bean.utils_bean.EventBusEntity
import com.briterex.zwyw.utils.DeviceUtils
import com.briterex.zwyw.utils.ImmersiveUtils
import com.briterex.zwyw.utils.NumberFormatUtil
import com.briterex.zwyw.utils.PhoneAuthEntry
import com.briterex.zwyw.utils.PhoneAuthManager
import com.briterex.zwyw.utils.PrefsUtil
import com.briterex.zwyw.utils.RewardAdListener
import com.briterex.zwyw.utils.RewardVideoManager
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.utils.ToastUtil
import com.briterex.zwyw.utils.LogUtils
import com.briterex.zwyw.view.contract.SignTaskView2
import com.briterex.zwyw.view.presenter.SignTaskPresenter
import com.briterex.zwyw.view.dialog.BindMobileDialogFragment2
import com.briterex.zwyw.view.dialog.FirstSignTaskTipDialogFragment
import com.briterex.zwyw.view.dialog.NormalSignTaskRewardDialogFragment
import com.briterex.zwyw.view.dialog.NormalSignTaskVideoAdTipDialogFragment
import com.briterex.zwyw.view.dialog.ServiceDialogFragment
import com.briterex.zwyw.view.fragment.FirstSignFragment
import com.briterex.zwyw.view.fragment.NormalSignFragment
import com.briterex.zwyw.view.fragment.VideoAdvertNeedClickTipsDialogFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The base class is typed with BasePresenter<*>, so every presenter call here casts presenter to
 * SignTaskPresenter. createPresenter must keep returning that type, or each cast throws
 * ClassCastException.
 */
class NewSignTaskDetailActivity : BaseActivity<BasePresenter<*>, BaseView>(), SignTaskView2 {

    /**
     * Set when a video starts and cleared when it closes, so the close report (type 3) is sent at
     * most once for each started video.
     */
    private var videoRewardPending = false

    private var firstSignFragment: FirstSignFragment? = null
    private var normalSignFragment: NormalSignFragment? = null
    private var signTaskDetail: NewSignTaskDetailBean? = null
    /**
     * Set on video start and cleared after the reward callback, so the reward report (type 2) is
     * sent at most once for each start.
     */
    private var pendingVideoReport = false
    /**
     * False on start, true once the video closes, and reset after the reward report. Every
     * reportAd call passes it, so a reward that arrives after the close is reported with true.
     */
    private var adVideoAborted = false
    /**
     * Counts onError calls since the last successful video start. retryAdReport uses it to decide
     * between a toast and a report.
     */
    private var adVideoErrorCount = 0
    /**
     * Keeps the first-sign tip dialog to one automatic showing per activity instance, even though
     * updateDetail runs again on every resume.
     */
    private var firstTipPending = true

    override fun createPresenter(): BasePresenter<*> {
        return newPresenter()
    }

    override fun createView(): BaseView {
        return provideView()
    }

    protected fun newPresenter(): SignTaskPresenter {
        return SignTaskPresenter()
    }

    /**
     * The activity itself is the view, so presenter results come back to the override methods
     * below.
     */
    protected fun provideView(): SignTaskView2 {
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_sign_task_detail
    }

    /**
     * The back icon set up here may be hidden later by updateDetail when the task is a first sign.
     */
    override fun initData() {
        super.initData()
        ImmersiveUtils.setImmersiveStatusBar(this)
        val titleTv = findViewById<TextView>(R.id.top_navigation_title_tv)
        titleTv.text = "今日签到奖励"


        val backIv = findViewById<ImageView>(R.id.top_navigation_back_iv)
        backIv.setOnClickListener {
            finish()
        }

        val serviceIv = findViewById<ImageView>(R.id.top_navigation_service_iv)

        serviceIv.setOnClickListener {
            showDialogFragment(ServiceDialogFragment())
        }
    }

    /**
     * The detail is reloaded on every return to this screen, not only on creation, so changes made
     * in dialogs or other screens are shown. updateDetail dismisses the loading dialog.
     */
    override fun onResume() {
        super.onResume()
        showLoadingDialog()
        (presenter as SignTaskPresenter).loadTaskDetail()

    }

    /**
     * If detail is null, only the loading dialog is dismissed and the previous signTaskDetail is
     * kept. If isNeedLoadReward is true, the reward may be requested right away.
     */
    override fun updateDetail(detail: NewSignTaskDetailBean?, isNeedLoadReward: Boolean) {
        dismissLoadingDialog()
        detail?.let {
            signTaskDetail = it

            val totalRewardView = findViewById<TextView>(R.id.new_sign_task_detail_total_reward)

            // Text is "¥", then the formatted totalMoney, then a literal "0" character.
            totalRewardView.text = "¥${NumberFormatUtil.formatYuan(it.totalMoney)}0"

            val firstTaskTipView = findViewById<TextView>(R.id.new_sign_task_detail_first_task_tip)
            firstTaskTipView.text = it.tip

            // The three step labels are filled only when there are exactly three steps. Any other
            // count leaves their text unchanged.
            if (it.steps.size == 3){
                val step1 = findViewById<TextView>(R.id.new_sign_task_detail_task_step_desc_1)
                step1.text = it.steps[0]
                val step2 = findViewById<TextView>(R.id.new_sign_task_detail_task_step_desc_2)
                step2.text = it.steps[1]
                val step3 = findViewById<TextView>(R.id.new_sign_task_detail_task_step_desc_3)
                step3.text = it.steps[2]
            }

            showSignFragment(it)

            // times == 1 marks the first sign. Only then is the tip dialog shown once, the back
            // icon hidden, and totalMoney saved under "firstSignReward".
            if (it.times == 1 && it.pop != null && firstTipPending) {
                showDialogFragment(FirstSignTaskTipDialogFragment.Factory.newInstance(it.pop))
                firstTipPending = false
            }

            if(it.times == 1){
                val backIv = findViewById<ImageView>(R.id.top_navigation_back_iv)
                backIv.visibility = View.GONE
            }
            if (it.times == 1) {
                PrefsUtil.saveData("firstSignReward", it.totalMoney)
            }
            // The reward is requested automatically only when no video is needed and the caller
            // asked for it. Otherwise it waits for the video flow.
            if (it.isNeedVedio == 0 && isNeedLoadReward) {
                requestTaskReward()
            }
        }
    }

    /**
     * During a first sign (times == 1) the back key is consumed and the tip dialog shown again
     * instead of closing. With the hidden back icon, this keeps the user on the screen. Other keys
     * and states go to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (signTaskDetail != null && signTaskDetail!!.times == 1) {
                showDialogFragment(FirstSignTaskTipDialogFragment.Factory.newInstance(signTaskDetail?.pop))
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * model 1 shows the video-ad tip dialog with pop. model 2 opens NewSignTaskRewardActivity and
     * closes this screen. model 3 shows the reward dialog. A null reward or any other model only
     * dismisses the loading dialog.
     */
    override fun updateRewardView(reward: NewSignTaskRewardBean?) {
        dismissLoadingDialog()
        reward?.let {
            when (it.model) {
                1 -> {
                    // 视频广告
                    showDialogFragment(NormalSignTaskVideoAdTipDialogFragment.newInstance(it.pop))
                }
                2 -> {
                    NewSignTaskRewardActivity.start(this, it)
                    finish()
                }
                3 -> {
                    showDialogFragment(NormalSignTaskRewardDialogFragment.newInstance(it))
                }
            }
        }
    }


    /**
     * This is the result of requestMobile after a phone-auth token. A status other than 1 shows
     * the returned message. Status 1 loads the reward, which requires signTaskDetail to be loaded,
     * because the !! throws when it is null.
     */
    override fun getMobileSuccess(bean: UserInfoBean?) {
        bean?.run {
            if (status != 1) {
                ToastUtil.showToast(messgae)
            } else {
                showLoadingDialog()
                (presenter as SignTaskPresenter).loadTaskReward(signTaskDetail?.id!!)
            }
        }
    }

    /**
     * After the base handling, only error code 30005 adds the bind-mobile dialog, filled with the
     * total money and invite code.
     */
    override fun getDataFail(errCode: Int, errMsg: String?) {
        super.getDataFail(errCode, errMsg)
        if (errCode == 30005) {
            showDialogFragment(BindMobileDialogFragment2.newInstance(
                signTaskDetail?.totalMoney,
                signTaskDetail?.inviteCode
            ))
        }
    }

    /**
     * Hides both fragments, then shows the one that matches times. An existing instance is shown
     * and refreshed instead of added again, so repeated resumes do not stack fragments in the
     * container.
     */
    private fun showSignFragment(detail: NewSignTaskDetailBean) {
        val ft = supportFragmentManager.beginTransaction()
        hideSignFragments(ft)
        if (detail.times != 1) {
            if (normalSignFragment != null) {
                ft.show(normalSignFragment!!)
                normalSignFragment?.refreshTaskDetail(detail)
            } else {
                normalSignFragment = NormalSignFragment.newInstance(detail)
                ft.add(
                    R.id.new_sign_task_detail_replace_layout,
                    normalSignFragment!!,
                    "NormalSignFragment"
                )
            }
        } else {
            if (firstSignFragment != null) {
                ft.show(firstSignFragment!!)
                firstSignFragment?.refreshTaskInfo(detail)
            } else {
                firstSignFragment = FirstSignFragment.newInstance(detail)
                ft.add(
                    R.id.new_sign_task_detail_replace_layout,
                    firstSignFragment!!,
                    "FirstSigmFragment"
                )
            }
        }
        // commitAllowingStateLoss lets the transaction run even after the activity state is saved
        // (for example, a late network callback), at the cost of losing it if that state is
        // restored.
        ft.commitAllowingStateLoss()
    }

    /**
     * Each fragment is created only when first needed, so either one may still be null here.
     */
    private fun hideSignFragments(ft: FragmentTransaction) {
        if (firstSignFragment != null) {
            ft.hide(firstSignFragment!!)
        }
        if (normalSignFragment != null) {
            ft.hide(normalSignFragment!!)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(entity: EventBusEntity) {

    }

    /**
     * Shows the first-sign guide overlay in detail_guide_layout. cConut is the remaining video
     * count; for example, targetVedioTimes 3 and hadVedioTimes 1 give "2". That count and the
     * money text are formatted into the guide string resource and highlighted in color and at size
     * 18. Without a loaded detail, the layout's own text stays.
     */
    fun createFirstTaskGuide() {
        findViewById<FrameLayout>(R.id.detail_guide_layout).visibility = View.VISIBLE
        val guideView = LayoutInflater.from(this).inflate(
            R.layout.guide_first_sign_task_guide,
            findViewById<FrameLayout>(R.id.detail_guide_layout),
            false
        )

        signTaskDetail?.let { data ->
            val cConut = "${data.columnOne.targetVedioTimes - data.columnOne.hadVedioTimes}"
            val cTotalMoney = "${data.totalMoney}元"
            guideView.findViewById<TextView>(R.id.guide_content).text = SpanUtils.highlightSize(
                SpanUtils.highlightSize(
                    SpanUtils.highlightColors(
                        (resources.getString(R.string.first_sign_guide_desc)).format(
                            cConut, cTotalMoney
                        ), arrayOf(cConut, cTotalMoney), Color.parseColor("#FFEA5C")
                    ), cConut, 18
                ), cTotalMoney, 18
            )
        }

        // Tapping the guide clears and hides the overlay, so the next call starts from an empty
        // container.
        guideView.setOnClickListener {
            findViewById<FrameLayout>(R.id.detail_guide_layout).removeAllViews()
            findViewById<FrameLayout>(R.id.detail_guide_layout).visibility = View.GONE
        }

        findViewById<FrameLayout>(R.id.detail_guide_layout).addView(guideView)
    }

    /**
     * Clears the binding flag locally, so requestTaskReward goes straight to loadTaskReward
     * instead of starting phone auth again.
     */
    fun bindMobileSuccess() {
        signTaskDetail?.isNeedBindingMobile = 0
        requestTaskReward()
    }

    /**
     * Does nothing until a detail is loaded. isNeedBindingMobile == 1 leads to phone auth, and any
     * other value loads the reward with the task id.
     */
    fun requestTaskReward() {
        signTaskDetail?.let {
            if (it.isNeedBindingMobile == 1) {
                // 需要手机登录
                showLoadingDialog()
                requestTokenForReward()
            } else {
                showLoadingDialog()
                (presenter as SignTaskPresenter).loadTaskReward(signTaskDetail?.id!!)
            }
        }
    }

    /**
     * index goes through loadAdvert and comes back in setAdvertData. It is then used for every
     * reportAd and retry for that video.
     */
    fun openVideo(index: Int) {
        showLoadingDialog()
        (presenter as SignTaskPresenter).loadAdvert(index)
    }

    /**
     * Only advertType 5 starts a video. For any other type or null data, this only dismisses the
     * loading dialog. While the video loads, the loading dialog shows again, and onVideoStart,
     * onError or onFallbackToPlatform dismiss it.
     */
    override fun setAdvertData(data: SignAdvertBean?, index: Int) {
        dismissLoadingDialog()
        data?.let {
            val type = data.advertType
            if (type == 5) {
                showLoadingDialog()
                RewardVideoManager.loadRewardVideo(data.advertPlatform, this, data.advertCode, object : RewardAdListener {
                    // A start resets the error count and all three flags for the new video, then
                    // reports type 1. When a click is required, it shows the click message.
                    override fun onVideoStart() {
                        adVideoErrorCount = 0
                        dismissLoadingDialog()
                        videoRewardPending = true
                        pendingVideoReport = true
                        adVideoAborted = false
                        (presenter as SignTaskPresenter).reportAd(index, data.itemId, data.taskId, 1, data.isNeedClick, adVideoAborted)
                        if (data.isNeedClick == 1) {
                            ToastUtil.showCenterToast(data.needClickMsg)
                        }
                    }

                    // If the close comes before the reward, adVideoAborted is already true when
                    // onVideoRewarded reports type 2.
                    override fun onVideoClosed() {
                        adVideoAborted = true
                        if (videoRewardPending) {
                            (presenter as SignTaskPresenter).reportAd(index, data.itemId, data.taskId, 3, data.isNeedClick, adVideoAborted)
                        }
                        videoRewardPending = false
                    }

                    override fun onVideoComplete() {
                        if (data.isNeedClick == 1) {
                            ToastUtil.showCenterToast(data.needClickMsg)
                        } else {
                            ToastUtil.showCenterToast("若对应用感兴趣，可下载试玩哦~")
                        }
                    }

                    // Reported only if this start has not already been rewarded. The reset readies
                    // the flags for the next video.
                    override fun onVideoRewarded() {
                        if (pendingVideoReport) {
                            (presenter as SignTaskPresenter).reportAd(index, data.itemId, data.taskId, 2, data.isNeedClick, adVideoAborted, data.needClickMsg)
                        }
                        pendingVideoReport = false
                        adVideoAborted = false
                    }

                    // Errors are passed to retryAdReport as report type 5 with the current abort
                    // flag.
                    override fun onError(msg: String) {
                        LogUtils.d("sign video ad error onError " + msg)
                        dismissLoadingDialog()
                        retryAdReport(index, data.itemId, data.taskId, 5, data.isNeedClick, adVideoAborted, data.needClickMsg)
                    }

                    // Plays the video through the platform player for this activity.
                    override fun onFallbackToPlatform() {
                        dismissLoadingDialog()
                        RewardVideoManager.playRewardVideo(data.advertPlatform, this@NewSignTaskDetailActivity)
                    }

                    override fun onAdIdle() {}
                })
            }
        }
    }

    /**
     * The parameter adVideoAborted hides the field of the same name. Example: the count starts at
     * 0; the first error makes it 1 and only shows a toast; the next error makes it 2 and sends
     * the report with the loading dialog. onVideoStart sets the count back to 0.
     */
    private fun retryAdReport(index: Int, itemId: Int, taskId: Int, reportType: Int, isNeedClick: Int, adVideoAborted: Boolean, needClickMsg: String) {
        adVideoErrorCount++
        if (adVideoErrorCount == 1) {
            ToastUtil.showToast("当前观看人数过多，请稍后重试")
        } else if (adVideoErrorCount >= 2) {
            showLoadingDialog()
            (presenter as SignTaskPresenter).reportAd(index, itemId, taskId, reportType, isNeedClick, adVideoAborted, needClickMsg)
        }
    }

    /**
     * When a click is required and no retry is flagged, a tips dialog is shown whose retry loads
     * the same advert position again. Otherwise the success toast is shown and the detail is
     * reloaded with true.
     */
    override fun setAdReportSuccess(position: Int, isNeedClick: Boolean, isNeedRetry: Boolean, needClickMsg: String) {
        if (isNeedClick && !isNeedRetry) {
            val tipsFragment = VideoAdvertNeedClickTipsDialogFragment.newInstance(needClickMsg)
            tipsFragment.setRetryPlayListener(object : VideoAdvertNeedClickTipsDialogFragment.RetryPlayListener {
                override fun onRetry() {
                    (presenter as SignTaskPresenter).loadAdvert(position)
                }
            })
            showDialogFragment(tipsFragment)
        } else {
            ToastUtil.showToast("视频观看成功")
            showLoadingDialog()
            (presenter as SignTaskPresenter).loadTaskDetail(true)
        }
    }

    /**
     * With no invite code and a network type of "1", phone auth is skipped and the bind-mobile
     * dialog opens directly. Otherwise the token callback is registered first and then auth
     * starts.
     */
    private fun requestTokenForReward() {
        if (signTaskDetail == null) return
        val netState = DeviceUtils.getNetworkType(this)
        if (TextUtils.isEmpty(signTaskDetail!!.inviteCode) && netState=="1") {
            showDialogFragment(
                BindMobileDialogFragment2.newInstance(
                    signTaskDetail?.totalMoney,
                    signTaskDetail?.inviteCode
                )
            )
            return
        }
        PhoneAuthEntry.requestToken(object : PhoneAuthManager.TokenCallback {
            override fun onTokenSuccess(token: String) {
                // The callbacks switch to the UI thread before touching dialogs or the presenter.
                // Both paths reset the auth state. A token leads to requestMobile and then
                // getMobileSuccess.
                runOnUiThread {
                    try {
                        dismissLoadingDialog()
                        PhoneAuthManager.resetAuth()
                        (presenter as SignTaskPresenter).requestMobile(token)
                    } catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }

            // On failure, and also if showing the dialog itself throws, the user ends up at the
            // manual bind-mobile dialog.
            override fun onTokenFailed(result: String) {
                runOnUiThread {
                    try {
                        dismissLoadingDialog()
                        PhoneAuthManager.resetAuth()
                        showDialogFragment(
                            BindMobileDialogFragment2.newInstance(
                                signTaskDetail?.totalMoney,
                                signTaskDetail?.inviteCode
                            )
                        )
                    } catch (e: Exception){
                        dismissLoadingDialog()
                        e.printStackTrace()
                        showDialogFragment(
                            BindMobileDialogFragment2.newInstance(
                                signTaskDetail?.totalMoney,
                                signTaskDetail?.inviteCode
                            )
                        )
                    }
                }
            }
        })
        PhoneAuthManager.startAuth()
    }

}
