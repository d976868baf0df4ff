package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;

/**
 * About the app: the installed version and the links to the user service agreement and the
 * privacy policy, opened in NoTitleBrowserActivity.
 */
public class AboutUsActivity extends BaseActivity<BasePresenter<BaseView>, BaseView> implements BaseView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.activity_about_us_version_tv)
    TextView activityAboutUsVersionTv;
    @BindView(R.id.activity_about_us_user_service_tv)
    TextView activityAboutUsUserServiceTv;
    @BindView(R.id.activity_about_us_privacy_policy_tv)
    TextView activityAboutUsPrivacyPolicyTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected BaseView createView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        topNavigationBarTitleTv.setText("关于我们");
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            activityAboutUsVersionTv.setText("当前版本：v" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            activityAboutUsVersionTv.setText("");
        }
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.activity_about_us_user_service_tv, R.id.activity_about_us_privacy_policy_tv})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.activity_about_us_user_service_tv: {
                Intent intent = new Intent(this, NoTitleBrowserActivity.class);
                intent.putExtra("url", RetrofitInterface.H5_USER_SERVICE_AGREEMENT);
                startActivity(intent);
                break;
            }
            case R.id.activity_about_us_privacy_policy_tv: {
                Intent intent = new Intent(this, NoTitleBrowserActivity.class);
                intent.putExtra("url", RetrofitInterface.H5_USER_PRIVACY_POLICY);
                startActivity(intent);
                break;
            }
        }
    }
}
