/*
 * Mutable holder for purchase request data, with a factory that returns a builder pre-filled with
 * billing defaults.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

public final class PurchaseParams
{
    public boolean flag;
    public String accountId;
    public String secondaryId;
    public PurchaseUpdateParams updateParams;
    public zzu skuDetails;
    public ArrayList items;
    
    public PurchaseParams() {
    }
    
    public static PurchaseParamsBuilder createDefault() {
        // Only the builder's billingParams is set here, with mode 0 and enabled true; no
        // PurchaseParams instance is created.
        final PurchaseParamsBuilder purchaseParamsBuilder = new PurchaseParamsBuilder();
        final BillingParams billingParams = new BillingParams();
        billingParams.mode = 0;
        billingParams.enabled = true;
        purchaseParamsBuilder.billingParams = billingParams;
        return purchaseParamsBuilder;
    }
}
