/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;

/**
 * Stand-in for two merged Play Billing helpers (obfuscated name O0): kind 14 is the
 * QueryPurchasesParams builder (b: product type, k() builds), kind 2 the purchases listener that
 * completes a deferred with a kV result.
 */
public final class O0 implements BatchCallback {
    public final int kind;
    public Object b;

    public O0(int kind) {
        this.kind = kind;
    }

    public O0(Object deferred, int kind) {
        this.kind = kind;
        this.b = deferred;
    }

    public YX k() {
        if (b == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new YX((String) b);
    }

    @Override
    public void onItemsReady(LaunchError launchError, List list) {
        ((kotlinx.coroutines.CompletableDeferred) b).complete(new kV(launchError, list));
    }
}
