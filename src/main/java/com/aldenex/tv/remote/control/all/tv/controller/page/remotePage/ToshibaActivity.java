/*
 * Runs a Wi‑Fi TV remote screen: on creation it binds views, makes sure the shared
 * RemoteConnection singleton exists and points it at this activity, registers a receiver for Wi‑Fi
 * and connectivity broadcasts, reads the remote name and IP from the intent and starts connecting.
 * Button and touch handlers send key-code strings through RemoteConnection, vibrate, and, when
 * connected, hand a KeyCode to DisplayUtils. Three tabs (remote, touchpad, app) switch which panel
 * is visible, and a local number pad popup is used when not connected. Rescanning through
 * ReSearchActivity can return a new IP, which may be saved with LitePal before reconnecting.
 * Banner ads follow the lifecycle, and back presses may go through an interstitial first.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selmevik.remote.tclsdk.device.model.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.BackButtonHelper;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectBrandTracker;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectEvent;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectionLifecycleObserver;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.FragmentTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.KeyCode;
import com.aldenex.tv.remote.control.all.tv.controller.PopupDismissListener;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ReceiverCompat;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.ToshibaItemClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.TvListDevice;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.RetryTask2;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.PopNumAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.litepal.LitePal;

/**
 * Suppresses the lint warning about switching on R.id values, which both click handlers below do.
 */
@SuppressLint("NonConstantResourceId")
public class ToshibaActivity extends BaseActivity {

