/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged helper (obfuscated name f9). Kind 0: stand-in for the Play Billing SKU-details listener
 * that completes a deferred with a SkuDetailsResult.
 */
public final class f9 {
    public final Object target;
    public final int kind;

    public f9(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void C(LaunchError billingResult, List skuDetails) {
        ((kotlinx.coroutines.CompletableDeferred) target).complete(new SkuDetailsResult(billingResult, skuDetails == null ? null : new ArrayList(skuDetails)));
    }
}
