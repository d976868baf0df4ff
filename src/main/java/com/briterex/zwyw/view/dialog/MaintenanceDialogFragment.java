/*
 * Shows a blocking maintenance notice that is meant to close only through its close icon. Outside
 * touches and the back key are ignored, and the message comes from the "content" argument or a
 * fixed default. Closing posts "refreshCurrentUI" on the default EventBus. When the view is torn
 * down, the binding is released and MyApplicationLike.sIsMaintenance is set back to false.
 */
package com.briterex.zwyw.view.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.app.MyApplicationLike;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class MaintenanceDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_content_tv)
    TextView dialogContentTextView;
    @BindView(R.id.dialog_close_iv)
    ImageView dialogCloseIv;

    private Unbinder unbinder;

    public MaintenanceDialogFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // Outside touches are ignored from here on; onStart runs after onCreateView on every
            // start of the fragment.
            getDialog().setCanceledOnTouchOutside(false);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_maintenance, container, false);
        unbinder = ButterKnife.bind(this, view);
        getDialog().setCancelable(false);
        // Back presses are swallowed by returning true; every other key returns false and is
        // handled as usual.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 消费点击手机返回键的事件
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        Bundle bundle = getArguments();
        if (bundle != null) {
            // The default applies only when the key is absent or null; with no arguments the
            // layout's own text stays.
            String content = bundle.getString("content", "程序员小哥哥正在努力升级版本中请稍候哦~");
            dialogContentTextView.setText(content);
        }

        return view;
    }

    @OnClick(R.id.dialog_close_iv)
    public void clickEvent() {
        dismissAllowingStateLoss();
        EventBus.getDefault().post(new EventBusEntity("refreshCurrentUI", new Bundle()));
    }

    @Override
    public void onDestroyView() {
        // Unbinding here, rather than in onDestroy as the other dialogs do, frees the views as
        // soon as the view is destroyed.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // The static flag is cleared on every teardown of the view, whatever the cause.
        MyApplicationLike.sIsMaintenance = false;
        super.onDestroyView();
    }
}
