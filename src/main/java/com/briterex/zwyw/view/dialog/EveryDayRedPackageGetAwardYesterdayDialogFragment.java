/*
 * Shows the sign-in red packet just earned and closes itself after three seconds. initView fills
 * the texts from the arguments. It uses a today-only layout when type is 0 and a
 * yesterday-plus-today layout otherwise. It then starts a countdown that shows the seconds left
 * and dismisses the dialog when it finishes. onDestroyView cancels the timer and posts
 * everyDayRedPackageRefresh on the default EventBus.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class EveryDayRedPackageGetAwardYesterdayDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_yesterday_price_tv)
    TextView dialogYesterdayPriceTv;
    @BindView(R.id.dialog_time_tv)
    TextView dialogTimeTv;

    private CountDownTimer countDownTimer; //倒计时关闭弹框

    private int mType = 0; //0 时只显示今日红包

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_get_award_yesterday;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type", 0);
            String price = bundle.getString("price", "0.00"); //本日获得的红包
            dialogPriceTv.setText(price);
            // For a non-zero type, the large price shows yesterday's amount instead, today's
            // amount moves into the yesterday sentence, and the title and the tip colour change.
            if (0 != mType) {
                String yesterdayPrice = bundle.getString("yesterdayPrice", "0.00"); //昨日获得的红包
                dialogPriceTv.setText(yesterdayPrice);
                dialogTipsTv.setTextColor(Color.parseColor("#999999"));
                dialogYesterdayPriceTv.setVisibility(View.VISIBLE);
                dialogYesterdayPriceTv.setText("今日签到红包" + price + "元，别忘记领取哦！");
                dialogTitleTv.setText("昨日红包已成功入账余额（元）");
            }
        }
        // Starts even when there are no arguments: 3000 ms in total, with a tick every 1000 ms.
        countDownTimer = new CountDownTimer(3 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Guards against a tick that arrives after unbind has set the field to null.
                if (dialogTimeTv != null) {
                    // Integer division, so 2600 ms left is shown as 2s.
                    dialogTimeTv.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                dismissAllowingStateLoss();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            // Cancelling stops a pending onFinish from dismissing a fragment whose view is already
            // gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Posted on every teardown, whether the timer or something else closed the dialog.
        EventBus.getDefault().post(new EventBusEntity("everyDayRedPackageRefresh", new Bundle()));
    }
}
