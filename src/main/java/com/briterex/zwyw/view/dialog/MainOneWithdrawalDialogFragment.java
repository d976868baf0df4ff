/*
 * Shows a two-button withdrawal dialog in a title-less, transparent window. The left button posts
 * "scrollLeftAndRightMainTask" and the right button posts "selectFragment4" on the default
 * EventBus; both then close the dialog. onCreateView binds the buttons with Butter Knife, and
 * onDestroy releases that binding.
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

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.briterex.zwyw.R;
import com.briterex.zwyw.bean.utils_bean.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class MainOneWithdrawalDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    private String mMoneyAmount = "0";
    private int mType = 0;

    public MainOneWithdrawalDialogFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            if (getDialog().getWindow() != null) {
                // The transparent background shows only the layout's own drawing, without the
                // default dialog frame.
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to come before the dialog's content is set, which
        // DialogFragment does after this method returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_fragment_main_one_withdrawal, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * One handler serves both buttons: the switch picks the event from the clicked view's id, and
     * any other id does nothing.
     */
    @OnClick({R.id.dialog_left_btn, R.id.dialog_right_btn})
    public void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.dialog_left_btn:
                EventBus.getDefault().post(new EventBusEntity("scrollLeftAndRightMainTask", new Bundle()));
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_right_btn:
                EventBus.getDefault().post(new EventBusEntity("selectFragment4", new Bundle()));
                dismissAllowingStateLoss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The null check avoids a second unbind, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
