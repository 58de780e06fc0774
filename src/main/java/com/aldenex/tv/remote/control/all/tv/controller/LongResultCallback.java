/*
 * Ignores failures. On success it posts the Long result to the default EventBus as a
 * ConnectSdkPlayInfo; a null result posts nothing, and a non-Long result throws
 * ClassCastException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import org.greenrobot.eventbus.EventBus;

public final class LongResultCallback implements ResultCallback2, PositionCallback {
    @Override
    public final void onFailure(final HttpError httpError) {
    }

    @Override
    public final void onSuccess(final Object o) {
        final Number n = (Long)o;
        if (n != null) {
            EventBus.getDefault().post(new ConnectSdkPlayInfo(n.longValue(), null));
        }
    }
}
