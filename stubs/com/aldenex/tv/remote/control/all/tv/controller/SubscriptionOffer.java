/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/** Stand-in for the Play Billing library's ProductDetails.SubscriptionOfferDetails. */
public final class SubscriptionOffer {
    public final String basePlanId;
    public final String offerId;
    public final String offerToken;
    public final ArrayList<String> offerTags = new ArrayList<>();
    public final PricingPhases pricingPhases;

    public SubscriptionOffer(JSONObject json) {
        this.basePlanId = json.optString("basePlanId");
        String offer = json.optString("offerId");
        this.offerId = offer.length() == 0 ? null : offer;
        this.offerToken = json.optString("offerIdToken");
        JSONArray tags = json.optJSONArray("offerTags");
        if (tags != null) {
            for (int i = 0; i < tags.length(); i++) {
                offerTags.add(tags.optString(i));
            }
        }
        this.pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
    }
}
