/*
 * Shows a top-aligned, transparent-backed confirmation dialog after a withdrawal, which the user
 * cannot close by the back key, an outside touch or cancel, but only with its button. onCreateView
 * inflates the layout, binds the views and picks the content text from the "type" argument, and
 * onStart then adjusts the window once the dialog exists. The button dismisses the dialog and
 * posts two EventBus events, and onDestroyView releases the view bindings.
 */
package com.briterex.zwyw.view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class WithdrawalSuccessDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_title_tv)
    TextView dialogTitleTv;
    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTv;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;
    @BindView(R.id.dialog_content_ll)
    LinearLayout dialogContentLl;
    @BindView(R.id.dialog_icon_iv)
    ImageView dialogIconIv;
    @BindView(R.id.dialog_tips_tv)
    TextView dialogTipsTv;
    /**
     * Set in onCreateView and cleared in onDestroyView, so unbind runs at most once per view; a
     * second unbind on the same binding would throw.
     */
    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Together with setCancelable(false) and the key listener, this leaves the button as
            // the only way to close the dialog.
            getDialog().setCanceledOnTouchOutside(false);
            getDialog().getWindow().setGravity(Gravity.TOP);
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A window feature must be requested before content is added, so this comes before
        // inflating and binding the layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_withdrawal_success, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().setCancelable(false);
        // setCancelable(false) already stops back from cancelling; this listener also consumes the
        // back key event, so it never reaches the dialog's default key handling.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;//什么都不做，屏蔽返回键,
                } else {
                    return false;//默认返回 false
                }
            }
        });
        Bundle data = getArguments();
        if (data != null) {
            // A missing key yields the empty string, which matches neither branch and leaves the
            // layout's own content text in place; the same happens when no arguments were set at
            // all.
            String type = data.getString("type", "");
            if ("wechat".equals(type)) {
                dialogContentTv.setText("已提现到您的微信钱包\n可在【微信-我的-钱包】进行查看!");
            }
            if ("alipay".equals(type)) {
                dialogContentTv.setText("已提现到您的支付宝\n可在【支付宝-我的-账单】进行查看!");
            }
        }
        return view;
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.dialog_btn:
                // Dismissing with state loss allowed avoids an exception when the click lands
                // after the host has saved its state; the two events are posted afterwards, in
                // this order.
                dismissAllowingStateLoss();
                EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                EventBus.getDefault().post(new EventBusEntity("endCodeTime", new Bundle()));
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
