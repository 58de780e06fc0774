/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/** Stand-in for the billing-ktx PurchasesResult (obfuscated name kV): result and purchases. */
public final class kV {
    public final LaunchError a;
    public final List b;

    public kV(LaunchError billingResult, List purchases) {
        this.a = billingResult;
        this.b = purchases;
    }

    /** The purchases. */
    public final List a() {
        return b;
    }
}
