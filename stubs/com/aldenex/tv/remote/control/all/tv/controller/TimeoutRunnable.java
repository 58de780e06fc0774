/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/** Stand-in for the Play Billing library's consume-timeout callback: reports a service timeout. */
public final class TimeoutRunnable implements Runnable {
    public final BillingClientImpl client;
    public final TypeDispatcher listener;
    public final TypeDispatcher params;

    public TimeoutRunnable(BillingClientImpl client, TypeDispatcher listener, TypeDispatcher params) {
        this.client = client;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        client.logger.log(BillingErrors.serviceTimeout);
        listener.onBillingResult((String) params.payload, BillingErrors.serviceTimeout);
    }
}
