/*
 * Binder interface that passes a Bundle together with a listener for the result; the call may
 * throw RemoteException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBundleCallback extends IInterface {
    void notifyBundle(Bundle bundle, IBundleResultListener listener) throws RemoteException;
}
