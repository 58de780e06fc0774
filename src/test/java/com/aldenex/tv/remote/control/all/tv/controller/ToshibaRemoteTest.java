/*
 * Drives the Toshiba remote screen end to end under Robolectric against a local TV server that
 * records each line it receives. Each test saves one remote row, launches the home page, clicks
 * that row and takes the ToshibaActivity it starts. It then presses buttons and polls the TV's
 * received list until the expected key line arrives. A saved address where nothing listens leads
 * to the red status icon, the error row and the re-search page, whose result the test hands back
 * to the remote screen itself. After each test the static RemoteConnection request is closed, so
 * the next test starts unconnected.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.PinOrIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.TclReSearchActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.ToshibaActivity;

import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

import standin.ToshibaTv;

/** J15 Toshiba / TCL: a saved Toshiba remote opened from the home list sends key codes over the TV's WebSocket. */
public class ToshibaRemoteTest extends AppTest {
    /**
     * JUnit makes a new test object for each test method, so each test gets its own server object.
     */
    private final ToshibaTv tv = new ToshibaTv();

    @After
    public void stopTv() throws Exception {
        tv.stop();
        // activeRequest is static and outlives the test, so a request left set here would still be
        // there when the next test opens its page.
        if (RemoteConnection.activeRequest != null) {
            RemoteConnection.activeRequest.closeBlocking();
            RemoteConnection.activeRequest = null;
        }
    }

    /**
     * Saves a wifi remote of brand "Toshiba" at the given address, then clicks row 0 of the home
     * list. The cast of the next started activity throws if the row opens any other screen, so the
     * routing is checked as well.
     */
    private static ToshibaActivity openSavedToshiba(String ip) {
        saveRemote("Toshiba TV", "wifi", "Toshiba", ip, "");
        MainActivity home = (MainActivity) launch();
        FireTvRemoteTest.row(home.findViewById(R.id.rv_remote), 0).performClick();
        return (ToshibaActivity) next(home);
    }

    private void waitForTv(String what) {
        // Polls for up to 5000 ms for an exact line. The message string is built once before
        // polling starts, so on a timeout it shows what had arrived when the wait began, not at
        // the end.
        waitUntil("the TV to get \"" + what + "\" (got " + tv.received() + ")", () -> tv.received().contains(what), 5000);
    }

    private static int icon(ToshibaActivity page) {
        // Reads the resource id that the status ImageView's drawable was created from, through its
        // Robolectric shadow, so it can be compared with R.drawable ids.
        return shadowOf(((android.widget.ImageView) page.findViewById(R.id.iv_connect_status)).getDrawable()).getCreatedFromResId();
    }

