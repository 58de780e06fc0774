/*
 * Turns a Status result into a success or an error post through AppHandlerHolder. kind decides how
 * the owner is read: 0 casts it to d and posts the Status itself on success, while any other value
 * casts it to h and posts null. On failure both paths build an HttpError from the status message
 * and the Status.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.connectsdk.service.d;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class ConnectResultCallback implements ResultCallback {
    public final int kind;

    /**
     * Must have the runtime type that kind expects, d for 0 and h otherwise, or onResult throws
     * ClassCastException.
     */
    public final ConnectionListener owner;

    public ConnectResultCallback(ConnectionListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Result result) {
        switch (this.kind) {
            case 0:
                // The Result is cast to Status, so this callback only fits calls whose result is a
                // Status.
                Status status = (Status) result;
                boolean isSuccess = status.isSuccess();
                d dVar = (d) this.owner;
                if (isSuccess) {
                    AppHandlerHolder.postSuccess(dVar.b, status);
                    return;
                } else {
                    status.getStatusCode();
                    AppHandlerHolder.postError(dVar.b, new HttpError(status.getStatusMessage(), status));
                    return;
                }
            default:
                Status status2 = (Status) result;
                boolean isSuccess2 = status2.isSuccess();
                com.connectsdk.service.h hVar = (com.connectsdk.service.h) this.owner;
                if (isSuccess2) {
                    AppHandlerHolder.postSuccess(hVar.b, null);
                    return;
                } else {
                    status2.getStatusCode();
                    AppHandlerHolder.postError(hVar.b, new HttpError(status2.getStatusMessage(), status2));
                    return;
                }
        }
    }
}
