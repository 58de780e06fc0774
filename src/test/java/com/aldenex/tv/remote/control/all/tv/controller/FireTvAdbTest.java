package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import standin.AdbDevice;

/**
 * J14 Fire TV over ADB: FireTvActivity opens an ADB shell on the TV (TCP 5555, adblib's handshake) and sends each key
 * as "input keyevent N". No screen of the app opens FireTvActivity (the home list opens FireTvPingActivity for a
 * saved Fire TV), so the test opens it after the app's start with the extras every remote screen gets.
 */
public class FireTvAdbTest extends AppTest {
    private AdbDevice tv;

    @Before
    public void onWifi() {
        // These fields are static, so a value left over from another test would make the wait for
        // the shell pass at once.
        FireTvActivity.adbShell = null;
        FireTvActivity.adbConnection = null;
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void stopTv() {
        if (tv != null) {
            tv.stop();
        }
        FireTvActivity.adbShell = null;
        FireTvActivity.adbConnection = null;
    }

    private static FireTvActivity openFireTv() {
        launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FireTvActivity.class)
                .putExtra("remote_name", "Fire TV").putExtra("ip", "127.0.0.1").putExtra("from_page", 1);
        return (FireTvActivity) start(intent);
    }

    private void waitForTv(String what) {
        // The failure message takes tv.received() when the wait begins, not when it times out.
        waitUntil("the TV to get \"" + what + "\" (got " + tv.received() + ")", () -> tv.received().contains(what), 8000);
    }

    private static int icon(FireTvActivity page) {
        // Robolectric's shadow records the resource id the drawable was created from, so the icon
        // is compared by id.
        return shadowOf(page.mIvConnectStatus.getDrawable()).getCreatedFromResId();
    }

    /**
     * Sends a down and then an up 50 ms later at (5, 5), for the views that are driven by touch
     * events rather than clicks.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void fireTvOverAdbSendsKeyEvents() throws Exception {
        tv = new AdbDevice().start();
        FireTvActivity page = openFireTv();
        waitUntil("the shell", () -> FireTvActivity.adbShell != null, 8000);
        waitForTv("open shell:");
        // Either auth reply shows that the handshake went through authentication, whether by
        // signature or by sending a new public key.
        assertTrue(tv.received().contains("auth signature") || tv.received().contains("auth public key"));
        waitUntil("the connected icon", () -> icon(page) == R.drawable.ic_wifi_connect, 5000);
        assertEquals(View.GONE, page.mErrorItem.getVisibility());

        page.findViewById(R.id.iv_home).performClick();
        waitForTv("input keyevent 3");
        page.findViewById(R.id.ib_back).performClick();
        waitForTv("input keyevent 4");
        page.findViewById(R.id.iv_ok).performClick();
        waitForTv("input keyevent 66");
        tap(page.mDirUp);
        waitForTv("input keyevent 19");
        tap(page.mVolUp);
        waitForTv("input keyevent 24");
        assertEquals(tv.received().indexOf("input keyevent 3") + 1, tv.received().indexOf("input keyevent 4"));
    }

    @Test
    public void deviceThatRefusesTheKeyShowsTheConnectError() throws Exception {
        // The flag makes the device refuse the key, which it reports as "key refused".
        tv = new AdbDevice(true).start();
        FireTvActivity page = openFireTv();
        waitForTv("key refused");
        waitUntil("the error row", () -> page.mErrorItem.getVisibility() == View.VISIBLE, 8000);
        assertEquals(R.drawable.ic_wifi_connect_red, icon(page));
        page.findViewById(R.id.iv_home).performClick();
        // Home is clicked after the refusal, and adbShell must still be null afterwards.
        assertTrue(FireTvActivity.adbShell == null);
    }
}
