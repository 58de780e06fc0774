/*
 * Lazily supplies a new ad instance as a zero-argument function. Each invoke asks the host to
 * construct one from the host's context, then gives that instance the host's current log entry
 * before returning it.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdCreator extends Lambda implements Function0 {
    final AdHost host;

    public AdCreator(AdHost adHost) {
        super(0);
        this.host = adHost;
    }

    @Override
    public final AdInstance invoke() {
        AdInstance constructed = this.host.constructAdInternal$vungle_ads_release(this.host.getContext());
        constructed.setLogEntry$vungle_ads_release(this.host.getLogEntry$vungle_ads_release());
        return constructed;
    }
}
