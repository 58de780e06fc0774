/*
 * Drives a Fire TV over ADB on port 5555 of the TV's Wi-Fi address. Button taps, touchpad gestures
 * and key listeners send "input keyevent N" lines to one static AdbShell that every instance of
 * the screen shares. onCreate registers a Wi-Fi receiver, reads the remote's name and IP, attaches
 * the listeners and shows the TV tab. It connects only when no shell exists yet, otherwise it just
 * refreshes the status icon. openShell sets up the socket, the key pair and the connection. A
 * re-search result can store a new IP and reconnect, and leaving the screen waits for an
 * interstitial callback before finishing.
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
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.ironsource.mediationsdk.ISBannerSize;
import com.aldenex.tv.remote.control.all.tv.controller.AllRemoteApp;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdbConnection;
import com.aldenex.tv.remote.control.all.tv.controller.NumTipClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdbKeyManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.WifiReconnectRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.TouchpadVolUpListener;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.AdbShell;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectTask;
import com.aldenex.tv.remote.control.all.tv.controller.ShellReadyRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.NumItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.VolUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdCallback;
import com.aldenex.tv.remote.control.all.tv.controller.ChUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdbKeyStorage;
import com.aldenex.tv.remote.control.all.tv.controller.WifiAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.VolDownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdListener;
import com.aldenex.tv.remote.control.all.tv.controller.AnalyticsLogger;
import com.aldenex.tv.remote.control.all.tv.controller.TouchpadTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.ThreadPools;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.AdAppLoadRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectErrorRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.page.mainPage.MainActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.DirDownTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.TouchpadChUpListener;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectingRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.DirRightTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.NumDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdInitializer;
import com.aldenex.tv.remote.control.all.tv.controller.AdSdk;
import com.aldenex.tv.remote.control.all.tv.controller.TouchpadVolDownListener;
import com.aldenex.tv.remote.control.all.tv.controller.DirLeftTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.DirUpTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.TouchpadChDownListener;
import com.aldenex.tv.remote.control.all.tv.controller.ChDownTouchListener;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.litepal.LitePal;

@SuppressLint("NonConstantResourceId")
public class FireTvActivity extends BaseActivity {
    public String displayName;
    public String remoteName;

    public String ipAddress;
    public PopupWindow numPopup;
    public GestureDetector touchpadGestureDetector;
    /**
     * Guards against the first CONNECTED report after the receiver is registered, so only later
     * reconnections trigger a delayed reconnect; onCreate sets it to true again before
     * registering.
     */
    public boolean skipInitialConnect = true;
    /**
     * Counts tab switches for toggleAdLoading: it starts at 0 and, going only by that method,
     * reaches 2 on the first switch.
     */
    public int adToggleCount = 0;

    public PopNumAdapter numAdapter;

    public RecyclerView numRecycler;
    public TextView numTip;
    /**
     * Holds the number keys "1" to "9"; it is filled once, on the first tap of the number button,
     * and reused after that.
     */
    public final List<String> numList = new ArrayList<>();
    /**
     * The socket, connection and shell are static, so a new instance of this screen reuses an open
     * shell instead of reconnecting; every command method reads adbShell.
     */
    public static Socket adbSocket;
    public static AdbConnection adbConnection = null;
    public static AdbShell adbShell = null;

    public static List<Class> backTargetClasses = Collections.singletonList(
            MainActivity.class
    );

    @BindView(R.id.tv_app) public TextView mTvApp;
    @BindView(R.id.iv_bg_tv) public ImageView mIvBgTv;
    @BindView(R.id.iv_connect_status) public ImageView mIvConnectStatus;
    @BindView(R.id.iv_tv_white) public ImageView mIvTvWhite;
    @BindView(R.id.iv_tv_blue) public ImageView mIvTvBlue;
    @BindView(R.id.tv_tv) public TextView mTvTv;
    @BindView(R.id.iv_bg_touch) public ImageView mIvBgTouch;
    @BindView(R.id.iv_touch_white) public ImageView mIvTouchWhite;
    @BindView(R.id.iv_touch_blue) public ImageView mIvTouchBlue;
    @BindView(R.id.tv_touch) public TextView mTvTouch;
    @BindView(R.id.iv_bg_app) public ImageView mIvBgApp;
    @BindView(R.id.iv_app_white) public ImageView mIvAppWhite;
    @BindView(R.id.iv_app_blue) public ImageView mIvAppBlue;
    @BindView(R.id.dir_left) public View mDirLeft;
    @BindView(R.id.dir_right) public View mDirRight;
    @BindView(R.id.dir_down) public View mDirDown;
    @BindView(R.id.dir_up) public View mDirUp;
    @BindView(R.id.iv_dir) public ImageView mIvDir;
    @BindView(R.id.iv_vol) public ImageButton mIvVol;
    @BindView(R.id.vol_up) public View mVolUp;
    @BindView(R.id.vol_down) public View mVolDown;
    @BindView(R.id.ch_up) public View mChUp;
    @BindView(R.id.ch_down) public View mChDown;
    @BindView(R.id.ib_ch_up_down) public ImageButton mIbChUpDown;
    @BindView(R.id.iv_touch_pad) public ImageView mIvTouchPad;
    @BindView(R.id.cl_tv) public ConstraintLayout mClTv;
    @BindView(R.id.cl_touch) public ConstraintLayout mClTouch;
    @BindView(R.id.cl_app) public ConstraintLayout mClApp;
    @BindView(R.id.cl_app_empty) public ConstraintLayout mClAppEmpty;
    @BindView(R.id.error_item) public ConstraintLayout mErrorItem;
    @BindView(R.id.tv_fail) public TextView mTvFail;
    @BindView(R.id.tv_title) public TextView mTvTitle;
    @BindView(R.id.ad_mask) public View mAdMask;

    @BindView(R.id.cl_lg_ad_loading) public ConstraintLayout mAdLoading;

    @BindView(R.id.small_ad_lg) public SmallOurApps mSmallOurApps;


    @BindView(R.id.iv_touchpad_vol_bg) public ImageView mTouchVolBgSwitch;
    @BindView(R.id.v_touchpad_vol_bg) public View mTouchVolBgTop;
    @BindView(R.id.iv_touchpad_vol_up) public ImageView mTouchVolUp;
    @BindView(R.id.iv_touchpad_vol_down) public ImageView mTouchVolDown;
    @BindView(R.id.iv_touchpad_ch_bg) public ImageView mTouchChBgSwitch;
    @BindView(R.id.v_touchpad_ch_bg) public View mTouchChBgTop;
    @BindView(R.id.iv_touchpad_ch_up) public ImageView mTouchChUp;
    @BindView(R.id.iv_touchpad_ch_down) public ImageView mTouchChDown;

    @BindView(R.id.iv_input) public ImageButton mMenuBtn;
    @BindView(R.id.tv_input_underline) public TextView mMenuTip;
    /**
     * Lists the tab-switch and back-press interstitial placements that toggleAdLoading and
     * onBackPressed use.
     */
    public static List<AdPlacement> adPlacements = Arrays.asList(
            AdPlacement.wifiRemoteTabInter,
            AdPlacement.wifiRemoteBackInter
    );

    /**
     * Acts only on NETWORK_STATE_CHANGED_ACTION, although the filter also subscribes to Wi-Fi
     * state and connectivity actions; those other intents pass through without effect.
     */
    public BroadcastReceiver wifiReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // A disconnect marks the remote as failed at once, while a reconnect waits one
                // second so the network can settle before WifiReconnectRunnable runs.
                if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                    updateConnectStatus();
                } else if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                    // The first CONNECTED event is consumed here because onCreate already starts
                    // its own connection attempt.
                    if (skipInitialConnect) {
                        skipInitialConnect = false;
                    } else {
                        mIvConnectStatus.postDelayed(new WifiReconnectRunnable(FireTvActivity.this), 1000);
                    }

                }
            }
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.activity_fire_tv_adb;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset before registerReceiver so the state report delivered on registration is skipped
        // rather than starting a second connection.
        skipInitialConnect = true;

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(wifiReceiver, intentFilter);

        if (getIntent() != null) {
            remoteName = getIntent().getStringExtra("remote_name");
            // Strips the suffix that AppUtils.getNameSuffix returns from the end of the name: a
            // 12-character remoteName with a 3-character suffix gives the first 9 characters as
            // displayName. The "remote_name" extra must be present, or the length call fails.
            displayName = remoteName.substring(0, remoteName.length() - AppUtils.getNameSuffix(this, remoteName).length());

            ipAddress = getIntent().getStringExtra("ip");
            mTvTitle.setText(displayName);
            getIntent().getIntExtra("from_page", 1);
        }

        mSmallOurApps.setUtm("02remote_wifi_remote");

        // Each key and touchpad button gets its own touch listener built with this activity, so
        // the listeners can reach adbShell and the views.
        mDirUp.setOnTouchListener(new DirUpTouchListener(this));
        mDirDown.setOnTouchListener(new DirDownTouchListener(this));
        mDirLeft.setOnTouchListener(new DirLeftTouchListener(this));
        mDirRight.setOnTouchListener(new DirRightTouchListener(this));
        mChUp.setOnTouchListener(new ChUpTouchListener(this));
        mChDown.setOnTouchListener(new ChDownTouchListener(this));
        mVolUp.setOnTouchListener(new VolUpTouchListener(this));
        mVolDown.setOnTouchListener(new VolDownTouchListener(this));
        mTouchChUp.setOnTouchListener(new TouchpadChUpListener(this));
        mTouchChDown.setOnTouchListener(new TouchpadChDownListener(this));
        mTouchVolUp.setOnTouchListener(new TouchpadVolUpListener(this));
        mTouchVolDown.setOnTouchListener(new TouchpadVolDownListener(this));

        mIvTouchPad.setOnTouchListener(new TouchpadTouchListener(this));


        // The TV tab is shown first; switchTab(1) also shows the ad mask and hides both app
        // panels.
        switchTab(1);

        // Connects only when no shared shell exists; a shell left by an earlier instance is
        // reused, and only the status icon is refreshed.
        if (adbShell == null) {
            connectToDevice();
        } else {
            updateConnectStatus();
        }

        // The banner goes into frame_banner_ad either through the IronSource SDK or through the
        // app's own loader, depending on the app-level switch; both report to WifiAdListener.
        if (AllRemoteApp.isIronSourceEnabled()) {
            AdSdk.instance.loadBanner(this,
                    R.id.frame_banner_ad,
                    "AREMOTE_BANNER_WIFI_REMOTE",
                    ISBannerSize.BANNER,
                    new WifiAdListener(this));
        } else {
            AppUtils.loadBannerAd(this,
                    R.id.frame_banner_ad,
                    AdPlacement.wifiRemoteBanner,
                    new WifiAdListener(this));
        }

        AnalyticsLogger.logEvent("wifi_remote_display");
    }

    @OnClick(R.id.btn_use)
    public void onViewClicked() {
        AnalyticsLogger.logEvent("wifi_remote_btn_use");
        mErrorItem.setVisibility(View.GONE);
        Intent intent = new Intent(FireTvActivity.this, ReSearchActivity.class);
        // Request code 1 brings the result back to onActivityResult, which can store a new IP and
        // reconnect.
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @OnClick({R.id.iv_touchpad_back, R.id.iv_touchpad_home, R.id.iv_touchpad_power})
    public void touchpadBtnClick(View v) {
        // Each touchpad button vibrates twice in a row, 80 ms here and 50 ms in its case, before
        // it sends Android key code 4 (BACK), 3 (HOME) or 26 (POWER).
        AppUtils.vibrate(this, 80);
        switch (v.getId()) {
            case R.id.iv_touchpad_back:
                AppUtils.vibrate(this, 50);
                AnalyticsLogger.logEventValue("lg_wifi_touchpad_btn_click",  "back");
                AppUtils.sendShellCommand(adbShell, "input keyevent 4\n");
                break;
            case R.id.iv_touchpad_home:
                AppUtils.vibrate(this, 50);
                AnalyticsLogger.logEventValue("lg_wifi_touchpad_btn_click", "home");
                AppUtils.sendShellCommand(adbShell, "input keyevent 3\n");
                break;
            case R.id.iv_touchpad_power:
                AppUtils.vibrate(this, 50);
                AnalyticsLogger.logEventValue("lg_wifi_touchpad_btn_click", "power");
                AppUtils.sendShellCommand(adbShell, "input keyevent 26\n");
                break;
        }
    }

    @OnClick({
            R.id.iv_power,
            R.id.iv_mute,
            R.id.iv_num,
            R.id.iv_back,
            R.id.ib_back, R.id.iv_enter, R.id.iv_home, R.id.iv_input,
            R.id.iv_ok,
            R.id.ll_3d,
            R.id.ll_keyboard,
            R.id.ll_channel_list,
            R.id.ll_program_list,
            R.id.temp_tv,
            R.id.temp_touch,
            R.id.temp_app
    })
    public void onViewClicked(View v) {
        AnalyticsLogger.logEvent("wifi_remote_btn_use");
        // Cases that return skip the shared 50 ms vibration at the end, and those that break get
        // it. Power and OK vibrate inside their case and return, while back, home, enter and
        // number-pad taps break. Input, mute, 3D, keyboard and the list buttons do nothing but
        // vibrate, and unknown ids return silently.
        switch (v.getId()) {
            case R.id.iv_power:
                AppUtils.vibrate(this, 50);
                AppUtils.sendShellCommand(adbShell, "input keyevent 26\n");
                return;
            case R.id.iv_back:
                // The on-screen back arrow goes through onBackPressed, so it shows the same
                // interstitial before the screen closes.
                onBackPressed();
                return;
            case R.id.ib_back:
                AppUtils.sendShellCommand(adbShell, "input keyevent 4\n");
                break;
            case R.id.iv_home:
                AppUtils.sendShellCommand(adbShell, "input keyevent 3\n");
                break;
            case R.id.iv_ok:
                AppUtils.vibrate(this, 50);
                // Key code 66 is ENTER, which the TV treats as OK; the enter button sends the same
                // code.
                AppUtils.sendShellCommand(adbShell, "input keyevent 66\n");
                return;
            case R.id.iv_enter:
                AppUtils.sendShellCommand(adbShell, "input keyevent 66\n");
                break;
            case R.id.temp_tv:
                switchTab(1);
                // Every tab switch is counted by toggleAdLoading, whatever tab was picked.
                toggleAdLoading();
                return;
            case R.id.temp_touch:
                switchTab(2);
                toggleAdLoading();
                AnalyticsLogger.logEvent("wifi_remote_touchpad_display");
                return;
            case R.id.temp_app:
                switchTab(3);
                toggleAdLoading();
                AnalyticsLogger.logEvent("wifi_remote_channel_display");
                return;

            case R.id.iv_num:
                // 底部数字
                if (!FireTvActivity.this.isFinishing()) {

                    // 底部数字列表
                    if (numList.isEmpty()) {
                        for (int i = 1; i < 10; i++) {
                            numList.add(String.valueOf(i));
                        }
                    }

                    // A fresh view is inflated on each tap. The popup keeps the view it was built
                    // with, and later inflations serve only as the anchor passed to
                    // showAtLocation.
                    View contentView = getLayoutInflater().inflate(R.layout.pop_num, null);
                    if (numPopup == null) {
                        numPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    }
                    View view = numPopup.getContentView();
                    // numRecycler is set back to null at the end of this block, so the block runs
                    // on every tap. Each tap rebinds a new three-column adapter and shows the
                    // popup at the bottom again.
                    if (numRecycler == null) {
                        numRecycler = view.findViewById(R.id.rv_num);
                        numTip = view.findViewById(R.id.tv_num);
                        GridLayoutManager layoutManager = new GridLayoutManager(FireTvActivity.this, 3);
                        numRecycler.setLayoutManager(layoutManager);

                        numAdapter = new PopNumAdapter("wifi", false);
                        numAdapter.bindToRecyclerView(numRecycler);
                        numPopup.setOutsideTouchable(true);
                        // The popup takes no focus, and touches outside it dismiss it.
                        numPopup.setFocusable(false);
                        numPopup.setAnimationStyle(R.style.add_new_style);
                        numPopup.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
                        numAdapter.setNewData(numList);
                        numRecycler = null;
                    }
                    // Dims the activity to half alpha while the pad is open; NumDismissListener is
                    // attached right after and handles the dismissal.
                    AppUtils.setWindowAlpha(0.5f, FireTvActivity.this);
                    numPopup.setOnDismissListener(new NumDismissListener(this));

                    // Listeners are set after the block, so they go on the adapter and tip view
                    // from the latest pass.
                    numAdapter.setOnItemChildClickListener(new NumItemClickListener(this));
                    numTip.setOnClickListener(new NumTipClickListener(this));

                }

                break;
            case R.id.iv_input:
            case R.id.iv_mute:
            case R.id.ll_3d:
            case R.id.ll_channel_list:
            case R.id.ll_program_list:
            case R.id.ll_keyboard:
                break;
            default:
                return;
        }

        AppUtils.vibrate(this, 50);
    }

    /**
     * 在第二次点击后才开始loading
     */
    public final void toggleAdLoading() {
        // Trace for the first call: the count goes 0→1, 1 is odd so the else branch makes it 2,
        // and no ad is shown. On every later call the count is 2, so the ad branch runs. Going
        // only by this method, only the first switch skips the ad check.
        if (adToggleCount == 0) {
            adToggleCount++;
        }
        if (adToggleCount % 2 == 0) {
            if (AllRemoteApp.isIronSourceEnabled()) {
                // The loading overlay appears only when an interstitial is ready. The runnable
                // runs after one second with the overlay shown in the meantime, which gives the
                // user visible feedback before the ad.
                if (AdSdk.instance.isInterstitialReady("AREMOTE_INTER_WIFI_REMOTE_TAB")) {
                    mAdLoading.setVisibility(View.VISIBLE);
                    mAdLoading.postDelayed(new AdAppLoadRunnable(this), 1000);
                }
            } else {
                // The ad setup is initialized before AdManager is asked, so canShowInterstitial
                // has the placement state to check.
                AdInitializer.initialize();
                if (AdManager.getInstance().canShowInterstitial(this, AdPlacement.wifiRemoteTabInter)) {
                    mAdLoading.setVisibility(View.VISIBLE);
                    mAdLoading.postDelayed(new AdLoadRunnable(this), 1000);
                }
            }
        } else {
            adToggleCount++;
        }
    }

    public final void connectToDevice() {
        // Without Wi-Fi there is no attempt, and the error panel is hidden rather than shown.
        // Exceptions from starting the attempt are printed and swallowed, so onCreate and
        // onActivityResult go on.
        if (AppUtils.isWifiConnected(this)) {
            try {
                startConnect(ipAddress);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mErrorItem.setVisibility(View.GONE);
        }
    }

    public final void startConnect(String ipAddress) {
        // The connecting state is posted to the UI thread first. The socket work then runs in
        // ConnectTask on the shared executor, because network calls are not allowed on Android's
        // main thread.
        runOnUiThread(new ConnectingRunnable(this));
        // 开启子线程去连接
        ConnectTask connectTask = new ConnectTask(this, ipAddress);
        ThreadPools.executor.execute(connectTask);
    }

    //打开连接
    public AdbShell openShell(String ip)
            throws IOException, InterruptedException, NoSuchAlgorithmException
    {
        // When a shell already exists, the whole setup is skipped and only ShellReadyRunnable is
        // posted. A second call therefore opens no second socket.
        if (adbShell == null) {
            // Port 5555 is the standard ADB-over-TCP port, so the TV must have network debugging
            // turned on.
            Socket socket = new Socket(ip, 5555);
            adbSocket = socket;

            File adbPubKey = new File(getFilesDir(), "adbkey.pub"); // Socket ADB use
            File adbPriKey = new File(getFilesDir(), "adbkey"); // Socket ADB use

            AdbKeyStorage storage = AdbKeyStorage.instance;
            AdbKeyManager keyManager = null;


            // The saved key pair is reused only when both files exist. If loading them fails, the
            // error is ignored and keyManager stays null, so a new pair is made below. Reusing the
            // pair lets the TV remember an earlier authorization.
            if (adbPubKey.exists()
                    && adbPriKey.exists()
            ) {
                try {
                    keyManager = AdbKeyManager.loadFromFiles(storage, adbPriKey, adbPubKey);
                } catch (IOException |
                         InvalidKeySpecException |
                         NoSuchAlgorithmException e) {
                    // ignore
                }
            }

            if (keyManager == null) {
                // A new pair overwrites both key files and also writes Base64 copies next to them.
                // The TV then sees a new key and will ask the user to authorize it again.
                keyManager = AdbKeyManager.generate(storage);

                keyManager.saveToFiles(adbPriKey, adbPubKey);
                keyManager.saveBase64ToFiles(
                        new File(getFilesDir() + "/", "adbkey.b64"),
                        new File(getFilesDir() + "/", "adbkey.pub.b64")
                );

            }

            // The order matters: connect performs the ADB handshake on the socket, and only after
            // that can the "shell:" stream be opened. Any IOException or InterruptedException goes
            // to the caller, leaving adbShell null.
            adbConnection = AdbConnection.create(socket, keyManager);
            adbConnection.connect();

            adbShell = adbConnection.open("shell:");
        }

        // Posted to the UI thread because this method throws network exceptions and so must not
        // run on the main thread.
        runOnUiThread(new ShellReadyRunnable(this));
        return adbShell;
    }

    public final void switchTab(int tab) {
        // In each tab the selected item shows its background, white icon and label, and the other
        // two show only their blue icons. Tabs 1 and 2 break to the shared tail, which shows the
        // ad mask and hides both app panels. Tab 3 returns early with its own settings, and any
        // other value changes nothing.
        switch (tab) {
            case 1:
                mIvBgTv.setVisibility(View.VISIBLE);
                mIvTvWhite.setVisibility(View.VISIBLE);
                mTvTv.setVisibility(View.VISIBLE);
                mIvTvBlue.setVisibility(View.INVISIBLE);
                mIvBgTouch.setVisibility(View.INVISIBLE);
                mIvTouchWhite.setVisibility(View.INVISIBLE);
                mTvTouch.setVisibility(View.INVISIBLE);
                mIvTouchBlue.setVisibility(View.VISIBLE);
                mIvBgApp.setVisibility(View.INVISIBLE);
                mIvAppWhite.setVisibility(View.INVISIBLE);
                mTvApp.setVisibility(View.INVISIBLE);
                mIvAppBlue.setVisibility(View.VISIBLE);
                mClTv.setVisibility(View.VISIBLE);
                mClTouch.setVisibility(View.GONE);
                break;
            case 2:
                mIvBgTv.setVisibility(View.INVISIBLE);
                mIvTvWhite.setVisibility(View.INVISIBLE);
                mTvTv.setVisibility(View.INVISIBLE);
                mIvTvBlue.setVisibility(View.VISIBLE);
                mIvBgTouch.setVisibility(View.VISIBLE);
                mIvTouchWhite.setVisibility(View.VISIBLE);
                mTvTouch.setVisibility(View.VISIBLE);
                mIvTouchBlue.setVisibility(View.INVISIBLE);
                mIvBgApp.setVisibility(View.INVISIBLE);
                mIvAppWhite.setVisibility(View.INVISIBLE);
                mTvApp.setVisibility(View.INVISIBLE);
                mIvAppBlue.setVisibility(View.VISIBLE);
                mClTv.setVisibility(View.GONE);
                mClTouch.setVisibility(View.VISIBLE);
                break;
            case 3:
                mIvBgTv.setVisibility(View.INVISIBLE);
                mIvTvWhite.setVisibility(View.INVISIBLE);
                mTvTv.setVisibility(View.INVISIBLE);
                mIvTvBlue.setVisibility(View.VISIBLE);
                mIvBgTouch.setVisibility(View.INVISIBLE);
                mIvTouchWhite.setVisibility(View.INVISIBLE);
                mTvTouch.setVisibility(View.INVISIBLE);
                mIvTouchBlue.setVisibility(View.VISIBLE);
                mIvBgApp.setVisibility(View.VISIBLE);
                mIvAppWhite.setVisibility(View.VISIBLE);
                mTvApp.setVisibility(View.VISIBLE);
                mIvAppBlue.setVisibility(View.INVISIBLE);
                mClTv.setVisibility(View.GONE);
                mClTouch.setVisibility(View.GONE);
                // On the app tab the real app panel stays hidden, and only the empty panel is
                // shown with the ad mask hidden.
                mClApp.setVisibility(View.GONE);
                mClAppEmpty.setVisibility(View.VISIBLE);
                mAdMask.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }

        mAdMask.setVisibility(View.VISIBLE);
        mClApp.setVisibility(View.GONE);
        mClAppEmpty.setVisibility(View.GONE);
    }

    /**
     * super.onBackPressed is never called, so the screen closes only when the ad callback runs.
     * The callback returns RESULT_OK to the caller in both ad paths.
     */
    @Override
    public void onBackPressed() {
        if (AllRemoteApp.isIronSourceEnabled()) {
            AdSdk.instance.showInterstitial(
                    "AREMOTE_INTER_WIFI_IR_BACK",
                    new AdCallback() {
                        @Override
                        public void onAdFinished() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } else {
            AdInitializer.initialize();
            AdManager.getInstance().showInterstitialAd(this, AdPlacement.wifiRemoteBackInter, false, new AdCallback() {
                @Override
                public void onAdFinished() {
                    // 关闭当前页
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned Intent replaces ipAddress even when it has no "ip" extra, which leaves
        // ipAddress null. Without an Intent the old address stays.
        if (data != null) {
            ipAddress = data.getStringExtra("ip");

            boolean is_re_save = data.getBooleanExtra("is_re_save", false);

            // Only a re-save with a non-null IP updates the database. LitePal rewrites the ip
            // column of every RemoteNameBean row whose name equals remoteName, the full name with
            // its suffix.
            if (is_re_save) {
                if (ipAddress != null) {
                    ContentValues values = new ContentValues();
                    values.put("ip", ipAddress);
                    LitePal.updateAll(RemoteNameBean.class, values, "name= ?", remoteName);
                }
            }

            switchTab(1);

        }
        // Runs even when the search was cancelled. If the shared shell still exists, openShell
        // skips the new socket and only posts the ready state.
        connectToDevice();
    }

    public final void updateConnectStatus() {
        // Success needs all three conditions together: Wi-Fi connected, a shell present, and that
        // shell not closed. In any other case the red icon, the connect_error text and
        // ConnectErrorRunnable are used.
        if (AppUtils.isWifiConnected(this)) {
            if (adbShell != null) {
                if (!adbShell.isClosed) {
                    mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect);
                    mErrorItem.setVisibility(View.GONE);

                    AnalyticsLogger.logEvent("wifi_remote_connect_success");
                    return;
                }
            }
        }

        mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
        AnalyticsLogger.logEvent("LG_wifi_connect_network_error");
        mTvFail.setText(R.string.connect_error);
        // The error runnable is queued on the title view, so it runs on the UI thread after the
        // current layout pass, even if this method was reached from another callback.
        mTvTitle.post(new ConnectErrorRunnable(this));
    }

    @Override
    public void onDestroy() {
        // The popup is dismissed before the window goes away, which avoids a leaked popup window.
        // The receiver is unregistered once and the field set to null, so a second onDestroy
        // cannot unregister it twice.
        if (numPopup != null) {
            numPopup.dismiss();
            numPopup = null;
        }

        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }

        super.onDestroy();
    }

    /**
     * Turns touchpad gestures into D-pad and ENTER key events on the shared shell.
     */
    public class TouchpadGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            // Returns true because GestureDetector stops reporting the later fling and tap of a
            // gesture when onDown returns false.
            AnalyticsLogger.logEvent("wifi_remote_btn_use");
            return true;
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {
            float touchStartX = motionEvent.getX();
            float touchEndX = motionEvent1.getX();

            float touchStartY = motionEvent.getY();
            float touchEndY = motionEvent1.getY();
            // A swipe counts only when it moves more than 120 pixels. Horizontal checks come
            // first, so a diagonal swipe from (300,200) to (100,400) sends LEFT (21) although it
            // also moved 200 pixels down. The velocity checks accept any movement with nonzero
            // speed.
            if ((touchStartX - touchEndX) > 120
                    && Math.abs(velocityX) > 0) {
                // 左
                AppUtils.sendShellCommand(adbShell, "input keyevent 21\n");
            } else if ((touchEndX - touchStartX) > 120
                    && Math.abs(velocityX) > 0) {
                // 右
                AppUtils.sendShellCommand(adbShell, "input keyevent 22\n");
            } else if ((touchStartY - touchEndY) > 120
                    && Math.abs(velocityY) > 0) {
                // 上
                AppUtils.sendShellCommand(adbShell, "input keyevent 19\n");
            } else if ((touchEndY - touchStartY) > 120
                    && Math.abs(velocityY) > 0) {
                // 下
                AppUtils.sendShellCommand(adbShell, "input keyevent 20\n");
            }
            // Vibrates after every fling, including short ones that sent no key.
            AppUtils.vibrate(FireTvActivity.this, 50);
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            AppUtils.vibrate(FireTvActivity.this, 50);
            // A single tap sends ENTER (66), the same code as the OK button.
            AppUtils.sendShellCommand(adbShell, "input keyevent 66\n");
            return false;
        }
    }
}
