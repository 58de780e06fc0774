package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of the Google remote's key page: keys go out only while the Android TV session is up.
 */
public final class RemotePresenter extends BasePresenter {
    public RemotePresenter(int i) {
        super(i);
    }

    public final boolean isConnected() {
        return TvRemoteConnection.getInstance().isConnected();
    }
}
