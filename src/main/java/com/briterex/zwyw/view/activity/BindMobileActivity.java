/*
 * Runs a screen where a user, shown by the name and avatar passed in the launching Intent, enters
 * a phone number, a 4-digit SMS or voice verification code and, on some channels, an 8-character
 * invite code, then submits them to bind the account. clickEvent checks the input locally and
 * either shows a toast or opens a shared LoadingDialog and calls BindAccountPresenter. The
 * presenter answers through the BindView2 callbacks below, which close the dialog and then
 * navigate or show a message. Bind requests from clickEvent and from the EventBus handler onEvent
 * share one 2-second throttle through lastSubmitTime. The activity registers with EventBus in
 * initData and unregisters in onDestroy.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.utils.CountDownButtonTimer;
import com.briterex.zwyw.utils.DeviceUtils;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.CircleImageView;
import com.briterex.zwyw.view.contract.BindView2;
import com.briterex.zwyw.view.dialog.BindInviteCodeDialogFragment;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.BindAccountPresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The activity is its own view: newView returns this, so the presenter's callbacks land on the
 * overridden BindView2 methods in this class.
 */
public class BindMobileActivity extends BaseActivity<BindAccountPresenter, BindView2> implements BindView2 {
    @BindView(R.id.activity_bind_mobile_btn)
    Button activityBindMobileBtn;
    @BindView(R.id.activity_bind_mobile_code_et)
    EditText activityBindMobileCodeEt;
    @BindView(R.id.activity_bind_mobile_code_ll)
    LinearLayout activityBindMobileCodeLl;
    @BindView(R.id.activity_bind_mobile_get_code_btn)
    Button activityBindMobileGetCodeBtn;
    @BindView(R.id.activity_bind_mobile_get_voice_code_ll)
    LinearLayout activityBindMobileGetVoiceCodeLl;
    @BindView(R.id.activity_bind_mobile_get_voice_code_tv)
    TextView activityBindMobileGetVoiceCodeTv;
    @BindView(R.id.activity_bind_mobile_head_iv)
    CircleImageView activityBindMobileHeadIv;
    @BindView(R.id.activity_bind_mobile_invite_code_et)
    EditText activityBindMobileInviteCodeEt;
    @BindView(R.id.activity_bind_mobile_invite_code_ll)
    LinearLayout activityBindMobileInviteCodeLayout;
    @BindView(R.id.activity_bind_mobile_invite_tips_tv)
    TextView activityBindMobileInviteTipsTv;
    @BindView(R.id.activity_bind_mobile_name_tv)
    TextView activityBindMobileNameTv;
    @BindView(R.id.activity_bind_mobile_number_et)
    EditText activityBindMobileNumberEt;
    @BindView(R.id.activity_bind_mobile_number_ll)
    LinearLayout activityBindMobileNumberLl;
    /**
     * Read from the launching Intent and passed on to LoginFailActivity when the server returns
     * the matching failure code.
     */
    private String headerUrl;
    private String mName;
    /**
     * Created lazily and reused by every request path; the failure callbacks close it and set it
     * to null, so the next request creates a new one.
     */
    private LoadingDialog loadingDialog;
    /**
     * Time in milliseconds of the last bind request; starting at 0 lets the first submit pass the
     * 2-second check.
     */
    private long lastSubmitTime = 0;
    /**
     * Sent with every bind request; it stays "" unless a valid 8-character code was entered, and
     * is reset to "" when the invite field is empty.
     */
    private String inviteCode = "";

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so a subclass can supply another presenter without overriding
        // this base hook.
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    protected BindView2 newView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initData() {
        // Must stay paired with the unregister in onDestroy, or the bus keeps a reference to this
        // activity after it is gone.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // The same drawable serves as placeholder and error image, so a missing or failing
        // headerUrl still shows the default avatar.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bind_activity_header_normal_image).error(R.drawable.bind_activity_header_normal_image);
        headerUrl = intent.getStringExtra("headerUrl");
        Glide.with(this)
                .load(headerUrl)
                .apply(options)
                .into(activityBindMobileHeadIv);
        mName = intent.getStringExtra("name");
        activityBindMobileNameTv.setText(mName);
        // A missing "isBindInvite" extra reads as 0. The invite section is shown only when it is 0
        // and the channel is "0" or "1". For example, extra 0 with channel "1" shows it, and extra
        // 1 hides it whatever the channel.
        if (intent.getIntExtra("isBindInvite",0) == 0) {
            if ("0".equals(DeviceUtils.getChannel(BindMobileActivity.this)) || "1".equals(DeviceUtils.getChannel(BindMobileActivity.this))) {
                activityBindMobileInviteCodeLayout.setVisibility(View.VISIBLE);
            } else {
                activityBindMobileInviteCodeLayout.setVisibility(View.GONE);
            }
        } else {
            activityBindMobileInviteCodeLayout.setVisibility(View.GONE);
        }
        // Rejects the whole inserted chunk when any character in it falls in a block matched by
        // isChineseChar: returning "" inserts nothing, and null accepts the text unchanged.
        // Pasting "AB中1" therefore inserts nothing, not "AB1".
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (isChineseChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        // The character filter runs before LengthFilter, which caps the field at 8 characters, so
        // a valid invite code is exactly 8 long.
        activityBindMobileInviteCodeEt.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(8)});
        // Underlines the full label, from index 0 to its length.
        activityBindMobileGetVoiceCodeTv.setText(SpanUtil.underline( "点击获取语音验证码", 0, "点击获取语音验证码".length()));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        activityBindMobileCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the background changes; the button stays clickable at any length. The
                // length of 4 matches the check in clickEvent.
                if (s != null && s.length() == 4) {
                    activityBindMobileBtn.setBackgroundResource(R.drawable.activity_login_btn_selector);
                } else {
                    activityBindMobileBtn.setBackgroundResource(R.drawable.activity_bind_mobile_light_btn_selector);
                }
            }
        });
    }

    /**
     * One handler for the four clickable views, dispatched by view id.
     */
    @OnClick({R.id.activity_bind_mobile_get_code_btn, R.id.activity_bind_mobile_get_voice_code_tv, R.id.activity_bind_mobile_btn, R.id.activity_bind_mobile_service_tv})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_bind_mobile_btn:
                // Phone check order: empty, then it must start with "1" and be exactly 11
                // characters. "12345678901" passes, and "2345678901" or a 10-character number is
                // rejected. Only the first character is checked for being a digit.
                if ("".equals(activityBindMobileNumberEt.getText().toString())) {
                    ToastUtil.showToastWithContext(BindMobileActivity.this, "手机号码不能为空");
                } else {
                    if (activityBindMobileNumberEt.getText().toString().startsWith("1") && activityBindMobileNumberEt.getText().toString().length() == 11) {
                        if ("".equals(activityBindMobileCodeEt.getText().toString())) {
                            ToastUtil.showToastWithContext(BindMobileActivity.this, "验证码不能为空");
                        } else {
                            if (activityBindMobileCodeEt.getText().toString().length() != 4) {
                                ToastUtil.showToastWithContext(BindMobileActivity.this, "请输入正确的验证码");
                            } else {
                                // The invite branch applies only while the invite section is
                                // visible; when hidden, the bind goes out with the stored
                                // inviteCode.
                                if (activityBindMobileInviteCodeLayout.getVisibility() == View.VISIBLE) {
                                    if ("".equals(activityBindMobileInviteCodeEt.getText().toString())) {
                                        inviteCode = "";
                                        // An empty invite field sends no request here. It clears
                                        // inviteCode and opens BindInviteCodeDialogFragment
                                        // instead.
                                        getSupportFragmentManager().beginTransaction().add(new BindInviteCodeDialogFragment(), "").commitAllowingStateLoss();
                                    } else {
                                        // Any non-empty code shorter than 8 is rejected with the
                                        // tip shown. For example, "AB12" (4 chars) fails and
                                        // "AB12CD34" passes.
                                        if (activityBindMobileInviteCodeEt.getText().length() == 0 || activityBindMobileInviteCodeEt.getText().length() < 8) {
                                            activityBindMobileInviteTipsTv.setVisibility(View.VISIBLE);
                                            ToastUtil.showToastWithContext(BindMobileActivity.this, "您输入的邀请码无效， 请确认");
                                        } else {
                                            inviteCode = activityBindMobileInviteCodeEt.getText().toString();
                                            // Throttle: a submit 1500 ms after the last one (10000
                                            // → 11500) fails the > 2000 test and only shows a
                                            // toast; at 12001 it goes through.
                                            if (System.currentTimeMillis() - lastSubmitTime > 2 * 1000) {
                                                if (loadingDialog == null) {
                                                    loadingDialog = new LoadingDialog(BindMobileActivity.this, "数据加载中...");
                                                }
                                                loadingDialog.show();
                                                // The timestamp is recorded before the request, so
                                                // onEvent is held back by the same 2-second window.
                                                lastSubmitTime = System.currentTimeMillis();
                                                getPresenter().bindAccount(activityBindMobileNumberEt.getText().toString(), activityBindMobileCodeEt.getText().toString(), DeviceUtils.getChannel(this), inviteCode);
                                            } else {
                                                ToastUtil.showToastWithContext(BindMobileActivity.this, "请稍后重试");
                                            }
                                        }
                                    }
                                } else {
                                    if (System.currentTimeMillis() - lastSubmitTime > 2 * 1000) {
                                        if (loadingDialog == null) {
                                            loadingDialog = new LoadingDialog(BindMobileActivity.this, "数据加载中...");
                                        }
                                        loadingDialog.show();
                                        lastSubmitTime = System.currentTimeMillis();
                                        getPresenter().bindAccount(activityBindMobileNumberEt.getText().toString(), activityBindMobileCodeEt.getText().toString(), DeviceUtils.getChannel(this), inviteCode);
                                    } else {
                                        ToastUtil.showToastWithContext(BindMobileActivity.this, "请稍后重试");
                                    }

                                }
                            }
                        }
                    } else {
                        ToastUtil.showToastWithContext(BindMobileActivity.this, "请输入正确的手机号码");
                    }
                }

                break;
            case R.id.activity_bind_mobile_get_code_btn:
                // Guards a cleared binding: once the views are unbound, the field is null and the
                // click is ignored.
                if (activityBindMobileNumberEt == null || activityBindMobileNumberEt.getText() == null) {
                    return;
                }
                if ("".equals(activityBindMobileNumberEt.getText().toString())) {
                    ToastUtil.showToastWithContext(BindMobileActivity.this, "手机号码不能为空");
                } else {
                    if (activityBindMobileNumberEt.getText().toString().startsWith("1") && activityBindMobileNumberEt.getText().toString().length() == 11) {
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(BindMobileActivity.this, "数据加载中...");
                        }
                        loadingDialog.show();
                        // "sms" requests a text code. No throttle applies here; repeats are
                        // stopped only once setAuthCodeData makes this button unclickable.
                        getPresenter().getAuthCode(activityBindMobileNumberEt.getText().toString(), "sms");
                    } else {
                        ToastUtil.showToastWithContext(BindMobileActivity.this, "请输入正确的手机号码");
                    }
                }

                break;
            case R.id.activity_bind_mobile_get_voice_code_tv:
                // Uses the SMS button's clickability as the countdown flag: setAuthCodeData sets
                // it to false, so a voice code cannot be requested while an SMS countdown is
                // running.
                if (activityBindMobileGetCodeBtn.isClickable()) {
                    if (activityBindMobileNumberEt == null || activityBindMobileNumberEt.getText() == null) {
                        return;
                    }
                    if ("".equals(activityBindMobileNumberEt.getText().toString())) {
                        ToastUtil.showToastWithContext(BindMobileActivity.this, "手机号码不能为空");
                    } else {
                        if (activityBindMobileNumberEt.getText().toString().startsWith("1") && activityBindMobileNumberEt.getText().toString().length() == 11) {
                            if (loadingDialog == null) {
                                loadingDialog = new LoadingDialog(BindMobileActivity.this, "数据加载中...");
                            }
                            loadingDialog.show();
                            // Same checks as the SMS path, but asks the presenter for a "voice"
                            // code.
                            getPresenter().getAuthCode(activityBindMobileNumberEt.getText().toString(), "voice");
                        } else {
                            ToastUtil.showToastWithContext(BindMobileActivity.this, "请输入正确的手机号码");
                        }
                    }
                } else {
                    ToastUtil.showToastWithContext(BindMobileActivity.this, "验证码已发送，请倒计时结束后重新获取");
                }
                break;
            case R.id.activity_bind_mobile_service_tv:
                // Opens the service dialog with no input checks.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Matches by Unicode block, not by script. CJK ideographs count, and so do general
     * punctuation, CJK symbols and halfwidth/fullwidth forms. A fullwidth "１" or an em dash is
     * rejected, while ASCII letters and digits (Basic Latin) pass.
     */
    private boolean isChineseChar(char c) {
        Character.UnicodeBlock unicodeBlock = Character.UnicodeBlock.of(c);
        return unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || unicodeBlock == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                unicodeBlock == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                unicodeBlock == Character.UnicodeBlock.GENERAL_PUNCTUATION || unicodeBlock == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                unicodeBlock == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
    }

    protected BindAccountPresenter newPresenter() {
        return new BindAccountPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after super.onDestroy(); from then on no bus events reach onEvent.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        // Reacts only to the "bindMobile" message. It reuses the current field text without
        // rechecking phone or code format, and sends inviteCode as stored, which is "" after the
        // empty-invite dialog path.
        if ("bindMobile".equals(event.getMsg())) {
            if (System.currentTimeMillis() - lastSubmitTime > 2 * 1000) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(BindMobileActivity.this, "数据加载中...");
                }
                loadingDialog.show();
                lastSubmitTime = System.currentTimeMillis();
                getPresenter().bindAccount(activityBindMobileNumberEt.getText().toString(), activityBindMobileCodeEt.getText().toString(), DeviceUtils.getChannel(this), inviteCode);
            } else {
                ToastUtil.showToastWithContext(BindMobileActivity.this, "请稍后重试");
            }
        }
    }

    @Override
    public void setAuthCodeData() {
        // Closes and clears the dialog so the next request builds a fresh one.
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
        ToastUtil.showToastWithContext(BindMobileActivity.this, "验证码已发送");
        // Runs for 120000 ms with 1000 ms ticks, 120 ticks in all, and is handed both the SMS
        // button and the voice-code label.
        CountDownButtonTimer countDownTimer = new CountDownButtonTimer(activityBindMobileGetCodeBtn, activityBindMobileGetVoiceCodeTv, 120000, 1000);
        activityBindMobileGetCodeBtn.setTextColor(getResources().getColor(R.color.text_color_999));
        // This unclickable state is what the voice-code branch of clickEvent checks.
        activityBindMobileGetCodeBtn.setClickable(false);
        countDownTimer.start();
    }

    @Override
    public void getDataFail(int code) {
        // Like every failure callback here, it runs the base handling first and then dismisses the
        // loading dialog.
        super.getDataFail(code);
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void getDataFail(int code, String msg) {
        super.getDataFail(code, msg);
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
        // special result codes returned by the server
        if (190525992 == code) {
            // Marks the user as logged in and opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP;
            // this activity is not finished on this path.
            PrefsUtil.saveData("isLogin", true);
            Intent intent = new Intent(BindMobileActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if (190525999 == code) {
            // Forwards the name and avatar URL to LoginFailActivity and then finishes this screen,
            // so back does not return to it.
            Intent intent = new Intent(BindMobileActivity.this, LoginFailActivity.class);
            intent.putExtra("name", mName);
            intent.putExtra("headerUrl", headerUrl);
            startActivity(intent);
            finish();
        } else if (190618999 == code) {
            // Shows the invite tip and empties the invite field so the user re-enters it; the next
            // empty submit then opens the invite dialog.
            activityBindMobileInviteTipsTv.setVisibility(View.VISIBLE);
            activityBindMobileInviteCodeEt.setText("");
            ToastUtil.showToastWithContext(BindMobileActivity.this, "您输入的邀请码无效， 请重新输入");
        } else {
            // Any other code shows the server message as given.
            ToastUtil.showToastWithContext(BindMobileActivity.this, msg);
        }
    }

    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void getDataError(int code, String msg) {
        super.getDataError(code, msg);
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void setBindData() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        // A successful bind does not finish the flow: it asks the presenter for a second
        // verification, whose success arrives in setWxVerifyData.
        getPresenter().verifyWechat();
    }

    @Override
    public void setWxVerifyData() {
        if (loadingDialog != null) {
            loadingDialog.close();
        }
        ToastUtil.showToastWithContext(BindMobileActivity.this, "登录成功，且微信红包0.3元已发放");
        // Same end state as the login-success failure code: the isLogin flag is saved and
        // MainActivity is opened with FLAG_ACTIVITY_CLEAR_TOP.
        PrefsUtil.saveData("isLogin", true);
        Intent intent = new Intent(BindMobileActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

}
