/*
 * Binder interface with one result callback; DESCRIPTOR swaps each '$' for '.' to form its
 * interface name.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface SupportResultReceiver extends IInterface {
   String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

   void onReceiveResult(int resultCode, Bundle resultData) throws RemoteException;
}
