package com.aldenex.tv.remote.control.all.tv.controller;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentLgAppsBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentLgTouchBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.apps.LgAppsFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.remote.LgRemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.frag.touch.LgTouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import standin.LgTv;

/**
 * J12 LG webOS: a saved LG remote opened from the home list pairs with the TV and drives it over ssap (stand-in
 * standin.LgTv). A phone-sized screen: on Robolectric's default small one the home list gets no height.
 */
@Config(qualifiers = "w360dp-h780dp")
public class LgRemoteTest extends AppTest {
    /**
     * Null in tests that start no TV, such as errorScreenBackLeavesTheRemoteOnItsIp; the teardown
     * checks for that.
     */
    private LgTv tv;
    /**
     * Set only once a test has opened the remote, so a test that fails before that leaves it null
     * and the teardown skips it.
     */
    private ActivityController<LgActivity> remoteScreen;

    /** Robolectric makes a new Application per test; BaseApplication keeps the first one (one per process on Android). */
    @Before
    public void currentApp() {
        BaseApplication.instance = (BaseApplication) RuntimeEnvironment.getApplication();
    }

    @After
    public void closeRemoteAndStopTv() {
        if (remoteScreen != null) {
            // Runs the remaining lifecycle steps in the order Android would, pause before stop
            // before destroy.
            remoteScreen.pause().stop().destroy();
        }
        if (tv != null) {
            tv.stop();
        }
    }

    /** Taps the first saved remote on the home screen and opens the screen it starts (kept to be closed after the test). */
    private LgActivity openFirstSavedRemote() {
        MainActivity home = (MainActivity) launch();
        RecyclerView list = home.findViewById(R.id.rv_remote);
        waitUntil("home list row", () -> list.getChildCount() > 0, 3000);
        list.getChildAt(0).performClick();
        // Robolectric records the started intent but does not start the activity, so the test
        // builds it from that intent below.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(LgActivity.class.getName(), opened.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views and tabs exist
        // when it is returned.
        remoteScreen = Robolectric.buildActivity(LgActivity.class, opened).setup();
        return remoteScreen.get();
    }

    private LgActivity openSavedLg(String ip) {
        saveRemote("LG TV", "wifi", "LG", ip, "");
        return openFirstSavedRemote();
    }

    private void waitForTv(String what) {
        // contains on the TV's log matches a whole entry, so the string must equal one logged line
        // exactly, not just part of it.
        waitUntil(what, () -> tv.received().contains(what), 5000);
    }

    private static Fragment page(LgActivity lg, String tag) {
        // Waits for both the tagged fragment and its view, because callers go straight to its
        // binding's views.
        waitUntil("page " + tag, () -> lg.getSupportFragmentManager().findFragmentByTag(tag) != null
                && lg.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 2000);
        return lg.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void savedLgFromHomeListPairsSendsKeysTextAndLaunchesApp() throws Exception {
        tv = new LgTv().start();
        LgActivity lg = openSavedLg("127.0.0.1");
        ActivityWifiLgBinding screen = (ActivityWifiLgBinding) lg.getBinding();
        // A selected connectStatus view is the screen's sign of a live connection; the wait allows
        // up to 5 s for pairing.
        waitUntil("connected", () -> screen.connectStatus.isSelected(), 5000);
        assertTrue(tv.received().contains("paired"));
        assertEquals(View.GONE, screen.connectError.layoutRoot.getVisibility());

        LgRemoteFragment remote = (LgRemoteFragment) page(lg, "f0");
        remote.binding.btnLgHome.performClick();
        waitForTv("button HOME");
        remote.binding.vLgUp.performClick();
        waitForTv("button UP");
        remote.binding.btnLgVolAdd.performClick();
        waitForTv("request ssap://audio/volumeUp");
        // the number pad's 0 key, below the 1-9 grid
        remote.binding.btnLgNum.performClick();
        // The 0 key opens a number popup whose text shows the chosen digit; only tapping that text
        // sends it to the TV.
        assertEquals("0", remote.numText.getText().toString());
        remote.numText.performClick();
        waitForTv("button 0");
        remote.numPopup.dismiss();

        remote.binding.txLgKeyboard.performClick();
        GoogleKeyboardDialog keyboard = remote.searchDialog;
        assertTrue(keyboard.isShowing());
        keyboard.editText.setText("news");
        keyboard.sendButton.performClick();
        // Typed text is not sent as keystrokes: it arrives as a launch of the voice app in runtext
        // mode carrying the text.
        waitForTv("launch com.webos.app.voice {\"launchMode\":\"runtext\",\"params\":{\"text\":\"news\"}}");

        remote.binding.btnLgVoice.performClick();
        // The voice key starts an activity for result; the test replies with the speech
        // recognizer's results extra, as a recognizer would.
        Intent speech = shadowOf(lg).getNextStartedActivityForResult().intent;
        Intent spoken = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList("hello tv")));
        shadowOf(lg).receiveResult(speech, Activity.RESULT_OK, spoken);
        waitForTv("text hello tv");

