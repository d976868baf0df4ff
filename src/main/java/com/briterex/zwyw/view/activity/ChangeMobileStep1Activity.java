/*
 * Lets the user enter a new mobile number. The page shows the current number masked in a tip and
 * enables the submit button only when exactly 11 characters are typed. On submit it checks the
 * number against a pattern before asking the MobileAuthPresenter for a code. The reply comes back
 * through the AuthMobileView callbacks: success closes the loading dialog and opens
 * ChangeMobileStep2Activity with the new number, while each error callback only closes the dialog.
 * The mobile field carries the submitted number from submitMobile to setChangeMobileAuthData.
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
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.view.contract.AuthMobileView;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;
import com.briterex.zwyw.view.presenter.MobileAuthPresenter;

/**
 * 填写手机号页面
 */

public class ChangeMobileStep1Activity extends BaseActivity implements AuthMobileView{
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
    @BindView(R.id.activity_change_mobile_step1_tips_tv)
    TextView activityChangeMobileStep1TipsTv;
    @BindView(R.id.activity_change_mobile_step1_et)
    EditText activityChangeMobileStep1Et;
    @BindView(R.id.activity_change_mobile_step1_line)
    View activityChangeMobileStep1Line;
    @BindView(R.id.activity_change_mobile_step1_btn)
    Button activityChangeMobileStep1Btn;

    /**
     * Null whenever no request is pending. It is set in submitMobile and cleared by every result
     * and error callback.
     */
    private LoadingDialog loadingDialog;

    //重复点击的时间
    private long lastClickTime = 0;
    //更换之后的手机号
    private String mobile;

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
        Intent intent = getIntent();
        if (intent != null){
            // This local shadows the mobile field, which is left untouched here.
            String mobile = intent.getStringExtra("mobile");
            if (mobile != null && mobile.length() == 11){
                // Same masking as on the verification page: keeps the first three and last four
                // characters.
                String tips = "您现在使用的手机号码是【" + mobile.substring(0, 3) + "****" + mobile.substring(7) + "】\n更换号码后，下次提现将使用新手机号码";
                // The text before 【 is 11 characters long, so index 11 is 【, the masked number
                // fills indices 12 to 22 and 】 sits at 23. The range from 11 to 11 + 13 = 24
                // therefore covers the bracketed number.
                activityChangeMobileStep1TipsTv.setText(SpanUtil.applyColor(tips, Color.parseColor("#009cff"), 11, mobile.length() + 13));
            }
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        if (activityChangeMobileStep1Et != null){
            activityChangeMobileStep1Et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Only the length is checked while typing; the digits themselves are validated
                    // in submitMobile. At 11 characters the button and underline take the active
                    // look; otherwise both return to the inactive look and the button is disabled.
                    if (s != null && s.length() == 11){
                        activityChangeMobileStep1Btn.setBackgroundResource(R.drawable.activity_login_btn_normal);
                        activityChangeMobileStep1Line.setBackgroundColor(Color.parseColor("#009cff"));
                        activityChangeMobileStep1Btn.setEnabled(true);
                    } else {
                        activityChangeMobileStep1Btn.setBackgroundResource(R.drawable.activity_bind_mobile_btn_light_normal);
                        activityChangeMobileStep1Line.setBackgroundColor(Color.parseColor("#dcdcdc"));
                        activityChangeMobileStep1Btn.setEnabled(false);
                    }
                }
            });
        }
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_change_mobile_step1_btn})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(), "").commitAllowingStateLoss();
                break;
            case R.id.activity_change_mobile_step1_btn:
                //防止快速点击跳转两次
                if (System.currentTimeMillis() - lastClickTime > 1000){
                    submitMobile();
                    lastClickTime = System.currentTimeMillis();
                }
                break;
        }
    }

    private void submitMobile(){
        if (activityChangeMobileStep1Et != null){
            if (activityChangeMobileStep1Et.getText() != null){
                mobile = activityChangeMobileStep1Et.getText().toString();
                // The pattern requires a 1, then one of 3 to 9, then nine digits: 13812345678
                // passes, while 12812345678 fails on the second digit. The first two checks reject
                // nothing that the pattern would accept.
                if (!mobile.startsWith("1")|| mobile.length() != 11
                        || !mobile.matches("^1[3456789]\\d{9}$")){
                    ToastUtil.showToastWithContext(this, "请输入正确的手机号码");
                    return;
                }
                //调线上接口
                loadingDialog = new LoadingDialog(this, getString(R.string.loading_text));
                loadingDialog.show();
                ((MobileAuthPresenter)getPresenter()).requestChangeMobileAuthCode(1, mobile);
            }
        }
    }

    /**
     * Each error path runs the base handling and then closes the loading dialog.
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

    protected MobileAuthPresenter providePresenter() {
        return new MobileAuthPresenter();
    }

    /**
     * Does nothing on this page. Like setAuthMobileAndCodeData below, it exists because
     * AuthMobileView requires it.
     */
    @Override
    public void setAuthMobileAndNameAndIdentityData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Success path: closes the dialog and opens the code-entry page with the number validated in
     * submitMobile.
     */
    @Override
    public void setChangeMobileAuthData() {
        if (loadingDialog != null){
            loadingDialog.close();
            loadingDialog = null;
        }
        Intent intent = new Intent(this, ChangeMobileStep2Activity.class);
        intent.putExtra("mobile", mobile);
        startActivity(intent);
    }

    @Override
    public void setAuthMobileAndCodeData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_mobile_step1;
    }

    protected AuthMobileView provideView() {
        return this;
    }


}
