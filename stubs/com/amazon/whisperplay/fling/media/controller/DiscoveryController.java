/*
 * Stand-in for the Amazon Fling (whisperplay) SDK: discovery of Fire TV media players.
 * Only the members the app calls. Without the Amazon SDK there is nothing to discover: start()
 * records the listener and reports no player; stop() forgets it.
 */
package com.amazon.whisperplay.fling.media.controller;

import android.content.Context;

public class DiscoveryController {
    public interface IDiscoveryListener {
        void playerDiscovered(RemoteMediaPlayer player);

        void playerLost(RemoteMediaPlayer player);

        void discoveryFailure();
    }

    private final Context context;
    private IDiscoveryListener listener;

    public DiscoveryController(Context context) {
        this.context = context;
    }

    public void start(IDiscoveryListener listener) {
        this.listener = listener;
    }

    public void stop() {
        this.listener = null;
    }
}
