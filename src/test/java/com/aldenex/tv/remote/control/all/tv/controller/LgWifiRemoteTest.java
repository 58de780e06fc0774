package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiRemoteActivity;
import com.connectsdk.discovery.DiscoveryManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import standin.LgTv;

/**
 * J12 LG webOS, the LG Wi-Fi remote (LgWifiRemoteActivity): it finds the TV with Connect SDK's SSDP discovery (stand-in
 * standin.LgTv answers M-SEARCH from 127.0.0.1), connects to the one at the saved IP with PIN pairing and drives it over ssap.
 * Only RemoteNameActivity's Wi-Fi "save" opens this screen (and nothing opens that one from the start), so the tests start
 * it directly with the extras that branch passes: from_page 2, remote_name, ip, mac.
 */
@Config(qualifiers = "w411dp-h891dp")
public class LgWifiRemoteTest extends AppTest {
    private static final String MAC = "A0:B1:C2:D3:E4:F5";
    private LgTv tv;
    private ActivityController<LgWifiRemoteActivity> screen;

    @Before
    public void currentAppAndFreshDiscovery() throws Exception {
        BaseApplication.instance = (BaseApplication) RuntimeEnvironment.getApplication();
        forgetDiscovery();
    }

    @After
    public void closeScreenAndStopTv() throws Exception {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        if (tv != null) {
            tv.stop();
        }
        forgetDiscovery();
    }

    /** Connect SDK's DiscoveryManager is one per process: each test starts with none, as a freshly started app does. */
    private static void forgetDiscovery() throws Exception {
        DiscoveryManager.getInstance().stop();
        Field instance = DiscoveryManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private LgWifiRemoteActivity open(String ip) {
        saveRemote("LG TV", "wifi", "LG", ip, "");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LgWifiRemoteActivity.class)
                .putExtra("from_page", 2).putExtra("remote_name", "LG TV").putExtra("ip", ip).putExtra("mac", MAC);
        // The shown screen has the window focus on Android (the PIN dialog opens only then); Robolectric leaves it unset.
        screen = Robolectric.buildActivity(LgWifiRemoteActivity.class, intent).setup().windowFocusChanged(true);
        return screen.get();
    }

    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitForTv(String what) {
        waitUntil(what, () -> tv.received().contains(what), 5000);
    }

    /** The TV asks for its PIN: the screen's PIN dialog takes it. */
    private void enterPin(LgWifiRemoteActivity lg, String pin) {
        waitUntil("PIN dialog", () -> lg.mPinDialog != null && lg.mPinDialog.isShowing(), 6000);
        lg.mPinDialog.mEtRemoteName.setText(pin);
        lg.mPinDialog.findViewById(R.id.tv_connect).performClick();
    }

    @Test
    public void discoversPairsWithPinAndSendsKeysTextAndApps() throws Exception {
        tv = new LgTv().discoverable().start();
        LgWifiRemoteActivity lg = open("127.0.0.1");
        assertEquals("LG TV", lg.mTvTitle.getText().toString());
        enterPin(lg, LgTv.PIN);
        waitUntil("connected", () -> lg.isConnected(lg), 5000);
        assertTrue(tv.received().contains("pin prompt"));
        assertTrue(tv.received().contains("paired"));
        assertFalse(lg.mPinDialog.isShowing());
        assertEquals(View.GONE, lg.mErrorItem.getVisibility());
        // no second, unbound set of keys (the ADB Fire TV page's) under the remote's own
        assertNull(lg.findViewById(R.id.iv_power));

        click(lg, R.id.btn_lg_home);
        waitForTv("button HOME");
        click(lg, R.id.v_lg_up);
        waitForTv("button UP");
        click(lg, R.id.btn_lg_vol_add);
        waitForTv("request ssap://audio/volumeUp");
        click(lg, R.id.btn_lg_mute);
        waitForTv("request ssap://audio/setMute {\"mute\":true}");

        click(lg, R.id.tx_lg_keyboard);
        AlertDialog keyboard = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(keyboard).getView()).setText("news");
        keyboard.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForTv("text news");
        waitForTv("enter");

        click(lg, R.id.v_lg_tab_app);
        assertEquals(View.VISIBLE, lg.mClApp.getVisibility());
        waitUntil("app tiles", () -> lg.mRvApp.getChildCount() == 3, 5000);
        lg.mRvApp.getChildAt(1).findViewById(R.id.ivMask).performClick();
        waitForTv("launch youtube.leanback.v4");
    }

    @Test
    public void wrongPinIsRefusedAndNoKeyReachesTheTv() throws Exception {
        tv = new LgTv().discoverable().start();
        LgWifiRemoteActivity lg = open("127.0.0.1");
        enterPin(lg, "0000");
        waitForTv("refused");
        // The screen's connection check (3 s after opening) shows the error row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(lg.isConnected(lg));
        assertEquals(View.VISIBLE, lg.mErrorItem.getVisibility());
        assertEquals(lg.getString(R.string.connect_error), lg.mTvFail.getText().toString());
        click(lg, R.id.btn_lg_home);
        click(lg, R.id.v_lg_ok);
        Thread.sleep(300);
        assertFalse(tv.received().toString(), tv.received().stream().anyMatch(r -> r.startsWith("button")));
    }

    /** A TV that is off: the power key sends Wake-on-LAN for the saved MAC to the Wi-Fi network's broadcast address. */
    @Test
    public void powerKeyWakesTvThatIsOff() throws Exception {
        tv = new LgTv().discoverable().standby(MAC);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.ipAddress = 0x0100007f;
        dhcp.netmask = 0xffffffff;
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        LgWifiRemoteActivity lg = open("127.0.0.1");
        click(lg, R.id.btn_lg_power);
        waitForTv("wake " + MAC);
    }

    /** A remote saved with "set IP later": the address typed on the error screen is saved into the remote. */
    @Test
    public void ipFromErrorScreenIsSavedIntoTheRemote() {
        LgWifiRemoteActivity lg = open("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, lg.mErrorItem.getVisibility());
        click(lg, R.id.btn_use);
        Activity errorScreen = next(lg);
        assertEquals(LgWifiErrorActivity.class, errorScreen.getClass());
        errorScreen.findViewById(R.id.tv_enter_ip).performClick();
        Dialog ipDialog = ShadowDialog.getLatestDialog();
        ((EditText) ipDialog.findViewById(R.id.et_ip)).setText("127.0.0.1");
        ipDialog.findViewById(R.id.tv_connect).performClick();
        assertTrue(errorScreen.isFinishing());
        shadowOf(lg).receiveResult(errorScreen.getIntent(), shadowOf(errorScreen).getResultCode(), shadowOf(errorScreen).getResultIntent());
        waitUntil("ip saved", () -> "127.0.0.1".equals(LitePal.findAll(RemoteNameBean.class).get(0).getIp()), 3000);
    }
}
