/*
 * JsonMessage carrying an authToken string: the constructor reads it with optString, and toJson
 * adds it to the parent's JSON. If put fails, the stack trace is printed and the object is
 * returned without the token.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.json.JSONException;
import org.json.JSONObject;

public final class AuthTokenPayload extends JsonMessage {
    public String authToken;

    public AuthTokenPayload(JSONObject jSONObject) {
        super(jSONObject);
        this.authToken = jSONObject.optString("authToken");
    }

    @Override
    public final JSONObject toJson() {
        JSONObject json = super.toJson();
        try {
            json.put("authToken", this.authToken);
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
        return json;
    }
}
