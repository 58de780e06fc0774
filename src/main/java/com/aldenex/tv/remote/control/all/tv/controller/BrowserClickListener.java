/*
 * Routes taps on the browser screen's controls to one of eleven actions chosen by the integer
 * given at construction: back, open the control screen, web history previous and next, cast, home,
 * refresh, seek back, play or pause, seek forward, and a default that hides the tip layout and
 * stops playback. Before the WebView moves, the previous, next, home and refresh actions reset the
 * shared MediaSniffer and clear the presenter's visibleChannels list. The media actions pick a
 * transport from the static MediaCastManager.currentUrl string. It chooses a Roku socket command,
 * ConnectionManager.channel for LG and Android targets, the Fire TV RemoteMediaPlayer, or
 * DeviceManager's mediaControl for any other value.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.webkit.WebView;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityBrowserBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.web.BrowserActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.FireTvPingActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuCommands;

import java.util.ArrayList;

// Click handler for the browser screen buttons; kind selects which button it serves.
public final class BrowserClickListener implements View.OnClickListener {
    /**
     * Values 0 to 9 each have their own branch in onClick; any other value runs the default
     * branch.
     */
    public final int kind;
    /**
     * Screen that every branch acts on; it is fixed at construction.
     */
    public final BrowserActivity activity;

    public BrowserClickListener(BrowserActivity browserActivity, int i) {

        this.kind = i;
        this.activity = browserActivity;
    }

    @Override
    public final void onClick(View view) {
        // Both shared holders are read before the switch, but only some branches use them: manager
        // for the Roku seek commands, connection for the sniffer reset in the navigation branches.
        ManagerHolder manager = RokuSocketManager.holder;
        SharedInstanceHolder connection = MediaSniffer.lock;
        final BrowserActivity browserActivity = activity;

        switch (this.kind) {
            case 0:
                int i = BrowserActivity.$stable;
                browserActivity.onBackPressed();
                return;
            case 1: {
                int i2 = BrowserActivity.$stable;
                browserActivity.startActivity(new Intent(browserActivity, ControlActivity.class));
                return;
            }
            case 2: {
                int i3 = BrowserActivity.$stable;
                // The steps run in a fixed order: log the button name, reset the sniffer, clear
                // visibleChannels, then navigate. The next, home and refresh branches follow the
                // same order.
                JsonNode2.logWebCastClick("previous");
                ((MediaSniffer) connection.get()).reset();
                BrowserModel browserModel = (BrowserModel) browserActivity.presenter;
                if (browserModel != null) {
                    ArrayList arrayList = browserModel.visibleChannels;
                    if (arrayList != null) {
                        arrayList.clear();
                    }
                }
                // Any link of the webViewHolder, layoutBuilder and webView chain may be null; if
                // one is, the tap only does the logging and clearing above.
                WebViewHolder webViewHolder = browserActivity.webViewHolder;
                if (webViewHolder != null) {
                    WebLayoutBuilder layoutBuilder = webViewHolder.layoutBuilder;
                    if (layoutBuilder != null) {
                        WebView webView = layoutBuilder.webView;
                        if (webView != null) {
                            webView.goBack();
                            return;
                        }
                    }
                }
                return;
            }
            case 3: {
                int i4 = BrowserActivity.$stable;
                // This mirrors the previous branch but calls goForward. The sniffer reset and list
                // clear happen even when no WebView exists.
                JsonNode2.logWebCastClick("next");
                ((MediaSniffer) connection.get()).reset();
                BrowserModel browserModel2 = (BrowserModel) browserActivity.presenter;

                if (browserModel2 != null) {
                    ArrayList arrayList2 = browserModel2.visibleChannels;
                    if (arrayList2 != null) {
                        arrayList2.clear();
                    }
                }
                WebViewHolder webViewHolder2 = browserActivity.webViewHolder;
                if (webViewHolder2 != null) {
                    WebLayoutBuilder layoutBuilder2 = webViewHolder2.layoutBuilder;
                    if (layoutBuilder2 != null) {
                        WebView webView2 = layoutBuilder2.webView;
                        if (webView2 != null) {
                            webView2.goForward();
                            return;
                        }
                    }
                }

            }
            return;
            case 4: {
                int i5 = BrowserActivity.$stable;
                // Cast is logged twice, through the click logger and an analytics event, and does
                // nothing further when the presenter is null.
                JsonNode2.logWebCastClick("cast");
                Analytics.logEvent("click_web_cast_btn");
                BrowserModel browserModel3 = (BrowserModel) browserActivity.presenter;

                if (browserModel3 != null) {
                    // The click count is counted only when a presenter exists. It is read,
                    // incremented, and written back synchronously with commit before the gate
                    // check. For example, a stored 2 becomes 3, the first value that can trigger
                    // the gate.
                    int e = AppUtils2.getPrefInt(BaseApplication.instance, "sp_web_cast_click_count", 0) + 1;
                    Context baseApplication12 = BaseApplication.instance;

                    SharedPreferences.Editor edit = baseApplication12.getSharedPreferences(baseApplication12.getPackageName(), 0).edit();
                    edit.putInt("sp_web_cast_click_count", e);
                    edit.commit();

                    // From the third cast click on, users without access get the ad dialog or the subscription page.
                    if (e >= 3 && !AppUtils.isSubscribed() && !UnlockFlags.castUnlocked) {
                        // When the stored flag sp_user_had_watched_rewarded_ad_for_web_cast is
                        // true, a ConfirmDialog opens with an AdCloseCallback of kind 4 as its
                        // listener; otherwise the subscription page is started.
                        if (AppUtils2.getPrefBoolean(BaseApplication.instance, "sp_user_had_watched_rewarded_ad_for_web_cast")) {
                            BrowserView browserView = (BrowserView) browserModel3.getView();
                            if (browserView != null) {
                                // The presenter's view is cast to BrowserActivity, so that view
                                // must be this activity type.
                                BrowserActivity browserActivity2 = (BrowserActivity) browserView;
                                ConfirmDialog confirmDialog = new ConfirmDialog(browserActivity2);
                                confirmDialog.listener = new AdCloseCallback(browserActivity2, 4);
                                confirmDialog.show();
                            }
                        } else {
                            BrowserView browserView2 = (BrowserView) browserModel3.getView();

                            if (browserView2 != null) {
                                BrowserActivity browserActivity3 = (BrowserActivity) browserView2;
                                BrowserModel browserModel7 = (BrowserModel) browserActivity3.presenter;

                                if (browserModel7 != null) {
                                    // The presenter is flagged before SubscriptionActivity starts.
                                    browserModel7.subscriptionOpened = true;
                                }

                                browserActivity3.startActivity(new Intent(browserActivity3, SubscriptionActivity.class));
                            }
                        }
                    } else {
                        // Casting starts directly below the third click, or when the user is
                        // subscribed, or when castUnlocked is set.
                        browserModel3.startCast();
                    }
                }

            }
            return;
            case 5: {
                int i6 = BrowserActivity.$stable;
                JsonNode2.logWebCastClick("home");
                ((MediaSniffer) connection.get()).reset();
                BrowserModel browserModel8 = (BrowserModel) browserActivity.presenter;

                if (browserModel8 != null) {
                    ArrayList arrayList3 = browserModel8.visibleChannels;
                    if (arrayList3 != null) {
                        arrayList3.clear();
                    }
                }

                // Home sets the activity's pending flag and then loads its stored url field,
                // instead of stepping through the WebView history.
                browserActivity.pending = true;
                browserActivity.loadUrl(browserActivity.url);
                return;
            }
            case 6: {
                int i7 = BrowserActivity.$stable;
                JsonNode2.logWebCastClick("refresh");
                ((MediaSniffer) connection.get()).reset();
                BrowserModel browserModel9 = (BrowserModel) browserActivity.presenter;

                if (browserModel9 != null) {
                    ArrayList arrayList4 = browserModel9.visibleChannels;
                    if (arrayList4 != null) {
                        arrayList4.clear();
                    }
                }

                WebViewHolder webViewHolder3 = browserActivity.webViewHolder;
                if (webViewHolder3 != null) {
                    WebLayoutBuilder layoutBuilder3 = webViewHolder3.layoutBuilder;
                    if (layoutBuilder3 != null) {
                        WebView webView3 = layoutBuilder3.webView;
                        if (webView3 != null) {
                            // Refresh reloads the current page. As with previous and next, nothing
                            // happens to the page when any link of the chain is null.
                            webView3.reload();
                            return;
                        }
                    }
                }
            }
            return;
            case 7: {
                int i8 = BrowserActivity.$stable;

                BrowserModel browserModel10 = (BrowserModel) browserActivity.presenter;
                if (browserModel10 != null) {
                    // The mini bar's seek bar progress stands in for the current position. The LG,
                    // Android and default paths compute an absolute target from it, while Fire TV
                    // seeks relative to the player's own position.
                    int progress = ((ActivityBrowserBinding) browserActivity.getBinding()).miniBar.seekBar.getProgress();
                    String currentUrl = MediaCastManager.currentUrl;

                    boolean equals = currentUrl.equals("RokuActivity");
                    long j = progress;

                    if (equals) {
                        ((RokuSocketManager) manager.get()).sendCommand(JakuCommands.REWIND);
                        ObjectHelper.getMainHandler().postDelayed(new CommandRunnable(4), 1500L);
                    } else if (currentUrl.equals("LgActivity") || currentUrl.equals("AndroidActivity")) {
                        // The target is clamped at zero. Progress 10000 gives max(-5000, 0) = 0,
                        // and progress 40000 gives 25000.
                        long max = Math.max(j - 15000L, 0L);
                        MediaControl mediaControl = ConnectionManager.channel;

                        if (mediaControl != null) {
                            mediaControl.seek(max, null);
                        }
                    } else if (currentUrl.equals(Sentinel.classOf(FireTvPingActivity.class).getSimpleName())) {
                        RemoteMediaPlayer remoteMediaPlayer = DeviceManager.getInstance().remoteMediaPlayer;

                        if (remoteMediaPlayer != null) {
                            remoteMediaPlayer.seek(CustomMediaPlayer.PlayerSeekMode.Relative, -15000L);
                        }
                    } else {
                        // Any other currentUrl value uses DeviceManager's mediaControl with the
                        // same clamped target.
                        long max2 = Math.max(j - 15000L, 0L);
                        MediaControl mediaControl2 = DeviceManager.getInstance().mediaControl;

                        if (mediaControl2 != null) {
                            mediaControl2.seek(max2, null);
                        }

                    }
                }


            }

            return;
            case 8: {
                int i9 = BrowserActivity.$stable;

                // The button's selected state is read before any command and decides the action:
                // not selected sends play, selected sends pause.
                boolean isSelected = ((ActivityBrowserBinding) browserActivity.getBinding()).miniBar.playButton.isSelected();
                BrowserModel browserModel11 = (BrowserModel) browserActivity.presenter;

                if (browserModel11 != null) {
                    String currentUrl = MediaCastManager.currentUrl;
                    boolean equals = currentUrl.equals("RokuActivity");
                    if (equals) {
                        // Roku gets the single PLAY key whatever the button state.
                        NetworkUtils.sendKey(RemoteKey2.PLAY);
                    } else if (currentUrl.equals("FireTvPingActivity")) {
                        if (!isSelected) {
                            RemoteMediaPlayer remoteMediaPlayer = DeviceManager.getInstance().remoteMediaPlayer;
                            if (remoteMediaPlayer != null) {
                                remoteMediaPlayer.play();
                            }
                        } else {
                            RemoteMediaPlayer remoteMediaPlayer2 = DeviceManager.getInstance().remoteMediaPlayer;

                            if (remoteMediaPlayer2 != null) {
                                remoteMediaPlayer2.pause();
                            }
                        }
                    } else if (currentUrl.equals("LgActivity") || currentUrl.equals("AndroidActivity")) {
                        if (!isSelected) {
                            MediaControl mediaControl = ConnectionManager.channel;
                            if (mediaControl != null) {
                                mediaControl.play(null);
                            }
                        } else {
                            MediaControl mediaControl2 = ConnectionManager.channel;
                            if (mediaControl2 != null) {
                                mediaControl2.pause(null);
                            }
                        }
                    } else if (!isSelected) {
                        MediaControl mediaControl3 = DeviceManager.getInstance().mediaControl;
                        if (mediaControl3 != null) {
                            mediaControl3.play(null);
                        }
                    } else {
                        MediaControl mediaControl4 = DeviceManager.getInstance().mediaControl;
                        if (mediaControl4 != null) {
                            mediaControl4.pause(null);
                        }
                    }
                }
                ((ActivityBrowserBinding) browserActivity.getBinding()).miniBar.playButton.setSelected(!isSelected);

            }
            return;
            case 9: {
                int i10 = BrowserActivity.$stable;
                BrowserModel browserModel12 = (BrowserModel) browserActivity.presenter;

                if (browserModel12 != null) {
                    int progress2 = ((ActivityBrowserBinding) browserActivity.getBinding()).miniBar.seekBar.getProgress();
                    int max3 = ((ActivityBrowserBinding) browserActivity.getBinding()).miniBar.seekBar.getMax();
                    String currentUrl2 = MediaCastManager.currentUrl;

                    boolean equals2 = currentUrl2.equals("RokuActivity");
                    long j2 = progress2;

                    if (equals2) {
                        ((RokuSocketManager) manager.get()).sendCommand(JakuCommands.FORWARD);
                        ObjectHelper.getMainHandler().postDelayed(new CommandRunnable(3), 1500L);
                    } else if (currentUrl2.equals("LgActivity") || currentUrl2.equals("AndroidActivity")) {
                        // The target is capped at the seek bar's max. With progress 50000 and max
                        // 60000, min(65000, 60000) = 60000.
                        long min = Math.min(j2 + 15000L, max3);
                        MediaControl mediaControl5 = ConnectionManager.channel;
                        if (mediaControl5 != null) {
                            mediaControl5.seek(min, null);
                        }
                    } else if (currentUrl2.equals(Sentinel.classOf(FireTvPingActivity.class).getSimpleName())) {
                        RemoteMediaPlayer remoteMediaPlayer3 = DeviceManager.getInstance().remoteMediaPlayer;

                        if (remoteMediaPlayer3 != null) {
                            // Fire TV steps forward 15000 relative to the player's position, with
                            // no cap applied here.
                            remoteMediaPlayer3.seek(CustomMediaPlayer.PlayerSeekMode.Relative, 15000L);
                        }

                    } else {
                        long min2 = Math.min(j2 + 15000L, max3);
                        MediaControl mediaControl6 = DeviceManager.getInstance().mediaControl;
                        if (mediaControl6 != null) {
                            mediaControl6.seek(min2, null);
                        }

                    }

                }

            }
            return;
            default: {
                int i11 = BrowserActivity.$stable;
                ((ActivityBrowserBinding) browserActivity.getBinding()).tipLayout.setVisibility(8);
                if ((BrowserModel) browserActivity.presenter != null) {
                    MediaCastManager.stopPlayback();
                }
            }
            return;
        }
    }
}
