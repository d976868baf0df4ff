/*
 * Verifies the user's current mobile number before it is changed. The number arrives in the Intent
 * and is shown masked; the user requests an SMS code, types it into the CodeView and submits it.
 * Both requests go through a MobileAuthPresenter, and the results come back through the
 * AuthMobileView callbacks, each of which closes the shared loading dialog. A successful code
 * request starts a two-minute resend countdown, and a successful check opens
 * ChangeMobileStep1Activity. The mobile and isBindCard values are kept in fields so that clicks
 * and callbacks can reuse them.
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
import com.briterex.zwyw.utils.customview.CodeView;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.view.contract.AuthMobileView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.MobileAuthPresenter;

/**
 * 原手机号验证页面
 */

public class ChangeMobileActivity extends BaseActivity implements AuthMobileView{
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

    /**
     * Resend countdown. Only one exists at a time, because setChangeMobileAuthData cancels the old
     * one before creating another, and onDestroy cancels it so that ticks stop once the page is
     * gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Progress dialog shown while a request is pending. Every result and error callback closes it
     * and sets it to null, so null means no dialog is open.
     */
    private LoadingDialog loadingDialog;

    //原手机号
    private String mobile = "";
    //上一个页面传过来的是否是更换银行卡跳转过来的
    private boolean isBindCard = false;
    //重复点击的时间
    private long lastClickTime = 0;

