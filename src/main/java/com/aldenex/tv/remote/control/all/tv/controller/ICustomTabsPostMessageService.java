/*
 * Binder interface for Custom Tabs postMessage traffic, with a channel-ready notice and message
 * delivery. Each call passes the caller's callback and a Bundle of extras.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ICustomTabsPostMessageService extends IInterface {
    /**
     * The descriptor is built at class initialization by replacing each '$' with '.'.
     */
    public static final String DESCRIPTOR = "android$support$customtabs$IPostMessageService".replace('$', '.');

    void onMessageChannelReady(android.support.customtabs.ICustomTabsCallback callback, Bundle extras) throws RemoteException;

    void onPostMessage(android.support.customtabs.ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException;
}
