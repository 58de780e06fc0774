/*
 * Packs four opaque objects into one callback that several AppLovin SDK listener interfaces call
 * back into. Each overload casts the stored slots to the types its static target method expects,
 * then forwards them together with its own arguments. The constructor's argument order must
 * therefore match the overload the instance is used through. A mismatch fails with
 * ClassCastException only when the callback fires, not at construction.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.d;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.applovin.sdk.AppLovinAdLoadListener;

import org.json.JSONObject;

// Shared callback for several AppLovin listener interfaces; what each slot holds depends on the callback in use
public final class CallbackBinding implements d.a_2, com.applovin.impl.sdk.c.c_2, com.applovin.impl.d.b, com.applovin.impl.k2.a_2 {
    public final Object request;
    public final Object config;
    public final Object listener;
    public final Object target;

    public CallbackBinding(Object target, Object listener, Object config, Object request) {
        this.target = target;
        this.listener = listener;
        this.config = config;
        this.request = request;
    }

    @Override
    public final void a(Activity activity) {
        // The request slot is passed fourth, after target, listener and config, and the incoming
        // activity is cast to MaxDebuggerAdUnitDetailActivity.
        com.applovin.impl.sdk.j sdk = (com.applovin.impl.sdk.j) this.request;
        com.applovin.impl.h.b((com.applovin.impl.j2) this.target, (com.applovin.impl.j) this.listener,
                (com.applovin.impl.k) this.config, sdk, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void a(com.applovin.impl.d2 source, com.applovin.impl.j2 entry) {
        com.applovin.impl.h.c((com.applovin.impl.h) this.target, (com.applovin.impl.sdk.j) this.listener,
                (com.applovin.impl.j) this.config, (com.applovin.impl.k) this.request, source, entry);
    }

    @Override
    public final void a(com.applovin.impl.sdk.ad.b ad) {
        AppLovinAdServiceImpl.h((AppLovinAdServiceImpl) this.target, (AppLovinAdLoadListener) this.listener,
                (JSONObject) this.config, (com.applovin.impl.q) this.request, ad);
    }

    @Override
    public final void a(com.applovin.impl.sdk.ad.b ad, String text) {
        // Unlike the other overloads, the listener slot here must hold another d.a_2 callback,
        // which is handed on to d.a together with the ad and the text.
        d.a_2 callback = (d.a_2) this.listener;
        com.applovin.impl.q adRequest = (com.applovin.impl.q) this.request;
        d.a((d) this.target, callback, (com.applovin.impl.sdk.c.a_2) this.config, adRequest, ad, text);
    }
}