    private static void tap(View view) {
        // Sends a down and then an up 50 ms later in event time at (5,5); the tests use it for
        // views they drive by touch rather than by performClick.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void savedToshibaFromHomeListSendsKeyCodes() throws Exception {
        // The server must be listening before the page opens, because the page starts connecting
        // as soon as it is created.
        tv.start();
        ToshibaActivity page = openSavedToshiba("127.0.0.1");
        // Connecting is asynchronous, so both the static connection flag and the green icon must
        // hold before the test presses keys.
        waitUntil("connected", () -> RemoteConnection.isConnected() && icon(page) == R.drawable.ic_wifi_connect, 5000);
        assertEquals(View.GONE, page.findViewById(R.id.error_item).getVisibility());

        tap(page.findViewById(R.id.v_lg_up));
        waitForTv("key 11");
        page.findViewById(R.id.btn_lg_enter).performClick();
        waitForTv("key 15");
        page.findViewById(R.id.btn_lg_back).performClick();
        waitForTv("key 16");
        page.findViewById(R.id.btn_lg_home).performClick();
        waitForTv("key 45");
        // Home must send "key 19" directly before "key 45". For example, if "key 19" is at index
        // 3, then "key 45" must be at index 4.
        assertEquals(tv.received().indexOf("key 19") + 1, tv.received().indexOf("key 45"));
        // The volume key's line is not awaited; waiting for "key 20" after power only shows that
        // the power press got through.
        tap(page.findViewById(R.id.btn_lg_vol_add));
        page.findViewById(R.id.btn_lg_power).performClick();
        waitForTv("key 20");

        page.findViewById(R.id.v_lg_tab_touchpad).performClick();
        // butterknife's click listeners take one click per frame
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_touch).getVisibility());
        page.findViewById(R.id.btn_lg_touchpad_enter).performClick();
        waitForTv("key 68");
        // the pad: a tap is OK, a swipe down the down key
        View pad = page.findViewById(R.id.img_lg_touch_pad);
        // The enter button already sent one "key 15", so the wait below needs exactly one more,
        // which proves the pad tap itself was sent.
        int oks = Collections.frequency(tv.received(), "key 15");
        tap(pad);
        waitUntil("a second OK", () -> Collections.frequency(tv.received(), "key 15") == oks + 1, 5000);
        long t = SystemClock.uptimeMillis();
        // The drag runs from y=10 to y=300 at a fixed x=50, which is 290 px straight down, and is
        // expected to send the down key "key 12".
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 150, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 50, 300, 0));
        waitForTv("key 12");
        page.findViewById(R.id.v_lg_tab_app).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Selecting the app tab must hide the TV pane and show the app pane.
        assertTrue(page.findViewById(R.id.v_lg_tab_app).isSelected());
        assertEquals(View.GONE, page.findViewById(R.id.cl_tv).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.cl_app).getVisibility());
    }

    @Test
    public void tvNotAtSavedAddressThenIpTypedInReSearchIsSavedAndUsed() throws Exception {
        tv.start();
        // nothing listens on 127.0.0.2 (the stand-in is on 127.0.0.1 only)
        ToshibaActivity page = openSavedToshiba("127.0.0.2");
        // Advances the paused main looper's clock by six seconds so that delayed work the page
        // posted in that window runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitUntil("the error row", () -> page.findViewById(R.id.error_item).getVisibility() == View.VISIBLE, 5000);
        assertEquals(R.drawable.ic_wifi_connect_red, icon(page));
        // No line reached the TV, because the failed address was never reachable.
        assertTrue(tv.received().isEmpty());

        page.findViewById(R.id.error_item).performClick();
        ReSearchActivity search = (ReSearchActivity) next(page);
        assertEquals("Toshiba", search.fromPage);
        search.findViewById(R.id.tv_enter_ip).performClick();
        // DialogHelper.current holds the dialog that the tv_enter_ip tap opened.
        DialogHelper dialog = DialogHelper.current;
        assertNotNull(dialog);
        dialog.input.setText("127.0.0.1");
        dialog.confirmButton.performClick();
        // Confirming a typed address finishes the search page at once.
        assertTrue(search.isFinishing());
        // Robolectric does not pass the finished page's result back by itself, so the test hands
        // its code and intent to the remote page, which must then reconnect.
        shadowOf(page).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        waitUntil("connected", () -> RemoteConnection.isConnected() && icon(page) == R.drawable.ic_wifi_connect, 5000);
        // The typed address must overwrite the saved row's ip.
        assertEquals("127.0.0.1", LitePal.findAll(RemoteNameBean.class).get(0).getIp());
        page.findViewById(R.id.btn_lg_mute).performClick();
        waitForTv("key 23");
    }

    @Test
    public void reSearchListsTheTvsFoundAndBackLeavesTheSavedIp() {
        // No server is started here; the test checks only discovery and the back path.
        ToshibaActivity page = openSavedToshiba("127.0.0.2");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitUntil("the error row", () -> page.findViewById(R.id.error_item).getVisibility() == View.VISIBLE, 5000);
        page.findViewById(R.id.error_item).performClick();
        ReSearchActivity search = (ReSearchActivity) next(page);
        // what the discovery reports for a TV on the network
        DeviceInfo found = new DeviceInfo();
        found.ipAddress = "127.0.0.1";
        found.friendlyName = "Stand-in TV";
        found.serviceId = "Toshiba";
        WifiConnectionManager.getInstance().onDeviceFound(new TvDevice(found));
        // Advancing five seconds lets the search window close, after which the found device is
        // listed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the search window ends
        assertEquals(1, search.adapter.getData().size());
        assertEquals(View.VISIBLE, search.findViewById(R.id.cl_device).getVisibility());

        search.findViewById(R.id.iv_back).performClick();
        shadowOf(page).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        // Going back without a choice must leave both the page field and the saved row at the old
        // address.
        assertEquals("127.0.0.2", page.ip);
        assertEquals("127.0.0.2", LitePal.findAll(RemoteNameBean.class).get(0).getIp());
    }

    /** TclReSearchActivity (no screen opens it): only a well-formed typed IPv4 address goes back to the caller. */
    @Test
    public void tclReSearchReturnsOnlyAWellFormedTypedIp() {
        // Launches the app first so the app starts up as usual before this page is opened
        // directly.
        launch();
        TclReSearchActivity search = (TclReSearchActivity) start(new Intent(RuntimeEnvironment.getApplication(), TclReSearchActivity.class));
        search.findViewById(R.id.tv_enter_ip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PinOrIpDialog dialog = search.ipDialog;
        assertTrue(dialog.isShowing());
        // "192.168.1" has only three parts, so it is rejected: the page stays open and the field
        // shows an error.
        dialog.mEtRemoteName.setText("192.168.1");
        dialog.mTvConnect.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(search.isFinishing());
        assertNotNull(dialog.mEtRemoteName.getError());

        dialog.mEtRemoteName.setText("127.0.0.1");
        dialog.mTvConnect.performClick();
        // A well-formed address finishes the page at once with extras ip and is_re_save set to
        // true.
        assertTrue(search.isFinishing());
        assertEquals("127.0.0.1", shadowOf(search).getResultIntent().getStringExtra("ip"));
        assertTrue(shadowOf(search).getResultIntent().getBooleanExtra("is_re_save", false));
    }
}
