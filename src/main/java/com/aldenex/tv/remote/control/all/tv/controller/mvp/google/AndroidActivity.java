/*
 * Drives a four-page remote-control screen. initView inflates the binding, fills a ViewPager2 with
 * GoogleVpPageAdapter pages and turns off swiping, so only the tab buttons change the page. It
 * also registers a connectivity receiver, loads a banner unless the user is premium, reads the
 * remote name and IP from the launching intent, and then asks the presenter to refresh. Cast
 * playback updates arrive on the main thread through EventBus as ConnectSdkPlayInfo and
 * PhotoSlideEvent; they feed a mini player bar, which onStart redraws from MediaCastManager's
 * static state. Later lifecycle callbacks pause, resume and release the banner, stop the presenter
 * and disconnect the TvRemoteConnection singleton.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.google;

import com.aldenex.tv.remote.control.all.tv.controller.RemoteSession;
import android.Manifest;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBinding;

import com.aldenex.tv.remote.control.all.tv.controller.AdapterClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AdLoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.AndroidPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.BaseApplication;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.ClickHandler;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectPlayState;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectSdkPlayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectivityReceiver;
import com.aldenex.tv.remote.control.all.tv.controller.FunctionDelegateObserver;
import com.aldenex.tv.remote.control.all.tv.controller.MarkerListener;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.ObserverCallback;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.ReceiverCompat;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteHelper;
import com.aldenex.tv.remote.control.all.tv.controller.SendIpCoroutine;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;
import com.aldenex.tv.remote.control.all.tv.controller.TvRemoteConnection;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.ViewModelFactory;
import com.aldenex.tv.remote.control.all.tv.controller.ViewModelOwnerSupplier;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;

import java.util.Locale;

import com.aldenex.tv.remote.control.all.tv.controller.UiUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class AndroidActivity
        extends MvpBaseActivity<ActivityWifiLgBinding, MarkerListener, AndroidPresenter>
        implements MarkerListener {

    public boolean firstLaunch = true;
    /**
     * Cleared to null in onDestroy.
     */
    public TvRemoteConnection session;
    /** The voice permission dialog while it is shown (see AdManager.onExplainRequest). */
    public RemoteSession voicePermissionDialog;
    public RemoteHelper helper;
    /**
     * Set only after initView registers networkReceiver, so onDestroy unregisters only a receiver
     * that was actually registered; unregistering one that never was would throw.
     */
    public boolean receiverRegistered;
    /**
     * Static, so the value is shared by every instance and stays after the activity is gone. It is
     * set from the launching intent in initView.
     */
    public static String remoteName = "";
    /**
     * Static like remoteName; it is rewritten from the launching intent and again from each
     * activity result, and becomes "" when the extra is missing.
     */
    public static String ipAddress = "";

    /**
     * Resolves the AndroidViewModel on first getValue() and keeps it; initView reads infoLiveData
     * through it.
     */
    public final ViewModelLazy viewModelLazy = new ViewModelLazy(
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AndroidViewModel.class),
            new ViewModelOwnerSupplier(this, 0), // store producer
            new ViewModelFactory(this),          // factory producer
            new ViewModelOwnerSupplier(this, 1)  // extras producer
    );

    /**
     * Listens for CONNECTIVITY_ACTION broadcasts from the registration in initView until onDestroy
     * unregisters it.
     */
    public final ConnectivityReceiver networkReceiver = new ConnectivityReceiver(this, 0);

    @Override
    public final ViewBinding createBinding() {
        return ActivityWifiLgBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BasePresenter createPresenter() {
        EventBus.getDefault().register(this);
        return new AndroidPresenter();
    }

    @Override
    public final void initView() {
        Analytics.logWifiRemoteDisplay();

        MediaCastManager.currentUrl = "AndroidActivity";
        // Observing with the activity as lifecycle owner means updates are delivered only while it
        // is at least started, and the observer is removed on destroy.
        LiveData infoLiveData = ((AndroidViewModel) viewModelLazy.getValue()).infoLiveData;
        ObserverCallback callback = new ObserverCallback(this, 3);
        infoLiveData.observe(this, new FunctionDelegateObserver(1, callback));

        // Initialize and register the receiver
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // From API level 34 upward the registration goes through ReceiverCompat; older levels use
        // the platform registerReceiver directly.
        if (Build.VERSION.SDK_INT > 33) {
            ReceiverCompat.registerReceiver(this, networkReceiver, intentFilter);
        } else {
            registerReceiver(networkReceiver, intentFilter);
        }
        receiverRegistered = true;

        // setUserInputEnabled(false) blocks swipes, so pages change only through the tab click
        // handlers.
        GoogleVpPageAdapter pageAdapter = new GoogleVpPageAdapter(this);
        ((ActivityWifiLgBinding) getBinding()).pager.setAdapter(pageAdapter);
        ((ActivityWifiLgBinding) getBinding()).pager.setUserInputEnabled(false);

        ((ActivityWifiLgBinding) getBinding()).ivBack.setOnClickListener(new ClickHandler(this, 4));
        ((ActivityWifiLgBinding) getBinding()).imgSubEnter.setOnClickListener(new ClickHandler(this, 5));

        // Starts the screen on page 0 with the first tab highlighted before the tab listeners are
        // attached.
        resetTabSelection();
        ((ActivityWifiLgBinding) getBinding()).tabRemote.setOnClickListener(new ClickHandler(this, 6));
        ((ActivityWifiLgBinding) getBinding()).tabTouchpad.setOnClickListener(new ClickHandler(this, 7));
        ((ActivityWifiLgBinding) getBinding()).tabChannel.setOnClickListener(new ClickHandler(this, 8));
        ((ActivityWifiLgBinding) getBinding()).tabCast.setOnClickListener(new ClickHandler(this, 9));

        ((ActivityWifiLgBinding) getBinding()).connectError.errorLayout.setOnClickListener(new ClickHandler(this, 10));

        ((ActivityWifiLgBinding) getBinding()).miniBar.closeButton.setOnClickListener(new ClickHandler(this, 11));
        ((ActivityWifiLgBinding) getBinding()).miniBar.playButton.setOnClickListener(new ClickHandler(this, 0));
        ((ActivityWifiLgBinding) getBinding()).miniBar.prevButton.setOnClickListener(new ClickHandler(this, 1));
        ((ActivityWifiLgBinding) getBinding()).miniBar.nextButton.setOnClickListener(new ClickHandler(this, 2));
        ((ActivityWifiLgBinding) getBinding()).miniBar.titleText.setOnClickListener(new ClickHandler(this, 3));

        // Hide banner for TV devices
        if (AppUtils.isPremium()) {
            ((ActivityWifiLgBinding) getBinding()).bannerFrame.setVisibility(View.GONE);
        } else {
            // Non-premium users get an adaptive banner loaded into bannerFrame; onPause, onResume
            // and onDestroy later pause, resume and release that same frame.
            AdManager.getInstance().loadBanner(
                    this,
                    ((ActivityWifiLgBinding) getBinding()).bannerFrame
                    , AdPlacement2.bannerPlacement
                    , "Adaptive_RemotePage",
                    new AdLoadCallback(this, 0));
        }

        Intent intent = getIntent();
        if (intent != null) {
            // A missing remote_name falls back to "Google Remote" and a missing ip to "", so the
            // substring below never sees null.
            String name = intent.getStringExtra("remote_name");
            remoteName = name != null ? name : "Google Remote";
            String ip = intent.getStringExtra("ip");
            ipAddress = ip != null ? ip : "";
            // Strip the title suffix from the remote name for display
            String titleSuffix = UiUtils.getRemoteNameSuffix(this, remoteName);
            // Drops as many trailing characters as the suffix has, without checking that they
            // match. For example, a 13-character name with a 7-character suffix keeps its first 6
            // characters. The suffix must not be longer than the name.
            String compactName = remoteName.substring(0, remoteName.length() - titleSuffix.length());
            ((ActivityWifiLgBinding) getBinding()).tvName.setText(compactName);

            AndroidPresenter p = presenter;
            if (p != null) {
                // Refreshes only after the static name and IP are set, so the presenter reads the
                // new values.
                p.refresh();
            }
        }
    }

    /**
     * Deselects the connection status indicator and shows the error layout with the connect_error
     * text; the layout's own click handler is attached in initView.
     */
    public final void showConnectError() {
        ((ActivityWifiLgBinding) getBinding()).connectStatus.setSelected(false);
        ((ActivityWifiLgBinding) getBinding()).connectError.errorMessage.setText(R.string.connect_error);
        ((ActivityWifiLgBinding) getBinding()).connectError.errorLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the screen back to its default state: only the first tab selected, the bottom mask
     * visible, no pager padding, and page 0 shown without a scroll animation.
     */
    public final void resetTabSelection() {
        ((ActivityWifiLgBinding) getBinding()).tabRemote.setSelected(true);
        ((ActivityWifiLgBinding) getBinding()).tabTouchpad.setSelected(false);
        ((ActivityWifiLgBinding) getBinding()).tabChannel.setSelected(false);
        ((ActivityWifiLgBinding) getBinding()).tabCast.setSelected(false);
        ((ActivityWifiLgBinding) getBinding()).bottomMask.setVisibility(View.VISIBLE);
        ((ActivityWifiLgBinding) getBinding()).pager.setPadding(0, 0, 0, 0);
        ((ActivityWifiLgBinding) getBinding()).pager.setCurrentItem(0, false);
    }

    /**
     * 媒体投屏事件回调
     *
     * @param info 投屏信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectSdkPlayInfo(ConnectSdkPlayInfo info) {
        // A position of -1 skips both the success logging and the progress update, but the state
        // block below still runs.
        long position = info.position;
        if (position != -1L) {
            // Success is logged only for a positive position on media without a subtitle, and only
            // while the matching pending flag is set. Clearing the flag makes each pending play
            // log once even though progress events keep arriving.
            if ((position > 0L && presenter != null)) {
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    String s = mediaItem.subtitle;
                    if (s == null || s.isEmpty()) {
                        String type = mediaItem.type;
                        Locale locale = Locale.ROOT;
                        if (StringUtils.lowercaseContains(type, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {//视频
                            if (VideoPlaybackFlags.pending) {
                                VideoPlaybackFlags.pending = false;
                                Analytics.logSuccessPlayCastLocalFile("video");
                            }
                        } else {//音频
                            if (AudioPlaybackFlags.pending) {
                                AudioPlaybackFlags.pending = false;
                                Analytics.logSuccessPlayCastLocalFile("audio");
                            }
                        }
                    }
                }
            }
            MediaItem currentMedia = MediaCastManager.currentMedia;
            if (currentMedia != null) {
                Long mediaLength = currentMedia.duration;
                if (mediaLength != null) {
                    // Both values are narrowed to int for the ProgressBar, so values above
                    // Integer.MAX_VALUE would wrap.
                    updateProgress((int) position, (int) mediaLength.longValue());
                }
            }
        }
        ConnectPlayState state = info.state;
        if (state != null) {
            int ordinal = state.ordinal();
            // The play button is shown selected only when the state's ordinal is 2 or 4; every
            // other state deselects it.
            if (ordinal != 2 && ordinal != 4) {
                ((ActivityWifiLgBinding) getBinding()).miniBar.playButton.setSelected(false);
            } else {
                ((ActivityWifiLgBinding) getBinding()).miniBar.playButton.setSelected(true);
            }
            // On Finished the bar is filled by passing its current max as both progress and
            // duration, which leaves the max unchanged. Polling is cancelled, and loading is set
            // only for media without a subtitle; onStart later reads that flag to redraw a filled
            // bar.
            if (state == ConnectPlayState.Finished) {//播放完成了，进度要设置到最大
                updateProgress(
                        ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax(),
                        ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax());
                MediaCastManager.cancelProgressTimer();//取消轮询
                MediaItem finishedMedia = MediaCastManager.currentMedia;
                if (finishedMedia != null) {
                    String s = finishedMedia.subtitle;
                    if (s == null || s.isEmpty()) {
                        MediaCastManager.loading = true;
                    }
                }
            } else {
                // Any state other than Finished clears loading, so onStart will not redraw a
                // finished bar.
                MediaCastManager.loading = false;
            }
        }
    }

    /**
     * Puts the item's title into the mini bar title text; photoSlideEvent calls it for each event.
     */
    public final void showDeviceName(MediaItem playingItem) {
        ((ActivityWifiLgBinding) getBinding()).miniBar.titleText.setText(playingItem.title);
    }

    /**
     * 更新进度条
     */
    public final void updateProgress(int progress, int duration) {
        // The max is reset only when it differs, and the progress is set afterwards so it is
        // measured against the new max. For example, with max 100 and duration 5000, the max
        // becomes 5000 and then progress 1200 is applied.
        if (((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax() != duration) {
            ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.setMax(duration);
        }
        ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.setProgress(progress);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result updates ipAddress and resets the tabs. When is_re_save is true
        // and the IP is non-empty, the IP is sent by a coroutine in the presenter's scope.
        if (data != null) {
            String ip = data.getStringExtra("ip");
            ipAddress = ip != null ? ip : "";
            if (data.getBooleanExtra("is_re_save", false) && ipAddress.length() > 0) {
                AndroidPresenter p = presenter;
                if (p != null) {
                    String savedIp = ipAddress;
                    kotlinx.coroutines.BuildersKt.launch(p.getScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SendIpCoroutine(savedIp, null));
                }
            }
            resetTabSelection();
        }
        // The presenter refreshes after every result, even one that carried no data.
        AndroidPresenter p = presenter;
        if (p != null) {
            p.refresh();
        }
    }

    @Override
    public final void onBackPressed() {
        AdapterClickListener callback = new AdapterClickListener(this, 3);
        // With no ad ready the callback runs at once with false; otherwise the ad is shown and the
        // same callback is handed to it.
        if (!TypeDispatcher.getInstance().isAdReady()) {
            callback.onResult(false);
        } else {
            TypeDispatcher.getInstance().launchAd(this, "Inter_RemotePageBack", callback);
        }
    }

    @Override
    public final void onDestroy() {
        // currentUrl is reset here to undo the value set in initView.
        session = null;
        MediaCastManager.currentUrl = "";
        if (receiverRegistered) {
            unregisterReceiver(networkReceiver);
        }

        // Releases the banner, closes the shared TvRemoteConnection and leaves EventBus before the
        // base class tears the activity down.
        AdManager.getInstance().release(((ActivityWifiLgBinding) getBinding()).bannerFrame);
        TvRemoteConnection.getInstance().disconnect();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        AdManager.getInstance().pause(((ActivityWifiLgBinding) getBinding()).bannerFrame);
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // The flag is cleared first, so success is logged at most once per request, and only if
        // RECORD_AUDIO has been granted by then.
        if (TvRemoteConnection.voicePermissionRequested) {
            TvRemoteConnection.voicePermissionRequested = false;
            if (ContextCompat.checkSelfPermission(BaseApplication.instance, Manifest.permission.RECORD_AUDIO)
                    == PackageManager.PERMISSION_GRANTED) {
                Analytics.logEvent(
                        "google_ui_voice_permission",
                        "success");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdManager.getInstance().resume(((ActivityWifiLgBinding) getBinding()).bannerFrame);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Hides the banner again on each start, so a user who became premium after initView no
        // longer sees it.
        if (AppUtils.isPremium()) {
            ((ActivityWifiLgBinding) getBinding()).bannerFrame.setVisibility(View.GONE);
        }
        // With no current media the mini bar is hidden. When media exists but is not playing, the
        // method returns early and leaves the bar's visibility as it was.
        if (MediaCastManager.currentMedia == null) {
            ((ActivityWifiLgBinding) getBinding()).miniBarGroup.setVisibility(View.GONE);
        } else {
            if (!MediaCastManager.playing) return;
            MediaItem media = MediaCastManager.currentMedia;
            if (media != null) {
                ((ActivityWifiLgBinding) getBinding()).miniBar.titleText.setText(media.title);
                ((ActivityWifiLgBinding) getBinding()).miniBarGroup.setVisibility(View.VISIBLE);
                String type = media.type;
                Locale locale = Locale.ROOT;
                // For images, progress is zeroed and the play button mirrors
                // MediaCastManager.isPolling().
                if (StringUtils.lowercaseContains(type, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                    ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.setProgress(0);
                    ((ActivityWifiLgBinding) getBinding()).miniBar.playButton.setSelected(MediaCastManager.isPolling());
                } else {
                    // For other media, loading set by a Finished event means the bar is drawn full
                    // and the play button is deselected.
                    if (MediaCastManager.loading) {//播放完成了，进度要设置到最大
                        ((ActivityWifiLgBinding) getBinding()).miniBar.playButton.setSelected(false);
                        updateProgress(
                                ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax(),
                                ((ActivityWifiLgBinding) getBinding()).miniBar.progressBar.getMax());
                    }
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        AndroidPresenter p;
        // The presenter is stopped on every stop, including when the screen is only covered by
        // another activity.
        if ((p = presenter) != null) {
            p.stop();
        }
    }

    /**
     * 媒体预览事件回调
     *
     * @param event 播放信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void photoSlideEvent(PhotoSlideEvent event) {
        // Called on the main thread for each PhotoSlideEvent to show the event item's title.
        showDeviceName(event.item);
    }
}
