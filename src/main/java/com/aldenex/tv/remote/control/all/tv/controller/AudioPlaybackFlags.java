package com.aldenex.tv.remote.control.all.tv.controller;

import com.aldenex.tv.remote.control.all.tv.controller.mvp.cast.audio.AudioListActivity;

import java.util.ArrayList;

/**
 * Presenter of the local audio list (AudioListActivity). castMedia sends one item to the connected TV
 * through MediaCastManager, choosing the path by the remote screen that made the connection
 * (MediaCastManager.currentUrl).
 *
 * The static flags mark "a new audio cast was started and its first progress is not yet logged";
 * the screens read and clear it under the names below, so castMedia raises all of them.
 */
public final class AudioPlaybackFlags extends BasePresenter {
    public static boolean firstPlay;
    public static boolean active;
    public static boolean completed;
    public static boolean enabled;
    public static boolean logPending;
    public static boolean pending;
    public static boolean playing;
    public static boolean started;
    /**
     * Set when the TV reported the cast started, so the control screen may open.
     */
    public static boolean controlRequested;

    public AudioPlaybackFlags(int i) {
        super(i);
    }

    /**
     * Casts item. fromList is true for a tap in the list (the list becomes the queue for
     * previous / next) and false for previous / next / replay.
     */
    public final void castMedia(MediaItem item, boolean fromList) {
        if (fromList) {
            AudioListActivity activity = (AudioListActivity) getView();
            if (activity != null) {
                AlbumHolder.setMediaQueue(new ArrayList(activity.adapter.items));
            }
        }
        firstPlay = true;
        active = true;
        completed = true;
        enabled = true;
        logPending = true;
        pending = true;
        playing = true;
        started = true;
        controlRequested = false;
        JsonNode2.logStartCastLocalFile("audio");
        BrowserController callback = new BrowserController(2, false);
        callback.target = this;
        MediaCastManager manager = MediaCastManager.INSTANCE;
        String url = MediaCastManager.currentUrl;
        if (url.equals("RokuActivity")) {
            manager.reportMedia(item, callback);
        } else if (url.equals("LgActivity") || url.equals("AndroidActivity")) {
            manager.playWithTitle(item, callback);
        } else if (url.equals("FireTvPingActivity")) {
            manager.startMediaSourceWithDelay(item, callback);
        } else {
            manager.playVideo(item, callback);
        }
    }
}
