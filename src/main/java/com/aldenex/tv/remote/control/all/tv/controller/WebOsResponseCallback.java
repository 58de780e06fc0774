/*
 * Wraps a LoadCallback for webOS TV requests: a successful JSON reply that contains a pairingType
 * key makes the WebOSTVService report that pairing is required instead of passing the reply on.
 * Any other reply goes to the wrapped callback when there is one, and errors go through
 * AppHandlerHolder.postError. Both variant values are handled the same way.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.WebOSTVService;

import org.json.JSONObject;

public final class WebOsResponseCallback implements LoadCallback {
    public final int variant;
    /**
     * May be null; success replies are then dropped, while errors are still passed to
     * AppHandlerHolder.postError with the null callback.
     */
    public final LoadCallback callback;
    public final WebOSTVService service;

    public WebOsResponseCallback(WebOSTVService webOSTVService, LoadCallback loadCallback, int i) {
        this.variant = i;
        this.service = webOSTVService;
        this.callback = loadCallback;
    }

    @Override
    public final void onError(CommandError commandError) {
        switch (this.variant) {
            case 0:
                AppHandlerHolder.postError(this.callback, commandError);
                return;
            default:
                AppHandlerHolder.postError(this.callback, commandError);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.variant) {
            case 0:
                // Every success payload must be a JSONObject; any other type throws
                // ClassCastException here.
                JSONObject jSONObject = (JSONObject) obj;
                if (jSONObject.has("pairingType")) {
                    this.service.notifyPairingRequired();
                    return;
                }
                LoadCallback loadCallback = this.callback;
                if (loadCallback != null) {
                    loadCallback.onSuccess(jSONObject);
                    return;
                }
                return;
            default:
                JSONObject jSONObject2 = (JSONObject) obj;
                if (jSONObject2.has("pairingType")) {
                    this.service.notifyPairingRequired();
                    return;
                }
                LoadCallback loadCallback2 = this.callback;
                if (loadCallback2 != null) {
                    loadCallback2.onSuccess(jSONObject2);
                    return;
                }
                return;
        }
    }
}
