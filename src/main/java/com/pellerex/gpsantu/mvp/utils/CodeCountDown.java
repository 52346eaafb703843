package com.pellerex.gpsantu.mvp.utils;

import android.widget.TextView;

import com.pellerex.gpsantu.R;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * 验证码倒计时: the send-code view stays disabled for a minute after a code was sent.
 */
public class CodeCountDown {
    private static final long SECONDS = 60;

    public static Disposable start(TextView tvSendCode) {
        tvSendCode.setEnabled(false);
        return Observable.intervalRange(0, SECONDS, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(n -> tvSendCode.setText((SECONDS - n) + "s"), e -> {
                }, () -> {
                    tvSendCode.setEnabled(true);
                    tvSendCode.setText(R.string.txt_send_code);
                });
    }
}
