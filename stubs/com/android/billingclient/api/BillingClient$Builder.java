/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.android.billingclient.api;

import android.content.Context;

import com.aldenex.tv.remote.control.all.tv.controller.BatchCallback;
import com.aldenex.tv.remote.control.all.tv.controller.BillingClientImpl;

/**
 * Stand-in for the Play Billing library's BillingClient.Builder, under the binary name the app
 * imports: field a holds the pending-purchases settings, c the purchases-updated listener,
 * a() builds the (stand-in) client.
 */
public final class BillingClient$Builder {
    public final Context b;
    public Object a;
    public BatchCallback c;

    public BillingClient$Builder(Context context) {
        this.b = context;
    }

    public BillingClientImpl a() {
        if (b == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (c == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }
        if (a == null) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        return new BillingClientImpl(b, c);
    }
}
