/*
 * Drives a Wi-Fi TV remote screen built on the Connect SDK. When no device is connected, it starts
 * discovery and connects only to the device whose IP matches the address passed in, handling PIN
 * pairing along the way. Once the device is ready, it stores it through BaseActivity, whose shared
 * control objects every button handler then uses. startConnectCheck rechecks the connection at
 * start-up, on network changes, after wake-on-LAN and after returning from the error page, and
 * updates the status icon, the error banner and the touchpad listener. Three tabs switch between
 * the remote, touchpad and app-grid panels, and popups offer numbers, channels, programs and
 * inputs. Ads run alongside: a banner from onCreate, an interstitial on back, and a loading
 * overlay when tabs switch.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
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
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.connectsdk.core.AppInfo;
import com.connectsdk.core.ChannelInfo;
import com.connectsdk.core.ExternalInputInfo;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.ConnectableDeviceListener;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.discovery.DiscoveryManagerListener;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.ExternalInputControl;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.Launcher;
import com.connectsdk.service.command.ServiceCommandError;
import com.connectsdk.service.command.ServiceSubscription;
import com.connectsdk.service.sessions.LaunchSession;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadingRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AppItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdManager;
import com.aldenex.tv.remote.control.all.tv.controller.BannerLoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelDownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelPopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceHelper;
import com.aldenex.tv.remote.control.all.tv.controller.DirDownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.DirLeftTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.DirOkTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.DirRightTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.DirUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.InputItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.InputPopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.KeyboardInputCallback;
import com.aldenex.tv.remote.control.all.tv.controller.NumItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.NumItemDisconnectedClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.NumPopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.NumTextClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.NumTextDisconnectedClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.PairingCancelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.PairingOkClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.PinDialogDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.PinInputCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ProgramItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.ProgramPopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ShowChannelPopupRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.ShowErrorRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.ShowInputPopupRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.ShowProgramPopupRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.TouchPadDisconnectedListener;
import com.aldenex.tv.remote.control.all.tv.controller.TouchPadTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.UpdateIpCallback;
import com.aldenex.tv.remote.control.all.tv.controller.VolumeDownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.VolumeUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.view.MyEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remoteListPage.dialog.PinOrIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.AppAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.InputAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.KeyBoardDialog;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.litepal.LitePal;

/**
 * Registered as a DiscoveryManagerListener in onCreate only when no device is connected yet, so
 * the discovery callbacks below matter only for that first connection.
 */
@SuppressLint("NonConstantResourceId")
public class LgWifiRemoteActivity extends BaseActivity implements DiscoveryManagerListener {
    // Placeholder views of the native ad card and their animations (set by the ad view).
    public android.view.View nativeViewOne;
    public android.view.View nativeViewTwo;
    public android.view.View nativeViewThree;
    public android.view.View nativeViewFour;
    public android.view.View nativeViewFive;
    public final java.util.ArrayList animationQueues = new java.util.ArrayList();

    public static final int DEFAULT_VALUE = 0;
    @BindView(R.id.img_lg_touch_pad)
    public ImageView mTouchPad;
    @BindView(R.id.v_lg_tab_remote)
    public View mTabRemote;

    @BindView(R.id.v_lg_tab_touchpad)
    public View mTabTouchpad;
    @BindView(R.id.tx_lg_tab_remote_select)
    public TextView mTabRemoteSelected;

    @BindView(R.id.img_lg_tab_remote_un_select)
    public ImageView mTabRemoteUnSelected;
    @BindView(R.id.cl_tv)
    public ConstraintLayout mClTv;
    @BindView(R.id.cl_touch)
    public ConstraintLayout mClTouch;
    @BindView(R.id.cl_lg_ad_loading)
    public ConstraintLayout mAdLoading;
    @BindView(R.id.ad_mask)
    public View mAdMask;
    @BindView(R.id.tx_lg_tab_touchpad_select)
    public TextView mTabTouchpadSelected;
    @BindView(R.id.img_lg_tab_touchpad_un_select)
    public ImageView mTabTouchpadUnSelected;
    /**
     * Local copy of the 3D state last sent to the TV. It starts false, so the first accepted 3D
     * press sends true, the next sends false, and so on.
     */
    public boolean m3DEnabled;
    @BindView(R.id.btn_lg_ch_up)
    public ImageButton mChUp;
    @BindView(R.id.btn_lg_ch_down)
    public ImageButton mChDown;
    @BindView(R.id.btn_lg_vol_add)
    public ImageButton mVolUp;
    @BindView(R.id.btn_lg_vol_less)
    public ImageButton mVolDown;
    @BindView(R.id.iv_connect_status)
    public ImageView mIvConnectStatus;
    @BindView(R.id.frame_banner_lg)
    public FrameLayout mFlBanner;
    @BindView(R.id.small_ad_lg)
    public SmallOurApps mSmallOurApps;

    /**
     * Touch bookkeeping fields read and written by the touch listener classes created in onCreate
     * and startConnectCheck; nothing in this class reads them.
     */
    public float mTouchDownX;
    public float mTouchDownY;
    public boolean mTouchMoved = false;
    public boolean mLongPressed = false;

    public boolean mClicked = false;
    public int mTouchMode;

