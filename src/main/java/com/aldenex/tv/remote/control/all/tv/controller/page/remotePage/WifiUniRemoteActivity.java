/*
 * Drives a Wi-Fi TV remote screen: it runs ConnectSDK discovery, connects to the discovered device
 * whose IP equals tvIp, and sends button, touchpad and app-grid input to the connected TV.
 * Discovery events go through discoveryListener into discoveredDevices. A matching device is
 * handed to deviceListener, which handles PIN or on-screen pairing, stores the ready device,
 * redraws the connection icon and, for Sony devices, starts a background fetch of the app list.
 * Key sends in this class happen only when isConnected is true and the inherited keyControl is
 * non-null. A Wi-Fi broadcast receiver disconnects AndroidTvControl when the network is lost and
 * schedules a reconnect when it returns. onActivityResult restarts discovery after the re-search
 * screen, and onDestroy releases the receiver, discovery listener, banner, popup and device.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.SonyService;
import com.connectsdk.service.capability.VSPPKeyCode;
import com.connectsdk.service.command.ServiceCommandError;
import com.selmevik.remote.android.tv.AndroidTvControl;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadingHideTask;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AppInfo2;
import com.aldenex.tv.remote.control.all.tv.controller.AppListFetchTask;
import com.aldenex.tv.remote.control.all.tv.controller.AppListHolder;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdListener2;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdManager;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelDownTouchListener3;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.ClearListTask;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectFailTask;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryTimeoutTask;
import com.aldenex.tv.remote.control.all.tv.controller.DownTouchListener4;
import com.aldenex.tv.remote.control.all.tv.controller.LeftTouchListener2;
import com.aldenex.tv.remote.control.all.tv.controller.NumTextClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.OkTouchListener4;
import com.aldenex.tv.remote.control.all.tv.controller.PairingCancelListener;
import com.aldenex.tv.remote.control.all.tv.controller.PairingOkListener;
import com.aldenex.tv.remote.control.all.tv.controller.PinDialogCallback;
import com.aldenex.tv.remote.control.all.tv.controller.PinDialogDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.PopNumClickListener2;
import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.ReconnectTask;
import com.aldenex.tv.remote.control.all.tv.controller.RightTouchListener2;
import com.aldenex.tv.remote.control.all.tv.controller.TaskExecutor;
import com.aldenex.tv.remote.control.all.tv.controller.TouchPadTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.TvAppClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.UpTouchListener3;
import com.aldenex.tv.remote.control.all.tv.controller.VolumeDownTouchListener2;
import com.aldenex.tv.remote.control.all.tv.controller.VolumeUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.PinOrIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.TvAppsAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Suppresses the lint warning about switching on resource IDs, which touchpadBtnClick and
 * onViewClicked both do; resource IDs are not final constants in library modules.
 */
