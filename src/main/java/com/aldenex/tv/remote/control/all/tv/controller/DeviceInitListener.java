/*
 * Listener for a DeviceManager whose mode selects what each callback does. In onInitOk, mode 0
 * reports a successful connection to connectListener; any other mode installs a new mode-2
 * instance as the RemoteHelper's primary and queues a launchTurnstile request. In onResult, mode 2
 * posts a ShowKeyboardRunnable after success, while other modes pass success to connectListener.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.talretix.k4.control.sdk.common.NetWorkManager;

public final class DeviceInitListener implements NetWorkManager.IInitOkListener, ResultCallback2 {
    public final int mode;
    public final DeviceManager deviceManager;

    public DeviceInitListener(DeviceManager deviceManager, int mode) {
        this.mode = mode;
        this.deviceManager = deviceManager;
    }

    @Override
    public void onResult(boolean success) {
        DeviceManager manager;
        switch (this.mode) {
            case 2:
                manager = this.deviceManager;
                // getClass here only throws NullPointerException if the manager is null.
                manager.getClass();
                if (success) {
                    // Posted on the main handler with a 350 ms delay; a failed result posts
                    // nothing.
                    MainHandler.get().postDelayed(new ShowKeyboardRunnable(manager, 20), 350L);
                }
                return;
            default:
                manager = this.deviceManager;
                if (success) {
                    DeviceManager.ConnectListener callback = manager.connectListener;
                    // connectListener may be unset, in which case the success is dropped.
                    if (callback != null) {
                        callback.onConnectResult(true);
                    }
                    return;
                } else {
                    // A failure in these modes does nothing beyond this null check.
                    manager.getClass();
                    return;
                }
        }
    }

    @Override
    public void onInitOk() {
        switch (this.mode) {
            case 0:
                DeviceManager.ConnectListener callback = this.deviceManager.connectListener;
                if (callback != null) {
                    callback.onConnectResult(true);
                }
                return;
            default:
                DeviceManager manager = this.deviceManager;
                RemoteHelper helper = RemoteHelper.getInstance(manager.app);
                DeviceInitListener listener = new DeviceInitListener(manager, 2);
                helper.primary = listener;
                // Without API services the mode-2 listener is failed at once and no request is
                // queued.
                if (NetWorkManager.mApiServices == null) {
                    listener.onResult(false);
                    return;
                } else {
                    // The request is queued asynchronously with a mode-6 ListenerHolder wrapping
                    // the helper.
                    NetWorkManager.mLaunchTurnstile.launchTurnstile().enqueue(new ListenerHolder(helper, 6));
                    return;
                }
        }
    }
}
