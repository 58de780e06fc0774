/* Stand-in for the Google Play Billing library (not served by a registry): connects, lists no purchases, answers unpaid. See the class comment. */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONArray;

import java.util.ArrayList;

/** Stand-in for the Play Billing library's ProductDetails.PricingPhases. */
public final class PricingPhases {
    public final ArrayList<PricingPhase> phaseList = new ArrayList<>();

    public PricingPhases(JSONArray phases) {
        if (phases != null) {
            for (int i = 0; i < phases.length(); i++) {
                if (phases.optJSONObject(i) != null) {
                    phaseList.add(new PricingPhase(phases.optJSONObject(i)));
                }
            }
        }
    }
}
