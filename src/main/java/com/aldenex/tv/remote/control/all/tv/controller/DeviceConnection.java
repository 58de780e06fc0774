package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * A holder object that screens and shared classes create as a lock or marker; kind tells the
 * creators apart (2 the Samsung remote page, which also hands it to MediaCastManager as the result
 * callback of a cast started from its mini player; 6 AppConstants). The cast result needs no
 * action there: the player state arrives through the page's play-info events.
 */
public final class DeviceConnection implements MediaCallback2 {
    public final int kind;

    public DeviceConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public Object onSuccess() {
        return null;
    }

    @Override
    public Object onFailure() {
        return null;
    }

    /** Billing (kind 6): the signed data and signature of a purchase, for the signature check. */
    public static AppConstants createPurchaseInfo(com.android.billingclient.api.Purchase purchase, String sku) {
        AppConstants info = new AppConstants();
        info.sku = sku;
        info.token = purchase.d();
        info.signedData = purchase.a;
        info.signature = purchase.b;
        return info;
    }

    /** Billing (kind 6): the record saved for a verified VIP purchase. */
    public final AppConstants fromPurchase(com.android.billingclient.api.Purchase purchase, String type) {
        AppConstants info = new AppConstants();
        info.id = purchase.a();
        info.sku = (String) kotlin.collections.CollectionsKt.getOrNull(purchase.b(), 0);
        info.token = purchase.d();
        info.payload = purchase.c.optString("developerPayload");
        info.timestamp = purchase.c.optLong("purchaseTime");
        info.type = type;
        info.state = String.valueOf(purchase.c());
        return info;
    }
}
