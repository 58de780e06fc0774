/*
 * Callable that makes one zzg request on the billing service held by a BillingConnection, adding
 * the connection context's own package name to the stored arguments.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class PackageServiceCall implements Callable {

    public final BillingConnection service;
    public final int apiVersion;
    public final String callingPackage;
    public final String feature;
    public final Bundle extras;

    public PackageServiceCall(BillingConnection service, int i, String str, String str2, BillingCallback callback, Bundle bundle) {
        this.service = service;
        this.apiVersion = i;
        this.callingPackage = str;
        this.feature = str2;
        this.extras = bundle;
    }

    @Override
    public final Object call() throws RemoteException {
        // Runs the remote call on the thread that invokes call(); a RemoteException propagates to
        // that caller, and the fifth argument is always null.
        return this.service.billingService.zzg(this.apiVersion, this.service.context.getPackageName(), this.callingPackage, this.feature, null, this.extras);
    }
}
