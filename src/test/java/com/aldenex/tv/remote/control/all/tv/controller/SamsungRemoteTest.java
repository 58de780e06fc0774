/*
 * Robolectric tests that open a saved Samsung remote against a SamsungTv object, which logs what
 * it receives as lines such as "connect ...", "key KEY_ENTER", "text netflix" or "refused". They
 * cover the connect handshake, keys, the number pad, voice text, touchpad gestures, the refused
 * and wrong-IP tips, and reconnecting with the power key. Before each test the phone is made to
 * look connected to Wi-Fi with a loopback DHCP address, and the static connectStatus and the
 * shared DeviceManager connection are reset, since both outlive an activity. Two ways of waiting
 * are used: waitUntil for network progress while the app's clock stands still, and waitRunning,
 * which advances the main looper so the app's delayed tasks fire.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.dialog.SamNumDialog;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.SamsungWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog.SamsungTvDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowViewRootImpl;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.SamsungTv;

/** J11: a saved Samsung remote, driven against the Samsung TV stand-in (SSDP, wss 8002). */
public class SamsungRemoteTest extends AppTest {
    /**
     * Created in each test that needs a TV; SamsungTv(true) lets the app in, SamsungTv(false)
     * answers with "refused". It stays null in the test that starts no TV, hence the check in the
     * teardown.
     */
    private SamsungTv tv;

    @Before
    public void freshState() {
        // the phone is on Wi-Fi (the app searches for TVs only then)
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The same connected Wi-Fi NetworkInfo is installed both as the Wi-Fi entry and as the
        // active network, so the app sees Wi-Fi whichever lookup it uses.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setActiveNetworkInfo(wifi);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007F; // 127.0.0.1/8 (little-endian), so Wake-on-LAN goes to 127.255.255.255
        dhcp.netmask = 0x000000FF;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // -1 clears the static status; tests that set it to 1 before opening the screen act out a
        // TV that was already reached earlier in the same run.
        SamsungWifiRemoteActivity.connectStatus = -1;
        // DeviceManager is a singleton, so a connection left over from another test would let
        // waitConnected pass at once.
        DeviceManager.getInstance().disconnect();
    }

    @After
    public void stopTv() {
        // The app's connection is closed first, then the TV, if this test started one.
        DeviceManager.getInstance().disconnect();
        if (tv != null) {
            tv.stop();
        }
    }

    /** Home list -> the saved Samsung remote's screen. */
    private SamsungWifiRemoteActivity openSaved(String ip) {
        saveRemote("Samsung TV", "wifi", "Samsung", ip, "");
        Activity home = launch();
        // row() lays the list out itself instead of waiting for rows to be bound, unlike the Roku
        // tests.
        row(home.findViewById(R.id.rv_remote), 0).performClick();
        return (SamsungWifiRemoteActivity) next(home);
    }

    /** A list's row (the list laid out first). */
    private static View row(RecyclerView list, int position) {
        // Measuring the list at an exact 1080x2000 and laying it out binds the rows that fit, so
        // findViewHolderForLayoutPosition returns a holder for them; for a position that is not
        // laid out it returns null and itemView throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.findViewHolderForLayoutPosition(position).itemView;
    }

