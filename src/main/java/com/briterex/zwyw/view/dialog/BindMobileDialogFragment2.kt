/*
 * Dialog for binding a mobile number. It requests an SMS or voice verification code, then submits
 * the number, the code and an optional invite code. The three clickable views share one debounce
 * in clickEvent. A successful code request starts a two-minute countdown that disables both code
 * triggers. A successful bind notifies a NewSignTaskDetailActivity host and dismisses the dialog,
 * and any dismissal tells that host to hide its loading dialog. Build it with newInstance so the
 * "price" and "inviteCode" arguments exist. Back presses and outside touches are blocked.
 */
package com.briterex.zwyw.view.dialog

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.briterex.zwyw.R
import com.briterex.zwyw.bean.response_bean.GetAuthCodeBean
import com.briterex.zwyw.net.api.DataManager
import com.briterex.zwyw.net.net_utils.BaseResponse
import com.briterex.zwyw.net.net_utils.ResponseErrorException
import com.briterex.zwyw.net.net_utils.RxSchedulerHelper
import com.briterex.zwyw.utils.CountDownButtonTimer
import com.briterex.zwyw.utils.DeviceUtils
import com.briterex.zwyw.utils.SpanUtils
import com.briterex.zwyw.utils.ToastUtil
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity

import kotlinx.android.synthetic.main.dialog_bind_mobile.*

import org.greenrobot.eventbus.EventBus

import android.content.DialogInterface

