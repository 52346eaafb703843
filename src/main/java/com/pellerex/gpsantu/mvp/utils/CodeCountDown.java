/*
 * Disables the send-code TextView and writes the remaining seconds on it once per second. After 60
 * s it re-enables the view and restores the send-code text. The returned Disposable cancels the
 * timer.
 */
package com.pellerex.gpsantu.mvp.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.pellerex.gpsantu.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * 验证码倒计时: the send-code view stays disabled for a minute after a code was sent.
 */
public class CodeCountDown {
    private static final long SECONDS = 60;

    public static Disposable start(TextView tvSendCode) {
        tvSendCode.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(SECONDS * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59 990 ms left shows "60s" and the last tick shows "1s" instead of
                // "0s".
                tvSendCode.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvSendCode.setEnabled(true);
                tvSendCode.setText(R.string.txt_send_code);
            }
        }.start();
        // Disposing cancels the timer without running onFinish, so the view keeps its disabled
        // state and last count.
        return Disposables.fromAction(timer::cancel);
    }
}