    public static final int INITIAL_STATE = 0;
    @BindView(R.id.img_vol_bg)
    ImageView mVolBg;
    @BindView(R.id.btn_lg_vol_add)
    ImageButton mVolUp;
    @BindView(R.id.btn_lg_vol_less)
    ImageButton mVolDown;
    @BindView(R.id.img_lg_direct)
    ImageView mIvDir;
    @BindView(R.id.img_ch_bg)
    ImageView mChBg;
    @BindView(R.id.btn_lg_ch_up)
    ImageButton mChUp;
    @BindView(R.id.btn_lg_ch_down)
    ImageButton mChDown;
    @BindView(R.id.v_lg_tab_remote)
    View mTabRemote;
    @BindView(R.id.img_lg_tab_remote_un_select)
    ImageView mTabRemoteUnSelected;
    @BindView(R.id.tx_lg_tab_remote_select)
    TextView mTabRemoteSelected;
    @BindView(R.id.v_lg_tab_touchpad)
    View mTabTouchpad;
    @BindView(R.id.img_lg_tab_touchpad_un_select)
    ImageView mTabTouchpadUnSelected;
    @BindView(R.id.tx_lg_tab_touchpad_select)
    TextView mTabTouchpadSelected;
    @BindView(R.id.v_lg_tab_app)
    View mTabApp;
    @BindView(R.id.tx_lg_tab_app_select)
    TextView mTabAppSelected;
    @BindView(R.id.img_lg_tab_app_un_select)
    ImageView mTabAppUnSelected;
    @BindView(R.id.cl_tv)
    ConstraintLayout mClTv;
    @BindView(R.id.cl_touch)
    ConstraintLayout mClTouch;
    @BindView(R.id.cl_app)
    ConstraintLayout mClApp;
    @BindView(R.id.img_lg_touch_pad)
    ImageView mIvTouchPad;
    @BindView(R.id.v_lg_ok)
    View mDirOk;
    @BindView(R.id.v_lg_left)
    View mDirLeft;
    @BindView(R.id.v_lg_right)
    View mDirRight;
    @BindView(R.id.v_lg_up)
    View mDirUp;
    @BindView(R.id.v_lg_down)
    View mDirDown;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_fail)
    TextView mTvFail;
    @BindView(R.id.error_item)
    ConstraintLayout mErrorItem;
    @BindView(R.id.iv_connect_status)
    ImageView mIvConnectStatus;
    /**
     * Created lazily by showNumPad and reused on later calls; onDestroy dismisses it and sets it
     * to null.
     */
    public PopupWindow popupWindow;
    /**
     * Non-null only inside the setup block of showNumPad, so a null value is what makes that block
     * run.
     */
    public RecyclerView numRecycler;
    /**
     * Full name from the "remote_name" extra. Besides deriving the title, it is the name matched
     * when onActivityResult saves a new IP.
     */
    public String remoteName;
    /**
     * Shown in the header. It is remoteName without the suffix returned by
     * UiUtils.getRemoteNameSuffix: a 12-character name with a 3-character suffix becomes
     * substring(0, 9), the first nine characters.
     */
    public String title;

    /**
     * onResume reconnects only when this is false, so the resume right after onCreate relies on
     * the connectDevice call made there.
     */
    public boolean firstResume = true;

    /**
     * Target address wrapped in a DeviceInfo on every connect. It is replaced by the "ip" extra
     * from a ReSearchActivity result and compared with the tracked session IP in
     * refreshConnectStatus.
     */
    public String ip;

    public GestureDetector gestureDetector;
    public PopNumAdapter numAdapter;
    public TextView numText;
    /**
     * Filled with "1" to "9" on the first showNumPad call only; the isEmpty check stops repeated
     * calls from adding duplicates.
     */
    public final ArrayList numList = new ArrayList<>();
    /**
     * Registered in onCreate and unregistered and nulled in onDestroy; the null check there keeps
     * it from being unregistered twice, which Android rejects with an exception.
     */
    public WifiStateReceiver wifiReceiver = new WifiStateReceiver(this);
    /**
     * Visible on the remote and touchpad tabs, INVISIBLE (still taking space) on the app tab.
     */
    @BindView(R.id.ad_mask)
    View mAdMask;
    /**
     * The input button and its label are relabeled MENU in onCreate, but a click still sends "18"
     * and reports KeyCode.INPUT.
     */
    @BindView(R.id.btn_lg_input)
    ImageButton mMenuBtn;
    @BindView(R.id.tx_lg_input)
    TextView mMenuTip;
    @BindView(R.id.frame_banner_lg)
    FrameLayout mFlBanner;
    @BindView(R.id.small_ad_lg)
    SmallOurApps mSmallOurApps;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_lg_wifi;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // mIvBack and the other bound views are used right after this call, so they must already
        // be bound when super.onCreate returns.
        super.onCreate(savedInstanceState);
        BackButtonHelper.setup(this, mIvBack);
        // The singleton is created only when absent, so a connection kept from an earlier screen
        // is reused; currentActivity is then pointed at this instance.
        if (RemoteConnection.instance == null) {
            RemoteConnection.instance = new RemoteConnection();
        }
        RemoteConnection.currentActivity = this;
        getLifecycle().addObserver(new ConnectionLifecycleObserver());
        mMenuBtn.setImageResource(R.drawable.ic_menu);
        mMenuTip.setText("MENU");
        // Reset on every creation so the onResume that follows does not start a second connect
        // alongside connectDevice.
        firstResume = true;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // API levels above 33 register through the ReceiverCompat helper; older levels call
        // registerReceiver directly with the same filter.
        if (Build.VERSION.SDK_INT > 33) {
            ReceiverCompat.registerReceiver(this, wifiReceiver, intentFilter);
        } else {
            registerReceiver(wifiReceiver, intentFilter);
        }
        // remoteName is used without a null check, so callers must supply the "remote_name" extra
        // whenever an intent is present.
        if (getIntent() != null) {
            remoteName = getIntent().getStringExtra("remote_name");
            title = remoteName.substring(0, remoteName.length() - UiUtils.getRemoteNameSuffix(this, remoteName).length());

            ip = getIntent().getStringExtra("ip");
            mTvTitle.setText(title);
            getIntent().getIntExtra("from_page", 1);
        }
        // The nine hardware-style controls get indices 0 to 8 in this order: up, down, left,
        // right, OK, channel up, channel down, volume up, volume down.
        mDirUp.setOnTouchListener(new RemoteKeyTouchListener(this, 0));
        mDirDown.setOnTouchListener(new RemoteKeyTouchListener(this, 1));
        mDirLeft.setOnTouchListener(new RemoteKeyTouchListener(this, 2));
        mDirRight.setOnTouchListener(new RemoteKeyTouchListener(this, 3));
        mDirOk.setOnTouchListener(new RemoteKeyTouchListener(this, 4));
        mChUp.setOnTouchListener(new RemoteKeyTouchListener(this, 5));
        mChDown.setOnTouchListener(new RemoteKeyTouchListener(this, 6));
        mVolUp.setOnTouchListener(new RemoteKeyTouchListener(this, 7));
        mVolDown.setOnTouchListener(new RemoteKeyTouchListener(this, 8));
        // The touchpad surface uses FragmentTouchListener with the value 7 rather than a
        // RemoteKeyTouchListener.
        mIvTouchPad.setOnTouchListener(new FragmentTouchListener(this, 7));
        // Start on the remote tab, then begin connecting with the IP read above.
        selectTab(1);
        connectDevice();
        mSmallOurApps.setUtm("02remote_wifi_remote");
        // The adaptive banner is requested only for users who are not ad-free, with
        // RemotePageAdHandler (mode 5) as its callback.
        if (!AppUtils.isAdFree()) {
            AdManager.getInstance().loadBanner(this, mFlBanner, AdPlacement2.BANNER_ADAPTIVE, "Adaptive_RemotePage", new RemotePageAdHandler(this, 5));
        }
        JsonNode2.onRemotePageCreated();
    }

    /**
     * Static so it can be called with any instance. When connected it shows the green icon, hides
     * the error row and reports success. Otherwise it shows the red icon, logs a network error,
     * sets the failure text and posts a ViewStateUpdater (mode 3).
     */
    public static void refreshConnectStatus(ToshibaActivity activity) {
        if (RemoteConnection.isConnected()) {
            activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect);
            activity.mErrorItem.setVisibility(View.GONE);
            JsonNode2.onConnectSuccess();
            // The CONNECTED event is tracked only when this screen has an IP and it equals the IP
            // of ConnectBrandTracker's current session. A missing session or session IP skips
            // tracking.
            if (!TextUtils.isEmpty(activity.ip)) {
                TvListDevice session = ConnectBrandTracker.currentSession;
                if (session != null && session.ip != null && session.ip.equals(activity.ip)) {
                    ConnectBrandTracker.trackConnection(ConnectBrandTracker.currentSession, ConnectEvent.CONNECTED);
                }
            }
        } else {
            activity.mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
            Analytics.logEvent("LG_wifi_connect_network_error");
            activity.mTvFail.setText(R.string.connect_error);
            // View.post queues the updater on the main thread's message queue, so it runs after
            // the current UI work.
            activity.mTvTitle.post(new ViewStateUpdater(activity, 3));
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is released and the popup dismissed before super.onDestroy, because a popup
        // still showing when the activity goes away leaks its window.
        AdManager.getInstance().destroyBanner(mFlBanner);
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
            wifiReceiver = null;
        }
        super.onDestroy();
    }

    /**
     * Called from onCreate and after every onActivityResult. It hides the error row, asks
     * RemoteConnection to connect to the current ip, then starts a RetryTask2 (mode 3).
     */
    public final void connectDevice() {
        mErrorItem.setVisibility(View.GONE);
        String s = ip;
        RemoteConnection.connect(new DeviceInfo(s));
        // Countdown that checks the connection result afterwards
        RetryTask2 retryTask = new RetryTask2(this, 3);
        WeakReference<RetryTask2> weakReference = new WeakReference<>(retryTask);
        weakReference.get().start();
    }

    @OnClick({R.id.btn_lg_input, R.id.btn_lg_enter, R.id.tx_lg_3d, R.id.btn_lg_back, R.id.btn_lg_power, R.id.btn_lg_mute,
            R.id.btn_lg_home, R.id.tx_lg_program, R.id.btn_lg_num, R.id.v_lg_tab_remote, R.id.tx_lg_keyboard, R.id.tx_lg_channel, R.id.v_lg_tab_app, R.id.v_lg_tab_touchpad, R.id.iv_back})
    public void onViewClicked(View view) {
        JsonNode2.onButtonClick();
        int viewId = view.getId();
        switch (viewId) {
            case R.id.btn_lg_input:
                RemoteConnection.sendKeyCode("18");
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.INPUT, null);
                }
                break;
            case R.id.btn_lg_enter:
                RemoteConnection.sendKeyCode("15");
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.OK, null);
                }
                break;
            case R.id.tx_lg_3d:
                RemoteConnection.sendKeyCode("17");
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode._3D, null);
                }
                break;
            case R.id.btn_lg_back:
                RemoteConnection.sendKeyCode("16");
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.BACK, null);
                }
                break;
            case R.id.btn_lg_power:
                FeedbackHelper.vibrate(this, 50);
                RemoteConnection.sendKeyCode("20");
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.POWER, null);
                }
                break;
            case R.id.btn_lg_mute:
                FeedbackHelper.vibrate(this, 50);
                RemoteConnection.sendKeyCode("23");
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.VOL_MUTE, null);
                }
                break;
            // Home sends two codes, "19" then "45" in that order, and only when connected;
            // vibration happens either way.
            case R.id.btn_lg_home:
                if (RemoteConnection.isConnected()) {
                    RemoteConnection.sendKeyCode("19");
                    RemoteConnection.sendKeyCode("45");
                }
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.HOME, null);
                }
                break;
            // When connected, DisplayUtils gets a ToshibaItemClickListener for the number pad;
            // otherwise the local popup from showNumPad is shown.
            case R.id.btn_lg_num:
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.NUM_PAD, new ToshibaItemClickListener(this));
                } else {
                    showNumPad();
                }
                FeedbackHelper.vibrate(this, 50);
                break;
            // These three only vibrate; no code is sent.
            case R.id.tx_lg_program:
            case R.id.tx_lg_keyboard:
            case R.id.tx_lg_channel:
                FeedbackHelper.vibrate(this, 50);
                break;
            //tab
            case R.id.v_lg_tab_remote:
                selectTab(1);
                break;
            case R.id.v_lg_tab_touchpad:
                selectTab(2);
                Analytics.logEvent("wifi_remote_touchpad_display");
                break;
            case R.id.v_lg_tab_app:
                selectTab(3);
                Analytics.logEvent("wifi_remote_channel_display");
                break;
            // Routing the header icon through onBackPressed applies the same interstitial check as
            // the system back key.
            case R.id.iv_back:
                //head icon
                onBackPressed();
                break;
        }
    }

    public final void showNumPad() {
        // Returns early so no popup is attached to an activity that is finishing.
        if (isFinishing()) return;
        if (numList.isEmpty()) {
            // i runs from 1 to 9, giving nine entries that fill a 3 by 3 grid.
            for (int i = 1; i < 10; i++) {
                numList.add(String.valueOf(i));
            }
        }
        LayoutInflater inflater = getLayoutInflater();
        // A fresh view is inflated on each call; it becomes the popup content only when the popup
        // is first created, and otherwise serves only as the anchor for showAtLocation.
        View v = inflater.inflate(R.layout.pop_num, null);
        // Full width, height wrapped to its content, anchored to the bottom of the screen below.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        View contentView = popupWindow.getContentView();
        // Because numRecycler is nulled at the end, this block runs on every call. It looks the
        // views up again in the popup's existing content, builds a new 3-column grid and adapter,
        // and shows the popup.
        if (numRecycler == null) {
            numRecycler = contentView.findViewById(R.id.rv_num);
            numText = contentView.findViewById(R.id.tv_num);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            numRecycler.setLayoutManager(gridLayoutManager);
            numAdapter = new PopNumAdapter("wifi", false);
            numAdapter.bindToRecyclerView(numRecycler);
            // Outside touches are delivered to the popup while it stays unfocusable, so outside
            // taps can dismiss it without taking focus away from the activity.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(false);
            popupWindow.setAnimationStyle(R.style.add_new_style);
            popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            numAdapter.setNewData(numList);
            // Cleared so the setup and showing run again on the next call
            numRecycler = null;
        }
        // Dims the activity to half alpha while the pad is shown; the PopupDismissListener (mode
        // 4) set next is the popup's dismiss callback.
        FeedbackHelper.setWindowAlpha(0.5f, this);
        popupWindow.setOnDismissListener(new PopupDismissListener(this, 4));
        // Listeners are attached again on every call so they target the adapter and text view
        // created by this call's setup block.
        numAdapter.setOnItemChildClickListener(new ToshibaItemClickListener(this));
        numText.setOnClickListener(new ChannelClickListener(this, 14));
    }

    /**
     * Shows exactly one of the three panels and marks its tab selected: 1 remote, 2 touchpad, 3
     * app. Any other value changes nothing.
     */
    public final void selectTab(int position) {
        switch (position) {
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
        }
    }

    @OnClick({R.id.btn_lg_touchpad_back, R.id.btn_lg_touchpad_enter, R.id.btn_lg_touchpad_mute, R.id.btn_lg_touchpad_home, R.id.img_sub_enter})
    public void touchpadBtnClick(View v) {
        switch (v.getId()) {
            case R.id.btn_lg_touchpad_back:
                JsonNode2.onTouchpadButtonClick("back");
                RemoteConnection.sendKeyCode("16");
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.BACK, null);
                }
                break;
            case R.id.btn_lg_touchpad_enter:
                JsonNode2.onTouchpadButtonClick("enter");
                RemoteConnection.sendKeyCode("68");
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.OK, null);
                }
                break;
            case R.id.btn_lg_touchpad_mute:
                JsonNode2.onTouchpadButtonClick("mute");
                RemoteConnection.sendKeyCode("23");
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.VOL_MUTE, null);
                }
                break;
            case R.id.btn_lg_touchpad_home:
                JsonNode2.onTouchpadButtonClick("home");
                if (RemoteConnection.isConnected()) {
                    RemoteConnection.sendKeyCode("19");
                    RemoteConnection.sendKeyCode("45");
                }
                FeedbackHelper.vibrate(this, 50);
                if (RemoteConnection.isConnected()) {
                    DisplayUtils.onKeyPressed(this, KeyCode.HOME, null);
                }
                break;
            // The subscription entry opens SubscriptionActivity without sending any key.
            case R.id.img_sub_enter:
                startActivity(new Intent(this, SubscriptionActivity.class));
                break;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused while the screen is not in the foreground and resumed in onResume.
        AdManager.getInstance().pauseBanner(mFlBanner);
    }


    @Override
    public final void onResume() {
        // Reconnects on resumes after the first, which covers returning from another app or
        // screen. It runs before super.onResume.
        if (!firstResume) {
            RemoteConnection.connect(new DeviceInfo(ip));
        }
        super.onResume();
        AdManager.getInstance().resumeBanner(mFlBanner);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Checked on every start, so a change in ad-free state made while this screen was stopped
        // takes effect on return.
        if (AppUtils.isAdFree()) {
            mFlBanner.setVisibility(View.GONE);
        } else {
            mFlBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Bound to a view whose id is given as a raw number. It hides the error row and opens
     * ReSearchActivity for a result with request code 1, sliding in from the bottom.
     */
    @OnClick(2131296620)
    public void onViewClicked() {
        JsonNode2.onButtonClick();
        mErrorItem.setVisibility(View.GONE);
        Intent intent = new Intent(this, ReSearchActivity.class);
        intent.putExtra("from_page", "Toshiba");
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // With data present, ip is replaced by the extra, which may be null; it is written to
            // storage only when is_re_save is true and the IP is non-null.
            ip = data.getStringExtra("ip");
            boolean is_re_save = data.getBooleanExtra("is_re_save", false);
            if (is_re_save && ip != null) {
                ContentValues values = new ContentValues();
                values.put("ip", ip);
                // LitePal treats the first element as the where clause and the rest as its
                // arguments, so every RemoteNameBean row whose name equals remoteName gets the new
                // IP.
                String[] strings = new String[]{"name= ?", remoteName};
                LitePal.updateAll(RemoteNameBean.class, values, strings);
            }
            selectTab(1);
        }
        connectDevice();
    }

    @Override
    public final void onBackPressed() {
        AdManager backAction = new AdManager(this, 25);
        if (!TypeDispatcher.getInstance().isActive()) {
            backAction.onAdClosed(false);
            return;
        }
        TypeDispatcher.getInstance().launchAd(this, "Inter_RemotePageBack", backAction);
    }
}
