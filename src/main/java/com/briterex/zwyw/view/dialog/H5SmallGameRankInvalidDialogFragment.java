/*
 * Shows a notice that a challenge ranking was void because too few players joined. initView builds
 * the title and message from the "date" and "startVal" arguments and colours the message's closing
 * verdict. The button posts a "startH5SmallGame" event on the default EventBus and then dismisses
 * the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtil;

import org.greenrobot.eventbus.EventBus;

public class H5SmallGameRankInvalidDialogFragment extends BaseDialogFragment {
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_button)
    Button dialogButton;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_h5_small_game_rank_invalid;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle arguments = getArguments();
        if (arguments != null) {
            int startVal = arguments.getInt("startVal", 0);
            // With no "date" entry the title is empty, so only the fixed suffix shows.
            String title = arguments.getString("date", "");
            dialogTitleTv.setText(title + "榜单无效");

            // The fixed verdict after the newline is 11 characters long, which matches the span
            // start s.length() - 11. For example, a 40-character s is coloured from index 29 to
            // 40.
            String s = title + "挑战榜参与人数不足" + startVal + "人\n系统判定为：榜单失败，不发放奖励!";
            //高亮末尾的判定结果
            dialogContentTv.setText(SpanUtil.applyColor(s, Color.parseColor("#ff4664"), s.length() - 11, s.length()));
        }
    }

    @OnClick(R.id.dialog_button)
    public void clickEvent() {
        // Posted before dismissal with an empty Bundle; subscribers to this key decide what
        // follows.
        EventBus.getDefault().post(new EventBusEntity("startH5SmallGame", new Bundle()));
        dismissAllowingStateLoss();
    }
}
