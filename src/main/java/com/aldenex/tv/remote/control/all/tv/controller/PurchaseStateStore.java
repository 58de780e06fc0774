package com.aldenex.tv.remote.control.all.tv.controller;

import com.android.billingclient.api.Purchase;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Remembers which purchases (by token) were already acknowledged or consumed in this process, so
 * that a purchase is processed once: checkStatus answers 2 for one still to process, 1 otherwise.
 */
public final class PurchaseStateStore {
    private final Set<String> processed = Collections.synchronizedSet(new HashSet<>());

    public PurchaseStateStore getStore() {
        return this;
    }

    public int checkStatus(Purchase purchase) {
        return processed.contains(purchase.d()) ? 1 : 2;
    }

    public void markProcessed(Purchase purchase) {
        processed.add(purchase.d());
    }
}
