/*
 * Runs the app's Android and Google TV pairing flows against a local AndroidTv server that each
 * test starts in startTv and stops in stopTv. Every test reaches the PIN dialog by a different
 * route: the saved remote on the home list, a device row on the Wi-Fi device list, or the older
 * remote page fed a discovered device. It then types the PIN the server generated and checks the
 * lines the server recorded in tv.received(). Socket work runs on real background threads, so each
 * check goes through waitUntil, which keeps idling the main looper while it polls.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.google.AndroidActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.ChooseWifiActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.AndroidPinDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteNamePage.WifiRemoteNameActivity;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.AndroidService2;
import com.connectsdk.service.GenericService;
import com.connectsdk.service.config.ServiceConfig;
import com.connectsdk.service.config.ServiceDescription;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

import standin.AndroidTv;

/**
 * J13 Android / Google TV (stand-in standin.AndroidTv on 127.0.0.1): a saved Google remote opened from the home list pairs by
 * the PIN the TV shows and sends keys, text and app links; a wrong PIN is refused and the re-search screen's IP is saved and
 * used; a Google TV row of the Wi-Fi device list pairs and goes on to naming; the older Android remote page pairs and sends keys.
 */
public class AndroidTvRemoteTest extends AppTest {
    /**
     * A new server for each test, assigned in startTv; the tests read the PIN it generated from
     * pin() and the protocol lines it got from received().
     */
    private AndroidTv tv;

    @Before
    public void startTv() throws Exception {
        tv = new AndroidTv();
        tv.start();
    }

    @After
    public void stopTv() {
        // TvRemoteConnection is reached through getInstance() and shared by the whole process, so
        // its session is closed here before the server's socket goes away.
        TvRemoteConnection.getInstance().disconnect();
        tv.stop();
    }

    /** Home -> tap the saved Google remote -> the remote screen connects; the TV asks for its PIN: the dialog opens. */
    private AndroidActivity openRemoteUntilPin(String ip) {
        saveRemote("Living room TV", "wifi", "Google", ip, "");
        Activity home = launch();
        // list() lays the RecyclerView out first, because a RecyclerView creates view holders only
        // during layout and findViewHolderForLayoutPosition(0) would otherwise return null.
        list(home.findViewById(R.id.rv_remote)).findViewHolderForLayoutPosition(0).itemView.performClick();
        AndroidActivity remote = (AndroidActivity) next(home);
        waitForPin();
        return remote;
    }

    private void waitForPin() {
        // Advances the main looper's clock by 400 ms so that posts delayed by up to that long run
        // before polling starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        // The dialog counts as open only once the server has made a PIN and the newest dialog is a
        // showing AndroidPinDialog; 15 s allows for the pairing handshake over real sockets.
        waitUntil("the PIN dialog", () -> tv.pin() != null && ShadowDialog.getLatestDialog() instanceof AndroidPinDialog
                && ShadowDialog.getLatestDialog().isShowing(), 15000);
    }

    private static RecyclerView list(RecyclerView list) {
        // A fixed 1080 x 2000 px measure and layout binds the rows visible at that size; the same
        // list is returned so callers can chain the lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    private static void typeInto(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        // Both dialogs driven here, the PIN dialog and the IP dialog, confirm with tv_connect;
        // only the id of the text field differs.
        dialog.findViewById(R.id.tv_connect).performClick();
    }

    private void waitForSession(AndroidActivity remote) {
        // The session counts as up once both lines have reached the server, in any order; the
        // screen's connected status is checked after that.
        waitUntil("the remote session", () -> tv.received().containsAll(Arrays.asList("SET_ACTIVE 639", "PONG 1")), 15000);
        waitUntil("the connected status", () -> ((ActivityWifiLgBinding) remote.getBinding()).connectStatus.isSelected(), 5000);
    }

    private void waitForTv(String... lines) {
        // The lines are also the timeout message; order is not checked, only that every one has
        // arrived.
        waitUntil(Arrays.toString(lines), () -> tv.received().containsAll(Arrays.asList(lines)), 5000);
    }

