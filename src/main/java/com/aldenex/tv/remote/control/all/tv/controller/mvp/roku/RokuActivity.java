/*
 * Runs the Roku remote screen. initView registers a connectivity receiver, wires header, tab,
 * error-overlay and mini-player clicks to RokuClickListener, fills a four-page pager with swiping
 * turned off, loads or hides the banner, and asks ConnectPresenter to connect to the IP from the
 * launching intent. updateConnectState and showErrorState turn the connection state into the
 * status icon, the error overlay and analytics events. From createPresenter until onDestroy it is
 * an EventBus subscriber that maps PlaybackInfo and PhotoSlideEvent posts onto the mini-player,
 * reading MediaCastManager statics. onActivityResult handles speech search and a newly picked Roku
 * IP, and onDestroy resets shared NetworkUtils and RokuSocketManager state.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.roku;

import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.aldenex.tv.remote.control.all.tv.controller.AbstractValueDecoder;
import com.aldenex.tv.remote.control.all.tv.controller.RokuSocketManager;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectPresenter;
import com.aldenex.tv.remote.control.all.tv.controller.PlaybackInfo;
import com.aldenex.tv.remote.control.all.tv.controller.ReceiverCompat;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.StringMatcher;
import com.aldenex.tv.remote.control.all.tv.controller.AdManager;
import org.greenrobot.eventbus.EventBus;
import com.aldenex.tv.remote.control.all.tv.controller.R;
import com.aldenex.tv.remote.control.all.tv.controller.TvListDevice;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.PhotoSlideEvent;
import com.aldenex.tv.remote.control.all.tv.controller.AppUtils;
import com.aldenex.tv.remote.control.all.tv.controller.AdPlacement2;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiRokuBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ItemRokuPopExceptionBinding;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.LayMiniBarMediaPlayBinding;
import com.aldenex.tv.remote.control.all.tv.controller.db.RemoteNameBean;
import com.aldenex.tv.remote.control.all.tv.controller.TypeDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.DispatchingListener;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.frag.remote.RemoteFragment;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectEvent;
import com.aldenex.tv.remote.control.all.tv.controller.ActionCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.RokuView;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectBrandTracker;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectivityReceiver;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.RokuClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.view.SmallOurApps;
import com.aldenex.tv.remote.control.all.tv.controller.view.StatusBarSpaceView;
import com.aldenex.tv.remote.control.all.tv.controller.DelayedRunnable;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;

import java.util.ArrayList;
import java.util.Locale;

import okhttp3.WebSocket;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * The base class is parameterised with the binding built by createBinding, this view interface and
 * the presenter returned by createPresenter, and the activity implements RokuView itself.
 */
public final class RokuActivity extends MvpBaseActivity<ActivityWifiRokuBinding, RokuView, ConnectPresenter> implements RokuView {
   /**
    * Set to true only after networkReceiver is registered in initView. onDestroy unregisters the
    * receiver only when this is true, because unregistering a receiver that was never registered
    * throws IllegalArgumentException.
    */
   public boolean receiverRegistered;
   /**
    * Static, so the value outlives this instance. It is set from the launching intent in initView
    * and replaced in onActivityResult. A null or empty value selects the no_ip analytics events in
    * showErrorState and skips session tracking in updateConnectState.
    */
   public static String deviceIp;
   /**
    * Codes passed to showErrorState. Only errorTypeNoNetwork (1) selects the no_network text;
    * every other value, errorTypeNetError (2) included, shows net_error.
    */
   public final int errorTypeNoNetwork;
   public final int errorTypeNetError;
   public final int errorTypeUnknown;
   /**
    * Name shown in the header and used as the key for the LitePal row whose ip is updated in
    * onActivityResult. It defaults to "Roku Remote" when the intent carries no name.
    */
   public String remoteName;
   public boolean autoConnect;
   public final ConnectivityReceiver networkReceiver;

   /**
    * The receiver is built once per activity so that the same instance can be registered in
    * initView and unregistered in onDestroy.
    */
   public RokuActivity() {
      this.errorTypeNoNetwork = 1;
      this.errorTypeNetError = 2;
      this.errorTypeUnknown = 6;
      this.autoConnect = true;
      this.networkReceiver = new ConnectivityReceiver(this, 5);
   }

