/*
 * Shows that a screenshot failed review, highlights the reason taken from the "content" argument,
 * and can be closed only through its button. It reuses the upload-success layout and overwrites
 * the title and button text in initView. The button dismisses the dialog, brings MainActivity
 * forward, and then posts the recommend-task refresh tag before the tag that selects the first
 * tab.
 */
package com.briterex.zwyw.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class ScreenShotCheckFailDialogFragment extends BaseDialogFragment {
    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    @Override
    protected void initView(View view) {
        super.initView(view);
        dialogTitleTv.setText("审核不通过");
        dialogBtn.setText("继续赚钱");
        Bundle data = getArguments();
        if (data != null) {
            String highLightStr = data.getString("content", "");
            String str = "原因：" + highLightStr;
            // The prefix before the reason is three characters long, so start 3 and end
            // str.length() color only the reason. An empty reason gives the empty range 3..3.
            dialogContentTv.setText(SpanUtil.applyColor(str, Color.parseColor("#ff4f49"), 3, str.length()));
        }
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Back key events are consumed, so only the button can close the dialog.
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
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        //通知刷新推荐任务
        EventBus.getDefault().post(new EventBusEntity("selectFragment1RecommendTask", new Bundle()));
        //主页面切换到第一个Fragment
        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with ScreenShotUploadSuccessDialogFragment. The texts set in
        // initView are what make it read as a failure notice.
        return R.layout.dialog_fragment_screen_shot_upload_success;
    }
}
