package com.aldenex.tv.remote.control.all.tv.controller;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

/**
 * Helpers of the LG Wi-Fi remote: Wake-on-LAN to a saved MAC, and saving a changed TV address.
 */
public final class DeviceHelper {
    private DeviceHelper() {
    }

    /**
     * Wake-on-LAN to a saved MAC: the app's own magic packet (TaskRunnable kind 23, sent to the Wi-Fi network's broadcast
     * address from its DHCP info, UDP port 9), off the main thread.
     */
    public static void sendWakeOnLan(Context context, final String mac) {
        final byte[] macBytes = parseMac(mac);
        if (macBytes == null) {
            return;
        }
        BackgroundExecutor2.execute(new TaskRunnable(23, macBytes, BaseApplication.instance));
    }

    static byte[] parseMac(String mac) {
        if (mac == null) {
            return null;
        }
        String[] parts = mac.split("[:\\-]");
        if (parts.length != 6) {
            return null;
        }
        byte[] bytes = new byte[6];
        try {
            for (int i = 0; i < 6; i++) {
                bytes[i] = (byte) Integer.parseInt(parts[i], 16);
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return bytes;
    }

    /** Saves the device's new address through the callback, off the main thread. */
    public static void updateDeviceIp(ConnectableDevice device, UpdateIpCallback callback) {
        new Thread(callback, "UpdateIp").start();
    }
}