    /**
     * Delegates to providePresenter so a subclass can supply another presenter. The casts in
     * clickEvent rely on getPresenter returning a MobileAuthPresenter.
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
        topNavigationBarTitleTv.setText("填写验证码");

        //获取Intent中的手机号码
        Intent intent = getIntent();
        if (intent != null){
            // getStringExtra returns null when the extra is absent, so mobile may be null after
            // this line. The masked text and the styled links are only set for an 11-character
            // number.
            mobile = intent.getStringExtra("mobile");
            isBindCard = intent.getBooleanExtra("isBindCard", false);
            if (mobile != null && !"".equals(mobile) && mobile.length() == 11){
                // Keeps the first three and last four characters, e.g. 13812345678 becomes
                // 138****5678.
                activityChangeMobileMobileTv.setText(mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length()));
                activityChangeMobileGetVoiceCodeTv.setText(SpanUtil.underline("* 无法接取验证码？", 0, "* 无法接取验证码？".length()));
                // The string has 13 characters, so the range from length() - 4 = 9 to 13
                // underlines and colours only the final four-character link text.
                activityChangeMobileServiceTv.setText(
                        SpanUtil.applyColor(
                                SpanUtil.underline("遇到问题？您可以 联系客服", "遇到问题？您可以 联系客服".length() - 4, "遇到问题？您可以 联系客服".length()),
                                Color.parseColor("#009cff"), "遇到问题？您可以 联系客服".length() - 4,"遇到问题？您可以 联系客服".length()));
            }
        }

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        // The submit button follows the CodeView: it is enabled with the normal background once
        // input is complete, and disabled with the light background when input becomes incomplete
        // again. The null checks cover callbacks that arrive after unbind has cleared the field.
        activityChangeMobileCodeView.setOnInputFinishListener(new CodeView.OnInputFinishListener() {
            @Override
            public void onFinish() {
                if (activityChangeMobileBtn != null){
                    activityChangeMobileBtn.setEnabled(true);
                    activityChangeMobileBtn.setBackgroundResource(R.drawable.activity_login_btn_normal);
                }
            }

            @Override
            public void onInputIncomplete() {
                if (activityChangeMobileBtn != null){
                    activityChangeMobileBtn.setEnabled(false);
                    activityChangeMobileBtn.setBackgroundResource(R.drawable.activity_bind_mobile_btn_light_normal);
                }
            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_change_mobile_get_code_tv, R.id.activity_change_mobile_btn, R.id.activity_change_mobile_get_voice_code_tv, R.id.activity_change_mobile_service_tv})
    public void clickEvent(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.activity_change_mobile_get_code_tv:
                // lastClickTime starts at 0, so the first click always passes. It is shared with
                // the submit button, so pressing either one within 1000 ms of the other is
                // ignored.
                if (System.currentTimeMillis() - lastClickTime > 1000){
                    lastClickTime = System.currentTimeMillis();
                    ((MobileAuthPresenter)getPresenter()).requestChangeMobileAuthCode(0, mobile);
                    loadingDialog = new LoadingDialog(this, getString(R.string.loading_text));
                    loadingDialog.show();
                }
                break;
            case R.id.activity_change_mobile_btn:
                //更换手机号(原手机号和验证码)
                if (System.currentTimeMillis() - lastClickTime > 1000){
                    lastClickTime = System.currentTimeMillis();
                    ((MobileAuthPresenter)getPresenter()).requestAuthMobileAndCode(0, mobile, activityChangeMobileCodeView.getText());
                    loadingDialog = new LoadingDialog(this, getString(R.string.loading_text));
                    loadingDialog.show();
                }
                break;
            case R.id.activity_change_mobile_get_voice_code_tv:
                // Passes both values on to the voice-code page; isBindCard is read on this page
                // only so it can be forwarded here.
                intent.setClass(this, ChangeMobileStep3Activity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("isBindCard", isBindCard);
                startActivity(intent);
                break;
            // The service link and the top-right icon share one branch, and both add a
            // ServiceDialogFragment. commitAllowingStateLoss lets the transaction commit even
            // after the activity state has been saved.
            case R.id.activity_change_mobile_service_tv:
            case R.id.top_navigation_bar_right_icon_iv:
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
            default:
                break;
        }

    }

    /**
     * Each of the four error paths below runs the base handling first and then closes the loading
     * dialog, so the dialog cannot stay on screen after a failed request.
     */
    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void getDataError(int getDataType, String resultMsg) {
        super.getDataError(getDataType, resultMsg);
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void showErrorUi(String msg) {
        super.showErrorUi(msg);
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * Stops the countdown and closes any open dialog so that neither outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    protected MobileAuthPresenter providePresenter() {
        return new MobileAuthPresenter();
    }

    /**
     * Does nothing on this page.
     */
    @Override
    public void setAuthMobileAndNameAndIdentityData() {
    }

    /**
     * Runs after the code request succeeds. It closes the dialog and cancels any running
     * countdown, so that two timers never write to the same label, then starts a new one.
     */
    @Override
    public void setChangeMobileAuthData() {
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
        if (countDownTimer != null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // 120000 ms in 1000 ms ticks. The label shows whole seconds left (e.g. 119999 / 1000 =
        // 119) and stays disabled until onFinish turns it back into a resend link.
        countDownTimer = new CountDownTimer(2 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (activityChangeMobileGetCodeTv != null){
                    activityChangeMobileGetCodeTv.setText(millisUntilFinished / 1000 + "s后可重新发送验证码");
                    activityChangeMobileGetCodeTv.setTextColor(Color.parseColor("#999999"));
                    activityChangeMobileGetCodeTv.setEnabled(false);
                }
            }

            @Override
            public void onFinish() {
                if (activityChangeMobileGetCodeTv != null){
                    activityChangeMobileGetCodeTv.setText("重发验证码");
                    activityChangeMobileGetCodeTv.setTextColor(Color.parseColor("#009cff"));
                    activityChangeMobileGetCodeTv.setEnabled(true);
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Runs after the code check passes. It clears the entered code so the page is empty on return,
     * then opens the new-number page with the original number, which that page shows masked in its
     * tip.
     */
    @Override
    public void setAuthMobileAndCodeData() {
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
        //验证通过，进到下一步(原手机号和验证码)
        if (activityChangeMobileCodeView != null){
            activityChangeMobileCodeView.clearText();
        }

        Intent intent = new Intent();
        intent.setClass(this, ChangeMobileStep1Activity.class);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    protected AuthMobileView provideView() {
        return this;
    }
}
