package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * What an Android TV remote session (TvRemoteConnection) reports to the screen that started it. Calls arrive through
 * EventBus.post, on its handler thread.
 */
public interface TvRemoteListener {
    /** The remote socket is up. */
    void onSessionReady();

    /** The TV asks for the pairing code it now displays. */
    void onPinRequired();

    void onImeBatchEditStarted();

    void onImeBatchEditEnded();

    void onServerRequest();

    /** Pairing failed or the session ended. */
    void notifyDisconnected();
}
