/*
 * Shows how many of the three newcomer trial tasks are done, read as "finishCount" from the
 * arguments. The count drives the tip text, the button label, the title image, one placeholder
 * list item per finished task, and the connector colours. With no arguments, the views keep their
 * layout defaults and no adapter is set. The button closes the dialog and its host activity, then
 * opens NewPeopleGiftActivity.
 */
package com.briterex.zwyw.view.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.NewPeopleGiftActivity;
import com.briterex.zwyw.view.adapter.NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter;

import java.util.ArrayList;

/**
 * 新人特权礼包 —— 任务列表弹窗
 */
public class NewPeopleGiftTaskListDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_list_rv)
    RecyclerView dialogListRv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_left_line_view)
    View dialogLeftLineView;
    @BindView(R.id.dialog_right_line_view)
    View dialogRightLineView;
    @BindView(R.id.dialog_title_iv)
    ImageView dialogTitleIv;

    private int finishCount = 0;

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        configureDialog();
        Bundle bundle = getArguments();
        if (bundle != null) {
            finishCount = bundle.getInt("finishCount", 0);

            // The strings carry no data. The list's size alone tells the adapter how many tasks
            // are done.
            ArrayList<String> data = new ArrayList<>();
            for (int i = 0; i < finishCount; i++) {
                data.add("1");
            }

            // Only a count of exactly 3 shows the finished state and the finished title image.
            if (finishCount == 3) {
                dialogTipsTv.setText("成功完成3个试玩\n马上领取5元现金！go go go！");
                dialogBtn.setText("立即领取5元现金");
                dialogTitleIv.setImageResource(R.drawable.dialog_new_people_task_list_title_finish);
            } else {
                // The number left is 3 minus the count, so a count of 1 gives "再试玩2个". The last 4
                // characters, "5元现金", are drawn in blue at size 15.
                String text = "警报！仅需再试玩" + (3 - finishCount) + "个应用/游戏\n即可获得5元现金";
                dialogTipsTv.setText(SpanUtil.applyColorAndSize(text, 15, Color.parseColor("#009cff"), text.length() - 4, text.length()));
                dialogBtn.setText("继续试玩 领5元");
            }

            // The list runs horizontally, not reversed, so the finished items fill from the left.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            dialogListRv.setLayoutManager(layoutManager);
            NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter adapter =
                    new NewPeopleGiftFinishDialogFragmentRecyclerViewAdapter(getContext(), data);
            dialogListRv.setAdapter(adapter);

            // Each connector is recoloured only at its own exact count: the left at 2, the right
            // at 3.
            if (finishCount == 2)
                dialogLeftLineView.setBackgroundColor(Color.parseColor("#f8d87f"));
            if (finishCount == 3)
                dialogRightLineView.setBackgroundColor(Color.parseColor("#f8d87f"));
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // The host activity is finished before the new gift activity is started, so the user does
        // not return to the old one.
        dismissAllowingStateLoss();
        if (getActivity() != null)
            getActivity().finish();
        startActivity(new Intent(getContext(), NewPeopleGiftActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_new_people_gift_task_list;
    }
}
