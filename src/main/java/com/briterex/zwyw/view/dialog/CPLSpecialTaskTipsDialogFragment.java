/*
 * Shows a tips dialog whose texts come from the argument bundle: a line that highlights the reward
 * amount, and a content block with its second part restyled. The button opens another app by
 * package name and then closes the dialog.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.utils.SpanUtil;
import com.briterex.zwyw.utils.SystemHelper;

public class CPLSpecialTaskTipsDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLl;
    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;

    private String mPackageName;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cpl_special_task_tips;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String price = bundle.getString("price", "0");
            String myData = bundle.getString("myData", "");
            String markWords = bundle.getString("markWords", "");

            String tips = "- 领取" + price + "元福利任务 请先完成 -";
            // For price "1.5" the text is "- 领取1.5元福利任务 请先完成 -". "- 领取" is 4 characters, so the
            // range 4 to 3 + 4 = 7 covers exactly "1.5".
            dialogTipsTv.setText(SpanUtil.applyColorAndSize(tips, 16, Color.parseColor("#009cff"), 4, String.valueOf(price).length() + 4));

            String content =  markWords + "\n" + myData;
            // The span starts at markWords.length(), so it covers the newline and myData and
            // leaves markWords in the default style. With empty markWords it covers the whole
            // text.
            dialogContentTv.setText(SpanUtil.applyColorAndSize(content, 11, Color.parseColor("#333333"), markWords.length(), content.length()));

            mPackageName = bundle.getString("packageName", "");
        }
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // A missing packageName argument defaults to "" and skips the launch. The dialog dismisses
        // in either case.
        if (!"".equals(mPackageName)) {
            SystemHelper.launchApp(mPackageName);
        }
        dismissAllowingStateLoss();
    }

}
