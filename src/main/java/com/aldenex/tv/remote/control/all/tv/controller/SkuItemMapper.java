/*
 * Fills a new SkuItem from a SkuDetails, reading most fields by key from the JSONObject it holds;
 * a key missing from that JSON gives an empty string, or 0 for price_amount_micros, because
 * optString and optLong fall back to those.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.android.billingclient.api.SkuDetails;

import org.json.JSONObject;

/** Builds a SkuItem from the store's SkuDetails. */
public final class SkuItemMapper {
    private SkuItemMapper() {
    }

    public static SkuItem fromSkuDetails(SkuDetails details) {
        JSONObject json = details.b;
        SkuItem item = new SkuItem();
        item.productId = json.optString("productId");
        // basePlanId repeats productId; offerId, offerToken, offerTags, billingCycleCount and
        // recurrenceMode are not set here and stay null or 0.
        item.basePlanId = item.productId;
        item.productType = details.a();
        item.title = json.optString("title");
        item.name = json.optString("name");
        item.description = json.optString("description");
        item.formattedPrice = json.optString("price");
        item.priceMicros = json.optLong("price_amount_micros");
        item.currencyCode = json.optString("price_currency_code");
        item.billingPeriod = json.optString("subscriptionPeriod");
        item.freeTrialPeriod = json.optString("freeTrialPeriod");
        return item;
    }
}
