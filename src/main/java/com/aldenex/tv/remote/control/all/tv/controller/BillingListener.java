package com.aldenex.tv.remote.control.all.tv.controller;

import com.android.billingclient.api.Purchase;

/** Listener of one purchase flow: start, end (success and purchase), launch error. */
public interface BillingListener {
    void onPurchasesUpdatedStart();

    void onPurchasesUpdatedEnd(boolean success, Purchase purchase);

    void onLaunchError(String message);
}
