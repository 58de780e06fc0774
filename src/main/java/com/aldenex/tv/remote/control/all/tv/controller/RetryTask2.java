package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;

import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.startPage.TipVisibilityTask;

/**
 * Countdowns of two screens, ticking once a second.
 * <ul>
 * <li>Splash (StartActivity, given its length): once half of it has passed the start tip is shown
 * (TipVisibilityTask on the UI thread); at the end the home screen is opened through
 * DispatchHandler.onAdStateChanged, which starts MainActivity for result 1 with a fade.</li>
 * <li>Kind 3 (ToshibaActivity, after a connect): at the end the connection state is shown again
 * (ToshibaActivity.refreshConnectStatus).</li>
 * </ul>
 * Nothing runs once the host is finishing.
 */
public final class RetryTask2 extends CountDownTimer {
    public static final long TOSHIBA_CHECK_MS = 5000L;

    public final Activity host;
    public final int kind;
    public final long durationMs;
    public boolean tipShown = false;

    /** Splash countdown of the given length. */
    public RetryTask2(Activity host, long durationMs) {
        super(durationMs, 1000L);
        this.host = host;
        this.kind = 0;
        this.durationMs = durationMs;
    }

    /** Kind 3: the Toshiba connection check. */
    public RetryTask2(ToshibaActivity host, int kind) {
        super(TOSHIBA_CHECK_MS, 1000L);
        this.host = host;
        this.kind = kind;
        this.durationMs = TOSHIBA_CHECK_MS;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind != 0 || tipShown || host.isFinishing()) {
            return;
        }
        if (millisUntilFinished <= durationMs / 2) {
            tipShown = true;
            host.runOnUiThread(new TipVisibilityTask(this));
        }
    }

    @Override
    public void onFinish() {
        if (host.isFinishing()) {
            return;
        }
        if (kind == 3) {
            ToshibaActivity.refreshConnectStatus((ToshibaActivity) host);
            return;
        }
        Intent intent = new Intent(host, MainActivity.class);
        new DispatchHandler(0, this, intent).onAdStateChanged(false);
    }
}
