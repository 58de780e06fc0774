/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Activity;

/** Stand-in for the Play Billing library's BillingClient (renamed ClientApi in this app). */
public abstract class ClientApi {
    public abstract boolean isReady();

    public abstract void startConnection(BillingStateListener listener);

    public abstract LaunchError launchBillingFlow(Activity activity, PurchaseParams params);

    /** Queries the owned purchases of one product type; the answer goes to the listener. */
    public abstract void e(YX params, BatchCallback listener);
}
