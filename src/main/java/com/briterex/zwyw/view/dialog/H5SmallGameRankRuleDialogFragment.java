/*
 * Shows the ranking rules dialog, whose single button dismisses it. When the "isAuto" argument is
 * true, the button starts disabled and a 3-second CountDownTimer relabels it each second and
 * re-enables it on finish; otherwise the button is enabled at once. The timer and remainingSeconds
 * are the state shared between initView and the timer callbacks.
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

public class H5SmallGameRankRuleDialogFragment extends BaseDialogFragment {
    @BindView(R.id.dialog_btn)
    Button dialogButton;

    private CountDownTimer countDownTimer;

    /**
     * Each tick prints this value and then decrements it, so the first tick shows 3 and leaves 2.
     * Nothing resets it.
     */
    private int remainingSeconds = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_h5_small_game_rank_rule;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);

        applyDialogStyle();

        Bundle arguments = getArguments();
        if (arguments != null) {
            boolean isAuto = arguments.getBoolean("isAuto", false);
            if (isAuto) {
                // Clearing both flags keeps the button from looking active or receiving clicks
                // until onFinish restores them.
                dialogButton.setEnabled(false);
                dialogButton.setClickable(false);
                dialogButton.setText("我知道了(3s)");
                countDownTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The binding's unbind sets dialogButton to null, so without this check a
                        // tick after that would throw.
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

    @OnClick(R.id.dialog_btn)
    public void clickEvent() {
        dismissAllowingStateLoss();
    }
}
