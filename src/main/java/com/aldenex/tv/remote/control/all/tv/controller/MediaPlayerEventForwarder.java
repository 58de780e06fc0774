/*
 * Registers as each Android MediaPlayer listener and passes every event to the matching listener
 * field of a PlayerState, handing over the PlayerState instead of the MediaPlayer. The PlayerState
 * is held weakly, so a forwarder left on a player does not keep the state alive; once the state is
 * collected, events are dropped. Listener fields are read when each event arrives, so they can be
 * set or replaced after registration. Every method catches any Throwable from the lookup or the
 * listener, so a failing listener never propagates out of the MediaPlayer callback.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.media.MediaPlayer;

import java.lang.ref.WeakReference;

public final class MediaPlayerEventForwarder implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Cleared by the garbage collector once nothing else holds the PlayerState; each method checks
     * for null before forwarding.
     */
    public final WeakReference playerRef;

    public MediaPlayerEventForwarder(PlayerState playerState) {
        this.playerRef = new WeakReference(playerState);
    }

    @Override

    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        try {
            PlayerState state = (PlayerState) this.playerRef.get();
            if (state != null) {
                ResultListener2 resultListener2 = state.bufferingListener;
                if (resultListener2 != null) {
                    // The percent value from MediaPlayer is passed through unchanged.
                    resultListener2.onResult(state, percent);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override

    public final void onCompletion(MediaPlayer mp) {
        try {
            PlayerState state = (PlayerState) this.playerRef.get();
            if (state != null) {
                CompletionListener completionListener = state.completionListener;
                if (completionListener != null) {
                    // Fires after playback ends. It also fires after an error that onError below
                    // reports as unhandled.
                    completionListener.onCompletion(state);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override

    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        PlayerState state;
        boolean i;
        try {
            state = (PlayerState) this.playerRef.get();
            // Returning false tells MediaPlayer the error was not handled, and MediaPlayer then
            // calls its OnCompletionListener.
            if (state == null) return false;
        } catch (Throwable ignored) {
            return false;
        }
        try {
            Matcher2 matcher2 = state.errorListener;
            // True only when an error listener exists and reports the what and extra pair as
            // handled. A listener that throws counts as not handled.
            i = matcher2 != null && matcher2.matches(state, what, extra);
        } catch (Throwable ignored) {
            i = false;
        }
        return i;
    }

    @Override

    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        PlayerState state;
        boolean booleanValue;
        try {
            state = (PlayerState) this.playerRef.get();
            if (state == null) return false;
        } catch (Throwable ignored) {
            return false;
        }
        try {
            InfoListener infoListener = state.infoListener;
            // Follows the same rule as onError: false when the state is gone, no listener is set,
            // or the listener throws.
            booleanValue = infoListener != null && infoListener.onInfo(state, what, extra);
        } catch (Throwable ignored) {
            booleanValue = false;
        }
        return booleanValue;
    }

    @Override

    public final void onPrepared(MediaPlayer mediaPlayer) {
        try {
            PlayerState state = (PlayerState) this.playerRef.get();
            if (state != null) {
                PreparedListener preparedListener = state.preparedListener;
                if (preparedListener != null) {
                    // Listeners that start playback when ready must be set on the PlayerState
                    // before the MediaPlayer finishes preparing, or this event passes with no one
                    // to receive it.
                    preparedListener.onPrepared(state);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override

    public final void onSeekComplete(MediaPlayer mp) {
        try {
            PlayerState playerState = (PlayerState) this.playerRef.get();
            if (playerState != null) {
                SeekListener seekListener = playerState.seekListener;
                if (seekListener != null) {
                    // Forwards only the completion; the new position is not passed and has to be
                    // read from the player.
                    seekListener.onSeekComplete(playerState);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        try {
            PlayerState state = (PlayerState) this.playerRef.get();
            if (state != null) {
                VideoSizeListener videoSizeListener = state.videoSizeListener;
                if (videoSizeListener != null) {
                    // Width and height come from MediaPlayer as given; the two trailing arguments
                    // are always 1 here.
                    videoSizeListener.onVideoSizeChanged(state, width, height, 1, 1);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
