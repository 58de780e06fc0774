/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Stand-in for the Play Billing library's Purchase (members under the short names the app calls):
 * it holds the purchase JSON and its signature and reads them. The stand-in BillingClient never
 * makes one by itself; a test may build one and hand it to the app's purchases-updated listener.
 */
public class Purchase {
    /** The original purchase JSON. */
    public final String a;
    /** The signature of the JSON. */
    public final String b;
    /** The parsed JSON (empty when the text is not JSON). */
    public final JSONObject c;

    public Purchase(String originalJson, String signature) {
        this.a = originalJson;
        this.b = signature;
        JSONObject json;
        try {
            json = new JSONObject(originalJson == null ? "" : originalJson);
        } catch (JSONException e) {
            json = new JSONObject();
        }
        this.c = json;
    }

    /** Order id, or null when there is none. */
    public String a() {
        String orderId = c.optString("orderId");
        return orderId.length() == 0 ? null : orderId;
    }

    /** Product ids of the purchase. */
    public ArrayList<String> b() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            products.add(c.optString("productId"));
        }
        return products;
    }

    /** Purchase state: 1 purchased, 2 pending (JSON purchaseState 4). */
    public int c() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }

    /** Purchase token. */
    public String d() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Purchase)) {
            return false;
        }
        Purchase other = (Purchase) obj;
        return android.text.TextUtils.equals(a, other.a) && android.text.TextUtils.equals(b, other.b);
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + a;
    }
}
