/*
 * Handles taps on the Samsung Wi‑Fi remote's casting mini player and its error banner, one
 * listener per control selected by the constructor's mode. Every media branch starts from the
 * static MediaCastManager.currentMedia. An empty castUrl marks a local file: its previous or next
 * item comes from AlbumHolder and is loaded through MediaCastManager. Other media are seeked,
 * played or paused through DeviceManager's mediaControl. Mode 0 steps back, 1 toggles play, 2
 * steps forward, 3 exits casting, and any other value opens the Samsung TV dialog.
 */
package com.aldenex.tv.remote.control.all.tv.controller.page.remotePage;

import android.text.TextUtils;
import android.view.View;

import com.aldenex.tv.remote.control.all.tv.controller.AudioPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceManager;
import com.aldenex.tv.remote.control.all.tv.controller.JsonNode2;
import com.aldenex.tv.remote.control.all.tv.controller.MediaCastManager;
import com.aldenex.tv.remote.control.all.tv.controller.MediaItem;
import com.aldenex.tv.remote.control.all.tv.controller.AlbumHolder;
import com.aldenex.tv.remote.control.all.tv.controller.RemoteActionHandler;
import com.aldenex.tv.remote.control.all.tv.controller.VideoPlaybackFlags;
import com.aldenex.tv.remote.control.all.tv.controller.page.remotePage.dialog.SamsungTvDialog;

public final class SamsungWifiClickListener implements View.OnClickListener {
    public final int mode;
    public final SamsungWifiRemoteActivity activity;

