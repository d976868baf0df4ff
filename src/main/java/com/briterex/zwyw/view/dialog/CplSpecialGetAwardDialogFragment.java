package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.view.activity.NewSignTaskDetailActivity;

/**
 * Reward of a game task paid in parts (sendRewardType 2), shown by CplTaskActivity: the total, the
 * part put into the balance, the part paid as a WeChat red packet, the cards, and the next reward
 * still to earn. Parts the server leaves empty are hidden.
 *
 * Arguments: price, balanceMoney, wxMoney, cardCount, cardMoney, newRewardMoney, nextCardMoney,
 * nextMarkWords, isSignTask (a sign-in task: the button leads to the sign-in task page).
 */
public class CplSpecialGetAwardDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_sign_tips_iv)
    ImageView dialogSignTipsIv;
    @BindView(R.id.dialog_price_tv)
    TextView dialogPriceTv;
    @BindView(R.id.dialog_balance_tv)
    TextView dialogBalanceTv;
    @BindView(R.id.dialog_wx_tv)
    TextView dialogWxTv;
    @BindView(R.id.dialog_card_tv)
    TextView dialogCardTv;
    @BindView(R.id.dialog_next_tv)
    TextView dialogNextTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    private boolean mIsSignTask = false;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cpl_special_get_award;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        mIsSignTask = bundle.getBoolean("isSignTask", false);
        dialogPriceTv.setText("恭喜获得" + bundle.getString("price", "") + "元");
        showPart(dialogBalanceTv, bundle.getString("balanceMoney", ""), "元已存入余额");
        showPart(dialogWxTv, bundle.getString("wxMoney", ""), "元微信红包已发放");
        int cardCount = bundle.getInt("cardCount", 0);
        if (cardCount > 0) {
            dialogCardTv.setText("获得" + cardCount + "张" + bundle.getString("cardMoney", "") + "元卡券");
            dialogCardTv.setVisibility(View.VISIBLE);
        } else {
            dialogCardTv.setVisibility(View.GONE);
        }
        String newRewardMoney = bundle.getString("newRewardMoney", "");
        if (!TextUtils.isEmpty(newRewardMoney)) {
            String next = "下一个奖励：" + bundle.getString("nextMarkWords", "") + "，可领" + newRewardMoney + "元";
            String nextCardMoney = bundle.getString("nextCardMoney", "");
            if (!TextUtils.isEmpty(nextCardMoney)) {
                next += "+" + nextCardMoney + "元卡券";
            }
            dialogNextTv.setText(next);
            dialogNextTv.setVisibility(View.VISIBLE);
        } else {
            dialogNextTv.setVisibility(View.GONE);
        }
        if (mIsSignTask) {
            dialogSignTipsIv.setVisibility(View.VISIBLE);
            dialogBtn.setText("去查看签到奖励");
        } else {
            dialogSignTipsIv.setVisibility(View.GONE);
            dialogBtn.setText("继续赚钱");
        }
    }

    private void showPart(TextView textView, String money, String suffix) {
        if (!TextUtils.isEmpty(money)) {
            textView.setText(money + suffix);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        if (mIsSignTask) {
            Intent intent = new Intent(getContext(), NewSignTaskDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        dismissAllowingStateLoss();
    }
}
