/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONObject;

/** Stand-in for the Play Billing library's ProductDetails.PricingPhase. */
public final class PricingPhase {
    public final String formattedPrice;
    public final long priceMicros;
    public final String currencyCode;
    public final String billingPeriod;
    public final int billingCycleCount;
    public final int recurrenceMode;

    public PricingPhase(JSONObject json) {
        this.formattedPrice = json.optString("formattedPrice");
        this.priceMicros = json.optLong("priceAmountMicros");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.billingPeriod = json.optString("billingPeriod");
        this.billingCycleCount = json.optInt("billingCycleCount");
        this.recurrenceMode = json.optInt("recurrenceMode");
    }
}
