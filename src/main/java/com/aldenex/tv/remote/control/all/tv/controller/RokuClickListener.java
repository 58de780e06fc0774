/*
 * Click handler for RokuActivity's views, where the constructor's index picks the action: skip and
 * play controls for the mini bar, exiting the cast, opening the control page, back, subscription,
 * the remote, touchpad, channel and cast tabs, and the error panel. Media actions read the shared
 * MediaCastManager.currentMedia and split on its title. Titled items are driven by remote commands
 * and keys, while untitled items step through AlbumHolder's photo or media queue and are sent
 * again through MediaCastManager. Most media work also needs the activity's ConnectPresenter to be
 * non-null, and mime types are sorted with StringMatcher against "image" and "video", with
 * anything else treated as audio.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiRokuBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.roku.RokuActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.RokuWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;
import com.aldenex.tv.remote.control.all.tv.controller.rk.model.JakuCommands;

import java.util.Locale;

public final class RokuClickListener implements View.OnClickListener {

    public final RokuActivity activity;
    /**
     * Chooses the branch in onClick: 0 previous/rewind, 1 play-pause, 2 next/forward, 3 exit cast,
     * 4 open control page, 5 back, 6 subscription, 7 to 10 the remote, touchpad, channel and cast
     * tabs, and any other value the error panel.
     */
    public final int index;

    public RokuClickListener(RokuActivity rokuActivity, int i) {
        this.index = i;
        this.activity = rokuActivity;
    }

    @Override
    public final void onClick(View view) {
        // Supplies the command controller used to send REWIND and FORWARD for titled media.
        ManagerHolder activityCleaner = RokuSocketManager.holder;
        MediaCastManager mediaCastManager = MediaCastManager.INSTANCE;
        switch (this.index) {
            case 0: {
                String deviceIp = RokuActivity.deviceIp;
                MediaItem mediaItem = MediaCastManager.currentMedia;
                // With no current media this button does nothing.
                if (mediaItem != null) {
                    String title = mediaItem.title;
                    // Titled non-image media is rewound with a remote command; titled images get
                    // no action here.
                    if (title != null && title.length() != 0) {
                        Locale locale = Locale.ROOT;
                        if (!StringMatcher.lowerCaseMatches(mediaItem.mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)
                                && (ConnectPresenter) activity.presenter != null) {
                            CommandController controller = activityCleaner.getController();
                            JakuCommands cmd = JakuCommands.REWIND;
                            ((RokuSocketManager) controller).sendCommand(cmd);
                            // After 1500 ms a CommandRunnable built with 15 runs on the main
                            // thread, following the REWIND just sent.
                            ObjectHelper.getMainHandler().postDelayed(new CommandRunnable(15), 1500L);
                        }
                    } else {
                        // Untitled items move back one place in AlbumHolder, using the photo queue
                        // for images and the media queue otherwise; a null result from the queue
                        // leaves everything unchanged.
                        ConnectPresenter connectPresenter = (ConnectPresenter) activity.presenter;
                        if (connectPresenter != null) {
                            MediaItem current = MediaCastManager.currentMedia;
                            if (current != null) {
                                String currentTitle = current.title;
                                if (currentTitle == null || currentTitle.length() == 0) {
                                    Locale locale = Locale.ROOT;
                                    boolean isImage = StringMatcher.lowerCaseMatches(current.mimeType, locale,
                                            "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false);
                                    UnknownFields taskRunner = connectPresenter.taskRunner;
                                    if (isImage) {
                                        AlbumHolder mediaQueue = AlbumHolder.INSTANCE;
                                        MediaItem previous = AlbumHolder.previousPhoto();
                                        if (previous != null) {
                                            JsonNode2.logStartCastLocalFile("photo");
                                            // The previous photo goes out through reportImage with
                                            // the presenter's taskRunner.
                                            mediaCastManager.reportImage(previous, taskRunner, false);
                                        }
                                    } else {
                                        AlbumHolder mediaQueue = AlbumHolder.INSTANCE;
                                        MediaItem previous = AlbumHolder.previousMedia();
                                        if (previous != null) {
                                            // Classifies the item being moved to, not the current
                                            // one, so stepping from a video to an audio item logs
                                            // "audio" and clears AudioPlaybackFlags.playing.
                                            if (StringMatcher.lowerCaseMatches(previous.mimeType, locale,
                                                    "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                                                JsonNode2.logStartCastLocalFile("video");
                                                VideoPlaybackFlags.playing = false;
                                            } else {
                                                JsonNode2.logStartCastLocalFile("audio");
                                                AudioPlaybackFlags.playing = false;
                                            }
                                            // The banner is refreshed only while the presenter
                                            // still has a view attached.
                                            RokuView rokuView = (RokuView) connectPresenter.getView();
                                            if (rokuView != null) {
                                                ((RokuActivity) rokuView).setBannerTitle(previous);
                                            }
                                            // Hands the item to MediaCastManager with the
                                            // presenter's taskRunner to cast it.
                                            mediaCastManager.reportMedia(previous, taskRunner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                String deviceIp = RokuActivity.deviceIp;
                // The button's selected state is read before any action and flipped at the end,
                // whichever path runs, even when the presenter is null.
                boolean isSelected = ((ActivityWifiRokuBinding) activity.getBinding()).clMiniBar.ivPlay.isSelected();
                // Without a presenter no command is sent, but the button still toggles below.
                if (((ConnectPresenter) activity.presenter) != null) {
                    MediaItem mediaItem = MediaCastManager.currentMedia;
                    if (mediaItem != null) {
                        String title = mediaItem.title;
                        // For untitled images the button drives MediaCastManager's poll timer:
                        // unselected starts it and selected cancels it; e.g. an unselected button
                        // on an image starts the timer and ends up selected.
                        if (title == null || title.length() == 0) {
                            Locale locale = Locale.ROOT;
                            if (StringMatcher.lowerCaseMatches(mediaItem.mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                                if (!isSelected) {
                                    MediaCastManager.startPollTimer();
                                } else {
                                    MediaCastManager.cancelPollTimer();
                                }
                            } else if (MediaCastManager.loading) {
                                mediaCastManager.reportMedia(mediaItem, null);
                            } else {
                                NetworkUtils.sendKey(RemoteKey2.PLAY);
                            }
                        } else {
                            // Titled media and the no-media case both fall back to the PLAY key
                            // through NetworkUtils.
                            NetworkUtils.sendKey(RemoteKey2.PLAY);
                        }
                    } else {
                        NetworkUtils.sendKey(RemoteKey2.PLAY);
                    }
                }
                ((ActivityWifiRokuBinding) activity.getBinding()).clMiniBar.ivPlay.setSelected(!isSelected);
                return;
            }
            case 2: {
                String deviceIp = RokuActivity.deviceIp;
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    String title = mediaItem.title;
                    // Forward counterpart of case 0: titled non-image media gets FORWARD, and
                    // untitled items move ahead in AlbumHolder.
                    if (title != null && title.length() != 0) {
                        Locale locale = Locale.ROOT;
                        if (!StringMatcher.lowerCaseMatches(mediaItem.mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)
                                && (ConnectPresenter) activity.presenter != null) {
                            CommandController controller = activityCleaner.getController();
                            JakuCommands cmd = JakuCommands.FORWARD;
                            ((RokuSocketManager) controller).sendCommand(cmd);
                            // A CommandRunnable built with 16 follows the FORWARD after 1500 ms on
                            // the main thread.
                            ObjectHelper.getMainHandler().postDelayed(new CommandRunnable(16), 1500L);
                        }
                    } else {
                        ConnectPresenter connectPresenter = (ConnectPresenter) activity.presenter;
                        if (connectPresenter != null) {
                            MediaItem current = MediaCastManager.currentMedia;
                            if (current != null) {
                                String currentTitle = current.title;
                                if (currentTitle == null || currentTitle.length() == 0) {
                                    Locale locale = Locale.ROOT;
                                    boolean isImage = StringMatcher.lowerCaseMatches(current.mimeType, locale,
                                            "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false);
                                    UnknownFields taskRunner = connectPresenter.taskRunner;
                                    if (isImage) {
                                        AlbumHolder mediaQueue = AlbumHolder.INSTANCE;
                                        MediaItem next = AlbumHolder.nextPhoto();
                                        if (next != null) {
                                            JsonNode2.logStartCastLocalFile("photo");
                                            // The banner shows the next photo before reportImage
                                            // casts it.
                                            RokuView rokuView = (RokuView) connectPresenter.getView();
                                            if (rokuView != null) {
                                                ((RokuActivity) rokuView).setBannerTitle(next);
                                            }
                                            mediaCastManager.reportImage(next, taskRunner, false);
                                        }
                                    } else {
                                        AlbumHolder mediaQueue = AlbumHolder.INSTANCE;
                                        MediaItem next = AlbumHolder.nextMedia();
                                        if (next != null) {
                                            // As in case 0, the video or audio flag follows the
                                            // newly chosen item's mime type.
                                            if (StringMatcher.lowerCaseMatches(next.mimeType, locale,
                                                    "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                                                JsonNode2.logStartCastLocalFile("video");
                                                VideoPlaybackFlags.playing = false;
                                            } else {
                                                JsonNode2.logStartCastLocalFile("audio");
                                                AudioPlaybackFlags.playing = false;
                                            }
                                            RokuView rokuView = (RokuView) connectPresenter.getView();
                                            if (rokuView != null) {
                                                ((RokuActivity) rokuView).setBannerTitle(next);
                                            }
                                            mediaCastManager.reportMedia(next, taskRunner);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                String deviceIp = RokuActivity.deviceIp;
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    String title = mediaItem.title;
                    // Only untitled items log an exit event, tagged "exit_cast" and split into
                    // photo, video or audio.
                    if (title == null || title.length() == 0) {
                        Locale locale = Locale.ROOT;
                        String mimeType = mediaItem.mimeType;
                        if (StringMatcher.lowerCaseMatches(mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                            JsonNode2.logClickLocalPhotoMiniplayer("exit_cast");
                        } else if (StringMatcher.lowerCaseMatches(mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                            JsonNode2.logClickLocalVideoMiniplayer("exit_cast");
                        } else {
                            JsonNode2.logClickLocalAudioMiniplayer("exit_cast");
                        }
                    }
                }
                ((ActivityWifiRokuBinding) activity.getBinding()).groupMiniBar.setVisibility(8);
                // The mini bar group was hidden just before (8 is View.GONE), so it disappears
                // even when the presenter is null and playback is not stopped.
                if (((ConnectPresenter) activity.presenter) != null) {
                    MediaCastManager.stopPlayback();
                }
                return;
            }
            case 4: {
                String deviceIp = RokuActivity.deviceIp;
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    String mimeType = mediaItem.mimeType;
                    String title = mediaItem.title;
                    // Logging covers untitled items only, but the page choice below applies to
                    // every item.
                    if (title == null || title.length() == 0) {
                        Locale locale = Locale.ROOT;
                        if (StringMatcher.lowerCaseMatches(mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                            JsonNode2.logClickLocalPhotoMiniplayer("cast_control_page");
                        } else if (StringMatcher.lowerCaseMatches(mimeType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                            JsonNode2.logClickLocalVideoMiniplayer("cast_control_page");
                        } else {
                            JsonNode2.logClickLocalAudioMiniplayer("cast_control_page");
                        }
                    }
                    // Images open PhotoActivity marked as coming from "minibar"; everything else,
                    // audio included, opens ControlActivity.
                    if (StringMatcher.lowerCaseMatches(mimeType, Locale.ROOT, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                        Intent intent = new Intent(activity, PhotoActivity.class);
                        intent.putExtra("intent_from", "minibar");
                        activity.startActivity(intent);
                    } else {
                        activity.startActivity(new Intent(activity, ControlActivity.class));
                    }
                }
                return;
            }
            case 5: {
                String deviceIp = RokuActivity.deviceIp;
                activity.onBackPressed();
                return;
            }
            case 6: {
                String deviceIp = RokuActivity.deviceIp;
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                return;
            }
            case 7: {
                String deviceIp = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "remote");
                // The remote tab only logs and passes the tab reset to the activity.
                activity.resetTabSelection();
                return;
            }
            case 8: {
                String deviceIp = RokuActivity.deviceIp;
                // Each of the touchpad, channel and cast tab cases selects exactly one of the four
                // tab icons and moves the ViewPager2 to its page without smooth scrolling:
                // touchpad 1, channel 2, cast 3.
                Analytics.logEventValue("roku_box_remote_btn_click", "touchpad");
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabRemote.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabTouchpad.setSelected(true);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabChannel.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabCast.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).vp2Page.setCurrentItem(1, false);
                return;
            }
            case 9: {
                String deviceIp = RokuActivity.deviceIp;
                Analytics.logEventValue("roku_box_remote_btn_click", "channel");
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabRemote.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabTouchpad.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabChannel.setSelected(true);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabCast.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).vp2Page.setCurrentItem(2, false);
                return;
            }
            case 10: {
                String deviceIp = RokuActivity.deviceIp;
                // The cast tab logs an extra click_cast_tab event before the shared tab event.
                Analytics.logEvent("click_cast_tab");
                Analytics.logEventValue("roku_box_remote_btn_click", "cast");
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabRemote.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabTouchpad.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabChannel.setSelected(false);
                ((ActivityWifiRokuBinding) activity.getBinding()).ivTabCast.setSelected(true);
                ((ActivityWifiRokuBinding) activity.getBinding()).vp2Page.setCurrentItem(3, false);
                return;
            }
            default: {
                String deviceIp = RokuActivity.deviceIp;
                JsonNode2.logWifiRemoteBtnUse();
                // Any index outside 0 to 10 lands here: it hides the inline error view (8 is
                // View.GONE) and starts RokuWifiErrorActivity for a result keyed by
                // activity.errorTypeUnknown.
                Analytics.logEventValue("roku_box_remote_btn_click", "error");
                ((ActivityWifiRokuBinding) activity.getBinding()).includeRokuError.rootView.setVisibility(8);
                activity.startActivityForResult(new Intent(activity, RokuWifiErrorActivity.class), activity.errorTypeUnknown);
                // Must come right after the start call so that the slide transition applies to
                // that launch.
                activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                return;
            }
        }
    }
}
