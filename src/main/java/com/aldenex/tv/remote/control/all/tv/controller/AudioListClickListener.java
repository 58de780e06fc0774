/*
 * Handles clicks on the audio list screen, where one listener class serves several buttons and the
 * mode given at construction picks the action. Modes 0 to 4 go back, step to the previous track,
 * toggle play and pause, step to the next track, or leave casting. Any other mode opens
 * ControlActivity. Track steps go through AlbumHolder and the activity's presenter. Play and pause
 * go to whichever device controller matches MediaCastManager.currentUrl.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.view.View;

import com.amazon.whisperplay.fling.media.controller.RemoteMediaPlayer;
import com.aldenex.tv.remote.control.all.tv.controller.databinding.ActivityAudioListBinding;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;
import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.control.ControlActivity;

public final class AudioListClickListener implements View.OnClickListener {
    public final AudioListActivity activity;
    /**
     * Fixed at construction and read on each click; any value outside 0 to 4 falls through to the
     * default branch, which opens the control page.
     */
    public final int mode;

    public AudioListClickListener(AudioListActivity audioListActivity, int i) {
        this.mode = i;
        this.activity = audioListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        AudioListActivity owner = this.activity;
        switch (i) {
            case 0: {
                int initialProgress = AudioListActivity.INITIAL_PROGRESS;
                // Throws when the captured activity is null, before any action runs; every branch
                // repeats this check.
                Intrinsics.checkNotNullParameter(owner, "");
                owner.onBackPressed();
                return;
            }
            case 1: {
                int initialProgress = AudioListActivity.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(owner, "");
                // The presenter is null-checked rather than assumed, so a click before a presenter
                // is attached does nothing.
                AudioPlaybackFlags audioPlaybackFlags = (AudioPlaybackFlags) owner.presenter;
                if (audioPlaybackFlags != null) {
                    AlbumHolder albumHolder = AlbumHolder.INSTANCE;
                    // A null result, for example at the start of the album, ends the click with no
                    // change to the screen or the cast.
                    MediaItem previous = AlbumHolder.getPrevious();
                    if (previous != null) {
                        AudioListView audioListView = (AudioListView) audioPlaybackFlags.getView();
                        // The media info is shown only when a view is attached, but the cast goes
                        // ahead either way.
                        if (audioListView != null) {
                            ((AudioListActivity) audioListView).showMediaInfo(previous);
                        }
                        audioPlaybackFlags.castMedia(previous, false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 2: {
                int initialProgress = AudioListActivity.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(owner, "");
                // While a cast is still loading, the button sends the current media again instead
                // of toggling. With no current media the click is ignored, and the button state
                // stays as it is.
                if (MediaCastManager.loading) {
                    MediaItem mediaItem = MediaCastManager.currentMedia;
                    if (mediaItem != null) {
                        AudioPlaybackFlags audioPlaybackFlags2 = (AudioPlaybackFlags) owner.presenter;
                        if (audioPlaybackFlags2 != null) {
                            audioPlaybackFlags2.castMedia(mediaItem, false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The button's selected state holds the toggle: unselected sends play, selected
                // sends pause, and the state is flipped at the end.
                boolean isSelected = ((ActivityAudioListBinding) owner.getBinding()).ivMiniBarPlay.isSelected();
                if (((AudioPlaybackFlags) owner.presenter) != null) {
                    // The branch is chosen by comparing this string with screen names, so it must
                    // be non-null here or equals throws.
                    String str = MediaCastManager.currentUrl;
                    if (str.equals("RokuActivity")) {
                        // The Roku path sends the same PLAY key whichever state the button shows.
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
                ((ActivityAudioListBinding) owner.getBinding()).ivMiniBarPlay.setSelected(!isSelected);
                return;
            }
            case 3: {
                int initialProgress = AudioListActivity.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(owner, "");
                AudioPlaybackFlags audioPlaybackFlags3 = (AudioPlaybackFlags) owner.presenter;
                if (audioPlaybackFlags3 != null) {
                    AlbumHolder albumHolder2 = AlbumHolder.INSTANCE;
                    // Same flow as the previous-track case, but moving forward through
                    // AlbumHolder; a null next item ends the click.
                    MediaItem next = AlbumHolder.getNext();
                    if (next != null) {
                        AudioListView audioListView2 = (AudioListView) audioPlaybackFlags3.getView();
                        if (audioListView2 != null) {
                            ((AudioListActivity) audioListView2).showMediaInfo(next);
                        }
                        audioPlaybackFlags3.castMedia(next, false);
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                int initialProgress = AudioListActivity.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(owner, "");
                JsonNode2.logClickLocalAudioMiniplayer("exit_cast");
                ((ActivityAudioListBinding) owner.getBinding()).groupMiniBar.setVisibility(8);
                // Highlights the current media's row in the list; this runs even without a
                // presenter, whereas stopping playback needs one.
                owner.adapter.highlightItem(MediaCastManager.currentMedia);
                if (((AudioPlaybackFlags) owner.presenter) != null) {
                    MediaCastManager.stopPlayback();
                    return;
                }
                return;
            }
            default: {
                int initialProgress = AudioListActivity.INITIAL_PROGRESS;
                Intrinsics.checkNotNullParameter(owner, "");
                JsonNode2.logClickLocalAudioMiniplayer("cast_control_page");
                // Opens ControlActivity on top of the list; the list activity is not finished.
                owner.startActivity(new Intent(owner, ControlActivity.class));
                return;
            }
        }
    }
}
