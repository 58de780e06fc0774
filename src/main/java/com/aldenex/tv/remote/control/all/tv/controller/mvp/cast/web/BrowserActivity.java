/*
 * Hosts an in-app web browser that turns a typed address or search text into a page in a WebView
 * built on first use, and shows a mini player bar for media being cast. initView reads the text
 * from the launching intent, wires the toolbar and mini-bar buttons, then calls loadUrl. loadUrl
 * normalizes the text into the presenter's url and either builds the WebView or reloads the
 * existing one. Playback events of three different types arrive through EventBus on the main
 * thread, and all of them drive the same progress bar and play-button state. onStart uses
 * MediaCastManager's static state to decide whether the mini bar is visible.
 */
package com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.amazon.whisperplay.fling.media.service.MediaPlayerStatus;
import com.aldenex.tv.remote.control.all.tv.controller.ActivityWebViewClient;
import com.aldenex.tv.remote.control.all.tv.controller.AdCloseCallback;
import com.aldenex.tv.remote.control.all.tv.controller.Analytics;
import com.aldenex.tv.remote.control.all.tv.controller.BasePresenter;
import com.aldenex.tv.remote.control.all.tv.controller.BrowserClickListener;
import com.aldenex.tv.remote.control.all.tv.controller.BrowserController;
import com.aldenex.tv.remote.control.all.tv.controller.BrowserModel;
import com.aldenex.tv.remote.control.all.tv.controller.BrowserView;
import com.aldenex.tv.remote.control.all.tv.controller.ConfirmDialog;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectController;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectPlayState;
import com.aldenex.tv.remote.control.all.tv.controller.ConnectSdkPlayInfo;
import com.aldenex.tv.remote.control.all.tv.controller.CustomIndicator;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.NetworkUtils;
import com.aldenex.tv.remote.control.all.tv.controller.PlaybackInfo;
import com.aldenex.tv.remote.control.all.tv.controller.PlayerStatusSnapshot;
import com.aldenex.tv.remote.control.all.tv.controller.Preconditions2;
import com.aldenex.tv.remote.control.all.tv.controller.RxPlugins;
import com.aldenex.tv.remote.control.all.tv.controller.WebLayoutBuilder;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewConfig;
import com.aldenex.tv.remote.control.all.tv.controller.WebViewHolder;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityBrowserBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.base.MvpBaseActivity;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements BrowserView itself, which is the view type the MvpBaseActivity base is parameterized
 * with.
 */
public final class BrowserActivity extends MvpBaseActivity<ActivityBrowserBinding, BrowserView, BrowserModel> implements BrowserView {
    public static final int $stable = 0;
    public static int requestCode;
    /**
     * Null until the first loadUrl call builds the WebView. loadUrl, the back-key handler and
     * onDestroy all reach the WebView through it, and each treats null as meaning no page has been
     * created yet.
     */
    public WebViewHolder webViewHolder;
    public boolean pending;
    /**
     * Raw text from the intent extra, not normalized; it is what the address field displays, while
     * the normalized address is kept in the presenter's url.
     */
    public String url = "";

    @Override
    public final ViewBinding createBinding() {
        return ActivityBrowserBinding.inflate(getLayoutInflater());
    }

    @Override
    public final BasePresenter createPresenter() {
        // Registration happens here, before the presenter is returned, so the @Subscribe handlers
        // below can receive playback events. onDestroy holds the matching unregister; without it
        // the bus would keep a reference to this destroyed activity.
        EventBus.getDefault().register(this);
        return new BrowserModel();
    }

