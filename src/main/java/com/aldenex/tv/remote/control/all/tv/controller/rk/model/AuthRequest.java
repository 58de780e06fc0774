/*
 * JSON model for an authentication request, carrying a parameter response, a request name and a
 * request id. Gson maps the hyphenated keys onto the Java fields.
 */
package com.aldenex.tv.remote.control.all.tv.controller.rk.model;

import com.google.gson.annotations.SerializedName;

public class AuthRequest {
    /**
     * The key is "param-response" rather than the field name; renaming the field keeps
     * serialization working, but changing this string changes the JSON.
     */
    @SerializedName("param-response")
    private String paramResponse;
    private String request;
    @SerializedName("request-id")
    private String requestId;

    public String getParamResponse() {
        return paramResponse;
    }

    public void setParamResponse(String paramResponse) {
        this.paramResponse = paramResponse;
    }

    public String getRequest() {
        return request;
    }

    public void setRequest(String request) {
        this.request = request;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
