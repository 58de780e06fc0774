/*
 * Drives a Samsung TV over Wi-Fi. onCreate reads a remote name and IP from the launching intent,
 * and refreshConnection connects to the TV, either directly when DiscoveryManager already knows
 * the address or by starting discovery. Taps and held touches then become RemoteKey sends. The
 * screen has three tabs: the key pad, a touchpad, and a cast page with a website grid and a mini
 * player bar. The bar's name, play state and progress follow EventBus events delivered on the main
 * thread. onCreate registers the EventBus subscriber and a connectivity receiver; onDestroy undoes
 * both and disconnects the shared DeviceManager singleton.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.ApplicationHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.BackButtonHelper;
import com.aldenex.tv.remote.control.all.tv.controller.BaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectResultCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectSdkPlayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectivityReceiver;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceConnection;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryManager;
import com.aldenex.tv.remote.control.all.tv.controller.DisplayUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.FeedbackHelper;
import com.aldenex.tv.remote.control.all.tv.controller.FragmentTouchListener;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.KeyCode;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ReceiverCompat;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteActionHandler;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteKey;
import com.aldenex.tv.remote.control.all.tv.controller.ShowRejectedTipTask;
import com.aldenex.tv.remote.control.all.tv.controller.GridSpacingDecoration;
import com.aldenex.tv.remote.control.all.tv.controller.TvListDevice;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.dialog.SamNumDialog;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.tab.WebsiteAdapter;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Samsung 的 wifi 遥控界面
 */
@SuppressLint("NonConstantResourceId")
public class SamsungWifiRemoteActivity extends BaseActivity {

    //已连接
    public final int connectedState = 1;

    /**
     * Stored in connectStatus by showNoNetworkError. Together with connectedState it is one of the
     * values this class writes; errorState is never assigned here.
     */
    public final int noNetworkState = 2;

    // 错误状态
    public final int errorState = 3;

    /**
     * Static, so the value is shared by every instance and survives this activity. It stays -1
     * until refreshConnection or showNoNetworkError assigns a state, and onDestroy does not reset
     * it.
     */
    public static int connectStatus = -1;


    /**
     * The direction pad and enter views get SamsungRemoteTouchListener instances in onCreate
     * rather than OnClick bindings, so they respond to raw touch events.
     */
    @BindView(R.id.btn_up)
    View mUp;
    @BindView(R.id.btn_down)
    View mDown;
    @BindView(R.id.btn_left)
    View mLeft;
    @BindView(R.id.btn_right)
    View mRight;
    @BindView(R.id.btn_enter)
    View mEnter;

    /**
     * Error banner used by showIpError and showNoNetworkError. Each call replaces its click
     * listener, so a tap runs the handler for the most recently shown error.
     */
    @BindView(R.id.error_item)
    ConstraintLayout mErrorItem;

    /**
     * The selected state of this button records the outcome of the previous power tap: selected
     * after POWER was sent, unselected after a reconnect attempt. onViewClicked reads it on every
     * later tap.
     */
    @BindView(R.id.iv_power)
    ImageButton mSamPower;

    @BindView(R.id.img_samsung_direct)
    ImageView mDirect;

    @BindView(R.id.iv_vol)
    ImageView mIvVol;

    @BindView(R.id.iv_bg_channel)
    ImageView mIvBgChannel;

    @BindView(R.id.iv_connect_status)
    ImageView mIvConnectStatus;

    @BindView(R.id.tv_fail)
    TextView mTvFail;

    /**
     * Touchpad area, made visible only by the touchpad tab. onCreate gives it a
     * FragmentTouchListener.
     */
    @BindView(R.id.include_sam_touchpad)
    ConstraintLayout mTouchpad;


    /**
     * Banner container. onCreate loads a banner into it only for non-premium users, and onStart
     * hides it for premium users. It is paused, resumed and destroyed along with the activity.
     */
    @BindView(R.id.frameBannerSam)
    FrameLayout mFlBanner;

    @BindView(R.id.small_ad_sam)
    SmallOurApps mSmallOurApps;

    @BindView(R.id.clScreenMirror)
    ConstraintLayout mClScreenMirror;

    @BindView(R.id.clVideo)
    ConstraintLayout mClVideo;

