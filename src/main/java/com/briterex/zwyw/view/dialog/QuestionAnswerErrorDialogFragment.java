/*
 * Shows a notice that the question has been answered wrong twice, with part of the text recolored,
 * and its button returns the user to the main screen. initView builds the styled text and locks
 * the dialog so it cannot be cancelled. clickEvent dismisses the dialog, brings MainActivity
 * forward and posts two EventBus tags for the main screen to act on.
 */
package com.briterex.zwyw.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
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

public class QuestionAnswerErrorDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;

    @Override
    protected void initView(View view) {
        super.initView(view);

        //“已答错两次”变色
        String str = "很遗憾已答错两次，无法获得奖励!\n" + "若对题目有疑问，可联系客服!";
        // Offsets 3 and 8 index into the literal above, so changing its opening words moves the
        // colored range.
        dialogContentTv.setText(SpanUtil.applyColor(str, Color.parseColor("#009cff"), 3, 8));


        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Every back key event is consumed, and the two flags above are set, so the button is the
        // only way to close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        dismissAllowingStateLoss();
        //重新打开主页面
        Intent intent = new Intent(getContext(), MainActivity.class);
        // If MainActivity is already in the task, CLEAR_TOP brings that instance forward and
        // finishes the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        //主页面切换到第一个Fragment
        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
        //通知刷新推荐任务
        EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_question_answer_error;
    }
}
