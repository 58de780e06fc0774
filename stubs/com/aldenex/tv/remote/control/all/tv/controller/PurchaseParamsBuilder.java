/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.ArrayList;

/** Stand-in for the Play Billing library's BillingFlowParams.Builder; build() gives PurchaseParams. */
public final class PurchaseParamsBuilder {
    public String accountId;
    public String developerPayload;
    public ArrayList skuDetails;
    public ArrayList details;
    public BillingParams billingParams;

    public PurchaseParams build() {
        boolean hasSkus = skuDetails != null && !skuDetails.isEmpty();
        boolean hasProducts = details != null && !details.isEmpty();
        if (!hasSkus && !hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        PurchaseParams params = new PurchaseParams();
        params.accountId = accountId;
        params.secondaryId = developerPayload;
        params.updateParams = new PurchaseUpdateParams(billingParams);
        params.skuDetails = zzu.zzj(hasProducts ? details : new ArrayList());
        params.items = hasSkus ? new ArrayList(skuDetails) : new ArrayList();
        return params;
    }
}
