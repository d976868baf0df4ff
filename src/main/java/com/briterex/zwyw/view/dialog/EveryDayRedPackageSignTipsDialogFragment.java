/*
 * Shows a sign-in tips dialog from a SignTaskBean in the "data" argument: how many draws are
 * needed to sign in, and today's reward amount. With no argument bundle it dismisses itself at
 * once. Its button only dismisses.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.response_bean.SignTaskBean;
import com.briterex.zwyw.utils.SpanUtil;

public class EveryDayRedPackageSignTipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_every_day_red_package_sign_tips;
    }

    @Override
    protected void onViewCreated(View view) {
        super.onViewCreated(view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            SignTaskBean signTaskBean = arguments.getParcelable("data");
            if (signTaskBean != null) {
                // baseCount fills the sentence; for example, 3 gives "参与3次抽奖且查看奖品，即签到成功".
                int baseCount = signTaskBean.getLuckData().getBaseCount();
                dialogTipsTv.setText("参与" + baseCount + "次抽奖且查看奖品，即签到成功");
                // Without today's config, the price and the button keep their layout text.
                if (signTaskBean.getTodaySignConfigData() != null) {
                    dialogPriceTv.setText(SpanUtil.applySize("￥" + signTaskBean.getTodaySignConfigData().getRewardMoney(), 10, 0, 1));
                    dialogBtn.setText("马上去抽奖");
                }
            }
        } else {
            // Only a missing bundle dismisses here; a bundle without a bean leaves the dialog
            // showing its layout defaults.
            dismissAllowingStateLoss();
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        dismissAllowingStateLoss();
    }

}
