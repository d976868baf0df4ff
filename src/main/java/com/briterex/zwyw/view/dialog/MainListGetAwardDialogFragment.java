/*
 * Shows a weekly-ranking reward dialog from three string arguments; its button posts a
 * "getRankAward" event and closes the dialog. Tearing down the view clears the static
 * MainActivity.sIsShowDialogRank flag.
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
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class MainListGetAwardDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_rank_tv)
    TextView dialogRankTv;
    @BindView(R.id.dialog_money_tv)
    TextView dialogMoneyTv;
    @BindView(R.id.dialog_stage_tv)
    TextView dialogStageTv;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_main_list_get_award;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Defaults apply when a key is absent or null: no "rank" gives "no.100", no "money"
            // gives a reward of 0, and no "stage" uses "一".
            String rank = "no." + bundle.getString("rank", "100");
            String money = "获得现金奖励" + bundle.getString("money", "0") + "元!";
            String stage = "第" + bundle.getString("stage", "一") + "期游戏周榜活动中排名";
            dialogStageTv.setText(stage);
            // The size span covers characters 0 to 3, which is just the "no." prefix, so "no.5"
            // enlarges "no." and leaves "5" plain.
            dialogRankTv.setText(SpanUtil.applySize(rank, 20, 0, 3));
            dialogMoneyTv.setText(money);
        }
        initDialogStyle();
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        EventBus.getDefault().post(new EventBusEntity("getRankAward", new Bundle()));
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, including dismissal by back or outside tap, not only after
        // the button.
        MainActivity.sIsShowDialogRank = false;
    }
}