@SuppressLint("NonConstantResourceId")
public class
WifiUniRemoteActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.ad_mask)
    public View mAdMask;
    @BindView(R.id.v_lg_tab_remote)
    public View mTabRemote;
    @BindView(R.id.tx_lg_tab_remote_select)
    public TextView mTabRemoteSelected;
    @BindView(R.id.img_lg_tab_remote_un_select)
    public ImageView mTabRemoteUnSelected;
    @BindView(R.id.v_lg_tab_touchpad)
    public View mTabTouchpad;
    @BindView(R.id.tx_lg_tab_touchpad_select)
    public TextView mTabTouchpadSelected;
    @BindView(R.id.img_lg_tab_touchpad_un_select)
    public ImageView mTabTouchpadUnSelected;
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
    @BindView(R.id.img_ch_bg)
    public ImageView mChBg;
    @BindView(R.id.btn_lg_ch_up)
    public ImageButton mChUp;
    @BindView(R.id.btn_lg_ch_down)
    public ImageButton mChDown;
    @BindView(R.id.img_vol_bg)
    public ImageView mVolBg;
    @BindView(R.id.btn_lg_vol_add)
    public ImageButton mVolUp;
    @BindView(R.id.btn_lg_vol_less)
    public ImageButton mVolDown;
    @BindView(R.id.v_lg_tab_app)
    public View mTabApp;
    @BindView(R.id.img_lg_touch_pad)
    public ImageView mIvTouchPad;
    @BindView(R.id.tx_lg_tab_app_select)
    public TextView mTabAppSelected;
    @BindView(R.id.img_lg_tab_app_un_select)
    public ImageView mTabAppUnSelected;
    @BindView(R.id.cl_tv)
    public ConstraintLayout mClTv;
    @BindView(R.id.cl_touch)
    public ConstraintLayout mClTouch;
    @BindView(R.id.cl_app)
    public ConstraintLayout mClApp;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.iv_connect_status)
    public ImageView mIvConnectStatus;
    @BindView(R.id.small_ad_lg)
    public SmallOurApps mSmallOurApps;
    @BindView(R.id.frame_banner_lg)
    public FrameLayout mFlBanner;
    @BindView(R.id.tv_fail)
    public TextView mTvFail;
    @BindView(R.id.error_item)
    public ConstraintLayout mErrorItem;
    @BindView(R.id.rv_app)
    public RecyclerView mRvApp;

    @BindView(R.id.cl_lg_ad_loading)
    public ConstraintLayout mAdLoading;

    /**
     * Full stored remote name taken from the launching intent. It is also the key onActivityResult
     * uses when it writes a new IP into the RemoteNameBean table.
     */
    public String remoteName2;
    public String remoteDisplayName;
    public String remoteName;
    public PinOrIpDialog pinDialog;
    /**
     * IP of the TV to connect to. onDeviceAdded connects only to a discovered device whose IP
     * equals this value, so while it is null no device is ever connected.
     */
    public String tvIp;
    /**
     * The first CONNECTED network state the receiver sees only clears this flag; every later
     * CONNECTED state schedules ReconnectTask.
     */
    public boolean skipReconnect = true;
    public MyEditText editText;
    public TextView titleText;
    public TextView messageText;

    /**
     * Backing list of TvAppsAdapter; onDeviceReady clears it each time a device becomes ready.
     */
    public final List<AppInfo2> appList = new ArrayList<>();
    public TvAppsAdapter appsAdapter;
    public AlertDialog pairingDialog;
    public GestureDetector gestureDetector;
    /**
     * Counter read and advanced only by showLoadingAd; see the trace there for the values it
     * takes.
     */
    public int adShowCount = 0;

    /**
     * Digits for the number popup, filled with "1" to "9" the first time the number button is
     * pressed.
     */
    public final List<String> numberList = new ArrayList<>();
    public PopupWindow numPopup;
    public RecyclerView numList;
    public TextView numText;
    public PopNumAdapter numAdapter;


    /*
     *      ----------------- lg wifi discover -----------------
     */


    /**
     * The discoveredDevices list is maintained by the ConnectSDK DiscoveryManager through
     * the DiscoveryManagerListener interface.
     */
    public final List<ConnectableDevice> discoveredDevices = new ArrayList<>();

    /**
     * ******************************
     * <p>
     * BROADCAST RECEIVER
     * <p>
     * ******************************
     */
    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts that arrive while the activity is finishing are ignored, because the
            // branches below touch its views and connection state.
            if (isFinishing()) {
                return;
            }
            // Of the three actions registered in onCreate, only NETWORK_STATE_CHANGED_ACTION is
            // acted on; Wi-Fi state and connectivity broadcasts fall through with no effect.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // On loss of the network the AndroidTvControl singleton is disconnected and the
                // status is redrawn. With no connection, that redraw shows the red icon and the
                // failure text.
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    AndroidTvControl.get().disconnect();
                    refreshConnectStatus(WifiUniRemoteActivity.this);
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // NETWORK_STATE_CHANGED_ACTION is a sticky broadcast, so the first CONNECTED
                    // state after registration is usually the one replayed at registration, while
                    // onCreate is already running its own discovery; that one is consumed instead
                    // of triggering a reconnect.
                    if (skipReconnect) {
                        skipReconnect = false;
                    } else {
                        // Each later reconnection waits one second before ReconnectTask runs.
                        // Posting through a view's handler runs the task on the main thread.
                        mIvConnectStatus.postDelayed(new ReconnectTask(WifiUniRemoteActivity.this), 1000);
                    }
                }
            }
        }
    };

    /**
     * Releases the held device in three steps: it is disconnected, detached from deviceListener so
     * no further callbacks reach this activity, and cleared through setConnectableDevice. When no
     * device is held the call does nothing. This is why onCreate, onConnectionFailed,
     * onDeviceDisconnected and onDestroy can all call it without checking first.
     */
    public final void disconnectDevice() {
        if (connectableDevice != null) {
            connectableDevice.disconnect();
            connectableDevice.removeListener(deviceListener);
            setConnectableDevice(null);
        }
    }

    /**
     * Keeps discoveredDevices in step with the discovery manager and starts the connection to the
     * target TV. startDiscovery registers it again on every run, and onDestroy removes it.
     */
    public final DiscoveryManagerListener discoveryListener = new DiscoveryManagerListener() {

        @Override
        public void onDeviceAdded(DiscoveryManager manager, final ConnectableDevice device) {
            if (isFinishing()) {
                return;
            }
            // Repeat announcements of a device already in the list, judged by equals, are dropped.
            // The connect sequence below therefore runs once per listed device until that device
            // is removed or startDiscovery clears the list.
            if (discoveredDevices.contains(device)) {
                return;
            }
            discoveredDevices.add(device);

            // Only a device that has a service ID and whose IP equals tvIp is connected; any other
            // device is just added to the list. A null tvIp matches nothing, because equals(null)
            // is false.
            if (device.getServiceId() != null && device.getIpAddress() != null && device.getIpAddress().equals(tvIp)) {
                // All existing listeners are removed and any open session is dropped before
                // deviceListener is added. This way only this activity's listener gets the
                // callbacks of the new session.
                for (ConnectableDeviceListener la : device.getListeners()) {
                    device.removeListener(la);
                }
                device.disconnect();
                device.addListener(deviceListener);
                // PIN pairing is set before connect, so a service that needs pairing reports it
                // through onPairingRequired below.
                device.setPairingType(DeviceService.PairingType.PIN_CODE);
                device.connect();
            }
        }

        @Override
        public void onDeviceUpdated(DiscoveryManager manager, ConnectableDevice device) {
        }

        @Override
        public void onDeviceRemoved(DiscoveryManager manager, ConnectableDevice device) {
            if (isFinishing()) {
                return;
            }
            discoveredDevices.remove(device);
        }

        @Override
        public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {
        }

    };

    /**
     * Receives the session events of the device chosen in onDeviceAdded. Every callback returns at
     * once if the activity is finishing.
     */
    public final ConnectableDeviceListener deviceListener = new ConnectableDeviceListener() {

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            if (isFinishing()) {
                return;
            }
            Analytics.logEvent("wifi_remote_connect_success");
            // A ready device means pairing is finished, so the confirm-on-TV dialog and the PIN
            // dialog are both closed if they are showing.
            if (pairingDialog != null && !isFinishing() && pairingDialog.isShowing()) {
                pairingDialog.dismiss();
            }
            if (pinDialog != null && !isFinishing() && pinDialog.isShowing()) {
                pinDialog.dismiss();
            }
            setConnectableDevice(device);
            refreshConnectStatus(WifiUniRemoteActivity.this);
            // The previous TV's apps are cleared on every ready event; only the Sony branch below
            // starts refilling the list.
            appList.clear();
            // For Sony devices the app list is fetched on TaskExecutor.executor, using tvIp and
            // the cookie from SonyService, with results going to ConnectCallback.
            // TextUtils.isEmpty is true for both null and empty strings, so a missing IP skips the
            // fetch and reports failure to the callback at once.
            if (UiUtils.isSonyDevice(connectableDevice)) {
                String ip = tvIp;
                String cookie = SonyService.getCookie();
                ConnectCallback callback = new ConnectCallback(WifiUniRemoteActivity.this);
                if (TextUtils.isEmpty(ip)) {
                    callback.onResult(false, "tvIp is error!!!");
                } else {
                    // fetch the TV's app list in the background
                    AppListHolder.apps.clear();
                    TaskExecutor.executor.execute(new AppListFetchTask(ip, cookie, callback));
                }
            }
        }

        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            if (isFinishing()) {
                return;
            }
            // A failed connection releases the device and detaches this listener.
            disconnectDevice();
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            if (isFinishing()) {
                return;
            }
            // If the confirm-on-TV dialog is still up when the device disconnects, the failure
            // text is set to the PIN error before the dialog closes.
            if (pairingDialog != null && !isFinishing() && pairingDialog.isShowing()) {
                pairingDialog.dismiss();
                mTvFail.setText(R.string.pin_error);
            }
            if (pairingDialog != null && !isFinishing() && pairingDialog.isShowing()) {
                pairingDialog.dismiss();
            }
            if (pinDialog != null && !isFinishing() && pinDialog.isShowing()) {
                pinDialog.dismiss();
            }
            // Whatever dialogs were open, the device is released so the next discovery starts from
            // nothing held.
            disconnectDevice();
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {
        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType pairingType) {
            if (isFinishing()) {
                return;
            }
            // PIN_CODE and MIXED open a PinOrIpDialog whose callback and dismiss listener both
            // receive the device. The dialog is opened only while this window has focus; without
            // focus no prompt appears for that request.
            switch (pairingType) {
                case PIN_CODE:
                case MIXED:
                    if (!isFinishing() && WifiUniRemoteActivity.this.hasWindowFocus()) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        pinDialog = PinOrIpDialog.createAndShow(WifiUniRemoteActivity.this, new PinDialogCallback(WifiUniRemoteActivity.this, device, imm));
                        pinDialog.setOnDismissListener(new PinDialogDismissListener(WifiUniRemoteActivity.this, device));
                    }
                    break;

                // FIRST_SCREEN shows the confirm-on-TV dialog built once in onCreate; the null
                // check covers a request that arrives before that dialog exists.
                case FIRST_SCREEN:
                    if (!isFinishing() && WifiUniRemoteActivity.this.pairingDialog != null) {
                        WifiUniRemoteActivity.this.pairingDialog.show();
                    }
                    break;

                // NONE and any unlisted pairing type need no action here.
                case NONE:
                default:
                    break;
            }
        }

    };

    /**
     * Restarts discovery from an empty state. The local list is cleared, and ClearListTask runs on
     * the UI thread. The listener is removed and the manager stopped before the listener is added
     * and the manager started again, so repeated calls do not stack registrations of
     * discoveryListener.
     */
    public final void startDiscovery() {
        discoveredDevices.clear();
        runOnUiThread(new ClearListTask(this));
        DiscoveryManager.getInstance().removeListener(discoveryListener);
        DiscoveryManager.getInstance().stop();

        DiscoveryManager discoveryManager = DiscoveryManager.getInstance();
        discoveryManager.addListener(discoveryListener);
        discoveryManager.start();
        // The timer runs for at most 6 seconds and ticks every 500 ms. If the TV connects at about
        // 1.5 s, that tick calls onFinish itself and cancels the timer, so DiscoveryTimeoutTask
        // runs early and the timer's own onFinish never fires. With no connection, onFinish fires
        // at 6 s. Either way the task is posted once, unless the activity is finishing.
        new CountDownTimer(6000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (isConnected(WifiUniRemoteActivity.this) || isFinishing()) {
                    onFinish();
                    cancel();
                }
            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }
                runOnUiThread(new DiscoveryTimeoutTask(WifiUniRemoteActivity.this));
            }
        }.start();
    }

    /**
     * Shows one of three panels: 1 is the remote keys, 2 the touchpad, 3 the app grid. Each case
     * marks exactly one tab as selected and shows its selected label, and shows the unselected
     * icons of the other two tabs. Any other value leaves the screen unchanged.
     */
    public final void switchTab(int page) {
        switch (page) {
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
                // The ad mask is VISIBLE over the remote and touchpad panels. For the app panel it
                // becomes INVISIBLE, which hides it but keeps its layout space.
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

                mClTv.setVisibility(View.GONE);
                mClTouch.setVisibility(View.GONE);
                mClApp.setVisibility(View.VISIBLE);
                mAdMask.setVisibility(View.INVISIBLE);
                break;
            default:
        }
    }

    /**
     * Decides whether to flash the ad-loading overlay after a tab change. Traced from adShowCount
     * 0: the first call raises it to 1, finds it odd, raises it to 2 and shows nothing. Each later
     * call finds 2, which is even, so the overlay check runs every time and the count stays at 2.
     */
    public final void showLoadingAd() {
        if (adShowCount == 0) {
            adShowCount++;
        }

        // the loading ad is shown on every second tab switch
        if (adShowCount % 2 == 0) {
            // The overlay appears only when ads are enabled and an interstitial is ready.
            // AdLoadingHideTask is then posted to run one second later.
            if (AdManager.getInstance().isAdEnabled() && AdManager.getInstance().isInterstitialReady()) {
                mAdLoading.setVisibility(View.VISIBLE);
                mAdLoading.postDelayed(new AdLoadingHideTask(this), 1000);
            }
        } else {
            adShowCount++;
        }
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The @BindView fields are used from the next line on, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        UiUtils.fitStatusBar(this, mIvBack);

        // Reset before the receiver is registered, so the first CONNECTED state it delivers is
        // consumed rather than starting a reconnect.
        skipReconnect = true;
        IntentFilter filter = new IntentFilter();
        filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // The receiver stays registered until onDestroy unregisters it and sets the field to null.
        registerReceiver(wifiReceiver, filter);
        Intent intent = getIntent();
        if (intent != null) {
            remoteName2 = intent.getStringExtra("remote_name");
            // The intent must carry "remote_name", because substring is called on the value. The
            // display name drops as many trailing characters as the suffix returned by
            // UiUtils.getNameSuffix has: a 12-character name with a 4-character suffix gives its
            // first 8 characters.
            remoteDisplayName = remoteName2.substring(0, remoteName2.length() - UiUtils.getNameSuffix(this, remoteName2).length());
            tvIp = intent.getStringExtra("ip");
            mTvTitle.setText(remoteDisplayName);
            intent.getIntExtra("from_page", 1);
        }

        // Any device still held is released before discovery starts at the end of onCreate.
        disconnectDevice();
        GridLayoutManager gm;
        // The app grid gets one column for each UiUtils.dpToPx(this, 150) pixels of screen width,
        // and never fewer than two. If that value is 450, a 1080 px wide screen gets 1080 / 450 =
        // 2 columns and a 1440 px one gets 3, because integer division truncates. A 600 px screen
        // would get 1, which Math.max raises to 2.
        int width = getResources().getDisplayMetrics().widthPixels;
        int dp156 = UiUtils.dpToPx(this, 150.0F);
        int column = width / dp156;
        column = Math.max(column, 2);
        gm = new GridLayoutManager(this, column);
        mRvApp.setLayoutManager(gm);
        mRvApp.setNestedScrollingEnabled(false);
        appsAdapter = new TvAppsAdapter(appList);
        appsAdapter.bindToRecyclerView(mRvApp);
        appsAdapter.setOnItemChildClickListener(new TvAppClickListener(this));


        mDirUp.setOnTouchListener(new UpTouchListener3(this));
        mDirDown.setOnTouchListener(new DownTouchListener4(this));
        mDirLeft.setOnTouchListener(new LeftTouchListener2(this));
        mDirRight.setOnTouchListener(new RightTouchListener2(this));
        mDirOk.setOnTouchListener(new OkTouchListener4(this));
        mChUp.setOnTouchListener(new ChannelUpTouchListener(this));
        mChDown.setOnTouchListener(new ChannelDownTouchListener3(this));

        mVolUp.setOnTouchListener(new VolumeUpTouchListener(this));
        mVolDown.setOnTouchListener(new VolumeDownTouchListener2(this));

        // The pairing dialog is built only once and kept for the activity's lifetime.
        // onPairingRequired shows it only for FIRST_SCREEN pairing, and its Cancel listener is
        // given this activity.
        if (pairingDialog == null) {
            pairingDialog = new AlertDialog.Builder(this)
                    .setTitle("Pairing with TV")
                    .setMessage("Please confirm the connection on your TV")
                    .setPositiveButton("Okay", PairingOkListener.INSTANCE)
                    .setNegativeButton("Cancel", new PairingCancelListener(this))
                    .create();
        }
        mIvTouchPad.setOnTouchListener(new TouchPadTouchListener(this));

        // The remote tab is shown before discovery starts. Banner loading and analytics follow and
        // do not wait for a connection.
        switchTab(1);
        startDiscovery();
        mSmallOurApps.setUtm("02remote_wifi_remote");
        BannerAdManager.instance.loadBanner(this, mFlBanner, AdConfig.bannerIds, "Adaptive_RemotePage", new BannerAdListener2(this));
        Analytics.logEvent("wifi_remote_display");
    }

    /**
     * Hides the error row and opens ReSearchActivity with request code 1. Its result comes back
     * through onActivityResult, which restarts discovery.
     */
    @OnClick(R.id.btn_lg_refresh)
    public void onViewClicked() {
        Analytics.logEvent("wifi_remote_btn_use");
        mErrorItem.setVisibility(View.GONE);
        Intent intent = new Intent(this, ReSearchActivity.class);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Handles the four touchpad-panel buttons. Each one vibrates for 50 ms and logs its label
     * whether or not a TV is connected, and sends its key only under the connected and non-null
     * check. Back, enter and home use the dedicated keyControl methods; mute is sent as a
     * universal key code.
     */
    @OnClick({R.id.btn_lg_touchpad_back, R.id.btn_lg_touchpad_enter,
            R.id.btn_lg_touchpad_home, R.id.btn_lg_touchpad_mute})
    public void touchpadBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_lg_touchpad_back:
                UiUtils.vibrate(this, 50);
                Analytics.logEventWithParam("lg_wifi_touchpad_btn_click", "back");
                if (isConnected(this) && keyControl != null) {
                    keyControl.back(null);
                }
                break;
            case R.id.btn_lg_touchpad_enter:
                UiUtils.vibrate(this, 50);
                Analytics.logEventWithParam("lg_wifi_touchpad_btn_click", "enter");
                if (isConnected(this) && keyControl != null) {
                    keyControl.ok(null);
                }
                break;
            case R.id.btn_lg_touchpad_home:
                UiUtils.vibrate(this, 50);
                Analytics.logEventWithParam("lg_wifi_touchpad_btn_click", "home");
                if (isConnected(this) && keyControl != null) {
                    keyControl.home(null);
                }
                break;
            case R.id.btn_lg_touchpad_mute:
                UiUtils.vibrate(this, 50);
                Analytics.logEventWithParam("lg_wifi_touchpad_btn_click", "mute");
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.MUTE, null);
                }
                break;
            default:
        }
    }

    /**
     * Every click handled here first logs wifi_remote_btn_use. Tab clicks switch the panel and
     * then call showLoadingAd. Key buttons send their code under the same connected and non-null
     * check as the touchpad, and vibrate even when nothing is sent.
     */
    @OnClick({R.id.v_lg_tab_remote,
            R.id.v_lg_tab_touchpad,
            R.id.v_lg_tab_app,
            R.id.btn_lg_input,
            R.id.btn_lg_power,
            R.id.btn_lg_num,
            R.id.btn_lg_back,
            R.id.btn_lg_mute,
            R.id.btn_lg_enter,
            R.id.btn_lg_home,
            R.id.tx_lg_channel,
            R.id.tx_lg_3d,
            R.id.tx_lg_program,
            R.id.tx_lg_keyboard,
            R.id.iv_back})
    public void onViewClicked(View v) {
        Analytics.logEvent("wifi_remote_btn_use");
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.v_lg_tab_remote:
                switchTab(1);
                showLoadingAd();
                break;
            case R.id.v_lg_tab_touchpad:
                switchTab(2);
                showLoadingAd();
                Analytics.logEvent("wifi_remote_touchpad_display");
                break;
            case R.id.v_lg_tab_app:
                switchTab(3);
                showLoadingAd();
                Analytics.logEvent("wifi_remote_channel_display");
                break;
            case R.id.btn_lg_input:
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.SOURCE, null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_power:
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.POWER, null);
                }
                UiUtils.vibrate(this, 50);
                break;
            // The number popup is built lazily and never opens while the activity is finishing.
            case R.id.btn_lg_num:
                if (!isFinishing()) {
                    if (numberList.isEmpty()) {
                        // The loop stops before 10 and runs only while the list is empty, so
                        // repeated presses never add the digits twice.
                        for (int i = 1; i < 10; i++) {
                            numberList.add(String.valueOf(i));
                        }
                    }
                    // A new layout is inflated on every press. Only the one inflated when numPopup
                    // is first created becomes its content; later ones serve only as the anchor
                    // view for showAtLocation.
                    View inflate = getLayoutInflater().inflate(R.layout.pop_num, null);
                    if (numPopup == null) {
                        numPopup = new PopupWindow(inflate
                                , ConstraintLayout.LayoutParams.MATCH_PARENT
                                , ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    }
                    View contentView = numPopup.getContentView();
                    // This branch sets up a three-column digit grid backed by PopNumAdapter. The
                    // popup closes on outside touches without taking focus, is shown at the bottom
                    // of the screen, and is then loaded with numberList.
                    if (numList == null) {
                        numList = contentView.findViewById(R.id.rv_num);
                        numText = contentView.findViewById(R.id.tv_num);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                        numList.setLayoutManager(gridLayoutManager);
                        numAdapter = new PopNumAdapter("wifi", false);
                        numAdapter.bindToRecyclerView(numList);
                        numPopup.setOutsideTouchable(true);
                        numPopup.setFocusable(false);
                        numPopup.setAnimationStyle(R.style.add_new_style);
                        numPopup.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
                        numAdapter.setNewData(numberList);
                        numList = null;

                    }
                    // The window behind the popup is dimmed to half alpha. The dismiss and click
                    // listeners are set again on every press, replacing the earlier ones.
                    UiUtils.setBackgroundAlpha(0.5f, this);
                    numPopup.setOnDismissListener(new PopupDismissListener(this));
                    numText.setOnClickListener(new NumTextClickListener2(this));
                    numAdapter.setOnItemChildClickListener(new PopNumClickListener2(this));

                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_back:
                if (isConnected(this) && keyControl != null) {
                    keyControl.back(null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_mute:
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.MUTE, null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_enter:
                if (isConnected(this) && keyControl != null) {
                    keyControl.ok(null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.btn_lg_home:
                if (isConnected(this) && keyControl != null) {
                    keyControl.home(null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.tx_lg_channel:
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.CH_LIST, null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.tx_lg_3d:
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.GUIDE, null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.tx_lg_program:
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.PROGRAM_LIST, null);
                }
                UiUtils.vibrate(this, 50);
                break;
            case R.id.tx_lg_keyboard:
                if (isConnected(this) && keyControl != null) {
                    keyControl.sendUniversalKeyCode(VSPPKeyCode.TV_INPUT, null);
                }
                UiUtils.vibrate(this, 50);
                break;
            default:

        }
    }

    /**
     * Neither requestCode nor resultCode is checked. Any result that carries data replaces tvIp,
     * which becomes null if the "ip" extra is absent. Discovery restarts in every case, including
     * when data is null.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            tvIp = data.getStringExtra("ip");
            // When is_re_save is set and an IP is present, every RemoteNameBean row whose name
            // equals remoteName2 gets the new IP through LitePal.updateAll.
            if (data.getBooleanExtra("is_re_save", false) && tvIp != null) {
                ContentValues values = new ContentValues();
                values.put("ip", tvIp);
                LitePal.updateAll(RemoteNameBean.class, values, "name= ?", remoteName2);
            }
            switchTab(1);
        }
        startDiscovery();
    }

    @Override
    public void onBackPressed() {
        // Finishing happens only inside this callback, with result -1, which is
        // Activity.RESULT_OK; isAdError does not change the outcome.
        AdCloseCallback adCloseCallback = new AdCloseCallback() {
            @Override
            public void onAdClosed(boolean isAdError) {
                WifiUniRemoteActivity.this.setResult(-1);
                finish();
            }
        };

        // With ads enabled, the back interstitial is shown and the activity closes when it does.
        // With ads off, the callback is called directly, so the activity finishes at once.
        if (AdManager.getInstance().isAdEnabled()) {
            AdManager adManager = AdManager.getInstance();
            adManager.showInterstitial(this, "Inter_RemotePageBack", adManager.getConfig().interstitialId, adCloseCallback);
        } else {
            adCloseCallback.onAdClosed(false);
        }
    }

    /**
     * The banner follows the activity lifecycle: resumed here, paused in onPause, destroyed in
     * onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        BannerAdManager.instance.resumeBanner(mFlBanner);
    }

    @Override
    public void onPause() {
        super.onPause();
        BannerAdManager.instance.pauseBanner(mFlBanner);
    }

    /**
     * Tears down in this order: banner, device connection, number popup, Wi-Fi receiver, then
     * discovery listener and manager; super.onDestroy runs last.
     */
    @Override
    public void onDestroy() {
        BannerAdManager.instance.destroyBanner(mFlBanner);
        disconnectDevice();
        if (numPopup != null) {
            numPopup.dismiss();
            numPopup = null;
        }
        // Setting the field to null after unregistering keeps a second pass from unregistering
        // again, which Android rejects with IllegalArgumentException.
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
        DiscoveryManager.getInstance().removeListener(discoveryListener);
        DiscoveryManager.getInstance().stop();
        super.onDestroy();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lg_wifi;
    }

    /**
     * Redraws the connection state from isConnected. When connected it shows the connected icon
     * and hides the error row. Otherwise it shows the red icon, sets the connect_error text and
     * posts ConnectFailTask on the title view. It logs a matching analytics event in both cases.
     * Being static, it takes the activity as an argument.
     */
    public static void refreshConnectStatus(WifiUniRemoteActivity wifiUniRemoteActivity) {
        if (wifiUniRemoteActivity.isConnected(wifiUniRemoteActivity)) {
            wifiUniRemoteActivity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect);
            wifiUniRemoteActivity.mErrorItem.setVisibility(View.GONE);
            Analytics.logEvent("wifi_remote_connect_success");
        } else {
            wifiUniRemoteActivity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
            Analytics.logEvent("LG_wifi_connect_network_error");
            wifiUniRemoteActivity.mTvFail.setText(R.string.connect_error);
            wifiUniRemoteActivity.mTvTitle.post(new ConnectFailTask(wifiUniRemoteActivity));
        }
    }

    /**
     * Turns touchpad gestures into remote keys: a fling becomes a direction and a single tap
     * becomes OK.
     */
    public class GestureListener extends GestureDetector.SimpleOnGestureListener {
        public GestureListener(BannerAdListener2 listener) {
        }

        @Override
        public boolean onDown(MotionEvent e) {
            // Logs use of the remote and returns true, marking the gesture start as handled.
            Analytics.logEvent("wifi_remote_btn_use");
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // A fling needs more than 120 px of travel on an axis and a non-zero velocity on that
            // axis. Horizontal travel is checked first, so a swipe from (500, 500) to (300, 320),
            // which moves 200 px left and 180 px up, sends left. Travel of 120 px or less on both
            // axes sends nothing but still vibrates.
            float x1 = e1.getX();
            float x2 = e2.getX();
            float y1 = e1.getY();
            float y2 = e2.getY();
            if (x1 - x2 > 120 && Math.abs(velocityX) > 0) {
                if (isConnected(WifiUniRemoteActivity.this) && keyControl != null) {
                    keyControl.left(null);
                }
            } else if (x2 - x1 > 120 && Math.abs(velocityX) > 0) {
                if (isConnected(WifiUniRemoteActivity.this) && keyControl != null) {
                    keyControl.right(null);
                }
            } else if (y1 - y2 > 120 && Math.abs(velocityY) > 0) {
                if (isConnected(WifiUniRemoteActivity.this) && keyControl != null) {
                    keyControl.up(null);
                }
            } else if (y2 - y1 > 120 && Math.abs(velocityY) > 0) {
                if (isConnected(WifiUniRemoteActivity.this) && keyControl != null) {
                    keyControl.down(null);
                }
            }
            UiUtils.vibrate(WifiUniRemoteActivity.this, 50);
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // A single tap sends OK under the usual connected and non-null check, and always
            // vibrates.
            if (isConnected(WifiUniRemoteActivity.this) && keyControl != null) {
                keyControl.ok(null);
            }
            UiUtils.vibrate(WifiUniRemoteActivity.this, 50);
            return false;
        }
    }
}
