/*
 * Provides a Wi‑Fi remote screen that finds one TV by IP address and sends key presses to it over
 * a network connection. On create, it registers a Wi‑Fi state receiver and wires touch listeners.
 * It then starts a discovery pass whose listener connects through the shared AndroidTvControl
 * singleton once a device with the stored IP appears. Each key button and touchpad gesture checks
 * AndroidTvControl.isConnected() before sending, so presses made while offline give only a
 * vibration. A re-search screen can hand back a new IP, which is saved to the remote's database
 * row before discovery restarts.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.command.ServiceCommandError;
import com.selmevik.remote.android.tv.AndroidTvControl;
import com.selmevik.remote.android.tv.AndroidTvSystem;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.VolumeDownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.RightTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.ShowConnectFailRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.HideAdLoadingRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdCallback;
import com.aldenex.tv.remote.control.all.tv.controller.PopNumClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.UpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.NumTextClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelDownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener2;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdManager;
import com.aldenex.tv.remote.control.all.tv.controller.StartDiscoveryRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.DownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.OkTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.ReconnectRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryTimeoutRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectedRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.PinRequestedRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.VolumeUpTouchListener2;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelUpTouchListener3;
import com.aldenex.tv.remote.control.all.tv.controller.TouchPadTouchListener2;
import com.aldenex.tv.remote.control.all.tv.controller.LeftTouchListener4;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Screen state is split between view fields bound by annotation, connection fields (ipAddress,
 * skipNextConnect), and lazily built number-pad popup fields. Discovery, the Wi‑Fi receiver and
 * onActivityResult all feed into the same ipAddress and connection flow.
 */
