package com.aldenex.tv.remote.control.all.tv.controller;

/* Stand-in for a Connect SDK internal that R8 merged into the app package (CastService's callback when a cast web-app session is ready for its message channel); only the member the merged class implements. */
public interface ChannelSetupListener {
    void onSessionReady(CastDeviceSession castDeviceSession);
}
