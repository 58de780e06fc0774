/*
 * Opens WifiUniRemoteActivity directly, with the extras the naming page passes, against a local
 * Sony, Panasonic or Philips TV server, and checks the lines that server records. In the Sony
 * tests, typePin waits for the PIN dialog, reads the PIN the server currently shows and types
 * either that PIN or a different one. DiscoveryManager's singleton and
 * BaseActivity.connectableDevice are static. freshDiscovery therefore runs before and after every
 * test to close the page, stop any started server and reset both.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.PinOrIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.WifiUniRemoteActivity;
import com.connectsdk.discovery.DiscoveryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;

import standin.PanasonicTv;
import standin.PhilipsTv;
import standin.SonyTv;

/**
 * J16 other brands: WifiUniRemoteActivity finds the TV at the remote's address by SSDP, pairs by the PIN the TV shows
 * and sends keys through the brand's Connect SDK service. A saved Sony / Philips / Panasonic remote opens LgActivity
 * from the home list; only RemoteNameActivity (reached from the IR test pages, with remote type "ir") opens this
 * screen, so the test opens it after the app's start with the extras that page gives.
 */
public class WifiUniRemoteTest extends AppTest {
    /**
     * Holds the page the running test opened so that freshDiscovery can finish it.
     */
    private WifiUniRemoteActivity page;
    /**
     * At most one of these three is set in any test; the others stay null and are skipped in
     * teardown.
     */
    private SonyTv sony;
    private PanasonicTv panasonic;
    private PhilipsTv philips;

    @Before
    @After
    public void freshDiscovery() throws Exception {
        if (page != null) {
            // the screen goes (disconnecting its TV) before its TV does
            page.finish();
            // Idling runs the finish and the page's teardown on the main looper before the servers
            // stop.
            shadowOf(Looper.getMainLooper()).idle();
            page = null;
        }
        if (sony != null) {
            sony.stop();
        }
        if (panasonic != null) {
            panasonic.stop();
        }
        if (philips != null) {
            philips.stop();
        }
        DiscoveryManager.getInstance().stop();
        // Discovery is stopped first. The private static instance field is then set to null by
        // reflection, so the next getInstance builds a new manager instead of reusing this test's
        // one.
        Field instance = DiscoveryManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Any device still set is disconnected, and the static is cleared whether or not one was
        // set.
        if (BaseActivity.connectableDevice != null) {
            BaseActivity.connectableDevice.disconnect();
        }
        BaseActivity.setConnectableDevice(null);
    }

    private WifiUniRemoteActivity openUniRemote(String name) {
        // Storing the page in the field is what lets teardown finish it.
        page = open(name);
        return page;
    }

