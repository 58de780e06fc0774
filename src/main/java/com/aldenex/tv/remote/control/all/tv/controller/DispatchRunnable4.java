/*
 * Defers one of three calls until run, chosen by the method code, passing five stored arguments
 * cast to the callee's parameter types. Code 0 forwards to a fullscreen-ad callback, code 1 to
 * TpatDispatcher.sendRequest, and any other code to an InMobi media helper.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;

import java.util.Map;

public final class DispatchRunnable4 implements Runnable {
    public final Object payload;
    public final Object detail;
    public final int method;
    public final Object target;
    public final Object key;
    public final boolean flag;

    public DispatchRunnable4(Object target, Object key, boolean flag, Object payload, Object detail, int method) {
        this.method = method;
        this.target = target;
        this.key = key;
        this.flag = flag;
        this.payload = payload;
        this.detail = detail;
    }

    /**
     * Fixes method to 1, so objects built here always run TpatDispatcher.sendRequest.
     */
    public DispatchRunnable4(TpatDispatcher dispatcher, String key, GenericTpatRequest request, String detail, boolean flag) {
        this.method = 1;
        this.target = dispatcher;
        this.key = key;
        this.payload = request;
        this.detail = detail;
        this.flag = flag;
    }

    @Override
    public final void run() {
        // Fields are cast only here; a field of the wrong type for the chosen code fails with
        // ClassCastException when run, not at construction.
        switch (this.method) {
            case 0:
                MaxFullscreenAdImpl.b.d((MaxFullscreenAdImpl.b) this.target, (MaxAd) this.key, this.flag,
                        (com.applovin.impl.w2) this.payload, (MaxError) this.detail);
                return;
            case 1:
                TpatDispatcher.sendRequest((TpatDispatcher) this.target, (String) this.key, (GenericTpatRequest) this.payload, (String) this.detail, this.flag);
                return;
            // Covers every code other than 0 and 1.
            default:
                com.inmobi.media.h2.a((String) this.target, (Map) this.key, this.flag,
                        (com.inmobi.media.N4) this.payload, (com.inmobi.media.L1) this.detail);
                return;
        }
    }
}
