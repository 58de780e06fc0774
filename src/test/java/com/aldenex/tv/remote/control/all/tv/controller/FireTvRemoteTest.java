package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireWifiErrorActivity;
import com.talretix.k4.control.sdk.common.NetWorkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import standin.FireTv;

/** J14 Fire TV (REST): a saved Fire TV remote opened from the home list, paired by PIN, drives the TV's REST API. */
public class FireTvRemoteTest extends AppTest {
    private FireTv tv;
    private String vmName;

    @Before
    public void forgetFireTv() {
        // Retrofit hands its replies to the main thread when it runs on Android's VM; under Robolectric the JVM must
        // say so before the app's client is first built, or the replies arrive on OkHttp's threads.
        vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        RemoteHelper.clientToken = "";
        NetWorkManager.mApiServices = null;
        DiscoveryManager.getInstance().reset();
    }

    @After
    public void stopTv() {
        if (tv != null) {
            tv.stop();
        }
        DeviceManager.getInstance().disconnect();
        DeviceManager.getInstance().currentDevice = null;
        RemoteHelper.clientToken = "";
        NetWorkManager.mApiServices = null;
        System.setProperty("java.vm.name", vmName);
    }

    /** The Fling SDK (a stand-in that finds nothing) reports a Fire TV media player whose route names this address. */
    static void fireTvFound(String ip) {
        final Map<String, Object> route = Collections.singletonMap("inet", (Object) Collections.singletonMap("ipv4", ip));
        DiscoveryManager.getInstance().playerServiceDiscovery.playerDiscovered(new RemoteMediaPlayer() {
            public String getName() { return "Fire TV stand-in"; }
            public Map getDeviceRouter() { return route; }
            public void setMediaSource(String s, String m, boolean a, boolean b) { }
            public void play() { }
            public void pause() { }
            public void stop() { }
            public void seek(CustomMediaPlayer.PlayerSeekMode mode, long positionMs) { }
        });
    }

    private static FireTvPingActivity openSavedFireTv() {
        saveRemote("Fire TV", "wifi", "Fire", "127.0.0.1", "");
        MainActivity home = (MainActivity) launch();
        row(home.findViewById(R.id.rv_remote), 0).performClick();
        return (FireTvPingActivity) next(home);
    }

    /** A row of a list, laid out first. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForLayoutPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    private void waitForTv(String what) {
        waitUntil("the TV to get \"" + what + "\" (got " + tv.received() + ")", () -> tv.received().contains(what), 8000);
    }

    private static boolean connected(FireTvPingActivity page) {
        return page.findViewById(R.id.fire_remote_toolbar_connect_status).isSelected();
    }

    /** FireWifiErrorActivity: the address typed in its IP dialog; the screen has the window focus again after it. */
    private static void enterIp(FireWifiErrorActivity screen, String ip) {
        screen.findViewById(R.id.tv_enter_ip).performClick();
        DialogHelper dialog = DialogHelper.current;
        assertNotNull("no IP dialog", dialog);
        dialog.input.setText(ip);
        dialog.confirmButton.performClick();
        // Robolectric does not track window focus: the screen gets it as on a device once the dialog is gone
        screen.getWindow().getDecorView().getViewRootImpl().windowFocusChanged(true);
    }

    /** The PIN dialog the TV's challenge opened: types the PIN and confirms. */
    private static void typePin(Activity screen, String pin) {
        waitUntil("the PIN dialog", () -> AdManager3.getInstance(screen).dialog != null
                && AdManager3.getInstance(screen).dialog.isShowing(), 8000);
        View content = AdManager3.getInstance(screen).dialog.findViewById(R.id.et_remote_name).getRootView();
        ((EditText) content.findViewById(R.id.et_remote_name)).setText(pin);
        content.findViewById(R.id.tv_connect).performClick();
    }

