/*
 * Fetches the raw device-info XML synchronously over the shared OkHttp client; the caller must run
 * it off the main thread and parse the string separately.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * ECP "GET &lt;device&gt;/query/device-info"; the reply is an XML &lt;device-info&gt; document.
 */
public final class DeviceInfoRequest {
    public final String deviceAddress;

    public DeviceInfoRequest(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public final String execute() throws IOException {
        // deviceAddress is used as given. Any scheme, host and port must already be in it, and a
        // trailing slash would double the slash before "query".
        Request request = new Request.Builder().url(this.deviceAddress + "/query/device-info").get().build();
        // The response is closed on every path, including the exception thrown below.
        try (Response response = NetworkUtils.client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-2xx status or a missing body becomes an IOException that carries the status
            // code.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("device-info: HTTP " + response.code());
            }
            return body.string();
        }
    }
}
