package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Receives the play state of the media cast to the TV (MediaCastManager.mediaListener): the cast
 * counts as playing while the TV reports Playing or Buffering; a finished playback stops the
 * progress and poll timers.
 */
public final class MediaListener implements PlayStateListener, PlayStateCallback {
    @Override
    public void onSuccess(Object state) {
        if (!(state instanceof ConnectPlayState)) {
            return;
        }
        ConnectPlayState playState = (ConnectPlayState) state;
        MediaCastManager.playing = playState == ConnectPlayState.Playing || playState == ConnectPlayState.Buffering;
        if (playState == ConnectPlayState.Finished) {
            MediaCastManager.cancelProgressTimer();
            MediaCastManager.cancelPollTimer();
        }
    }

    @Override
    public void onFailure(HttpError httpError) {
    }
}
