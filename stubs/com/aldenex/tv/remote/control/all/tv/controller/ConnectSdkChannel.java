package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Connect SDK internal that R8 merged into the app package (CastServiceChannel: the message channel of a cast web-app session). The app carries no Google Cast SDK, so no message ever arrives. */
public class ConnectSdkChannel implements CastSessionListener {
    public final CastDeviceSession session;

    public ConnectSdkChannel(CastDeviceSession session) {
        this.session = session;
    }
}