    @Override
    public final void initView() {
        String stringExtra;
        Analytics.logEvent("enter_web_cast_page");
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("bundle_key_name");
        }
        Intent intent2 = getIntent();
        if (intent2 != null) {
            // A missing intent and a missing extra both end up as the empty string, which loadUrl
            // turns into the search home page.
            stringExtra = intent2.getStringExtra("bundle_key_value");
        } else {
            stringExtra = null;
        }
        if (stringExtra == null) {
            stringExtra = "";
        }
        this.url = stringExtra;
        // The raw text goes to the presenter first; loadUrl overwrites it with the normalized form
        // at the end of initView.
        BrowserModel browserModel = (BrowserModel) this.presenter;
        if (browserModel != null) {
            browserModel.url = stringExtra;
        }
        ActivityBrowserBinding activityBrowserBinding = (ActivityBrowserBinding) getBinding();
        // The status indicator is lit when a presenter exists and any one of these holds: the
        // network is available, a device is bound, or the controller reports a connection.
        boolean z = ((BrowserModel) this.presenter) != null && (NetworkUtils.isNetworkAvailable() || DeviceManager.getInstance().isHaveBoundDevice() || ConnectController.getInstance().isConnected());
        activityBrowserBinding.connectStatus.setSelected(z);
        ((ActivityBrowserBinding) getBinding()).btnBack.setOnClickListener(new BrowserClickListener(this, 0));
        ((ActivityBrowserBinding) getBinding()).last.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).next.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).cast.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).home.setEnabled(false);
        ((ActivityBrowserBinding) getBinding()).last.setOnClickListener(new BrowserClickListener(this, 2));
        ((ActivityBrowserBinding) getBinding()).next.setOnClickListener(new BrowserClickListener(this, 3));
        ((ActivityBrowserBinding) getBinding()).cast.setOnClickListener(new BrowserClickListener(this, 4));
        ((ActivityBrowserBinding) getBinding()).home.setOnClickListener(new BrowserClickListener(this, 5));
        ((ActivityBrowserBinding) getBinding()).refresh.setOnClickListener(new BrowserClickListener(this, 6));
        ((ActivityBrowserBinding) getBinding()).editUrl.setText(this.url);
        ((ActivityBrowserBinding) getBinding()).miniBar.stopButton.setOnClickListener(new BrowserClickListener(this, 7));
        ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setOnClickListener(new BrowserClickListener(this, 8));
        ((ActivityBrowserBinding) getBinding()).miniBar.nextButton.setOnClickListener(new BrowserClickListener(this, 9));
        ((ActivityBrowserBinding) getBinding()).miniBar.closeButton.setOnClickListener(new BrowserClickListener(this, 10));
        ((ActivityBrowserBinding) getBinding()).miniBar.titleText.setOnClickListener(new BrowserClickListener(this, 1));
        // The first load runs only after every listener and the address field are set. The last,
        // next, cast and home buttons have all been disabled just before this call.
        loadUrl(this.url);
    }

    public final void loadUrl(String str) {
        BrowserModel browserModel = (BrowserModel) this.presenter;
        if (browserModel != null) {
            String str2 = "https://www.google.com/";
            if (str.length() != 0) {
                if (!RxPlugins.isUrl(str)) {
                    str = "https://www.google.com/search?q=".concat(Uri.encode(str));
                } else if (!RxPlugins.hasScheme(str)) {
                    str = "https://".concat(str);
                }
                str2 = str;
            }
            Preconditions2.checkNotNullParameter(str2, "<set-?>");
            browserModel.url = str2;
        }
        WebViewHolder webViewHolder2 = this.webViewHolder;
        // On the first call the WebView is built inside browserFrame, sized by (-1, -1), which is
        // MATCH_PARENT for both dimensions, with a CustomIndicator enabled.
        if (webViewHolder2 == null) {
            WebViewConfig create = WebViewHolder.create(this);
            ActivityBrowserBinding activityBrowserBinding = (ActivityBrowserBinding) getBinding();
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-1, -1);
            create.parentLayout = activityBrowserBinding.browserFrame;
            create.layoutParams = layoutParams;
            CustomIndicator customIndicator = new CustomIndicator(this);
            create.useIndicator = true;
            create.indicator = customIndicator;
            // The AdCloseCallback(2) instance serves as the builder here. Its target must be set
            // to the config before it is cast back to WebViewConfig to attach the client, and
            // build then works from that config.
            AdCloseCallback builder = new AdCloseCallback(2);
            builder.target = create;
            ((WebViewConfig) builder.target).webViewClient = new ActivityWebViewClient(this, 0);
            BrowserController build = builder.build();
            build.initWebView();
            BrowserModel browserModel2 = (BrowserModel) this.presenter;
            // Passes null when there is no presenter, because the normalized address exists only
            // in the presenter.
            this.webViewHolder = build.loadUrl(browserModel2 != null ? browserModel2.url : null);
        } else {
            // Later calls reuse the existing WebView and load the presenter's url. If the
            // presenter, its url, the layout builder or the WebView is missing, nothing is loaded.
            BrowserModel browserModel3 = (BrowserModel) this.presenter;
            if (browserModel3 != null) {
                String currentUrl = browserModel3.url;
                if (currentUrl != null) {
                    WebLayoutBuilder layoutBuilder = webViewHolder2.layoutBuilder;
                    if (layoutBuilder != null) {
                        WebView webView = layoutBuilder.webView;
                        if (webView != null) {
                            webView.loadUrl(currentUrl);
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows progress i out of a maximum of i2, and resets the maximum only when it changes.
     * Callers pass the current maximum for both values to show a full bar.
     */
    public final void updateProgress(int i, int i2) {
        if (((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax() != i2) {
            ((ActivityBrowserBinding) getBinding()).miniBar.progressBar.setMax(i2);
        }
        ((ActivityBrowserBinding) getBinding()).miniBar.progressBar.setProgress(i);
    }

    /**
     * Handles ConnectSdkPlayInfo updates. The progress update is skipped when position is -1 or
     * when there is no current media item or duration. Both values are narrowed from long to int,
     * so a value outside the int range wraps.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void connectSdkPlayInfo(ConnectSdkPlayInfo connectSdkPlayInfo) {
        Preconditions2.checkNotNullParameter(connectSdkPlayInfo, "info");
        long position = connectSdkPlayInfo.position;
        if (position != -1L) {
            MediaItem mediaItem = MediaCastManager.currentMedia;
            if (mediaItem != null) {
                Long duration = mediaItem.duration;
                if (duration != null) {
                    updateProgress((int) position, (int) duration.longValue());
                }
            }
        }
        // A null state leaves the play button and timer untouched.
        ConnectPlayState connectPlayState = connectSdkPlayInfo.state;
        if (connectPlayState != null) {
            int ordinal = connectPlayState.ordinal();
            // Ordinals 2 and 4 are the playing and buffering states
            if (ordinal != 2 && ordinal != 4) {
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
            } else {
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(true);
            }
            // On Finished, the bar is filled to its current maximum and MediaCastManager's
            // progress timer is cancelled.
            if (connectPlayState == ConnectPlayState.Finished) {
                updateProgress(((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax(), ((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax());
                MediaCastManager.cancelProgressTimer();
            }
        }
    }

    /**
     * Same flow as connectSdkPlayInfo, but for PlayerStatusSnapshot, whose state is a Fling
     * MediaPlayerStatus.MediaState. Playing and PreparingMedia select the play button; every other
     * state clears it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void fireSdkPlayInfo(PlayerStatusSnapshot playerStatusSnapshot) {
        Preconditions2.checkNotNullParameter(playerStatusSnapshot, "info");
        long position = playerStatusSnapshot.position;
        if (position != -1L) {
            MediaItem mediaItem = MediaCastManager.currentMedia;
            if (mediaItem != null) {
                Long duration = mediaItem.duration;
                if (duration != null) {
                    updateProgress((int) position, (int) duration.longValue());
                }
            }
        }
        MediaPlayerStatus.MediaState mediaState = playerStatusSnapshot.state;
        if (mediaState != null) {
            switch (mediaState) {
                case Playing:
                case PreparingMedia:
                    ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(true);
                    break;
                default:
                    ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
                    break;
            }
            if (mediaState == MediaPlayerStatus.MediaState.Finished) {
                updateProgress(((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax(), ((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax());
                MediaCastManager.cancelProgressTimer();
            }
        }
    }

    /**
     * Unlike the other two handlers, this one always updates progress from the info's own position
     * and duration, with no -1 check and no lookup of the current media. The states startup,
     * buffer and play select the button; none, stop, close and pause clear it; any other string
     * leaves it as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void rokuPlayInfo(PlaybackInfo playbackInfo) {
        Preconditions2.checkNotNullParameter(playbackInfo, "info");
        updateProgress((int) playbackInfo.position, (int) playbackInfo.duration);
        String str = playbackInfo.state;
        switch (str) {
            case "startup":
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(true);
                break;
            case "buffer":
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(true);
                break;
            case "none":
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
                break;
            case "play":
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(true);
                break;
            case "stop":
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
                break;
            case "close":
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
                break;
            case "pause":
                ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
                break;
            default:
                break;
        }
        // For example, a duration of 60000 with position 59600 is 400 ms from the end and counts
        // as finished. Position 59000 is 1000 ms away and does not.
        long j = playbackInfo.duration;
        // With a zero duration, the end-of-media check below is skipped entirely.
        if (j == 0L) {
            return;
        }
        // Treat playback within 500 ms of the end as finished
        if (j - playbackInfo.position <= 500L) {
            ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
            updateProgress(((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax(), ((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax());
            MediaCastManager.cancelProgressTimer();
        }
    }

    /**
     * Key code 4 is KeyEvent.KEYCODE_BACK. When the WebView has history, the key steps back one
     * page and is consumed; otherwise the activity's default handling runs.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i == 4) {
            WebViewHolder webViewHolder2 = this.webViewHolder;
            if (webViewHolder2 != null) {
                WebLayoutBuilder layoutBuilder = webViewHolder2.layoutBuilder;
                if (layoutBuilder != null) {
                    WebView webView = layoutBuilder.webView;
                    if (webView != null && webView.canGoBack()) {
                        WebViewHolder webViewHolder3 = this.webViewHolder;
                        if (webViewHolder3 != null) {
                            WebLayoutBuilder layoutBuilder2 = webViewHolder3.layoutBuilder;
                            if (layoutBuilder2 != null) {
                                WebView webView2 = layoutBuilder2.webView;
                                if (webView2 != null) {
                                    webView2.goBack();
                                }
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * When the presenter's subscriptionOpened flag is set on returning to this screen, the flag is
     * cleared before the dialog appears, so each set of the flag yields one ConfirmDialog.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        BrowserModel browserModel = (BrowserModel) this.presenter;
        if (browserModel != null && browserModel.subscriptionOpened) {
            if (browserModel != null) {
                browserModel.subscriptionOpened = false;
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(this);
            confirmDialog.listener = new AdCloseCallback(this, 4);
            confirmDialog.show();
        }
    }

    /**
     * Hides the mini bar when there is no current media. If media exists but
     * MediaCastManager.playing is false, the method returns early and leaves the bar's visibility
     * as it was. With playing media, the bar is shown only when the subtitle is non-empty, and the
     * title text comes from the media title.
     */
    @Override
    public final void onStart() {
        super.onStart();
        if (MediaCastManager.currentMedia == null) {
            ((ActivityBrowserBinding) getBinding()).miniBarLayout.setVisibility(8);
        } else {
            if (!MediaCastManager.playing) {
                return;
            }
            MediaItem mediaItem = MediaCastManager.currentMedia;
            if (mediaItem != null) {
                CharSequence charSequence = mediaItem.subtitle;
                if (charSequence != null && charSequence.length() != 0) {
                    ((ActivityBrowserBinding) getBinding()).miniBar.titleText.setText(mediaItem.title);
                    ((ActivityBrowserBinding) getBinding()).miniBarLayout.setVisibility(0);
                    // While MediaCastManager.loading is set, the button is cleared and the bar is
                    // drawn full.
                    if (MediaCastManager.loading) {
                        ((ActivityBrowserBinding) getBinding()).miniBar.playButton.setSelected(false);
                        updateProgress(((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax(), ((ActivityBrowserBinding) getBinding()).miniBar.progressBar.getMax());
                    }
                } else {
                    ((ActivityBrowserBinding) getBinding()).miniBarLayout.setVisibility(8);
                }
            }
        }
    }

    /**
     * Destroys the WebView before unregistering from EventBus and calling super. If no page was
     * ever loaded, the holder is null and only the unregister and super call run.
     */
    @Override
    public final void onDestroy() {
        WebViewHolder webViewHolder2 = this.webViewHolder;
        if (webViewHolder2 != null) {
            WebLayoutBuilder layoutBuilder = webViewHolder2.layoutBuilder;
            if (layoutBuilder != null) {
                WebView webView = layoutBuilder.webView;
                if (webView != null) {
                    webView.destroy();
                }
            }
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
