package com.briterex.zwyw.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.contract.BindAlipayView;
import com.briterex.zwyw.view.presenter.BindAlipayPresenter;

/**
 * Binds an Alipay account for withdrawals: real name and account, then v1/user/auth-zfb. Extra
 * "name": the real name already typed on the withdrawal page, filled in. On success the page
 * closes and the withdrawal page reloads in its onResume.
 */
public class BindAlipayActivity extends BaseActivity<BindAlipayPresenter, BindAlipayView> implements BindAlipayView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.activity_bind_alipay_name_et)
    EditText activityBindAlipayNameEt;
    @BindView(R.id.activity_bind_alipay_account_et)
    EditText activityBindAlipayAccountEt;
    @BindView(R.id.activity_bind_alipay_btn)
    Button activityBindAlipayBtn;

    private long lastSubmitTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_alipay;
    }

    @Override
    protected BindAlipayPresenter createPresenter() {
        return new BindAlipayPresenter();
    }

    @Override
    protected BindAlipayView createView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        topNavigationBarTitleTv.setText("绑定支付宝");
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            activityBindAlipayNameEt.setText(name);
        }
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.activity_bind_alipay_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.activity_bind_alipay_btn:
                String name = activityBindAlipayNameEt.getText().toString().trim();
                String account = activityBindAlipayAccountEt.getText().toString().trim();
                if ("".equals(name)) {
                    ToastUtil.showToastWithContext(this, "姓名不能为空");
                } else if ("".equals(account)) {
                    ToastUtil.showToastWithContext(this, "支付宝账号不能为空");
                } else if (System.currentTimeMillis() - lastSubmitTime > 1000) {
                    lastSubmitTime = System.currentTimeMillis();
                    showLoadingDialog();
                    getPresenter().bindAlipay(account, name);
                }
                break;
        }
    }

    @Override
    public void setBindAlipayData() {
        dismissLoadingDialog();
        ToastUtil.showToastWithContext(this, "支付宝绑定成功");
        finish();
    }

    @Override
    public void getDataFail(int code, String msg) {
        super.getDataFail(code, msg);
        ToastUtil.showToastWithContext(this, msg);
    }

    @Override
    public void showErrorUi() {
        super.showErrorUi();
        ToastUtil.showToastWithContext(this, "请检查网络连接是否正常");
    }
}
