/*
 * One ServiceConnection class that serves two bindings of an OpenSdkConnector, chosen by mode: 0
 * for the command service, any other value for the SDK service. On connect it wraps the binder and
 * records the service and its status in the owner's fields. On disconnect it clears those fields,
 * so the owner sees that service as gone.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

public final class RemoteServiceConnection implements ServiceConnection {
    public final int mode;
    public final OpenSdkConnector owner;

    public RemoteServiceConnection(OpenSdkConnector owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (mode) {
            case 0:
                OpenSdkConnector owner = this.owner;
                // The owner's listener is notified and a BackgroundThread is started for the owner
                // before the command service fields are cleared.
                owner.notifyListener(owner.callback);
                new BackgroundThread(owner).start();
                owner.commandService = null;
                owner.commandServiceConnected = false;
                return;

            default:
                OpenSdkConnector owner2 = this.owner;
                owner2.sdkServiceBound = false;
                owner2.sdkServiceReady = false;
                owner2.sdkService = null;
                return;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        switch (mode) {
            case 0:
                // The binder is wrapped and published in the owner before the first command is
                // sent, so the owner counts as connected even if that command throws
                // RemoteException, which is only printed.
                MultiCallbackHandler multiCallbackHandler = new MultiCallbackHandler();
                multiCallbackHandler.target = iBinder;
                OpenSdkConnector owner = this.owner;
                owner.commandService = multiCallbackHandler;
                owner.commandServiceConnected = true;
                try {
                    multiCallbackHandler.sendSimpleCommand();
                    return;
                } catch (RemoteException e) {
                    e.getMessage();
                    e.printStackTrace();
                    return;
                }

            default:
                OpenSdkConnector owner2 = this.owner;
                try {
                    // The SDK binder is wrapped and sdkServiceBound is set before
                    // isServiceAvailable is asked, since version and state are read through the
                    // wrapped service.
                    ListenerHolder listenerHolder = new ListenerHolder(8);
                    listenerHolder.binder = iBinder;
                    owner2.sdkService = listenerHolder;
                    // State stays 1 when the service is unavailable or getServiceState throws; the
                    // version falls back to 0 when the service is unavailable.
                    int state = 1;
                    owner2.sdkServiceBound = true;
                    owner2.serviceVersion = owner2.isServiceAvailable() ? owner2.sdkService.getServiceVersion() : 0L;
                    try {
                        if (owner2.isServiceAvailable()) {
                            state = owner2.sdkService.getServiceState();
                        }
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                    owner2.serviceState = state;
                    owner2.sdkService.registerCallback(owner2.serviceCallback);
                } catch (Exception e) {
                    e.toString();
                }
                return;
        }
    }
}