@SuppressLint("NonConstantResourceId")
public class AndroidActivity extends BaseActivity {
    @BindView(R.id.ad_mask)
    public View mAdMask;
    @BindView(R.id.cl_tv)
    public ConstraintLayout mClTv;
    @BindView(R.id.cl_touch)
    public ConstraintLayout mClTouch;
    @BindView(R.id.cl_app)
    public ConstraintLayout mClApp;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.v_lg_tab_remote)
    public View mTabRemote;
    @BindView(R.id.img_lg_tab_remote_un_select)
    public ImageView mTabRemoteUnSelected;
    @BindView(R.id.tx_lg_tab_remote_select)
    public TextView mTabRemoteSelected;
    @BindView(R.id.v_lg_tab_touchpad)
    public View mTabTouchpad;
    @BindView(R.id.img_lg_tab_touchpad_un_select)
    public ImageView mTabTouchpadUnSelected;
    @BindView(R.id.tx_lg_tab_touchpad_select)
    public TextView mTabTouchpadSelected;
    @BindView(R.id.v_lg_tab_app)
    public View mTabApp;

    @BindView(R.id.error_item)
    public ConstraintLayout mErrorItem;
    @BindView(R.id.img_vol_bg)
    public ImageView mVolBg;
    @BindView(R.id.img_ch_bg)
    public ImageView mChBg;
    @BindView(R.id.btn_lg_ch_up)
    public ImageButton mChUp;
    @BindView(R.id.btn_lg_ch_down)
    public ImageButton mChDown;
    @BindView(R.id.btn_lg_vol_add)
    public ImageButton mVolUp;
    @BindView(R.id.btn_lg_vol_less)
    public ImageButton mVolDown;
    @BindView(R.id.img_lg_touch_pad)
    public ImageView mIvTouchPad;
    @BindView(R.id.iv_connect_status)
    public ImageView mIvConnectStatus;
    @BindView(R.id.img_lg_tab_app_un_select)
    public ImageView mTabAppUnSelected;
    @BindView(R.id.tx_lg_tab_app_select)
    public TextView mTabAppSelected;
    @BindView(R.id.small_ad_lg)
    public SmallOurApps mSmallOurApps;
    @BindView(R.id.frame_banner_lg)
    public FrameLayout mFlBanner;
    @BindView(R.id.img_lg_direct)
    public ImageView mIvDir;
    @BindView(R.id.v_lg_up)
    public View mDirUp;
    @BindView(R.id.v_lg_down)
    public View mDirDown;
    @BindView(R.id.v_lg_left)
    public View mDirLeft;
    @BindView(R.id.v_lg_right)
    public View mDirRight;
    @BindView(R.id.v_lg_ok)
    public View mDirOk;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_fail)
    public TextView mTvFail;
    @BindView(R.id.cl_lg_ad_loading)
    public ConstraintLayout mAdLoading;

    /**
     * Full remote name from the launching intent, suffix included; it is the key used to find the
     * database row when a new IP is saved.
     */
    public String remoteName;

    // Watches WiFi state to drop or restore the TV connection
    public BroadcastReceiver mWifiReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive while the activity is closing; returning early keeps the views
            // and the connection from being touched then.
            if (isFinishing()) {
                return;
            }
            // Three actions are registered in onCreate, but only NETWORK_STATE_CHANGED_ACTION is
            // acted on; Wi‑Fi state and connectivity broadcasts fall through with no effect.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // On a Wi‑Fi drop, the TV link is closed first so that updateConnectStatus then
                // sees isConnected() as false and shows the red icon and error text.
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    AndroidTvControl.get().disconnect();
                    updateConnectStatus(AndroidActivity.this);
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // The first CONNECTED event after the receiver is registered is swallowed,
                    // because onCreate has already started discovery; later CONNECTED events
                    // schedule a reconnect 1000 ms after the network comes back.
                    if (skipNextConnect) {
                        skipNextConnect = false;
                    } else {
                        mIvConnectStatus.postDelayed(new ReconnectRunnable(AndroidActivity.this), 1000);
                    }
                }
            }
        }
    };

    /**
     * Static so that helper runnables holding only the activity can refresh the status. When
     * connected, it shows the green icon and hides the error row; otherwise it shows the red icon,
     * sets the failure text and posts ShowConnectFailRunnable.
     */
    public static void updateConnectStatus(AndroidActivity activity) {
        if (AndroidTvControl.isConnected()) {
            activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect);
            activity.mErrorItem.setVisibility(View.GONE);
            Analytics.logEvent("wifi_remote_connect_success");
        } else {
            activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
            Analytics.logEvent("LG_wifi_connect_network_error");
            activity.mTvFail.setText(R.string.connect_error);
            // Posted to the title view's queue rather than run inline, so it runs after the
            // current UI work, once the failure text is set.
            activity.mTvTitle.post(new ShowConnectFailRunnable(activity));
        }
    }

    // for search
    public final DiscoveryManagerListener discoveryListener = new DiscoveryManagerListener() {

        @Override
        public void onDeviceAdded(DiscoveryManager manager, final ConnectableDevice device) {
            // Discovery callbacks keep arriving until the manager is stopped, so both a closing
            // activity and an existing connection stop any further connect attempt.
            if (isFinishing()) {
                return;
            }
            if (AndroidTvControl.isConnected()) {
                return;
            }
            // Only the device whose IP equals ipAddress is connected to; if ipAddress is null,
            // equals returns false and every device is ignored.
            if (device.getIpAddress().equals(ipAddress)) {
                boolean useSSL = false;
                // DLNA and DIAL entries share the TV's IP but cannot carry key presses, so they
                // are skipped. useSSL stays false unless the new-TV branch below sets it.
                if ("dlna".equalsIgnoreCase(device.getServiceId()) || "dial".equalsIgnoreCase(device.getServiceId())) {
                    return;
                }
                if (device.getConnectedServiceNames() == null) {
                    return;
                }
                // isNewAndroidTv looks at the device's service names to choose a protocol. Older
                // TVs use the "AndroidTV" service over a plain socket, and newer ones use
                // "AndroidTV2" with SSL. Either way, the port comes from that service's
                // description, and a missing service or description aborts the attempt.
                if (!AndroidTvSystem.isNewAndroidTv(device.getConnectedServiceNames())) {
                    if (device.getServiceByName("AndroidTV") == null) {
                        return;
                    }
                    if (device.getServiceByName("AndroidTV").getServiceDescription() == null) {
                        return;
                    }
                    int port = device.getServiceByName("AndroidTV")
                            .getServiceDescription().getPort();

                    // The listener is installed before connect() so that no connection callback
                    // can come before it is in place. Callbacks may come off the UI thread, hence
                    // runOnUiThread.
                    AndroidTvControl.get().setListener(new AndroidTvControl.ConnectionListener() {

                        @Override
                        public void onConnected() {
                            if (AndroidActivity.this.isFinishing()) {
                                return;
                            }
                            AndroidActivity.this.runOnUiThread(new ConnectedRunnable(AndroidActivity.this));
                        }

                        // A failed connection triggers nothing here.
                        @Override
                        public void onConnectionFailed() {

                        }

                        @Override
                        public void onPinRequested() {
                            if (AndroidActivity.this.isFinishing()) {
                                return;
                            }
                            AndroidActivity.this.runOnUiThread(new PinRequestedRunnable(AndroidActivity.this));
                        }
                    });

                    // Uses the device's own IP, which at this point equals ipAddress, and the port
                    // found for the legacy service.
                    AndroidTvControl.get().connect(device.getIpAddress(), port, useSSL);
                } else {
                    // Newer TVs take the same steps as the branch above, but look up "AndroidTV2"
                    // and connect with SSL enabled.
                    useSSL = true;
                    if (device.getServiceByName("AndroidTV2") == null) {
                        return;
                    }
                    if (device.getServiceByName("AndroidTV2").getServiceDescription() == null) {
                        return;
                    }
                    int port = device.getServiceByName("AndroidTV2")
                            .getServiceDescription().getPort();

                    AndroidTvControl.get().setListener(new AndroidTvControl.ConnectionListener() {

                        @Override
                        public void onConnected() {
                            if (AndroidActivity.this.isFinishing()) {
                                return;
                            }
                            AndroidActivity.this.runOnUiThread(new ConnectedRunnable(AndroidActivity.this));
                        }

                        @Override
                        public void onConnectionFailed() {

                        }

                        @Override
                        public void onPinRequested() {
                            if (AndroidActivity.this.isFinishing()) {
                                return;
                            }
                            AndroidActivity.this.runOnUiThread(new PinRequestedRunnable(AndroidActivity.this));
                        }
                    });

                    AndroidTvControl.get().connect(device.getIpAddress(), port, useSSL);
                }
            }
        }

        // Discovery failures, removals and updates are ignored; only onDeviceAdded can start a
        // connection.
        @Override
        public void onDiscoveryFailed(DiscoveryManager manager, final ServiceCommandError error) {
        }

        @Override
        public void onDeviceRemoved(DiscoveryManager manager, final ConnectableDevice device) {
        }

        @Override
        public void onDeviceUpdated(DiscoveryManager manager, final ConnectableDevice device) {
        }
    };

    /**
     * Starts true so the first Wi‑Fi CONNECTED broadcast does not trigger a second connect on top
     * of the one started in onCreate.
     */
    public boolean skipNextConnect = true;
    /**
     * Zero, used in maybeShowAd both as the starting count and as the remainder that marks an even
     * count.
     */
    public static final int defaultValue = 0;
    public GestureDetector gestureDetector;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lg_wifi;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        UiUtils.setupBackButton(this, mIvBack);
        // Reset here as well as at declaration, so a recreated activity again skips the first
        // CONNECTED broadcast.
        skipNextConnect = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Must be paired with the unregister in onDestroy; mWifiReceiver is nulled there so it is
        // never unregistered twice.
        registerReceiver(mWifiReceiver, intentFilter);

        if (getIntent() != null) {
            // remoteName must be non-null here, since substring and length are called on it
            // directly.
            remoteName = getIntent().getStringExtra("remote_name");

            String channel = UiUtils.getRemoteNameSuffix(this, remoteName);
            // Strips the suffix that UiUtils reports for this name. For example, a 15-character
            // name with a 1-character suffix becomes its first 14 characters. A suffix longer than
            // the name would make the end index negative and throw.
            displayName = remoteName.substring(0, remoteName.length() - channel.length());
            ipAddress = getIntent().getStringExtra("ip");
            mTvTitle.setText(displayName);
            // The from_page value is read but not stored.
            getIntent().getIntExtra("from_page", 1);
        }

        // Each direction, channel, volume and touchpad control gets its own touch listener holding
        // this activity, so press handling lives outside this class.
        mDirUp.setOnTouchListener(new UpTouchListener(this));
        mDirDown.setOnTouchListener(new DownTouchListener(this));
        mDirLeft.setOnTouchListener(new LeftTouchListener4(this));
        mDirRight.setOnTouchListener(new RightTouchListener(this));
        mDirOk.setOnTouchListener(new OkTouchListener(this));
        mChUp.setOnTouchListener(new ChannelUpTouchListener3(this));
        mChDown.setOnTouchListener(new ChannelDownTouchListener(this));
        mVolUp.setOnTouchListener(new VolumeUpTouchListener2(this));
        mVolDown.setOnTouchListener(new VolumeDownTouchListener(this));
        mIvTouchPad.setOnTouchListener(new TouchPadTouchListener2(this));
        // The remote panel is the starting tab; this runs before any ad counting, because
        // maybeShowAd is only called from tab clicks.
        selectTab(1);

        // Discovery starts only after ipAddress has been read from the intent, because
        // onDeviceAdded matches devices against it.
        startDiscovery();

        mSmallOurApps.setUtm("02remote_wifi_remote");
        // The banner is paused and resumed in onPause/onResume and destroyed in onDestroy against
        // the same mFlBanner container.
        BannerAdManager.instance
                .loadBanner(this, mFlBanner, AdConfig.bannerId, "Adaptive_RemotePage", new BannerAdCallback(this));
        Analytics.logEvent("wifi_remote_display");
    }

    public String displayName;
    public String ipAddress;

    /**
     * Tapping the error row hides it and opens the re-search screen. Its reply, matched by request
     * code 1, arrives in onActivityResult, which restarts discovery.
     */
    @OnClick(R.id.error_item)
    public void onViewClicked() {
        Analytics.logEvent("wifi_remote_btn_use");
        mErrorItem.setVisibility(View.GONE);
        startActivityForResult(new Intent(this, ReSearchActivity.class), 1);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Called from onCreate and after every onActivityResult, so it must be safe to run again while
     * a previous pass is active.
     */
    public final void startDiscovery() {
        runOnUiThread(new StartDiscoveryRunnable(this));

        // Removing the listener before adding it, and stopping before starting, keeps repeat calls
        // from registering discoveryListener twice or stacking scans.
        DiscoveryManager.getInstance().removeListener(discoveryListener);
        DiscoveryManager.getInstance().stop();
        DiscoveryManager.getInstance().addListener(discoveryListener);
        DiscoveryManager.getInstance().start();

        // Polls every 500 ms for up to 6000 ms, which is about 12 ticks. A connection or a
        // finishing activity ends it early.
        new CountDownTimer(6000, 500) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        if (AndroidTvControl.isConnected() || AndroidActivity.this.isFinishing()) {
                            // onFinish is called by hand before cancel, so
                            // DiscoveryTimeoutRunnable is posted both on an early connect and
                            // after the full 6 seconds.
                            onFinish();
                            this.cancel();
                        }
                    }

                    @Override
                    public void onFinish() {
                        // A finishing activity skips the timeout runnable, so no UI is touched
                        // after the screen starts closing.
                        if (AndroidActivity.this.isFinishing()) {
                            return;
                        }
                        AndroidActivity.this.runOnUiThread(new DiscoveryTimeoutRunnable(AndroidActivity.this));
                    }
                }.start();
    }

    /**
     * Counts tab clicks for maybeShowAd; it is never reset during the activity's life.
     */
    public int tabSwitchCount = 0;

    /**
     * Index 1 shows the remote panel, 2 the touchpad and 3 the app panel. Each case sets all three
     * tab views and panels, so no earlier state leaks through, and any other index changes
     * nothing.
     */
    public final void selectTab(int tabIndex) {
        switch (tabIndex) {
            case 1:
                mTabRemote.setSelected(true);
                mTabRemoteSelected.setVisibility(View.VISIBLE);
                mTabRemoteUnSelected.setVisibility(View.GONE);

                mTabTouchpad.setSelected(false);
                mTabTouchpadSelected.setVisibility(View.GONE);
                mTabTouchpadUnSelected.setVisibility(View.VISIBLE);

                mTabApp.setSelected(false);
                mTabAppSelected.setVisibility(View.GONE);
                mTabAppUnSelected.setVisibility(View.VISIBLE);

                mClTv.setVisibility(View.VISIBLE);
                mClTouch.setVisibility(View.GONE);
                mClApp.setVisibility(View.GONE);
                // The ad mask stays VISIBLE on the remote and touchpad tabs and is hidden only on
                // tab 3.
                mAdMask.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTabRemote.setSelected(false);
                mTabRemoteSelected.setVisibility(View.GONE);
                mTabRemoteUnSelected.setVisibility(View.VISIBLE);

                mTabTouchpad.setSelected(true);
                mTabTouchpadSelected.setVisibility(View.VISIBLE);
                mTabTouchpadUnSelected.setVisibility(View.GONE);

                mTabApp.setSelected(false);
                mTabAppSelected.setVisibility(View.GONE);
                mTabAppUnSelected.setVisibility(View.VISIBLE);

                mClTv.setVisibility(View.GONE);
                mClTouch.setVisibility(View.VISIBLE);
                mClApp.setVisibility(View.GONE);
                mAdMask.setVisibility(View.VISIBLE);

                break;
            case 3:
                mTabRemote.setSelected(false);
                mTabRemoteSelected.setVisibility(View.GONE);
                mTabRemoteUnSelected.setVisibility(View.VISIBLE);

                mTabTouchpad.setSelected(false);
                mTabTouchpadSelected.setVisibility(View.GONE);
                mTabTouchpadUnSelected.setVisibility(View.VISIBLE);

                mTabApp.setSelected(true);
                mTabAppSelected.setVisibility(View.VISIBLE);
                mTabAppUnSelected.setVisibility(View.GONE);

                // Tab 3 shows the app panel. The mask becomes INVISIBLE, which keeps its layout
                // space, rather than GONE.
                mClTv.setVisibility(View.GONE);
                mClTouch.setVisibility(View.GONE);
                mClApp.setVisibility(View.VISIBLE);
                mAdMask.setVisibility(View.INVISIBLE);

                break;
        }
    }

    // Shows the ad loading screen on every second tab switch
    public final void maybeShowAd() {
        // Trace from zero: the first call moves the count 0→1, and the odd branch moves it to 2
        // without showing an ad. On every later call the count is 2, so the even branch is taken
        // and the count no longer changes.
        if (tabSwitchCount == defaultValue) {
            tabSwitchCount++;
        }
        if (tabSwitchCount % 2 == defaultValue) {
            // The loading overlay is shown only when ads are enabled and an interstitial is ready;
            // HideAdLoadingRunnable is scheduled 1000 ms later.
            if (AdManager.getInstance().isAdEnabled() && AdManager.getInstance().isInterstitialReady()) {
                mAdLoading.setVisibility(View.VISIBLE);
                mAdLoading.postDelayed(new HideAdLoadingRunnable(this), 1000);
            }
        } else {
            tabSwitchCount++;
        }
    }

    /**
     * This overload handles the header, tab and remote-panel buttons; the error row uses the
     * no-argument onViewClicked and the touchpad buttons use touchpadBtnClick.
     */
    @OnClick({R.id.iv_back, R.id.v_lg_tab_remote, R.id.v_lg_tab_touchpad, R.id.v_lg_tab_app,
              R.id.btn_lg_power, R.id.btn_lg_input, R.id.btn_lg_num, R.id.btn_lg_mute,
              R.id.btn_lg_home, R.id.btn_lg_enter, R.id.btn_lg_back, R.id.tx_lg_3d,
              R.id.tx_lg_keyboard, R.id.tx_lg_channel, R.id.tx_lg_program})
    public void onViewClicked(View view) {

        // Clicks while the activity is closing are dropped before the usage event is logged.
        if (isFinishing()) {
            return;
        }
        Analytics.logEvent("wifi_remote_btn_use");
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.v_lg_tab_app:
                selectTab(3);
                maybeShowAd();
                Analytics.logEvent("wifi_remote_channel_display");
                break;
            case R.id.v_lg_tab_remote:
                selectTab(1);
                maybeShowAd();
                break;
            case R.id.v_lg_tab_touchpad:
                selectTab(2);
                maybeShowAd();
                Analytics.logEvent("wifi_remote_touchpad_display");
                break;
            // Each key button follows the same rule: send the key code only when connected, then
            // vibrate for 50 ms anyway, so the user feels the press even offline.
            case R.id.btn_lg_power:
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(26);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_back:
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(4);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_mute:
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(164);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_home:
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(3);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_input:
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(178);
                }
                UiUtils.vibrate(this, 50);
                break;
            // These three labels only vibrate; they send nothing to the TV.
            case R.id.tx_lg_keyboard:
                UiUtils.vibrate(this, 50);
                break;
            case R.id.tx_lg_program:
                UiUtils.vibrate(this, 50);
                break;
            case R.id.tx_lg_channel:
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_num:
                if (!isFinishing()) {
                    // Filled once with "1" through "9" (the loop stops before 10), then reused by
                    // every later popup.
                    if (numberList.isEmpty()) {
                        for (int i = 1; i < 10; i++) {
                            numberList.add(String.valueOf(i));
                        }
                    }
                    // A new content view is inflated on each click, but the PopupWindow keeps the
                    // one it was built with, and lookups below go through getContentView().
                    final View popContentView = getLayoutInflater().inflate(R.layout.pop_num, null);
                    // The PopupWindow is built on the first click and reused until onDestroy
                    // dismisses and nulls it.
                    if (popupWindow == null) {
                        popupWindow =
                                new PopupWindow(popContentView, ViewGroup.LayoutParams.MATCH_PARENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT
                                );
                    }
                    View contentView = popupWindow.getContentView();
                    // Because numRecyclerView is set back to null at the end of this block, the
                    // block runs on every click. Each time, it rebinds a new adapter with three
                    // columns, sets the popup options, shows the popup at the bottom, and loads
                    // the number list.
                    if (numRecyclerView == null) {
                        numRecyclerView = contentView.findViewById(R.id.rv_num);
                        numTextView = contentView.findViewById(R.id.tv_num);
                        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                        numRecyclerView.setLayoutManager(layoutManager);
                        popNumAdapter = new PopNumAdapter("wifi", false);
                        popNumAdapter.bindToRecyclerView(numRecyclerView);

                        popupWindow.setOutsideTouchable(true);
                        popupWindow.setFocusable(false);
                        popupWindow.setAnimationStyle(R.style.add_new_style);
                        // 设置显示的位置
                        popupWindow.showAtLocation(popContentView, Gravity.BOTTOM, 0, 0);
                        popNumAdapter.setNewData(numberList);
                        numRecyclerView = null;
                    }
                    // 设置 window 透明度
                    UiUtils.setBackgroundAlpha(0.5F, this);

                    // Dismiss, item and text listeners are attached after every show, so they
                    // always target the adapter and text view found in this pass.
                    popupWindow.setOnDismissListener(new PopupDismissListener2(this));
                    popNumAdapter.setOnItemChildClickListener(new PopNumClickListener(this));
                    numTextView.setOnClickListener(new NumTextClickListener(this));
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_enter:
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(23);
                }
                UiUtils.vibrate(this, 50);

                break;
            case R.id.tx_lg_3d:
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(172);
                }
                UiUtils.vibrate(this, 50);
                break;
            default:
                break;
        }
    }

    /**
     * Releases resources in order: banner first, then discovery with its listener, then the popup,
     * then the receiver, and only then the base class.
     */
    @Override
    public void onDestroy() {
        BannerAdManager.instance.destroyBanner(mFlBanner);
        DiscoveryManager.getInstance().removeListener(discoveryListener);
        DiscoveryManager.getInstance().stop();
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        // Nulling mWifiReceiver after unregistering prevents a second unregister, which Android
        // rejects with an exception.
        if (mWifiReceiver != null) {
            unregisterReceiver(mWifiReceiver);
            mWifiReceiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        BannerAdManager.instance.pauseBanner(mFlBanner);
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerAdManager.instance.resumeBanner(mFlBanner);
    }

    /**
     * Closing is routed through the ad callback and not through super.onBackPressed, so the
     * activity finishes only when the callback runs.
     */
    @Override
    public void onBackPressed() {
        AdCloseCallback callback = new AdCloseCallback() {
            @Override
            public void onAdClosed(boolean b) {
                // -1 is Activity.RESULT_OK, so the caller sees a normal return; the callback's
                // boolean is ignored.
                AndroidActivity.this.setResult(-1);
                finish();
            }
        };
        // With ads disabled, the callback is invoked at once with false and the activity closes
        // with no interstitial.
        if (!AdManager.getInstance().isAdEnabled()) {
            callback.onAdClosed(false);
        } else {
            AdManager.getInstance().showInterstitial(this, "Inter_RemotePageBack", AdManager.getInstance().getAdUnits().interstitialId, callback);
        }

    }

    /**
     * Touchpad-tab buttons vibrate and log a named event before the connection check. Unlike
     * onViewClicked, they do not log the generic usage event.
     */
    @OnClick({R.id.btn_lg_touchpad_home, R.id.btn_lg_touchpad_back, R.id.btn_lg_touchpad_mute,
              R.id.btn_lg_touchpad_enter})
    public void touchpadBtnClick(View view) {
        if (isFinishing()) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_lg_touchpad_home:
                UiUtils.vibrate(this, 50);
                Analytics.logEventParam("lg_wifi_touchpad_btn_click", "home");
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(3);
                }

                break;
            case R.id.btn_lg_touchpad_back:
                UiUtils.vibrate(this, 50);
                Analytics.logEventParam("lg_wifi_touchpad_btn_click", "back");
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(4);
                }
                break;
            case R.id.btn_lg_touchpad_mute:
                UiUtils.vibrate(this, 50);
                Analytics.logEventParam("lg_wifi_touchpad_btn_click", "mute");
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(164);
                }
                break;
            case R.id.btn_lg_touchpad_enter:
                UiUtils.vibrate(this, 50);
                Analytics.logEventParam("lg_wifi_touchpad_btn_click", "enter");
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(23);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Number-pad popup state, created lazily in onViewClicked; popupWindow is cleared in
     * onDestroy.
     */
    public RecyclerView numRecyclerView;
    public PopupWindow popupWindow;
    public PopNumAdapter popNumAdapter;
    public TextView numTextView;
    /**
     * Final so the adapter can be given the same list instance each time it is rebuilt.
     */
    public final List<String> numberList = new ArrayList<>();

    /**
     * Discovery restarts even when data is null, for example when the re-search screen is
     * cancelled; the old ipAddress is then kept.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Overwritten whenever a result arrives; if the "ip" extra is missing, ipAddress
            // becomes null and no discovered device will match.
            this.ipAddress = data.getStringExtra("ip");

            // The new IP is saved only when the re-search screen asks for it and an IP was
            // actually returned.
            if (data.getBooleanExtra("is_re_save", false)) {
                if (ipAddress != null) {
                    ContentValues values = new ContentValues();
                    values.put("ip", ipAddress);
                    // Updates every RemoteNameBean row whose name equals remoteName, with the
                    // value passed in through the "?" placeholder.
                    LitePal.updateAll(RemoteNameBean.class, values, "name= ?", remoteName);
                }
            }
            selectTab(1);
        }
        // Runs after ipAddress may have changed, so the new scan matches against the latest
        // address.
        startDiscovery();

    }

    /**
     * Turns touchpad gestures into key presses: flings become direction keys and a single tap
     * becomes the confirm key. Each of these also vibrates for 50 ms.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Returning true claims the gesture, so later events of the same touch reach the detector
         * and can become a fling or a tap.
         */
        @Override
        public boolean onDown(MotionEvent e) {
            Analytics.logEvent("wifi_remote_btn_use");
            return true;

        }

        /**
         * A fling must cover more than 120 px along an axis, with any nonzero velocity on that
         * axis.
         */
        @Override
        public boolean onFling(
                MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x1 = e1.getX();
            float x2 = e2.getX();
            float y1 = e1.getY();
            float y2 = e2.getY();
            // Horizontal checks come first, so a diagonal fling counts as horizontal. For example,
            // from (100,400) to (300,100), x grows by 200 > 120, so the rightward key is sent even
            // though y moved 300.
            if (x1 - x2 > 120 && Math.abs(velocityX) > 0) {
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(21);
                }
            } else if (x2 - x1 > 120 && Math.abs(velocityX) > 0) {
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(22);
                }
            } else if (y1 - y2 > 120 && Math.abs(velocityY) > 0) {
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(19);
                }
            } else if (y2 - y1 > 120 && Math.abs(velocityY) > 0) {
                if (AndroidTvControl.isConnected()) {
                    AndroidTvControl.get().sendKeyPress(20);
                }
            }
            // Vibration happens even when the fling was too short to send any key.
            UiUtils.vibrate(AndroidActivity.this, 50);
            return false;
        }

        /**
         * Every single tap sends the same key code as the enter buttons when connected, then
         * vibrates.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (AndroidTvControl.isConnected()) {
                AndroidTvControl.get().sendKeyPress(23);
            }
            UiUtils.vibrate(AndroidActivity.this, 50);
            return false;
        }

    }
}