    @Test
    public void pairsWithPinAndSendsKeysTextAndApps() {
        AndroidActivity remote = openRemoteUntilPin("127.0.0.1");
        // The exact PIN the server holds is typed, so pairing must succeed.
        typeInto(ShadowDialog.getLatestDialog(), R.id.et_remote_name, tv.pin());
        waitForSession(remote);
        // PAIRED is already recorded by the time waitForSession returns.
        assertTrue(tv.received().contains("PAIRED"));

        remote.findViewById(R.id.btn_lg_power).performClick();
        remote.findViewById(R.id.btn_lg_vol_add).performClick();
        remote.findViewById(R.id.btn_lg_home).performClick();
        // Three clicks must give these three key lines; they are checked together, not in order.
        waitForTv("KEY 26 SHORT", "KEY 24 SHORT", "KEY 3 SHORT");

        remote.findViewById(R.id.tx_lg_keyboard).performClick();
        AlertDialog keyboard = ShadowAlertDialog.getLatestAlertDialog();
        // The keyboard dialog's custom view is the EditText itself, and the positive button sends
        // its text.
        EditText text = (EditText) shadowOf(keyboard).getView();
        text.setText("news");
        keyboard.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForTv("TEXT news");

        ActivityWifiLgBinding binding = (ActivityWifiLgBinding) remote.getBinding();
        binding.tabTouchpad.performClick();
        // The touchpad page exists only after the tab click, so the test waits for its enter
        // button before clicking it.
        waitUntil("the touch page", () -> remote.findViewById(R.id.btn_lg_touchpad_enter) != null, 3000);
        remote.findViewById(R.id.btn_lg_touchpad_enter).performClick();
        waitForTv("KEY 23 SHORT");

        binding.tabChannel.performClick();
        waitUntil("the apps page", () -> remote.findViewById(R.id.rlvAppList) != null, 3000);
        // The first row of the app list must send this app link.
        list(remote.findViewById(R.id.rlvAppList)).findViewHolderForLayoutPosition(0).itemView.performClick();
        waitForTv("APP_LINK https://www.youtube.com");

        binding.tabCast.performClick();
        // The cast page counts as shown once a CastFragment in the fragment manager has a view.
        waitUntil("the cast page", () -> remote.getSupportFragmentManager().getFragments().stream()
                .anyMatch(page -> page instanceof CastFragment && page.getView() != null), 3000);

        // the TV goes away: the remote's reader ends the session instead of reading on
        tv.stop();
        // Once the server stops, the shared connection must report itself disconnected within 5 s.
        waitUntil("the session ends", () -> !TvRemoteConnection.getInstance().isConnected(), 5000);
    }

    @Test
    public void wrongPinIsRefusedThenNewIpFromReSearchIsSavedAndPairs() {
        AndroidActivity remote = openRemoteUntilPin("localhost");
        // The PIN is taken as two leading characters followed by four hex digits; the wrong code
        // keeps the first two and adds one to the hex part modulo 0x10000, so A1B2C3 becomes
        // A1B2C4 and A1FFFF becomes A10000.
        String pin = tv.pin();
        // Same check digits, another code: the pairing must not go through.
        String wrong = pin.substring(0, 2) + String.format("%04X", (Integer.parseInt(pin.substring(2), 16) + 1) & 0xffff);
        typeInto(ShadowDialog.getLatestDialog(), R.id.et_remote_name, wrong);
        View error = ((ActivityWifiLgBinding) remote.getBinding()).connectError.errorLayout;
        // The visible error layout is the sign that the TV refused the code.
        waitUntil("the connect error", () -> error.getVisibility() == View.VISIBLE, 15000);
        assertFalse(TvRemoteConnection.getInstance().isConnected());
        // A power click while unpaired must reach the TV as nothing: the next two asserts find
        // neither PAIRED nor any KEY line.
        remote.findViewById(R.id.btn_lg_power).performClick();
        assertFalse(tv.received().contains("PAIRED"));
        assertFalse(tv.received().toString(), tv.received().stream().anyMatch(line -> line.startsWith("KEY")));

        // The error row opens the re-search screen; the IP typed there is saved into the remote, which connects to it.
        error.performClick();
        Activity research = next(remote);
        research.findViewById(R.id.tv_enter_ip).performClick();
        // Confirming the IP dialog finishes the re-search screen with a result, which the next
        // assert checks.
        typeInto(ShadowDialog.getLatestDialog(), R.id.et_ip, "127.0.0.1");
        assertTrue(research.isFinishing());
        // The two screens are separate Robolectric activities, so the re-search screen's result
        // code and intent are handed to the remote by hand through receiveResult.
        shadowOf(remote).receiveResult(new Intent(remote, research.getClass()), shadowOf(research).getResultCode(),
                shadowOf(research).getResultIntent());
        // Only one remote was saved, so get(0) is that remote; its stored IP must change to the
        // one typed.
        waitUntil("the new IP saved", () -> "127.0.0.1".equals(LitePal.findAll(RemoteNameBean.class).get(0).getIp()), 5000);
        waitForPin();
        typeInto(ShadowDialog.getLatestDialog(), R.id.et_remote_name, tv.pin());
        waitForSession(remote);
        // host is the address the live session uses.
        assertEquals("127.0.0.1", TvRemoteConnection.getInstance().host);
    }