        screen.tabTouchpad.performClick();
        LgTouchFragment touch = (LgTouchFragment) page(lg, "f1");
        View pad = ((FragmentLgTouchBinding) touch.binding).imgTouchPad;
        // A down and an up at the same point with no move between them reach the TV as a click.
        touch(pad, MotionEvent.ACTION_DOWN, 5, 5);
        touch(pad, MotionEvent.ACTION_UP, 5, 5);
        waitForTv("click");
        touch(pad, MotionEvent.ACTION_DOWN, 5, 5);
        // Moving from (5,5) to (65,25) gives dx = 65 - 5 = 60 and dy = 25 - 5 = 20, which the TV
        // logs as a move with down=0.
        touch(pad, MotionEvent.ACTION_MOVE, 65, 25);
        touch(pad, MotionEvent.ACTION_UP, 65, 25);
        waitForTv("move dx=60.0 dy=20.0 down=0");
        ((FragmentLgTouchBinding) touch.binding).btnBack.performClick();
        waitForTv("button BACK");

        screen.tabChannel.performClick();
        LgAppsFragment apps = (LgAppsFragment) page(lg, "f2");
        RecyclerView grid = ((FragmentLgAppsBinding) apps.binding).rvApp;
        // Waits until exactly three tiles are laid out before tapping the first, which the TV logs
        // as a launch of netflix.
        waitUntil("app tiles", () -> grid.getChildCount() == 3, 5000);
        assertEquals(View.VISIBLE, grid.getVisibility());
        grid.getChildAt(0).performClick();
        waitForTv("launch netflix");

