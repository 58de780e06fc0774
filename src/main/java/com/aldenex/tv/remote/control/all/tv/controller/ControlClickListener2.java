/*
 * Each instance handles one control of the video list screen, chosen by mode, and acts through the
 * activity's presenter, the shared album position in AlbumHolder and the static cast state in
 * MediaCastManager. Previous and next move through the album, show the new item in the header and
 * cast it. Play/pause picks the remote player by the value of MediaCastManager.currentUrl and
 * flips the mini bar button's selected state. Stop hides the mini bar and ends playback, and the
 * default mode opens the control screen.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Intent;
import android.view.View;
import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityVideoListBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.video.VideoListActivity;

/**
 * Header and mini bar of the local video list (VideoListActivity): 0 back, 1 previous video,
 * 2 play / pause on the TV (or replay when the last video finished), 3 next video, 4 stop
 * casting, 5 open the control screen. The video counterpart of AudioListClickListener.
 */
public final class ControlClickListener2 implements View.OnClickListener {
    public final VideoListActivity activity;
    public final int mode;

    public ControlClickListener2(VideoListActivity videoListActivity, int i) {
        this.mode = i;
        this.activity = videoListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        VideoListActivity owner = this.activity;
        switch (i) {
            case 0: {
                int initialProgress = VideoListActivity.START_PROGRESS;
                owner.onBackPressed();
                return;
            }
            case 1: {
                int initialProgress = VideoListActivity.START_PROGRESS;
                // Nothing happens when the presenter is gone, and the click is also ignored when
                // AlbumHolder.getPrevious returns null.
                VideoPlaybackFlags videoPlaybackFlags = (VideoPlaybackFlags) owner.presenter;
                if (videoPlaybackFlags != null) {
                    AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                    MediaItem previous = AlbumHolder.getPrevious();
                    if (previous != null) {
                        // The header update is skipped if the presenter has no view, but the cast
                        // is still sent.
                        VideoListView videoListView = (VideoListView) videoPlaybackFlags.getView();
                        if (videoListView != null) {
                            ((VideoListActivity) videoListView).showMediaInfo(previous);
                        }
                        videoPlaybackFlags.castMedia(previous, false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int initialProgress = VideoListActivity.START_PROGRESS;
                // While a cast is loading, the button does not toggle play/pause: it casts the
                // current media again, and the selected state is left as it was because the method
                // returns first.
                if (MediaCastManager.loading) {
                    MediaItem mediaItem = MediaCastManager.currentMedia;
                    if (mediaItem != null) {
                        VideoPlaybackFlags videoPlaybackFlags2 = (VideoPlaybackFlags) owner.presenter;
                        if (videoPlaybackFlags2 != null) {
                            videoPlaybackFlags2.castMedia(mediaItem, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // A selected button sends pause and an unselected one sends play, and the state is
                // then inverted. For example, a selected button with currentUrl
                // "FireTvPingActivity" calls pause() and ends up unselected.
                boolean isSelected = ((ActivityVideoListBinding) owner.getBinding()).ivMiniBarPlay.isSelected();
                // The selected state at the end is flipped even when the presenter is null, so the
                // icon can change with no command sent.
                if (((VideoPlaybackFlags) owner.presenter) != null) {
                    String str = MediaCastManager.currentUrl;
                    // For "RokuActivity" the same PLAY key is sent whatever the button state; only
                    // the icon toggles.
                    if (str.equals("RokuActivity")) {
                        NetworkUtils.sendKey(RemoteKey2.PLAY);
                    } else if (str.equals("FireTvPingActivity")) {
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
                    } else if (str.equals("LgActivity") ? true : str.equals("AndroidActivity")) {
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
                ((ActivityVideoListBinding) owner.getBinding()).ivMiniBarPlay.setSelected(!isSelected);
                return;
            }
            case 3: {
                int initialProgress = VideoListActivity.START_PROGRESS;
                VideoPlaybackFlags videoPlaybackFlags3 = (VideoPlaybackFlags) owner.presenter;
                if (videoPlaybackFlags3 != null) {
                    AlbumHolder albumHolder2 = AlbumHolder.INSTANCE;
                    MediaItem next = AlbumHolder.getNext();
                    if (next != null) {
                        VideoListView videoListView2 = (VideoListView) videoPlaybackFlags3.getView();
                        if (videoListView2 != null) {
                            ((VideoListActivity) videoListView2).showMediaInfo(next);
                        }
                        videoPlaybackFlags3.castMedia(next, false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                int initialProgress = VideoListActivity.START_PROGRESS;
                JsonNode2.logClickLocalVideoMiniplayer("exit_cast");
                ((ActivityVideoListBinding) owner.getBinding()).groupMiniBar.setVisibility(8);
                // The adapter is handed MediaCastManager.currentMedia before stopPlayback runs, so
                // it still receives the item that was being cast.
                owner.adapter.updateCurrentMedia(MediaCastManager.currentMedia);
                // Playback is stopped only while a presenter exists; the mini bar is hidden and
                // the adapter updated either way.
                if (((VideoPlaybackFlags) owner.presenter) != null) {
                    MediaCastManager.stopPlayback();
                    return;
                }
                return;
            }
            // Any mode other than 0 to 4 logs the click and opens the control screen.
            default: {
                int initialProgress = VideoListActivity.START_PROGRESS;
                JsonNode2.logClickLocalVideoMiniplayer("cast_control_page");
                owner.startActivity(new Intent(owner, ControlActivity.class));
                return;
            }
        }
    }
}
