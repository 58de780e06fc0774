/*
 * Media control adapter bound to a Cast service. Closing media delegates to the inherited
 * session's close, using the given listener.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.CastService;

public final class CastDeviceSession extends MediaControlAdapter {
    public final CastService castService;
    public CastSessionListener sessionListener;

    public CastDeviceSession(SessionCallback sessionCallback, com.connectsdk.service.y service) {
        super(sessionCallback, service);
        // The cast throws ClassCastException if the service passed in is not a CastService.
        this.castService = (CastService) service;
    }

    @Override
    public final void closeMedia(SessionCallback sessionCallback, LoadCallback responseListener) {
        this.session.close(responseListener);
    }
}