class BindMobileDialogFragment2 : BasicDialogFragment() {
    /**
     * Kept so that onDestroyView can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownButtonTimer? = null
    /**
     * Shared by all three click targets, so a click on any one of them blocks the others for one
     * second.
     */
    private var lastClickTime = 0L
    override fun initView(view: View) {
        val deviceType = DeviceUtils.getDeviceType(mAttachActivity)

        dialog_get_price_tv.text = arguments?.getString("price")
        //邀请码
        dialog_invite_code_et.visibility =
            if (TextUtils.isEmpty(arguments?.getString("inviteCode")) && deviceType == "1") {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null price appears as the literal text null in the button label.
        dialog_btn.text = "领取${arguments?.getString("price")}元"

        val tv = dialog_get_voice_code_tv
        val ss = "* 未收到？点击获取语音验证码"
        // The underline covers the whole phrase after "* ", and the color covers only its last
        // part, so the leading marker stays plain.
        tv.text = SpanUtils.highlightColor(
            SpanUtils.applyUnderline(ss, "未收到？点击获取语音验证码"),
            "点击获取语音验证码", Color.parseColor("#009cff")
        )
        dialog_btn.setOnClickListener { clickEvent(it) }
        dialog_get_code_btn.setOnClickListener { clickEvent(it) }
        dialog_get_voice_code_tv.setOnClickListener { clickEvent(it) }

        disableDialogDismiss()
    }

    fun clickEvent(view: View) {
        // Example: a click at 5000 ms is accepted and stored, a click at 5800 is ignored (800 ≤
        // 1000), and a click at 6100 is accepted. Ignored clicks do not move lastClickTime.
        if (System.currentTimeMillis() - lastClickTime > 1000L) {
            lastClickTime = System.currentTimeMillis()
            when (view.id) {
                R.id.dialog_get_code_btn -> {
                    requestAuthCode("sms")
                }
                R.id.dialog_get_voice_code_tv -> {
                    requestAuthCode("voice")
                }
                R.id.dialog_btn -> {
                    submitBind()
                }
            }
        }
    }

    /**
     * 请求获取验证码
     */
    private fun requestAuthCode(authType: String) {
        val mobile = dialog_mobile_et.text.toString()
        // Only the length is checked here, so any text of 11 or more characters goes to the
        // server.
        if ("" == mobile || mobile.length < 11) {
            ToastUtil.showToastWithContext(context, "请输入正确的手机号")
            return
        }
        DataManager.getInstance().getBindAuthCodeData(mobile, authType)
            .compose(RxSchedulerHelper.io2MainObservable())
            .subscribe(object :
                Observer<BaseResponse<Any>> {
                override fun onNext(objectBaseResponse: BaseResponse<Any>) {
                    // Only code 200 starts the countdown. Any other code shows the server's
                    // message and leaves the buttons enabled.
                    if (objectBaseResponse.code == 200) {
                        startCountdown()
                        ToastUtil.showToast("验证码发送成功")
                    } else {
                        ToastUtil.showToast(objectBaseResponse.message)
                    }

                }

                override fun onError(e: Throwable) {
                    // Errors that are not ResponseErrorException end without any message to the
                    // user.
                    if (e is ResponseErrorException) {
                        val responseError = e as ResponseErrorException?
                        ToastUtil.showToast(responseError!!.msg)
                    }
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }

    private fun startCountdown() {

        // Runs for 2 × 60 × 1000 = 120000 ms and ticks every 1000 ms on the SMS button.
        countDownTimer = object : CountDownButtonTimer(
            dialog_get_code_btn,
            2 * 60 * 1000L,
            1000L
        ) {
            override fun onFinish() {
                super.onFinish()
                // Safe calls are used because the views may no longer exist when the timer
                // finishes.
                dialog_get_code_btn?.isClickable = true
                dialog_get_voice_code_tv?.isClickable = true
            }
        }
        dialog_get_code_btn.setTextColor(resources.getColor(R.color.text_color_999))
        // Disabling both triggers means the countdown cannot be restarted while it is running.
        // onFinish re-enables them.
        dialog_get_code_btn.isClickable = false
        dialog_get_voice_code_tv.isClickable = false
        countDownTimer?.start()
    }


    /**
     * 请求验证
     */
    private fun submitBind() {
        val mobile = dialog_mobile_et.text.toString();
        val authCode = dialog_auth_code_et.text.toString();
        val inviteCode = dialog_invite_code_et.text.toString();
        val deviceType = DeviceUtils.getDeviceType(mAttachActivity)
        // Checks run in order: mobile of at least 11 characters, code of at least 4, then invite
        // code either empty or at least 8. For example, "1234567" as an invite code is rejected
        // and an empty one passes.
        if ("" == mobile || mobile.length < 11) {
            ToastUtil.showToastWithContext(context, "请输入正确的手机号")
            return
        }
        if ("" == authCode || authCode.length < 4) {
            ToastUtil.showToastWithContext(context, "请输入正确的验证码")
            return
        }
        if ("" != inviteCode && inviteCode.length < 8) {
            ToastUtil.showToastWithContext(context, "请输入正确的邀请码")
            return
        }
        DataManager.getInstance()
            .bindMobile(mobile, authCode, deviceType, inviteCode)
            .compose(RxSchedulerHelper.io2MainObservable())
            .subscribe(object :
                Observer<BaseResponse<GetAuthCodeBean>> {
                override fun onNext(getAuthCodeBeanBaseResponse: BaseResponse<GetAuthCodeBean>) {
                    val content = getAuthCodeBeanBaseResponse.data
                    // If data is null, run is skipped and the user gets no feedback. Status 1
                    // means success, and any other status shows errmsg.
                    content?.run {
                        if (status == 1) {
                            ToastUtil.showToast("号码绑定成功，正在领取奖励")
                            // 通知签到任务详情页绑定成功
                            if (mAttachActivity is NewSignTaskDetailActivity){
                                (mAttachActivity as NewSignTaskDetailActivity).bindMobileSuccess()
                            }
                            // The host is notified before dismissal. dismissAllowingStateLoss
                            // avoids the exception a plain dismiss throws after the host has saved
                            // its state.
                            dismissAllowingStateLoss()
                        } else {
                            // 请求失败
                            ToastUtil.showToast(errmsg)
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    if (e is ResponseErrorException) {
                        val responseError = e as ResponseErrorException?
                        ToastUtil.showToast(responseError!!.msg)
                    }
                }

                override fun onComplete() {}

                override fun onSubscribe(d: Disposable) {}
            })
    }


    /**
     * Runs on every dismissal, including the one after a successful bind, so the host's loading
     * dialog is hidden each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (mAttachActivity is NewSignTaskDetailActivity)
            (mAttachActivity as NewSignTaskDetailActivity).dismissLoadingDialog()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        // Cancelling the timer keeps its ticks and onFinish from touching views after they are
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.dialog_bind_mobile

    companion object {
        /**
         * Either value may be null. They are stored under the keys that initView reads.
         */
        fun newInstance(price: String?, inviteCode: String?): BindMobileDialogFragment2 {
            val dialog = BindMobileDialogFragment2()
            val args = Bundle()
            args.putString("price", price)
            args.putString("inviteCode", inviteCode)
            dialog.arguments = args
            return dialog
        }
    }
}
