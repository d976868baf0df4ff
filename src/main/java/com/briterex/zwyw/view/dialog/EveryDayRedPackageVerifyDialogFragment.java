/*
 * Shows the daily red-packet phone verification dialog, where the user enters a mobile number, an
 * SMS or voice code and, when shown, an invite code to claim the reward. The fragment checks input
 * lengths and posts EventBusEntity messages on the default EventBus instead of making requests
 * itself. It listens on the same bus for a code-sent reply, which locks the code controls for 120
 * seconds, and for a WeChat verification success, which closes it. It registers in onViewCreated
 * and unregisters in onDestroyView, where it also cancels the timer.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.CountDownButtonTimer;
import com.briterex.zwyw.utils.DeviceUtils;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 每日红包 — 验证手机号弹窗
 */
public class EveryDayRedPackageVerifyDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_get_price_tv)
    TextView dialogGetPriceTv;//领取金额
    @BindView(R.id.dialog_verify_tips_tv)
    TextView dialogVerifyTipsTv;//验证提示
    @BindView(R.id.dialog_mobile_et)
    EditText dialogMobileEt;//手机号
    @BindView(R.id.dialog_auth_code_et)
    EditText dialogAuthCodeEt;//验证码
    @BindView(R.id.dialog_get_voice_code_tv)
    TextView dialogGetVoiceCodeTv;//获取语音验证码
    @BindView(R.id.dialog_invite_code_et)
    EditText dialogInviteCodeEt;//邀请码
    @BindView(R.id.dialog_btn)
    Button dialogBtn;//领取按钮
    @BindView(R.id.dialog_get_code_btn)
    Button dialogGetCodeBtn;//获取验证码

    /**
     * Gates posting of both request messages. It stays false when there are no arguments;
     * otherwise it is read with a default of true when the key is missing.
     */
    private boolean isSafeAccount = false;//目前是否是安全账号
    /**
     * Created afresh on each code-sent event and cancelled in onDestroyView.
     */
    private CountDownButtonTimer countDownTimer;//获取验证码按钮计时器
    private boolean haveInviter = false;//是否已有邀请人
    /**
     * Epoch milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_verify;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        initDialogStyle();
        // Registering here and unregistering in onDestroyView keeps one registration per view,
        // since EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            isSafeAccount = bundle.getBoolean("isSafeAccount", true);//目前是否是安全用户
            haveInviter = bundle.getBoolean("isHaveInviter", false);//是否已有邀请人
            dialogGetPriceTv.setText("3");
            dialogBtn.setText("领取3元");
            // The colour arguments start at offset 6, where 点 begins, and the underline arguments
            // at offset 1; both end at the string's length.
            dialogGetVoiceCodeTv.setText(SpanUtil.underline(SpanUtil.applyColor("* 未收到？点击获取语音验证码", Color.parseColor("#009cff"), 6, "* 未收到？点击获取语音验证码".length()), 1, "* 未收到？点击获取语音验证码".length()));

            // The invite field is shown only if the user has no inviter and the switch returns
            // "1"; any other value, including null, hides it.
            if (!haveInviter && "1".equals(DeviceUtils.getInviteCodeSwitch(getContext()))) {
                dialogInviteCodeEt.setVisibility(View.VISIBLE);
            } else {
                dialogInviteCodeEt.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.dialog_get_code_btn, R.id.dialog_get_voice_code_tv, R.id.dialog_btn})
    public void clickEvent(View view) {
        // Clicks within one second of the last accepted one are ignored. If a click is accepted at
        // t=0, a tap at t=800 is dropped and one at t=1200 passes, since 1200 > 1000.
        if (System.currentTimeMillis() - lastClickTime > 1000) {//判断时间是否超过一秒
            lastClickTime = System.currentTimeMillis();//重新给标记时间赋值
            switch (view.getId()) {
                case R.id.dialog_get_code_btn://获取验证码
                    requestSmsCode("sms");
                    break;
                case R.id.dialog_get_voice_code_tv://获取语音验证码
                    requestSmsCode("voice");
                    break;
                case R.id.dialog_btn://领取3元
                    submitVerify();
                    break;
            }
        }
    }

    /**
     * 验证手机号
     */
    private void submitVerify() {
        Bundle bundle = new Bundle();
        // The fields are null once the binding has been cleared, and then nothing happens.
        if (dialogMobileEt != null && dialogAuthCodeEt != null && dialogInviteCodeEt != null) {
            String mobile = dialogMobileEt.getText().toString();
            String authCode = dialogAuthCodeEt.getText().toString();
            String inviteCode = dialogInviteCodeEt.getText().toString();


            // Checks run in the order mobile, code, invite, and only the first failure is toasted.
            // The lengths are minimums: a 10-character mobile fails and an 11-character one
            // passes.
            if (!"".equals(mobile) && mobile.length() >= 11) {//先判断手机号是否正确
                if (!"".equals(authCode) && authCode.length() >= 4) {//再检测验证码是否正确
                    // An empty invite code is accepted; a non-empty one needs 8 or more
                    // characters, so "1234567" is rejected.
                    if ("".equals(inviteCode) || inviteCode.length() >= 8) {//最后判断邀请码是否正确
                        bundle.putString("mobile", mobile);
                        bundle.putString("authCode", authCode);
                        bundle.putString("inviteCode", inviteCode);
                        // When isSafeAccount is false, valid input posts nothing and shows no
                        // message.
                        if (isSafeAccount) {
                            EventBus.getDefault().post(new EventBusEntity("firstSignTaskGetAwardSafe", bundle));
                        }
                    } else {
                        ToastUtil.showToastWithContext(getContext(), "请输入正确的邀请码");
                    }
                } else {
                    ToastUtil.showToastWithContext(getContext(), "请输入正确的验证码");
                }
            } else {
                ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号");
            }
        }
    }

    /**
     * 获取短信验证码
     */
    private void requestSmsCode(String smsType) {
        // smsType is "sms" or "voice" depending on which control was clicked, and the receiver
        // gets it alongside the mobile.
        Bundle bundle = new Bundle();
        bundle.putString("smsType", smsType);
        if (dialogMobileEt != null) {
            String mobile = dialogMobileEt.getText().toString();
            if (!"".equals(mobile) && mobile.length() >= 11) {
                bundle.putString("mobile", mobile);

                if (isSafeAccount) {
                    EventBus.getDefault().post(new EventBusEntity("firstSignTaskGetCodeSafe", bundle));
                }
            } else {
                ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号");
            }
        }
    }

    /**
     * Delivered on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity eventBusEntity) {
        switch (eventBusEntity.getMsg()) {
            case "firstSignTaskGetAuthSuccess"://验证码请求成功
                // Runs for 120 seconds in one-second steps; both code controls stay unclickable
                // until onFinish makes them clickable again.
                countDownTimer = new CountDownButtonTimer(dialogGetCodeBtn, 120 * 1000, 1000) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The null checks cover the timer finishing after unbind has cleared the
                        // view fields.
                        if (dialogGetCodeBtn != null) {
                            dialogGetCodeBtn.setClickable(true);
                        }
                        if (dialogGetVoiceCodeTv != null) {
                            dialogGetVoiceCodeTv.setClickable(true);
                        }
                    }
                };
                dialogGetCodeBtn.setTextColor(getResources().getColor(R.color.text_color_999));
                dialogGetCodeBtn.setClickable(false);
                dialogGetVoiceCodeTv.setClickable(false);
                countDownTimer.start();
                break;
            case "wxVerifySuccess"://微信账号实名认证成功
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering and cancelling the timer before super stops bus events and timer callbacks
        // from reaching views that are being released.
        EventBus.getDefault().unregister(this);

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }
}
