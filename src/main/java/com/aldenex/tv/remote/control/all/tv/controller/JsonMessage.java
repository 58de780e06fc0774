package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What a TV service keeps about one TV between runs (its UUID and when it was last seen), stored
 * as JSON. Subclasses add their pairing data (auth token, pairing key).
 */
public class JsonMessage {
    public String serviceUUID;
    public long lastDetection;

    public JsonMessage(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    public JsonMessage(JSONObject json) {
        this.serviceUUID = json.optString("UUID", null);
        this.lastDetection = json.optLong("lastDetection", 0L);
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("class", getClass().getSimpleName());
            json.put("lastDetection", this.lastDetection);
            json.put("UUID", this.serviceUUID);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
