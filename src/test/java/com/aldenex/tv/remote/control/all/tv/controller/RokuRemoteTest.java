/*
 * Robolectric tests that save a Roku remote, open its screen and check that key presses, typed
 * text, voice results, touchpad taps and channel taps reach a RokuTv object as recorded command
 * lines such as "keypress Home" or "launch 12". Each test builds a screen, either from the home
 * list or from a direct intent, acts on its views, then polls tv.received() until the expected
 * line shows up. The TV therefore has to be started before the screen tries to connect. The tv
 * field and the static NetworkUtils.connected flag outlive a single test, so the teardown stops
 * the one and clears the other.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiRokuBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.FragmentRokuRemoteBinding;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.channel.ChannelFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.touch.TouchFragment;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.CastFragment;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiRemoteActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog;

import org.junit.After;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import standin.RokuTv;

/** J10 Roku: a saved Roku remote opened from the home list drives the TV over ECP (HTTP 8060). */
@Config(qualifiers = "w411dp-h891dp") // a phone screen: the home list gets room below the native-ad card
public class RokuRemoteTest extends AppTest {
    /**
     * One TV per test instance; a test that expects no answer just leaves it unstarted.
     */
    private final RokuTv tv = new RokuTv();

    /**
     * Runs after every test, failing ones included; clearing the static connected flag keeps the
     * next test's "connected" wait from passing on this test's state.
     */
    @After
    public void stopTv() {
        tv.stop();
        NetworkUtils.connected = false;
    }

    /**
     * The remote is stored first so that it is row 0 of the home list; the cast of the next
     * activity fails the test if that row opens any screen other than RokuActivity.
     */
    private static RokuActivity openSavedRoku(String ip) {
        saveRemote("Roku TV", "wifi", "Roku", ip, "");
        MainActivity home = (MainActivity) launch();
        RecyclerView list = home.findViewById(R.id.rv_remote);
        // The list binds its rows after launch, and getChildAt(0) returns null until a row exists,
        // so the click has to wait.
        waitUntil("home list row", () -> list.getChildCount() > 0, 2000);
        list.getChildAt(0).performClick();
        return (RokuActivity) next(home);
    }

    /**
     * Passes only when the TV logged that exact line, e.g. waitForTv("keypress Up") does not match
     * "keypress UpRight"; it gives up after 5 s.
     */
    private void waitForTv(String what) {
        waitUntil(what, () -> tv.received().contains(what), 5000);
    }