    public SamsungWifiClickListener(SamsungWifiRemoteActivity samsungWifiRemoteActivity, int i) {
        this.mode = i;
        this.activity = samsungWifiRemoteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The singleton is held in a local because loadImage and playVideo are instance methods on
        // it, while currentMedia, loading and the timer helpers are static.
        MediaCastManager mediaCastManager = MediaCastManager.INSTANCE;
        switch (this.mode) {
            case 0:

                int i = SamsungWifiRemoteActivity.connectStatus;
                MediaItem medianItem = MediaCastManager.currentMedia;
                // With no current media, the tap does nothing.
                if (medianItem != null) {
                    if (TextUtils.isEmpty(medianItem.castUrl)) {
                        MediaItem currentMedia2 = MediaCastManager.currentMedia;
                        if (currentMedia2 != null && TextUtils.isEmpty(currentMedia2.castUrl)) {
                            // The MIME type is lowercased before matching, so "image/jpeg" and
                            // "IMAGE/PNG" both take the photo path. mimeType must be non-null,
                            // since toLowerCase is called on it.
                            if (currentMedia2.mimeType.toLowerCase().contains("image")) {
                                AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                                // Photos step through AlbumHolder's image list. When previousImage
                                // returns null, the tap is ignored and the displayed title is left
                                // unchanged.
                                MediaItem prevMediaItem = AlbumHolder.previousImage();
                                if (prevMediaItem != null) {
                                    JsonNode2.logStartCastLocalFile("photo");
                                    this.activity.mTvMediaName.setText(prevMediaItem.title);
                                    mediaCastManager.loadImage(prevMediaItem, this.activity.lock, false);
                                    return;
                                }
                                return;
                            }
                            AlbumHolder albumHolder2 = AlbumHolder.INSTANCE;
                            // Other local files step through the audio/video list. The matching
                            // completed flag (video or audio) is reset to false before the new
                            // item is handed to playVideo.
                            MediaItem prevAudioItem = AlbumHolder.previousMedia();
                            if (prevAudioItem != null) {
                                if (prevAudioItem.mimeType.toLowerCase().contains("video")) {
                                    JsonNode2.logStartCastLocalFile("video");
                                    VideoPlaybackFlags.completed = false;
                                } else {
                                    JsonNode2.logStartCastLocalFile("audio");
                                    AudioPlaybackFlags.completed = false;
                                }
                                this.activity.mTvMediaName.setText(prevAudioItem.title);
                                mediaCastManager.playVideo(prevAudioItem, this.activity.lock);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (!medianItem.mimeType.toLowerCase().contains("image")) {
                        // Remote media that is not an image rewinds 15000 progress-bar units,
                        // clamped at 0. For example, progress 40000 seeks to 25000 and progress
                        // 9000 seeks to 0. Nothing happens when no mediaControl is connected.
                        long progress = this.activity.mProgressBar.getProgress();
                        if (!(DeviceManager.getInstance().mediaControl == null)) {
                            long max = Math.max(progress - 15000, 0L);
                            DeviceManager.getInstance().mediaControl.seek(max, null);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1:

                // A selected button means play was last requested. An unselected button starts
                // playback and becomes selected; a selected one pauses and becomes unselected.
                boolean isSelected = this.activity.mIvBarPlay.isSelected();
                MediaItem currentMedia = MediaCastManager.currentMedia;
                if (currentMedia != null && TextUtils.isEmpty(currentMedia.castUrl)) {
                    if (currentMedia.mimeType.toLowerCase().contains("image")) {
                        // A local photo has no playback to pause, so the button starts or cancels
                        // the MediaCastManager poll timer instead.
                        if (!isSelected) {
                            MediaCastManager.startPollTimer();
                            this.activity.mIvBarPlay.setSelected(!isSelected);
                            return;
                        }
                        MediaCastManager.cancelPollTimer();
                        this.activity.mIvBarPlay.setSelected(!isSelected);
                        return;
                    } else if (MediaCastManager.loading) {
                        mediaCastManager.playVideo(currentMedia, null);
                        this.activity.mIvBarPlay.setSelected(!isSelected);
                        return;
                    }
                }
                // The selected state flips even when no mediaControl is connected, so the icon can
                // change without any command being sent.
                if (!(DeviceManager.getInstance().mediaControl == null)) {
                    if (!isSelected) {
                        DeviceManager.getInstance().mediaControl.play(null);
                    } else {
                        DeviceManager.getInstance().mediaControl.pause(null);
                    }
                }
                this.activity.mIvBarPlay.setSelected(!isSelected);
                return;
            case 2:

                int i2 = SamsungWifiRemoteActivity.connectStatus;
                MediaItem mediaItem = MediaCastManager.currentMedia;
                if (mediaItem != null) {
                    if (TextUtils.isEmpty(mediaItem.castUrl)) {
                        MediaItem currentMedia4 = MediaCastManager.currentMedia;
                        if (currentMedia4 != null && TextUtils.isEmpty(currentMedia4.castUrl)) {
                            if (currentMedia4.mimeType.toLowerCase().contains("image")) {
                                AlbumHolder albumHolder3 = AlbumHolder.INSTANCE;
                                MediaItem nextMediaItem = AlbumHolder.nextImage();
                                if (nextMediaItem != null) {
                                    JsonNode2.logStartCastLocalFile("photo");
                                    this.activity.mTvMediaName.setText(nextMediaItem.title);
                                    mediaCastManager.loadImage(nextMediaItem, this.activity.lock, false);
                                    return;
                                }
                                return;
                            }
                            AlbumHolder albumHolder4 = AlbumHolder.INSTANCE;
                            MediaItem nextAudioItem = AlbumHolder.nextMedia();
                            if (nextAudioItem != null) {
                                if (nextAudioItem.mimeType.toLowerCase().contains("video")) {
                                    JsonNode2.logStartCastLocalFile("video");
                                    VideoPlaybackFlags.completed = false;
                                } else {
                                    JsonNode2.logStartCastLocalFile("audio");
                                    AudioPlaybackFlags.completed = false;
                                }
                                this.activity.mTvMediaName.setText(nextAudioItem.title);
                                mediaCastManager.playVideo(nextAudioItem, this.activity.lock);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (!mediaItem.mimeType.toLowerCase().contains("image")) {
                        // The forward seek mirrors rewind: 15000 is added and the result is capped
                        // at the bar's max. With progress 50000 and max 60000, it seeks to 60000
                        // rather than 65000.
                        long progress2 = this.activity.mProgressBar.getProgress();
                        long max2 = this.activity.mProgressBar.getMax();
                        if (!(DeviceManager.getInstance().mediaControl == null)) {
                            long min = Math.min(progress2 + 15000, max2);
                            DeviceManager.getInstance().mediaControl.seek(min, null);
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:

                int i3 = SamsungWifiRemoteActivity.connectStatus;
                MediaItem mediaItem2 = MediaCastManager.currentMedia;
                // Exit is logged by media type only for items with an empty castUrl. The mini bar is
                // hidden and playback stopped in every case, even with no current media.
                if (mediaItem2 != null && TextUtils.isEmpty(mediaItem2.castUrl)) {
                    // Anything whose type contains neither "image" nor "video" is logged as audio.
                    String lowerCase = mediaItem2.mimeType.toLowerCase();
                    if (lowerCase.contains("image")) {
                        JsonNode2.logClickLocalPhotoMiniplayer("exit_cast");
                    } else if (lowerCase.contains("video")) {
                        JsonNode2.logClickLocalVideoMiniplayer("exit_cast");
                    } else {
                        JsonNode2.logClickLocalAudioMiniplayer("exit_cast");
                    }
                }
                this.activity.mGroupMiniBar.setVisibility(View.GONE);
                MediaCastManager.stopPlayback();
                return;
            default:

                // The default branch handles the error banner tap, which SamsungWifiStatusRunnable
                // wires up with mode 4. The banner is hidden and the use is logged before the
                // dialog check.
                this.activity.mErrorItem.setVisibility(View.GONE);
                JsonNode2.logWifiRemoteBtnUse();
                // The dialog is shown only while the activity is not finishing and has window
                // focus. Otherwise the tap only hides the banner and logs.
                if (!this.activity.isFinishing() && this.activity.hasWindowFocus()) {
                    SamsungWifiRemoteActivity samsungWifiRemoteActivity = this.activity;
                    SamsungTvDialog.showSamsungTvDialog(samsungWifiRemoteActivity, new RemoteActionHandler(samsungWifiRemoteActivity, 4));
                    return;
                }
                return;
        }
    }
}
