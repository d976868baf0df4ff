package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.bean.response_bean.AccountBean;
import com.briterex.zwyw.bean.response_bean.AdvertBean;
import com.briterex.zwyw.utils.DialogManager;
import com.briterex.zwyw.utils.PrefsUtil;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.contract.AccountView;
import com.briterex.zwyw.view.dialog.LoginOutDialogFragment;
import com.briterex.zwyw.view.presenter.AccountPresenter;

/**
 * The user's account (avatar, nickname, id, phone number, inviter) with the logout button. Logout
 * first shows the retention dialog the server picks (LoginOutDialogFragment, type 1); its "exit"
 * button calls loginOut(), and once the server has logged the user out the login flag is cleared
 * and the login screen starts a fresh task.
 */
public class AccountInfoActivity extends BaseActivity<AccountPresenter, AccountView> implements AccountView {

    @BindView(R.id.top_navigation_bar_back_iv)
    ImageView topNavigationBarBackIv;
    @BindView(R.id.top_navigation_bar_title_tv)
    TextView topNavigationBarTitleTv;
    @BindView(R.id.activity_account_info_head_iv)
    ImageView activityAccountInfoHeadIv;
    @BindView(R.id.activity_account_info_name_tv)
    TextView activityAccountInfoNameTv;
    @BindView(R.id.activity_account_info_id_tv)
    TextView activityAccountInfoIdTv;
    @BindView(R.id.activity_account_info_mobile_tv)
    TextView activityAccountInfoMobileTv;
    @BindView(R.id.activity_account_info_inviter_tv)
    TextView activityAccountInfoInviterTv;
    @BindView(R.id.activity_account_info_logout_btn)
    Button activityAccountInfoLogoutBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    @Override
    protected AccountPresenter createPresenter() {
        return new AccountPresenter();
    }

    @Override
    protected AccountView createView() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        topNavigationBarTitleTv.setText("账户信息");
        getPresenter().loadAccount();
    }

    @OnClick({R.id.top_navigation_bar_back_iv, R.id.activity_account_info_logout_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.activity_account_info_logout_btn:
                getPresenter().loadAdvertDialog();
                break;
        }
    }

    /**
     * Called by LoginOutDialogFragment's exit button.
     */
    public void loginOut() {
        getPresenter().logout();
    }

    @Override
    public void setAccountData(AccountBean bean) {
        Glide.with(this)
                .load(bean.getHeadimgUrl())
                .apply(RequestOptions.circleCropTransform())
                .into(activityAccountInfoHeadIv);
        activityAccountInfoNameTv.setText("昵称：" + bean.getNickName());
        activityAccountInfoIdTv.setText("用户ID：" + bean.getUserId());
        activityAccountInfoMobileTv.setText("手机号：" + bean.getMobile());
        activityAccountInfoInviterTv.setText("邀请人：" + bean.getFartherNickName());
    }

    @Override
    public void setAdvertDialogData(AdvertBean bean) {
        if (!DialogManager.dialogShowing) {
            DialogManager.dialogShowing = true;
            LoginOutDialogFragment dialog = new LoginOutDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putInt("subType", bean.getOperationType());
            bundle.putString("url", bean.getOperationData());
            dialog.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().add(dialog, "loginOut").commitAllowingStateLoss();
        }
    }

    @Override
    public void setLoginOut() {
        PrefsUtil.saveData("isLogin", false);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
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
