/*
 * General JSON reply model that can carry content data, a notify value, a response name, its id, a
 * status and a status message. Every field except statusMsg starts as an empty string. Because the
 * class has an implicit no-arg constructor, Gson keeps those defaults when a key is absent.
 * toString joins all six values into one readable line for logging.
 */
package com.aldenex.tv.remote.control.all.tv.controller.rk.model;

import com.google.gson.annotations.SerializedName;
import com.aldenex.tv.remote.control.all.tv.controller.CommonUtils2;
import com.aldenex.tv.remote.control.all.tv.controller.StringUtils;

public final class JakuResponse {
    /**
     * Hyphenated keys "content-data", "response-id" and "status-msg" come from SerializedName; the
     * other fields use their Java names.
     */
    @SerializedName("content-data")
    private String contentData = "";
    private String notify = "";
    private String response = "";
    @SerializedName("response-id")
    private String responseId = "";
    private String status = "";
    /**
     * Unlike the other fields this has no default, so it stays null when the JSON omits
     * "status-msg".
     */
    @SerializedName("status-msg")
    private String statusMsg;

    public final String getContentData() {
        return this.contentData;
    }

    public final String getNotify() {
        return this.notify;
    }

    public final String getResponse() {
        return this.response;
    }

    public final String getResponseId() {
        return this.responseId;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getStatusMsg() {
        return this.statusMsg;
    }

    public final void setContentData(String contentData) {
        this.contentData = contentData;
    }

    public final void setNotify(String notify) {
        this.notify = notify;
    }

    public final void setResponse(String response) {
        this.response = response;
    }

    public final void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    /**
     * Literal fragments and field values are passed in alternation to the helper methods, so the
     * text reads RequestResponse{notify='…', response='…', contentData='…', responseId='…',
     * status='…', statusMsg='…'}. The label is RequestResponse, not the class name.
     */
    @Override
    public String toString() {
        String notify = this.notify;
        String response = this.response;
        String contentData = this.contentData;
        String responseId = this.responseId;
        String status = this.status;
        String statusMsg = this.statusMsg;
        StringBuilder builder = CommonUtils2.builderOf("RequestResponse{notify='", notify, "', response='", response,
                "', contentData='");
        CommonUtils2.appendAll(builder, contentData, "', responseId='", responseId, "', status='");
        return StringUtils.appendAndBuild(builder, status, "', statusMsg='", statusMsg, "'}");
    }
}
