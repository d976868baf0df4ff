/*
 * Shows the daily red-packet verification-failure dialog, with the user's avatar and name from the
 * arguments and a prompt to complete WeChat real-name verification. Its button posts an award
 * request on EventBus with an empty Bundle. The dialog stays open until a "wxVerifySuccess" event
 * arrives on the same bus.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.customview.CircleImageView;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 每日红包 — 验证失败弹窗
 */
public class EveryDayRedPackageVerifyFailDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_icon_iv)
    CircleImageView dialogIconIv;
    @BindView(R.id.dialog_name_tv)
    TextView dialogNameTv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;

    /**
     * Epoch milliseconds of the last accepted button press; presses within 1000 ms of it are
     * ignored.
     */
    private long lastClickTime = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_verify_fail;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);

        initDialogStyle();
        EventBus.getDefault().register(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing keys fall back to empty strings, which gives a name line of just "亲爱的：".
            com.bumptech.glide.Glide.with(this).load(bundle.getString("iconUrl", "")).into(dialogIconIv);
            dialogNameTv.setText("亲爱的：" + bundle.getString("name", ""));
            dialogTipsTv.setText("请先微信实名认证，再来领取3元奖励吧");
        }
    }

    @OnClick({R.id.dialog_btn})
    public void clickEvent(View view) {
        if (view.getId() == R.id.dialog_btn) {
            if (System.currentTimeMillis() - lastClickTime > 1000) {//判断时间是否超过一秒
                lastClickTime = System.currentTimeMillis();//重新给标记时间赋值
                // Sends the same message as the verify dialog's claim, but without mobile,
                // authCode or inviteCode keys.
                EventBus.getDefault().post(new EventBusEntity("firstSignTaskGetAwardSafe", new Bundle()));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusEntity eventBusEntity) {
        if ("wxVerifySuccess".equals(eventBusEntity.getMsg())) {//微信账号实名认证成功
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in onViewCreated, so only a live view receives events.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
