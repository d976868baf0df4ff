/*
 * Shows a rules dialog whose single button closes it, optionally locked behind a short countdown
 * first. initView reads the "isAuto" argument. When it is true, initView disables the button and
 * starts a 3-second CountDownTimer whose ticks rewrite the label and whose finish re-enables the
 * button; otherwise the button is enabled at once. The timer is the state shared with
 * onDestroyView, which cancels it so no callback runs after the view is gone.
 */
package com.briterex.zwyw.view.dialog;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.briterex.zwyw.R;
import com.briterex.zwyw.base.BaseDialogFragment;

public class H5SmallGameLevelRuleDialogFragment extends BaseDialogFragment {
    @BindView(R.id.dialog_button)
    Button dialogButton;

    private CountDownTimer countDownTimer;

    /**
     * Each tick prints this value and then decrements it, so the first tick shows 3 and leaves 2.
     * Nothing resets it, so it counts down only once per fragment instance.
     */
    private int remainingSeconds = 3;

    @Override
    protected void initView(View view) {
        super.initView(view);

        applyDialogStyle();

        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean isAuto = arguments.getBoolean("isAuto", false);
            if (isAuto) {
                dialogButton.setEnabled(false);
                dialogButton.setClickable(false);
                dialogButton.setText("我知道了(3s)");
                // Runs for 3000 ms with 1000 ms intervals; onFinish then replaces the label and
                // unlocks the button.
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The binding's unbind sets dialogButton to null, so this check keeps a
                        // late callback from dereferencing a cleared field.
                        if (dialogButton != null) {
                            dialogButton.setText("我知道了(" + remainingSeconds-- + ")");
                        }
                    }

                    @Override
                    public void onFinish() {
                        if (dialogButton != null) {
                            dialogButton.setText("我知道了");
                            dialogButton.setEnabled(true);
                            dialogButton.setClickable(true);
                        }
                    }
                };
                countDownTimer.start();
            } else {
                dialogButton.setEnabled(true);
                dialogButton.setClickable(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_h5_small_game_level_rule;
    }

    @OnClick(R.id.dialog_button)
    public void clickEvent() {
        // Dismissing with state loss allowed means a click arriving after the host saved its state
        // does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
