package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.bean.request_bean.UploadEquipmentInfoBean;
import com.briterex.zwyw.bean.response_bean.LoginSuccessBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.contract.LoginView;
import com.briterex.zwyw.view.presenter.LoginPresenter;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WeChat login. The button asks WeChat for an auth code; WXEntryActivity posts it as the "wxCode"
 * event, and the code is sent to v1/login/login. A user without a bound phone number goes on to
 * BindMobileActivity (which marks the login once the number is bound), a user who has not picked
 * interest labels to UserLabelActivity, anyone else to MainActivity.
 *
 * Extra "type": 1 when the guest home (CheckMainActivity) opened this screen; a successful login
 * then leaves the guest home behind. The link 先随便看看 opens the guest home, or goes back to it.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, LoginView> implements LoginView {

    @BindView(R.id.activity_login_btn)
    Button activityLoginBtn;

    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected LoginView createView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Caches the customer-service contacts that ServiceDialogFragment reads.
        getPresenter().loadAccountService();
    }

    @OnClick({R.id.activity_login_btn, R.id.activity_login_look_tv})
    public void clickEvent(View view) {
        if (view.getId() == R.id.activity_login_look_tv) {
            // 先随便看看: the guest home, or back to it when the guest home opened this screen
            if (getIntent().getIntExtra("type", 0) == 1) {
                finish();
            } else {
                startActivity(new Intent(this, CheckMainActivity.class));
            }
            return;
        }
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            if (!MyApplicationLike.mWxApi.isWXAppInstalled()) {
                ToastUtil.showToastWithContext(this, "您还未安装微信客户端！");
                return;
            }
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "zwyw_login";
            MyApplicationLike.mWxApi.sendReq(req);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity event) {
        // "wxFailCode" needs nothing here: WXEntryActivity has already told the user.
        if ("wxCode".equals(event.getMsg())) {
            UploadEquipmentInfoBean bean = new UploadEquipmentInfoBean();
            bean.setCode(event.getData().getString("code"));
            showLoadingDialog();
            getPresenter().login(bean);
        }
    }

    @Override
    public void loginSuccess(LoginSuccessBean bean) {
        dismissLoadingDialog();
        Intent intent = new Intent();
        if (bean.getIsBindMobile() != 1) {
            intent.setClass(this, BindMobileActivity.class);
            intent.putExtra("headerUrl", bean.getHeadimgUrl());
            intent.putExtra("name", bean.getNickName());
            intent.putExtra("isBindInvite", bean.getIsBindInvite());
        } else {
            PrefsUtil.saveData("isLogin", true);
            // isBindLabel: 1 labels not set, 2 set
            if (bean.getIsBindLabel() == 1) {
                intent.setClass(this, UserLabelActivity.class);
            } else {
                intent.setClass(this, MainActivity.class);
            }
        }
        if (getIntent().getIntExtra("type", 0) == 1) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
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

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
