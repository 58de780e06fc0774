/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play Billing library's ProductDetails (renamed ProductInfo in this app), read
 * from the store's product JSON. The stand-in client returns none.
 */
public final class ProductInfo {
    public final String json;
    public final String productId;
    public final String productType;
    public final String title;
    public final String name;
    public final String description;
    /** Subscription offers, or null for a one-time product. */
    public final List<SubscriptionOffer> offers;
    private final OneTimeOffer oneTime;

    public ProductInfo(String json) throws JSONException {
        this.json = json;
        JSONObject object = new JSONObject(json);
        this.productId = object.optString("productId");
        this.productType = object.optString("type");
        this.title = object.optString("title");
        this.name = object.optString("name");
        this.description = object.optString("description");
        JSONObject oneTimeJson = object.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTime = oneTimeJson == null ? null : new OneTimeOffer(oneTimeJson);
        JSONArray offerArray = object.optJSONArray("subscriptionOfferDetails");
        if (offerArray == null) {
            this.offers = null;
        } else {
            ArrayList<SubscriptionOffer> list = new ArrayList<>();
            for (int i = 0; i < offerArray.length(); i++) {
                if (offerArray.optJSONObject(i) != null) {
                    list.add(new SubscriptionOffer(offerArray.optJSONObject(i)));
                }
            }
            this.offers = list;
        }
    }

    /** One-time purchase offer, or null. */
    public OneTimeOffer oneTimeOffer() {
        return oneTime;
    }

    /** The first subscription offer, or null. */
    public SubscriptionOffer getOffer() {
        return offers == null || offers.isEmpty() ? null : offers.get(0);
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
