// Replacement for the Connect SDK (com.connectsdk), in the form the app's own discovery and casting code calls: a Google Cast
// receiver found over mDNS (_googlecast._tcp). Cast sessions need the Google Cast SDK of Play services, which the app does not
// carry, so this service only stands for the found device: its requests are answered "not supported" and a queued command
// never runs. Service id "Chromecast". Only the members the app calls.
package com.connectsdk.service;

import com.aldenex.tv.remote.control.all.tv.controller.AppHandlerHolder;
import com.aldenex.tv.remote.control.all.tv.controller.CastCommandRunner;
import com.aldenex.tv.remote.control.all.tv.controller.DeviceInfo;
import com.aldenex.tv.remote.control.all.tv.controller.DiscoveryFilter;
import com.aldenex.tv.remote.control.all.tv.controller.JsonMessage;
import com.aldenex.tv.remote.control.all.tv.controller.LoadCallback;
import com.aldenex.tv.remote.control.all.tv.controller.UnsupportedError;

public class CastService extends y {
    public static final String ID = "Chromecast";

    public CastService(DeviceInfo serviceDescription, JsonMessage serviceConfig) {
        super(serviceDescription, serviceConfig);
    }

    public static DiscoveryFilter discoveryFilter() {
        return new DiscoveryFilter(ID, "_googlecast._tcp.local.");
    }

    /** The Play services client of the cast session: without the Cast SDK there is none. */
    public com.google.android.gms.common.api.GoogleApiClient getApiClient() {
        return null;
    }

    /** Runs the command once a cast session is up; without the Cast SDK none comes up. */
    public void runCommand(CastCommandRunner command) {
    }

    public void requestStatus(LoadCallback callback) {
        AppHandlerHolder.reject(callback, new UnsupportedError());
    }

    public void setVolume(float volume, LoadCallback callback) {
        AppHandlerHolder.reject(callback, new UnsupportedError());
    }
}