    @Test
    public void savedRokuFromHomeListSendsKeysTextAndLaunchesChannel() throws IOException {
        tv.start();
        RokuActivity roku = openSavedRoku("127.0.0.1");
        ActivityWifiRokuBinding screen = roku.getBinding();
        // Requires both the static flag and the selected status icon, so the wait ends only once
        // the screen itself shows the connection.
        waitUntil("connected", () -> NetworkUtils.connected && screen.connectStatus.isSelected(), 5000);
        assertEquals(View.GONE, screen.includeRokuError.rootView.getVisibility());

        // Tags "f0" to "f3" are used here for the remote, touchpad, channel and cast pages;
        // fragment() also waits for the page's view to exist.
        RemoteFragment remote = (RemoteFragment) fragment(roku, "f0");
        FragmentRokuRemoteBinding keys = remote.binding;
        keys.ibHome.performClick();
        waitForTv("keypress Home");
        // The d-pad is driven with a touch down/up pair rather than performClick, so it takes
        // touch events instead of clicks.
        tap(keys.btnUp);
        waitForTv("keypress Up");

        assertEquals(View.VISIBLE, keys.ibRokuInput.getVisibility()); // the stand-in is a Roku TV (is-tv): inputs offered
        keys.ibRokuInput.performClick();
        // Item 1 of the input list sends InputHDMI1, as the awaited line shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        waitForTv("keypress InputHDMI1");

        keys.ibKeyboard.performClick();
        RokuInputDialog input = RokuInputDialog.instance;
        assertTrue(input.isShowing());
        ((EditText) input.findViewById(R.id.et_ip)).setText("hi");
        input.findViewById(R.id.tv_connect).performClick();
        // Text is sent one keypress per character; waiting for the last letter and then comparing
        // the two indexes checks that "h" arrived before "i".
        waitForTv("keypress Lit_i");
        assertTrue(tv.received().indexOf("keypress Lit_h") < tv.received().indexOf("keypress Lit_i"));

        keys.ibRokuVoice.performClick();
        Intent speech = shadowOf(roku).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());
        // Of the two recognition results, only the first is expected to be searched.
        shadowOf(roku).receiveResult(speech, Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("news", "nudes"))));
        waitForTv("search news");

        screen.ivTabTouchpad.performClick();
        TouchFragment touch = (TouchFragment) fragment(roku, "f1");
        tap(touch.binding.ivTouchPad);
        waitForTv("keypress Select");

        screen.ivTabChannel.performClick();
        ChannelFragment channels = (ChannelFragment) fragment(roku, "f2");
        // The TV reports three channels; the adapter data and the laid-out rows are awaited
        // separately because the rows are bound after the data arrives.
        waitUntil("channel list", () -> channels.adapter.getData().size() == 3, 5000);
        RecyclerView grid = channels.binding.rvChannel;
        waitUntil("channel rows", () -> grid.getChildCount() == 3, 2000);
        grid.getChildAt(0).findViewById(R.id.item).performClick();
        // The first row's item view launches 12.
        waitForTv("launch 12");

        screen.ivTabCast.performClick();
        assertTrue(fragment(roku, "f3") instanceof CastFragment);
    }

    @Test
    public void tvNotAnsweringShowsErrorThenReconnectSavesAndUsesNewIp() throws IOException {
        // Nothing answers at this address, so the connection fails and the error overlay appears
        // within 8 s.
        RokuActivity roku = openSavedRoku("127.0.0.2"); // no TV answers there
        ActivityWifiRokuBinding screen = roku.getBinding();
        waitUntil("error overlay", () -> screen.includeRokuError.rootView.getVisibility() == View.VISIBLE, 8000);
        assertFalse(screen.connectStatus.isSelected());

        screen.includeRokuError.rootView.performClick();
        Activity reconnect = next(roku);
        assertTrue(reconnect instanceof RokuWifiErrorActivity);
        reconnect.findViewById(R.id.tv_enter_ip).performClick();
        Dialog ipDialog = ShadowDialog.getLatestDialog();
        ((EditText) ipDialog.findViewById(R.id.et_ip)).setText("127.0.0.1");
        ipDialog.findViewById(R.id.tv_connect).performClick();
        // Confirming the IP dialog finishes the reconnect screen with its result already set.
        assertTrue(reconnect.isFinishing());

        // The TV starts only now, so a successful connection can only come from the new address.
        tv.start();
        // Robolectric does not deliver activity results by itself; the reconnect screen's code and
        // intent are passed back to the Roku screen by hand.
        shadowOf(roku).receiveResult(reconnect.getIntent(), shadowOf(reconnect).getResultCode(), shadowOf(reconnect).getResultIntent());
        waitUntil("connected at the new ip", () -> NetworkUtils.connected && screen.connectStatus.isSelected(), 5000);
        // The entered IP overwrites the address of the one stored remote.
        assertEquals("127.0.0.1", LitePal.findAll(RemoteNameBean.class).get(0).getIp());
        ((RemoteFragment) fragment(roku, "f0")).binding.ibPower.performClick();
        waitForTv("keypress Power");
    }

    @Test
    public void rokuWifiRemoteScreenSendsKeysTextAndLaunchesChannel() throws IOException {
        tv.start();
        // The extras RemoteNameActivity's Wi-Fi branch hands to this screen.
        RokuWifiRemoteActivity roku = (RokuWifiRemoteActivity) start(new Intent(RuntimeEnvironment.getApplication(), RokuWifiRemoteActivity.class)
                .putExtra("from_page", 2).putExtra("remote_name", "ROKU TV").putExtra("ip", "127.0.0.1"));
        // advance() returns true, so each poll first moves the main clock 100 ms; the screen's
        // timers only tick when the clock moves.
        waitUntil("connected", () -> advance() && roku.mConnectStatus.isSelected(), 5000);
        roku.findViewById(R.id.ib_home).performClick();
        waitForTv("keypress Home");
        roku.findViewById(R.id.ib_roku_vol_add).performClick();
        waitForTv("keypress VolumeUp");
        roku.findViewById(R.id.ib_roku_vol_down).performClick();
        waitForTv("keypress VolumeDown");
        roku.onWindowFocusChanged(true); // as Android does when the window gets focus: the pad's touch listeners are set then
        tap(roku.mOk);
        waitForTv("keypress Select");

        roku.mKeyboard.performClick();
        // Running the queued main-loop work lets the next ButterKnife click count.
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per main-loop turn
        ((EditText) RokuInputDialog.instance.findViewById(R.id.et_ip)).setText("ok");
        RokuInputDialog.instance.findViewById(R.id.tv_connect).performClick();
        waitForTv("keypress Lit_k");

        roku.mTabChannelUnSelected.performClick();
        waitUntil("channel rows", () -> roku.mRvChannel.getChildCount() == 3, 5000);
        // The second row's item view launches 837.
        roku.mRvChannel.getChildAt(1).findViewById(R.id.item).performClick();
        waitForTv("launch 837");
    }

    /** Lets the screens' timers (CountDownTimer ticks) run: moves the main looper's clock on. */
    private static boolean advance() {
        // Moves the clock by 100 ms and runs whatever falls due; used inside a wait condition, so
        // it returns true and leaves the decision to the rest of the condition.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return true;
    }

    /**
     * Waits up to 2 s for a fragment with the tag and a created view, then looks it up again and
     * returns it.
     */
    private static Fragment fragment(RokuActivity roku, String tag) {
        waitUntil("page " + tag, () -> roku.getSupportFragmentManager().findFragmentByTag(tag) != null
                && roku.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 2000);
        return roku.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        // The up event keeps the down time t and comes 50 ms later at the same point (5, 5) inside
        // the view, so it reads as a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
