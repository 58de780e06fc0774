package com.aldenex.tv.remote.control.all.tv.controller;

import com.android.billingclient.api.Purchase;

/** Told about a successful purchase that no flow listener took. */
public interface ConsumableCallback {
    void onConsumable(Purchase purchase);
}