   @Override
   public final ConnectPresenter createPresenter() {
      // Registration is tied to presenter creation, and the matching unregister call is in
      // onDestroy. Until then rokuPlayInfo and photoSlideEvent receive posts on the main thread.
      EventBus.getDefault().register(this);
      return new ConnectPresenter();
   }

   @Override
   public final void initView() {
      // Marks the Roku page as current in MediaCastManager; onDestroy resets it to an empty
      // string.
      MediaCastManager.currentUrl = "RokuActivity";
      JsonNode2.onRemotePageOpened();
      IntentFilter fi = new IntentFilter();
      // networkReceiver is subscribed to the connectivity-change broadcast for as long as this
      // activity lives.
      fi.addAction("android.net.conn.CONNECTIVITY_CHANGE");
      // API 34 and above require runtime receivers to declare whether they are exported, so
      // registration there goes through ReceiverCompat. Older versions use the plain
      // registerReceiver call.
      if (Build.VERSION.SDK_INT > 33) {
         ReceiverCompat.register(this, this.networkReceiver, fi);
      } else {
         this.registerReceiver(this.networkReceiver, fi);
      }

      // Must be set right after registration so that onDestroy knows the unregister call is valid.
      this.receiverRegistered = true;
      ((ActivityWifiRokuBinding)this.getBinding()).ivBack.setOnClickListener((new RokuClickListener(this, 5)));
      ((ActivityWifiRokuBinding)this.getBinding()).imgSubEnter.setOnClickListener((new RokuClickListener(this, 6)));
      // Puts the tabs in their initial state, with the remote tab selected and page 0 shown,
      // before any listener can fire.
      this.resetTabSelection();
      ((ActivityWifiRokuBinding)this.getBinding()).ivTabRemote.setOnClickListener((new RokuClickListener(this, 7)));
      ((ActivityWifiRokuBinding)this.getBinding()).ivTabTouchpad.setOnClickListener((new RokuClickListener(this, 8)));
      ((ActivityWifiRokuBinding)this.getBinding()).ivTabChannel.setOnClickListener((new RokuClickListener(this, 9)));
      ((ActivityWifiRokuBinding)this.getBinding()).ivTabCast.setOnClickListener((new RokuClickListener(this, 10)));
      ((ActivityWifiRokuBinding)this.getBinding()).includeRokuError.rootView.setOnClickListener((new RokuClickListener(this, 11)));
      ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivClose.setOnClickListener((new RokuClickListener(this, 3)));
      ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setOnClickListener((new RokuClickListener(this, 1)));
      ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPrevious.setOnClickListener((new RokuClickListener(this, 0)));
      ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivNext.setOnClickListener((new RokuClickListener(this, 2)));
      ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.tvTitle.setOnClickListener((new RokuClickListener(this, 4)));
      // The adapter creates pages by position (0 remote, 1 touchpad, 2 channel, 3 cast). With user
      // input disabled, pages change only through setCurrentItem, as in resetTabSelection, and
      // never by swiping.
      Vp2PageAdapter pageAdapter = new Vp2PageAdapter(this);
      ((ActivityWifiRokuBinding)this.getBinding()).vp2Page.setAdapter(pageAdapter);
      ((ActivityWifiRokuBinding)this.getBinding()).vp2Page.setUserInputEnabled(false);
      // Ad-free users get the banner frame set to GONE (8). Everyone else gets an adaptive banner
      // loaded into the frame, with ActionCallback2 as the load callback.
      if (AppUtils.isAdFree()) {
         ((ActivityWifiRokuBinding)this.getBinding()).frameBannerRoku.setVisibility(8);
      } else {
         ActionCallback2 bannerCallback = new ActionCallback2(this, 3);
         AdManager.getInstance().loadBanner(this, ((ActivityWifiRokuBinding)this.getBinding()).frameBannerRoku, AdPlacement2.adaptiveBanner, "Adaptive_RemotePage", bannerCallback);
      }

      Intent data = this.getIntent();
      if (data != null) {
         // Both extras may be absent. A missing name is replaced by the default, while a missing
         // ip leaves deviceIp null and is still passed to connect.
         this.remoteName = data.getStringExtra("remote_name");
         deviceIp = data.getStringExtra("ip");
         if (this.remoteName == null) {
            this.remoteName = "Roku Remote";
         }

         // Trims as many trailing characters as getNameSuffix returns. For example, a 14-character
         // name with a 4-character suffix gives substring(0, 10), which keeps the first 10
         // characters.
         if (this.remoteName != null) {
            // Strip the name suffix before showing it in the header
            String displayName = this.remoteName.substring(0, this.remoteName.length() - AppUtils.getNameSuffix(this, this.remoteName).length());
            ((ActivityWifiRokuBinding)this.getBinding()).tvName.setText(displayName);
         }

         // When the presenter is null, no connection attempt starts.
         ConnectPresenter connectPresenter = (ConnectPresenter)this.presenter;
         if (connectPresenter != null) {
            connectPresenter.connect(deviceIp);
         }
      }

   }

