/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;

/**
 * Stand-in for the Play Billing request-timeout callbacks (obfuscated name Za0): kind 8 answers a
 * product-details listener (hL), kind 10 a SKU-details listener (f9), with a service timeout.
 */
public final class Za0 implements Runnable {
    public final int kind;
    public final BillingClientImpl client;
    public final Object listener;

    public Za0(int kind, BillingClientImpl client, Object listener) {
        this.kind = kind;
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.logger.log(BillingErrors.serviceTimeout);
        if (kind == 8) {
            ((hL) listener).z(BillingErrors.serviceTimeout, new ArrayList());
        } else {
            ((f9) listener).C(BillingErrors.serviceTimeout, null);
        }
    }
}
