/*
 * Screen shown when the balance is below the withdrawal minimum, offering to play games or invite
 * friends instead. It reads both amounts as strings from the starting intent and displays them.
 * Both buttons that lead elsewhere also finish this screen, so pressing back afterwards does not
 * return here.
 */
package com.briterex.zwyw.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseActivity;
import com.briterex.zwyw.base.BasePresenter;
import com.briterex.zwyw.base.BaseView;
import com.briterex.zwyw.net.api.RetrofitInterface;
import com.briterex.zwyw.view.browser.NoTitleBrowserActivity;
import com.briterex.zwyw.view.dialog.ServiceDialogFragment;

public class BalanceNotEnoughActivity extends BaseActivity<BasePresenter<BaseView>, BaseView> implements BaseView {
    @BindView(R.id.activity_balance_not_enough_balance_tv)
    TextView activityBalanceNotEnoughBalanceTextView;
    @BindView(R.id.activity_balance_not_enough_min_money_tv)
    TextView activityBalanceNotEnoughMinMoneyTextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_balance_not_enough;
    }

    @Override
    protected void initData() {
        // Missing or empty extras leave the layout's default text as it is. No number parsing
        // happens; the strings are shown exactly as passed.
        Intent intent=getIntent();
        String balance=intent.getStringExtra("balance");
        String minMoney=intent.getStringExtra("minMoney");
        if(balance!=null&&!"".equals(balance)){
            activityBalanceNotEnoughBalanceTextView.setText(balance);
        }
        if(minMoney!=null&&!"".equals(minMoney)){
            // The minimum is inserted unchanged between a fixed prefix and suffix; for example,
            // "10" appears as the literal 10.
            activityBalanceNotEnoughMinMoneyTextView.setText("* 最低"+minMoney+"元起提，当前余额不足 *");
        }
    }

    @OnClick({ R.id.top_navigation_bar_back_iv, R.id.top_navigation_bar_right_icon_iv, R.id.activity_balance_not_enough_play, R.id.activity_balance_not_enough_invite })
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.top_navigation_bar_back_iv:
                finish();
                break;
            case R.id.top_navigation_bar_right_icon_iv:
                // This dialog is added under the tag "service", and no flag is checked first.
                getSupportFragmentManager().beginTransaction().add(new ServiceDialogFragment(),"service").commitAllowingStateLoss();
                break;
            case R.id.activity_balance_not_enough_play:
                // finish right after starting the next screen removes this one from the back
                // stack.
                startActivity(new Intent(this,GameListActivity.class));
                finish();
                break;
            case R.id.activity_balance_not_enough_invite:
                Intent intent=new Intent(this, NoTitleBrowserActivity.class);
                // The browser receives the fixed invite URL constant from RetrofitInterface.
                intent.putExtra("url", RetrofitInterface.H5_INVITE);
                startActivity(intent);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected BaseView createView() {
        return this;
    }
}