   @Override
   public final void onPause() {
      super.onPause();
      // The banner follows the activity lifecycle: it is paused here, resumed in onResume and
      // destroyed in onDestroy.
      AdManager.getInstance().pauseBanner(((ActivityWifiRokuBinding)this.getBinding()).frameBannerRoku);
   }

   @Override
   public final void onResume() {
      super.onResume();
      AdManager.getInstance().resumeBanner(((ActivityWifiRokuBinding)this.getBinding()).frameBannerRoku);
   }

   /**
    * Reflects NetworkUtils.isConnected. On success it hides the error overlay, selects the status
    * icon, logs connection analytics and restyles the remote page. Otherwise it deselects the icon
    * and shows the network-error state.
    */
   public final void updateConnectState() {
      if (NetworkUtils.isConnected()) {
         ((ActivityWifiRokuBinding)this.getBinding()).includeRokuError.rootView.setVisibility(8);
         ((ActivityWifiRokuBinding)this.getBinding()).connectStatus.setSelected(true);
         Analytics.logEvent("Roku_wifi_connect_success");
         Analytics.logEvent("wifi_remote_connected");
         JsonNode2.onDeviceConnected();
         // The style event records whether NetworkUtils flagged the device as a Roku TV or as a
         // box. The same flag drives the remote page's button style below.
         if (NetworkUtils.isRokuTv) {
            Analytics.logEventWithParam("select_device_style", "roku_tv");
         } else {
            Analytics.logEventWithParam("select_device_style", "roku_box");
         }

         // The remote page is the first page of the pager
         Fragment remoteFragment = this.getSupportFragmentManager().findFragmentByTag("f0");
         // FragmentStateAdapter tags each fragment as "f" plus its item id, and the id defaults to
         // the position, so "f0" is the remote page. The lookup returns null until that page has
         // been created.
         if (remoteFragment != null) {
            ((RemoteFragment)remoteFragment).updateButtonStyle(NetworkUtils.isRokuTv);
         }

         // The connection is credited to ConnectBrandTracker only when a current session exists
         // and its ip equals deviceIp. A missing or different session ip logs nothing.
         if (!TextUtils.isEmpty(deviceIp)) {
            TvListDevice session = ConnectBrandTracker.currentSession;
            if (session != null) {
               String sessionIp = session.ip;
               if (sessionIp != null) {
                  if (sessionIp.equals(deviceIp)) {
                     ConnectBrandTracker.trackConnection(ConnectBrandTracker.currentSession, ConnectEvent.CONNECTED);
                  }
               }
            }
         }
      } else {
         ((ActivityWifiRokuBinding)this.getBinding()).connectStatus.setSelected(false);
         // Every failure here passes errorTypeNetError, so the overlay always shows net_error.
         this.showErrorState(this.errorTypeNetError);
      }

   }

