/*
 * CountDownTimer that passes ticks and finishes to a RepeatingCountdown, restarting it when it
 * repeats and has not been canceled.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.CountDownTimer;

public final class RepeatingCountdownTimer extends CountDownTimer {
    final RepeatingCountdown countdown;

    public RepeatingCountdownTimer(long j, RepeatingCountdown repeatingCountdown) {
        super(j, j);
        this.countdown = repeatingCountdown;
    }

    @Override
    public void onFinish() {
        // onFinish is called before the repeat check, so it runs on every cycle, including the
        // last.
        this.countdown.onFinish.invoke();
        if (this.countdown.repeats && !this.countdown.isCanceled) {
            // Before restarting, the next run is reset to the full durationSecs.
            this.countdown.setNextDurationSecs$vungle_ads_release(this.countdown.durationSecs);
            this.countdown.start();
        } else {
            this.countdown.cancel();
        }
    }

    @Override
    public void onTick(long j) {
        this.countdown.onTick.invoke();
    }
}
