/*
 * JSON message that adds a pairingKey to the base message fields, reading it when built from a
 * JSONObject and writing it back in toJson.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONException;
import org.json.JSONObject;

public final class PairedDeviceInfo extends JsonMessage {

    public String pairingKey;

    /**
     * This constructor does not set pairingKey itself.
     */
    public PairedDeviceInfo(String serialized) {
        super(serialized);
    }

    public PairedDeviceInfo(JSONObject json) {
        super(json);
        // A missing key gives null.
        pairingKey = json.optString("pairingKey", (String) null);
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            // A JSONException is only printed, so toJson still returns the base JSON.
            json.put("pairingKey", pairingKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