    static WifiUniRemoteActivity open(String name) {
        launch();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiUniRemoteActivity.class)
                .putExtra("from_page", 2).putExtra("remote_name", name).putExtra("ip", "127.0.0.1").putExtra("mac", "");
        WifiUniRemoteActivity page = (WifiUniRemoteActivity) start(intent);
        // Robolectric does not track window focus; on a device the shown screen has it (the PIN dialog needs it)
        page.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
        return page;
    }

    static void tap(View view) {
        // Sends a down and then an up 50 ms later at (5,5) for views that the tests drive by
        // touch.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /** A key button: butterknife's listeners take one click per frame. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForSony(String what) {
        // Allows 8000 ms, longer than the Toshiba waits, for each key line.
        waitUntil("the TV to get \"" + what + "\" (got " + sony.received() + ")", () -> sony.received().contains(what), 8000);
    }

    /** Waits for the PIN dialog and types what the TV shows then (or the given wrong PIN). */
    private void typePin(WifiUniRemoteActivity page, boolean right) {
        // Waits up to 20 s for two things together: the dialog is showing and the server has
        // chosen a PIN to read.
        waitUntil("the PIN dialog", () -> page.pinDialog != null && page.pinDialog.isShowing() && sony.pin() != null, 20000);
        PinOrIpDialog dialog = page.pinDialog;
        String shown = sony.pin();
        dialog.mEtRemoteName.setText(right ? shown : wrong(shown));
        click(dialog.mTvConnect);
    }

    private static String wrong(String pin) {
        // Always returns a PIN that differs from the one shown. For example, "4821" gives "0000",
        // and "0000" gives "1111".
        return pin.equals("0000") ? "1111" : "0000";
    }

    @Test
    public void sonyPairsByPinThenSendsKeysAndLaunchesApps() throws Exception {
        // start returns the server itself, so it can be assigned in one line.
        sony = new SonyTv().start();
        WifiUniRemoteActivity page = openUniRemote("Sony TV");
        typePin(page, true);
        waitForSony("paired");
        // Pairing is checked first, then the connection; the PIN dialog must have closed after a
        // right PIN.
        waitUntil("connected", () -> page.isConnected(page), 20000);
        assertEquals(View.GONE, page.mErrorItem.getVisibility());
        assertFalse(page.pinDialog.isShowing());

        tap(page.mDirUp);
        waitForSony("key Up");
        tap(page.mDirOk);
        waitForSony("key Confirm");
        click(page.findViewById(R.id.btn_lg_home));
        waitForSony("key Home");
        click(page.findViewById(R.id.btn_lg_back));
        waitForSony("key Return");
        tap(page.mVolUp);
        waitForSony("key VolumeUp");
        click(page.findViewById(R.id.btn_lg_mute));
        waitForSony("key Mute");

        // Opening the app tab asks the TV for its apps, and the TV answers with two apps. Clicking
        // the mask on row 1, the second app, must send a launch line that contains youtube.
        click(page.mTabApp);
        waitForSony("apps");
        waitUntil("the app list", () -> page.appsAdapter.getData().size() == 2, 5000);
        RecyclerView apps = page.findViewById(R.id.rv_app);
        FireTvRemoteTest.row(apps, 1).findViewById(R.id.item_lg_app_mask).performClick();
        waitUntil("a launch", () -> sony.received().stream().anyMatch(s -> s.startsWith("launch ") && s.contains("youtube")), 5000);
    }

    @Test
    public void wrongPinLeavesTheSonyUnpairedAndKeysUnsent() throws Exception {
        sony = new SonyTv().start();
        WifiUniRemoteActivity page = openUniRemote("Sony TV");
        typePin(page, false);
        waitUntil("a wrong PIN", () -> sony.received().stream().anyMatch(s -> s.startsWith("wrong pin ")), 8000);
        // After a wrong PIN the device must be dropped, both from the static field and from the
        // page's connection state.
        waitUntil("the device dropped", () -> BaseActivity.connectableDevice == null && !page.isConnected(page), 5000);
        tap(page.mDirUp);
        click(page.findViewById(R.id.btn_lg_home));
        // The fixed 300 ms pause gives the keys pressed above time to arrive before the test
        // checks that no key line and no "paired" line came in.
        Thread.sleep(300);
        assertTrue(sony.received().stream().noneMatch(s -> s.startsWith("key ") || s.equals("paired")));
    }

    @Test
    public void panasonicTakesKeysWithoutPairing() throws Exception {
        panasonic = new PanasonicTv().start();
        WifiUniRemoteActivity page = openUniRemote("Panasonic TV");
        // Panasonic needs no PIN dialog; connecting alone is enough to send keys.
        waitUntil("connected", () -> page.isConnected(page), 20000);
        assertEquals(View.GONE, page.mErrorItem.getVisibility());
        tap(page.mDirUp);
        click(page.findViewById(R.id.btn_lg_home));
        click(page.findViewById(R.id.btn_lg_back));
        tap(page.mVolUp);
        click(page.findViewById(R.id.btn_lg_mute));
        click(page.findViewById(R.id.btn_lg_enter));
        // Waits for exactly six lines, one for each key pressed above.
        waitUntil("the keys (got " + panasonic.received() + ")", () -> panasonic.received().size() == 6, 5000);
        // each key goes out on its own background request, so their order may vary
        assertEquals(new HashSet<>(Arrays.asList("key NRC_UP-ONOFF", "key NRC_HOME-ONOFF", "key NRC_RETURN-ONOFF",
                "key NRC_VOLUP-ONOFF", "key NRC_MUTE-ONOFF", "key NRC_ENTER-ONOFF")), new HashSet<>(panasonic.received()));
    }

    @Test
    public void philipsFoundByMdnsTakesKeys() throws Exception {
        philips = new PhilipsTv().start();
        WifiUniRemoteActivity page = openUniRemote("Philips TV");
        // Philips needs no pairing either; four presses must give exactly four lines, compared as
        // a set.
        waitUntil("connected", () -> page.isConnected(page), 20000);
        tap(page.mDirUp);
        tap(page.mDirOk);
        tap(page.mVolUp);
        click(page.findViewById(R.id.btn_lg_home));
        waitUntil("the keys (got " + philips.received() + ")", () -> philips.received().size() == 4, 5000);
        assertEquals(new HashSet<>(Arrays.asList("key CursorUp", "key Confirm", "key VolumeUp", "key Home")),
                new HashSet<>(philips.received()));
    }
}
