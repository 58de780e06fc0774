/*
 * Reacts to a state query on a Netcast TV. Errors go to the command listener through
 * AppHandlerHolder, and on success it sends virtual key code 26 only when the reported enabled
 * flag differs from expectedState.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.NetcastTVService;

public final class NetcastKeyCallback
        implements TaskListener {
    public final boolean expectedState;
    public final NetcastTVService service;
    public final CommandListener callback;

    public NetcastKeyCallback(NetcastTVService service, boolean expectedState, CommandListener callback) {
        this.service = service;
        this.expectedState = expectedState;
        this.callback = callback;
    }

    @Override
    public void onError(CommandError error) {
        AppHandlerHolder.handleError(callback, error);
    }


    @Override
    public void onSuccess(Object object) {
        FlagScale status = (FlagScale) object;
        // When the state already matches, no key is sent and callback gets no call from here.
        if (expectedState != status.enabled) {
            service.sendVirtualKeyCode(26, callback);
        }
    }
}
