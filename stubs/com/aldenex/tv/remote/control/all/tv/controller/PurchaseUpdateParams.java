/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/** Stand-in for the Play Billing library's SubscriptionUpdateParams. */
public final class PurchaseUpdateParams {
    public final int mode;

    public PurchaseUpdateParams(BillingParams builder) {
        this.mode = builder.mode;
    }
}
