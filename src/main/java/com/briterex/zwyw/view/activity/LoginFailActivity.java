/*
 * Shows the failed-login screen with the user's avatar and name from the launching intent, and
 * lets the user retry WeChat verification or open the customer-service dialog. A retry tap is
 * throttled, asks the WxVerifyPresenter to verify, and shows a shared loading dialog. The
 * presenter then reports back through the WxVerifyView callbacks. On success the login flag is
 * stored and MainActivity is opened; on each failure or error callback the loading dialog is
 * closed so the screen can be used again.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.utils.LoadingDialog;
import com.briterex.zwyw.view.contract.WxVerifyView;
import com.briterex.zwyw.view.presenter.WxVerifyPresenter;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;

/**
 * @describe 登录失败页，可重新进行微信验证
 */

public class LoginFailActivity extends BaseActivity implements WxVerifyView {

    /**
     * Time in milliseconds of the last accepted retry tap. Starting at 0 lets the first tap
     * through.
     */
    private long lastClickTime = 0;

    /**
     * Created on the first accepted retry and reused afterwards. It is null until then, which is
     * why every callback checks it before closing.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.activity_login_fail_service_tv)
    TextView activityLoginFailServiceTv;
    @BindView(R.id.activity_login_fail_header_iv)
    ImageView activityLoginFailHeaderIv;
    @BindView(R.id.activity_login_fail_name_tv)
    TextView activityLoginFailNameTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_fail;
    }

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

        Intent intent =  getIntent();

        if(intent != null){
            // Placeholder and error image are the same default header, so that image shows while
            // loading and when the URL fails to load.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bind_activity_header_normal_image)
                    .error(R.drawable.bind_activity_header_normal_image);

            Glide.with(this)
                    .load(intent.getStringExtra("headerUrl"))
                    .apply(options)
                    .into(activityLoginFailHeaderIv);

            activityLoginFailNameTv.setText(intent.getStringExtra("name"));
        }

        // The underline span runs from index 0 to the label's length, so it covers the whole text.
        activityLoginFailServiceTv.setText(SpanUtil.underline("在线客服",0, "在线客服".length()));
    }

    @OnClick({R.id.activity_login_fail_btn, R.id.activity_login_fail_service_tv})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.activity_login_fail_btn:
                // A tap is accepted only if more than 2000 ms have passed since the last accepted
                // one. For example, taps at 10000 and 11500 are 1500 apart, so the second only
                // shows a toast; a tap at 12100 is 2100 after the first, so it goes through and
                // becomes the new reference.
                if ( System.currentTimeMillis() - lastClickTime > 2000) {
                    lastClickTime = System.currentTimeMillis();
                    ((WxVerifyPresenter)getPresenter()).loadWxVerify();

                    if(loadingDialog == null){
                        loadingDialog = new LoadingDialog(this,getString(R.string.loading_text));
                    }

                    loadingDialog.show();
                } else {
                    ToastUtil.showToastWithContext(this, "请稍后重试");
                }
                break;
            case R.id.activity_login_fail_service_tv:
                // Each tap adds a new dialog fragment with an empty tag. commitAllowingStateLoss
                // avoids the exception a plain commit throws once the activity state has been
                // saved.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(),"").commitAllowingStateLoss();
                break;
        }
    }

    protected WxVerifyPresenter providePresenter() {
        return new WxVerifyPresenter();
    }

    protected WxVerifyView provideView() {
        return this;
    }

    @Override
    public void setWxVerifyData() {
        if(loadingDialog != null){
            loadingDialog.close();
        }

        // The flag is written before MainActivity starts and before this screen finishes.
        PrefsUtil.saveData("isLogin", true);

        Intent intent = new Intent(this,MainActivity.class);
        // CLEAR_TOP removes any activities above an existing MainActivity in the task, so they are
        // not left under the new screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }


    @Override
    public void getDataFail(int code, String msg) {
        // On top of the base handling, this overload shows the server message as a toast before
        // closing the loading dialog.
        super.getDataFail(code, msg);

        ToastUtil.showToastWithContext(this,msg);
        if(loadingDialog != null){
            loadingDialog.close();
        }
    }

    @Override
    public void getDataFail(int code) {
        // This overload has no message, so it only closes the dialog after the base handling.
        super.getDataFail(code);
        if(loadingDialog != null){
            loadingDialog.close();
        }
    }

    @Override
    public void getDataError(int errorCode, String msg) {
        super.getDataError(errorCode, msg);
        if(loadingDialog != null){
            loadingDialog.close();
        }
    }
}
