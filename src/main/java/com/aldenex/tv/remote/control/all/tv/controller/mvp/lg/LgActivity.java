/*
 * Drives the LG Wi‑Fi remote screen. initView copies the target's name, IP and MAC from the
 * launching intent into static fields, builds a four-page pager with tab buttons, registers a
 * connectivity receiver and asks the presenter to connect. The presenter reports back through
 * showConnectError and showConnectSuccess. EventBus events handled on the main thread update the
 * cast mini bar and react to power-key reconnects. onDestroy undoes the EventBus registration made
 * in createPresenter and the receiver registration made in initView, and it releases the shared
 * DeviceManager.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.lg;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.ActionCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectPlayState;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectSdkPlayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectivityReceiver;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.GoogleKeyboardDialog;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.LgConnectionPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.LgControlClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.LgView;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ReceiverCompat;
import com.aldenex.tv.remote.control.all.tv.controller.ReconnectTask;
import com.aldenex.tv.remote.control.all.tv.controller.ShowKeyboardRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.connectsdk.service.capability.TextInputControl;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;
import com.aldenex.tv.remote.control.all.tv.controller.ObjectHelper;

public final class LgActivity extends MvpBaseActivity<ActivityWifiLgBinding, LgView, LgConnectionPresenter> implements LgView {

    /**
     * Static, so the value is shared beyond this instance. initView sets it from the "ip" extra,
     * an IP-screen result in onActivityResult replaces it, and it falls back to "" when the extra
     * is absent.
     */
    public static String ipAddress = "";

    /**
     * reReConnectByPower events are matched against this value. It stays "" when the intent has no
     * "mac" extra.
     */
    public static String macAddress = "";
    /**
     * Defaults to "LG Remote". The header shows it with its suffix cut off.
     */
    public static String remoteName = "";
    public boolean autoConnectEnabled;
    /**
     * Codes accepted by showConnectError: 1 selects the network message and 2 selects the PIN
     * message.
     */
    public final int errorNetworkCode;
    public final int errorPinCode;
    public GoogleKeyboardDialog connectErrorLayout;
    public final ConnectivityReceiver networkReceiver;
    /**
     * Set only after registration succeeds, so onDestroy unregisters only a receiver that was
     * registered. Android throws IllegalArgumentException when an unknown receiver is
     * unregistered.
     */
    public boolean receiverRegistered;
    /**
     * Request code 6. onActivityResult matches it to recognise the IP screen's result.
     */
    public final int requestCodeIp;

    public LgActivity() {
        this.requestCodeIp = 6;
        this.autoConnectEnabled = true;
        this.errorNetworkCode = 1;
        this.errorPinCode = 2;
        // Created once per activity, so the instance that is registered is the same one that is
        // unregistered.
        this.networkReceiver = new ConnectivityReceiver(this, 4);
    }

    /**
     * Handles cast status updates on the main thread. A position of -1 leaves the progress bar
     * untouched. Otherwise the bar tracks the position against the current media's duration:
     * position 30000 with duration 120000 sets max 120000 and progress 30000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectSdkPlayInfo(ConnectSdkPlayInfo info) {
        long position = info.position;
        if (position != -1) {
            // Once playback of a local file (empty url) passes zero, a successful cast is logged a
            // single time. Clearing the pending flag stops later updates from logging again. A
            // mime type that does not match "video" is counted as audio.
            if (position > 0 && this.presenter != null) {
                MediaItem c = MediaCastManager.currentMedia;
                if (c != null) {
                    String mediaUrl = c.url;
                    if (mediaUrl == null || mediaUrl.length() == 0) {
                        if (StringUtils.matchesLowerCase(c.mimeType, Locale.ROOT, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                            if (VideoPlaybackFlags.logPending) {
                                VideoPlaybackFlags.logPending = false;
                                JsonNode2.logSuccessPlayCastLocalFile("video");
                            }
                        } else {
                            if (AudioPlaybackFlags.logPending) {
                                AudioPlaybackFlags.logPending = false;
                                JsonNode2.logSuccessPlayCastLocalFile("audio");
                            }
                        }
                    }
                }
            }
            MediaItem c2 = MediaCastManager.currentMedia;
            if (c2 != null) {
                // Without a known duration the bar cannot be scaled, so no update is made.
                Long l = c2.duration;
                if (l != null) {
                    updateProgress((int) position, (int) l.longValue());
                }
            }
        }
        ConnectPlayState connectPlayState = info.state;
        if (connectPlayState != null) {
            int ordinal = connectPlayState.ordinal();
            // State ordinals 2 and 4 mark the play button as selected; every other state clears
            // it.
            if (ordinal != 2 && ordinal != 4) {
                ((ActivityWifiLgBinding) getBinding()).miniBar.ivPlay.setSelected(false);
            } else {
                ((ActivityWifiLgBinding) getBinding()).miniBar.ivPlay.setSelected(true);
            }
            // Finished fills the bar (progress equals max) and stops the progress timer. For a
            // local file with an empty url it also sets loading, which onStart reads to show the
            // finished bar. For media with a url, or no media at all, loading keeps its current
            // value. Every state other than Finished clears loading.
            if (connectPlayState == ConnectPlayState.Finished) {
                updateProgress(((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax(), ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax());
                MediaCastManager.cancelProgressTimer();
                MediaItem c3 = MediaCastManager.currentMedia;
                if (c3 != null) {
                    String mediaUrl2 = c3.url;
                    if (mediaUrl2 == null || mediaUrl2.length() == 0) {
                        MediaCastManager.loading = true;
                        return;
                    }
                    return;
                }
                return;
            }
            MediaCastManager.loading = false;
        }
    }

    @Override
    public final ViewBinding createBinding() {
        return ActivityWifiLgBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BasePresenter createPresenter() {
        // Registering here means the subscriber methods can receive events as soon as the
        // presenter exists. onDestroy unregisters.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        return new LgConnectionPresenter();
    }

    @Override
    public final void initView() {
        JsonNode2.logWifiRemoteDisplay();
        // Marks this screen as current in MediaCastManager; onDestroy resets it to "".
        MediaCastManager.currentUrl = "LgActivity";
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Above API 33, registration goes through ReceiverCompat; older versions use the plain
        // registerReceiver call.
        if (Build.VERSION.SDK_INT > 33) {
            ReceiverCompat.registerReceiver(this, this.networkReceiver, intentFilter);
        } else {
            registerReceiver(this.networkReceiver, intentFilter);
        }
        this.receiverRegistered = true;
        // Swiping is turned off, so pages change only through the tab listeners.
        LgVpPageAdapter lgVpPageAdapter = new LgVpPageAdapter(this);
        ((ActivityWifiLgBinding) getBinding()).pager.setAdapter(lgVpPageAdapter);
        ((ActivityWifiLgBinding) getBinding()).pager.setUserInputEnabled(false);
        ((ActivityWifiLgBinding) getBinding()).ivBack.setOnClickListener(new LgControlClickListener(this, 5));
        ((ActivityWifiLgBinding) getBinding()).imgSubEnter.setOnClickListener(new LgControlClickListener(this, 6));
        // Selects the remote page before the tab listeners are attached.
        resetTabs();
        ((ActivityWifiLgBinding) getBinding()).tabRemote.setOnClickListener(new LgControlClickListener(this, 7));
        ((ActivityWifiLgBinding) getBinding()).tabTouchpad.setOnClickListener(new LgControlClickListener(this, 8));
        ((ActivityWifiLgBinding) getBinding()).tabChannel.setOnClickListener(new LgControlClickListener(this, 9));
        ((ActivityWifiLgBinding) getBinding()).tabCast.setOnClickListener(new LgControlClickListener(this, 10));
        ((ActivityWifiLgBinding) getBinding()).connectError.layoutRoot.setOnClickListener(new LgControlClickListener(this, 11));
        ((ActivityWifiLgBinding) getBinding()).miniBar.ivStop.setOnClickListener(new LgControlClickListener(this, 0));
        ((ActivityWifiLgBinding) getBinding()).miniBar.ivPlay.setOnClickListener(new LgControlClickListener(this, 1));
        ((ActivityWifiLgBinding) getBinding()).miniBar.ivRewind.setOnClickListener(new LgControlClickListener(this, 2));
        ((ActivityWifiLgBinding) getBinding()).miniBar.ivForward.setOnClickListener(new LgControlClickListener(this, 3));
        ((ActivityWifiLgBinding) getBinding()).miniBar.tvTitle.setOnClickListener(new LgControlClickListener(this, 4));
        // Premium users get the banner frame hidden (8 is View.GONE). Everyone else gets an
        // adaptive banner loaded with ActionCallback2 as its callback.
        if (AppUtils.isPremium()) {
            ((ActivityWifiLgBinding) getBinding()).bannerFrame.setVisibility(8);
        } else {
            AdManager tvInstance = AdManager.getInstance();
            AdPlacement adPlacement = AdPlacement2.banner;
            ActionCallback2 callback = new ActionCallback2(this, 1);
            tvInstance.showBanner(this, ((ActivityWifiLgBinding) getBinding()).bannerFrame, adPlacement, "Adaptive_RemotePage", callback);
        }
        // With no intent, the static fields keep their previous values and no connection is
        // started.
        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("remote_name");
            if (stringExtra == null) {
                stringExtra = "LG Remote";
            }
            remoteName = stringExtra;
            String stringExtra2 = getIntent().getStringExtra("ip");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            ipAddress = stringExtra2;
            // The saved remote's MAC ("mac" extra), used by the power key's Wake-on-LAN.
            String mac = getIntent().getStringExtra("mac");
            macAddress = mac == null ? "" : mac;
            // The suffix that getNameSuffix returns is cut from the end of the name. A
            // 12-character name with a 4-character suffix shows its first 8 characters. The suffix
            // must not be longer than the name, or substring throws.
            String str = remoteName;
            // Strip the suffix from the remote name before showing it
            String substring = str.substring(0, str.length() - UiUtils.getNameSuffix(this, str).length());
            ((ActivityWifiLgBinding) getBinding()).tvName.setText(substring);
            // The connection starts only when a presenter exists.
            LgConnectionPresenter presenter = (LgConnectionPresenter) this.presenter;
            if (presenter != null) {
                presenter.connect();
            }
        }
    }

    /**
     * A code other than 1 or 2 still shows the error panel, with whatever text it last held.
     */
    public final void showConnectError(int code) {
        if (code == this.errorNetworkCode) {
            Analytics.logEvent("LG_wifi_connect_network_error");
            ((ActivityWifiLgBinding) getBinding()).connectError.tvError.setText(R.string.connect_error);
        } else if (code == this.errorPinCode) {
            Analytics.logEvent("LG_wifi_connect_pin_fail");
            ((ActivityWifiLgBinding) getBinding()).connectError.tvError.setText(R.string.pin_error);
        }
        ((ActivityWifiLgBinding) getBinding()).connectError.layoutRoot.setVisibility(0);
    }

    /**
     * A selected status icon marks the remote as connected. The error panel is hidden and the
     * success is logged to both analytics sinks.
     */
    public final void showConnectSuccess() {
        ((ActivityWifiLgBinding) getBinding()).connectStatus.setSelected(true);
        ((ActivityWifiLgBinding) getBinding()).connectError.layoutRoot.setVisibility(8);
        Analytics.logEvent("LG_wifi_connect_success");
        JsonNode2.logWifiRemoteConnectSuccess();
    }

    /**
     * Returns to the default layout: only the remote tab is selected, the bottom mask is visible
     * (0 is View.VISIBLE), pager padding is removed, and page 0 is shown without animation.
     */
    public final void resetTabs() {
        ((ActivityWifiLgBinding) getBinding()).tabRemote.setSelected(true);
        ((ActivityWifiLgBinding) getBinding()).tabTouchpad.setSelected(false);
        ((ActivityWifiLgBinding) getBinding()).tabChannel.setSelected(false);
        ((ActivityWifiLgBinding) getBinding()).tabCast.setSelected(false);
        ((ActivityWifiLgBinding) getBinding()).bottomMask.setVisibility(0);
        ((ActivityWifiLgBinding) getBinding()).pager.setPadding(0, 0, 0, 0);
        ((ActivityWifiLgBinding) getBinding()).pager.setCurrentItem(0, false);
    }

    public final void showMediaTitle(MediaItem mediaItem) {
        ((ActivityWifiLgBinding) getBinding()).miniBar.tvTitle.setText(mediaItem.title);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // -1 is Activity.RESULT_OK, so cancelled results are ignored.
        if (resultCode == -1) {
            // Request code 99 carries speech recognition results, which are ordered best first, so
            // only the first match is sent.
            if (requestCode == 99 && intent != null) {
                ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
                if (stringArrayListExtra != null && !stringArrayListExtra.isEmpty()) {
                    String text = stringArrayListExtra.get(0);
                    if (this.presenter != null) {
                        // Both steps run only while a presenter exists and DeviceManager holds a
                        // TextInputControl; otherwise the recognised text is silently dropped.
                        TextInputControl textInput = DeviceManager.getInstance().textInput;
                        if (textInput != null) {
                            textInput.subscribeTextInputStatus(null);
                        }
                    }
                    if (this.presenter != null) {
                        TextInputControl textInput = DeviceManager.getInstance().textInput;
                        if (textInput != null) {
                            textInput.sendText(text);
                        }
                    }
                }
            } else if (requestCode == this.requestCodeIp && intent != null) {
                String stringExtra = intent.getStringExtra("ip");
                if (stringExtra == null) {
                    stringExtra = "";
                }
                ipAddress = stringExtra;
                // ReconnectTask is launched on the presenter's coroutine scope only when the extra
                // flags a new IP. connect() and the tab reset run for every IP-screen result, new
                // IP or not.
                if (intent.getBooleanExtra("is_lg_new_ip", false)) {
                    BasePresenter presenter = this.presenter;
                    if (presenter != null) {
                        String ip = ipAddress;
                        kotlinx.coroutines.BuildersKt.launch(presenter.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReconnectTask(ip, null));
                    }
                }
                LgConnectionPresenter lgPresenter = (LgConnectionPresenter) this.presenter;
                if (lgPresenter != null) {
                    lgPresenter.connect();
                }
                resetTabs();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // Index 25 selects the listener's action. If the dispatcher is inactive, onResult(false)
        // is called at once; otherwise an interstitial is launched and the same listener receives
        // its outcome.
        AdapterClickListener adapterClickListener = new AdapterClickListener(this, 25);
        if (!TypeDispatcher.getInstance().isActive()) {
            adapterClickListener.onResult(false);
        } else {
            TypeDispatcher.getInstance().launchAd(this, "Inter_RemotePageBack", adapterClickListener);
        }
    }

    @Override
    public final void onDestroy() {
        // Teardown runs in this order: clear the screen marker, unregister the receiver, destroy
        // the banner, then disconnect the shared DeviceManager and clear its IP, session and
        // listener. EventBus is left last, before super.onDestroy.
        MediaCastManager.currentUrl = "";
        if (this.receiverRegistered) {
            unregisterReceiver(this.networkReceiver);
        }
        AdManager.getInstance().destroyBanner(((ActivityWifiLgBinding) getBinding()).bannerFrame);
        DeviceManager c = DeviceManager.getInstance();
        c.disconnect();
        DeviceManager.connectedIp = "";
        if (c.launchSession != null) {
            c.launchSession = null;
        }
        c.listener = null;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner is paused and resumed along with the activity.
        AdManager.getInstance().pauseBanner(((ActivityWifiLgBinding) getBinding()).bannerFrame);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().resumeBanner(((ActivityWifiLgBinding) getBinding()).bannerFrame);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Premium is checked on every start, not only in initView.
        if (AppUtils.isPremium()) {
            ((ActivityWifiLgBinding) getBinding()).bannerFrame.setVisibility(8);
        }
        // With no current media the mini bar is hidden. With media present but not playing, the
        // bar is left as it was.
        if (MediaCastManager.currentMedia == null) {
            ((ActivityWifiLgBinding) getBinding()).miniBarGroup.setVisibility(8);
            return;
        }
        if (!MediaCastManager.playing) {
            return;
        }
        MediaItem c = MediaCastManager.currentMedia;
        if (c != null) {
            ((ActivityWifiLgBinding) getBinding()).miniBar.tvTitle.setText(c.title);
            ((ActivityWifiLgBinding) getBinding()).miniBarGroup.setVisibility(0);
            // For images the bar is reset to 0, and the play button follows
            // MediaCastManager.isPolling().
            if (StringUtils.matchesLowerCase(c.mimeType, Locale.ROOT, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.setProgress(0);
                ((ActivityWifiLgBinding) getBinding()).miniBar.ivPlay.setSelected(MediaCastManager.isPolling());
                return;
            }
            // loading is set when a local file finishes, so the bar is shown in its finished
            // state: play unselected and progress full.
            if (MediaCastManager.loading) {
                ((ActivityWifiLgBinding) getBinding()).miniBar.ivPlay.setSelected(false);
                updateProgress(((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax(), ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax());
            }
        }
    }

    /**
     * setMax comes before setProgress because ProgressBar clamps progress to the current max. For
     * example, with an old max of 100, a new duration of 90000 and progress 45000, setting
     * progress first would clamp it to 100. An unchanged max is not set again.
     */
    public final void updateProgress(int progress, int duration) {
        if (((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax() != duration) {
            ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.setMax(duration);
        }
        ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.setProgress(progress);
    }

    /**
     * Each slide event replaces the mini bar's title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void photoSlideEvent(PhotoSlideEvent next) {
        showMediaTitle(next.mediaItem);
    }

    /**
     * Receives any String posted to EventBus. Only a string equal to this remote's MAC schedules
     * ShowKeyboardRunnable(6) on the main handler, 3000 ms later.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void reReConnectByPower(String mac) {
        if (mac.equals(macAddress)) {
            ObjectHelper.getMainHandler().postDelayed(new ShowKeyboardRunnable(this, 6), 3000L);
        }
    }
}
