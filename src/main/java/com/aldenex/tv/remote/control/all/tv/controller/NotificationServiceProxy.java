/*
 * Client-side Binder proxy for INotificationSideChannel: each call writes the interface descriptor
 * and its arguments into a pooled Parcel and sends it through remote as a one-way transaction,
 * with code 1 for notify, 2 for cancel and 3 for cancelAll. No reply parcel is requested, and
 * remote must be set before any call, since asBinder and every transact use it directly.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

public final class NotificationServiceProxy implements INotificationSideChannel {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void cancel(String owner, int id, String tag) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            parcel.writeString(owner);
            parcel.writeInt(id);
            parcel.writeString(tag);
            // Flag 1 is IBinder.FLAG_ONEWAY, so transact does not wait for the other side and
            // there is no reply to read.
            this.remote.transact(2, parcel, null, 1);
        } finally {
            // Recycled in finally so the pooled Parcel is returned even when transact throws.
            parcel.recycle();
        }
    }

    @Override
    public final void cancelAll(String owner) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            parcel.writeString(owner);
            this.remote.transact(3, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public final void notify(String owner, int id, String tag, Notification notification) throws RemoteException {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeInterfaceToken(INotificationSideChannel.DESCRIPTOR);
            parcel.writeString(owner);
            parcel.writeInt(id);
            parcel.writeString(tag);
            // A leading 1 or 0 tells the receiver whether a Notification follows, so a null
            // notification goes out as just the 0.
            if (notification != null) {
                parcel.writeInt(1);
                notification.writeToParcel(parcel, 0);
            } else {
                parcel.writeInt(0);
            }
            this.remote.transact(1, parcel, null, 1);
        } finally {
            parcel.recycle();
        }
    }
}
