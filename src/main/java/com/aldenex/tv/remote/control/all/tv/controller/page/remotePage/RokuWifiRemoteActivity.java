/*
 * A remote-control screen that sends key presses over the local network to the device stored under
 * a saved remote name and address. onCreate reads that name and address from the intent, then
 * verifyConnection sends a device-info request and polls RokuDeviceManager for up to three
 * seconds. On success it loads the channel grid and adapts the side buttons to the device type; on
 * failure it shows the error overlay. Buttons, the direction pad and touchpad gestures send key
 * codes to mDeviceIp. A network receiver, registered on the first window focus, re-runs the check
 * on later wifi events. The error screen can return a new address, which is saved through LitePal
 * and re-verified.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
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
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdConfig;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdShowRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BackspaceCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.BannerAdManager;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelBean;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelLoader;
import com.aldenex.tv.remote.control.all.tv.controller.ChannelSubscriber;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfoCallback;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfoParser;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfoRequest;
import com.aldenex.tv.remote.control.all.tv.controller.DownTouchListener3;
import com.aldenex.tv.remote.control.all.tv.controller.KeyboardInputCallback;
import com.aldenex.tv.remote.control.all.tv.controller.KeypressCommand;
import com.aldenex.tv.remote.control.all.tv.controller.LeftTouchListener3;
import com.aldenex.tv.remote.control.all.tv.controller.OkTouchListener3;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteAnalytics;
import com.aldenex.tv.remote.control.all.tv.controller.RequestTask;
import com.aldenex.tv.remote.control.all.tv.controller.RequestWrapper;
import com.aldenex.tv.remote.control.all.tv.controller.RightTouchListener4;
import com.aldenex.tv.remote.control.all.tv.controller.RokuCommand;
import com.aldenex.tv.remote.control.all.tv.controller.RokuDeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.RokuIpDialog;
import com.aldenex.tv.remote.control.all.tv.controller.ShowErrorRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.TaskExecutor;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.UpTouchListener4;
import com.aldenex.tv.remote.control.all.tv.controller.VoiceCommandTask;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.DialogBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.adapter.ChannelAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.CustomEditText;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.FocusedTextView;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.view.RokuInputDialog;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import org.litepal.LitePal;
import org.litepal.LitePalApplication;

/**
 * Keeps the connection state that button handlers, the gesture listener, the connection check and
 * the error flow all read. mDeviceIp is derived from mIp and is recomputed wherever mIp is
 * assigned.
 */
@SuppressLint("NonConstantResourceId")
public class RokuWifiRemoteActivity extends BaseActivity implements View.OnTouchListener {
    // Placeholder views of the native ad card and their animations (set by the ad view).
    public android.view.View loadingViewOne;
    public android.view.View loadingViewTwo;
    public android.view.View loadingViewThree;
    public android.view.View loadingViewFour;
    public android.view.View loadingViewFive;
    public final java.util.ArrayList loadingAnimations = new java.util.ArrayList();


    /**
     * Error overlay; verifyConnection hides it on success and errorClick hides it before opening
     * the error screen, and showConnectError sets its tv_fail text.
     */
    @BindView(R.id.include_roku_error)
    public ConstraintLayout mErrorLay;
    @BindView(R.id.iv_back)
    public ImageView mIvBack;
    @BindView(R.id.tv_name)
    public FocusedTextView mTvName;
    @BindView(R.id.connect_status)
    public ImageView mConnectStatus;

    @BindView(R.id.frame_banner_roku)
    public FrameLayout mFlBanner;
    @BindView(R.id.small_ad_roku)
    public SmallOurApps mSmallOurApps;
    @BindView(R.id.ll_remote)
    public LinearLayout mLlRemote;
    @BindView(R.id.img_tab_remote_unselected)
    public ImageView mTabRemoteUnSelected;
    @BindView(R.id.tx_tab_remote_select)
    public TextView mTabRemoteSelect;
    @BindView(R.id.ll_touch_pad)
    public LinearLayout mLlTouchPad;
    @BindView(R.id.img_tab_touchpad_unselected)
    public ImageView mTabTouchpadUnSelected;
    @BindView(R.id.tx_tab_touchpad_select)
    public TextView mTabTouchpadSelect;
    @BindView(R.id.ll_channel)
    public LinearLayout mLlChannel;
    @BindView(R.id.img_tab_channel_unselected)
    public ImageView mTabChannelUnSelected;
    @BindView(R.id.tx_tab_channel_select)
    public TextView mTabChannelSelect;
    @BindView(R.id.cl_channel_loading)
    public ConstraintLayout mClChannelLoading;
    @BindView(R.id.cl_channel_data)
    public ConstraintLayout mClChannelData;

