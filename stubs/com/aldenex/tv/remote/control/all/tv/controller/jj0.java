/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Stand-in for the Play Billing SKU-details request task (obfuscated name jj0): the store has no SKUs. */
public final class jj0 implements Callable<Object> {
    public final BillingClientImpl client;
    public final String skuType;
    public final List skus;
    public final f9 listener;

    public jj0(BillingClientImpl client, String skuType, List skus, f9 listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Object call() {
        listener.C(BillingErrors.ok, new ArrayList());
        return null;
    }
}
