/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Play Billing library's background request task. Kind 1 consumes a purchase
 * (params: TypeDispatcher holding the token, listener: TypeDispatcher), kind 2 acknowledges one
 * (params: AcknowledgeParams, listener: CallbackAdapter). The stand-in service accepts both.
 */
public final class TimedTaskLambda implements Callable<Object> {
    public final BillingClientImpl client;
    public final Object params;
    public final Object listener;
    public final int kind;

    public TimedTaskLambda(BillingClientImpl client, Object params, Object listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 1:
                ((TypeDispatcher) listener).onBillingResult((String) ((TypeDispatcher) params).payload, BillingErrors.ok);
                break;
            default:
                ((CallbackAdapter) listener).dispatch(BillingErrors.ok);
                break;
        }
        return null;
    }
}
