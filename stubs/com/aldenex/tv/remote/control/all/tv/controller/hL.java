/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for two merged Play Billing helpers (obfuscated name hL): the QueryProductDetailsParams
 * (a: product list) and the product-details listener that completes a deferred with a
 * ProductDetailsResult.
 */
public final class hL {
    public zzu a;
    public final Object deferred;

    public hL() {
        this.deferred = null;
    }

    public hL(Object deferred) {
        this.deferred = deferred;
    }

    public void z(LaunchError billingResult, List productDetails) {
        ((kotlinx.coroutines.CompletableDeferred) deferred).complete(new ProductDetailsResult(billingResult, new ArrayList(productDetails)));
    }
}
