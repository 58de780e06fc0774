/*
 * JSON model for an authentication reply. It holds the response name, its id, a status and a
 * status message. The hyphenated keys "response-id" and "status-msg" are mapped through
 * SerializedName, and the other fields use their own names.
 */
package com.aldenex.tv.remote.control.all.tv.controller.rk.model;

import com.google.gson.annotations.SerializedName;

public class AuthResponse {
    private String response;
    @SerializedName("response-id")
    private String responseId;
    private String status;
    @SerializedName("status-msg")
    private String statusMsg;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }
}