    @BindView(R.id.ns_remote_and_touch_pad)
    public NestedScrollView mNsRemoteAndTouchPad;
    @BindView(R.id.cl_direction)
    public ConstraintLayout mClDirection;
    @BindView(R.id.ns_channel)
    public NestedScrollView mNsChannel;
    @BindView(R.id.rv_channel)
    public RecyclerView mRvChannel;
    @BindView(R.id.cl_no_channel)
    public TextView mClNoChannel;
    @BindView(R.id.iv_touch_pad)
    public ImageView mIvTouchPad;
    @BindView(R.id.tv_touch_tip)
    public TextView mTvTouchTip;

    @BindView(R.id.ib_refresh)
    public ImageButton mRefresh;
    @BindView(R.id.ib_roku_input)
    public ImageButton mRokuInput;
    @BindView(R.id.ib_keyboard)
    public ImageButton mKeyboard;
    @BindView(R.id.ib_roku_voice)
    public ImageButton mVoice;

    // remote
    @BindView(R.id.iv_simple_normal)
    public ImageView mIvSimpleNormal;
    @BindView(R.id.btn_up)
    public View mUp;
    @BindView(R.id.btn_right)
    public View mRight;
    @BindView(R.id.btn_down)
    public View mDown;
    @BindView(R.id.btn_left)
    public View mLeft;
    @BindView(R.id.btn_ok)
    public View mOk;
    @BindView(R.id.cl_roku_ad_loading)
    public ConstraintLayout mAdLoading;

    /**
     * Name from the intent including the suffix that UiUtils.getRemoteNameSuffix reports; it is
     * the key used when a new address is written back to RemoteNameBean.
     */
    public String mRemoteName;
    /**
     * mRemoteName with the suffix cut off; a 12-character name with a 4-character suffix shows its
     * first 8 characters.
     */
    public String mDisplayName;
    /**
     * Raw address from the intent or the error screen; used for the device-info URL, the voice
     * task and RokuIpDialog.
     */
    public String mIp;
    /**
     * Address produced by UiUtils.toDeviceAddress from mIp; every key press and the channel loader
     * use this form.
     */
    public String mDeviceIp;
    /**
     * False until a successful check reads DeviceInfo.isTv; every button analytics event carries
     * its current value.
     */
    public boolean mIsRokuTv = false;
    public GestureDetector mGestureDetector;

    /**
     * Holds the channel-load subscriptions; onDestroy disposes them only when mReturnedFromError
     * is true.
     */
    public final CompositeDisposable mDisposables = new CompositeDisposable();
    /**
     * The first wifi broadcast after the receiver is registered is ignored (a sticky
     * CONNECTIVITY_ACTION is delivered at registration). Only later wifi events re-run
     * verifyConnection.
     */
    public boolean mFirstWifiEvent = true;
    public ChannelAdapter mChannelAdapter;
    /**
     * switchTab(3) shows mClNoChannel when this list is empty.
     */
    public List<ChannelBean> mChannels = new ArrayList<>();
    /**
     * Counts tab switches for showAdIfNeeded, starting at 0.
     */
    public int mAdCounter = 0;


    public static final int DEFAULT_VALUE = 0;
    public CustomEditText mCustomEditText;
    /** The field of IPDialog (text typed on the TV) while it is open. */
    public android.widget.EditText ipEditText;
    /** Whether IPDialog's field holds text. */
    public static boolean hasInput;
    /**
     * 0 until onWindowFocusChanged registers mNetworkReceiver. It is raised to 1 once, so later
     * focus gains do not register again, and onDestroy unregisters only when it is above 0.
     */
    public int mReceiverRegistered = 0;
    /**
     * Maps connectivity changes to screen state. Available wifi re-checks the device after the
     * first event, ethernet only logs, and mobile data or no network marks the status as
     * disconnected and shows the no-network error.
     */
    public BroadcastReceiver mNetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts can arrive while the activity is closing; view updates are skipped then.
            if (isFinishing()) {
                return;
            }
            // Only CONNECTIVITY_ACTION is acted on; the other actions in the filter reach this
            // method but change nothing.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = null;
                if (connectivityManager != null) {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }

