/*
 * Shows a game reward dialog whose content depends on the integer "type" argument. Mode 0 shows a
 * reward amount and an underlined withdrawal link. Mode 1 shows an unclaimed ranking reward taken
 * from a parcelable bean, and closes the dialog if that bean has no date. Mode 2 shows a price and
 * a tips line. The mode is kept in mType so clickEvent can decide later whether the button posts a
 * claim event over EventBus.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.H5SmallGameRankDataBean;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class GetH5SmallGameAwardDialogFragment extends BaseDialogFragment {
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_price_unit_tv)
    TextView dialogPriceUnitTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_go_withdrawal_tv)
    TextView dialogGoWithdrawalTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    /**
     * Read from the arguments in initView and checked again in clickEvent; stays 0 when the dialog
     * has no arguments.
     */
    private int mType = 0;

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (null != bundle) {
            mType = bundle.getInt("type", 0);
            if (mType == 0) {
                // Paint.setFlags replaces every flag, so ANTI_ALIAS_FLAG is set again next to the
                // underline.
                dialogGoWithdrawalTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                // Shows "0" when the caller did not put "rewardMoney".
                dialogPriceTv.setText(bundle.getString("rewardMoney", "0"));
            } else if (mType == 1) { //H5小游戏未领取排名结果提示框
                resetDialogStyle();
                H5SmallGameRankDataBean.NoReceiveDataBean bean = bundle.getParcelable("data");
                // Both the bean and its date are required; a bean without a date falls through to
                // dismissal.
                if (null != bean && null != bean.getDate()) {
                    dialogGoWithdrawalTv.setText("“" + bundle.getString("name", "") + "”挑战排名第" + bean.getRankNum());
                    dialogTitleTv.setText("恭喜获得" + bean.getDate() + "挑战奖励");
                    dialogPriceTv.setText(bean.getRewardMoney());
                    dialogBtn.setText("立即领取");
                } else {
                    // dismissAllowingStateLoss does not throw if the host state was already saved.
                    // Execution still continues to the setClickable call below.
                    dismissAllowingStateLoss();
                }
                // In mode 1 the withdrawal text is reused for the rank line, so it is made
                // non-clickable.
                dialogGoWithdrawalTv.setClickable(false);
            } else if (mType == 2) {
                resetDialogStyle();
                dialogPriceTv.setText(bundle.getString("price", "0"));
                dialogGoWithdrawalTv.setText(bundle.getString("tips", ""));
                dialogGoWithdrawalTv.setClickable(false);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_get_h5_small_game_award;
    }

    @OnClick({R.id.dialog_go_withdrawal_tv, R.id.dialog_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_go_withdrawal_tv:
                Intent intent = new Intent(getContext(), MainActivity.class);
                // CLEAR_TOP brings an existing MainActivity to the front and finishes the
                // activities above it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Subscribers receive the key "selectFragment4" with an empty Bundle.
                EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_btn:
                // Only mode 1 posts "getSmallGameRankAward"; in every mode the button then closes
                // the dialog.
                if (mType == 1) {
                    EventBus.getDefault().post(new EventBusEntity("getSmallGameRankAward", new Bundle()));
                }
                dismissAllowingStateLoss();
                break;
        }
    }
}
