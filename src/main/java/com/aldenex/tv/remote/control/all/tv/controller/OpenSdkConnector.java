package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.RemoteException;

/**
 * The connection to LG's QuickSet SDK (IR and control services of the QRemote app) that QuickSetBinder
 * creates. callback is the owner's BackPressCallback; ConnectivityReceiver (type 3, the "DeviceAdded"
 * receiver) reads it. The services' members are added by the owner of QuickSetBinder.
 */
public class OpenSdkConnector {
    public BackPressCallback callback;

    // ---- the QuickSet services (added by fixB, owner of QuickSetBinder) ----

    /** Interface names of the two QuickSet services (also their bind actions). */
    public static final String CONTROL_SERVICE = "com.uei.control.IControl";
    public static final String SETUP_SERVICE = "com.uei.control.ISetup";

    /** The QuickSet SDK package found on this device; the services are bound in it. */
    public static String sdkPackage;

    public Context context;
    /** IControl (sends IR): proxy, connection, bind and connect flags. */
    public MultiCallbackHandler commandService;
    public RemoteServiceConnection commandConnection;
    public boolean commandServiceBound;
    public boolean commandServiceConnected;
    /** ISetup: proxy, connection, flags, version and state it reported. */
    public ListenerHolder sdkService;
    public RemoteServiceConnection sdkConnection;
    public boolean sdkServiceBound;
    public boolean sdkServiceReady;
    public long serviceVersion;
    public int serviceState;
    /** Callbacks handed to ISetup. */
    public Object serviceCallback;
    public Object statusCallback;
    public BroadcastReceiver deviceAddedReceiver;
    public Handler modeHandler;
    public long lastSendTime;
    public int sendCount;
    /** Result of the last IR send (0 sent, 1 failed, 18 blocked by device policy). */
    public int resultCode;
    /** Last IControl status (0 = ready) and whether it was seen ready. */
    public int status = 1;
    public boolean finished;

    /** Binds ISetup, then a BackgroundThread binds IControl and waits until it is ready. */
    public void bindServices(Context context) {
        Intent intent = new Intent(SETUP_SERVICE);
        intent.setPackage(sdkPackage);
        try {
            context.bindService(intent, this.sdkConnection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        new BackgroundThread(this).start();
    }

    /** Binds IControl; commandServiceBound tells whether the system accepted the binding. */
    public void connectService() {
        Intent intent = new Intent(CONTROL_SERVICE);
        intent.setPackage(sdkPackage);
        try {
            this.commandServiceBound = this.context.bindService(intent, this.commandConnection, Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            this.commandServiceBound = false;
            e.printStackTrace();
        }
    }

    public boolean isServiceAvailable() {
        return this.sdkService != null && this.sdkServiceBound;
    }

    public boolean isCallbackRegistered() {
        return this.serviceCallback != null && isServiceAvailable();
    }

    /** IControl is gone: the binder stops sending until it is ready again. */
    public void notifyListener(BackPressCallback listener) {
        this.finished = false;
        if (listener != null && listener.target instanceof QuickSetBinder) {
            ((QuickSetBinder) listener.target).bound = false;
        }
    }

    /** Sends one IR pattern through IControl; its answer is the raw result (0 = sent). */
    public int sendIr(int frequency, int[] pattern) throws RemoteException {
        this.lastSendTime = System.currentTimeMillis();
        this.sendCount++;
        return this.commandService.sendIntArrayCommand(frequency, pattern);
    }

    public void releaseIrService() throws RemoteException {
        this.commandServiceConnected = false;
    }

    public void releaseControlService() throws RemoteException {
        this.sdkServiceReady = false;
    }
}
