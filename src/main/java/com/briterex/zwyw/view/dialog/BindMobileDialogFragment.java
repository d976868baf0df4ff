/*
 * Untitled dialog with a transparent background that asks for a mobile number. On the button press
 * it checks the text, and if the number is accepted it hands it to syncAccount when the host is a
 * CplTaskActivity, then dismisses. Tearing down the view unbinds the views and resets
 * CplTaskActivity.sIsShowBindDialog to false.
 */
package com.briterex.zwyw.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.utils.ToastUtil;
import com.briterex.zwyw.view.activity.CplTaskActivity;

public class BindMobileDialogFragment extends DialogFragment {

    @BindView(R.id.dialog_mobile_et)
    EditText dialogMobileEt;
    @BindView(R.id.dialog_btn)
    Button dialogBtn;

    private Unbinder unbinder;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_bind_mobile, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        // Only 11-character text starting with "1" passes. For example, "13800000000" passes,
        // while "23800000000" or the 10-character "1380000000" shows a toast and keeps the dialog
        // open.
        String mobile = dialogMobileEt.getText().toString();
        if(!mobile.startsWith("1")){
            ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号码");
            return;
        }
        if(mobile.length() != 11){
            ToastUtil.showToastWithContext(getContext(), "请输入正确的手机号码");
            return;
        }
        // With any other host the number is dropped, but the dialog still dismisses.
        if (getActivity() instanceof CplTaskActivity) {
            ((CplTaskActivity)getActivity()).syncAccount(mobile);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        if(unbinder!=null){
            unbinder.unbind();
            unbinder = null;
        }

        // The flag is reset on every view teardown, whether the dialog closed by its button or in
        // any other way.
        CplTaskActivity.sIsShowBindDialog = false;

        super.onDestroyView();
    }
}
