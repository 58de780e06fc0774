package com.aldenex.tv.remote.control.all.tv.controller;

/**
 * Stores a device-info reply in RokuDeviceManager; a failed query leaves the device unreached.
 */
public final class DeviceInfoCallback implements RequestTask.Callback {
    @Override
    public final void onResult(Object result, Exception error) {
        if (result instanceof DeviceInfo) {
            RokuDeviceManager.deviceInfo = (DeviceInfo) result;
        }
    }
}
