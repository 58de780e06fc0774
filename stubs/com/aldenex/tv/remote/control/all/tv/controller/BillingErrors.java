/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

/** Stand-in for the Play Billing library's table of fixed billing results. */
public final class BillingErrors {
    public static final LaunchError ok = new LaunchError(0, "");
    public static final LaunchError userCanceled = new LaunchError(1, "The stand-in billing service does not take payments.");
    public static final LaunchError serviceDisconnected = new LaunchError(-1, "Service connection is disconnected.");
    public static final LaunchError serviceTimeout = new LaunchError(-3, "Timeout communicating with service.");
    public static final LaunchError featureUnsupported = new LaunchError(-2, "Client does not support this feature.");
    public static final LaunchError invalidPurchaseToken = new LaunchError(5, "Invalid purchase token.");
    public static final LaunchError emptySkuType = new LaunchError(5, "SKU type can't be empty.");
    public static final LaunchError emptySkuList = new LaunchError(5, "SKU list can't be empty.");

    private BillingErrors() {
    }
}
