/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/** Stand-in for the Play Billing product-details request task (obfuscated name kj0): answers the asked-for products of
 * BillingClientImpl.storeProducts (none unless a test lists some). */
public final class kj0 implements Callable<Object> {
    public final BillingClientImpl client;
    public final hL params;
    public final hL listener;

    public kj0(BillingClientImpl client, hL params, hL listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Object call() {
        ArrayList<ProductInfo> found = new ArrayList<>();
        for (ProductInfo product : BillingClientImpl.storeProducts) {
            for (xV asked : (java.util.List<xV>) params.a) {
                if (product.productId.equals(asked.a)) {
                    found.add(product);
                }
            }
        }
        listener.z(BillingErrors.ok, found);
        return null;
    }
}