    /** Lets the app's clock run (its delayed tasks: the 5 s tips, the connect poll) until the condition holds. */
    private static void waitRunning(String what, BooleanSupplier condition) {
        // At most 300 rounds, each moving the main clock 100 ms and sleeping 20 ms of real time so
        // background threads can progress: up to about 30 s of app time and at least 6 s of real
        // time before the final assert names what was awaited.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The TV found, the WebSocket open and the TV's answer in (network time, the app's clock stands still). */
    private static void waitConnected() {
        // Polls up to 20 s without moving the looper, which covers discovery, the WebSocket
        // handshake and the TV's reply.
        waitUntil("the remote to connect", () -> DeviceManager.getInstance().isConnected(), 20000);
    }

    private void waitReceived(String line) {
        // An exact line match, polled for up to 10 s.
        waitUntil("the TV to receive '" + line + "'", () -> tv.received().contains(line), 10000);
    }

    /**
     * Every event of one gesture must carry the same down time so the view treats them as one
     * gesture; each event is recycled once dispatched.
     */
    private static void touch(View view, int action, float x, float y, long down, long at) {
        MotionEvent event = MotionEvent.obtain(down, at, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /**
     * A down and an up at (5, 5), 50 ms apart: a tap.
     */
    private static void press(View view) {
        long now = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, 5, 5, now, now);
        touch(view, MotionEvent.ACTION_UP, 5, 5, now, now + 50);
    }

    @Test
    public void savedRemoteConnectsAndSendsKeysNumbersTextAndTouchpad() throws Exception {
        tv = new SamsungTv(true).start();
        SamsungWifiRemoteActivity remote = openSaved("127.0.0.1");

        waitConnected();
        waitRunning("the connected state", () -> SamsungWifiRemoteActivity.connectStatus == 1);
        // Only the prefix of the first line is checked, because the name goes on with the device
        // model and, on later connects, a token (see the power-key test).
        assertTrue(tv.received().get(0).startsWith("connect /api/v2/channels/samsung.remote.control name=Remote Control:"));
        assertEquals(View.GONE, remote.findViewById(R.id.error_item).getVisibility());

        // keys: a touch key (volume), a click key (mute), the d-pad
        press(remote.findViewById(R.id.iv_add));
        remote.findViewById(R.id.iv_mute).performClick();
        press(remote.findViewById(R.id.btn_enter));
        waitReceived("key KEY_ENTER");
        // lines("key ") keeps the key lines in arrival order, so this also checks that volume,
        // mute and enter arrived in that order.
        assertEquals(List.of("key KEY_VOLUP", "key KEY_MUTE", "key KEY_ENTER"), lines("key "));

        // number pad: "5" in the grid and the separate "0"
        remote.findViewById(R.id.iv_sam_num).performClick();
        // The number pad is a fragment; running the main loop commits it, after which it is found
        // by type among the activity's fragments.
        shadowOf(Looper.getMainLooper()).idle();
        SamNumDialog pad = null;
        for (Fragment f : remote.getSupportFragmentManager().getFragments()) {
            if (f instanceof SamNumDialog) pad = (SamNumDialog) f;
        }
        RecyclerView grid = pad.getView().findViewById(R.id.rlv_dialog_num);
        // Grid position 4 sends KEY_5, as the later assert shows; the "0" key is a separate view
        // outside the grid.
        row(grid, 4).findViewById(R.id.tv_num).performClick();
        pad.getView().findViewById(R.id.tv_sam_num_0).performClick();
        waitReceived("key KEY_0");
        assertTrue(tv.received().contains("key KEY_5"));

        // text: the voice prompt's best result goes to the TV as text
        remote.findViewById(R.id.iv_sam_voice).performClick();
        Intent prompt = shadowOf(remote).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, prompt.getAction());
        ArrayList<String> results = new ArrayList<>(List.of("netflix", "net flicks"));
        // Of the two results, only the first, "netflix", is expected to reach the TV as text.
        shadowOf(remote).receiveResult(prompt, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        waitReceived("text netflix");

        // touchpad: a tap is OK, a swipe to the left is LEFT
        remote.findViewById(R.id.ivTabTouchpad).performClick();
        View touchpad = remote.findViewById(R.id.include_sam_touchpad);
        assertEquals(View.VISIBLE, touchpad.getVisibility());
        press(touchpad);
        long t = SystemClock.uptimeMillis();
        // A drag from x 400 to 100 at a constant y of 300 within 40 ms is read as a swipe to the
        // left.
        touch(touchpad, MotionEvent.ACTION_DOWN, 400, 300, t, t);
        touch(touchpad, MotionEvent.ACTION_MOVE, 250, 300, t, t + 20);
        touch(touchpad, MotionEvent.ACTION_UP, 100, 300, t, t + 40);
        waitReceived("key KEY_LEFT");
        // The line just before KEY_LEFT is the tap's KEY_ENTER, so the tap was sent as OK and
        // ahead of the swipe.
        assertEquals("key KEY_ENTER", tv.received().get(tv.received().size() - 2));

        // website tab: a site opens the in-app browser
        remote.findViewById(R.id.ivTabCast).performClick();
        RecyclerView sites = remote.findViewById(R.id.rlvWebsite);
        row(sites, 0).performClick();
        Intent browser = shadowOf(remote).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        // The first site row opens the browser with the name extra "Youtube".
        assertEquals("Youtube", browser.getStringExtra("bundle_key_name"));
    }

    @Test
    public void refusedRemoteShowsTheTipAndAsksAgain() throws Exception {
        tv = new SamsungTv(false).start();
        SamsungWifiRemoteActivity remote = openSaved("127.0.0.1");
        // The TV logs "refused" when it turns down the connect request.
        waitReceived("refused");

        // shortly after, the page says the TV refused; keys go nowhere meanwhile
        View errorRow = remote.findViewById(R.id.error_item);
        // The tip appears only after a delayed task in the app, so the clock has to be advanced.
        waitRunning("the refused tip", () -> errorRow.getVisibility() == View.VISIBLE);
        assertEquals(remote.getString(R.string.confirmation_rejected), ((TextView) remote.findViewById(R.id.tv_fail)).getText().toString());
        assertFalse(DeviceManager.getInstance().isConnected());
        // Pressed while disconnected; the end of the test checks that no key line ever reached the
        // TV.
        remote.findViewById(R.id.iv_mute).performClick();

        // the tip row opens the "allow it on the TV" dialog; its button asks the TV again
        ((ShadowViewRootImpl) Shadow.extract(remote.getWindow().getDecorView().getViewRootImpl())).callWindowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        errorRow.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof SamsungTvDialog && tip.isShowing());
        tip.findViewById(R.id.tv_connect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's button sends one more connect request; two connect lines mean exactly one
        // retry.
        waitUntil("a second connect", () -> lines("connect ").size() == 2, 10000);
        assertFalse(tip.isShowing());
        assertTrue(lines("key ").isEmpty());
    }

    @Test
    public void wrongSavedIpIsReplacedByTheTvPickedOnTheSearchPage() throws Exception {
        tv = new SamsungTv(true).start();
        // the TV was reached before in this run and has since moved from the saved address to 127.0.0.1
        SamsungWifiRemoteActivity.connectStatus = 1;
        SamsungWifiRemoteActivity remote = openSaved("127.0.0.2");
        View errorRow = remote.findViewById(R.id.error_item);
        waitRunning("the wrong-IP tip", () -> errorRow.getVisibility() == View.VISIBLE);
        assertEquals(remote.getString(R.string.sam_wifi_ip_error), ((TextView) remote.findViewById(R.id.tv_fail)).getText().toString());
        // The TV logged nothing, since it does not listen at 127.0.0.2.
        assertTrue(tv.received().isEmpty());

        // the tip opens the Samsung search page; the TV found there is picked, connected, and its IP handed back
        errorRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult search = shadowOf(remote).getNextStartedActivityForResult();
        // Robolectric only records the started intent, so the search page is started from it by
        // hand.
        SamWifiErrorActivity page = (SamWifiErrorActivity) start(search.intent);
        // Discovery must first find the TV; the page's list then picks it up only while its clock
        // runs.
        waitUntil("the search to find the TV", () -> !DiscoveryManager.getInstance().getDevices().isEmpty(), 20000);
        waitRunning("the TV in the search list", () -> page.deviceList.size() == 1);
        row(page.findViewById(R.id.rv_device), 0).findViewById(R.id.ll_device).performClick();
        waitConnected();
        waitRunning("the search page to return", page::isFinishing);
        assertEquals("127.0.0.1", shadowOf(page).getResultIntent().getStringExtra("ip"));
        // The search page's result is handed back to the remote screen by hand.
        shadowOf(remote).receiveResult(search.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());

        // the new IP is saved and used
        waitRunning("the remote to connect", () -> SamsungWifiRemoteActivity.connectStatus == 1 && errorRow.getVisibility() == View.GONE);
        assertEquals("127.0.0.1", LitePal.findAll(RemoteNameBean.class).get(0).getIp());
        remote.findViewById(R.id.iv_sam_home).performClick();
        waitReceived("key KEY_HOME");
    }

    @Test
    public void backFromTheSearchPageKeepsTheSavedIp() {
        // No TV is started in this test; the status of 1 is what makes the wrong-IP tip appear.
        SamsungWifiRemoteActivity.connectStatus = 1;
        SamsungWifiRemoteActivity remote = openSaved("127.0.0.2");
        View errorRow = remote.findViewById(R.id.error_item);
        waitRunning("the wrong-IP tip", () -> errorRow.getVisibility() == View.VISIBLE);
        errorRow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult search = shadowOf(remote).getNextStartedActivityForResult();
        SamWifiErrorActivity page = (SamWifiErrorActivity) start(search.intent);
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        shadowOf(remote).receiveResult(search.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        // Going back from the search page leaves the stored address at 127.0.0.2.
        assertEquals("127.0.0.2", LitePal.findAll(RemoteNameBean.class).get(0).getIp());
    }

    @Test
    public void powerKeyReconnectsALostTvWithItsToken() throws Exception {
        tv = new SamsungTv(true).start();
        SamsungWifiRemoteActivity remote = openSaved("127.0.0.1");
        waitConnected();
        // the TV's Wi-Fi MAC is kept for waking it with the power key
        waitUntil("the TV's MAC", () -> SamsungTv.WIFI_MAC.equals(remote.getSharedPreferences(remote.getPackageName(), 0)
                .getString("last_connect_san_tv_mac", "")), 5000);
        // The TV closes its side of the connection; the wait then checks that the app noticed.
        tv.dropClients();
        waitUntil("the connection to drop", () -> !DeviceManager.getInstance().isConnected(), 10000);

        // power on a lost TV: it is looked up again and let in with the token it gave before (no prompt)
        remote.findViewById(R.id.iv_power).performClick();
        // One second of app time lets the power key's delayed steps run before the network wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitConnected();
        // The second connect line carries the device model and the token the TV issued on the
        // first connect, so the TV lets the app in without a new prompt.
        assertEquals("connect /api/v2/channels/samsung.remote.control name=Remote Control:" + android.os.Build.MODEL
                + " token=" + SamsungTv.TOKEN, lines("connect ").get(1));
        // With the connection back, a second power press is sent as KEY_POWER.
        remote.findViewById(R.id.iv_power).performClick();
        waitReceived("key KEY_POWER");
    }

    /**
     * Returns the received lines that start with the prefix, in arrival order; an empty list if
     * none match.
     */
    private List<String> lines(String start) {
        List<String> lines = new ArrayList<>();
        for (String line : tv.received()) {
            if (line.startsWith(start)) lines.add(line);
        }
        return lines;
    }
}