    @Test
    public void chooseWifiAndroidTvRowPairsThenOpensNaming() {
        // Opened directly with the extras the list reads: a Wi-Fi remote of the Google brand.
        ChooseWifiActivity choose = (ChooseWifiActivity) start(new Intent(RuntimeEnvironment.getApplication(), ChooseWifiActivity.class)
                .putExtra("remote_type", "wifi").putExtra("brand_name", "Google"));
        // What mDNS discovery reports for a TV offering _androidtvremote2._tcp on 6466.
        DeviceInfo found = new DeviceInfo();
        found.ipAddress = "127.0.0.1";
        found.port = AndroidTv.REMOTE_PORT;
        found.friendlyName = "Stand-in TV";
        found.serviceFilter = "_androidtvremote2._tcp.local.";
        found.serviceId = "AndroidTV2";
        // The DeviceInfo is wrapped in a TvDevice carrying an AndroidService2 and passed to
        // onDeviceFound, as discovery would pass it.
        TvDevice device = new TvDevice(found);
        device.addService(new AndroidService2(found, new JsonMessage("127.0.0.1")));
        WifiConnectionManager.getInstance().onDeviceFound(device);
        // Moves the main looper on by 5 s so that the search's timed end runs and the list is
        // shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // the search window ends
        waitUntil("the TV in the list", () -> choose.deviceAdapter.getData().size() == 1, 3000);
        // The click goes to ll_device inside the row, not to the row's root view.
        list(choose.findViewById(R.id.rv_device)).findViewHolderForLayoutPosition(0).itemView.findViewById(R.id.ll_device)
                .performClick();

        waitForPin();
        typeInto(ShadowDialog.getLatestDialog(), R.id.et_remote_name, tv.pin());
        // peekNextStartedActivity leaves the intent in place, so next(choose) can still take and
        // start it.
        waitUntil("the naming page", () -> shadowOf(choose).peekNextStartedActivity() != null, 15000);
        Activity naming = next(choose);
        assertEquals(WifiRemoteNameActivity.class, naming.getClass());
        assertEquals("Google", naming.getIntent().getStringExtra("brand_name"));
        assertEquals("127.0.0.1", naming.getIntent().getStringExtra("ip"));
        // The server must have seen both the pairing and the connection.
        assertTrue(tv.received().containsAll(Arrays.asList("PAIRED", "CONNECTED")));
    }

    @Test
    public void legacyAndroidRemoteFindsTvPairsAndSendsKeys() {
        // The screen RemoteNameActivity opens for a saved Google remote.
        com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity remote =
                (com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity) start(new Intent(
                        RuntimeEnvironment.getApplication(), com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.AndroidActivity.class)
                        .putExtra("remote_name", "GOOGLE TV").putExtra("ip", "127.0.0.1").putExtra("from_page", 2));
        // What mDNS discovery announces for the TV at the remote's IP.
        ServiceDescription description = new ServiceDescription("_androidtvremote2._tcp.local.", null, "127.0.0.1");
        // The service ID and port match the server, so the remote page sends its connection to it.
        description.setServiceID("AndroidTV2");
        description.setPort(AndroidTv.REMOTE_PORT);
        ConnectableDevice device = new ConnectableDevice("127.0.0.1");
        device.addService(new GenericService(description, new ServiceConfig("127.0.0.1")));
        // The discovery callback is called directly on the activity's listener with the shared
        // DiscoveryManager.
        remote.discoveryListener.onDeviceAdded(com.connectsdk.discovery.DiscoveryManager.getInstance(), device);

        waitForPin();
        typeInto(ShadowDialog.getLatestDialog(), R.id.et_remote_name, tv.pin());
        // Only SET_ACTIVE is awaited here; this page is not checked for the PONG line.
        waitUntil("the remote session", () -> tv.received().contains("SET_ACTIVE 639"), 15000);
        // One more second of looper time lets the page update before the error row's visibility is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, remote.findViewById(R.id.error_item).getVisibility());
        remote.findViewById(R.id.btn_lg_power).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the click debounce ends
        remote.findViewById(R.id.btn_lg_home).performClick();
        waitForTv("KEY 26 SHORT", "KEY 3 SHORT");
        // Runs pending main-looper posts again before the next click.
        shadowOf(Looper.getMainLooper()).idle();
        remote.findViewById(R.id.v_lg_tab_app).performClick();
        // The app tab must show the cl_app panel.
        assertEquals(View.VISIBLE, remote.findViewById(R.id.cl_app).getVisibility());
    }
}
