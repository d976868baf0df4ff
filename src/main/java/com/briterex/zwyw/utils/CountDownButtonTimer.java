/*
 * Runs a countdown on a verification-code button: each tick writes the remaining whole seconds as
 * the button text, and finishing restores the resend label, colour and clickability of the button
 * and, if one was given, of a companion text view.
 */
package com.briterex.zwyw.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.Button;
import android.widget.TextView;

//验证码按钮倒计时
public class CountDownButtonTimer extends CountDownTimer {
    private Button button;
    private TextView textView;

    public CountDownButtonTimer(Button button, TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.textView = textView;
    }
    public CountDownButtonTimer(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division floors the remainder, so 59,400 ms left shows as "59s".
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setText("重发验证码");
        button.setClickable(true);
        button.setTextColor(Color.parseColor("#009cff"));
        // Stays null when the button-only constructor was used, so then only the button is
        // re-enabled.
        if (textView != null)
            textView.setClickable(true);
    }
}
