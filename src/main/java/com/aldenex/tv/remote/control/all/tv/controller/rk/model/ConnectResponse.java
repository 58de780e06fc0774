/*
 * JSON model for a connection reply. It carries a notify value, a "param-challenge" string and a
 * timestamp.
 */
package com.aldenex.tv.remote.control.all.tv.controller.rk.model;

import com.google.gson.annotations.SerializedName;

public class ConnectResponse {
    private String notify;
    @SerializedName("param-challenge")
    private String paramChallenge;
    private String timestamp;

    /**
     * Gson reads and writes fields directly, so timestamp is still filled from JSON even though
     * its accessors are private.
     */
    private String getTimestamp() {
        return timestamp;
    }

    private void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNotify() {
        return notify;
    }

    public void setNotify(String notify) {
        this.notify = notify;
    }

    public String getParamChallenge() {
        return paramChallenge;
    }

    public void setParamChallenge(String paramChallenge) {
        this.paramChallenge = paramChallenge;
    }
}