        screen.tabCast.performClick();
        assertTrue(page(lg, "f3") instanceof CastFragment);
    }

    private static void touch(View view, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now and the meta state is 0; coordinates are in the
        // pad view's own space, since the event goes straight to that view.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0));
    }

    private static String errorShown(LgActivity lg) {
        ActivityWifiLgBinding screen = (ActivityWifiLgBinding) lg.getBinding();
        // Returns null while the error layout is hidden, so callers compare with
        // resourceString.equals(errorShown(lg)), which is false until it shows.
        return screen.connectError.layoutRoot.getVisibility() == View.VISIBLE ? screen.connectError.tvError.getText().toString() : null;
    }

    @Test
    public void tvRefusingPairingShowsPinErrorAndTakesNoKeys() throws Exception {
        // Built with both flags false, this TV refuses to pair, and the test expects its log to
        // hold "refused".
        tv = new LgTv(false, false).start();
        LgActivity lg = openSavedLg("127.0.0.1");
        waitUntil("pairing error", () -> lg.getString(R.string.pin_error).equals(errorShown(lg)), 5000);
        assertTrue(tv.received().contains("refused"));
        assertFalse(((ActivityWifiLgBinding) lg.getBinding()).connectStatus.isSelected());

        LgRemoteFragment remote = (LgRemoteFragment) page(lg, "f0");
        remote.binding.btnLgHome.performClick();
        remote.binding.vLgUp.performClick();
        // Runs 300 ms of main-looper time so any key send queued by the clicks would have happened
        // before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // The failure message prints the whole log; no entry may start with "button".
        assertFalse(tv.received().toString(), tv.received().stream().anyMatch(r -> r.startsWith("button")));
    }

    /** Newer webOS answers only on the TLS port 3001 (self-signed): the remote falls back to wss and keys still go. */
    @Test
    public void tvOnlyOnSecurePortIsPairedOverWss() throws Exception {
        tv = new LgTv(true, true).start();
        LgActivity lg = openSavedLg("127.0.0.1");
        waitUntil("connected", () -> ((ActivityWifiLgBinding) lg.getBinding()).connectStatus.isSelected(), 5000);
        ((LgRemoteFragment) page(lg, "f0")).binding.btnLgBack.performClick();
        waitForTv("button BACK");
    }

    /** A remote saved with "set IP later": the error screen's address is saved into the remote and connected to. */
    @Test
    public void newIpFromErrorScreenIsSavedAndUsed() throws Exception {
        tv = new LgTv().start();
        LgActivity lg = openSavedLg("");
        // An empty saved address shows the network error at once, with no wait, since there is
        // nothing to connect to.
        assertEquals(lg.getString(R.string.connect_error), errorShown(lg));

        ((ActivityWifiLgBinding) lg.getBinding()).connectError.layoutRoot.performClick();
        Activity errorScreen = next(lg);
        assertEquals(LgWifiErrorActivity.class, errorScreen.getClass());
        errorScreen.findViewById(R.id.tv_enter_ip).performClick();
        Dialog ipDialog = ShadowDialog.getLatestDialog();
        ((EditText) ipDialog.findViewById(R.id.et_ip)).setText("127.0.0.1");
        ipDialog.findViewById(R.id.tv_connect).performClick();
        // Tapping connect in the IP dialog finishes the error screen with its result.
        assertTrue(errorScreen.isFinishing());
        // Robolectric does not pass results between activities by itself, so the error screen's
        // result code and intent are handed to the remote here.
        shadowOf(lg).receiveResult(errorScreen.getIntent(), shadowOf(errorScreen).getResultCode(), shadowOf(errorScreen).getResultIntent());

        waitUntil("connected", () -> ((ActivityWifiLgBinding) lg.getBinding()).connectStatus.isSelected(), 5000);
        assertTrue(tv.received().contains("paired"));
        // The address entered on the error screen is written into the saved remote's row, not just
        // used for this connection.
        assertEquals("127.0.0.1", LitePal.findAll(RemoteNameBean.class).get(0).getIp());
    }

    /** The error screen's search lists the LG TVs found; its back arrow leaves the remote on its own address. */
    @Test
    public void errorScreenBackLeavesTheRemoteOnItsIp() {
        LgActivity lg = openSavedLg("");
        ((ActivityWifiLgBinding) lg.getBinding()).connectError.layoutRoot.performClick();
        LgWifiErrorActivity errorScreen = (LgWifiErrorActivity) next(lg);
        // Idling moves the looper clock, so the search's time limit passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6)); // the search window ends: nothing found
        assertEquals(View.VISIBLE, errorScreen.findViewById(R.id.tv_refresh).getVisibility());
        errorScreen.findViewById(R.id.iv_back).performClick();
        assertTrue(errorScreen.isFinishing());
        shadowOf(lg).receiveResult(errorScreen.getIntent(), shadowOf(errorScreen).getResultCode(), shadowOf(errorScreen).getResultIntent());
        // Leaving by the back arrow keeps the static address empty, and the saved row stays empty
        // too.
        assertEquals("", LgActivity.ipAddress);
        assertEquals("", LitePal.findAll(RemoteNameBean.class).get(0).getIp());
    }

    /** A TV that is off: no answer is a network error (not a pairing one); the power key wakes it over LAN and reconnects. */
    @Test
    public void powerKeyWakesTvThatIsOffAndReconnects() throws Exception {
        String mac = "A0:B1:C2:D3:E4:F5";
        // standby is called without start, so nothing answers the connection and the log only
        // gains the wake entry.
        tv = new LgTv().standby(mac);
        RemoteNameBean bean = saveRemote("LG TV", "wifi", "LG", "127.0.0.1", "");
        bean.setMac(mac);
        // The MAC is saved before the remote opens so that the power key has an address to wake.
        bean.save();
        // The Wi-Fi network's broadcast address (from its DHCP info) is where the magic packet goes: here 127.0.0.1.
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007f;
        // With an all-ones netmask, the broadcast formula (ip & mask) | ~mask gives back the
        // address itself.
        dhcp.netmask = 0xffffffff;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        LgActivity lg = openFirstSavedRemote();
        // No answer at all shows connect_error, the network error, rather than pin_error.
        waitUntil("network error", () -> lg.getString(R.string.connect_error).equals(errorShown(lg)), 5000);

        LgRemoteFragment remote = (LgRemoteFragment) page(lg, "f0");
        remote.binding.btnLgPower.performClick();
        waitForTv("wake " + mac);
        // Moves the looper clock 3 s so delayed work posted after the wake packet can run before
        // the reconnect check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitUntil("reconnected", () -> ((ActivityWifiLgBinding) lg.getBinding()).connectStatus.isSelected(), 5000);
        assertTrue(tv.received().contains("paired"));
    }
}
