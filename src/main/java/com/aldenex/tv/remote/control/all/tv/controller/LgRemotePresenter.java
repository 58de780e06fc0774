package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Presenter of the LG remote's key page: keys go to the TV only while DeviceManager holds a connected LG TV.
 */
public final class LgRemotePresenter extends BasePresenter {
    public LgRemotePresenter(int i) {
        super(i);
    }

    public final boolean isConnected() {
        com.connectsdk.device.ConnectableDevice device = DeviceManager.getInstance().tvDevice;
        return device != null && device.isConnected();
    }

    /** Number keys need a connected TV that takes key codes. */
    public final boolean isNumPadEnabled() {
        com.connectsdk.device.ConnectableDevice device = DeviceManager.getInstance().tvDevice;
        return isConnected() && device.hasCapability("KeyControl.KeyCode");
    }
}