    @Test
    public void savedFireTvPairsByPinThenSendsKeysAndLaunchesApps() throws Exception {
        tv = new FireTv().start();
        FireTvPingActivity page = openSavedFireTv();
        fireTvFound("127.0.0.1");
        waitUntil("connected", () -> connected(page), 5000);
        // the TV does not know this phone yet: the first key is refused and the page offers the connection help
        waitForTv("refused key menu");
        page.findViewById(R.id.fire_remote_home).performClick();
        waitForTv("refused key home");
        waitUntil("disconnected", () -> !connected(page), 5000);
        View help = page.findViewById(R.id.fire_remote_error_connect);
        assertEquals(View.VISIBLE, help.getVisibility());

        help.performClick();
        FireWifiErrorActivity error = (FireWifiErrorActivity) next(page);
        enterIp(error, "127.0.0.1");
        waitUntil("a PIN on the TV", () -> tv.pin() != null, 8000);
        typePin(error, tv.pin());
        waitForTv("pin verify " + tv.pin() + " ok");
        waitUntil("the IP screen to finish", error::isFinishing, 5000);
        assertEquals("127.0.0.1", shadowOf(error).getResultIntent().getStringExtra("ip"));
        assertTrue(shadowOf(error).getResultIntent().getBooleanExtra("is_re_save", false));
        shadowOf(page).receiveResult(error.getIntent(), shadowOf(error).getResultCode(), shadowOf(error).getResultIntent());

        // back on the remote: reconnected with the token, the app list arrives
        waitUntil("connected", () -> connected(page), 5000);
        waitForTv("key menu");
        waitForTv("apps");
        waitUntil("the app list", () -> page.appAdapter.getData().size() == 3, 5000);

        page.findViewById(R.id.fire_remote_home).performClick();
        waitForTv("key home");
        page.findViewById(R.id.fire_remote_vol_add).performClick();
        waitForTv("key volume_up");
        page.findViewById(R.id.fire_remote_forward).performClick();
        waitForTv("media scan forward keyDown");
        page.findViewById(R.id.fire_remote_play_pause).performClick();
        waitForTv("media play");
        assertTrue(connected(page));

        // the keyboard: the text typed in its dialog goes to the TV; the dialog closes
        page.findViewById(R.id.fire_remote_keyboard).performClick();
        Dialog keyboard = page.pageState;
        assertTrue(keyboard.isShowing());
        ((EditText) keyboard.findViewById(R.id.editText)).setText("news");
        keyboard.findViewById(R.id.tvSend).performClick();
        waitForTv("text news");
        assertFalse(keyboard.isShowing());

        page.findViewById(R.id.ivTabChannel).performClick();
        RecyclerView apps = page.findViewById(R.id.fire_channel_recycler);
        row(apps, 0).performClick();
        waitForTv("launch com.netflix.ninja");
    }

    @Test
    public void wrongPinKeepsTheIpScreenOpen() throws Exception {
        tv = new FireTv().start();
        FireTvPingActivity page = openSavedFireTv();
        page.findViewById(R.id.fire_remote_error_connect).performClick();
        FireWifiErrorActivity error = (FireWifiErrorActivity) next(page);
        enterIp(error, "127.0.0.1");
        waitUntil("a PIN on the TV", () -> tv.pin() != null, 8000);
        String wrong = tv.pin().equals("0000") ? "1111" : "0000";
        typePin(error, wrong);
        waitForTv("pin verify " + wrong + " wrong");
        waitUntil("the toast", () -> error.getString(R.string.ping_send_msg).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(error.isFinishing());
        assertTrue(RemoteHelper.clientToken.isEmpty());
    }

    @Test
    public void noTvAtTheAddressLeavesThePageDisconnected() {
        FireTvPingActivity page = openSavedFireTv();
        fireTvFound("127.0.0.1");
        waitUntil("connected", () -> connected(page), 5000);
        page.findViewById(R.id.fire_remote_mute).performClick();
        waitUntil("disconnected", () -> !connected(page), 8000);
        assertEquals(View.VISIBLE, page.findViewById(R.id.fire_remote_error_connect).getVisibility());
    }
}