   /**
    * Selects the remote tab, clears the other three tabs and jumps to page 0 without animation. It
    * runs at start-up and again after a new device IP is picked.
    */
   public final void resetTabSelection() {
      ImageView remoteTab = ((ActivityWifiRokuBinding)this.getBinding()).ivTabRemote;
      remoteTab.setSelected(true);
      ImageView tab = ((ActivityWifiRokuBinding)this.getBinding()).ivTabTouchpad;
      tab.setSelected(false);
      ImageView channelTab = ((ActivityWifiRokuBinding)this.getBinding()).ivTabChannel;
      channelTab.setSelected(false);
      tab = ((ActivityWifiRokuBinding)this.getBinding()).ivTabCast;
      tab.setSelected(false);
      ViewPager2 pager = ((ActivityWifiRokuBinding)this.getBinding()).vp2Page;
      pager.setCurrentItem(0, false);
   }

   @Override
   public final void onStart() {
      super.onStart();
      // Re-hides the banner on every start, so it stays hidden whenever isAdFree is true at that
      // moment, even if a banner was loaded earlier.
      if (AppUtils.isAdFree()) {
         FrameLayout banner = ((ActivityWifiRokuBinding)this.getBinding()).frameBannerRoku;
         banner.setVisibility(8);
      }

      // The mini-player reads MediaCastManager statics. No current media hides the bar. Playing
      // media shows the bar with its title. Media that is present but not playing leaves the bar
      // as it was.
      if (MediaCastManager.currentMedia == null) {
         ((ActivityWifiRokuBinding)this.getBinding()).groupMiniBar.setVisibility(8);
      } else if (MediaCastManager.playing) {
         MediaItem media = MediaCastManager.currentMedia;
         if (media != null) {
            TextView title = ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.tvTitle;
            title.setText(media.title);
            ((ActivityWifiRokuBinding)this.getBinding()).groupMiniBar.setVisibility(0);
            Locale locale = Locale.ROOT;
            // Images have no progress, so the bar is reset to 0 and the play icon shows whether
            // MediaCastManager is polling.
            if (StringMatcher.lowerCaseMatches(media.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
               LayMiniBarMediaPlayBinding miniBar = ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar;
               miniBar.pbProgress.setProgress(0);
               miniBar = ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar;
               miniBar.ivPlay.setSelected(MediaCastManager.isPolling());
            } else if (MediaCastManager.loading) {
               LayMiniBarMediaPlayBinding miniBar = ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar;
               miniBar.ivPlay.setSelected(false);
               this.updateProgress(((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.pbProgress.getMax(), ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.pbProgress.getMax());
            }
         }
      }
   }

   /**
    * Changes only the title text; progress and play state are left to rokuPlayInfo.
    * photoSlideEvent calls it with the event's media item.
    */
   public final void setBannerTitle(MediaItem next) {
      LayMiniBarMediaPlayBinding miniBar = ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar;
      miniBar.tvTitle.setText(next.title);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void photoSlideEvent(PhotoSlideEvent next) {
      this.setBannerTitle(next.mediaItem);
   }

   @Subscribe(
      threadMode = ThreadMode.MAIN
   )
   public final void rokuPlayInfo(PlaybackInfo info) {
      // First-play analytics fire only when the position is past 0, a presenter exists and the
      // current media has no subtitle. Each flag is cleared on first use, so each media kind
      // reports once until something sets the flag back to true.
      if (info.position > 0L && (ConnectPresenter)this.presenter != null) {
         MediaItem media = MediaCastManager.currentMedia;
         if (media != null) {
            String subtitle = media.subtitle;
            if (subtitle == null || subtitle.length() == 0) {
               Locale locale = Locale.ROOT;
               // Any media whose type does not match video takes the audio branch.
               if (StringMatcher.lowerCaseMatches(media.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                  if (VideoPlaybackFlags.firstPlay) {
                     VideoPlaybackFlags.firstPlay = false;
                     JsonNode2.onMediaPlayed("video");
                  }
               } else if (AudioPlaybackFlags.firstPlay) {
                  AudioPlaybackFlags.firstPlay = false;
                  JsonNode2.onMediaPlayed("audio");
               }
            }
         }
      }

      // Long values are narrowed to int for the progress bar, and this runs for every event,
      // whether or not the analytics checks above passed.
      this.updateProgress((int)info.position, (int)info.duration);
      String state = info.state;
      // startup, buffer and play select the play button, while none, stop, close and pause
      // deselect it. Any other state leaves the button unchanged.
      switch (state) {
         case "startup":
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(true);
            break;
         case "buffer":
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(true);
            break;
         case "none":
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(false);
            break;
         case "play":
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(true);
            break;
         case "stop":
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(false);
            break;
         case "close":
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(false);
            break;
         case "pause":
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(false);
            break;
         default:
            break;
      }

      // A duration of 0 skips end detection. Example: duration 120000 and position 119600 differ
      // by 400, which is at most 500, so the button is deselected, the bar is filled, the progress
      // timer is cancelled and loading is set to true for media without a subtitle. Position
      // 100000 leaves a gap of 20000, so loading is cleared instead.
      if (info.duration != 0L) {
         // Playback is at (or within 500 ms of) the end
         if (info.duration - info.position <= 500L) {
            ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.ivPlay.setSelected(false);
            this.updateProgress(((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.pbProgress.getMax(), ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.pbProgress.getMax());
            MediaCastManager.cancelProgressTimer();
            MediaItem media = MediaCastManager.currentMedia;
            if (media != null) {
               String subtitle = media.subtitle;
               if (subtitle == null || subtitle.length() == 0) {
                  MediaCastManager.loading = true;
               }
            }
         } else {
            MediaCastManager.loading = false;
         }

      }
   }

   /**
    * setMax runs only when the duration has changed, and progress is then set against that max.
    * For example, updateProgress(30000, 120000) fills a quarter of the bar. ProgressBar clamps
    * progress to its range.
    */
   public final void updateProgress(int position, int duration) {
      if (((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.pbProgress.getMax() != duration) {
         ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.pbProgress.setMax(duration);
      }

      ((ActivityWifiRokuBinding)this.getBinding()).clMiniBar.pbProgress.setProgress(position);
   }

   /**
    * Sets the overlay text and logs disconnect analytics. It then posts a DelayedRunnable to the
    * name view's queue, so the runnable runs on the main thread after the current UI work.
    */
   public final void showErrorState(int type) {
      if (type == this.errorTypeNoNetwork) {
         TextView failText = ((ActivityWifiRokuBinding)this.getBinding()).includeRokuError.tvFail;
         failText.setText(this.getString(R.string.no_network));
      } else {
         TextView failText = ((ActivityWifiRokuBinding)this.getBinding()).includeRokuError.tvFail;
         failText.setText(this.getString(R.string.net_error));
      }

      // The events logged depend on Wi-Fi and the IP. With Wi-Fi off, a with_ip or no_ip pair is
      // logged. With Wi-Fi on, only the Roku no_ip event is logged when the IP is empty, and
      // nothing is logged when an IP is known.
      if (!AbstractValueDecoder.isWifiEnabled(this)) {
         if (!TextUtils.isEmpty(deviceIp)) {
            Analytics.logEvent("wifi_remote_with_ip_disconnected");
            Analytics.logEvent("Roku_wifi_with_ip_disconnected");
         } else {
            Analytics.logEvent("wifi_remote_no_ip_disconnected");
            Analytics.logEvent("Roku_wifi_no_ip_disconnected");
         }
      } else if (TextUtils.isEmpty(deviceIp)) {
         Analytics.logEvent("Roku_wifi_no_ip_disconnected");
      }

      DelayedRunnable errorRunnable = new DelayedRunnable(this, 6);
      ((ActivityWifiRokuBinding)this.getBinding()).tvName.post(errorRunnable);
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only RESULT_OK (-1) with data is handled. Request 99 carries speech-recognizer results,
      // and any other request counts as a device pick only when it sets is_roku.
      if (resultCode == -1 && data != null) {
         if (requestCode == 99) {
            ArrayList<String> result = data.getStringArrayListExtra("android.speech.extra.RESULTS");
            // The first entry is the recognizer's top candidate. An empty or missing list sends
            // nothing.
            if (result != null && result.size() > 0) {
               String spokenText = result.get(0);
               NetworkUtils.sendSearchText(spokenText);
            }
         } else if (data.getBooleanExtra("is_roku", false)) {
            // The picked IP replaces the static deviceIp and is written to every RemoteNameBean
            // row whose name equals remoteName. If no row matches, nothing is saved, but the
            // connection is still attempted.
            deviceIp = data.getStringExtra("ip");
            ContentValues values = new ContentValues();
            values.put("ip", deviceIp);
            String[] conditions = new String[]{"name = ?", this.remoteName};
            LitePal.updateAll(RemoteNameBean.class, values, conditions);
            ConnectPresenter connectPresenter = (ConnectPresenter)this.presenter;
            if (connectPresenter != null) {
               connectPresenter.connect(deviceIp);
            }

            // After reconnecting, the tabs return to the remote page. With Wi-Fi off, the status
            // icon is deselected and the no-network text is shown straight away.
            this.resetTabSelection();
            if (!AbstractValueDecoder.isWifiEnabled(this)) {
               ActivityWifiRokuBinding binding = (ActivityWifiRokuBinding)this.getBinding();
               binding.connectStatus.setSelected(false);
               this.showErrorState(this.errorTypeNoNetwork);
            }
         }
      }

   }

   @Override
   public final void onDestroy() {
      // Teardown mirrors initView: the banner is destroyed, the page marker is cleared and the
      // receiver is unregistered if it was registered. Then shared NetworkUtils state is reset,
      // leaving no callbacks, no connection flag, no TV flag and no last search.
      AdManager.getInstance().destroyBanner(((ActivityWifiRokuBinding)this.getBinding()).frameBannerRoku);
      MediaCastManager.currentUrl = "";
      if (this.receiverRegistered) {
         this.unregisterReceiver(this.networkReceiver);
      }

      NetworkUtils.callbacks.clear();
      NetworkUtils.connected = false;
      NetworkUtils.isRokuTv = false;
      NetworkUtils.lastSearch = "";
      RokuSocketManager socketManager = (RokuSocketManager)RokuSocketManager.getInstance();

      // The try block keeps a failure during socket teardown from skipping the EventBus unregister
      // call and super.onDestroy below.
      try {
         // manuallyClosed is set before the socket is touched. The socket is then cancelled and
         // closed with code 4999, which lies in the 4000–4999 range that RFC 6455 leaves to
         // applications. Finally every reference the manager holds is dropped, so a later
         // connection starts from empty fields.
         socketManager.manuallyClosed = true;
         WebSocket webSocket = socketManager.webSocket;
         if (webSocket != null) {
            webSocket.cancel();
         }

         webSocket = socketManager.webSocket;
         if (webSocket != null) {
            webSocket.close(4999, "ic");
         }

         socketManager.webSocket = null;
         socketManager.isConnected = false;
         socketManager.listener = null;
         socketManager.device = null;
         socketManager.pendingMessage = null;
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Pairs with the register call in createPresenter, so this activity receives no more posts
      // after it is destroyed.
      EventBus.getDefault().unregister(this);
      super.onDestroy();
   }

   @Override
   public final void onBackPressed() {
      // Back handling always goes through this listener. When TypeDispatcher is inactive the
      // listener is called directly with false; otherwise it is handed to launchAd as the callback
      // for the Inter_RemotePageBack placement.
      DispatchingListener dp = new DispatchingListener(this, 3);
      if (!TypeDispatcher.getInstance().isActive()) {
         dp.onResult(false);
      } else {
         TypeDispatcher.getInstance().launchAd(this, "Inter_RemotePageBack", dp);
      }

   }

   @Override
   public final ActivityWifiRokuBinding createBinding() {
      // The binding is built by hand. missingId is updated just before each lookup, so a null
      // result falls through to the exception naming that view. Example: if clTab is absent,
      // missingId holds R.id.clTab and the message ends with its resource name.
      View rootView = this.getLayoutInflater().inflate(R.layout.activity_wifi_roku, null, false);
      int missingId = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.clHeader);
      if (clHeader != null) {
         missingId = R.id.clMiniBar;
         View miniBarView = ViewBindings.findChildViewById(rootView, R.id.clMiniBar);
         if (miniBarView != null) {
            LayMiniBarMediaPlayBinding clMiniBar = LayMiniBarMediaPlayBinding.bind(miniBarView);
            missingId = R.id.clTab;
            ConstraintLayout clTab = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.clTab);
            if (clTab != null) {
               missingId = R.id.connect_status;
               ImageView connectStatus = (ImageView)ViewBindings.findChildViewById(rootView, R.id.connect_status);
               if (connectStatus != null) {
                  missingId = R.id.frameBannerRoku;
                  FrameLayout frameBannerRoku = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.frameBannerRoku);
                  if (frameBannerRoku != null) {
                     missingId = R.id.groupMiniBar;
                     Group groupMiniBar = (Group)ViewBindings.findChildViewById(rootView, R.id.groupMiniBar);
                     if (groupMiniBar != null) {
                        missingId = R.id.img_sub_enter;
                        ImageView imgSubEnter = (ImageView)ViewBindings.findChildViewById(rootView, R.id.img_sub_enter);
                        if (imgSubEnter != null) {
                           missingId = R.id.include_roku_error;
                           // error_go and tv_fail are searched inside the included error layout,
                           // not the root. error_go must exist, but only the error root and
                           // tv_fail go into ItemRokuPopExceptionBinding.
                           View errorView = ViewBindings.findChildViewById(rootView, R.id.include_roku_error);
                           if (errorView != null) {
                              missingId = R.id.error_go;
                              ImageView errorGo = (ImageView)ViewBindings.findChildViewById(errorView, R.id.error_go);
                              if (errorGo != null) {
                                 missingId = R.id.tv_fail;
                                 TextView tvFail = (TextView)ViewBindings.findChildViewById(errorView, R.id.tv_fail);
                                 if (tvFail != null) {
                                    ItemRokuPopExceptionBinding includeRokuError = new ItemRokuPopExceptionBinding((ConstraintLayout)errorView, tvFail);
                                    missingId = R.id.iv_back;
                                    ImageView ivBack = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_back);
                                    if (ivBack != null) {
                                       missingId = R.id.ivTabCast;
                                       ImageView ivTabCast = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivTabCast);
                                       if (ivTabCast != null) {
                                          missingId = R.id.ivTabChannel;
                                          ImageView ivTabChannel = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivTabChannel);
                                          if (ivTabChannel != null) {
                                             missingId = R.id.ivTabRemote;
                                             ImageView ivTabRemote = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivTabRemote);
                                             if (ivTabRemote != null) {
                                                missingId = R.id.ivTabTouchpad;
                                                ImageView ivTabTouchpad = (ImageView)ViewBindings.findChildViewById(rootView, R.id.ivTabTouchpad);
                                                if (ivTabTouchpad != null) {
                                                   missingId = R.id.small_ad_roku;
                                                   SmallOurApps smallAdRoku = (SmallOurApps)ViewBindings.findChildViewById(rootView, R.id.small_ad_roku);
                                                   if (smallAdRoku != null) {
                                                      missingId = R.id.statusBar;
                                                      StatusBarSpaceView statusBar = (StatusBarSpaceView)ViewBindings.findChildViewById(rootView, R.id.statusBar);
                                                      if (statusBar != null) {
                                                         missingId = R.id.tv_name;
                                                         TextView tvName = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                         if (tvName != null) {
                                                            missingId = R.id.vMiniBarShape;
                                                            View vMiniBarShape = ViewBindings.findChildViewById(rootView, R.id.vMiniBarShape);
                                                            if (vMiniBarShape != null) {
                                                               missingId = R.id.vp2Page;
                                                               ViewPager2 vp2Page = (ViewPager2)ViewBindings.findChildViewById(rootView, R.id.vp2Page);
                                                               if (vp2Page != null) {
                                                                  // Reached only when all sixteen lookups have
                                                                  // succeeded. The error overlay's root view is the
                                                                  // one initView gives a click listener.
                                                                  ActivityWifiRokuBinding binding = new ActivityWifiRokuBinding((ConstraintLayout)rootView, clMiniBar, connectStatus, frameBannerRoku, groupMiniBar, imgSubEnter, includeRokuError, ivBack, ivTabCast, ivTabChannel, ivTabRemote, ivTabTouchpad, smallAdRoku, tvName, vMiniBarShape, vp2Page);
                                                                  return binding;
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
   }
}
