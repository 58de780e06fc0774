/*
 * Drives a remote-control screen for a networked TV device: it connects to the device at an IP
 * passed in the launching intent, and its buttons send key names such as "home", "menu" and
 * "volume_up" through RemoteHelper. Connection state lives in the selected flag of the toolbar
 * status icon, which updateConnectionStatus sets; isToolbarConnected reads that flag and every key
 * handler checks it before sending. EventBus delivers player-status and slide events that update a
 * mini playback bar. selectTab switches between the key pad, a touchpad, an app grid and a cast
 * page. onDestroy undoes the EventBus, receiver, banner and device registrations that onCreate and
 * the connection steps set up.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.airbnb.lottie.LottieAnimationView;
import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.talretix.k4.control.sdk.bean.KeyAction;
import com.talretix.k4.control.sdk.common.NetWorkManager;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.BackButtonHelper;
import com.aldenex.tv.remote.control.all.tv.controller.BackPressCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ActionCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ActionDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectResultCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectivityReceiver;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryManager;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.FireTvPingCallback;
import com.aldenex.tv.remote.control.all.tv.controller.GridSpacingDecoration;
import com.aldenex.tv.remote.control.all.tv.controller.GridSpacingDecoration2;
import com.aldenex.tv.remote.control.all.tv.controller.InterstitialAdManager;
import com.aldenex.tv.remote.control.all.tv.controller.KeyCode;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.KindedCallbacks;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.NavClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.PlayerStatusSnapshot;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;
import com.aldenex.tv.remote.control.all.tv.controller.ReceiverCompat3;
import com.aldenex.tv.remote.control.all.tv.controller.ResponseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TvListDevice;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.VoiceStreamTask;
import com.aldenex.tv.remote.control.all.tv.controller.WebSocketManager;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.WebsiteAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.FireTvAppAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.FireTvCircleMenuView;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

@SuppressLint("NonConstantResourceId")
public class FireTvPingActivity extends BaseActivity {
    public FireTvAppAdapter appAdapter;
    public static final int DEFAULT_MODE = 0;
    public Dialog pageState;

    /**
     * Container for the key pad; tabs 1 and 2 show it and tabs 3 and 4 hide it with GONE.
     */
    @BindView(R.id.fire_remote_page)
    ConstraintLayout mRemotePage;
    @BindView(R.id.fire_remote_key_center)
    FireTvCircleMenuView mCenterKeyView;
    @BindView(R.id.rlvWebsite)
    RecyclerView mRlvWebsite;
    @BindView(R.id.fire_channel_recycler)
    RecyclerView mChannelRecycler;
    @BindView(R.id.clHeader)
    ConstraintLayout mToolbar;

    @BindView(R.id.fire_remote_back)
    ImageView mToolbarBack;
    @BindView(R.id.fire_remote_toolbar_title)
    TextView mToolbarTitle;
    /**
     * Its selected state doubles as the screen's connection flag: updateConnectionStatus writes it
     * and isToolbarConnected reads it, so clearing it stops every key from being sent.
     */
    @BindView(R.id.fire_remote_toolbar_connect_status)
    ImageView mToolbarStatus;
    /**
     * Shown only after a failed connection; tapping it hides it again and opens the Wi-Fi error
     * screen for request code 1002.
     */
    @BindView(R.id.fire_remote_error_connect)
    TextView mErrorConnect;

    @BindView(R.id.fire_remote_touchpad_group)
    View mTouchpadGroup;
    @BindView(R.id.fire_remote_small_ad)
    SmallOurApps mSmallOurApps;
    public GestureDetector gestureDetector;
    /**
     * Its max holds the media duration and its progress the position, both in the units the player
     * status reports, narrowed to int.
     */
    @BindView(R.id.barMiniBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tvMediaName)
    TextView mTvMediaName;
    @BindView(R.id.ivMiniBarPower)
    ImageView mIvBarPower;
    @BindView(R.id.ivTabCast)
    ImageView mIvTabCast;
    @BindView(R.id.ivTabChannel)
    ImageView mIvTabApps;
    @BindView(R.id.ivTabTouchpad)
    ImageView mIvTabTouchpad;
    @BindView(R.id.ivTabRemote)
    ImageView mIvTabRemote;
    @BindView(R.id.fire_remote_touchpad)
    ImageView mTouchpad;

    @BindView(R.id.fire_remote_voice)
    ImageView mVoice;

    /**
     * Plays while a connection attempt is running, in place of the status icon;
     * updateConnectionStatus hides it and cancels it.
     */
    @BindView(R.id.fire_remote_toolbar_connect_loading)
    LottieAnimationView mConnectAnim;

    @BindView(R.id.ivMiniBarPlay)
    ImageView mIvBarPlay;

    @BindView(R.id.ivMiniBarNext)
    ImageView mIvBarNext;

    /**
     * Mini playback bar; onStart hides it when no media is being cast.
     */
    @BindView(R.id.groupMiniBar)
    Group mGroupMiniBar;

    @BindView(R.id.ivMiniBarLast)
    ImageView mIvBarLast;

    @BindView(R.id.clScreenMirror)
    ConstraintLayout mClScreenMirror;

    @BindView(R.id.clVideo)
    ConstraintLayout mClVideo;

    @BindView(R.id.clPhoto)
    ConstraintLayout mClPhoto;

    @BindView(R.id.clAudio)
    ConstraintLayout mClAudio;

    @BindView(R.id.fireCastPage)
    NestedScrollView mClCastPage;

    /**
     * Picks what the power button sends: "menu" when true, "sleep" when false.
     */
    public boolean showMenuOnPower = false;

    @BindView(R.id.group_fire_volume)
    Group mGroupVolume;

    @BindView(R.id.frame_banner_fire)
    FrameLayout mFlBanner;

    public boolean autoConnect = true;


    /**
     * Full saved name from the intent extra "remote_name", defaulting to "Remote";
     * onActivityResult uses it as the key when it rewrites the stored IP.
     */
    public String remoteName = "";

    /**
     * remoteName with the suffix from AppUtils.getSuffix cut off; shown as the toolbar title.
     */
    public String remoteDisplayName = "";

    /**
     * Target address for connectToRemote and for the voice socket in startPingTask; an empty value
     * makes connectToRemote report disconnected straight away.
     */
    public String remoteIp = "";

    public final float circleRadius = 200;

    public final float innerRadius = 100;

    /**
     * The same list instance is handed to appAdapter in onCreate, so the adapter sees whatever
     * this list holds.
     */
    public final ArrayList appList = new ArrayList();

    public boolean isConnecting = false;

    public final ActionCallback backListener = new ActionCallback(this, 0);

    public int currentTabId = -1;


    public String lastKeyAction = "";

    public boolean autoPlayEnabled = true;

    /**
     * Read by sendDpadKey; it has to be "up", "down", "left" or "right" for a key to go out, and
     * it must not be null, because a switch on a null String throws NullPointerException.
     */
    public String direction;

    /**
     * Receives player status on the main thread. When position is known (not -1) and the current
     * media has a duration, it records the first start of video or audio once, then moves the
     * progress bar; the state value then sets the play icon and the loading flag. Example:
     * position 30000 with duration 120000 gives a bar max of 120000 and progress of 30000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fireSdkPlayInfo(PlayerStatusSnapshot mediaPlayerStatus) {
        long position = mediaPlayerStatus.position;
        if (position != -1L) {
            MediaItem mediaItem = MediaCastManager.currentMedia;
            if (mediaItem != null) {
                Long l = mediaItem.duration;
                if (l != null) {
                    // A first-play event counts only once playback has passed position 0 and the
                    // media has a path; a mime type that contains "video" counts as video and any
                    // other type counts as audio.
                    if (position > 0L && mediaItem != null && !TextUtils.isEmpty(mediaItem.path)) {
                        String lowerCase = mediaItem.mimeType.toLowerCase();
                        if (lowerCase.contains("video")) {
                            // The static flag makes sure the start is logged only once until other
                            // code resets the flag.
                            if (VideoPlaybackFlags.firstPlay) {
                                VideoPlaybackFlags.firstPlay = false;
                                JsonNode2.logPlayStarted("video");
                            }
                        } else if (AudioPlaybackFlags.firstPlay) {
                            AudioPlaybackFlags.firstPlay = false;
                            JsonNode2.logPlayStarted("audio");
                        }
                    }
                    // Runs whenever the duration is known, including at position 0, so the bar
                    // still resets at the start of playback.
                    updateProgress((int) mediaPlayerStatus.position, l.intValue());
                }
            }
        }
        MediaPlayerStatus.MediaState mediaState = mediaPlayerStatus.state;
        if (mediaState != null) {
            switch (mediaState) {
                // Both ready and playing show the selected (playing) look on the play icon.
                case ReadyToPlay:
                case Playing:
                    mIvBarPlay.setSelected(true);
                    return;
                // Finished fills the bar to its current max and stops the progress timer. A media
                // item with an empty path also sets loading, which onStart later reads to redraw
                // this finished state.
                case Finished:
                    mIvBarPlay.setSelected(false);
                    updateProgress(mProgressBar.getMax(), mProgressBar.getMax());
                    MediaCastManager.cancelProgressTimer();
                    MediaItem mediaItem = MediaCastManager.currentMedia;
                    if (mediaItem != null && TextUtils.isEmpty(mediaItem.path)) {
                        MediaCastManager.loading = true;
                        return;
                    }
                    return;
                // Any other state, paused or error for example, shows the paused icon and clears
                // loading.
                default:
                    mIvBarPlay.setSelected(false);
                    MediaCastManager.loading = false;
                    return;
            }
        }
    }

    /**
     * Sets the bar's max to i2 and its progress to i.
     */
    public final void updateProgress(int i, int i2) {
        // The max is set before the progress because ProgressBar clamps progress to its max: with
        // an old max of 100, setting progress 500 before raising the max to 1000 would leave the
        // bar stuck at 100.
        if (mProgressBar.getMax() != i2) {
            mProgressBar.setMax(i2);
        }
        mProgressBar.setProgress(i);
    }

    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this, 2);

    public final ActionCallback networkListener = new ActionCallback(this, 1);

    /**
     * Connects to the device at remoteIp, or reuses a connection that already exists. Each branch
     * ends in updateConnectionStatus, or in a connect or discovery callback whose result is
     * handled outside this method.
     */
    public final void connectToRemote() {
        DeviceManager deviceManager = DeviceManager.getInstance();

        // When a device of the matching brand is already connected, no new connection is made; the
        // screen is only marked connected and the menu and app-list requests are sent again.
        if (deviceManager.isConnected()) {
            TvListDevice currentDevice = deviceManager.currentDevice;
            if (currentDevice != null && StringUtils.matches(currentDevice.brand, 4)) {
                updateConnectionStatus(true);

                sendMenuKey();
                return;
            }
        }

        // A connection is tried only when Wi-Fi is on and an IP is known; otherwise the error text
        // is shown at once.
        if (RemoteHelper.isWifiEnabled() && !TextUtils.isEmpty(remoteIp)) {

            this.mConnectAnim.playAnimation();

            mToolbarStatus.setVisibility(View.INVISIBLE);
            mToolbarStatus.setSelected(false);
            mConnectAnim.setVisibility(View.VISIBLE);

            // Looks in the devices already discovered for one with this IP before falling back to
            // a fresh discovery.
            TvListDevice device = DiscoveryManager.getInstance().findDevice(4, remoteIp);

            if (device != null) {
                DeviceManager.getInstance().connect(device, true, new ConnectResultCallback2(this, 0));
            } else {
                // No known device for this IP: restart discovery with a new callback
                DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
                AdManager discoveryCallback = new AdManager(this, 9);
                // Discovery restarts only when a controller already exists; with none, nothing
                // happens here and the loading animation keeps running until some other path calls
                // updateConnectionStatus.
                if (discoveryManager.discoveryController != null) {
                    discoveryManager.discoveryController.stop();
                    discoveryManager.listener = discoveryCallback;
                    discoveryManager.startPlayerDiscovery();
                }
            }
        } else {
            updateConnectionStatus(false);
        }
    }

    /**
     * Sends "menu" without a result callback, then asks the device for its installed apps; the
     * callback receives that list.
     */
    public final void sendMenuKey() {
        RemoteHelper.getInstance(this).sendKey("menu", null);
        RemoteHelper.getInstance(this).requestApps(new BackPressCallback(this, 9));

    }

    public final ActionDispatcher connectTimeoutTask = new ActionDispatcher(19);

    /**
     * Gate for every outgoing key: Wi-Fi must be on and the status icon must be selected. A lost
     * Wi-Fi link blocks keys even while the icon still shows connected.
     */
    public final boolean isToolbarConnected() {
        return RemoteHelper.isWifiEnabled() && mToolbarStatus != null && mToolbarStatus
                .isSelected();
    }

    /**
     * Handles the result from the Wi-Fi error screen, which is started with request code 1002.
     */
    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // remoteIp is replaced with the returned "ip" extra before the re-save check, so it
        // changes even when the result is not saved.
        if (intent != null && i == 1002) {
            this.remoteIp = intent.getStringExtra("ip");
            // Only a re-save that carries an IP triggers a reconnect; any other result shows the
            // error text again, since tapping it hid it.
            if (intent.getBooleanExtra("is_re_save", false) && !TextUtils.isEmpty(this.remoteIp)) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("ip", this.remoteIp);
                // Writes the new IP to every RemoteNameBean row whose name equals remoteName, so
                // the next launch uses it.
                LitePal.updateAll(RemoteNameBean.class, contentValues, "name= ?", this.remoteName);
                selectTab(1);
                connectToRemote();
                return;
            }
            updateConnectionStatus(false);
        }
    }

    /**
     * Shows the back interstitial when one is loaded; otherwise it calls the same callback
     * directly with false, so leaving the screen never waits on an ad.
     */
    @Override
    public final void onBackPressed() {
        FireTvPingCallback backCallback = new FireTvPingCallback(this, 7);
        if (!InterstitialAdManager.getInstance().isReady()) {
            backCallback.onAdStateChanged(false);
        } else {
            InterstitialAdManager.getInstance().show(this, "Inter_RemotePageBack", backCallback);
        }
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_fire_tv;
    }

    /**
     * Handles all single-press remote keys. Each key is sent only while isToolbarConnected holds
     * and is then passed to DisplayUtils.handleKey with its KeyCode; while disconnected only the
     * click count, the vibration and the keyboard log happen.
     */
    @OnClick({R.id.fire_remote_back, R.id.fire_remote_power, R.id.fire_remote_home, R.id.fire_remote_menu,
            R.id.fire_remote_vol_add, R.id.fire_remote_vol_down, R.id.fire_remote_mute, R.id.fire_remote_rewind,
            R.id.fire_remote_play_pause, R.id.fire_remote_forward, R.id.fire_remote_keyboard, R.id.fire_remote_voice})
    public void onBtnClick(View view) {
        // Clicks that arrive while the activity is finishing are dropped.
        if (!isFinishing()) {


            JsonNode2.countClick();
            FeedbackHelper.vibrate(this, 80);

            switch (view.getId()) {
                case R.id.fire_remote_back:
                    if (isToolbarConnected()) {

                        RemoteHelper
                                .getInstance(this)
                                .sendKey("back", new FireTvPingCallback(this, 0));
                        DisplayUtils.handleKey(this, KeyCode.BACK, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_forward:
                    if (isToolbarConnected()) {

                        // Fast-forward is sent as a keyDown key action rather than a plain key.
                        RemoteHelper.getInstance(this).sendKeyAction("forward", new KeyAction("keyDown"), new FireTvPingCallback(this, 6));
                        DisplayUtils.handleKey(this, KeyCode.FORWARD, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_home:
                    if (isToolbarConnected()) {

                        RemoteHelper
                                .getInstance(this)
                                .sendKey("home", new FireTvPingCallback(this, 2));
                        DisplayUtils.handleKey(this, KeyCode.HOME, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_keyboard:
                    // The keyboard press is logged before the connection check, so it is counted
                    // even while disconnected.
                    JsonNode2.logKeyboard("click");
                    if (isToolbarConnected()) {
                        DisplayUtils.handleKey(this, KeyCode.KEYBOARD, new FireTvPingCallback(this, 3));
                        break;
                    }
                    break;
                case R.id.fire_remote_menu:
                    if (isToolbarConnected()) {

                        RemoteHelper
                                .getInstance(this)
                                .sendKey("menu", new FireTvPingCallback(this, 1));
                        DisplayUtils.handleKey(this, KeyCode.MENU, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_mute:
                    if (isToolbarConnected()) {

                        RemoteHelper
                                .getInstance(this)
                                .sendKey("mute", new FireTvPingCallback(this, 18));
                        DisplayUtils.handleKey(this, KeyCode.VOL_MUTE, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_play_pause:
                    if (isToolbarConnected()) {

                        RemoteHelper.getInstance(this);
                        FireTvPingCallback playCallback = new FireTvPingCallback(this, 5);
                        // Play/pause goes through the REST media command "play" instead of
                        // sendKey; without an API service the callback gets false at once.
                        if (NetWorkManager.mApiServices == null) {
                            playCallback.onResult(false);
                        } else {
                            HashMap<String, String> headers = new HashMap<>();
                            headers.put("X-Client-Token", RemoteHelper.clientToken);
                            headers.put("X-Api-Key", "YOUR_API_KEY");
                            NetWorkManager.mApiServices.mediaCommand("play", headers).enqueue(new ResponseCallback(playCallback, 9));
                        }
                        DisplayUtils.handleKey(this, KeyCode.PLAY, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_power:
                    if (isToolbarConnected()) {
                        // The same button sends "menu" or "sleep", depending on showMenuOnPower.
                        if (showMenuOnPower) {

                            RemoteHelper
                                    .getInstance(this)
                                    .sendKey("menu", new FireTvPingCallback(this, 16));
                        } else {

                            RemoteHelper
                                    .getInstance(this)
                                    .sendKey("sleep", new FireTvPingCallback(this, 20));
                        }
                        DisplayUtils.handleKey(this, KeyCode.POWER, null);

                        break;
                    }
                    break;
                case R.id.fire_remote_rewind:
                    if (isToolbarConnected()) {

                        // Rewind is sent as a keyDown action named "back".
                        RemoteHelper.getInstance(this).sendKeyAction("back", new KeyAction("keyDown"), new FireTvPingCallback(this, 4));
                        DisplayUtils.handleKey(this, KeyCode.REWIND, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_vol_add:
                    if (isToolbarConnected()) {

                        RemoteHelper
                                .getInstance(this)
                                .sendKey("volume_up", new FireTvPingCallback(this, 17));
                        DisplayUtils.handleKey(this, KeyCode.VOL_UP, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_vol_down:
                    if (isToolbarConnected()) {

                        RemoteHelper
                                .getInstance(this)
                                .sendKey("volume_down", new FireTvPingCallback(this, 19));
                        DisplayUtils.handleKey(this, KeyCode.VOL_DOWN, null);
                        break;
                    }
                    break;
                case R.id.fire_remote_voice:
                    if (isToolbarConnected()) {
                        // Voice needs the audio permission; the grant arrives in
                        // onRequestPermissionsResult with code 1001, which then starts the voice
                        // stream.
                        DisplayUtils.handleKey(this, KeyCode.VOICE, new RecordAudioPermissionCallback(this));

                    }
                    break;
            }
        }
    }

    /**
     * A long press on home sends the key in two parts, keyDown and then keyUp, rather than the
     * single press that onBtnClick sends.
     */
    @OnLongClick({R.id.fire_remote_home})
    public void onBtnLongClick(View view) {
        if (view.getId() == R.id.fire_remote_home) {
            JsonNode2.countClick();
            FeedbackHelper.vibrate(this, 80);
            if (isToolbarConnected()) {

                // keyDown and keyUp are queued one after the other without waiting; only the keyUp
                // callback belongs to this screen.
                RemoteHelper.getInstance(this).sendKeyEvent("home", "keyDown", new KindedCallbacks(12));
                RemoteHelper.getInstance(this).sendKeyEvent("home", "keyUp", new FireTvPingCallback(this, 10));
                DisplayUtils.handleKey(this, KeyCode.HOME, null);
            }
        }
    }

    /**
     * Sets up the screen in this order: event registration, intent values and the first connection
     * attempt, the connectivity receiver, then the touch, list and mini-bar listeners, the banner,
     * and tab 1 as the starting tab.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registration is needed for the two @Subscribe methods, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Stores this class's simple name in a shared static; onDestroy clears it back to an empty
        // string.
        MediaCastManager.currentUrl = getClass().getSimpleName();
        JsonNode2.logPageOpen();

        BackButtonHelper.setup(this, mToolbar);

        // Gets the shared helper before the first connection attempt; the return value is not
        // kept.
        RemoteHelper.getInstance(this);
        if (getIntent() != null) {
            this.remoteName = getIntent().getStringExtra("remote_name");
            // A missing or empty name falls back to "Remote", so the substring below always works
            // on a non-null string.
            if (this.remoteName == null || this.remoteName.isEmpty()) {
                this.remoteName = "Remote";
            }
            // Cuts the suffix length off the end of the name: a 12-character name with a
            // 4-character suffix keeps its first 8 characters. The suffix must not be longer than
            // the name, or substring throws.
            this.remoteDisplayName = this.remoteName.substring(0, this.remoteName.length() - AppUtils.getSuffix(this, this.remoteName).length());
            this.remoteIp = getIntent().getStringExtra("ip");
            this.mToolbarTitle.setText(this.remoteDisplayName);

            connectToRemote();
        }

        // Connectivity changes reach connectivityReceiver until onDestroy unregisters it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // On API levels above 33 the receiver is registered through ReceiverCompat3; on older ones
        // the plain registerReceiver is used.
        if (Build.VERSION.SDK_INT > 33) {
            ReceiverCompat3.register(this, this.connectivityReceiver, intentFilter);
        } else {
            registerReceiver(this.connectivityReceiver, intentFilter);
        }

        // The circle key view and the touchpad forward gestures to this activity through their
        // listeners.
        mCenterKeyView.setCircleCallback(new RemoteKeyListener(this));

        this.mTouchpad.setOnTouchListener(new RemoteTouchListener(this, 8));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        this.mChannelRecycler.setLayoutManager(gridLayoutManager);
        this.mChannelRecycler.addItemDecoration(new GridSpacingDecoration());

        // Cleared before binding so the adapter starts empty; the list is filled later from the
        // device's app list.
        this.appList.clear();

        FireTvAppAdapter mAppAdapter = new FireTvAppAdapter(R.layout.wifi_app, this.appList);
        this.appAdapter = mAppAdapter;
        mAppAdapter.bindToRecyclerView(mChannelRecycler);

        this.appAdapter.setOnItemClickListener(new FireTvPingCallback(this, 15));

        WebsiteAdapter websiteAdapter = new WebsiteAdapter();
        websiteAdapter.clickListener = new FireTvPingCallback(this, 12);
        mRlvWebsite.setLayoutManager(new GridLayoutManager(this, 4));
        mRlvWebsite.addItemDecoration(new GridSpacingDecoration2());
        mRlvWebsite.setAdapter(websiteAdapter);
        // Replaces the website adapter's contents with the list from AppUtils2.
        ArrayList mainWebsites = AppUtils2.getWebsites();
        websiteAdapter.websites.clear();
        websiteAdapter.websites.addAll(mainWebsites);
        // The four mini-bar buttons share one listener class and are told apart by the index 0 to
        // 3; the title and the four cast entries share NavClickListener with indices 0 to 4.
        mIvBarLast
                .setOnClickListener(
                        new PlaybackClickListener(
                                this,
                                0));
        mIvBarPlay
                .setOnClickListener(
                        new PlaybackClickListener(
                                this,
                                1));
        mIvBarNext
                .setOnClickListener(
                        new PlaybackClickListener(
                                this,
                                2));
        mIvBarPower
                .setOnClickListener(
                        new PlaybackClickListener(
                                this,
                                3));
        mTvMediaName.setOnClickListener(new NavClickListener(this, 4));
        mClScreenMirror.setOnClickListener(new NavClickListener(this, 0));
        mClVideo.setOnClickListener(new NavClickListener(this, 1));
        mClPhoto.setOnClickListener(new NavClickListener(this, 2));
        mClAudio.setOnClickListener(new NavClickListener(this, 3));
        mSmallOurApps.setUtm("02remote_wifi_remote");
        // The banner loads only for non-premium users; onStart also hides its frame for premium
        // users.
        if (!AppUtils.isPremium()) {
            AdManager.getInstance().showBanner(this, mFlBanner, AdPlacement2.BANNER, "Adaptive_RemotePage", new RemotePageAdHandler(this, 0));
        }
        selectTab(1);
    }

    /**
     * Tears down in the reverse direction of setup. The device connection and its shared static
     * state are reset, so the next screen that opens starts with no current device.
     */
    @Override
    public final void onDestroy() {
        EventBus.getDefault().unregister(this);
        MediaCastManager.currentUrl = "";
        AdManager.getInstance().destroyBanner(mFlBanner);
        // Disconnects and clears the connected IP, listener and current device, which
        // connectToRemote's already-connected shortcut depends on.
        DeviceManager deviceManager = DeviceManager.getInstance();
        deviceManager.disconnect();
        DeviceManager.connectedIp = "";
        if (deviceManager.listener != null) {
            deviceManager.listener = null;
        }
        deviceManager.currentDevice = null;
        super.onDestroy();
        // Nulling the receiver after unregistering keeps it from being unregistered a second time,
        // which would throw IllegalArgumentException.
        if (this.connectivityReceiver != null) {
            unregisterReceiver(this.connectivityReceiver);
            this.connectivityReceiver = null;
        }

        if (mSmallOurApps != null){
            mSmallOurApps = null;
        }
    }

    /**
     * Routes the tab bar, the subscription entry, the error text and the toolbar back button. Tabs
     * map to selectTab ids: remote 1, touchpad 2, channel 3, cast 4.
     */
    @OnClick({R.id.ivTabRemote, R.id.ivTabTouchpad, R.id.ivTabChannel, R.id.ivTabCast, R.id.img_sub_enter, R.id.fire_remote_error_connect, R.id.fire_remote_toolbar_back})
    public void onNavigateTabClick(View view) {
        if (!isFinishing()) {
            switch (view.getId()) {
                case R.id.img_sub_enter:
                    startActivity(new Intent(this, SubscriptionActivity.class));
                    return;
                case R.id.fire_remote_error_connect:
                    JsonNode2.countClick();
                    this.mErrorConnect.setVisibility(View.GONE);
                    // Request code 1002 matches the check in onActivityResult, which reconnects
                    // when the returned IP was re-saved.
                    startActivityForResult(new Intent(this, FireWifiErrorActivity.class), 1002);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                    return;
                case R.id.fire_remote_toolbar_back:
                    onBackPressed();
                    return;
                case R.id.ivTabCast:
                    Analytics.a("click_cast_tab");
                    selectTab(4);
                    return;
                case R.id.ivTabChannel:
                    selectTab(3);
                    Analytics.a("wifi_remote_channel_display");
                    return;
                case R.id.ivTabRemote:
                    selectTab(1);
                    return;
                case R.id.ivTabTouchpad:
                    selectTab(2);
                    Analytics.a("wifi_remote_touchpad_display");
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Banner pause and resume follow the activity lifecycle.
     */
    @Override
    public final void onPause() {
        super.onPause();
        AdManager.getInstance().pauseBanner(this.mFlBanner);
    }

    /**
     * Code 1001 is the audio-permission request made from the voice key; a first result equal to 0
     * (PERMISSION_GRANTED) starts the voice stream, and an empty or denied result does nothing.
     */
    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr,
                                           int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == 1001 && iArr.length > 0 && iArr[0] == 0) {
            startPingTask();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().resumeBanner(this.mFlBanner);
    }

    /**
     * Redraws the mini-bar from the shared cast state each time the screen becomes visible,
     * because status events sent while it was hidden may have been missed.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (AppUtils.isPremium()) {
            mFlBanner.setVisibility(View.GONE);
        }
        // With no current media the bar is hidden; with media present but not playing, its
        // visibility is left as it was.
        if (MediaCastManager.currentMedia == null) {
            mGroupMiniBar.setVisibility(View.GONE);
        } else if (MediaCastManager.playing) {
            MediaItem mediaItem = MediaCastManager.currentMedia;
            if (mediaItem != null) {
                mTvMediaName.setText(mediaItem.name);
                mGroupMiniBar.setVisibility(View.VISIBLE);
                // An image has no progress, so the bar is reset to 0 and the play icon shows
                // whether the slideshow is polling.
                if (mediaItem.mimeType.toLowerCase().contains("image")) {
                    mProgressBar.setProgress(0);
                    mIvBarPlay.setSelected(MediaCastManager.isPolling());
                } else if (MediaCastManager.loading) {
                    mIvBarPlay.setSelected(false);
                    updateProgress(mProgressBar.getMax(), mProgressBar.getMax());
                }
            }
        }
    }

    /**
     * Sends the arrow key in the current direction, as keyDown when z is true and keyUp otherwise,
     * so a press and a release need two calls.
     */
    public final void sendDpadKey(boolean z) {
        String str;
        String direction = this.direction;
        switch (direction) {
            case "down":
                str = "dpad_down";
                break;
            case "left":
                str = "dpad_left";
                break;
            case "right":
                str = "dpad_right";
                break;
            case "up":
                str = "dpad_up";
                break;
            default:
                str = "";
                break;
        }
        // An unrecognised direction sends nothing.
        if (str.equals("")) {
            return;
        }
        // Sent only while connected; a press made while disconnected is dropped, not queued.
        if (isToolbarConnected() && mToolbarStatus != null && mToolbarStatus.isSelected()) {
            RemoteHelper.getInstance(this)
                    .sendKeyEvent(str, z ? "keyDown"
                            : "keyUp",
                            new FireTvPingCallback(this, 8));
        }
    }

    /**
     * Shows the name of the photo now on screen when the slideshow advances.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoSlideEvent(PhotoSlideEvent photoSlideEvent) {
        this.mTvMediaName.setText(photoSlideEvent.media.name);
    }

    /**
     * Starts the voice stream for remoteIp, keeping at most one task in the WebSocketManager's
     * listener field.
     */
    public final void startPingTask() {
        if (!this.isFinishing()) {
            String ip = this.remoteIp;

            WebSocketManager webSocketManager =
                    WebSocketManager.connect(this, ip);

            // A task that has not finished is cancelled with cancel(false), which does not
            // interrupt a running thread, and is then dropped so the new task replaces it.
            AsyncTask voiceStreamTask = webSocketManager.listener;
            if (voiceStreamTask != null) {
                if (voiceStreamTask.getStatus() != AsyncTask.Status.FINISHED) {
                    webSocketManager.listener.cancel(false);
                }
                webSocketManager.listener = null;
            }
            webSocketManager.listener = new VoiceStreamTask();

            // SERIAL_EXECUTOR runs tasks one at a time, so a cancelled task that is still running
            // finishes before the new one starts.
            webSocketManager.listener.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Shows the result of a connection attempt: a selected status icon when connected, the error
     * text when not. Either way the loading animation is swapped back for the icon.
     */
    public final void updateConnectionStatus(boolean connected) {
        if (!isFinishing()) {

            // Only a successful connection is logged; a failure just shows the error text.
            if (connected) {
                this.mToolbarStatus.setSelected(true);
                this.mErrorConnect.setVisibility(View.GONE);

                JsonNode2.logConnected();
            } else {
                this.mToolbarStatus.setSelected(false);
                this.mErrorConnect.setVisibility(View.VISIBLE);
            }

            // Runs for both outcomes, so a finished attempt never leaves the spinner showing.
            this.mToolbarStatus.setVisibility(View.VISIBLE);
            this.mConnectAnim.setVisibility(View.GONE);

            LottieAnimationView lottieAnimationView = mConnectAnim;
            lottieAnimationView.cancelAnimation();
        }
    }

    /**
     * Shows one of four panels and marks its tab icon as selected; an id other than 1 to 4 changes
     * nothing.
     */
    public final void selectTab(int id) {
        switch (id) {
            case 1:

                mIvTabRemote.setSelected(true);
                mIvTabTouchpad.setSelected(false);
                mIvTabApps.setSelected(false);
                mIvTabCast.setSelected(false);

                mRemotePage.setVisibility(View.VISIBLE);
                mCenterKeyView.setVisibility(View.VISIBLE);
                mTouchpadGroup.setVisibility(View.GONE);
                mChannelRecycler.setVisibility(View.GONE);

                mClCastPage.setVisibility(View.GONE);
                break;

            // Touchpad mode keeps the key page visible but makes the center keys INVISIBLE, not
            // GONE, so the layout keeps their space.
            case 2:

                mIvTabRemote.setSelected(false);
                mIvTabTouchpad.setSelected(true);
                mIvTabApps.setSelected(false);
                mIvTabCast.setSelected(false);

                mRemotePage.setVisibility(View.VISIBLE);
                mCenterKeyView.setVisibility(View.INVISIBLE);
                mTouchpadGroup.setVisibility(View.VISIBLE);
                mChannelRecycler.setVisibility(View.GONE);

                mClCastPage.setVisibility(View.GONE);
                break;

            // The app grid and the cast page hide the key page with GONE.
            case 3:

                mIvTabRemote.setSelected(false);
                mIvTabTouchpad.setSelected(false);
                mIvTabApps.setSelected(true);
                mIvTabCast.setSelected(false);

                mRemotePage.setVisibility(View.GONE);
                mTouchpadGroup.setVisibility(View.GONE);
                mChannelRecycler.setVisibility(View.VISIBLE);

                mClCastPage.setVisibility(View.GONE);
                break;

            // Cast page: the nested scroll view with screen mirror, video, photo and audio entries
            // is the only visible panel.
            case 4:

                mIvTabRemote.setSelected(false);
                mIvTabTouchpad.setSelected(false);
                mIvTabApps.setSelected(false);
                mIvTabCast.setSelected(true);

                mRemotePage.setVisibility(View.GONE);
                mTouchpadGroup.setVisibility(View.GONE);
                mChannelRecycler.setVisibility(View.GONE);

                mClCastPage.setVisibility(View.VISIBLE);
                break;
        }

    }
}
