/*
 * Session callback whose close sends the home command to a Roku device, passing the given callback
 * on for the result. Kind 0 treats the device as NewRokuService and any other kind as RokuService.
 * A device of the wrong type fails the cast.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.NewRokuService;
import com.connectsdk.service.RokuService;

public final class RokuHomeCommand extends SessionCallback {
    public final com.connectsdk.service.y device;
    public final int kind;
    public RokuHomeCommand(com.connectsdk.service.y roku, int kind) {
        super();
        this.kind = kind;
        this.device = roku;
    }

    @Override
    public final void close(LoadCallback callback) {
        switch (kind) {
            case 0:
                ((NewRokuService) device).home(callback);
                return;
            default:
                ((RokuService) device).home(callback);
                return;
        }
    }
}
