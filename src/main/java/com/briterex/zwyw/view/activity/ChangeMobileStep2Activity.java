/*
 * Verifies a mobile number with a code sent to it. The screen reads the number from the launching
 * intent, shows it masked, starts a 120-second resend countdown and takes the code through a
 * CodeView. Tapping resend asks MobileAuthPresenter for a new code, and the
 * setChangeMobileAuthData callback restarts the countdown. Tapping submit shows a loading dialog
 * and sends the number with the entered code; setAuthMobileAndCodeData closes the dialog and opens
 * MainActivity, while each failure callback also closes it. The code view's completion state
 * switches the submit button on and off.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.customview.CodeView;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.view.contract.AuthMobileView;
import com.briterex.zwyw.view.presenter.MobileAuthPresenter;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;

public class ChangeMobileStep2Activity extends BaseActivity implements AuthMobileView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_left_tv)
    TextView topNavigationBarLeftTv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.top_navigation_bar_right_tv)
    TextView topNavigationBarRightTv;
    @BindView(R.id.top_navigation_bar_right_icon_iv)
    ImageView topNavigationBarRightIconIv;
    @BindView(R.id.top_navigation_bar_line_view)
    View topNavigationBarLineView;
    @BindView(R.id.top_navigation_bar_rl)
    RelativeLayout topNavigationBarRl;
    @BindView(R.id.activity_change_mobile_mobile_tv)
    TextView activityChangeMobileMobileTv;
    @BindView(R.id.activity_change_mobile_code_view)
    CodeView activityChangeMobileCodeView;
    @BindView(R.id.activity_change_mobile_get_code_tv)
    TextView activityChangeMobileGetCodeTv;
    @BindView(R.id.activity_change_mobile_btn)
    Button activityChangeMobileBtn;
    @BindView(R.id.activity_change_mobile_get_voice_code_tv)
    TextView activityChangeMobileGetVoiceCodeTv;
    @BindView(R.id.activity_change_mobile_service_tv)
    TextView activityChangeMobileServiceTv;
    @BindView(R.id.activity_change_mobile_tips_tv)
    TextView activityChangeMobileTipsTv;

    /**
     * Time of the last accepted tap on resend or submit, shared by both branches of clickEvent; it
     * starts at 0, so the first tap always passes the 1000 ms check.
     */
    private long lastClickTime = 0;
    /**
     * At most one timer is held, because startCountDown cancels the previous one before creating
     * another.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stored from the intent extra before any check, so it can be null or of any length when the
     * extra is missing or malformed, and the click handlers still send it as is.
     */
    private String mobile;
    /**
     * Non-null only while a submit request is pending; each result callback closes it and resets
     * it to null.
     */
    private LoadingDialog loadingDialog;

    /**
     * Both factory hooks delegate to the protected provide methods, so a subclass can supply its
     * own presenter or view; clickEvent casts getPresenter to MobileAuthPresenter, which
     * providePresenter's return type keeps valid.
     */
    @Override
    protected BasePresenter createPresenter() {
        return providePresenter();
    }

    @Override
    protected BaseView createView() {
        return provideView();
    }

    @Override
    protected void initData() {
        super.initData();
        topNavigationBarTitleTv.setText("更换手机号");
        activityChangeMobileTipsTv.setText("短信验证码将发送到您的新手机号码");
        activityChangeMobileGetVoiceCodeTv.setVisibility(View.GONE);

        Intent intent = getIntent();
        if (intent != null) {
            mobile = intent.getStringExtra("mobile");
            // Masking needs exactly 11 characters: "12345678901" shows as "123****8901", the first
            // three, four stars, then everything from index 7. Any other value skips the labels,
            // the button text and the countdown, so the resend label keeps its layout state.
            if (mobile != null && !"".equals(mobile) && mobile.length() == 11) {
                activityChangeMobileMobileTv.setText(mobile.substring(0, 3) + "****" + mobile.substring(7));
                activityChangeMobileGetVoiceCodeTv.setText(SpanUtil.underline("* 无法接取验证码？", 0, "* 无法接取验证码？".length()));

                // The service text is 13 characters long, so the range length-4 to length, that is
                // 9 to 13, covers its last four characters, which are underlined and then coloured
                // over that same range.
                activityChangeMobileServiceTv.setText(SpanUtil.applyColor(SpanUtil.underline("遇到问题？您可以 联系客服", "遇到问题？您可以 联系客服".length() - 4, "遇到问题？您可以 联系客服".length()), Color.parseColor("#009cff"), "遇到问题？您可以 联系客服".length() - 4, "遇到问题？您可以 联系客服".length()));
                activityChangeMobileBtn.setText("确认提交");
                startCountDown();
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The submit button is enabled with the normal background only while the code view reports
        // complete input; the null checks guard against the field having been cleared by unbind.
        activityChangeMobileCodeView.setOnInputFinishListener(new CodeView.OnInputFinishListener() {
            @Override
            public void onFinish() {
                if (activityChangeMobileBtn != null) {
                    activityChangeMobileBtn.setBackgroundResource(R.drawable.activity_login_btn_normal);
                    activityChangeMobileBtn.setEnabled(true);
                }
            }

            @Override
            public void onInputIncomplete() {
                if (activityChangeMobileBtn != null) {
                    activityChangeMobileBtn.setBackgroundResource(R.drawable.activity_bind_mobile_btn_light_normal);
                    activityChangeMobileBtn.setEnabled(false);
                }
            }
        });
    }

    /**
     * Receives taps from the five ids wired by the binding class; the right icon and the service
     * text fall through to the same dialog.
     */
    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_change_mobile_get_code_tv, R.id.activity_change_mobile_btn, R.id.activity_change_mobile_service_tv})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
            case R.id.activity_change_mobile_service_tv:
                // commitAllowingStateLoss avoids the exception a plain commit throws once the
                // activity's state has been saved.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
            // lastClickTime is shared with the submit branch, so a tap on either one within 1000
            // ms of an accepted tap on the other is ignored too; during the countdown this label
            // is disabled and gets no taps at all.
            case R.id.activity_change_mobile_get_code_tv:
                // ignore repeated clicks within one second
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    ((MobileAuthPresenter) getPresenter()).requestChangeMobileAuthCode(1, mobile);
                    lastClickTime = System.currentTimeMillis();
                }
                break;
            case R.id.activity_change_mobile_btn:
                if (System.currentTimeMillis() - lastClickTime > 1000) {
                    // Each accepted tap replaces the field with a new dialog, and the result
                    // callbacks close whichever one is stored.
                    loadingDialog = new LoadingDialog(ChangeMobileStep2Activity.this, getString(R.string.loading_text));
                    loadingDialog.show();
                    lastClickTime = System.currentTimeMillis();
                    ((MobileAuthPresenter) getPresenter()).requestAuthMobileAndCode(1, mobile, activityChangeMobileCodeView.getText());
                }
                break;
        }
    }

    /**
     * Restarts the 120 s countdown with 1 s ticks; cancelling the old timer first keeps two timers
     * from writing to the same label.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new CountDownTimer(120 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activityChangeMobileGetCodeTv != null) {
                    // Integer division gives whole seconds left, for example 65400 ms shows 65;
                    // the label stays disabled so it cannot be tapped mid-countdown.
                    activityChangeMobileGetCodeTv.setText(millisUntilFinished / 1000 + "s后可重新发送验证码");
                    activityChangeMobileGetCodeTv.setTextColor(Color.parseColor("#999999"));
                    activityChangeMobileGetCodeTv.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (activityChangeMobileGetCodeTv != null) {
                    // Re-enabling the label lets the next tap reach clickEvent's resend branch.
                    activityChangeMobileGetCodeTv.setText("重发验证码");
                    activityChangeMobileGetCodeTv.setTextColor(Color.parseColor("#009cff"));
                    activityChangeMobileGetCodeTv.setEnabled(true);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Each of the four failure callbacks keeps the base behaviour, then closes and clears any
     * pending dialog so the next submit starts from a null field.
     */
    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void getDataError(int code, String err) {
        super.getDataError(code, err);
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void showErrorUi(String err) {
        super.showErrorUi(err);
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

    protected MobileAuthPresenter providePresenter() {
        return new MobileAuthPresenter();
    }

    @Override
    public void setAuthMobileAndNameAndIdentityData() {

    }

    @Override
    public void setChangeMobileAuthData() {
        // View callback for the resend result: restarting the timer disables the resend label
        // again for another 120 s.
        startCountDown();
    }

    @Override
    public void setAuthMobileAndCodeData() {
        // Success path for submit: the dialog is closed before navigation, then MainActivity is
        // started with the given intent flags and a toast is shown; this activity does not call
        // finish here.
        if (loadingDialog != null) {
            loadingDialog.close();
            loadingDialog = null;
        }

        Intent intent = new Intent(ChangeMobileStep2Activity.this, MainActivity.class);
        intent.setFlags(67108864);
        startActivity(intent);

        ToastUtil.showToastWithContext(this, "更换手机号成功");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    /**
     * Returns this activity as the AuthMobileView that createView hands back.
     */
    protected AuthMobileView provideView() {
        return this;
    }
}
