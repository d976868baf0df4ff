/*
 * Runs the identity-check step of changing a mobile number. It reads the current number from the
 * launching intent, shows it masked in a tip, and collects a real name and an identity number.
 * Text watchers on the two fields keep the submit button enabled only while both fields hold
 * enough input. A submit tap, allowed at most once per second, sends the number, name and identity
 * to MobileAuthPresenter and shows a loading dialog. The presenter answers through the
 * AuthMobileView callbacks: every error path closes the dialog, and success closes it and opens
 * ChangeMobileStep1Activity with the same number.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.contract.AuthMobileView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.MobileAuthPresenter;

public class ChangeMobileStep3Activity extends BaseActivity implements AuthMobileView {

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
    @BindView(R.id.activity_change_mobile_step3_tips_tv)
    TextView activityChangeMobileStep3TipsTv;
    @BindView(R.id.activity_change_mobile_step3_line1)
    View activityChangeMobileStep3Line1;
    @BindView(R.id.activity_change_mobile_step3_line2)
    View activityChangeMobileStep3Line2;
    @BindView(R.id.activity_change_mobile_step3_btn)
    Button activityChangeMobileStep3Btn;
    @BindView(R.id.activity_change_mobile_step3_name_et)
    EditText activityChangeMobileStep3NameEt;
    @BindView(R.id.activity_change_mobile_step3_identity_et)
    EditText activityChangeMobileStep3IdentityEt;

    /**
     * Number passed in under the "mobile" extra. It is null when the extra is absent, and it is
     * sent unchanged both to the presenter and on to step 1.
     */
    private String mobile;

    /**
     * Time of the last accepted submit tap, in epoch milliseconds; starting at 0 lets the first
     * tap through.
     */
    private long lastSubmitTime = 0;

    /**
     * Dialog shown while the request runs. Each result callback closes it and sets it to null, so
     * a later callback skips it.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile_step3;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, so a subclass can supply its own presenter by overriding that
        // method.
        return newPresenter();
    }

    @Override
    protected BaseView createView() {
        return newView();
    }

    @Override
    protected void initData() {
        super.initData();
        topNavigationBarTitleTv.setText("身份验证");
        Intent intent = getIntent();
        if (null != intent) {
            // A missing extra leaves mobile null, which the check below treats the same as an
            // invalid number.
            mobile = intent.getStringExtra("mobile");
            boolean isBindCard = intent.getBooleanExtra("isBindCard", false);

            // Only an exact 11-character number is shown; anything else leaves the tip and both
            // hints as the layout defines them, while submission still uses the raw value. The
            // length check also keeps substring(7) and the span offsets in range.
            if (!(mobile == null || "".equals(mobile) || mobile.length() != 11)) {
                // highlight the masked number and the part naming where the identity was bound
                if (isBindCard) {
                    // Keeps the first three and last four characters, so 12345678901 becomes
                    // 123****8901.
                    String str = "您现在使用的手机号码是【" + mobile.substring(0, 3) + "****" + mobile.substring(7) + "】\n请输入提现时绑定的身份信息";
                    // The first span runs from index 11, the opening bracket after an 11-character
                    // prefix, to 11 + 13 = 24, covering that bracket, the 11-character masked
                    // number and the closing bracket. The second span runs from length - 10 to
                    // length - 4, which in this text covers the six characters before the last
                    // four.
                    activityChangeMobileStep3TipsTv.setText(SpanUtil.applyColor(SpanUtil.applyColor(str, Color.parseColor("#009cff") ,11 ,13+mobile.length()), Color.parseColor("#009cff"), str.length() - 10, str.length() - 4));
                    activityChangeMobileStep3NameEt.setHint("请输入提现时绑定的真实姓名");
                    activityChangeMobileStep3IdentityEt.setHint("请输入提现时绑定的身份证号");
                } else {
                    String str = "您现在使用的手机号码是【" + mobile.substring(0, 3) + "****" + mobile.substring(7) + "】\n请输入该手机号绑定的身份信息";
                    // The tail here is one character longer than in the other branch, so the
                    // second span starts at length - 11 to cover seven characters, still stopping
                    // four before the end.
                    activityChangeMobileStep3TipsTv.setText(SpanUtil.applyColor(SpanUtil.applyColor(str, Color.parseColor("#009cff") ,11 ,13+mobile.length()), Color.parseColor("#009cff"), str.length() - 11, str.length() - 4));
                    activityChangeMobileStep3NameEt.setHint("请输入手机号绑定的真实姓名");
                    activityChangeMobileStep3IdentityEt.setHint("请输入手机号绑定的身份证号");
                }
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Each field's underline turns blue while the field has focus and grey otherwise.
        activityChangeMobileStep3NameEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    activityChangeMobileStep3Line1.setBackgroundColor(Color.parseColor("#009cff"));
                } else {
                    activityChangeMobileStep3Line1.setBackgroundColor(Color.parseColor("#BCBCBC"));
                }
            }
        });
        activityChangeMobileStep3IdentityEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    activityChangeMobileStep3Line2.setBackgroundColor(Color.parseColor("#009cff"));
                } else {
                    activityChangeMobileStep3Line2.setBackgroundColor(Color.parseColor("#BCBCBC"));
                }
            }
        });

        // Both watchers apply the same rule from opposite sides, because either field may be the
        // one edited last. The button is enabled only when the name is non-empty and the identity
        // number has at least 7 characters.
        activityChangeMobileStep3IdentityEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, with a name filled in, an identity of 6 characters keeps the button
                // disabled and the 7th character enables it. The null checks on the name field
                // cover the case where unbind has already cleared it.
                if (null == s || s.length() < 7 || null == activityChangeMobileStep3NameEt || null == activityChangeMobileStep3NameEt.getText() || activityChangeMobileStep3NameEt.getText().toString().length() <= 0) {
                    activityChangeMobileStep3Btn.setBackgroundResource(R.drawable.activity_bind_mobile_btn_light_normal);
                    activityChangeMobileStep3Btn.setEnabled(false);
                } else {
                    activityChangeMobileStep3Btn.setBackgroundResource(R.drawable.activity_login_btn_normal);
                    activityChangeMobileStep3Btn.setEnabled(true);
                }
            }
        });

        activityChangeMobileStep3NameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the identity watcher: clearing the name disables the button even when
                // the identity number is long enough.
                if (null == s || s.length() <= 0 || null == activityChangeMobileStep3IdentityEt || null == activityChangeMobileStep3IdentityEt.getText() || activityChangeMobileStep3IdentityEt.getText().toString().length() < 7) {
                    activityChangeMobileStep3Btn.setBackgroundResource(R.drawable.activity_bind_mobile_btn_light_normal);
                    activityChangeMobileStep3Btn.setEnabled(false);
                } else {
                    activityChangeMobileStep3Btn.setBackgroundResource(R.drawable.activity_login_btn_normal);
                    activityChangeMobileStep3Btn.setEnabled(true);
                }
            }
        });
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_change_mobile_step3_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                // Adds the dialog under an empty tag. commitAllowingStateLoss still commits after
                // the activity's state has been saved, where commit would throw.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
            case R.id.activity_change_mobile_step3_btn:
                // ignore repeated taps within one second
                if (System.currentTimeMillis() - lastSubmitTime > 1000) {
                    // Stamped before the request is sent, so any further tap within the next
                    // second is dropped.
                    lastSubmitTime = System.currentTimeMillis();

                    ((MobileAuthPresenter) getPresenter()).requestAuthMobileAndNameAndIdentity(mobile, activityChangeMobileStep3NameEt.getText().toString(), activityChangeMobileStep3IdentityEt.getText().toString());

                    // The dialog is created after the request has been issued; the callbacks below
                    // close it.
                    loadingDialog = new LoadingDialog(this, getString(R.string.loading_text));
                    loadingDialog.show();
                }
                break;
        }
    }

    /**
     * Each failure callback runs the base handling first and then closes and drops the dialog; the
     * null check makes a repeated callback harmless.
     */
    @Override
    public void getDataError(int method, String errorMsg) {
        super.getDataError(method, errorMsg);
        if (null != loadingDialog) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * Same dialog cleanup as getDataError, after the base failure handling.
     */
    @Override
    public void getDataFail(int method) {
        super.getDataFail(method);
        if (null != loadingDialog) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * Same dialog cleanup, for the end of a failure sequence.
     */
    @Override
    public void getDataFailEnd() {
        super.getDataFailEnd();
        if (null != loadingDialog) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * Same dialog cleanup, when the base class switches to its error UI.
     */
    @Override
    public void showErrorUi() {
        super.showErrorUi();
        if (null != loadingDialog) {
            loadingDialog.close();
            loadingDialog = null;
        }
    }

    /**
     * Hooks used by createPresenter and createView; newView returns this activity as the
     * AuthMobileView the presenter reports to.
     */
    protected MobileAuthPresenter newPresenter() {
        return new MobileAuthPresenter();
    }

    protected AuthMobileView newView() {
        return this;
    }

    /**
     * This activity is not finished here, so going back from step 1 returns to this filled-in
     * form.
     */
    @Override
    public void setAuthMobileAndNameAndIdentityData() {
        if (null != loadingDialog) {
            loadingDialog.close();
            loadingDialog = null;
        }

        Intent intent = new Intent(this, ChangeMobileStep1Activity.class);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
    }

    /**
     * The other two AuthMobileView results are left empty, because this screen only issues the
     * name-and-identity request.
     */
    @Override
    public void setAuthMobileAndCodeData() {

    }

    @Override
    public void setChangeMobileAuthData() {

    }
}
