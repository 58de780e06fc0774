/*
 * Handles a click on one control of FireTvPingActivity's mini bar. The int `action` fixed at
 * construction picks what happens: 0 steps back, 1 toggles play and pause, 2 steps forward, and
 * any other value ends the cast. Each branch reads the shared static MediaCastManager.currentMedia
 * and splits on its castUrl. A non-empty castUrl means the item plays on the remote player from
 * DeviceManager, so back and forward seek it. An empty castUrl marks a local file, so back and
 * forward load the neighbouring item from AlbumHolder, cast it and update the activity's title
 * label.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.text.TextUtils;
import android.view.View;

import com.amazon.whisperplay.fling.media.service.CustomMediaPlayer;
import com.aldenex.tv.remote.control.all.tv.controller.ActionDispatcher;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumHolder;
import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCallback2;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;

public final class PlaybackClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value other than 0, 1 and 2 reaches the exit
     * branch.
     */
    public final int action;
    public final FireTvPingActivity activity;

    public PlaybackClickListener(FireTvPingActivity fireTvPingActivity, int action) {
        this.action = action;
        this.activity = fireTvPingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The singleton is needed for the instance methods startMediaSource and
        // startMediaSourceWithDelay, while currentMedia, loading and the poll-timer calls are
        // static.
        MediaCastManager mediaCastManager = MediaCastManager.INSTANCE;
        FireTvPingActivity fireTvPingActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = FireTvPingActivity.DEFAULT_MODE;
                fireTvPingActivity.getClass();
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    // TextUtils.isEmpty treats null and "" alike, so either marks a local file;
                    // anything else is a stream already on the remote player.
                    if (!TextUtils.isEmpty(mediaItem.castUrl)) {
                        // Lower-casing makes the test case-insensitive, so "IMAGE/PNG" also counts
                        // as an image, and mimeType must be non-null here. Images are not seeked,
                        // and with no remote player the click does nothing.
                        if (!mediaItem.mimeType.toLowerCase().contains("image") && DeviceManager.getInstance().remoteMediaPlayer != null) {
                            // A relative seek of -15000 ms moves playback 15 seconds back from the
                            // current position.
                            DeviceManager.getInstance().remoteMediaPlayer.seek(CustomMediaPlayer.PlayerSeekMode.Relative, -15000L);
                            break;
                        }
                    } else {
                        MediaItem mediaItem2 = MediaCastManager.currentMedia;
                        if (mediaItem2 != null && TextUtils.isEmpty(mediaItem2.castUrl)) {
                            // The activity's connectTimeoutTask is wrapped by asMediaCallback so
                            // that a successful start reaches its onSuccess.
                            ActionDispatcher actionDispatcher = fireTvPingActivity.connectTimeoutTask;
                            if (mediaItem2.mimeType.toLowerCase().contains("image")) {
                                AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                                // A null result, meaning no previous photo, leaves both the title
                                // and the cast unchanged.
                                MediaItem photo = AlbumHolder.previousPhoto();
                                if (photo != null) {
                                    JsonNode2.logStartCastLocalFile("photo");
                                    fireTvPingActivity.mTvMediaName.setText(photo.title);
                                    // Photos start at once, while audio and video below go through
                                    // startMediaSourceWithDelay.
                                    mediaCastManager.startMediaSource(photo, asMediaCallback(actionDispatcher), false);
                                    break;
                                }
                            } else {
                                AlbumHolder albumHolder2 = AlbumHolder.INSTANCE;
                                MediaItem media = AlbumHolder.previousMedia();
                                if (media != null) {
                                    // Any non-image item that is not video is treated as audio.
                                    // For example, "video/mp4" clears VideoPlaybackFlags.active
                                    // and "audio/mpeg" clears AudioPlaybackFlags.active, and each
                                    // logs its own type before the title is shown.
                                    if (media.mimeType.toLowerCase().contains("video")) {
                                        JsonNode2.logStartCastLocalFile("video");
                                        VideoPlaybackFlags.active = false;
                                    } else {
                                        JsonNode2.logStartCastLocalFile("audio");
                                        AudioPlaybackFlags.active = false;
                                    }
                                    fireTvPingActivity.mTvMediaName.setText(media.title);
                                    mediaCastManager.startMediaSourceWithDelay(media, asMediaCallback(actionDispatcher));
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            case 1:
                // The play button's selected state stands for "playing". Selected leads to pause
                // or stop, unselected leads to play or start, and every path below flips it.
                boolean isSelected = fireTvPingActivity.mIvBarPlay.isSelected();
                MediaItem mediaItem3 = MediaCastManager.currentMedia;
                // For local photos the poll timer is the play state: an unselected button starts
                // it and a selected one cancels it. A local audio or video item that is still
                // loading is restarted with no callback instead of the remote player being
                // touched. Once it has loaded, it falls through to the remote play/pause below.
                if (mediaItem3 != null && TextUtils.isEmpty(mediaItem3.castUrl)) {
                    if (!mediaItem3.mimeType.toLowerCase().contains("image")) {
                        if (MediaCastManager.loading) {
                            mediaCastManager.startMediaSourceWithDelay(mediaItem3, null);
                            fireTvPingActivity.mIvBarPlay.setSelected(!isSelected);
                            break;
                        }
                    } else if (!isSelected) {
                        MediaCastManager.startPollTimer();
                        fireTvPingActivity.mIvBarPlay.setSelected(!isSelected);
                        break;
                    } else {
                        MediaCastManager.cancelPollTimer();
                        fireTvPingActivity.mIvBarPlay.setSelected(!isSelected);
                        break;
                    }
                }
                // With no remote player the button still flips, so its state can change without
                // any playback command being sent.
                if (DeviceManager.getInstance().remoteMediaPlayer != null) {
                    if (!isSelected) {
                        DeviceManager.getInstance().remoteMediaPlayer.play();
                    } else {
                        DeviceManager.getInstance().remoteMediaPlayer.pause();
                    }
                }
                fireTvPingActivity.mIvBarPlay.setSelected(!isSelected);
                break;
            case 2:
                int i2 = FireTvPingActivity.DEFAULT_MODE;
                fireTvPingActivity.getClass();
                MediaItem mediaItem4 = MediaCastManager.currentMedia;
                if (mediaItem4 != null) {
                    if (!TextUtils.isEmpty(mediaItem4.castUrl)) {
                        if (!mediaItem4.mimeType.toLowerCase().contains("image") && DeviceManager.getInstance().remoteMediaPlayer != null) {
                            // +15000 ms mirrors the back seek, moving 15 seconds ahead.
                            DeviceManager.getInstance().remoteMediaPlayer.seek(CustomMediaPlayer.PlayerSeekMode.Relative, 15000L);
                            break;
                        }
                    } else {
                        MediaItem mediaItem5 = MediaCastManager.currentMedia;
                        if (mediaItem5 != null && TextUtils.isEmpty(mediaItem5.castUrl)) {
                            ActionDispatcher actionDispatcher2 = fireTvPingActivity.connectTimeoutTask;
                            if (mediaItem5.mimeType.toLowerCase().contains("image")) {
                                AlbumHolder albumHolder3 = AlbumHolder.INSTANCE;
                                // Mirrors case 0 with nextPhoto and nextMedia; a null result again
                                // leaves everything unchanged.
                                MediaItem photo = AlbumHolder.nextPhoto();
                                if (photo != null) {
                                    fireTvPingActivity.mTvMediaName.setText(photo.title);
                                    JsonNode2.logStartCastLocalFile("photo");
                                    mediaCastManager.startMediaSource(photo, asMediaCallback(actionDispatcher2), false);
                                    break;
                                }
                            } else {
                                AlbumHolder albumHolder4 = AlbumHolder.INSTANCE;
                                MediaItem media = AlbumHolder.nextMedia();
                                if (media != null) {
                                    if (media.mimeType.toLowerCase().contains("video")) {
                                        JsonNode2.logStartCastLocalFile("video");
                                        VideoPlaybackFlags.active = false;
                                    } else {
                                        JsonNode2.logStartCastLocalFile("audio");
                                        AudioPlaybackFlags.active = false;
                                    }
                                    fireTvPingActivity.mTvMediaName.setText(media.title);
                                    mediaCastManager.startMediaSourceWithDelay(media, asMediaCallback(actionDispatcher2));
                                    break;
                                }
                            }
                        }
                    }
                }
                break;
            default:
                int i3 = FireTvPingActivity.DEFAULT_MODE;
                fireTvPingActivity.getClass();
                MediaItem mediaItem6 = MediaCastManager.currentMedia;
                // The exit is logged by media type only for local files (empty castUrl). The bar is
                // hidden and playback is stopped in every case.
                if (mediaItem6 != null && TextUtils.isEmpty(mediaItem6.castUrl)) {
                    // The routing matches the other branches: "image/jpeg" logs as photo,
                    // "video/mp4" as video, and anything else, such as "audio/mpeg", as audio.
                    String str = mediaItem6.mimeType;
                    if (str.toLowerCase().contains("image")) {
                        JsonNode2.logClickLocalPhotoMiniplayer("exit_cast");
                    } else if (str.toLowerCase().contains("video")) {
                        JsonNode2.logClickLocalVideoMiniplayer("exit_cast");
                    } else {
                        JsonNode2.logClickLocalAudioMiniplayer("exit_cast");
                    }
                }
                fireTvPingActivity.mGroupMiniBar.setVisibility(8);
                MediaCastManager.stopPlayback();
                break;
        }
    }

    /**
     * The page's cast-result callback (its ActionDispatcher 19, a CastCallback) as the media
     * callback the cast manager reports to: a started cast runs its onSuccess (marks the played type).
     */
    private static MediaCallback2 asMediaCallback(final ActionDispatcher dispatcher) {
        // Each call builds a new adapter around the given dispatcher; its onSuccess forwards the
        // call and always returns null.
        return new MediaCallback2() {
            @Override
            public Object onSuccess() {
                dispatcher.onSuccess();
                return null;
            }
        };
    }
}
