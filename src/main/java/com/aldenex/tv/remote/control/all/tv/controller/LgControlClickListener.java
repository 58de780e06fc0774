/*
 * Handles clicks for the remote screen's views through one listener class, where the action number
 * fixed at construction picks the branch in onClick. Actions 0 to 4 drive the mini player: seek
 * back or previous item, play/pause, seek forward or next item, exit casting, and open the cast
 * control page. Actions 5 to 10 and the default handle back and subscription navigation, the four
 * bottom tabs and the connection-error page. Media branches read the shared
 * MediaCastManager.currentMedia and send commands through ConnectionManager.channel. An empty or
 * null url marks a local file stepped through AlbumHolder; a non-empty url marks a streamed item
 * that is seeked instead.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityWifiLgBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.photo.PhotoActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.lg.LgActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.LgWifiErrorActivity;
import com.aldenex.tv.remote.control.all.tv.controller.page.subscription.SubscriptionActivity;

import java.util.HashMap;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class LgControlClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 10 each have a case, and any other value falls to
     * the default, which opens the connection-error page.
     */
    public final int action;
    /**
     * Screen whose binding, presenter and navigation every branch works through.
     */
    public final LgActivity activity;

    public LgControlClickListener(LgActivity lgActivity, int action) {
        this.action = action;
        this.activity = lgActivity;
    }

    @Override
    public final void onClick(View view) {
        MediaCastManager mediaCastManager = MediaCastManager.INSTANCE;
        LgActivity lgActivity = this.activity;
        // Each case ends in its own return, so exactly one action runs per click.
        switch (this.action) {
            case 0: {
                // Seek back 15 s for streamed media, or go to the previous local file
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                // With no current media item, this click does nothing.
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    String url = mediaItem.url;
                    // A non-empty url is a streamed item. It is seeked only if it is not an image
                    // and the presenter exists; a streamed image is left alone.
                    if (url != null && url.length() != 0) {
                        Locale locale = Locale.ROOT;
                        if (!StringUtils.containsIgnoreCase(mediaItem.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false) && ((LgConnectionPresenter) lgActivity.presenter) != null) {
                            // Progress is in milliseconds and is clamped at zero. For example,
                            // progress 9000 gives max(9000 - 15000, 0) = 0, which restarts from
                            // the beginning.
                            long position = Math.max(((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.progressBar.getProgress() - 15000L, 0L);
                            MediaControl mediaControl = ConnectionManager.channel;
                            // When the channel is null, the seek is dropped without any feedback.
                            if (mediaControl != null) {
                                mediaControl.seek(position, null);
                            }
                        }
                    } else {
                        // Local-file path: the presenter supplies both the helper passed to the
                        // cast calls and the view that shows the title.
                        LgConnectionPresenter lgConnectionPresenter = (LgConnectionPresenter) lgActivity.presenter;
                        if (lgConnectionPresenter != null) {
                            MediaItem current = MediaCastManager.currentMedia;
                            if (current != null) {
                                String currentUrl = current.url;
                                if (currentUrl == null || currentUrl.length() == 0) {
                                    Locale locale = Locale.ROOT;
                                    boolean isImage = StringUtils.containsIgnoreCase(current.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false);
                                    TypeTaggedHelper typeTaggedHelper = lgConnectionPresenter.helper;
                                    // Images step back through the photo list and are loaded; any
                                    // other type steps back through the media list and is played.
                                    if (isImage) {
                                        AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                                        MediaItem previousPhoto = AlbumHolder.previousPhoto();
                                        // When the list yields no previous photo, nothing is
                                        // logged, shown or cast.
                                        if (previousPhoto != null) {
                                            JsonNode2.logStartCastLocalFile("photo");
                                            LgView lgView = (LgView) lgConnectionPresenter.getView();
                                            if (lgView != null) {
                                                ((LgActivity) lgView).showMediaTitle(previousPhoto);
                                            }
                                            // The photo is loaded with the presenter's helper and
                                            // false as the last flag.
                                            mediaCastManager.loadImageWithTitle(previousPhoto, typeTaggedHelper, false);
                                        }
                                    } else {
                                        AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                                        MediaItem previousMedia = AlbumHolder.previousMedia();
                                        if (previousMedia != null) {
                                            // The previous item's own type decides whether the
                                            // cast is logged as video or audio and which playback
                                            // flag is cleared before it plays.
                                            if (StringUtils.containsIgnoreCase(previousMedia.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                                                JsonNode2.logStartCastLocalFile("video");
                                                VideoPlaybackFlags.enabled = false;
                                            } else {
                                                JsonNode2.logStartCastLocalFile("audio");
                                                AudioPlaybackFlags.enabled = false;
                                            }
                                            // A null view skips only the title update; playback
                                            // still starts below.
                                            LgView lgView = (LgView) lgConnectionPresenter.getView();
                                            if (lgView != null) {
                                                ((LgActivity) lgView).showMediaTitle(previousMedia);
                                            }
                                            // Plays the chosen item with the presenter's helper,
                                            // after the title has already been shown.
                                            mediaCastManager.playWithTitle(previousMedia, typeTaggedHelper);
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
                // Toggle play / pause
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                // The button's state is read once, before any change, and means the state being
                // left. Every path below ends by setting the button to the opposite, including the
                // paths with no presenter or no media.
                boolean selected = ((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.playButton.isSelected();
                // Without a presenter no command is sent, but the button still flips.
                if (((LgConnectionPresenter) lgActivity.presenter) != null) {
                    MediaItem mediaItem = MediaCastManager.currentMedia;
                    if (mediaItem != null) {
                        String url = mediaItem.url;
                        // Only local files get special handling. Streamed items and a missing
                        // media item fall through to the plain play or pause below.
                        if (url == null || url.length() == 0) {
                            Locale locale = Locale.ROOT;
                            if (StringUtils.containsIgnoreCase(mediaItem.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                                // For a local image, the button starts the poll timer when
                                // unselected and cancels it when selected, instead of sending play
                                // or pause to the channel.
                                if (!selected) {
                                    MediaCastManager.startPollTimer();
                                    ((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.playButton.setSelected(!selected);
                                    return;
                                }
                                MediaCastManager.cancelPollTimer();
                                ((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.playButton.setSelected(!selected);
                                return;
                            }
                            // For local video or audio while MediaCastManager.loading is set, the
                            // item is sent again through playWithTitle with a null helper instead
                            // of a play command. When loading is not set, it falls through to play
                            // or pause.
                            if (MediaCastManager.loading) {
                                mediaCastManager.playWithTitle(mediaItem, null);
                                ((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.playButton.setSelected(!selected);
                                return;
                            }
                        }
                    }
                    // Unselected means the user asked to play; selected means pause.
                    if (!selected) {
                        MediaControl mediaControl = ConnectionManager.channel;
                        if (mediaControl != null) {
                            // Both commands are skipped when the channel is null, yet the button
                            // below still toggles, so it can disagree with the TV.
                            mediaControl.play(null);
                        }
                    } else {
                        MediaControl mediaControl = ConnectionManager.channel;
                        if (mediaControl != null) {
                            mediaControl.pause(null);
                        }
                    }
                }
                ((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.playButton.setSelected(!selected);
                return;
            }
            case 2: {
                // Seek forward 15 s for streamed media, or go to the next local file
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                // Mirrors action 0 but moves forward, using the same streamed/local split.
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    String url = mediaItem.url;
                    if (url != null && url.length() != 0) {
                        Locale locale = Locale.ROOT;
                        if (!StringUtils.containsIgnoreCase(mediaItem.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false) && ((LgConnectionPresenter) lgActivity.presenter) != null) {
                            // Clamped at the bar's maximum. For example, progress 50000 with max
                            // 60000 gives min(65000, 60000) = 60000.
                            long position = Math.min(((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.progressBar.getProgress() + 15000L,
                                    ((ActivityWifiLgBinding) lgActivity.getBinding()).miniBar.progressBar.getMax());
                            MediaControl mediaControl = ConnectionManager.channel;
                            if (mediaControl != null) {
                                mediaControl.seek(position, null);
                            }
                        }
                    } else {
                        LgConnectionPresenter lgConnectionPresenter = (LgConnectionPresenter) lgActivity.presenter;
                        if (lgConnectionPresenter != null) {
                            MediaItem current = MediaCastManager.currentMedia;
                            if (current != null) {
                                String currentUrl = current.url;
                                if (currentUrl == null || currentUrl.length() == 0) {
                                    Locale locale = Locale.ROOT;
                                    boolean isImage = StringUtils.containsIgnoreCase(current.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false);
                                    TypeTaggedHelper typeTaggedHelper = lgConnectionPresenter.helper;
                                    // Images step forward through the photo list; other types step
                                    // forward through the media list. When the next item is null,
                                    // nothing happens.
                                    if (isImage) {
                                        AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                                        MediaItem nextPhoto = AlbumHolder.nextPhoto();
                                        if (nextPhoto != null) {
                                            JsonNode2.logStartCastLocalFile("photo");
                                            LgView lgView = (LgView) lgConnectionPresenter.getView();
                                            if (lgView != null) {
                                                ((LgActivity) lgView).showMediaTitle(nextPhoto);
                                            }
                                            mediaCastManager.loadImageWithTitle(nextPhoto, typeTaggedHelper, false);
                                        }
                                    } else {
                                        AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                                        MediaItem nextMedia = AlbumHolder.nextMedia();
                                        if (nextMedia != null) {
                                            // The next item's own type, not the current one, picks
                                            // the log label and which playback flag is cleared.
                                            if (StringUtils.containsIgnoreCase(nextMedia.mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                                                JsonNode2.logStartCastLocalFile("video");
                                                VideoPlaybackFlags.enabled = false;
                                            } else {
                                                JsonNode2.logStartCastLocalFile("audio");
                                                AudioPlaybackFlags.enabled = false;
                                            }
                                            LgView lgView = (LgView) lgConnectionPresenter.getView();
                                            if (lgView != null) {
                                                ((LgActivity) lgView).showMediaTitle(nextMedia);
                                            }
                                            // Title first, then playback with the presenter's
                                            // helper, the same order as the previous-item path.
                                            mediaCastManager.playWithTitle(nextMedia, typeTaggedHelper);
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
                // Exit casting
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                MediaItem mediaItem = MediaCastManager.currentMedia;
                // Only local files are logged, labelled photo, video or audio by type; streamed
                // items are not logged.
                if (mediaItem != null) {
                    String url = mediaItem.url;
                    if (url == null || url.length() == 0) {
                        Locale locale = Locale.ROOT;
                        String mediaType = mediaItem.mediaType;
                        // Anything that is neither image nor video is logged as audio, including
                        // an empty or unmatched type.
                        if (StringUtils.containsIgnoreCase(mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                            JsonNode2.logClickLocalPhotoMiniplayer("exit_cast");
                        } else if (StringUtils.containsIgnoreCase(mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                            JsonNode2.logClickLocalVideoMiniplayer("exit_cast");
                        } else {
                            JsonNode2.logClickLocalAudioMiniplayer("exit_cast");
                        }
                    }
                }
                ((ActivityWifiLgBinding) lgActivity.getBinding()).miniBarGroup.setVisibility(8);
                // The mini bar group has already been hidden (8 is View.GONE) whatever the
                // presenter state; playback is stopped only when a presenter exists.
                if (((LgConnectionPresenter) lgActivity.presenter) != null) {
                    MediaCastManager.stopPlayback();
                }
                return;
            }
            case 4: {
                // Open the cast control page from the mini bar
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                MediaItem mediaItem = MediaCastManager.currentMedia;
                // With no current media item, no page opens and nothing is logged.
                if (mediaItem != null) {
                    String mediaType = mediaItem.mediaType;
                    String url = mediaItem.url;
                    if (url == null || url.length() == 0) {
                        Locale locale = Locale.ROOT;
                        if (StringUtils.containsIgnoreCase(mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                            JsonNode2.logClickLocalPhotoMiniplayer("cast_control_page");
                        } else if (StringUtils.containsIgnoreCase(mediaType, locale, "this as java.lang.String).toLowerCase(Locale.ROOT)", "video", false)) {
                            JsonNode2.logClickLocalVideoMiniplayer("cast_control_page");
                        } else {
                            JsonNode2.logClickLocalAudioMiniplayer("cast_control_page");
                        }
                    }
                    // The page is chosen by type alone, whatever the url. Any image, local or
                    // streamed, opens the photo page; everything else opens the control page.
                    if (StringUtils.containsIgnoreCase(mediaType, Locale.ROOT, "this as java.lang.String).toLowerCase(Locale.ROOT)", "image", false)) {
                        Intent intent = new Intent(lgActivity, PhotoActivity.class);
                        // This extra tells the photo page that it was opened from the mini bar.
                        intent.putExtra("intent_from", "minibar");
                        lgActivity.startActivity(intent);
                    } else {
                        lgActivity.startActivity(new Intent(lgActivity, ControlActivity.class));
                    }
                }
                return;
            }
            case 5: {
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                // Behaves exactly like the system back action for this screen.
                lgActivity.onBackPressed();
                return;
            }
            case 6: {
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                // Opens the subscription page on top; this screen stays in the back stack.
                lgActivity.startActivity(new Intent(lgActivity, SubscriptionActivity.class));
                return;
            }
            case 7: {
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                // Logs the remote-button use before the activity resets its tabs.
                JsonNode2.logWifiRemoteBtnUse();
                lgActivity.resetTabs();
                return;
            }
            case 8: {
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                // Shows the touchpad page at pager index 1. The bottom mask is made visible (0 is
                // View.VISIBLE), and padding is cleared in case the cast tab had set it.
                Analytics.logEvent("wifi_remote_touchpad_display");
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabRemote.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabTouchpad.setSelected(true);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabChannel.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabCast.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).bottomMask.setVisibility(0);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).pager.setPadding(0, 0, 0, 0);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).pager.setCurrentItem(1, false);
                return;
            }
            case 9: {
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                // Shows the channel page at index 2. The mask is made invisible (4 is
                // View.INVISIBLE) so it keeps its layout space, and padding is cleared.
                Analytics.logEvent("wifi_remote_channel_display");
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabRemote.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabTouchpad.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabChannel.setSelected(true);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabCast.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).bottomMask.setVisibility(4);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).pager.setPadding(0, 0, 0, 0);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).pager.setCurrentItem(2, false);
                return;
            }
            case 10: {
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                Analytics.logEvent("click_cast_tab");
                JsonNode2.logWifiRemoteBtnUse();
                HashMap connAutoRetry = ConnectionManager.connectionsByIp;
                // A connection to the screen's stored address is requested before the cast tab UI
                // is switched.
                ConnectionManager.connectTo(LgActivity.ipAddress);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabRemote.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabTouchpad.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabChannel.setSelected(false);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).tabCast.setSelected(true);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).bottomMask.setVisibility(4);
                ActivityWifiLgBinding activityWifiLgBinding = (ActivityWifiLgBinding) lgActivity.getBinding();
                // 15 is converted to screen pixels and used as top padding. The cast page is the
                // only one that gets padding; the other tabs reset it to zero.
                int pixels = DisplayUtils.toPixels(15.0f);
                activityWifiLgBinding.pager.setPadding(0, pixels, 0, 0);
                ((ActivityWifiLgBinding) lgActivity.getBinding()).pager.setCurrentItem(3, false);
                return;
            }
            default: {
                String remoteName = LgActivity.remoteName;
                Intrinsics.checkNotNullParameter(lgActivity, "this$0");
                JsonNode2.logWifiRemoteBtnUse();
                ((ActivityWifiLgBinding) lgActivity.getBinding()).connectError.root.setVisibility(8);
                // The error view is hidden (8 is View.GONE), and the error page is started for a
                // result under requestCodeIp, so the screen's result handling receives its reply.
                lgActivity.startActivityForResult(new Intent(lgActivity, LgWifiErrorActivity.class), lgActivity.requestCodeIp);
                // Slide-in and slide-out animations replace the default transition for this page.
                lgActivity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
                return;
            }
        }
    }
}
