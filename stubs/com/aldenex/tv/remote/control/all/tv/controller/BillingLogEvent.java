package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.internal.play_billing.zzfz;

/* Stand-in for a Play Billing library internal that R8 merged into the app package: one billing
   log event wrapping the logged result. */
public final class BillingLogEvent {
    public final zzfz result;

    public BillingLogEvent(zzfz result) {
        this.result = result;
    }
}