    public float mLastTouchX = Float.NaN;
    public float mLastTouchY = Float.NaN;
    public long mLastTouchTime = 0;
    public TimerTask mRefreshTask;
    public Timer mTimer = new Timer();

    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.img_vol_bg)
    public ImageView mVolBg;
    @BindView(R.id.img_ch_bg)
    public ImageView mChBg;
    @BindView(R.id.img_lg_direct)
    public ImageView mIvDir;
    @BindView(R.id.tx_lg_channel_empty)
    public TextView mChannelEmpty;
    @BindView(R.id.v_lg_tab_app)
    public View mTabApp;
    @BindView(R.id.tx_lg_tab_app_select)
    public TextView mTabAppSelected;
    @BindView(R.id.img_lg_tab_app_un_select)
    public ImageView mTabAppUnSelected;
    @BindView(R.id.rv_app)
    public RecyclerView mRvApp;
    @BindView(R.id.cl_app)
    public ConstraintLayout mClApp;
    @BindView(R.id.error_item)
    public ConstraintLayout mErrorItem;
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

    /**
     * Devices this page has already started connecting to. onDeviceAdded compares by IP against
     * this list to skip a second report of the same address, and onDeviceRemoved takes entries out
     * so a device that reappears can be picked up again.
     */
    public List<ConnectableDevice> mDevices = new ArrayList<>();

    /**
     * Backing list of the app grid. onCreate hands this same list object to AppAdapter, and
     * loadApps clears and refills it in place, so the adapter and this field always hold the same
     * entries.
     */
    public List<AppInfo> mAppInfos = new ArrayList<>();
    public DiscoveryManager mDiscoveryManager;
    public AppAdapter mAppAdapter;
    /**
     * Running-app subscription created by loadApps when the device supports it; onDestroy
     * unsubscribes it.
     */
    public ServiceSubscription<Launcher.AppInfoListener> mAppSubscription;
    public LaunchSession mLaunchSession;
    /**
     * Set true in onDeviceAdded once a matching device is connected, and overwritten by the flag
     * the error page returns in onActivityResult, where it decides whether a new IP is saved.
     */
    public boolean mIsLgDevice = false;
    /**
     * Built once in onCreate. The device listener dismisses it when the device becomes ready or
     * disconnects.
     */
    public AlertDialog mPairingDialog;
    /**
     * PIN entry dialog created in onPairingRequired; both onDeviceReady and onDeviceDisconnected
     * dismiss it if it is still showing.
     */
    public PinOrIpDialog mPinDialog;

    public RecyclerView mChannelRecycler;

    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_fail)
    public TextView mTvFail;

    public PopupWindow mChannelPopup;
    public TextView mNumText;
    public RecyclerView mNumRecycler;
    public PopupWindow mNumPopup;
    public PopupWindow mProgramPopup;
    public PopupWindow mInputPopup;
    /**
     * Full remote name from the launching intent. It is also the key used to update the saved
     * record's IP through LitePal.
     */
    public String mRemoteName;
    public String mDisplayName;
    /**
     * Target address. onDeviceAdded connects only to a discovered device whose IP equals this
     * value, and the error page can replace it.
     */
    public String mIpAddress;
    /**
     * Used for wake-on-LAN when the power button cannot reach the TV; an empty or null value
     * disables that path.
     */
    public String mMacAddress;
    public MyEditText mEditText;
    public TextView mTitleText;
    public TextView mMessageText;
    public String mInputContent;
    /**
     * Attached to the chosen device in onDeviceAdded. Each callback first returns if the activity
     * is finishing, so late SDK events after close do nothing.
     */
    public final ConnectableDeviceListener mDeviceListener = new ConnectableDeviceListener() {
        @Override
        public void onConnectionFailed(ConnectableDevice device, ServiceCommandError error) {
            if (isFinishing()) {
                return;
            }

            // Works on the device stored in BaseActivity rather than the device argument: it
            // disconnects it, detaches this listener and clears the shared slot.
            ConnectableDevice currentDevice = connectableDevice;
            if (currentDevice != null) {
                currentDevice.disconnect();
                connectableDevice.removeListener(mDeviceListener);
                BaseActivity.setConnectableDevice(null);
            }
        }

        @Override
        public void onDeviceDisconnected(ConnectableDevice device) {
            if (isFinishing()) {
                return;
            }
            // A disconnect while the pairing dialog is up is treated as a failed pairing: the
            // dialog closes and the PIN error text (type 2) is shown.
            if (mPairingDialog != null && !isFinishing() && mPairingDialog.isShowing()) {
                mPairingDialog.dismiss();
                showConnectError(2);
            }

            // Repeats the dialog checks (the pairing dialog is already closed if the block above
            // ran), then tears down the stored device the same way onConnectionFailed does.
            if (!isFinishing()) {
                if (mPairingDialog != null && !isFinishing() && mPairingDialog.isShowing()) {
                    mPairingDialog.dismiss();
                }
                if (mPinDialog != null && !isFinishing() && mPinDialog.isShowing()) {
                    mPinDialog.dismiss();
                }
                ConnectableDevice currentDevice = connectableDevice;
                if (currentDevice != null) {
                    currentDevice.disconnect();
                    connectableDevice.removeListener(mDeviceListener);
                    BaseActivity.setConnectableDevice(null);
                }
            }
        }

        @Override
        public void onCapabilityUpdated(ConnectableDevice device, List<String> added, List<String> removed) {

        }

        @Override
        public void onPairingRequired(ConnectableDevice device, DeviceService service, DeviceService.PairingType
                pairingType) {
            if (isFinishing()) {
                return;
            }
            // Only PIN_CODE and MIXED open a dialog. Every other pairing type falls through and
            // shows nothing.
            switch (pairingType) {
                case PIN_CODE:
                case MIXED:
                    // The PIN dialog is created only while the window has focus. Without focus the
                    // request is dropped, and nothing here asks again.
                    if (!isFinishing() && hasWindowFocus()) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
                                .INPUT_METHOD_SERVICE);
                        // PinInputCallback receives the device, the input method service and the
                        // tag "pin". The dismiss listener also gets the device, so both can act on
                        // it after the dialog closes.
                        mPinDialog = PinOrIpDialog.createAndShow(
                                LgWifiRemoteActivity.this,
                                new PinInputCallback(LgWifiRemoteActivity.this, "pin",
                                        device, inputMethodManager)
                        );
                        mPinDialog
                                .setOnDismissListener(new PinDialogDismissListener(LgWifiRemoteActivity.this, device));
                    }

                    break;

                case FIRST_SCREEN:
                case NONE:
                default:
                    break;
            }
        }

        @Override
        public void onDeviceReady(ConnectableDevice device) {
            if (isFinishing()) {
                return;
            }
            // Readiness counts only when the connected service names equal this exact string. For
            // any other value the device stays connected but is never stored, logged or used to
            // load apps.
            if (device.getConnectedServiceNames() != null && device.getConnectedServiceNames().equals("webOS TV")) {
                Analytics.logEvent("LG_wifi_connect_success");
                Analytics.logEvent("wifi_remote_connect_success");
                if (mPairingDialog != null && !isFinishing() && mPairingDialog.isShowing()) {
                    mPairingDialog.dismiss();
                }
                if (mPinDialog != null && !isFinishing() && mPinDialog.isShowing()) {
                    mPinDialog.dismiss();
                }

                // The device is stored before loadApps runs because loadApps reads
                // connectableDevice for its capability checks right after its connection check.
                BaseActivity.setConnectableDevice(device);
                updateConnectStatus(LgWifiRemoteActivity.this);
                loadApps();
            }
        }
    };
    /**
     * Number-pad labels, filled with "1" to "9" the first time the pad opens; no "0" entry is
     * added here.
     */
    public List<String> mNumbers = new ArrayList<>();
    public RecyclerView mProgramRecycler;
    public PopAdapter mChannelAdapter;
    public PopAdapter mProgramAdapter;
    public PopNumAdapter mNumAdapter;
    public MyEditText mKeyboardEdit;
    public InputMethodManager mInputMethodManager;
    public InputAdapter mInputAdapter;
    /**
     * The first available Wi-Fi report that the network receiver sees only clears this flag.
     * Registering for connectivity broadcasts delivers the current state at once, and onCreate
     * already starts its own connection check.
     */
    public boolean mIgnoreFirstNetwork = true;
    /**
     * Handles the reply to the input-list request sent by the input button. On success it replaces
     * mInputSources and opens the popup. onError is empty, so a failed request shows no popup and
     * no message.
     */
    public final ExternalInputControl.ExternalInputListListener mExternalInputListener = new ExternalInputControl
            .ExternalInputListListener() {


        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onSuccess(List<ExternalInputInfo> externalInputs) {
            if (isFinishing()) {
                return;
            }
            // The list is cleared and refilled in place because InputAdapter was built over this
            // same list object, so showInputPopup only needs to notify it.
            mInputSources.clear();
            for (int index = 0; index < externalInputs.size(); index++) {
                ExternalInputInfo input = externalInputs.get(index);
                // The entry stored for each input is its getId value, and that is what the popup
                // lists.
                String name = input.getId();
                mInputSources.add(name);
            }
            showInputPopup();
        }

        @Override
        public void onError(ServiceCommandError error) {

        }
    };

    public int mPendingState;
    public int mCurrentIndex = -1;
    /**
     * Channel and program popups wrap these same list objects in their adapters, so filling them
     * elsewhere changes what the popups show.
     */
    public List<ChannelInfo> mChannels = new ArrayList<>();
    public List<ChannelInfo> mPrograms = new ArrayList<>();

    /**
     * Reloads the app grid from the connected device. The empty state is set and the list cleared
     * first, so the empty text stays while the request is pending or when there is no connection.
     */
    public final void loadApps() {
        setAppListEmpty(true);
        mAppInfos.clear();
        // With no connection it returns right after the reset, leaving the grid hidden and the
        // empty text visible.
        if (!isConnected(LgWifiRemoteActivity.this)) {
            return;
        }
        // Both subscription callbacks are empty, so running-app updates change nothing on screen.
        // The subscription is kept only so onDestroy can end it.
        if (connectableDevice.hasCapability("Launcher.RunningApp.Subscribe")) {
            Launcher launcher = BaseActivity.launcher;
            if (launcher != null) {
                mAppSubscription = launcher.subscribeRunningApp(new Launcher.AppInfoListener() {

                    @Override
                    public void onSuccess(AppInfo appInfo) {
                    }

                    @Override
                    public void onError(ServiceCommandError error) {
                    }
                });
            }
        }

        // The app list is requested only when the device advertises this capability. Otherwise the
        // grid stays empty.
        if (connectableDevice.hasCapability("Launcher.App.List")) {
            Launcher launcher = BaseActivity.launcher;
            if (launcher != null) {
                launcher.getAppList(new Launcher.AppListListener() {
                    @Override
                    public void onSuccess(List<AppInfo> appInfos) {
                        if (isFinishing()) {
                            return;
                        }
                        // Entries with a null or empty name are dropped. Example: a reply of three
                        // apps, one nameless, leaves two in mAppInfos and shows the grid. A reply
                        // where all three are nameless leaves the list empty and keeps the empty
                        // text.
                        for (int index = 0; index < appInfos.size(); index++) {
                            AppInfo appInfo = appInfos.get(index);
                            if (!TextUtils.isEmpty(appInfo.getName())) {
                                mAppInfos.add(appInfo);
                            }
                        }

                        int count = appInfos.size();
                        // onCreate calls loadApps before it creates mAppAdapter, so the reply
                        // guards against a missing adapter.
                        if (mAppAdapter != null) {
                            mAppAdapter.setNewData((List) mAppInfos);
                        }
                        setAppListEmpty(mAppInfos.isEmpty());
                    }

                    // On error the list stays cleared and the empty text stays visible from the
                    // reset above.
                    @Override
                    public void onError(ServiceCommandError error) {
                        String message = "onError: " + error;
                    }
                });
            }
        }
    }

    public List<String> mInputSources = new ArrayList<>();

    @SuppressLint("NotifyDataSetChanged")
    public final void showInputPopup() {
        if (isFinishing()) {
            return;
        }
        // A new layout is inflated on every call, but only the first one becomes the popup's
        // content. Later calls pass the fresh, unattached view only to the show runnable.
        View layoutView = getLayoutInflater().inflate(R.layout.pop_layout, null);
        if (mInputPopup == null) {
            mInputPopup = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                    .WRAP_CONTENT);
            mInputPopup.setOutsideTouchable(true);
            mInputPopup.setFocusable(false);
            mInputPopup.setAnimationStyle(R.style.add_new_style);
        }
        // Child views are looked up in the popup's own content, so repeated calls keep working on
        // the first layout.
        View contentView = mInputPopup.getContentView();
        RecyclerView recycler = contentView.findViewById(R.id.rv_channel_or_program_or_input);
        TextView emptyShow = contentView.findViewById(R.id.tv_empty);
        TextView titleShow = contentView.findViewById(R.id.tv_title);
        titleShow.setText(R.string.input_list);


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        recycler.setLayoutManager(layoutManager);

        // Height follows the list. Example: on a 2400 px tall screen the popup is 1200 px when
        // there are sources and 800 px with the empty text.
        if (mInputSources != null) {
            if (!mInputSources.isEmpty()) {
                mInputPopup.setHeight(getResources().getDisplayMetrics().heightPixels / 2);
                recycler.setVisibility(View.VISIBLE);
                emptyShow.setVisibility(View.INVISIBLE);
            } else {
                mInputPopup.setHeight(getResources().getDisplayMetrics().heightPixels / 3);
                recycler.setVisibility(View.INVISIBLE);
                emptyShow.setVisibility(View.VISIBLE);
            }
        }
        // The adapter is created and attached once. Later calls only notify it, because the list
        // it wraps was changed in place.
        if (mInputAdapter == null) {
            mInputAdapter = new InputAdapter(R.layout.pop_layout_item, mInputSources);
            recycler.setAdapter(mInputAdapter);
        } else {
            mInputAdapter.notifyDataSetChanged();
        }
        // The click listener is set again on every call, replacing the previous one.
        mInputAdapter.setOnItemChildClickListener(new InputItemClickListener(this));

        // Showing is left to the runnable, posted to the UI queue so it runs after the current
        // work finishes.
        mIvBack.post(new ShowInputPopupRunnable(this, layoutView));
        // The window is dimmed to half alpha here. The dismiss listener receives the activity, so
        // closing the popup is handled there.
        UiUtils.setBackgroundAlpha(0.5f, this);
        mInputPopup.setOnDismissListener(new InputPopupDismissListener(this));
    }

    /**
     * Polls the connection after the error banner is hidden and then updates status and touchpad
     * wiring. Callers use it after start-up, network changes, wake-on-LAN and the error page.
     */
    public final void startConnectCheck() {
        mErrorItem.setVisibility(View.GONE);
        // Window of 3000 ms with a tick every 500 ms, so the connection is checked about every
        // half second for up to three seconds.
        new CountDownTimer(3000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                // On the first tick that sees a connection (or a finishing activity), onFinish
                // runs at once and the timer is cancelled, so it does not run a second time at the
                // end. Example: a connection that appears after one second is reported about then
                // instead of at three seconds.
                if (isConnected(LgWifiRemoteActivity.this) || isFinishing()) {
                    onFinish();
                    cancel();
                }

            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }
                // When still unconnected at the end, updateConnectStatus turns the icon red and
                // shows the network error (type 1).
                updateConnectStatus(LgWifiRemoteActivity.this);
                // When connected, the mouse connection is restarted and the touchpad gets the live
                // listener. Otherwise the touchpad gets the offline listener.
                if (isConnected(LgWifiRemoteActivity.this)) {
                    if (BaseActivity.mouseControl != null) {
                        BaseActivity.mouseControl.disconnectMouse();
                        BaseActivity.mouseControl.connectMouse();
                    }
                    if (mTouchPad != null) {

                        mTouchPad.setOnTouchListener(new TouchPadTouchListener(LgWifiRemoteActivity.this));

                    }
                } else {
                    mTouchPad.setOnTouchListener(new TouchPadDisconnectedListener(LgWifiRemoteActivity.this));
                }
            }
        }.start();
    }

    /**
     * Switches panels by number: 1 is the remote, 2 the touchpad and 4 the app grid. Any other
     * value leaves the screen unchanged. Each case sets all three tabs and panels, so the result
     * does not depend on the previous tab.
     */
    public final void selectTab(int type) {
        switch (type) {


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
                // The ad mask is visible on the remote and touchpad tabs and made invisible only
                // on the app tab.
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


            case 4:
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
                break;
        }


    }

    public int mAdClickCount = 0;

    /**
     * Decides whether a tab switch shows the ad loading overlay. Starting from zero, the first
     * call raises the count to 1 and, since 1 is odd, to 2 without an ad. From then on the count
     * stays at 2, so every later call takes the even branch and shows the overlay whenever an ad
     * is ready and enabled.
     */
    public final void maybeShowAd() {
        if (mAdClickCount == 0) {

            mAdClickCount++;
        }

        if (mAdClickCount % 2 == 0) {
            if (AdManager.getInstance().isAdReady() && AdManager.getInstance().isAdEnabled()) {
                mAdLoading.setVisibility(View.VISIBLE);
                // The overlay becomes visible now, and AdLoadingRunnable runs 1000 ms later.
                mAdLoading.postDelayed(new AdLoadingRunnable(this), 1000);
            }


        } else {
            mAdClickCount++;
        }
    }

    /**
     * One handler for all remote-tab buttons; every press logs the usage event first. TV commands
     * are sent only while connected, many also require the device to advertise a capability
     * string, and each BaseActivity control object is null-checked before use. Most presses end
     * with a 100 ms vibration.
     */
    @OnClick({R.id.iv_back, R.id.v_lg_tab_remote, R.id.v_lg_tab_touchpad, R.id.v_lg_tab_app, R.id.btn_lg_power,
            R.id.btn_lg_input, R.id.v_lg_up, R.id.v_lg_left, R.id.v_lg_right, R.id.v_lg_down, R.id.btn_lg_voice,
            R.id.v_lg_ok, R.id.btn_lg_ch_up, R.id.btn_lg_ch_down, R.id.btn_lg_vol_add, R.id.btn_lg_vol_less,
            R.id.btn_lg_num, R.id.btn_lg_mute, R.id.btn_lg_home, R.id.btn_lg_enter, R.id.btn_lg_back,
            R.id.tx_lg_3d, R.id.tx_lg_keyboard, R.id.tx_lg_channel, R.id.tx_lg_program
    })
    public void onViewClicked(View view) {

        Analytics.logEvent("wifi_remote_btn_use");

        switch (view.getId()) {
            case R.id.btn_lg_voice:


                // Request code 99 ties this free-form speech request to onActivityResult, which
                // sends the first recognised phrase to the TV as text. With no speech activity
                // installed, a toast is shown instead.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please start your voice");
                try {
                    startActivityForResult(intent, 99);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, R.string.no_support_voice, Toast.LENGTH_SHORT).show();
                }

                break;

            // Volume commands need no capability check, only a connection, and pass a null
            // listener, so replies are ignored.
            case R.id.btn_lg_vol_add:

                if (isConnected(this)) {


                    if (isConnected(this)) {
                        if (BaseActivity.volumeControl != null)
                            BaseActivity.volumeControl.volumeUp(null);
                    }

                }
                UiUtils.vibrate(this, 100);
                break;
            case R.id.btn_lg_vol_less:


                if (isConnected(this)) {

                    if (isConnected(this)) {
                        if (BaseActivity.volumeControl != null)
                            BaseActivity.volumeControl.volumeDown(null);
                    }

                }
                UiUtils.vibrate(this, 100);
                break;
            case R.id.btn_lg_ch_up:


                // Channel up and down are sent only when the device advertises the matching
                // capability. Otherwise the press only vibrates.
                if (isConnected(this) && connectableDevice.hasCapability("TVControl.Channel.Up")) {
                    if (isConnected(this)) {
                        if (BaseActivity.tvControl != null)
                            BaseActivity.tvControl.channelUp(null);
                    }
                }

                UiUtils.vibrate(this, 100);
                break;
            case R.id.btn_lg_ch_down:


                if (isConnected(this) && connectableDevice.hasCapability("TVControl.Channel.Down")) {
                    if (isConnected(this)) {
                        if (BaseActivity.tvControl != null)
                            BaseActivity.tvControl.channelDown(null);
                    }
                }

                UiUtils.vibrate(this, 100);
                break;
            // Power chooses one action. If connected, it prefers power off, then power on, then
            // wake-on-LAN by MAC. If offline, it only tries wake-on-LAN. Example: offline with no
            // MAC, the press just vibrates.
            case R.id.btn_lg_power:
                if (isConnected(this)) {

                    if (connectableDevice.hasCapability("PowerControl.Off")) {
                        if (isConnected(this)) {
                            if (BaseActivity.powerControl != null)
                                BaseActivity.powerControl.powerOff(null);
                        }

                    } else if (connectableDevice.hasCapability("PowerControl.On")) {

                        if (isConnected(this)) {
                            if (BaseActivity.powerControl != null)
                                BaseActivity.powerControl.powerOn(null);
                        }


                    } else if (!TextUtils.isEmpty(mMacAddress)) {
                        // After a wake-on-LAN packet, the page returns to the remote tab and polls
                        // for the TV for three seconds.
                        DeviceHelper.sendWakeOnLan(this, mMacAddress);
                        selectTab(1);
                        startConnectCheck();
                    }
                } else {

                    if (!TextUtils.isEmpty(mMacAddress)) {
                        DeviceHelper.sendWakeOnLan(this, mMacAddress);
                        selectTab(1);
                        startConnectCheck();
                    }

                }
                UiUtils.vibrate(this, 100);
                break;
            case R.id.btn_lg_home:
                if (isConnected(this) && connectableDevice.hasCapability("KeyControl.Home")) {
                    if (BaseActivity.keyControl != null)
                        BaseActivity.keyControl.home(null);
                }
                UiUtils.vibrate(this, 100);
                break;
            case R.id.btn_lg_back:

                if (isConnected(this) && connectableDevice.hasCapability("KeyControl.Back")) {
                    if (isConnected(this)) {
                        if (BaseActivity.keyControl != null)
                            BaseActivity.keyControl.back(null);

                        // Back also closes and forgets any stored launch session, so a later back
                        // press does not close it again.
                        if (mLaunchSession != null) {
                            mLaunchSession.close(null);
                            mLaunchSession = null;
                        }
                    }

                }


                UiUtils.vibrate(this, 100);
                break;

            // Enter is sent as a key code and needs only a connection, with no capability check.
            case R.id.btn_lg_enter:
                if (isConnected(this)) {
                    if (isConnected(this)) {
                        if (BaseActivity.keyControl != null)
                            BaseActivity.keyControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
                    }
                }
                UiUtils.vibrate(this, 100);
                break;

            case R.id.v_lg_ok:


                if (isConnected(this) && connectableDevice.hasCapability("KeyControl.OK")) {
                    if (isConnected(this)) {
                        if (BaseActivity.keyControl != null)
                            BaseActivity.keyControl.ok(null);
                    }


                }

                UiUtils.vibrate(this, 100);
                break;

            case R.id.v_lg_up:

                if (isConnected(this) && connectableDevice.hasCapability("KeyControl.Up")) {


                    if (isConnected(this)) {
                        if (BaseActivity.keyControl != null)
                            BaseActivity.keyControl.up(null);
                    }

                }

                UiUtils.vibrate(this, 100);
                break;
            case R.id.v_lg_down:


                if (isConnected(this) && connectableDevice.hasCapability("KeyControl.Down")) {


                    if (isConnected(this)) {
                        if (BaseActivity.keyControl != null)
                            BaseActivity.keyControl.down(null);
                    }
                }

                UiUtils.vibrate(this, 100);
                break;
            case R.id.v_lg_left:


                if (isConnected(this) && connectableDevice.hasCapability("KeyControl.Left")) {
                    if (isConnected(this)) {
                        if (BaseActivity.keyControl != null)
                            BaseActivity.keyControl.left(null);
                    }

                }

                UiUtils.vibrate(this, 100);
                break;
            case R.id.v_lg_right:


                if (isConnected(this) && connectableDevice.hasCapability("KeyControl.Right")) {

                    if (isConnected(this)) {
                        if (BaseActivity.keyControl != null)
                            BaseActivity.keyControl.right(null);
                    }

                }

                UiUtils.vibrate(this, 100);
                break;
            case R.id.btn_lg_num:

                // Builds the number pad. Labels and listeners depend on the connection at the
                // moment of the press.
                if (!isFinishing()) {
                    if (mNumbers.isEmpty()) {
                        // The loop runs from 1 to 9 inclusive, giving nine labels, and only runs
                        // while the list is empty, so repeated opens do not add duplicates.
                        for (int index = 1; index < 10; index++) {
                            mNumbers.add(String.valueOf(index));
                        }
                    }
                    View layoutView = getLayoutInflater().inflate(R.layout.pop_num, null);
                    if (mNumPopup == null) {
                        mNumPopup = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT);

                    }
                    View contentView = mNumPopup.getContentView();
                    if (mNumRecycler == null) {
                        mNumRecycler = contentView.findViewById(R.id.rv_num);
                        mNumText = contentView.findViewById(R.id.tv_num);
                        // Three columns, so the nine digits form a 3 by 3 grid.
                        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
                        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                        mNumRecycler.setLayoutManager(layoutManager);

                        mNumAdapter = new PopNumAdapter("wifi", false);
                        mNumAdapter.bindToRecyclerView(mNumRecycler);
                        mNumPopup.setOutsideTouchable(true);
                        mNumPopup.setFocusable(false);
                        mNumPopup.setAnimationStyle(R.style.add_new_style);
                        // Unlike the channel and program popups, this one is shown directly at the
                        // bottom rather than through a posted runnable.
                        mNumPopup.showAtLocation(layoutView, Gravity.BOTTOM, 0, 0);
                        mNumAdapter.setNewData(mNumbers);
                        mNumRecycler = null;

                    }

                    UiUtils.setBackgroundAlpha(0.5f, this);
                    mNumPopup.setOnDismissListener(new NumPopupDismissListener(this));
                    // Connected devices with the KeyCode capability get the sending listeners, and
                    // offline presses get the disconnected ones. A connected device without that
                    // capability gets no new listeners.
                    if (isConnected(this)) {
                        if (connectableDevice.hasAnyCapability("KeyControl.KeyCode")) {
                            mNumText.setOnClickListener(new NumTextClickListener(this));
                            mNumAdapter.setOnItemChildClickListener(new NumItemClickListener(this));
                        }
                    } else {

                        mNumText.setOnClickListener(new NumTextDisconnectedClickListener(this));
                        mNumAdapter.setOnItemChildClickListener(new NumItemDisconnectedClickListener(this));

                    }
                }

                UiUtils.vibrate(this, 100);
                break;

            case R.id.btn_lg_mute:
                if (isConnected(this)) {

                    // The value sent is the opposite of the button's selection before this press,
                    // and the selection is flipped afterwards. Starting unselected, presses therefore
                    // send true, false, true and so on. The flip happens only while connected, so a
                    // tap while offline leaves the state unchanged.
                    if (isConnected(this)) {
                        if (BaseActivity.volumeControl != null)
                            BaseActivity.volumeControl.setMute(!view.isSelected(), null);
                    }

                    if (view.isSelected()) {
                        view.setSelected(false);
                    } else if (!view.isSelected()) {
                        view.setSelected(true);
                    }
                }

                UiUtils.vibrate(this, 100);
                break;
            case R.id.tx_lg_channel:
                // Builds the channel popup. The recycler, adapter, height and empty view are set
                // up only on the first open, while mChannelRecycler is still null.
                if (!isFinishing()) {
                    View layoutView = getLayoutInflater().inflate(R.layout.pop_layout, null);
                    if (mChannelPopup == null) {
                        mChannelPopup = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT);
                    }
                    View contentView = mChannelPopup.getContentView();
                    if (mChannelRecycler == null) {
                        mChannelRecycler = contentView.findViewById(R.id.rv_channel_or_program_or_input);
                        TextView titleShow = contentView.findViewById(R.id.tv_title);
                        titleShow.setText(R.string.channel_list);
                        TextView emptyShow = contentView.findViewById(R.id.tv_empty);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        layoutManager.setReverseLayout(false);
                        mChannelRecycler.setLayoutManager(layoutManager);
                        mChannelPopup.setOutsideTouchable(true);
                        mChannelPopup.setFocusable(false);
                        mChannelPopup.setAnimationStyle(R.style.add_new_style);

                        // Height and the empty view are chosen only in this first-open block.
                        // Example: if mChannels is empty then, the popup is a third of the screen
                        // height with the empty text, and later opens keep that layout.
                        if (mChannels != null) {
                            if (!mChannels.isEmpty()) {
                                mChannelPopup.setHeight(getResources().getDisplayMetrics().heightPixels / 2);
                                mChannelRecycler.setVisibility(View.VISIBLE);
                                emptyShow.setVisibility(View.INVISIBLE);
                            } else {
                                mChannelPopup.setHeight(getResources().getDisplayMetrics().heightPixels / 3);
                                mChannelRecycler.setVisibility(View.INVISIBLE);
                                emptyShow.setVisibility(View.VISIBLE);
                            }
                        }

                        // The adapter wraps mChannels itself, so changes to that list show up once
                        // the adapter is notified.
                        mChannelAdapter = new PopAdapter((ArrayList) mChannels);
                        mChannelAdapter.bindToRecyclerView(mChannelRecycler);
                        mChannelAdapter.setOnItemChildClickListener(new ChannelItemClickListener(this));
                    }

                    // As with the input popup, showing happens in a posted runnable that receives
                    // the freshly inflated view.
                    mIvBack.post(new ShowChannelPopupRunnable(this, layoutView));
                    UiUtils.setBackgroundAlpha(0.5f, this);
                    mChannelPopup.setOnDismissListener(new ChannelPopupDismissListener(this));
                }

                UiUtils.vibrate(this, 100);
                break;


            case R.id.tx_lg_program:
                // Mirrors the channel popup for programs: one-time setup while mProgramRecycler is
                // null, then a posted show on each press.
                if (!isFinishing()) {
                    View layoutView = getLayoutInflater().inflate(R.layout.pop_layout, null);
                    if (mProgramPopup == null) {
                        mProgramPopup = new PopupWindow(layoutView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams
                                .WRAP_CONTENT);
                    }
                    View contentView = mProgramPopup.getContentView();
                    if (mProgramRecycler == null) {
                        mProgramRecycler = contentView.findViewById(R.id.rv_channel_or_program_or_input);
                        TextView emptyShow = contentView.findViewById(R.id.tv_empty);
                        TextView titleShow = contentView.findViewById(R.id.tv_title);
                        titleShow.setText(R.string.program_list);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        layoutManager.setReverseLayout(false);
                        mProgramRecycler.setLayoutManager(layoutManager);
                        mProgramPopup.setOutsideTouchable(true);
                        mProgramPopup.setFocusable(false);
                        mProgramPopup.setAnimationStyle(R.style.add_new_style);


                        if (mPrograms != null) {
                            if (!mPrograms.isEmpty()) {
                                mProgramPopup.setHeight(getResources().getDisplayMetrics().heightPixels / 2);
                                mProgramRecycler.setVisibility(View.VISIBLE);
                                emptyShow.setVisibility(View.INVISIBLE);
                            } else {
                                mProgramPopup.setHeight(getResources().getDisplayMetrics().heightPixels / 3);
                                mProgramRecycler.setVisibility(View.INVISIBLE);
                                emptyShow.setVisibility(View.VISIBLE);
                            }
                        }
                        mProgramAdapter = new PopAdapter((ArrayList) mPrograms);
                        mProgramAdapter.bindToRecyclerView(mProgramRecycler);
                        mProgramAdapter.setOnItemChildClickListener(new ProgramItemClickListener(this));
                    }

                    mIvBack.post(new ShowProgramPopupRunnable(this, layoutView));
                    UiUtils.setBackgroundAlpha(0.5f, this);
                    mProgramPopup.setOnDismissListener(new ProgramPopupDismissListener(this));
                }
                UiUtils.vibrate(this, 100);
                break;
            // The input button vibrates before branching, unlike most buttons. When connected with
            // the list capability it sends an async request, and the popup opens from
            // mExternalInputListener. When connected without the capability, nothing opens.
            case R.id.btn_lg_input:
                UiUtils.vibrate(this, 100);
                if (isConnected(this)) {
                    if (isConnected(this) && connectableDevice.hasCapability("ExternalInputControl.List")) {

                        if (isConnected(this)) {
                            if (BaseActivity.externalInputControl != null)
                                BaseActivity.externalInputControl.getExternalInputList(mExternalInputListener);
                        }
                    }
                } else {

                    // Offline, the list is cleared so the popup opens in its empty state.
                    mInputSources.clear();
                    showInputPopup();

                }

                break;
            case R.id.tx_lg_keyboard:
                if (!isFinishing()) {
                    KeyBoardDialog.show(this, new KeyboardInputCallback(this));
                }

                UiUtils.vibrate(this, 100);
                break;
            // The 3D flag flips only when the command path is taken, keeping m3DEnabled in step
            // with what was last sent. The capability is checked twice with the same string.
            case R.id.tx_lg_3d:
                if (isConnected(this) && connectableDevice.hasCapability("TVControl.3D.Set")
                        && connectableDevice.hasCapability("TVControl.3D.Set") && isConnected(this)) {

                    m3DEnabled = !m3DEnabled;
                    if (BaseActivity.tvControl != null)
                        BaseActivity.tvControl.set3DEnabled(m3DEnabled, null);
                }


                UiUtils.vibrate(this, 100);
                break;
            case R.id.iv_back:
                // Routed through onBackPressed so the back arrow behaves like the system back,
                // interstitial included.
                onBackPressed();
                break;
            case R.id.v_lg_tab_app:
                // The app tab does not reload apps here. The grid shows whatever loadApps last
                // produced.
                selectTab(4);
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

            default:
                break;
        }
    }

    @OnClick({R.id.btn_lg_touchpad_mute, R.id.btn_lg_touchpad_back, R.id.btn_lg_touchpad_home, R.id.btn_lg_touchpad_enter,})
    public void touchpadClick(View view) {
        switch (view.getId()) {
            case R.id.btn_lg_touchpad_back:
                if (isConnected(this)) {
                    if (BaseActivity.keyControl != null)
                        BaseActivity.keyControl.back(null);
                }
                Analytics.logEventWithValue("lg_wifi_touchpad_btn_click", "back");
                UiUtils.vibrate(this, 80);
                break;
            case R.id.btn_lg_touchpad_enter:
                if (isConnected(this)) {
                    if (BaseActivity.keyControl != null)
                        BaseActivity.keyControl.sendKeyCode(KeyControl.KeyCode.ENTER, null);
                }
                Analytics.logEventWithValue("lg_wifi_touchpad_btn_click", "enter");

                UiUtils.vibrate(this, 80);
                break;
            // Unlike the remote-tab mute, this button flips its selected state even when offline.
            // Example: an offline press changes the icon but sends nothing, so the next connected
            // press sends the opposite of the new state.
            case R.id.btn_lg_touchpad_mute:
                if (isConnected(this)) {
                    if (BaseActivity.volumeControl != null)
                        BaseActivity.volumeControl.setMute(!view.isSelected(), null);
                }
                if (view.isSelected()) {
                    view.setSelected(false);
                } else if (!view.isSelected()) {
                    view.setSelected(true);
                }
                Analytics.logEventWithValue("lg_wifi_touchpad_btn_click", "mute");
                UiUtils.vibrate(this, 80);
                break;
            case R.id.btn_lg_touchpad_home:

                if (isConnected(this)) {
                    if (BaseActivity.keyControl != null)
                        BaseActivity.keyControl.home(null);
                }

                Analytics.logEventWithValue("lg_wifi_touchpad_btn_click", "home");
                UiUtils.vibrate(this, 80);
                break;

            default:
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 99 && data != null) {

                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // Only the first recognised phrase is used. It is sent only while connected and
                // when text input control exists.
                String word = results.get(0);
                if (isConnected(this)) {
                    if (BaseActivity.textInputControl != null) {
                        // A text-input status subscription with a null listener is made just
                        // before sending the phrase.
                        BaseActivity.textInputControl.subscribeTextInputStatus(null);
                        BaseActivity.textInputControl.sendText(word);
                    }
                }

            } else if (requestCode == 6 && data != null) {
                // mIpAddress takes whatever the error page returns, and is null if the extra is
                // missing. onDeviceAdded then matches against this new value.
                mIpAddress = data.getStringExtra("ip");
                mIsLgDevice = data.getBooleanExtra("is_lg_new_ip", false);


                // The new IP is saved only when the page flags it and an address came back.
                // Without a device, every RemoteNameBean row whose name equals mRemoteName is
                // updated through LitePal. With a device, DeviceHelper updates it and
                // UpdateIpCallback receives the values.
                if (mIsLgDevice && mIpAddress != null) {
                    final ContentValues p = new ContentValues();
                    p.put("ip", mIpAddress);
                    if (connectableDevice == null) {
                        LitePal.updateAll(RemoteNameBean.class, p, "name= ?", mRemoteName);
                    } else {
                        DeviceHelper.updateDeviceIp(connectableDevice, new UpdateIpCallback(this, p));
                    }

                }
                // Whether or not anything was saved, the page returns to the remote tab, polls the
                // connection and reloads the app list.
                selectTab(1);
                startConnectCheck();
                loadApps();
            }
        }
    }

    @Override
    public void onBackPressed() {
        AdCloseCallback callback = new AdCloseCallback() {
            @Override
            public void onAdClosed(boolean showed) {
                setResult(RESULT_OK);
                finish();
            }
        };
        AdManager manager = AdManager.getInstance();
        if (!manager.isAdReady()) {
            callback.onAdClosed(false);
        } else {
            manager.showInterstitial(
                    this,
                    "Inter_RemotePageBack",
                    manager.getConfig().inter,
                    callback
            );
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_lg_wifi;
    }

    /**
     * Rechecks the connection when connectivity changes. Other registered actions reach this
     * receiver but are ignored, because only the connectivity action is handled. The field is set
     * to null in onDestroy after unregistering.
     */
    public BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (isFinishing()) {
                return;
            }
            //网络状态变化
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = null;
                if (manager != null) {
                    info = manager.getActiveNetworkInfo();
                }
                // Three outcomes: no usable network starts a check; an available Wi-Fi network
                // starts a check except on the first report; any other available network type does
                // nothing. Example: switching from Wi-Fi to mobile data does nothing, while losing
                // all networks triggers a check.
                if (info != null && info.isAvailable()) {
                    if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                        if (!mIgnoreFirstNetwork) {
                            startConnectCheck();
                        } else {
                            mIgnoreFirstNetwork = false;
                        }
                    }
                } else {
                    startConnectCheck();
                }
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.fitStatusBar(this, mIvBack);

        IntentFilter intentFilter = new IntentFilter();
        // Several Wi-Fi and ethernet actions are registered, but the receiver acts only on the
        // connectivity action. The network state action is added twice, and the second add changes
        // nothing.
        intentFilter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        intentFilter.addAction("android.net.ethernet.STATE_CHANGE");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(mNetworkReceiver, intentFilter);
        if (getIntent() != null) {
            mRemoteName = getIntent().getStringExtra("remote_name");
            String suffix = UiUtils.getRemoteNameSuffix(this, mRemoteName);
            // The display title is the remote name with the suffix's length cut from its end.
            // Example: a 12-character name whose suffix is 3 characters keeps its first 9
            // characters.
            mDisplayName = mRemoteName.substring(0, mRemoteName.length() - suffix.length());
            mIpAddress = getIntent().getStringExtra("ip");
            mMacAddress = getIntent().getStringExtra("mac");
            mTvTitle.setText(mDisplayName);
            // The "from_page" extra defaults to 1 and is not used further here.
            int fromPage = getIntent().getIntExtra("from_page", 1);
        }
        mSmallOurApps.setUtm("02remote_wifi_remote");

        selectTab(1);
        // The pairing dialog is created only once. Its cancel button gets the activity, and its OK
        // button uses a shared instance.
        if (mPairingDialog == null) {
            mPairingDialog = new AlertDialog.Builder(this)
                    .setTitle("Pairing with TV")
                    .setMessage("Please confirm the connection on your TV")
                    .setPositiveButton("Okay", PairingOkClickListener.INSTANCE)
                    .setNegativeButton("Cancel", new PairingCancelClickListener(this))
                    .create();
        }
        // loadApps runs before the app adapter exists further down, which is why its reply checks
        // the adapter for null.
        mDevices.clear();
        loadApps();
        mErrorItem.setVisibility(View.GONE);
        // Discovery is started only when no device is connected. onDeviceAdded then connects to
        // the device whose IP matches mIpAddress.
        if (!isConnected(this)) {
            mDiscoveryManager = DiscoveryManager.getInstance();
            mDiscoveryManager.addListener(this);
            mDiscoveryManager.start();
        }
        //方向键控制器
        mDirUp.setOnTouchListener(new DirUpTouchListener(this));
        // These views are also listed in the @OnClick handler, so each gets both a touch listener
        // and a click handler.
        mDirDown.setOnTouchListener(new DirDownTouchListener(this));
        mDirLeft.setOnTouchListener(new DirLeftTouchListener(this));
        mDirRight.setOnTouchListener(new DirRightTouchListener(this));
        mDirOk.setOnTouchListener(new DirOkTouchListener(this));

        //上下频道控制器
        mChUp.setOnTouchListener(new ChannelUpTouchListener(this));
        mChDown.setOnTouchListener(new ChannelDownTouchListener(this));
        //音量控制器
        mVolUp.setOnTouchListener(new VolumeUpTouchListener(this));
        mVolDown.setOnTouchListener(new VolumeDownTouchListener(this));

        // Grid columns equal the screen width divided by the pixel width of 150 dp, with a minimum
        // of two. Example: if 150 dp is 412 px, a 1080 px screen gets 2 columns and a 2560 px
        // screen gets 6.
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int perWidth = UiUtils.dpToPx(this, 150.0f);
        int spanSize = Math.max(screenWidth / perWidth, 2);

        GridLayoutManager layoutManager = new GridLayoutManager(this, spanSize);
        mRvApp.setLayoutManager(layoutManager);

        mRvApp.setNestedScrollingEnabled(false);
        // The adapter wraps mAppInfos itself, so loadApps can refill that list and hand it back
        // with setNewData.
        mAppAdapter = new AppAdapter(R.layout.wifi_app, mAppInfos);
        mAppAdapter.bindToRecyclerView(mRvApp);
        mAppAdapter.setOnItemChildClickListener(new AppItemClickListener(this));
        // The first connection check runs here. That is why the receiver skips the first Wi-Fi
        // report.
        startConnectCheck();

        BannerAdManager.instance.loadBanner(
                this,
                mFlBanner,
                AdConfig.defaultBanner,
                "Adaptive_RemotePage",
                new BannerLoadCallback(this)
        );

    }


    @Override
    public void onDestroy() {
        BannerAdManager.instance.destroyBanner(mFlBanner);

        if (mChannelPopup != null) {
            mChannelPopup.dismiss();
            mChannelPopup = null;
        }
        if (mInputPopup != null) {
            mInputPopup.dismiss();
            mInputPopup = null;
        }
        if (mNumPopup != null) {
            mNumPopup.dismiss();
            mNumPopup = null;
        }
        if (mProgramPopup != null) {
            mProgramPopup.dismiss();
            mProgramPopup = null;
        }
        super.onDestroy();

        // This listener is removed before the disconnect, so the disconnect is not reported back
        // to mDeviceListener. The shared slot is then cleared for other screens.
        ConnectableDevice currentDevice = connectableDevice;
        if (currentDevice != null) {
            currentDevice.removeListener(mDeviceListener);
            connectableDevice.disconnect();
            BaseActivity.setConnectableDevice(null);
        }
        if (mAppSubscription != null) {
            mAppSubscription.unsubscribe();
        }
        if (mDiscoveryManager != null) {
            mDiscoveryManager.removeListener(this);
        }
        // The receiver is set to null after unregistering, so a second pass through this method
        // does not unregister it again.
        if (mNetworkReceiver != null) {
            unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }
    }


    @Override
    public void onDeviceAdded(DiscoveryManager manager, ConnectableDevice device) {
        if (isFinishing()) {
            return;
        }
        if (isConnected(this)) {
            return;
        }
        boolean had = false;
        for (ConnectableDevice lgDevice : mDevices) {
            if (lgDevice.getIpAddress().equals(device.getIpAddress())) {
                had = true;
                break;
            }
        }

        if (!had) {
            // Devices without a service id are skipped before any name checks.
            if (device.getServiceId() == null) {
                return;
            }

            // 过滤 LG 设备的 DLNA 服务
            if ((device.getFriendlyName() != null && device.getFriendlyName().toLowerCase().contains("lg") ||
                    device.getModelName() != null && device.getModelName().toLowerCase().contains("lg"))

                    && "dlna".equalsIgnoreCase(device.getServiceId())) {
                // Example: a device named "Living Room lg" reported with service id "DLNA" is
                // skipped here, while the same name with a different service id continues to the
                // IP check.
                return;
            }
            if (device.getIpAddress() != null && device.getIpAddress().equals(mIpAddress)) {

                // Before connecting, all existing listeners are removed and the device is
                // disconnected, so only mDeviceListener receives the new connection's events.
                // Pairing is forced to PIN_CODE, which leads to the PIN dialog in
                // onPairingRequired.
                for (ConnectableDeviceListener listener : device.getListeners()) {
                    device.removeListener(listener);
                }
                device.disconnect();
                device.addListener(mDeviceListener);
                device.setPairingType(DeviceService.PairingType.PIN_CODE);
                mDevices.add(device);
                // connect returns before the result. Readiness, pairing and failure all come back
                // through mDeviceListener.
                device.connect();
                mIsLgDevice = true;
            }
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

        mDevices.remove(device);
    }

    @Override
    public void onDiscoveryFailed(DiscoveryManager manager, ServiceCommandError error) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner is paused and resumed together with the activity, so it matches what the user
        // can see.
        BannerAdManager.instance.pauseBanner(mFlBanner);

    }

    @Override
    public void onResume() {
        super.onResume();
        BannerAdManager.instance.resumeBanner(mFlBanner);
        // The page-display event is logged on every resume, including returns from the speech and
        // error screens.
        Analytics.logEvent("wifi_remote_display");
    }


    /**
     * Toggles between the app grid and the empty text. Both views are null-checked before use, so
     * calling this without bound views has no effect.
     */
    public final void setAppListEmpty(boolean empty) {
        if (empty) {
            if (mRvApp != null) {
                mRvApp.setVisibility(View.INVISIBLE);
            }
            if (mChannelEmpty != null) {
                mChannelEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            if (mRvApp != null) {
                mRvApp.setVisibility(View.VISIBLE);
            }
            if (mChannelEmpty != null) {
                mChannelEmpty.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Type 1 shows the network error and type 2 the PIN error, each logging its own event. Other
     * types leave the message text unchanged but still show the error view. The show is posted, so
     * it runs after the current UI work.
     */
    public final void showConnectError(int type) {
        switch (type) {
            case 1:
                Analytics.logEvent("LG_wifi_connect_network_error");
                mTvFail.setText(R.string.connect_error);
                break;
            case 2:
                Analytics.logEvent("LG_wifi_connect_pin_fail");
                mTvFail.setText(R.string.pin_error);
                break;
            default:
                break;
        }
        mTvTitle.post(new ShowErrorRunnable(this));
    }


    /**
     * Static helper that takes the activity explicitly. Connected means a green icon and a hidden
     * error banner. Otherwise the icon turns red and the network error (type 1) is shown.
     */
    public static void updateConnectStatus(LgWifiRemoteActivity activity) {
        if (activity.isConnected(activity)) {

            activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect);
            activity.mErrorItem.setVisibility(View.GONE);
        } else {

            activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
            activity.showConnectError(1);
        }
    }

    /**
     * Retry button on the error banner. It hides the banner and opens LgWifiErrorActivity with
     * request code 6, whose result onActivityResult uses to update the IP and reconnect.
     */
    @OnClick(R.id.btn_use)
    public void onViewClicked() {
        Analytics.logEvent("wifi_remote_btn_use");
        mErrorItem.setVisibility(View.GONE);
        startActivityForResult(new Intent(this, LgWifiErrorActivity.class), 6);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }


}