    @BindView(R.id.clPhoto)
    ConstraintLayout mClPhoto;

    @BindView(R.id.clAudio)
    ConstraintLayout mClAudio;

    /**
     * Mini player group. onStart hides it when MediaCastManager has no current media.
     */
    @BindView(R.id.groupMiniBar)
    Group mGroupMiniBar;

    @BindView(R.id.tvMediaName)
    TextView mTvMediaName;

    @BindView(R.id.ivMiniBarLast)
    ImageView mIvBarLast;

    @BindView(R.id.ivMiniBarPlay)
    ImageView mIvBarPlay;

    @BindView(R.id.ivMiniBarNext)
    ImageView mIvBarNext;

    @BindView(R.id.ivMiniBarPower)
    ImageView mIvBarPower;

    /**
     * Cast progress bar. Only updateProgress changes its max, so the max tracks the duration of
     * the current media.
     */
    @BindView(R.id.barMiniBar)
    ProgressBar mProgressBar;

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.iv_up)
    ImageView mViewChannelUp;

    @BindView(R.id.iv_down)
    ImageView mViewChannelDown;

    @BindView(R.id.iv_add)
    ImageView mViewVolumeUp;

    @BindView(R.id.iv_less)
    ImageView mViewVolumeDown;

    /**
     * Back arrow (iv_back). It is passed to BackButtonHelper and also listed in onViewClicked,
     * where it routes to onBackPressed.
     */
    @BindView(R.id.iv_back)
    ImageView mTop;

    @BindView(R.id.ivTabRemote)
    ImageView mIvTabRemote;

    @BindView(R.id.ivTabCast)
    ImageView mIvTabCast;

    @BindView(R.id.ivTabTouchpad)
    ImageView mIvTabTouchpad;

    /**
     * The remote and cast pages are shown and hidden by tabChangeClick.
     */
    @BindView(R.id.nsvRemote)
    NestedScrollView mNsvRemotePage;

    @BindView(R.id.samCastPage)
    NestedScrollView mNsvCastPage;

    /**
     * Website grid for the cast tab, filled in onCreate.
     */
    @BindView(R.id.rlvWebsite)
    RecyclerView mRlvWebsite;

    /**
     * Never null after onCreate, because an absent or empty extra becomes "Remote".
     * onActivityResult uses it as the key when it stores a new IP in RemoteNameBean rows.
     */
    public String remoteName;

    public boolean isActive = true;

    // 电源键是否首次点击
    public boolean powerFirstPress = false;

    /**
     * Address handed to DiscoveryManager.findDevice. It comes from the intent, and a request-8
     * result replaces it.
     */
    public String remoteIp;

    /**
     * Registered in onCreate for connectivity changes. onDestroy unregisters it and sets it to
     * null.
     */
    public ConnectivityReceiver connectivityReceiver = new ConnectivityReceiver(this, 6);

    /**
     * Passed to startDiscovery when no known device matches remoteIp. Set to null in onDestroy.
     */
    public ApplicationHolder connectFailCallback = new ApplicationHolder(this, 22);

    /**
     * Passed to DeviceManager.connect when findDevice returns a device. Set to null in onDestroy.
     */
    public ConnectResultCallback2 connectCallback = new ConnectResultCallback2(this, 3);

    public final DeviceConnection lock = new DeviceConnection(2);

    public GestureDetector gestureDetector;

    /**
     * Tells BaseActivity which layout to use, and the BindView fields above are bound against its
     * ids.
     */
    @Override
    public final int getLayoutResId() {
        return R.layout.activity_samsung_wifi;
    }


    /**
     * Shows the IP error message with a red status icon. Unlike showNoNetworkError, it neither
     * logs an event nor changes connectStatus.
     */
    public final void showIpError() {
        mTvFail.setText(R.string.sam_wifi_ip_error);
        mErrorItem.setVisibility(View.VISIBLE);
        mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
        mErrorItem.setOnClickListener(new RemoteClickListener(this, 5));
    }


    /**
     * Logs the event, records noNetworkState in the static connectStatus, then shows the banner
     * with a red icon and a click listener for this case.
     */
    public final void showNoNetworkError() {
        Analytics.logEvent("Samsung_wifi_network_error");
        connectStatus = noNetworkState;
        mTvFail.setText(R.string.without_net_error);
        mErrorItem.setVisibility(View.VISIBLE);
        mIvConnectStatus.setImageResource(R.drawable.ic_wifi_connect_red);
        mErrorItem.setOnClickListener(new RemoteClickListener(this, 4));
    }


    /**
     * 遥控器的按钮点击
     */
    public final void sendRemoteKey(RemoteKey key) {
        // When no device is connected the key is dropped without any message. The vibration below
        // still runs, so every press gets haptic feedback even if nothing reaches the TV.
        if (DeviceManager.getInstance().isConnected()) {
            DeviceManager.getInstance().controller.sendKey(key);
        }
        FeedbackHelper.vibrate(this, 100);
    }


    /**
     * Acts only on RESULT_OK. Request 99 is the speech recognizer launched from onViewClicked;
     * request 8 returns a device IP. Any other code is ignored.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 99:
                    if (data != null) {
                        ArrayList<String> voiceResult = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        // Only the first recognizer result is sent, as text. An empty or missing
                        // list, or a null controller, sends nothing.
                        if ((voiceResult != null && voiceResult.size() > 0) && DeviceManager.getInstance().controller != null) {
                            String actionName = voiceResult.get(0);
                            DeviceManager.getInstance().controller.sendText(actionName);
                        }
                    }
                    break;
                // The IP is saved to the database only when is_sam is true and the IP is non-null.
                // updateAll rewrites every RemoteNameBean row whose name equals remoteName, and
                // changes nothing if no row matches.
                case 8:
                    if (data != null) {
                        // 获取传回来的设备IP
                        remoteIp = data.getStringExtra("ip");
                        boolean isSam = data.getBooleanExtra("is_sam", false);
                        if (isSam && remoteIp != null) {
                            ContentValues values = new ContentValues();
                            values.put("ip", remoteIp);
                            LitePal.updateAll(RemoteNameBean.class, values, "name = ?", remoteName);
                        }
                        // Runs whether or not the IP was saved, so the connection is retried with
                        // the new remoteIp.
                        refreshConnection();
                    }
                    break;
            }
        }
    }

    /**
     * Back navigation always goes through RemoteActionHandler. It is called directly with false
     * when TypeDispatcher is inactive; otherwise it is handed to launchAd as the callback for the
     * "Inter_RemotePageBack" placement. super.onBackPressed is not called here.
     */
    @Override
    public final void onBackPressed() {
        RemoteActionHandler handler = new RemoteActionHandler(this, 0);
        if (!TypeDispatcher.getInstance().isActive()) {
            handler.onAdStateChanged(false);
        } else {
            TypeDispatcher.getInstance().launchAd(this,
                    "Inter_RemotePageBack", handler);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering first lets connectSdkPlayInfo and photoSlideEvent receive events. The
        // matching unregister is the first step of onDestroy.
        EventBus.getDefault().register(this);

        // The class name is stored as MediaCastManager.currentUrl, and onDestroy clears it to an
        // empty string.
        MediaCastManager.currentUrl = getClass().getSimpleName();
        // 埋点 遥控器界面曝光event
        JsonNode2.logWifiRemoteDisplay();
        BackButtonHelper.setup(this, mTop);
        // Arms the first-press branch of the power button handler in onViewClicked.
        this.powerFirstPress = true;
        if (getIntent() != null) {
            remoteName = getIntent().getStringExtra("remote_name");
            if (remoteName == null || remoteName.isEmpty()) {
                remoteName = "Remote";
            }
            // Drops the name suffix from the title. For example, if getNameSuffix returned " 2"
            // for "Living 2", the result is substring(0, 8 - 2), which is "Living". A suffix
            // longer than the name would throw StringIndexOutOfBoundsException.
            String tv_title = remoteName.substring(0, remoteName.length() - AppUtils.getNameSuffix(this, remoteName).length());
            // 从intent中拿ip
            remoteIp = getIntent().getStringExtra("ip");
            mTvTitle.setText(tv_title);
            getIntent().getIntExtra("from_page", 1);
            // The first connection attempt starts here, after remoteIp is read, and only when an
            // intent exists.
            refreshConnection();
        }

        IntentFilter intentFilter = new IntentFilter();
        // 监听网络状态信息
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Above API 33 the receiver is registered through ReceiverCompat; at 33 and below the
        // plain registerReceiver call is used. Either way, onDestroy unregisters it.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(this,
                    connectivityReceiver, intentFilter);
        } else {
            registerReceiver(connectivityReceiver, intentFilter);
        }

        // The remote tab is the one marked selected at start.
        mIvTabRemote.setSelected(true);

        mTouchpad.setOnTouchListener(new FragmentTouchListener(this, 5));

        //网址tab
        WebsiteAdapter adapter = new WebsiteAdapter();
        // Taps on website items are routed to RemoteActionHandler with code 3.
        adapter.clickListener = new RemoteActionHandler(this, 3);
        // Four columns. The spacing decoration is added before the adapter is attached.
        mRlvWebsite.setLayoutManager(new GridLayoutManager(this, 4));
        mRlvWebsite.addItemDecoration(new GridSpacingDecoration());
        mRlvWebsite.setAdapter(adapter);
        ArrayList websites = AppUtils2.getWebsites();
        ArrayList adapterWebsites = adapter.websites;
        // Clearing the adapter's own list before addAll keeps entries from being duplicated if
        // this code runs again.
        adapterWebsites.clear();
        adapterWebsites.addAll(websites);

        // Each mini player control gets its own SamsungWifiClickListener code, from 0 for last
        // through 3 for power.
        mIvBarLast.setOnClickListener(new SamsungWifiClickListener(this, 0));
        mIvBarPlay.setOnClickListener(new SamsungWifiClickListener(this, 1));
        mIvBarNext.setOnClickListener(new SamsungWifiClickListener(this, 2));
        mIvBarPower.setOnClickListener(new SamsungWifiClickListener(this, 3));
        mTvMediaName.setOnClickListener(new RemoteClickListener(this, 6));

        // The four cast tiles use RemoteClickListener codes 0 to 3; the media name above uses code
        // 6.
        mClScreenMirror.setOnClickListener(new RemoteClickListener(this, 0));
        mClVideo.setOnClickListener(new RemoteClickListener(this, 1));
        mClPhoto.setOnClickListener(new RemoteClickListener(this, 2));
        mClAudio.setOnClickListener(new RemoteClickListener(this, 3));

        // Volume and channel keys use touch listeners with codes 4 to 7, so they can react to
        // press and release rather than only completed clicks.
        mViewVolumeUp.setOnTouchListener(new SamsungRemoteTouchListener(this, 4));
        mViewVolumeDown.setOnTouchListener(new SamsungRemoteTouchListener(this, 5));
        mViewChannelUp.setOnTouchListener(new SamsungRemoteTouchListener(this, 6));
        mViewChannelDown.setOnTouchListener(new SamsungRemoteTouchListener(this, 7));

        // D-pad codes: up 8, right 0, down 1, left 2, enter 3.
        mUp.setOnTouchListener(new SamsungRemoteTouchListener(this, 8));
        mRight.setOnTouchListener(new SamsungRemoteTouchListener(this, 0));
        mDown.setOnTouchListener(new SamsungRemoteTouchListener(this, 1));
        mLeft.setOnTouchListener(new SamsungRemoteTouchListener(this, 2));
        mEnter.setOnTouchListener(new SamsungRemoteTouchListener(this, 3));

        mSmallOurApps.setUtm("02remote_wifi_remote");

        // Premium users never load a banner here; RemotePageAdHandler with code 4 receives the
        // load callback.
        if (!AppUtils.isPremium()) {
            AdManager.getInstance().loadBanner(this, mFlBanner, AdPlacement2.BANNER, "Adaptive_RemotePage",
                    new RemotePageAdHandler(this, 4));
        }
    }


    @Override
    public final void onDestroy() {
        // Teardown order: EventBus, currentUrl, banner, callbacks, super, receiver, and finally
        // the DeviceManager singleton. Clearing connectedIp, connectListener and activity leaves
        // the singleton holding no reference to this activity.
        EventBus.getDefault().unregister(this);
        MediaCastManager.currentUrl = "";
        AdManager.getInstance().destroyBanner(mFlBanner);
        connectFailCallback = null;
        connectCallback = null;
        super.onDestroy();
        if (connectivityReceiver != null) {
            // The null check plus the reset to null ensures the receiver is unregistered at most
            // once.
            unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
        DeviceManager deviceManager = DeviceManager.getInstance();
        // Disconnects the shared connection whenever this activity is destroyed.
        deviceManager.disconnect();
        DeviceManager.connectedIp = "";
        if (deviceManager.connectListener != null) {
            deviceManager.connectListener = null;
        }
        deviceManager.activity = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Banner pause and resume follow the activity lifecycle, so the ad is paused while the
        // activity is paused.
        AdManager.getInstance().pauseBanner(mFlBanner);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().resumeBanner(mFlBanner);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so a premium status gained while
        // away hides the banner on return.
        if (AppUtils.isPremium()) {
            mFlBanner.setVisibility(View.GONE);
        }
        if (MediaCastManager.currentMedia == null) {
            mGroupMiniBar.setVisibility(View.GONE);
        } else {
            // When media exists but is not playing, the method returns early and leaves the mini
            // bar as it was.
            if (!MediaCastManager.playing) {
                return;
            }
            MediaItem currentMedia = MediaCastManager.currentMedia;
            if (currentMedia != null) {
                mTvMediaName.setText(currentMedia.name);
                mGroupMiniBar.setVisibility(View.VISIBLE);
                // For image media the bar shows zero progress and the play icon follows
                // MediaCastManager.isPolling(). For other media, only the loading case changes the
                // icon.
                if (currentMedia.type.toLowerCase().contains("image")) {
                    mProgressBar.setProgress(0);
                    mIvBarPlay.setSelected(MediaCastManager.isPolling());
                } else if (MediaCastManager.loading) {
                    mIvBarPlay.setSelected(false);
                    // Passing max as both values fills the bar; with a max of 100 the progress
                    // becomes 100.
                    this.updateProgress(mProgressBar.getMax(), mProgressBar.getMax());
                }
            }
        }
    }


    /**
     * Each click is logged first. Most ids then send one RemoteKey, and when isSubscribed() is
     * true they also report a KeyCode to DisplayUtils.onKeyAction with a null callback. Touchpad
     * and key pad buttons that share a case send the same key.
     */
    @OnClick({R.id.ib_manual, R.id.iv_power, R.id.iv_mute, R.id.iv_tool, R.id.ib_ad_or_subt,
            R.id.img_sam_touchpad_tool, R.id.iv_sam_num, R.id.iv_sam_home, R.id.iv_back,
            R.id.iv_return, R.id.iv_info, R.id.iv_exit, R.id.img_sam_touchpad_return, R.id.img_sam_touchpad_info,
            R.id.img_sam_touchpad_exit, R.id.iv_ch_list, R.id.ib_end, R.id.iv_input,
            R.id.iv_guide, R.id.iv_menu, R.id.iv_sam_voice, R.id.ib_size, R.id.ib_pip,
            R.id.ib_sleep, R.id.ib_play, R.id.ib_pause, R.id.ib_stop, R.id.ib_backward, R.id.ib_forward,
            R.id.ib_search, R.id.ib_d, R.id.ib_a, R.id.ib_b, R.id.ib_c, R.id.img_sub_enter
    })
    public void onViewClicked(View view) {
        // 埋点 遥控器按钮使用
        JsonNode2.logWifiRemoteBtnUse();
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            // 可开关机
            case R.id.iv_power:
                // On the first press, POWER is sent and the button selected only when connected
                // and Wi-Fi is enabled. Otherwise a reconnect is attempted, the phone vibrates,
                // and ShowRejectedTipTask code 0 runs 800 ms later.
                if (this.powerFirstPress) {
                    this.powerFirstPress = false;
                    if (DeviceManager.getInstance().isConnected() && AbstractValueDecoder.isWifiEnabled(this)) {
                        sendRemoteKey(RemoteKey.POWER);
                        mSamPower.setSelected(true);
                    } else {
                        mSamPower.setSelected(false);
                        // 尝试重连
                        AppUtils2.tryReconnect(this);
                        FeedbackHelper.vibrate(this, 100);
                        mSamPower.postDelayed(new ShowRejectedTipTask(this, 0), 800);
                    }
                } else {
                    // After the first press the button toggles: selected means reconnect and
                    // unselect, unselected means send POWER and select. For example, a first tap
                    // while disconnected leaves it unselected, so the second tap sends POWER and
                    // selects it.
                    if (mSamPower.isSelected()) {
                        mSamPower.setSelected(false);
                        // 尝试重连
                        AppUtils2.tryReconnect(this);
                        FeedbackHelper.vibrate(this, 100);
                    } else {
                        sendRemoteKey(RemoteKey.POWER);
                        mSamPower.setSelected(true);
                    }
                    // Only presses after the first call refreshConnection.
                    refreshConnection();
                }
                // 埋点 点击关机按钮 event
                if (BaseActivity.isSubscribed()) {
                    // Power is reported whichever branch ran above.
                    DisplayUtils.onKeyAction(this, KeyCode.POWER, null);
                }
                break;
            case R.id.iv_mute:
                sendRemoteKey(RemoteKey.VOL_MUTE);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.VOL_MUTE, null);
                }
                break;
            case R.id.iv_tool:
            case R.id.img_sam_touchpad_tool:
                sendRemoteKey(RemoteKey.TOOLS);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.TOOLS, null);
                }
                break;
            case R.id.ib_ad_or_subt:
                sendRemoteKey(RemoteKey.AD);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.AD, null);
                }
                break;
            case R.id.ib_manual:
                // ib_manual sends PANNEL_MENU but reports KeyCode.MENU, the same code as iv_menu.
                sendRemoteKey(RemoteKey.PANNEL_MENU);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.MENU, null);
                }
                break;
            case R.id.img_sam_touchpad_exit:
            case R.id.iv_exit:
                // Both exit buttons report KeyCode.BACK.
                sendRemoteKey(RemoteKey.EXIT);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.BACK, null);
                }
                break;
            case R.id.img_sam_touchpad_return:
            case R.id.iv_return:
                sendRemoteKey(RemoteKey.RETURN);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.RETURN, null);
                }
                break;
            case R.id.img_sam_touchpad_info:
            case R.id.iv_info:
                sendRemoteKey(RemoteKey.INFO);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.INFO, null);
                }
                break;
            case R.id.ib_backward:
                sendRemoteKey(RemoteKey.REWIND);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.REWIND, null);
                }
                break;
            case R.id.ib_d:
                sendRemoteKey(RemoteKey._3D);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode._3D, null);
                }
                break;
            case R.id.ib_end:
                sendRemoteKey(RemoteKey.REC);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.REC, null);
                }
                break;
            case R.id.ib_forward:
                // The forward button sends QUICK_REPLAY and reports KeyCode.FORWARD.
                sendRemoteKey(RemoteKey.QUICK_REPLAY);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.FORWARD, null);
                }
                break;

            case R.id.iv_ch_list:
                sendRemoteKey(RemoteKey.CH_LIST);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.CHANNEL, null);
                }
                break;
            case R.id.ib_a:
                sendRemoteKey(RemoteKey.RED);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.RED, null);
                }
                break;
            case R.id.ib_b:
                sendRemoteKey(RemoteKey.GREEN);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.GREEN, null);
                }
                break;
            case R.id.ib_c:
                sendRemoteKey(RemoteKey.YELLOW);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.YELLOW, null);
                }
                break;
            case R.id.iv_guide:
                sendRemoteKey(RemoteKey.GUIDE);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.GUIDE, null);
                }
                break;
            case R.id.iv_input:
                sendRemoteKey(RemoteKey.SOURCE);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.INPUT, null);
                }
                break;

            case R.id.ib_size:
                sendRemoteKey(RemoteKey.PICTURE_SIZE);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.PIC_SIZ, null);
                }
                break;
            case R.id.ib_sleep:
                sendRemoteKey(RemoteKey.SLEEP);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.SLEEP, null);
                }
                break;
            case R.id.ib_pip:
                sendRemoteKey(RemoteKey.PIP_ONOFF);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.PIP, null);
                }
                break;
            case R.id.ib_play:
                sendRemoteKey(RemoteKey.PLAY);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.PLAY, null);
                }
                break;
            case R.id.ib_pause:
                sendRemoteKey(RemoteKey.PAUSE);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.PAUSE, null);
                }
                break;
            case R.id.ib_stop:
                sendRemoteKey(RemoteKey.STOP);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.STOP, null);
                }
                break;
            case R.id.ib_search:
                sendRemoteKey(RemoteKey.SEARCH);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.SEARCH, null);
                }
                break;
            case R.id.iv_menu:
                sendRemoteKey(RemoteKey.MENU);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.MENU, null);
                }
                break;
            case R.id.iv_sam_num:
                // 九宫格弹窗输入
                if (BaseActivity.isSubscribed()) {
                    // When subscribed, the early return means the dialog is not opened here;
                    // RemoteActionHandler code 2 receives the result of onKeyAction. Otherwise the
                    // number pad opens directly.
                    DisplayUtils.onKeyAction(this, KeyCode.NUM_PAD,
                            new RemoteActionHandler(this, 2));
                    return;
                }
                showNumPadDialog();
                break;
            case R.id.iv_sam_home:
                sendRemoteKey(RemoteKey.HOME);
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.HOME, null);
                }
                break;
            case R.id.iv_sam_voice:
                // 可能会被拦截
                if (BaseActivity.isSubscribed()) {
                    // As with the number pad, subscribed users go through onKeyAction with handler
                    // code 5 and return before the recognizer is launched.
                    DisplayUtils.onKeyAction(this, KeyCode.VOICE,
                            new RemoteActionHandler(this, 5));
                    return;
                }
                // Free-form speech request. Its result arrives in onActivityResult under request
                // code 99, which sends the first match as text.
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Please start your voice");
                try {
                    SamsungWifiRemoteActivity.this.startActivityForResult(intent, 99);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(SamsungWifiRemoteActivity.this, R.string.no_support_voice, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.img_sub_enter:
                // Opens SubscriptionActivity for every user, then reports KeyCode.OK when
                // subscribed.
                startActivity(new Intent(this, SubscriptionActivity.class));
                if (BaseActivity.isSubscribed()) {
                    DisplayUtils.onKeyAction(this, KeyCode.OK, null);
                }
                break;
            default:
                break;
        }
    }


    /**
     * The dialog gets an empty argument Bundle, an empty fragment tag, and RemoteActionHandler
     * code 1 as its listener.
     */
    public final void showNumPadDialog() {
        SamNumDialog numDialog = new SamNumDialog();
        Bundle bundle = new Bundle();
        numDialog.setArguments(bundle);
        numDialog.listener = new RemoteActionHandler(this, 1);
        numDialog.show(getSupportFragmentManager(), "");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void connectSdkPlayInfo(final ConnectSdkPlayInfo p0) {
        // A position of -1 skips the progress update. Progress is drawn only when a current media
        // item with a non-null duration exists.
        if (p0.position != -1) {
            MediaItem currentMedia = MediaCastManager.currentMedia;
            if (currentMedia != null) {
                Long aLong = currentMedia.duration;
                if (aLong != null) {
                    final long current = p0.position;
                    // Only a positive position with a non-empty URL logs a successful play. Each
                    // flag is cleared after its first log, so video and audio are each logged once
                    // until the flags are set again. Any type not containing "video" counts as
                    // audio.
                    if (current > 0) {
                        if (currentMedia != null && !TextUtils.isEmpty(currentMedia.url)) {
                            if (currentMedia.type.toLowerCase().contains("video")) {
                                if (VideoPlaybackFlags.firstPlay) {
                                    VideoPlaybackFlags.firstPlay = false;
                                    JsonNode2.logSuccessPlayCastLocalFile("video");
                                }
                            } else if (AudioPlaybackFlags.firstPlay) {
                                AudioPlaybackFlags.firstPlay = false;
                                JsonNode2.logSuccessPlayCastLocalFile("audio");
                            }
                        }
                    }
                    // The long position is cast to int, so values above Integer.MAX_VALUE wrap.
                    // For example, position 65000 with duration 120000 gives progress 65000 out of
                    // a max of 120000.
                    int intValue = (int) p0.position;
                    //视频的播放进度
                    updateProgress(intValue, aLong.intValue());
                }
            }
        }
        // With no state, only the progress update above applies.
        if (p0.state == null) {
            return;
        }

        // 按播放状态的序号区分
        switch (p0.state.ordinal()) {
            // Branches use the ordinal of the state enum, so reordering that enum changes which
            // branch runs. Ordinal 5 fills the bar, clears the play icon, cancels the progress
            // timer, and sets loading when the current media has an empty URL.
            case 5: {
                mIvBarPlay.setSelected(false);
                updateProgress(mProgressBar.getMax(), mProgressBar.getMax());
                MediaCastManager.cancelProgressTimer();
                if (MediaCastManager.currentMedia != null) {
                    if (TextUtils.isEmpty(MediaCastManager.currentMedia.url)) {
                        MediaCastManager.loading = true;
                    }
                }
                break;
            }
            // Ordinals 2 and 4 select the play icon and leave loading unchanged.
            case 2:
            case 4: {
                mIvBarPlay.setSelected(true);
                break;
            }
            // Every other ordinal clears both the play icon and the loading flag.
            default: {
                mIvBarPlay.setSelected(false);
                MediaCastManager.loading = false;
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void photoSlideEvent(final PhotoSlideEvent bean) {
        // Only the name label changes; progress and play state are left to connectSdkPlayInfo.
        MediaItem currentMedia = bean.media;
        mTvMediaName.setText(currentMedia.name);
    }

    public final void refreshConnection() {
        // When not connected, the device is looked up by remoteIp. A match is connected through
        // connectCallback; otherwise discovery starts with connectFailCallback.
        if (!DeviceManager.getInstance().isConnected()) {
            TvListDevice findDevice = DiscoveryManager.getInstance().findDevice(2, remoteIp);
            if (findDevice != null) {
                DeviceManager.getInstance().connect(findDevice, false, connectCallback);
            } else {
                DiscoveryManager.getInstance().startDiscovery(connectFailCallback);
            }
        } else {
            // When already connected, success is logged, connectStatus is set, and
            // SamsungWifiStatusRunnable code 0 updates the UI on the main thread.
            Analytics.logEvent("Samsung_wifi_connect_success");
            JsonNode2.logWifiRemoteConnectSuccess();
            connectStatus = connectedState;
            runOnUiThread(new SamsungWifiStatusRunnable(this, 0));
        }
        // Posted on every call, whether or not a connection exists, so repeated calls queue
        // several ShowRejectedTipTask runs, each 5000 ms after its own call.
        mTvTitle.postDelayed(new ShowRejectedTipTask(this, 1), 5000);
    }

    public final void updateProgress(final int n, final int max) {
        // The max is set before the progress because ProgressBar clamps progress to its current
        // max. For example, with an old max of 100, new max 200 and progress 150, this order keeps
        // 150, while the reverse order would clamp it to 100.
        if (mProgressBar.getMax() != max) {
            mProgressBar.setMax(max);
        }
        mProgressBar.setProgress(n);
    }

    @OnClick(value = {R.id.ivTabCast, R.id.ivTabRemote, R.id.ivTabTouchpad})
    public void tabChangeClick(View view) {
        // Exactly one tab icon ends up selected. Both the touchpad and remote tabs show the remote
        // page and differ only in touchpad visibility; the cast tab hides the remote page and
        // leaves the touchpad's visibility unchanged.
        switch (view.getId()) {
            case R.id.ivTabTouchpad:
                mIvTabRemote.setSelected(false);
                mIvTabTouchpad.setSelected(true);
                mIvTabCast.setSelected(false);
                mNsvRemotePage.setVisibility(View.VISIBLE);
                mTouchpad.setVisibility(View.VISIBLE);
                mNsvCastPage.setVisibility(View.INVISIBLE);
                break;
            case R.id.ivTabCast:
                Analytics.logEvent("click_cast_tab");
                mIvTabRemote.setSelected(false);
                mIvTabTouchpad.setSelected(false);
                mIvTabCast.setSelected(true);
                mNsvRemotePage.setVisibility(View.INVISIBLE);
                mNsvCastPage.setVisibility(View.VISIBLE);
                break;
            case R.id.ivTabRemote:
                mIvTabRemote.setSelected(true);
                mIvTabTouchpad.setSelected(false);
                mIvTabCast.setSelected(false);
                mNsvRemotePage.setVisibility(View.VISIBLE);
                mTouchpad.setVisibility(View.INVISIBLE);
                mNsvCastPage.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
