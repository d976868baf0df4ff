/*
 * Shows a dialog asking the user to grant usage-access permission; neither outside touches nor the
 * back key can dismiss it. Its button opens the system usage-access settings where supported and
 * then closes the dialog. The content text is built through SpanUtil.applyColor. The lock-in
 * settings are applied in setupViews after the base class has set up the views.
 */
package com.briterex.zwyw.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;
import com.briterex.zwyw.utils.SpanUtil;

public class OpenSpecialPermissionDialogFragment extends BaseDialogFragment {

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);

        dialogContentTv.setText(SpanUtil.applyColor(
                "请您对【左玩右玩】开启\n查看使用情况的权限，以便正常获取 \n任务奖励，赚取佣金！",
                Color.parseColor("#009cff"),
                11,
                18
        ));

        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes both its down and up events, so the
                // back key neither closes nor cancels the dialog; other keys pass through.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // On API 22 and above the settings screen is opened; below that, the click only dismisses.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // A device with no activity for this action throws ActivityNotFoundException, which is
            // ignored so that the dialog still closes.
            try {
                startActivity(new Intent("android.settings.USAGE_ACCESS_SETTINGS"));
            } catch (ActivityNotFoundException ignore) {}
        }

        // dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss raises if
        // the host's state was already saved, as can happen once the settings screen is in front.
        dismissAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_open_special_permission;
    }
}
