/*
 * Confirms a screenshot upload and can be closed only through its button. The button returns to
 * the main screen and posts only the tag that selects the first tab. The "content" argument is
 * placed inside a fixed sentence about the expected review time.
 */
package com.briterex.zwyw.view.dialog;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.briterex.zwyw.view.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;

public class ScreenShotUploadSuccessDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        // Back key events are consumed, so only the button can close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        Bundle data = getArguments();
        if (data != null) {
            // A missing key gives an empty string, which leaves a gap in the fixed text. With no
            // arguments at all, the layout's own text stays.
            String str = data.getString("content", "");
            dialogContentTv.setText("截图预计" + str + "\n可在【我的试玩】查看审核进度及结果");
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        dismissAllowingStateLoss();
        //重新打开主页面
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // CLEAR_TOP brings an existing MainActivity instance forward and finishes the activities
        // above it.
        startActivity(intent);
        //主页面切换到第一个Fragment
        EventBus.getDefault().post(new EventBusEntity("selectFragment1", new Bundle()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_screen_shot_upload_success;
    }

}
