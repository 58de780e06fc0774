/*
 * Exposes whatever IBinder is stored in its public field as an IInterface; asBinder returns null
 * until a caller assigns one.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.IBinder;

public final class BinderWrapper implements android.os.IInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