                // A missing ConnectivityManager leaves networkInfo null, which takes the same path
                // as having no network.
                if (networkInfo != null && networkInfo.isAvailable()) {
                    switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_WIFI:
                            if (mFirstWifiEvent) {
                                mFirstWifiEvent = false;
                            } else {
                                verifyConnection();
                            }
                            break;
                        case ConnectivityManager.TYPE_ETHERNET:
                            Analytics.logEvent("wifi_remote_connecting");
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                            mConnectStatus.setSelected(false);
                            // Type 1 selects the no_network text in showConnectError.
                            showConnectError(1);
                            break;
                        default:
                            break;
                    }
                } else {
                    mConnectStatus.setSelected(false);
                    showConnectError(1);
                }
            }
        }
    };

    /**
     * ButterKnife binds one click handler to all these ids. It logs a generic use event for every
     * click, then dispatches on the view id. The ll_remote, ll_touch_pad and ll_channel ids have
     * no case, so they only log.
     */
    @OnClick({R.id.iv_back, R.id.ll_remote, R.id.ll_touch_pad, R.id.ll_channel, R.id.ib_power, R.id.ib_home, R.id.ib_refresh, R.id.ib_play, R.id.ib_last, R.id.img_tab_remote_unselected,
            R.id.img_tab_touchpad_unselected, R.id.img_tab_channel_unselected, R.id.ib_next, R.id.ib_roku_vol_down, R.id.ib_roku_vol_mute, R.id.ib_roku_vol_add,
            R.id.ib_return, R.id.ib_asterisk, R.id.ib_roku_input, R.id.ib_roku_voice, R.id.ib_keyboard})
    public void onViewClicked(View view) {
        Analytics.logEvent("wifi_remote_btn_use");
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.ib_power:
                // Power builds a KeypressCommand and calls executeRequest directly instead of
                // using sendRokuKey, with a 50 ms vibration and no response parser.
                String ip = mDeviceIp;
                UiUtils.vibrate(LitePalApplication.getContext(), 50);
                KeypressCommand keypressCommand = new KeypressCommand(ip, "Power");

                UiUtils.executeRequest(new RequestWrapper(keypressCommand, null), RokuCommand.keypress);
                RemoteAnalytics.logButtonClick("power", mIsRokuTv);
                break;
            case R.id.ib_home:
                // sendRokuKey takes an integer key code; each case pairs one code with the
                // analytics label it logs next.
                UiUtils.sendRokuKey(mDeviceIp, 1);
                RemoteAnalytics.logButtonClick("home", mIsRokuTv);
                break;
            case R.id.ib_refresh:
                UiUtils.sendRokuKey(mDeviceIp, 11);
                RemoteAnalytics.logButtonClick("refresh", mIsRokuTv);
                break;
            case R.id.ib_next:
                UiUtils.sendRokuKey(mDeviceIp, 3);
                RemoteAnalytics.logButtonClick("forward", mIsRokuTv);
                break;
            case R.id.ib_play:
                UiUtils.sendRokuKey(mDeviceIp, 4);
                RemoteAnalytics.logButtonClick("play", mIsRokuTv);
                break;
            case R.id.ib_last:
                UiUtils.sendRokuKey(mDeviceIp, 2);
                RemoteAnalytics.logButtonClick("rewind", mIsRokuTv);
                break;
            case R.id.ib_asterisk:
                UiUtils.sendRokuKey(mDeviceIp, 12);
                RemoteAnalytics.logButtonClick("info", mIsRokuTv);
                break;
            case R.id.ib_return:
                UiUtils.sendRokuKey(mDeviceIp, 10);
                RemoteAnalytics.logButtonClick("back", mIsRokuTv);
                break;
            case R.id.ib_roku_vol_down:
                UiUtils.sendRokuKey(mDeviceIp, 16);
                RemoteAnalytics.logButtonClick("vol_down", mIsRokuTv);
                break;
            case R.id.ib_roku_vol_mute:
                UiUtils.sendRokuKey(mDeviceIp, 17);
                RemoteAnalytics.logButtonClick("mute", mIsRokuTv);
                break;
            case R.id.ib_roku_vol_add:
                UiUtils.sendRokuKey(mDeviceIp, 18);
                RemoteAnalytics.logButtonClick("vol_add", mIsRokuTv);
                break;
            case R.id.ib_roku_input:
                // The dialog receives the address through the static RokuIpDialog.currentIp, which
                // is assigned before the dialog is created.
                RokuIpDialog.currentIp = mIp;
                new RokuIpDialog(this).show();
                RemoteAnalytics.logButtonClick("input", mIsRokuTv);
                break;
            case R.id.ib_roku_voice:
                UiUtils.vibrate(this, 100);
                Analytics.logEvent("headphone_btn_click");
                // Opens the system speech recognizer; its text comes back in onActivityResult
                // under request code 99.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please start your voice");
                try {
                    startActivityForResult(intent, 99);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(RokuWifiRemoteActivity.this, R.string.no_support_voice, Toast.LENGTH_SHORT).show();
                }
                RemoteAnalytics.logButtonClick("voice", mIsRokuTv);
                break;
            case R.id.ib_keyboard:
                // The dialog is kept in the static RokuInputDialog.instance and shown only while
                // the activity is not finishing, because showing a dialog on a finishing activity
                // can fail.
                if (!isFinishing()) {
                    KeyboardInputCallback keyboardInputCallback = new KeyboardInputCallback(this);
                    DialogBuilder builder = new DialogBuilder(this);
                    builder.setLayout(R.layout.dialog_ip);
                    builder.cancelable = true;
                    RokuInputDialog.instance = new RokuInputDialog(builder, keyboardInputCallback);
                    if (!isFinishing()) {
                        RokuInputDialog.instance.show();
                    }
                }
                RemoteAnalytics.logButtonClick("keyboard", mIsRokuTv);
                break;
            case R.id.img_tab_remote_unselected:
                // Tab indexes are 1 remote, 2 touchpad and 3 channels, matching the cases in
                // switchTab.
                switchTab(1);
                RemoteAnalytics.logButtonClick("remote", mIsRokuTv);
                break;
            case R.id.img_tab_touchpad_unselected:
                switchTab(2);
                Analytics.logEvent("wifi_remote_touchpad_display");
                RemoteAnalytics.logButtonClick("touchpad", mIsRokuTv);
                break;
            case R.id.img_tab_channel_unselected:
                switchTab(3);
                Analytics.logEvent("wifi_remote_channel_display");
                RemoteAnalytics.logButtonClick("channel", mIsRokuTv);
                break;
            default:
                break;
        }
    }

    /**
     * Turns touchpad gestures into key sends. A tap sends one code, and a fling of more than 120
     * px along an axis sends one of four direction codes.
     */
    public class RemoteGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            Analytics.logEvent("wifi_remote_btn_use");
            // GestureDetector drops the rest of a gesture when onDown returns false, so taps and
            // flings would then never reach this listener.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            UiUtils.sendRokuKey(mDeviceIp, 5);
            return false;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float x1 = e1.getX();
            float x2 = e2.getX();
            float y1 = e1.getY();
            float y2 = e2.getY();
            // Horizontal moves are tested before vertical ones, so a diagonal fling counts as
            // horizontal. For example, (300,300) to (100,150) gives x1-x2=200 and sends code 6. A
            // move of 120 px or less on both axes sends nothing.
            if (x1 - x2 > 120 && Math.abs(velocityX) > 0) {
                UiUtils.sendRokuKey(mDeviceIp, 6);
            } else if (x2 - x1 > 120 && Math.abs(velocityX) > 0) {
                UiUtils.sendRokuKey(mDeviceIp, 7);
            } else if (y1 - y2 > 120 && Math.abs(velocityY) > 0) {
                UiUtils.sendRokuKey(mDeviceIp, 9);
            } else if (y2 - y1 > 120 && Math.abs(velocityY) > 0) {
                UiUtils.sendRokuKey(mDeviceIp, 8);
            }
            return false;
        }

    }

    /**
     * Opens RokuWifiErrorActivity with request code 6 and clears mReturnedFromError. onDestroy
     * therefore keeps the subscriptions unless that screen comes back with RESULT_OK.
     */
    @OnClick(R.id.include_roku_error)
    public void errorClick() {
        Analytics.logEvent("wifi_remote_btn_use");
        RemoteAnalytics.logButtonClick("error", mIsRokuTv);
        mReturnedFromError = false;
        mErrorLay.setVisibility(View.GONE);
        startActivityForResult(new Intent(this, RokuWifiErrorActivity.class), 6);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    /**
     * Starts true; it is false while the error screen is open and stays false if that screen
     * returns without RESULT_OK.
     */
    public boolean mReturnedFromError = true;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_roku_wifi_remote;
    }


    /**
     * Sends a device-info request handled by DeviceInfoCallback, then decides the outcome only
     * from RokuDeviceManager.isConnected and RokuDeviceManager.deviceInfo. Each call starts its
     * own request and timer, and each success starts a new channel load.
     */
    public final void verifyConnection() {
        // The device-info URL is built from the raw mIp, while key presses use mDeviceIp.
        String url = "http://" + mIp + ":8060";
        // query device info
        DeviceInfoRequest request = new DeviceInfoRequest(url);
        RequestWrapper wrap = new RequestWrapper(request, new DeviceInfoParser());
        new RequestTask(wrap, new DeviceInfoCallback()).execute(RokuCommand.query_device_info);

        // 3000 ms with 500 ms ticks gives about six checks before onFinish decides. The timer's
        // callbacks are posted to the main thread, so they run after the caller returns; in
        // onCreate that is after setupChannelList has created mChannelAdapter.
        new CountDownTimer(3000, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
                // On an early success or while closing, onFinish runs at once and cancel stops the
                // timer, so the result is handled once instead of again at 3 s.
                if (RokuDeviceManager.isConnected() || isFinishing()) {
                    onFinish();
                    this.cancel();
                }
            }

            @Override
            public void onFinish() {
                if (isFinishing()) {
                    return;
                }

                if (RokuDeviceManager.isConnected()) {
                    mErrorLay.setVisibility(View.GONE);

                    Analytics.logEvent("Roku_wifi_connect_success");

                    Analytics.logEvent("wifi_remote_connected");
                    Analytics.logEvent("wifi_remote_connect_success");
                    mConnectStatus.setSelected(true);

                    // load channel data
                    if (!TextUtils.isEmpty(mDeviceIp)) {
                        mClChannelLoading.setVisibility(View.VISIBLE);

                        ChannelLoader channelLoader = new ChannelLoader(RokuWifiRemoteActivity.this, mDeviceIp);
                        Observable observable = Observable.create(channelLoader).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        LambdaObserver observer = new LambdaObserver<>(new ChannelSubscriber(RokuWifiRemoteActivity.this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        observable.subscribe(observer);
                        mDisposables.add(observer);
                    }

                    // verify device info
                    DeviceInfo info = RokuDeviceManager.deviceInfo;
                    // When no DeviceInfo is stored, the buttons keep their current look and
                    // mIsRokuTv keeps its previous value.
                    if (info != null) {
                        if (!info.isTv) {
                            mRokuInput.setVisibility(View.GONE);
                            Analytics.logProperty("select_device_style", "roku_box");
                            mIsRokuTv = false;
                        } else {
                            Analytics.logProperty("select_device_style", "roku_tv");
                            mIsRokuTv = true;
                        }

                        // TV devices show the input button and use btn_one backgrounds on the four
                        // side buttons; other devices hide it and use btn_two.
                        if (mIsRokuTv) {
                            mRokuInput.setVisibility(View.VISIBLE);
                            mRokuInput.setBackgroundResource(R.drawable.btn_one);
                            mRefresh.setBackgroundResource(R.drawable.btn_one);
                            mKeyboard.setBackgroundResource(R.drawable.btn_one);
                            mVoice.setBackgroundResource(R.drawable.btn_one);
                        } else {
                            mRokuInput.setVisibility(View.GONE);
                            mRokuInput.setBackgroundResource(R.drawable.btn_two);
                            mRefresh.setBackgroundResource(R.drawable.btn_two);
                            mKeyboard.setBackgroundResource(R.drawable.btn_two);
                            mVoice.setBackgroundResource(R.drawable.btn_two);
                        }
                    }
                } else {
                    Analytics.logEvent("wifi_remote_no_ip_disconnected");
                    mConnectStatus.setSelected(false);
                    // Type 2 selects the net_error text in showConnectError.
                    showConnectError(2);
                }
            }
        }.start();
    }

    /**
     * The column count is the screen width divided by 150 dp, with a minimum of 3. For example,
     * 1080 px at 3x density gives 1080/450=2, which is raised to 3. The adapter captures
     * mDeviceIp, so it is rebuilt whenever the address changes, as in onActivityResult.
     */
    public final void setupChannelList() {
        int spanCount = Math.max(getResources().getDisplayMetrics().widthPixels / UiUtils.dpToPx(this, 150f), 3);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, spanCount);
        mRvChannel.setLayoutManager(gridLayoutManager);
        // The grid sits inside mNsChannel, so the outer NestedScrollView does the scrolling.
        mRvChannel.setNestedScrollingEnabled(false);
        mChannelAdapter = new ChannelAdapter(null, spanCount, mDeviceIp);
        mChannelAdapter.bindToRecyclerView(mRvChannel);
    }

    /**
     * Clears RokuDeviceManager's cached channels and device info, so a later check does not see
     * stale data. It sets the message by type (1 for no network, any other value for a network
     * error) and logs whether an address was known. Finally it posts ShowErrorRunnable through
     * mTvName's queue to run on the UI thread.
     */
    public final void showConnectError(int type) {
        RokuDeviceManager.channelList.clear();
        RokuDeviceManager.deviceInfo = null;
        TextView failView = mErrorLay.findViewById(R.id.tv_fail);
        if (type == 1) {
            failView.setText(getString(R.string.no_network));
        } else {
            failView.setText(getString(R.string.net_error));
        }

        // When the network is available and an address is set, nothing is logged here.
        if (UiUtils.isNetworkAvailable(this)) {
            if (TextUtils.isEmpty(mDeviceIp)) {
                Analytics.logEvent("Roku_wifi_no_ip_disconnected");
            }
        } else {
            if (!TextUtils.isEmpty(mDeviceIp)) {
                Analytics.logEvent("Roku_wifi_with_ip_disconnected");
            } else {
                Analytics.logEvent("Roku_wifi_no_ip_disconnected");
            }
        }
        mTvName.post(new ShowErrorRunnable(this));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.initTitleBar(this, mIvBack);

        // init data
        if (getIntent() != null) {
            mRemoteName = getIntent().getStringExtra("remote_name");
            // Cuts the suffix length off the end of the name. For example, length 12 with a
            // 4-character suffix becomes substring(0, 8).
            mDisplayName = mRemoteName.substring(0, (mRemoteName.length() - UiUtils.getRemoteNameSuffix(this, mRemoteName).length()));
            mIp = getIntent().getStringExtra("ip");
            // Derived once here and again wherever onActivityResult replaces mIp.
            mDeviceIp = UiUtils.toDeviceAddress(mIp);

            // update ui
            mTvName.setText(mDisplayName);
            getIntent().getIntExtra("from_page", 1);
            verifyConnection();
        }

        // init ui
        switchTab(1);
        mSmallOurApps.setUtm("02remote_wifi_remote");
        BannerAdManager.instance.loadBanner(
                        this,
                        mFlBanner,
                        AdConfig.remoteBannerId,
                        "Adaptive_RemotePage",
                        new BannerAdCallback2(this)
                );
        setupChannelList();
        // Created only once; onTouch relies on it existing before the touchpad listener is
        // attached on the next line.
        if (mGestureDetector == null) {
            mGestureDetector = new GestureDetector(this, new RemoteGestureListener());
        }
        if (mIvTouchPad != null) {
            mIvTouchPad.setOnTouchListener(this);
        }
    }

    /**
     * On ACTION_DOWN, the parent chain is told not to intercept, so the enclosing scroll view does
     * not take touchpad moves as scrolls. The detector's result decides whether the event is
     * consumed.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return mGestureDetector.onTouchEvent(motionEvent);
    }

    /**
     * Each case selects one tab and shows the unselected icon of the other two. Tabs 1 and 2 share
     * mNsRemoteAndTouchPad; the direction pad becomes INVISIBLE rather than GONE in tab 2, so it
     * keeps its space. Any other index changes nothing and skips the ad check.
     */
    public final void switchTab(int index) {
        switch (index) {
            case 1:
                Analytics.logEvent("wifi_remote_page_display");
                mLlRemote.setSelected(true);
                mTabRemoteSelect.setVisibility(View.VISIBLE);
                mTabRemoteUnSelected.setVisibility(View.GONE);
                mLlTouchPad.setSelected(false);
                mTabTouchpadSelect.setVisibility(View.GONE);
                mTabTouchpadUnSelected.setVisibility(View.VISIBLE);
                mLlChannel.setSelected(false);
                mTabChannelSelect.setVisibility(View.GONE);
                mTabChannelUnSelected.setVisibility(View.VISIBLE);
                mNsRemoteAndTouchPad.setVisibility(View.VISIBLE);
                mNsChannel.setVisibility(View.GONE);

                mClDirection.setVisibility(View.VISIBLE);
                mIvTouchPad.setVisibility(View.GONE);
                mTvTouchTip.setVisibility(View.GONE);
                showAdIfNeeded();
                break;
            case 2:
                Analytics.logEvent("wifi_touchpad_page_display");
                mLlRemote.setSelected(false);
                mTabRemoteSelect.setVisibility(View.GONE);
                mTabRemoteUnSelected.setVisibility(View.VISIBLE);
                mLlTouchPad.setSelected(true);
                mTabTouchpadSelect.setVisibility(View.VISIBLE);
                mTabTouchpadUnSelected.setVisibility(View.GONE);
                mLlChannel.setSelected(false);
                mTabChannelSelect.setVisibility(View.GONE);
                mTabChannelUnSelected.setVisibility(View.VISIBLE);
                mNsRemoteAndTouchPad.setVisibility(View.VISIBLE);
                mNsChannel.setVisibility(View.GONE);

                mClDirection.setVisibility(View.INVISIBLE);
                mIvTouchPad.setVisibility(View.VISIBLE);
                mTvTouchTip.setVisibility(View.VISIBLE);
                showAdIfNeeded();
                break;
            case 3:
                Analytics.logEvent("wifi_channels_page_display");
                mLlRemote.setSelected(false);
                mTabRemoteSelect.setVisibility(View.GONE);
                mTabRemoteUnSelected.setVisibility(View.VISIBLE);
                mLlTouchPad.setSelected(false);
                mTabTouchpadSelect.setVisibility(View.GONE);
                mTabTouchpadUnSelected.setVisibility(View.VISIBLE);
                mLlChannel.setSelected(true);
                mTabChannelSelect.setVisibility(View.VISIBLE);
                mTabChannelUnSelected.setVisibility(View.GONE);
                mNsRemoteAndTouchPad.setVisibility(View.GONE);
                mNsChannel.setVisibility(View.VISIBLE);

                if (mChannels.isEmpty()) {
                    mClNoChannel.setVisibility(View.VISIBLE);
                } else {
                    mClNoChannel.setVisibility(View.GONE);
                }
                showAdIfNeeded();
                break;
            default:
                break;
        }
    }

    /**
     * Trace: the first call goes 0→1, finds 1 odd and goes to 2, showing nothing. Every later call
     * finds 2, which is even, and leaves it there, so from the second call on each tab switch
     * reaches the ad check.
     */
    public final void showAdIfNeeded() {
        if (mAdCounter == 0)
            mAdCounter++;
        if (mAdCounter % 2 == 0) {
            if(AdManager.getInstance().isAdEnabled()) {
                if(AdManager.getInstance().isInterstitialReady()) {
                    // Only when ads are enabled and an interstitial is ready: the loading overlay
                    // appears and AdShowRunnable runs 1000 ms later.
                    mAdLoading.setVisibility(View.VISIBLE);
                    mAdLoading.postDelayed(new AdShowRunnable(this), 1000);
                }
            }
        } else
            mAdCounter++;
    }


    /**
     * Handles both the voice result (code 99) and the error-screen result (code 6), and does
     * nothing unless resultCode is RESULT_OK. Any RESULT_OK, voice included, sets
     * mReturnedFromError and re-runs verification, channel setup and tab 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 99 && data != null) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                // The recognizer orders EXTRA_RESULTS by confidence, so index 0 is the best match.
                // It is sent with mIp, not mDeviceIp, on the shared TaskExecutor.
                String text = result.get(0);
                VoiceCommandTask task = new VoiceCommandTask(mIp, text);
                TaskExecutor.executor.execute(task);
            }
            mReturnedFromError = true;
            if (data != null) {
                boolean isRoku = data.getBooleanExtra("is_roku", false);
                // When the returned is_roku flag is true, the returned ip replaces mIp. It is
                // persisted to every RemoteNameBean row whose name equals mRemoteName, so the
                // saved remote opens with it next time.
                if (isRoku) {
                    // update ip from the returned result
                    mIp = data.getStringExtra("ip");
                    mDeviceIp = UiUtils.toDeviceAddress(mIp);

                    ContentValues values = new ContentValues();
                    values.put("ip", mIp);
                    LitePal.updateAll(RemoteNameBean.class, values, "name = ?", mRemoteName);
                }
            }

            // verifyConnection runs before setupChannelList, but its timer callbacks run later on
            // the main thread, so the channel load sees the rebuilt adapter with the new
            // mDeviceIp.
            verifyConnection();
            setupChannelList();
            switchTab(1);

            // When offline, the no-network overlay is shown at once instead of waiting for the 3 s
            // check.
            if (!UiUtils.isNetworkAvailable(this)) {
                mConnectStatus.setSelected(false);
                showConnectError(1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The screen finishes with result -1 (RESULT_OK) only once the interstitial reports
        // closed.
        AdCloseCallback callback = new AdCloseCallback() {
            @Override
            public void onAdClosed(boolean isOnClick) {
                setResult(-1);
                finish();
            }
        };
        // With ads disabled, the callback is invoked directly, so back closes immediately.
        if(!AdManager.getInstance().isAdEnabled())
            callback.onAdClosed(false);
        else
            AdManager.getInstance().showInterstitial(RokuWifiRemoteActivity.this, "Inter_RemotePageBack", AdManager.getInstance().getConfig().interstitialId, callback);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy while mFlBanner is still attached.
        BannerAdManager.instance.destroyBanner(mFlBanner);
        super.onDestroy();
        // Unregisters only if onWindowFocusChanged registered the receiver, and nulls it so a
        // second pass cannot unregister again.
        if (mNetworkReceiver != null && mReceiverRegistered > 0) {
            unregisterReceiver(mNetworkReceiver);
            mNetworkReceiver = null;
        }

        // Subscriptions are disposed only when mReturnedFromError is true; it is false after
        // errorClick until the error screen returns RESULT_OK.
        if (mReturnedFromError) {
            mDisposables.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The banner follows the activity lifecycle: resumed here and paused in onPause.
        BannerAdManager.instance.resumeBanner(mFlBanner);
        Analytics.logEvent("wifi_remote_display");
    }

    @Override
    public void onPause() {
        super.onPause();
        BannerAdManager.instance.pauseBanner(mFlBanner);
    }

    /**
     * The receiver is registered on the first focus gain, guarded by mReturnedFromError's sibling
     * counter mReceiverRegistered. The five direction buttons get new touch listeners on every
     * focus gain, replacing the previous ones.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            if (mReceiverRegistered == 0) {
                mReceiverRegistered++;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
                filter.addAction("android.net.ethernet.STATE_CHANGE");
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
                registerReceiver(mNetworkReceiver, filter);
            }

            mUp.setOnTouchListener(new UpTouchListener4(this));
            mDown.setOnTouchListener(new DownTouchListener3(this));
            mLeft.setOnTouchListener(new LeftTouchListener3(this));
            mRight.setOnTouchListener(new RightTouchListener4(this));
            mOk.setOnTouchListener(new OkTouchListener3(this));
        }
    }

    /**
     * Static helper that sends a Backspace key press to the given activity's mDeviceIp. The
     * response goes to BackspaceCallback, which holds that activity.
     */
    public static void sendBackspace(RokuWifiRemoteActivity activityReference) {
        KeypressCommand keypressCommand = new KeypressCommand(activityReference.mDeviceIp, "Backspace");
        RequestWrapper wrap = new RequestWrapper(keypressCommand, null);
        RequestTask task = new RequestTask(wrap, new BackspaceCallback(activityReference));
        task.execute(RokuCommand.keypress);
    }
}
